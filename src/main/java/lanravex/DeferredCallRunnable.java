/*
 * Runnable that calls loadLogos on the activity held by the HomeBannerTimerTask it was built from.
 */
package lanravex;

class DeferredCallRunnable implements Runnable {
    final HomeBannerTimerTask timerTask;
    DeferredCallRunnable(HomeBannerTimerTask timerTask){
        this.timerTask=timerTask;
    }

    @Override
    public void run() {
        timerTask.activity.loadLogos();
    }
}
