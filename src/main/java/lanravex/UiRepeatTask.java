package lanravex;

import java.util.TimerTask;

/**
 * Timer threads cannot touch views, so the submit work is posted to the UI thread.
 */
class UiRepeatTask extends TimerTask {
    final VideoPressClickListener outer;

    UiRepeatTask(VideoPressClickListener videoPressClickListener) {
        this.outer = videoPressClickListener;
    }

    @Override
    public void run() {
        this.outer.video.runOnUiThread(new SearchSubmitTask(this));
    }
}
