/*
 * Shows the banner page at the stored slide position, then advances the position for the next
 * tick.
 */
package lanravex;

import dalremex.tv.HomeActivity;

class SlideAdvanceRunnable implements Runnable {
    final SlideAdvanceTimerTask task;

    SlideAdvanceRunnable(SlideAdvanceTimerTask slideAdvanceTimerTask) {
        this.task = slideAdvanceTimerTask;
    }

    @Override
    public void run() {
        HomeActivity.getBannerPager(task.activity).setCurrentItem((int) HomeActivity.getSlidePosition(task.activity));
        HomeActivity activity = task.activity;
        HomeActivity.setSlidePosition(activity, HomeActivity.getSlidePosition(activity) + 1.0d);
        // Wraps after the last logo: with 3 logos, positions 0, 1 and 2 are shown, and position 3
        // resets to 0.
        if (HomeActivity.getSlidePosition(task.activity) == ((double) HomeActivity.getLogoList(task.activity).size())) {
            HomeActivity.setSlidePosition(task.activity, 0.0d);
        }
    }
}
