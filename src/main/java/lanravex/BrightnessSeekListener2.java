/*
 * Sets the activity window's screen brightness from a seek bar's progress on each progress change,
 * by writing it through the window's layout attributes. Only progress values 0 to 10 have an
 * effect, and each step adds one tenth: progress 3 gives 30/100f = 0.3. Any other value leaves the
 * brightness as it was. The touch start and stop callbacks are empty, so brightness follows the
 * thumb while it is dragged.
 */
package lanravex;

import android.view.WindowManager;
import android.widget.SeekBar;

import dalremex.tv.ExoplayerActivity;

public class BrightnessSeekListener2 implements SeekBar.OnSeekBarChangeListener{
/**
 * Activity whose window brightness this listener changes.
 */
final ExoplayerActivity activity;

public BrightnessSeekListener2(ExoplayerActivity act) {
activity = act;	
}

@Override
public void onProgressChanged(SeekBar p1, int p2, boolean p3) {
// Each branch reads the window attributes, changes only screenBrightness, and writes them back,
// because setAttributes is the call that makes the window apply the new value.
if (p2 == 0) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
// 0/100f is 0.0, the bottom of the 0 to 1 range used by a window brightness override.
lp.screenBrightness = 0/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 1) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
lp.screenBrightness = 10/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 2) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
lp.screenBrightness = 20/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 3) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
lp.screenBrightness = 30/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 4) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
lp.screenBrightness = 40/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 5) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
lp.screenBrightness = 50/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 6) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
lp.screenBrightness = 60/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 7) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
lp.screenBrightness = 70/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 8) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
lp.screenBrightness = 80/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 9) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
lp.screenBrightness = 90/100f;
activity.getWindow().setAttributes(lp);
} else if (p2 == 10) {
WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
// 100/100f is 1.0, full brightness; progress above 10 matches no branch.
lp.screenBrightness = 100/100f;
activity.getWindow().setAttributes(lp);
}
}

@Override
public void onStartTrackingTouch(SeekBar p1) {
}

@Override
public void onStopTrackingTouch(SeekBar p1) {
}



}
