/*
 * Reloads the info screen on the UI thread when RefreshTask fires, reaching the activity through
 * RefreshTask and its InfoClickListener, then requests the info URL and loads the trailer.
 */
package lanravex;

import dalremex.tv.InfoActivity;

class RetryRunnable implements Runnable {
                            final RefreshTask outer;
                            RetryRunnable(RefreshTask outerParam) {
                                this.outer = outerParam;
                            }

                            @Override
                            public void run() {
                                // fetchInfo runs first, so the trailer load starts only after the
                                // info request is issued.
                                outer.outer.activity.fetchInfo(InfoActivity.getInfoUrl(outer.outer.activity));
                                try {
                                    // Only loadTrailer is guarded. A failure there asks the user
                                    // to tap again, while an exception from fetchInfo propagates.
                                    outer.outer.activity.loadTrailer();
                                } catch (Exception e) {
                                    AppUtils.showToast(outer.outer.activity.getApplicationContext(), "Click Again");
                                }
                            }
                        }
