/*
 * Fragment that lays out the movie home page and wires its request clients and callbacks.
 * onCreateView binds the views, gives all six rows a horizontal layout manager, reads the TMDB key
 * from the Inapp preferences and registers the tab listener before adding the tabs. The callbacks
 * work on the fragment's package-private fields and lists, which hold parsed results between
 * requests. The timer lives as long as the fragment and is cancelled in onDestroy.
 */
package lanravex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import dalremex.tv.R;

/**
 * Movie home page of SecondHomeActivity: a banner and rows of TMDB movies and TV shows. The rows
 * fill through a chain of requests, first answered by MoviesApiCallback, then by
 * HomeFragmentDataCallback, which ends with the banner.
 */
public class HomeFragment extends Fragment {
    /**
     * Empty until onCreateView reads the key; a missing preference leaves it empty.
     */
    String apiKey = "";
    Intent intent = new Intent();
    SharedPreferences prefs;
    RequestParams apiClient;
    RequestParams movieApiClient;
    /**
     * callback handles the first answer of the chain; popularCallback and extraParams point at one
     * shared HomeFragmentDataCallback.
     */
    DataCallback callback;
    DataCallback popularCallback;
    DataCallback extraParams;
    boolean shuffle = false;
    double index = 0;
    double listIndex = 0;
    double randomChoice = 0;
    HashMap<String, Object> responseMap = new HashMap<>();
    HashMap<String, Object> resultMap = new HashMap<>();
    String responseJson = "";
    String jsonText = "";
    String resultsJson = "";
    String bannerUrl = "";
    ArrayList<String> bannerUrls = new ArrayList<>();
    ArrayList<HashMap<String, Object>> movieList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> topRatedList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> altMovieList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> tvResults = new ArrayList<>();
    ArrayList<HashMap<String, Object>> movieResults = new ArrayList<>();
    ArrayList<HashMap<String, Object>> tvItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> movieItems = new ArrayList<>();
    ArrayList<HashMap<String, Object>> trendingList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> nowPlayingList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> airingList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> onAirList = new ArrayList<>();
    ArrayList<HashMap<String, Object>> latestList = new ArrayList<>();
    RecyclerView trailerRecyclerView;
    RecyclerView tvRecyclerView;
    RecyclerView movieRecyclerView;
    RecyclerView popularRecycler;
    RecyclerView nowPlayingRecycler;
    RecyclerView topRatedRecycler;
    XBanner bannerSlider;
    /**
     * Created with the fragment, so one timer serves every task scheduled on it; once cancelled it
     * drops them all and accepts no new ones.
     */
    Timer timer = new Timer();
    TimerTask refreshTask;
    ScrollView scrollView;
    LinearLayout contentView;
    TabLayout tabLayout;
    View searchView;
    View loadingView;
    View emptyView;

    /**
     * Returns null once the fragment is detached, as getActivity does.
     */
    public Activity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * The transition covers the next layout change under the view, which must be a LinearLayout.
     */
    public void animateLayout(View view, double duration) {
        // The duration is in milliseconds and truncated toward zero by the cast, so 250.9 gives
        // 250.
        AutoTransition autoTransition = new AutoTransition();
        autoTransition.setDuration((long) duration);
        // Passing any other view type throws ClassCastException here.
        TransitionManager.beginDelayedTransition((LinearLayout) view, autoTransition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        tabLayout = view.findViewById(R.id.tab_layout);
        searchView = view.findViewById(R.id.search_view);
        loadingView = view.findViewById(R.id.loading_view);
        emptyView = view.findViewById(R.id.empty_view);
        scrollView = view.findViewById(R.id.scroll_view);
        contentView = view.findViewById(R.id.content_view);
        bannerSlider = view.findViewById(R.id.banner_slider);
        trailerRecyclerView = view.findViewById(R.id.trailer_recycler);
        tvRecyclerView = view.findViewById(R.id.tv_recycler);
        movieRecyclerView = view.findViewById(R.id.movie_recycler);
        popularRecycler = view.findViewById(R.id.popular_recycler);
        nowPlayingRecycler = view.findViewById(R.id.now_playing_recycler);
        topRatedRecycler = view.findViewById(R.id.top_rated_recycler);
        // Each row gets its own manager, since a layout manager can be attached to only one
        // RecyclerView.
        for (RecyclerView row : new RecyclerView[] {trailerRecyclerView, tvRecyclerView, movieRecyclerView, popularRecycler, nowPlayingRecycler, topRatedRecycler}) {
            row.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        }
        // prefs uses the data file, while the key comes from the separate Inapp file.
        prefs = getActivity().getSharedPreferences("data", Context.MODE_PRIVATE);
        apiKey = getActivity().getSharedPreferences("Inapp", Context.MODE_PRIVATE).getString("TMDB API", "");
        // Both clients take the hosting activity, which is attached while onCreateView runs.
        apiClient = new RequestParams(getActivity());
        movieApiClient = new RequestParams(getActivity());
        callback = new MoviesApiCallback(this);
        popularCallback = new HomeFragmentDataCallback(this);
        // The later answers of the chain come back to the same handler.
        extraParams = popularCallback;
        searchView.setOnClickListener(new SearchDialogClickListener(this));
        // The listener is added before any tab, otherwise the automatic selection of the first tab
        // would go unseen.
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));
        // Adding the first tab selects it, which starts the first load.
        tabLayout.addTab(tabLayout.newTab().setText("Movies"));
        // Adding a second tab does not move the selection, so Shuffle waits for a tap.
        tabLayout.addTab(tabLayout.newTab().setText("Shuffle"));
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancelling here keeps scheduled tasks from firing after the fragment is gone.
        timer.cancel();
        super.onDestroy();
    }
}
