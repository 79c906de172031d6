package lanravex;

import android.view.View;

import dalremex.tv.PlayerActivity;

class HidePlayerTask implements Runnable {
    final PlaybackTimerTask timerTask;

    HidePlayerTask(PlaybackTimerTask playbackTimerTask) {
        timerTask = playbackTimerTask;
    }

    @Override
    public void run() {
        // INVISIBLE hides the overlay but keeps its layout space. The shown flag is cleared
        // afterwards.
        PlayerActivity.getControlsLayout(timerTask.holder.activity).setVisibility(View.INVISIBLE);
        PlayerActivity.setPlaying(timerTask.holder.activity, false);
    }
}
