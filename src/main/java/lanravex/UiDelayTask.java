package lanravex;

import java.util.TimerTask;

/**
 * Timer threads cannot touch views, so the search work is posted to the UI thread.
 */
class UiDelayTask extends TimerTask {
    final VideoSearchClickListener2 outer;

    UiDelayTask(VideoSearchClickListener2 videoSearchClickListener2) {
        this.outer = videoSearchClickListener2;
    }

    @Override
    public void run() {
        this.outer.activity.runOnUiThread(new SearchRunnable(this));
    }
}
