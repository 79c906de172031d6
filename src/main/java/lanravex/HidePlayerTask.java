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
        // INVISIBLE hides the overlay but keeps its layout space. Fullscreen is switched off
        // afterwards.
        PlayerActivity.getOverlayView(timerTask.holder.activity).setVisibility(View.INVISIBLE);
        PlayerActivity.setFullscreen(timerTask.holder.activity, false);
    }
}
