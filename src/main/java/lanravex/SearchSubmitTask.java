package lanravex;

import com.kaopiz.kprogresshud.KProgressHUD;

import dalremex.tv.VideoActivity;

class SearchSubmitTask implements Runnable {
    final UiRepeatTask owner;

    SearchSubmitTask(UiRepeatTask uiUpdateTask) {
        owner = uiUpdateTask;
    }

    /**
     * Previous-page step: the page number is held as a double in the zoom level.
     */
    public void run() {
        // Page 1 is the first page, so there is nothing to go back to.
        if (VideoActivity.getZoomLevel(owner.outer.activity) == 1.0d) {
            AppUtils.showToast(owner.outer.activity.getApplicationContext(), "Can't go back");
        } else if (VideoActivity.getSearchInput(owner.outer.activity).getText().toString().length() > 0) {
            // A request is only sent for a non-empty search box; the spinner blocks input until
            // the reply.
            owner.outer.activity.progressHud = KProgressHUD.create(owner.outer.activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Please wait").setCancellable(false).setAnimationSpeed(2).setDimAmount(0.5f).show();
            VideoActivity.setSearching(owner.outer.activity, false);
            if (owner.outer.activity.getIntent().getStringExtra("type").equals("movie")) {
                // Decrement before building the URL, e.g. page 3.0 becomes 2.0 and is sent as
                // "page=2" after the long cast.
                VideoActivity.setZoomLevel(owner.outer.activity, VideoActivity.getZoomLevel(owner.outer.activity) - 1.0d);
                VideoActivity.getMovieClient(owner.outer.activity).request("GET", "https://api.themoviedb.org/3/search/movie?api_key=" + VideoActivity.getApiKey(owner.outer.activity).concat("&language=en-US&page=".concat(String.valueOf((long) VideoActivity.getZoomLevel(owner.outer.activity)).concat("&query=".concat(VideoActivity.getSearchInput(owner.outer.activity).getText().toString().concat("&include_adult=false"))))), "A", VideoActivity.getMovieCallback(owner.outer.activity));
                // Return keeps the TV request below from also running.
                return;
            }
            VideoActivity.setZoomLevel(owner.outer.activity, VideoActivity.getZoomLevel(owner.outer.activity) - 1.0d);
            VideoActivity.getTvClient(owner.outer.activity).request("GET", "https://api.themoviedb.org/3/search/tv?api_key=" + VideoActivity.getApiKey(owner.outer.activity).concat("&language=en-US&page=".concat(String.valueOf((long) VideoActivity.getZoomLevel(owner.outer.activity)).concat("&query=".concat(VideoActivity.getSearchInput(owner.outer.activity).getText().toString().concat("&include_adult=false"))))), "A", VideoActivity.getTvCallback(owner.outer.activity));
        } else
            VideoActivity.getSearchInput(owner.outer.activity).setError("Enter you movie name");
    }
}
