/*
 * TimerTask run by the registration timer; because it fires on the timer's background thread, it
 * posts a SignOutTask built from itself to the activity's UI thread.
 */
package lanravex;

import java.util.TimerTask;

class RedirectTask extends TimerTask {
    final RegisterCompleteListener2 listener;

    RedirectTask(RegisterCompleteListener2 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.runOnUiThread(new SignOutTask(this));
    }

}
