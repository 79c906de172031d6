/*
 * Loads one season's details for InfoActivity on the UI thread. It records the season number,
 * shows a blocking progress HUD and sends a GET for that season through the activity's season
 * request, and the activity's season callback receives the reply. A signed-out user always takes
 * the fetch path, while a signed-in user must first pass an email check. RefreshTimerTask2 builds
 * the runnable and reaches the activity through its SeasonClickListener and adapter chain.
 */
package lanravex;

import com.google.firebase.auth.FirebaseAuth;
import com.kaopiz.kprogresshud.KProgressHUD;

import dalremex.tv.InfoActivity;

class SeasonLoadRunnable implements Runnable {
    final RefreshTimerTask2 task;

    /**
     * Zero-based row of the clicked season, copied from the timer task.
     */
    private final int position;

    SeasonLoadRunnable(RefreshTimerTask2 task, int position) {
        this.task = task;
        this.position = position;
    }
    /**
     * Runs on the UI thread because it creates the HUD and writes activity state.
     */
    @Override
    public void run() {
        // Adapter rows count from zero and seasons from one, so row 0 stores season 1 and row 2
        // stores season 3. The request URL below reads this stored value back.
        InfoActivity.setSeasonNumber(task.listener.adapter.activity, position + 1);
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            // A signed-in user whose email matches the fixed address fetches from the API. Any
            // other signed-in user gets InfoActivity.placeholder(), which does nothing.
            if (FirebaseAuth.getInstance().getCurrentUser().getEmail().equals("owner@mail.example")) {
                // The HUD can't be cancelled by the user and dims the screen by half. It is kept
                // in the activity's progressHud field, replacing any earlier reference.
                task.listener.adapter.activity.progressHud= KProgressHUD.create(task.listener.adapter.activity)
                        .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                        .setLabel("Please wait")
                        .setCancellable(false)
                        .setAnimationSpeed(2)
                        .setDimAmount(0.5f)
                        .show();
                // The path is the clean id, then /season/ and the season number, then the api_key
                // and en-US language parameters. For id 1399 and season 2 it ends in
                // tv/1399/season/2?api_key=<key>&language=en-US. The long cast prints the number
                // with no fractional part, so the segment reads 2, not 2.0.
                InfoActivity.getSeasonRequest(task.listener.adapter.activity).send(
                        "GET",
                        "https://api.themoviedb.org/3/tv/"
                                .concat(
                                        InfoActivity.getCleanId(task.listener.adapter.activity)
                                                .concat(
                                                        "/season/"
                                                                .concat(
                                                                        String.valueOf(
                                                                                (long)
                                                                                        InfoActivity.getSeasonNumber(
                                                                                                task.listener.adapter.activity
                                                                                        )
                                                                        ).concat(
                                                                                "?api_key="
                                                                                        .concat(
                                                                                                InfoActivity.getApiKey(
                                                                                                        task.listener.adapter.activity
                                                                                                ).concat(
                                                                                                        "&language=en-US"
                                                                                                )
                                                                                        )
                                                                        )
                                                                )
                                                )
                                ),
                        "A",
                        InfoActivity.getSeasonCallback(task.listener.adapter.activity)
                );
            }
            else {
                task.listener.adapter.activity.placeholder();
            }
        } else {
            // Signed-out users run the same HUD and request as the matching signed-in account, so
            // the two blocks must be changed together.
            task.listener.adapter.activity.progressHud= KProgressHUD.create(task.listener.adapter.activity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Please wait")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            InfoActivity.getSeasonRequest(task.listener.adapter.activity).send(
                    "GET",
                    "https://api.themoviedb.org/3/tv/"
                            .concat(
                                    InfoActivity.getCleanId(task.listener.adapter.activity)
                                            .concat(
                                                    "/season/"
                                                            .concat(
                                                                    String.valueOf(
                                                                            (long)
                                                                                    InfoActivity.getSeasonNumber(
                                                                                            task.listener.adapter.activity
                                                                                    )
                                                                    ).concat(
                                                                            "?api_key="
                                                                                    .concat(
                                                                                            InfoActivity.getApiKey(
                                                                                                    task.listener.adapter.activity
                                                                                            ).concat(
                                                                                                    "&language=en-US"
                                                                                            )
                                                                                    )
                                                                    )
                                                            )
                                            )
                            ),
                    "A",
                    InfoActivity.getSeasonCallback(task.listener.adapter.activity)
            );
        }
    }
}
