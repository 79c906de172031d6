/*
 * Runs a search screen for movies or series that shows a saved search history in a list and wires
 * the layout's views to listener and callback objects. onCreate runs initViews, then initializes
 * Firebase and Mobile Ads, then initData, which relies on the views, preferences and request
 * objects that initViews creates. Every listener and callback is built with this activity, and the
 * public static getters and setters expose its fields (query, page, pending URL, lists, timer task
 * and views) to code outside the class. The intent extra "type" picks the movie or series history,
 * and "api_key" supplies the key.
 */
package dalremex.tv;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import lanravex.SearchResultClickListener;
import lanravex.DismissProgressTask;
import lanravex.SearchCallback;
import lanravex.SearchResultAdapter;
import lanravex.BorderedDrawable;
import lanravex.ScrollAnimationListener;
import lanravex.ResultListTypeToken;
import lanravex.AuthResultListenerA;
import lanravex.AuthResultListenerB;
import lanravex.VoidResultListenerA;
import lanravex.DataCallback;
import lanravex.VideoHistoryLongClickListener;
import lanravex.VideoSearchClickListener;
import lanravex.PrevPageClickListener;
import lanravex.SearchTextWatcher2;
import lanravex.SearchEditorActionListener;
import lanravex.RequestParams;
import lanravex.VideoListTypeToken;
import lanravex.NextPageClickListener;
import lanravex.StrokedVideoDrawable;
import lanravex.TaskCompleteListener;
import lanravex.BackClickListener;
import lanravex.VoidResultListenerB;
import lanravex.AuthCompleteListener2;
import lanravex.VoidResultListenerC;
import lanravex.VoidResultListenerD;
import lanravex.VoiceClickListener;
import lanravex.VideoResponseHandler;
import lanravex.AppUtils;
import lanravex.VoidResultListenerE;
import lanravex.AuthResultListenerC2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class VideoActivity extends AppCompatActivity {
   
	
	/**
	 * One Timer is created per activity and handed out through getTimer, so every task scheduled
	 * on it through that getter shares its single background thread.
	 */
	private Timer timer = new Timer();
	private TimerTask timerTask;
	
	private AlertDialog.Builder alertBuilder;
	private RequestParams movieSearchRequest;
	private DataCallback movieSearchCallback;
	private RequestParams tvSearchRequest;
	private DataCallback tvSearchCallback;
	private OnCompleteListener<AuthResult> authCompleteListener2;
	private OnCompleteListener<Void> taskCompleteListener;
	private OnCompleteListener<AuthResult> authResultListenerC2;
	private OnCompleteListener<Void> voidResultListenerA;
	private OnCompleteListener<AuthResult> authResultListenerA;
	private OnCompleteListener<Void> voidResultListenerC;
	private OnCompleteListener<Void> voidResultListenerD;
	private OnCompleteListener<Void> voidResultListenerB;
	private OnCompleteListener<AuthResult> authResultListenerB;
	
	private double scrollOffset = 0;
	
	private HashMap<String, Object> historyMap = new HashMap<>();
	private String currentTitle = "";
	private HashMap<String, Object> currentItem = new HashMap<>();
	/**
	 * The page number is held as a double and starts at 1 in initData; setSearchPage and
	 * getSearchPage let outside code read and change it.
	 */
	private double searchPage = 0;
	private OnCompleteListener<Void> voidResultListenerE;
	
	/** Request code of the speech recognizer that VoiceClickListener starts. */
	public static final int VOICE_REQUEST = 102;
	
	/**
	 * Replaced in initData by the "api_key" intent extra, which is null when the launching intent
	 * lacks that extra.
	 */
	private String apiKey = "";
	private String searchQuery = "";
	private boolean isSearching = false;
	private String pendingUrl = "";
	
	private String selectedTitle = "";
	private String selectedId = "";
	
	/**
	 * removeDownloadItem saves whatever list it is given under the "download" key; setDownloadList
	 * replaces this field's list as a whole.
	 */
	private ArrayList<HashMap<String, Object>> downloadList = new ArrayList<>();
	/**
	 * Replaced in loadHistory by the list decoded from preferences, in reverse of its stored
	 * order; while the stored string is empty it stays this empty list.
	 */
	private ArrayList<HashMap<String, Object>> historyList = new ArrayList<>();
	
	private ArrayList<String> suggestionList = new ArrayList<>();
	private ArrayList<String> genreList = new ArrayList<>();
	
	private Intent launchIntent = new Intent();
	/**
	 * Opened in initViews as the private "data" file, which holds the "history", "historyS" and
	 * "download" JSON strings.
	 */
	private SharedPreferences dataPrefs;
	private Calendar calendar = Calendar.getInstance();
	
	private LinearLayout headerLayout;
	private LinearLayout navLayout;
	private LinearLayout footerLayout;
	private LinearLayout mainLayout;
	private LinearLayout contentLayout;
	private LinearLayout searchBarLayout;
	private ImageView backButton;
	private EditText searchEdit;
	private ImageView voiceButton;
	private ImageView searchIcon;
	private LinearLayout bottomLayout;
	private LinearLayout panelLayout;
	private LinearLayout loadingLayout;
	private LinearLayout emptyLayout;
	private TextView emptyMessage;
	private ListView listView;
	private GridView gridView;
	private LinearLayout suggestionLayout;
	private LinearLayout prevPageButton;
	private TextView prevPageText;
	private LinearLayout nextPageButton;
	private ImageView leftIcon;
	private TextView subtitleText;
	private TextView titleText;
	private ImageView rightIcon;
	
	private FirebaseAuth firebaseAuth;
	private SharedPreferences inappPrefs;
	
	/**
	 * Public so the HUD can be set and dismissed from outside the class, for instance by the task
	 * that dismissProgressDelayed posts.
	 */
	public KProgressHUD progressHud;
	
	// Accessors used by the listener and callback classes in the lanravex package
	public static Timer getTimer(VideoActivity activity) {
		return activity.timer;
	}
	
	public static HashMap getHistoryMap(VideoActivity activity) {
		return activity.historyMap;
	}
	
	public static void setHistoryMap(VideoActivity activity, HashMap map) {
		activity.historyMap = map;
	}
	
	public static String getCurrentTitle(VideoActivity activity) {
		return activity.currentTitle;
	}
	
	public static void setCurrentTitle(VideoActivity activity, String title) {
		activity.currentTitle = title;
	}
	
	public static void setCurrentItem(VideoActivity activity, HashMap item) {
		activity.currentItem = item;
	}
	
	public static HashMap getCurrentItem(VideoActivity activity) {
		return activity.currentItem;
	}
	
	public static void setSearchPage(VideoActivity activity, double level) {
		activity.searchPage = level;
	}
	
	public static double getSearchPage(VideoActivity activity) {
		return activity.searchPage;
	}
	
	public static String getApiKey(VideoActivity activity) {
		return activity.apiKey;
	}
	
	public static void setSearchQuery(VideoActivity activity, String query) {
		activity.searchQuery = query;
	}
	
	public static String getSearchQuery(VideoActivity activity) {
		return activity.searchQuery;
	}
	
	public static void setSearching(VideoActivity activity, boolean searching) {
		activity.isSearching = searching;
	}
	
	public static boolean isSearching(VideoActivity activity) {
		return activity.isSearching;
	}
	
	public static void setPendingUrl(VideoActivity activity, String url) {
		activity.pendingUrl = url;
	}
	
	public static String getPendingUrl(VideoActivity activity) {
		return activity.pendingUrl;
	}
	
	public static void setDownloadList(VideoActivity activity, ArrayList list) {
		activity.downloadList = list;
	}
	
	public static ArrayList getDownloadList(VideoActivity activity) {
		return activity.downloadList;
	}
	
	public static ArrayList<HashMap<String, Object>> getHistoryList(VideoActivity activity) {
		return activity.historyList;
	}
	
	/** True when the query is already an entry of the history list, which mirrors the stored one. */
	public static boolean isInHistory(VideoActivity activity, String query) {
		for (HashMap<String, Object> item : activity.historyList) {
			// String.valueOf turns a missing "txt" key into the text "null", so an entry without
			// that key never matches, unless the query is itself "null"; for a query "Dune" and an
			// entry with txt "Dune" the loop returns true at once.
			if (query.equals(String.valueOf(item.get("txt")))) {
				return true;
			}
		}
		return false;
	}
	
	public static EditText getSearchEdit(VideoActivity activity) {
		return activity.searchEdit;
	}
	
	public static ImageView getVoiceButton(VideoActivity activity) {
		return activity.voiceButton;
	}
	
	public static ImageView getSearchIcon(VideoActivity activity) {
		return activity.searchIcon;
	}
	
	public static LinearLayout getLoadingLayout(VideoActivity activity) {
		return activity.loadingLayout;
	}
	
	public static LinearLayout getEmptyLayout(VideoActivity activity) {
		return activity.emptyLayout;
	}
	
	public static TextView getEmptyMessage(VideoActivity activity) {
		return activity.emptyMessage;
	}
	
	public static ListView getListView(VideoActivity activity) {
		return activity.listView;
	}
	
	public static GridView getGridView(VideoActivity activity) {
		return activity.gridView;
	}
	
	public static LinearLayout getSuggestionLayout(VideoActivity activity) {
		return activity.suggestionLayout;
	}
	
	public static LinearLayout getPrevPageButton(VideoActivity activity) {
		return activity.prevPageButton;
	}
	
	public static LinearLayout getNextPageButton(VideoActivity activity) {
		return activity.nextPageButton;
	}
	
	public static void setTimerTask(VideoActivity activity, TimerTask task) {
		activity.timerTask = task;
	}
	
	public static TimerTask getTimerTask(VideoActivity activity) {
		return activity.timerTask;
	}
	
	public static Intent getLaunchIntent(VideoActivity activity) {
		return activity.launchIntent;
	}
	
	public static SharedPreferences getDataPrefs(VideoActivity activity) {
		return activity.dataPrefs;
	}
	
	public static AlertDialog.Builder getAlertBuilder(VideoActivity activity) {
		return activity.alertBuilder;
	}
	
	public static Calendar getCalendar(VideoActivity activity) {
		return activity.calendar;
	}
	
	public static RequestParams getMovieSearchRequest(VideoActivity activity) {
		return activity.movieSearchRequest;
	}
	
	public static DataCallback getMovieSearchCallback(VideoActivity activity) {
		return activity.movieSearchCallback;
	}
	
	public static RequestParams getTvSearchRequest(VideoActivity activity) {
		return activity.tvSearchRequest;
	}
	
	public static DataCallback getTvSearchCallback(VideoActivity activity) {
		return activity.tvSearchCallback;
	}
	
	/**
	 * Order matters: initData reads the views, preferences and request objects that initViews
	 * assigns, so it must run after initViews.
	 */
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.video);
		// Must run right after setContentView, because every findViewById below looks in the
		// layout that call inflates.
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initData();
	}
	
	private void initViews(Bundle _state) {
		headerLayout = findViewById(R.id.header);
		navLayout = findViewById(R.id.nav_container);
		footerLayout = findViewById(R.id.footer);
		mainLayout = findViewById(R.id.main);
		contentLayout = findViewById(R.id.content);
		searchBarLayout = findViewById(R.id.search_bar);
		backButton = findViewById(R.id.back_button);
		searchEdit = findViewById(R.id.search_edit);
		voiceButton = findViewById(R.id.voice_button);
		searchIcon = findViewById(R.id.search_icon);
		bottomLayout = findViewById(R.id.bottom);
		panelLayout = findViewById(R.id.panel);
		loadingLayout = findViewById(R.id.loading_layout);
		emptyLayout = findViewById(R.id.empty_layout);
		emptyMessage = findViewById(R.id.empty_message);
		listView = findViewById(R.id.list_view);
		gridView = findViewById(R.id.grid_view);
		suggestionLayout = findViewById(R.id.suggestion_layout);
		prevPageButton = findViewById(R.id.movie_tab);
		prevPageText = findViewById(R.id.movie_tab_text);
		nextPageButton = findViewById(R.id.series_tab);
		leftIcon = findViewById(R.id.left_icon);
		subtitleText = findViewById(R.id.subtitle_text);
		titleText = findViewById(R.id.title_text);
		rightIcon = findViewById(R.id.right_icon);
		// Both preference files use MODE_PRIVATE, so only this app can read them.
		dataPrefs = getSharedPreferences("data", Activity.MODE_PRIVATE);
		alertBuilder = new AlertDialog.Builder(this);
		// Two separate RequestParams objects, one for each search, each paired below with its own
		// response callback.
		movieSearchRequest = new RequestParams(VideoActivity.this);
		tvSearchRequest = new RequestParams(VideoActivity.this);
		firebaseAuth = FirebaseAuth.getInstance();
		inappPrefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
		
		// Each handler gets this activity, so it acts on the same instance whose fields the static
		// accessors expose.
		backButton.setOnClickListener(new BackClickListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher2(this));
		voiceButton.setOnClickListener(new VoiceClickListener(this));
		searchIcon.setOnClickListener(new VideoSearchClickListener(this));
		listView.setOnItemClickListener(new SearchResultClickListener(this));
		listView.setOnItemLongClickListener(new VideoHistoryLongClickListener(this));
		prevPageButton.setOnClickListener(new PrevPageClickListener(this));
		nextPageButton.setOnClickListener(new NextPageClickListener(this));
		
		// movieSearchCallback and tvSearchCallback are returned by getMovieSearchCallback and
		// getTvSearchCallback next to their matching RequestParams.
		movieSearchCallback = new SearchCallback(this);
		tvSearchCallback = new VideoResponseHandler(this);
		voidResultListenerE = new VoidResultListenerE(this);
		voidResultListenerB = new VoidResultListenerB(this);
		voidResultListenerD = new VoidResultListenerD(this);
		voidResultListenerA = new VoidResultListenerA(this);
		authResultListenerB = new AuthResultListenerB(this);
		voidResultListenerC = new VoidResultListenerC(this);
		authResultListenerC2 = new AuthResultListenerC2(this);
		authResultListenerA = new AuthResultListenerA(this);
		authCompleteListener2 = new AuthCompleteListener2(this);
		taskCompleteListener = new TaskCompleteListener(this);
	}
	
	private void initData() {
		// getStringExtra returns null when the extra is absent.
		apiKey = getIntent().getStringExtra("api_key");
		
		// The search page starts at 1 on every creation; nothing here restores it from saved state.
		searchPage = 1;
		
		// Runs before the visibility settings below, so the history adapter is in place when the
		// loading layout first shows.
		loadHistory();
		
		gridView.setVerticalScrollBarEnabled(false);
		gridView.setHorizontalScrollBarEnabled(false);
		listView.setVerticalScrollBarEnabled(false);
		listView.setHorizontalScrollBarEnabled(false);
		
		// Starting state: only the loading layout is visible, while the empty message, empty
		// layout, suggestions and search icon stay hidden until other code shows them.
		loadingLayout.setVisibility(View.VISIBLE);
		emptyMessage.setVisibility(View.GONE);
		searchIcon.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		suggestionLayout.setVisibility(View.GONE);
		
		// Both page buttons get the same style arguments, each through its own drawable class.
		prevPageButton.setBackground(new StrokedVideoDrawable(this).applyStyle(12, 0, 0xFFFFFFFF, 0xFF212121));
		nextPageButton.setBackground(new BorderedDrawable(this).withCornerStrokeColor(12, 0, 0xFFFFFFFF, 0xFF212121));
		
		searchEdit.setSingleLine(true);

		// The end value is the grid's height minus column count times column width, read at the
		// moment this runs; the animator counts from 0 to that value over 5000 ms and passes each
		// step to ScrollAnimationListener.
		ValueAnimator animator = ValueAnimator.ofInt(0,
		gridView.getHeight() - gridView.getNumColumns() * gridView.getColumnWidth());
		animator.setDuration(5000);
		animator.addUpdateListener(new ScrollAnimationListener(this));
		animator.start();
		
		inappPrefs.contains("Banner ID");
		// Sticky immersive mode hides the navigation bar; a swipe from the edge brings it back for
		// a moment, after which it hides again by itself.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	@Override
	public void onBackPressed() {
		// Closes the activity directly instead of running the default back handling.
		finish();
	}
	
	/**
	 * A marquee only scrolls while the TextView is single-line and selected, which is why both are
	 * set here after the text.
	 */
	public void setMarqueeText(TextView tv, String text) {
		tv.setText(text);
		tv.setSingleLine(true);
		tv.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		tv.setSelected(true);
	}
	
	public void loadHistory() {
		searchEdit.setSingleLine(true);
		// The editor-action listener is attached on each call, so calling loadHistory again
		// replaces the earlier one.
		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));
		searchEdit.requestFocus();
		
		AppUtils.isNetworkAvailable(getApplicationContext());
		
		// "movie" selects the "history" key and any other type selects "historyS"; each key is
		// decoded with its own type token.
		if (getIntent().getStringExtra("type").equals("movie")) {
			// An empty or missing preference leaves the current list, the adapter and the default
			// hint untouched; the hint text is only set when history exists.
			if (!dataPrefs.getString("history", "").equals("")) {
				historyList = new Gson().fromJson(dataPrefs.getString("history", ""), new ResultListTypeToken(this).getType());
				// Reversal puts the last stored entry at the top of the list, so with stored
				// entries A, B, C the list shows C, B, A.
				Collections.reverse(historyList);
				listView.setAdapter(new SearchResultAdapter(this, historyList));
				((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
				searchEdit.setHint("Search Movies");
			}
		} else {
			if (!dataPrefs.getString("historyS", "").equals("")) {
				historyList = new Gson().fromJson(dataPrefs.getString("historyS", ""), new VideoListTypeToken(this).getType());
				Collections.reverse(historyList);
				// A new SearchResultAdapter wraps the decoded list; notifyDataSetChanged then asks
				// the list to redraw from it.
				listView.setAdapter(new SearchResultAdapter(this, historyList));
				((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
				searchEdit.setHint("Search Series");
			}
		}
	}
	
	public void removeDownloadItem(final double _position, final ArrayList<HashMap<String, Object>> _list) {
		// The double is truncated to an int index, so 2.0 removes the third entry; an index
		// outside the list throws before anything is saved.
		_list.remove((int)_position);
		// The caller's list is changed in place and then saved whole as JSON; commit writes
		// synchronously, so the stored copy matches the list when this returns.
		dataPrefs.edit().putString("download", new Gson().toJson(_list)).commit();
	}
	
	public void _clickAnimation(final View _view) {
		// The view grows from 90% to full size around a pivot at half its width and 70% of its
		// height.
		android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.7f);
		scale.setDuration(300);
		// fillAfter keeps the view at the final 100% scale once the 300 ms animation ends.
		scale.setFillAfter(true);
		_view.startAnimation(scale);
	}
	
	public void dismissProgressDelayed() {
		// The request is over, so the page buttons that a history search disabled work again.
		nextPageButton.setEnabled(true);
		prevPageButton.setEnabled(true);
		// A delay of 0 still queues DismissProgressTask on this thread's looper, so it runs after
		// the current callback returns rather than inline; new Handler() needs the calling thread
		// to have a Looper.
		new Handler().postDelayed(new DismissProgressTask(this), 0);
	}
	
	public void setSearchText(String text) {
		searchEdit.setText(text);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The recognizer's best match goes into the search field; a cancelled result changes nothing.
		if (requestCode == VOICE_REQUEST && resultCode == RESULT_OK) {
			// The recognizer returns its matches as a list; item 0 is its first match and becomes
			// the search text.
			setSearchText(data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0));
		}
	}
	
	/**
	 * Applies to any view the same scroll-bar switches that initData sets on the list and the
	 * grid.
	 */
	public void _removeScollBar(View _view) {
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}
	
}
