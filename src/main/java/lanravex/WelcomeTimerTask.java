/*
 * First step of the splash sequence; when its timer fires it posts the welcome view setup to the
 * UI thread.
 */
package lanravex;

import java.util.TimerTask;

import dalremex.tv.MainActivity;

public class WelcomeTimerTask extends TimerTask {
    final MainActivity mainActivity;
    public WelcomeTimerTask(MainActivity mainActivity) {
        this.mainActivity=mainActivity;
    }

    @Override
    public void run() {
        mainActivity.runOnUiThread(new WelcomeViewRunnable(this));
    }
}
