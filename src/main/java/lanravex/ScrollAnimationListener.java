/*
 * Scrolls VideoActivity's grid from a ValueAnimator: on each frame, the animated integer is used
 * as the offset from the top for position 0.
 */
package lanravex;

import android.animation.ValueAnimator;

import dalremex.tv.VideoActivity;

public class ScrollAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final VideoActivity activity;

    public ScrollAnimationListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; a float animator would fail this cast on the
        // first frame.
        VideoActivity.getGridView(activity).smoothScrollToPositionFromTop(0, ((Integer) animation.getAnimatedValue()).intValue(), 0);
    }
}
