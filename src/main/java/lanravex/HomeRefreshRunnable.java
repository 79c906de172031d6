package lanravex;

class HomeRefreshRunnable implements Runnable {
    final HomeRefreshTimerTask task;

    HomeRefreshRunnable(HomeRefreshTimerTask homeRefreshTimerTask) {
        task = homeRefreshTimerTask;
    }

    @Override
    public void run() {
        // This runs on the UI thread, so checkRewardedAd may touch views directly.
        task.activity.checkRewardedAd();
    }
}
