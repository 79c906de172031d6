package lanravex;

import com.google.firebase.auth.FirebaseAuth;
import com.kaopiz.kprogresshud.KProgressHUD;

import dalremex.tv.InfoActivity;

/**
 * Runs on the UI thread because it creates a progress HUD.
 */
class SeasonLoadRunnable implements Runnable {
    final RefreshTimerTask2 task;

    private final int position;

    SeasonLoadRunnable(RefreshTimerTask2 task, int position) {
        this.task = task;
        this.position = position;
    }
    @Override
    public void run() {
        // position is zero-based and seasons start at 1, so position 0 requests season 1.
        InfoActivity.setSeasonNumber(task.listener.host.activity, position + 1);
        // Signed-out users always fetch from the API.
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // A signed-in user whose email matches the fixed address fetches from the API. Any
            // other signed-in user goes to loadSeasonFallback instead.
            if (FirebaseAuth.getInstance().getCurrentUser().getEmail().equals("owner@mail.example")) {
                // The HUD can't be cancelled by the user and dims the screen by half while the
                // request runs.
                task.listener.host.activity.progressHud= KProgressHUD.create(task.listener.host.activity)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("Please wait")
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
                // For example, id "1399" and season 2 give
                // ".../3/tv/1399/season/2?api_key=<key>&language=en-US". The (long) cast keeps the
                // segment a whole number. If "id" is missing, the path becomes "/tv//season/...".
                // The request goes out with tag "A" and InfoActivity's callback.
                InfoActivity.getRequestClient(task.listener.host.activity).request(
                        "GET",
                        "https://api.themoviedb.org/3/tv/"
                                .concat(
                                        InfoActivity.getPrefs(task.listener.host.activity)
                                                .getString("id", "")
                                                .concat(
                                                        "/season/"
                                                                .concat(
                                                                        String.valueOf(
                                                                                (long)
                                                                                        InfoActivity.getSeasonNumber(
                                                                                                task.listener.host.activity
                                                                                        )
                                                                        ).concat(
                                                                                "?api_key="
                                                                                        .concat(
                                                                                                InfoActivity.getApiKey(
                                                                                                        task.listener.host.activity
                                                                                                ).concat(
                                                                                                        "&language=en-US"
                                                                                                )
                                                                                        )
                                                                        )
                                                                )
                                                )
                                ),
                        "A",
                        InfoActivity.getCallback(task.listener.host.activity)
                );
            }
            else {
                // No HUD is shown on this path.
                task.listener.host.activity.loadSeasonFallback();
            }
        } else {
            // This request is identical to the one above, minus the email check.
            task.listener.host.activity.progressHud= KProgressHUD.create(task.listener.host.activity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Please wait")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            InfoActivity.getRequestClient(task.listener.host.activity).request(
                    "GET",
                    "https://api.themoviedb.org/3/tv/"
                            .concat(
                                    InfoActivity.getPrefs(task.listener.host.activity)
                                            .getString("id", "")
                                            .concat(
                                                    "/season/"
                                                            .concat(
                                                                    String.valueOf(
                                                                            (long)
                                                                                    InfoActivity.getSeasonNumber(
                                                                                            task.listener.host.activity
                                                                                    )
                                                                    ).concat(
                                                                            "?api_key="
                                                                                    .concat(
                                                                                            InfoActivity.getApiKey(
                                                                                                    task.listener.host.activity
                                                                                            ).concat(
                                                                                                    "&language=en-US"
                                                                                            )
                                                                                    )
                                                                    )
                                                            )
                                            )
                            ),
                    "A",
                    InfoActivity.getCallback(task.listener.host.activity)
            );
        }
    }
}
