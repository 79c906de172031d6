/*
 * Second timer step of the splash screen; when fired it posts the redirect runnable to the UI
 * thread.
 */
package lanravex;

import java.util.TimerTask;

class WelcomeDelayTask extends TimerTask {
    final WelcomeViewRunnable viewRunnable;
    WelcomeDelayTask(WelcomeViewRunnable viewRunnable){
        this.viewRunnable=viewRunnable;
    }

    @Override
    public void run() {
        viewRunnable.welcomeTask.mainActivity.runOnUiThread(new SplashRedirectTask(this));
    }
}
