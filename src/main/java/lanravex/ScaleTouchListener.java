/*
 * Touch feedback that shrinks a stored view to 90% on press and restores full size on release or
 * cancel, using separate ObjectAnimators for X and Y scale.
 */
package lanravex;

import android.animation.ObjectAnimator;
import android.view.MotionEvent;
import android.view.View;

import dalremex.tv.InfoActivity;

/** <p>Scales the view down while pressed and back to full size on release.</p> */
public class ScaleTouchListener implements View.OnTouchListener{
	private final double duration;
	private final View view;
	final InfoActivity activity;
	public ScaleTouchListener(InfoActivity activity, View view, double duration){super();
	this.activity = activity;
	this.view = view;
	this.duration = duration;}
	/**
	 * Each animator gets a single target value, so it starts from the view's current scale; the
	 * double duration is truncated, e.g. 150.9 becomes 150 ms.
	 */
	@Override public boolean onTouch(View view, MotionEvent event) {switch (event.getAction()){case MotionEvent.ACTION_DOWN :

	ObjectAnimator scaleX = new ObjectAnimator();
	// Animates the view given to the constructor, not the one passed to onTouch.
	scaleX.setTarget(this.view);
	scaleX.setPropertyName("scaleX");
	scaleX.setFloatValues(0.9f);
	scaleX.setDuration((int)duration);
	scaleX.start();
	ObjectAnimator scaleY = new ObjectAnimator();
	scaleY.setTarget(this.view);
	scaleY.setPropertyName("scaleY");
	scaleY.setFloatValues(0.9f);
	scaleY.setDuration((int)duration);
	scaleY.start();
	break;
	case MotionEvent.ACTION_UP :
	case MotionEvent.ACTION_CANCEL :

	ObjectAnimator scaleX1 = new ObjectAnimator();
	scaleX1.setTarget(this.view);
	scaleX1.setPropertyName("scaleX");
	scaleX1.setFloatValues(1f);
	scaleX1.setDuration((int)duration);
	scaleX1.start();
	ObjectAnimator scaleY1 = new ObjectAnimator();
	scaleY1.setTarget(this.view);
	scaleY1.setPropertyName("scaleY");
	scaleY1.setFloatValues(1f);
	scaleY1.setDuration((int)duration);
	scaleY1.start();
	break;}
	// Returning false leaves the event unconsumed, so other handlers such as click still receive
	// it.
	return false;}

}
