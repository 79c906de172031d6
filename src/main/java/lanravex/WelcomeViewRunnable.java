/*
 * Builds the splash welcome view, then starts the next step. It hides the loading layout, shows
 * the content layout and adds a self-typing text view. After two seconds it schedules
 * WelcomeDelayTask, which posts the redirect to the UI thread. The chain is WelcomeTimerTask, then
 * this runnable, then WelcomeDelayTask, then SplashRedirectTask.
 */
package lanravex;

import android.view.View;
import android.widget.LinearLayout;

import dalremex.tv.MainActivity;
import dalremex.tv.MainActivity$AutoTypeTextView;

class WelcomeViewRunnable implements Runnable {
    final WelcomeTimerTask welcomeTask;
    WelcomeViewRunnable(WelcomeTimerTask welcomeTask){
        this.welcomeTask=welcomeTask;
    }

    @Override
    public void run() {
        MainActivity.getLoadingLayout(welcomeTask.mainActivity).setVisibility(View.GONE);
        MainActivity.getContentLayout(welcomeTask.mainActivity).setVisibility(View.VISIBLE);
        // The casts below use getChildAt(0), so the content layout must be empty before this add;
        // any earlier child would be cast instead of the new view.
        MainActivity.getContentLayout(welcomeTask.mainActivity).addView(new MainActivity$AutoTypeTextView(welcomeTask.mainActivity));
        ((MainActivity$AutoTypeTextView)MainActivity.getContentLayout(welcomeTask.mainActivity).getChildAt(0)).setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        ((MainActivity$AutoTypeTextView)MainActivity.getContentLayout(welcomeTask.mainActivity).getChildAt(0)).setTypingSpeed(30);
        ((MainActivity$AutoTypeTextView)MainActivity.getContentLayout(welcomeTask.mainActivity).getChildAt(0)).setTextAutoTyping("Welcome To Our Application");
        ((MainActivity$AutoTypeTextView)MainActivity.getContentLayout(welcomeTask.mainActivity).getChildAt(0)).setTextColor(0xFF4CAF50);
        // The task is stored on the activity before it is scheduled, and a new one is built each
        // time because a Timer will not schedule the same task twice.
        MainActivity.setTimerTask(welcomeTask.mainActivity,new WelcomeDelayTask(this));
        MainActivity.getTimer(welcomeTask.mainActivity).schedule(MainActivity.getTimerTask(welcomeTask.mainActivity),2000L);
    }
}
