/*
 * Puts the player into its loading state: cancels the activity's timer task, shows a
 * non-cancellable spinning progress dialog over a half-dimmed screen, and reveals the loading
 * view.
 */
package lanravex;

import android.view.View;

import com.kaopiz.kprogresshud.KProgressHUD;

import dalremex.tv.SecPlayerActivity;

class PlayerLaunchTask implements Runnable {
    final PlayerLaunchHost outer;

    PlayerLaunchTask(PlayerLaunchHost outer) {
    this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.cancelTask(SecPlayerActivity.getTimerTask(outer.activity));
        // Kept on the activity field so it can be dismissed later.
        outer.activity.progressHud = KProgressHUD.create(outer.activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
        SecPlayerActivity.getLoadingView(outer.activity).setVisibility(View.VISIBLE);
    }
}
