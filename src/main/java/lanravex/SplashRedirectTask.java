/*
 * Moves from the start screen to the welcome screen. It reaches the MainActivity through the
 * welcome task chain, hides its loading layout and cancels its timer task. It then starts
 * WelcomeActivity with a welcome extra and a diagonal transition before finishing.
 */
package lanravex;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.MainActivity;
import dalremex.tv.WelcomeActivity;

class SplashRedirectTask implements Runnable {

    final WelcomeDelayTask welcomeTask;

    SplashRedirectTask(WelcomeDelayTask welcomeDelayTask) {
        welcomeTask = welcomeDelayTask;
    }

    @Override
    public void run() {
        welcomeTask.viewRunnable.welcomeTask.mainActivity.hideLoadingLayout(MainActivity.getLoadingLayout(welcomeTask.viewRunnable.welcomeTask.mainActivity));
        welcomeTask.viewRunnable.welcomeTask.mainActivity.cancelTask(MainActivity.getTimerTask(welcomeTask.viewRunnable.welcomeTask.mainActivity));

        // Launch welcome screen with smooth transition
        MainActivity.getLaunchIntent(welcomeTask.viewRunnable.welcomeTask.mainActivity).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // These calls only reach startActivity if getLaunchIntent returns one shared Intent on each
        // call.
        MainActivity.getLaunchIntent(welcomeTask.viewRunnable.welcomeTask.mainActivity).putExtra("welcome", "welcome");
        MainActivity.getLaunchIntent(welcomeTask.viewRunnable.welcomeTask.mainActivity).setClass(welcomeTask.viewRunnable.welcomeTask.mainActivity.getApplicationContext(), WelcomeActivity.class);
        welcomeTask.viewRunnable.welcomeTask.mainActivity.startActivity(MainActivity.getLaunchIntent(welcomeTask.viewRunnable.welcomeTask.mainActivity));
        // The transition runs right after startActivity so it applies to this launch.
        Animatoo.animateDiagonal(welcomeTask.viewRunnable.welcomeTask.mainActivity);
        // Finishing after the launch removes MainActivity, so going back from the welcome screen
        // does not return to it.
        welcomeTask.viewRunnable.welcomeTask.mainActivity.finish();

    }
}
