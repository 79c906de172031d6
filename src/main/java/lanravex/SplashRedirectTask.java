package lanravex;

import android.content.Intent;

import com.blogspot.atifsoftwares.animatoolib.Animatoo;

import dalremex.tv.MainActivity;
import dalremex.tv.WelcomeActivity;

/**
 * Runs once the welcome delay ends. It hides the loading layout and cancels the timer task first,
 * so neither outlives this activity once finish is called.
 */
class SplashRedirectTask implements Runnable {

    final WelcomeDelayTask welcomeTask;

    SplashRedirectTask(WelcomeDelayTask welcomeDelayTask) {
        welcomeTask = welcomeDelayTask;
    }

    @Override
    public void run() {
        welcomeTask.owner.host.activity.hideLoadingLayout(MainActivity.getLoadingLayout(welcomeTask.owner.host.activity));
        welcomeTask.owner.host.activity.cancelTask(MainActivity.getTimerTask(welcomeTask.owner.host.activity));

        // Launch welcome screen with smooth transition
        MainActivity.buildIntent(welcomeTask.owner.host.activity).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // These calls only reach startActivity if buildIntent returns one shared Intent on each
        // call.
        MainActivity.buildIntent(welcomeTask.owner.host.activity).putExtra("welcome", "welcome");
        MainActivity.buildIntent(welcomeTask.owner.host.activity).setClass(welcomeTask.owner.host.activity.getApplicationContext(), WelcomeActivity.class);
        welcomeTask.owner.host.activity.startActivity(MainActivity.buildIntent(welcomeTask.owner.host.activity));
        // The transition is applied after startActivity and before finish, so it covers the
        // switch.
        Animatoo.animateDiagonal(welcomeTask.owner.host.activity);
        welcomeTask.owner.host.activity.finish();

    }
}
