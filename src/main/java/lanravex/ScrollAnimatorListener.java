/*
 * Scrolls the fragment's scroll view vertically to each animated value, with x fixed at 0. The
 * animator must produce Integer values, or the cast throws.
 */
package lanravex;

import android.animation.ValueAnimator;

class ScrollAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
ScrollAnimatorListener(HomeFragment fragment) {
this.homeFragment = fragment;
}


@Override
public void onAnimationUpdate(ValueAnimator animator) {
int val = (Integer)animator.getAnimatedValue();
homeFragment.scrollView.scrollTo(0, val);
}

final HomeFragment homeFragment;
}
