/*
 * Timer task that moves work off the timer thread: each run posts a RetryRunnable to the UI thread
 * of the InfoClickListener's activity.
 */
package lanravex;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
                    final InfoClickListener outer;
                    RefreshTask(InfoClickListener outerParam) {
                        this.outer = outerParam;
                    }

                    @Override
                    public void run() {
                        outer.activity.runOnUiThread(new RetryRunnable(this));
                    }
                }
