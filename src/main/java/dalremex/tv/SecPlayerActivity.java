/*
 * Full-screen WebView player screen. On creation it binds the layout views and creates the
 * lanravex helper listeners and callbacks, each given this activity. It then hides the system
 * bars. If the launching intent has a "url" extra, it configures the WebView, loads that address
 * and schedules a PlayerLaunchHost task on the timer 300 ms later. Helper classes reach private
 * state such as the timer, current task, WebView, progress bar, loading view and launch intent
 * through the static accessors. Back navigation walks the WebView history before finishing, and
 * onDestroy stops the timer, detaches the database listener and clears the WebView's history and
 * cache.
 */
package dalremex.tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.kaopiz.kprogresshud.KProgressHUD;

import lanravex.PlayerLaunchHost;
import lanravex.HideProgressRunnable;
import lanravex.FinishListener;
import lanravex.AuthCompleteListener;
import lanravex.SignInCompleteListener;
import lanravex.DataCallback;
import lanravex.PageClient;
import lanravex.SecPlayerDataCallback;
import lanravex.SecPlayerChromeClient;
import lanravex.SecPlayerDataListener;
import lanravex.LoginListener;
import lanravex.SignOutListener3;
import lanravex.PlayerBackClickListener;
import lanravex.PlayerWebViewClient;
import lanravex.RequestParams;
import lanravex.ChildEventHandler;
import lanravex.SecPlayerEmptyCallback;
import lanravex.SecPlayerSilentCallback;
import lanravex.PurchaseListener;
import lanravex.UpdateListener;
import lanravex.SaveListener;
import lanravex.SystemUiVisibilityListener;
import lanravex.ResultListener;
import lanravex.ExitToHomeListener;
import lanravex.SecPlayerDownloadListener;
import lanravex.LoadListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class SecPlayerActivity extends AppCompatActivity {
	
	/**
	 * One Timer, and so one background thread, per activity. onDestroy cancels it, and any
	 * schedule call after that throws IllegalStateException, so tasks must only be scheduled while
	 * the activity is alive.
	 */
	private Timer timer = new Timer();
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Filled in setupWindow from the "TMDB API" entry of the "Inapp" preferences, and empty when
	 * that entry is absent.
	 */
	private String tmdbApiKey = "";
	private HashMap<String, Object> dataMap1 = new HashMap<>();
	private String text1 = "";
	private HashMap<String, Object> dataMap2 = new HashMap<>();
	private String text2 = "";
	private String text3 = "";
	private HashMap<String, Object> dataMap3 = new HashMap<>();
	private String text4 = "";
	private double amount1 = 0;
	private String text5 = "";
	private String text6 = "";
	private String text7 = "";
	private String text8 = "";
	private HashMap<String, Object> dataMap4 = new HashMap<>();
	private String text9 = "";
	private String text10 = "";
	private String text11 = "";
	private String text12 = "";
	private boolean flag1 = false;
	private HashMap<String, Object> dataMap5 = new HashMap<>();
	private String text13 = "";
	private String text14 = "";
	private double amount2 = 0;
	private String text15 = "";
	private HashMap<String, Object> dataMap6 = new HashMap<>();
	private String text16 = "";
	private String text17 = "";
	private String text18 = "";
	private String text19 = "";
	private HashMap<String, Object> dataMap7 = new HashMap<>();
	private String text20 = "";
	private double amount3 = 0;
	private HashMap<String, Object> dataMap8 = new HashMap<>();
	private String twentyFirstString = "";
	private String text21 = "";
	/**
	 * Address that setupWebView loads. It is set from the intent's "url" extra before setupWebView
	 * runs, and an empty value means nothing was requested.
	 */
	private String url = "";
	private String text22 = "";
	private double amount4 = 0;
	private boolean flag2 = false;
	private String text23 = "";
	private HashMap<String, Object> dataMap9 = new HashMap<>();
	private String currentUrl = "";
	private String text24 = "";
	private boolean flag3 = false;
	private ArrayList<HashMap<String, Object>> list1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list2 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list3 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list4 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list5 = new ArrayList<>();
	private ArrayList<String> stringList1 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list6 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list7 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list8 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list9 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list10 = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> list11 = new ArrayList<>();
	
	private LinearLayout containerTop;
	private LinearLayout containerBottom;
	private ProgressBar progressBar;
	private WebView webView;
	private ImageView backButton;
	private LinearLayout loadingLayout;
	private ImageView closeButton;
	private TextView textPrimary;
	private TextView textSecondary;
	private TextView textTertiary;
	/**
	 * Public so that code holding the activity can show or dismiss the progress HUD directly.
	 */
	public KProgressHUD progressHud;
	private RequestParams paramsPrimary;
	private RequestParams paramsSecondary;
	private RequestParams paramsTertiary;
	private RequestParams paramsQuaternary;
	private AlertDialog.Builder dialogBuilder;
	private SharedPreferences dataPrefs;
	private RequestParams paramsQuinary;
	private SharedPreferences inappPrefs;
	/**
	 * Handed to helpers by getLaunchIntent, so they fill in and start the intent for the next
	 * screen.
	 */
	private Intent launchIntent = new Intent();
	private FirebaseAuth firebaseAuth;
	/**
	 * Listens to the "TMDB" node. The same childListener instance is added in initViews and
	 * removed in onDestroy; a different instance would not be removed.
	 */
	private DatabaseReference databaseRef = database.getReference("TMDB");
	/**
	 * The most recently scheduled task. Helpers may replace it through setTimerTask, so that back
	 * and destroy cancel whichever task is current.
	 */
	private TimerTask timerTask;
	private OnCompleteListener<Void> signInListener;
	private OnCompleteListener<Void> signOutListener;
	private OnCompleteListener<Void> loadListener;
	private OnCompleteListener<Void> saveListener;
	private OnCompleteListener<Void> updateListener;
	private OnCompleteListener<AuthResult> authListener;
	private ChildEventListener childListener;
	private OnCompleteListener<AuthResult> loginListener;
	private OnCompleteListener<AuthResult> purchaseListener;
	private Intent intent2 = new Intent();
	private DataCallback dataCallbackHolder;
	private DataCallback cookieCallbackHolder;
	private DataCallback silentCallbackHolder;
	private DataCallback dataListenerHolder;
	private DataCallback dataCallback;
	private OnCompleteListener<AuthResult> resultListener;
	private OnCompleteListener<Void> finishListener;
	
	// Accessors used by the helper classes in the lanravex package
	public static Timer getTimer(SecPlayerActivity activity) {
		return activity.timer;
	}
	
	public static void setCurrentUrl(SecPlayerActivity activity, String value) {
		activity.currentUrl = value;
	}
	
	public static ProgressBar getProgressBar(SecPlayerActivity activity) {
		return activity.progressBar;
	}
	
	public static WebView getWebView(SecPlayerActivity activity) {
		return activity.webView;
	}
	
	public static TimerTask getTimerTask(SecPlayerActivity activity) {
		return activity.timerTask;
	}
	
	/**
	 * Lets a helper record a newly scheduled task so that a later cancelTask(timerTask) reaches it
	 * rather than an older one.
	 */
	public static void setTimerTask(SecPlayerActivity activity, TimerTask task) {
		activity.timerTask = task;
	}
	
	public static LinearLayout getLoadingView(SecPlayerActivity activity) {
		return activity.loadingLayout;
	}
	
	public static Intent getLaunchIntent(SecPlayerActivity activity) {
		return activity.launchIntent;
	}
	
	/**
	 * Bridge that lets outside helpers reapply the immersive flags, since hideSystemUi itself is
	 * private.
	 */
	public static void requestHideSystemUi(SecPlayerActivity activity) {
		activity.hideSystemUi();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initViews, because every findViewById there would
		// otherwise return null.
		setContentView(R.layout.activity_sec_player);
		initViews(savedInstanceState);
		
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Runs after initViews because it reads inappPrefs and configures webView, backButton and
		// closeButton, which initViews assigns.
		setupWindow();
	}
	
	private void initViews(Bundle savedInstanceState) {
		containerTop = findViewById(R.id.container_top);
		containerBottom = findViewById(R.id.container_bottom);
		progressBar = findViewById(R.id.progressbar1);
		webView = findViewById(R.id.webview1);
		// JavaScript and zoom are enabled here so the WebView is usable even when no "url" extra
		// leads to setupWebView.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		backButton = findViewById(R.id.back_button_1);
		loadingLayout = findViewById(R.id.loading_layout_1);
		closeButton = findViewById(R.id.close_1);
		textPrimary = findViewById(R.id.text_primary);
		textSecondary = findViewById(R.id.text_secondary);
		textTertiary = findViewById(R.id.text_tertiary);
		paramsPrimary = new RequestParams(this);
		paramsSecondary = new RequestParams(this);
		paramsTertiary = new RequestParams(this);
		paramsQuaternary = new RequestParams(this);
		dialogBuilder = new AlertDialog.Builder(this);
		dataPrefs = getSharedPreferences("data", Activity.MODE_PRIVATE);
		paramsQuinary = new RequestParams(this);
		firebaseAuth = FirebaseAuth.getInstance();
		inappPrefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
		
		// A first page client is set here; setupWebView later replaces it with PlayerWebViewClient
		// when a URL is loaded.
		webView.setWebViewClient(new PageClient(this));
		backButton.setOnClickListener(new PlayerBackClickListener(this));
		closeButton.setOnClickListener(new ExitToHomeListener(this));
		cookieCallbackHolder = new SecPlayerDataCallback(this);
		dataListenerHolder = new SecPlayerDataListener(this);
		silentCallbackHolder = new SecPlayerSilentCallback(this);
		dataCallbackHolder = new SecPlayerEmptyCallback(this);
		dataCallback = new SecPlayerDataCallback(this);
		childListener = new ChildEventHandler(this);
		// Registration starts delivering child events to ChildEventHandler at once, so the handler
		// may run before setupWindow finishes.
		databaseRef.addChildEventListener(childListener);
		loadListener = new LoadListener(this);
		saveListener = new SaveListener(this);
		signInListener = new SignInCompleteListener(this);
		signOutListener = new SignOutListener3(this);
		authListener = new AuthCompleteListener(this);
		updateListener = new UpdateListener(this);
		loginListener = new LoginListener(this);
		purchaseListener = new PurchaseListener(this);
		resultListener = new ResultListener(this);
		finishListener = new FinishListener(this);
	}
	
	private void setupWindow() {
		// Fullscreen, then drawing into the display cutout on Android P and later, with a
		// transparent status bar so content can sit behind the bars.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
			getWindow().getAttributes().layoutInDisplayCutoutMode =
					WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		getWindow().setStatusBarColor(0x00000000);
		getWindow().getDecorView().setSystemUiVisibility(
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		
		// Called after the layout flags above because setSystemUiVisibility replaces the whole
		// flag set, so this immersive set is the one that stays in effect.
		hideSystemUi();
		// Registered after the first hide so the listener sees later visibility changes, such as
		// bars shown by a user swipe.
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(this));
		
		// Both branches read the same key with an empty default, so the result is the stored key
		// or "".
		if (inappPrefs.contains("TMDB API")) {
			tmdbApiKey = inappPrefs.getString("TMDB API", "");
		} else {
			if (!(inappPrefs.contains("TMDB API"))) {
				tmdbApiKey = inappPrefs.getString("TMDB API", "");
			}
		}
		
		// Without this extra, no page is loaded and no launch task is scheduled, so the screen
		// stays on its initial layout.
		if (getIntent().hasExtra("url")) {
			text16 = getIntent().getStringExtra("url");
			// url must be set before setupWebView, because setupWebView loads this field.
			url = text16;
			setupWebView();
			// The task is still null on first launch; cancelTask swallows the resulting exception,
			// so this is harmless before any task exists.
			cancelTask(timerTask);
			timerTask = new PlayerLaunchHost(this);
			timer.schedule(timerTask, (long)300);
		}
		
		_removeScollBar(webView);
		setTintColors(backButton, "#ffffff", "#ff0000");
		setTintColors(closeButton, "#ffffff", "#ff0000");
	}
	
	@Override
	public void onBackPressed() {
		// Back walks the page history first. Only when the first page is reached does it cancel
		// the pending task and close the screen.
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			// Cancels the pending task so that, for example, a PlayerLaunchHost still waiting out
			// its 300 ms delay does not run after finish.
			cancelTask(timerTask);
			finish();
		}
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		cancelTask(timerTask);
		// Replacing the custom client, which holds this activity, with a plain WebViewClient keeps
		// later page events from reaching the destroyed activity.
		webView.setWebViewClient(new WebViewClient());
		// Stops the timer thread; the single task was cancelled just above.
		timer.cancel();
		databaseRef.removeEventListener(childListener);
		webView.clearHistory();
		webView.clearCache(true);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (android.os.Build.VERSION.SDK_INT >= 19) {
			// FLAG_LAYOUT_NO_LIMITS, set on KitKat (API 19) and later, lets the window extend past
			// the screen bounds so content can fill the areas behind the system bars.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
		onStartHook();
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
	}
	
	/**
	 * Does nothing as written. It is public and called from onStart between the window flag and
	 * the scrollbar settings, so a subclass can hook in there.
	 */
	public void onStartHook() {
		
	}
	
	public void _removeScollBar(final View _view) {
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}
	
	public void _clickAnimation(final View _view) {
		// Grows the view from 90% to 100% of its size over 300 ms, pivoting at its horizontal
		// centre and 70% down its height; fill-after keeps the final full size.
		ScaleAnimation mAnim = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		mAnim.setDuration(300);
		mAnim.setFillAfter(true);
		_view.startAnimation(mAnim);
	}
	
	public void setTintColors(ImageView targetImage, String activeColor, String inactiveColor) {
		// The first colour applies whenever the view is not pressed and the second while it is
		// pressed. For the buttons here that means "#ffffff" at rest and "#ff0000" under a finger.
		// Each string must parse with Color.parseColor or this throws.
		android.content.res.ColorStateList colorStates = new android.content.res.ColorStateList(
				new int[][]{
						new int[]{-android.R.attr.state_pressed},
						new int[]{android.R.attr.state_pressed}
				},
				new int[]{Color.parseColor(activeColor), Color.parseColor(inactiveColor)}
		);
		targetImage.setImageTintList(colorStates);
	}
	
	public void hideProgressBar() {
		// A no-argument Handler binds to the calling thread's Looper, so this must run on a thread
		// that has one, normally the main thread.
		final android.os.Handler handler = new android.os.Handler();
		// Even with zero delay, the runnable runs only after the current message finishes, so the
		// progress bar below is hidden first.
		handler.postDelayed(new HideProgressRunnable(this), 0);
		progressBar.setVisibility(View.GONE);
	}
	
	public boolean isForceDarkSupported() {
		return androidx.webkit.WebViewFeature.isFeatureSupported("FORCE_DARK");
	}
	
	public void setForceDarkMode(WebView forceView, double mode) {
		// The cast truncates, so 1.7 counts as 1. Modes 0, 1 and 2 map to WebSettingsCompat
		// force-dark ON (2), OFF (0) and AUTO (1), and any other value leaves the setting
		// unchanged.
		if (((int)mode) == 0) {
			androidx.webkit.WebSettingsCompat.setForceDark(forceView.getSettings(), 2);
		} else {
			if (((int)mode) == 1) {
				androidx.webkit.WebSettingsCompat.setForceDark(forceView.getSettings(), 0);
			} else {
				if (((int)mode) == 2) {
					androidx.webkit.WebSettingsCompat.setForceDark(forceView.getSettings(), 1);
				}
			}
		}
	}
	
	public double getZoomLevel() {
		return 0;
	}
	
	public void cancelTask(TimerTask task) {
		// Catching every exception makes a null task, as before the first schedule, or any other
		// failure a silent no-op.
		try {task.cancel();}catch (Exception e){}
	}
	
	public void setupWebView() {
		if (isForceDarkSupported()) {
			// getZoomLevel returns 0, so this call takes mode 0 and turns force-dark on wherever
			// the feature is supported.
			setForceDarkMode(webView, getZoomLevel());
		}
		// The WebView stays hidden while the page loads; something else must make it visible
		// again.
		webView.setVisibility(View.GONE);
		webView.setWebViewClient(new PlayerWebViewClient(this));
		webView.setWebChromeClient(new SecPlayerChromeClient(this));
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			// Remote debugging of page content is on only when the app is built with the
			// debuggable flag.
			android.webkit.WebView.setWebContentsDebuggingEnabled(
					(getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0);
		}
		webView.setWebChromeClient(new SecPlayerChromeClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		// With multiple windows supported, links that open new windows go to the chrome client's
		// onCreateWindow instead of loading in place.
		webView.getSettings().setSupportMultipleWindows(true);
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			webView.getSettings().setAllowFileAccessFromFileURLs(false);
			webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		}
		webView.setDownloadListener(new SecPlayerDownloadListener(this));
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSaveFormData(true);
		// Cached copies are used even when expired, and the network is used only when nothing is
		// cached, so a stale page may be shown.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		// Loading comes last so every setting and client above applies to the first request.
		webView.loadUrl(url);
	}
	
	private void hideSystemUi() {
		// The framework action bar is usually null under AppCompat themes, hence the null check.
		android.app.ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}
		// IMMERSIVE_STICKY lets a swipe reveal the bars for a moment and then hide them again on
		// their own. LOW_PROFILE dims whatever bars remain visible.
		getWindow().getDecorView().setSystemUiVisibility(
		View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
				| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_LOW_PROFILE
				| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN);
	}
}
