/*
 * Shows one web page full screen. onCreate inflates the layout, initViews binds the views and
 * builds listener and callback objects that each receive this activity, and initializeLogic sets
 * the window flags, reads the stored TMDB API key and sends a GET request. When the launching
 * intent has a "server" extra and the network is available, initializeLogic loads that URL through
 * setupWebView and schedules a task on the shared Timer. Helper classes in the lanravex package
 * reach private state through the static accessors, including the timer, progress bar, web view,
 * hide task, loading layout and nav intent. The hideTask field is replaced by cancel-then-assign,
 * and onDestroy cancels both the task and the timer.
 */
package dalremex.tv;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.kaopiz.kprogresshud.KProgressHUD;

import lanravex.WebSearchCallback;
import lanravex.WebPageClient;
import lanravex.WebviewStubCallback;
import lanravex.BackToSecondHomeListener;
import lanravex.FirebaseChildListener;
import lanravex.WebviewNoopCallback;
import lanravex.WebviewEmptyCallback;
import lanravex.WebviewCloseListener;
import lanravex.WebviewChildListener;
import lanravex.WebviewDelayTask;
import lanravex.DataCallback;
import lanravex.RequestParams;
import lanravex.FullscreenChromeClient;
import lanravex.WebviewDismissRunnable;
import lanravex.WebviewNoOpCallback;
import lanravex.WebviewNoOpCallbackB;
import lanravex.WebviewDownloadListener;
import lanravex.WebviewSignInListener;
import lanravex.WebviewAuthListener;
import lanravex.WebviewFetchListener;
import lanravex.WebviewSystemUiListener;
import lanravex.WebviewCompleteListener;
import lanravex.WebviewPageClient;
import lanravex.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class	WebviewActivity	extends	AppCompatActivity	{
	
	/**
	 * One Timer per activity, also handed to helpers through getTimer; onDestroy cancels it, and a
	 * cancelled java.util.Timer throws IllegalStateException on any later schedule call.
	 */
	private	Timer	timer=new	Timer();
	
	private	LinearLayout topBar;
	private	LinearLayout bottomBar;
	private	ProgressBar	progressBar;
	private	WebView	webView;
	private	ImageView closeButton;
	private	LinearLayout loadingLayout;
	private	ImageView backSecondHomeButton;
	private	TextView headerView;
	private	TextView titleView;
	private	TextView footerView;
	private	SharedPreferences dataPrefs;
	private	RequestParams adapterA;
	private	RequestParams adapterB;
	private	RequestParams adapterC;
	private	RequestParams adapterD;
	private	AlertDialog.Builder dialogBuilder;
	private	RequestParams adapterE;
	private	RequestParams requestClient;
	private	FirebaseAuth firebaseAuth;
	private	SharedPreferences inappPrefs;
	private	OnCompleteListener<Void> dataSyncListener;
	private	OnCompleteListener<Void> userListener;
	private	OnCompleteListener<Void> saveListener;
	private	OnCompleteListener<Void> deleteListener;
	private	OnCompleteListener<Void> tokenListener;
	private	OnCompleteListener<AuthResult> authListener;
	private	OnCompleteListener<AuthResult> signInListener;
	private	OnCompleteListener<AuthResult> childListener;
	private	OnCompleteListener<AuthResult> fetchListener;
	private	OnCompleteListener<Void> cleanupListener;
	private	ChildEventListener childEventListener;
	private	DataCallback webSearchCallback;
	private		DataCallback emptyCallback;
	private		DataCallback noopCallback;
	private		DataCallback noOpCallback;
	private		DataCallback noOpCallbackB;
	private		DataCallback stubCallback;
	/**
	 * Resolved when the activity object is constructed, before onCreate runs.
	 */
	private		FirebaseDatabase database	=	FirebaseDatabase.getInstance();
	/**
	 * initViews attaches childEventListener to this reference and onDestroy removes it, so both
	 * calls must use the same reference and listener object.
	 */
	private		DatabaseReference tmdbRef	=	database.getReference("TMDB");
	/**
	 * Read from the "Inapp" preferences under "TMDB API"; stays an empty string when that key is
	 * missing, because getString falls back to "".
	 */
	private		String apiKey="";
	private		HashMap<String,Object> optionsA=new	HashMap<>();
	private		String lastTitle="";
	private		HashMap<String,Object> detailsMap=new	HashMap<>();
	private		String pageTitle	=	"";
	private		String genre=	"";
	private		HashMap<String,Object> extraMap	=	new	HashMap<>();
	private		String language	=	"";
	private		double	ratingA	=	0.0;
	private		String posterUrl	=	"";
	private		String backdropUrl=	"";
	private		String overview	=	"";
	private		String releaseDate=	"";
	private		HashMap<String,Object> castMap	=	new	HashMap<>();
	private		String runtime	=	"";
	private		String status	=	"";
	private		String tagline	=	"";
	private		String imdbId	=	"";
	private		boolean isReady	=	false;
	private		HashMap<String,Object> seasonMap	=	new	HashMap<>();
	private		String seasonName	=	"";
	private		String episodeName	=	"";
	private		double	ratingB	=	0.0;
	private		String studio	=	"";
	private		HashMap<String,Object> crewMap	=	new	HashMap<>();
	private		String serverExtra	=	"";
	private		String network	=	"";
	private		String certificate	=	"";
	private		String votes	=	"";
	private		HashMap<String,Object> keywordMap	=	new		HashMap<>();
	private		String budget	=	"";
	private		double	revenue	=	0.0;
	private		HashMap<String,Object> videoMap	=	new		HashMap<>();
	private		String darkModeValue	=	"";
	private		String quality	=	"";
	/**
	 * URL that setupWebView loads; initializeLogic copies it from the "server" extra, so it must
	 * be set before setupWebView is called.
	 */
	private		String targetUrl	=	"";
	private		String sourceId	=	"";
	private		double	volume	=	0.0;
	private		boolean isFullscreen	=	false;
	private		String subtitleUrl	=	"";
	private		HashMap<String,Object> trailerMap	=	new		HashMap<>();
	private		String serverUrl	=	"";
	private		String cacheKey	=	"";
	private		boolean isSearching	=	false;
	private		ArrayList<HashMap<String,Object>> recentList	=	new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> popularList	=		new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> topRatedList	=		new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> upcomingList	=		new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> trendingList	=		new	ArrayList<>();
	private		ArrayList<String> genreNames=	new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> castList	=		new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> crewList	=		new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> similarList	=	new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> seasonList	=	new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> episodeList	=	new	ArrayList<>();
	private		ArrayList<HashMap<String,Object>> videoList	=		new	ArrayList<>();
	public		KProgressHUD progressHud;
	private		Intent navIntent=	new	Intent();
	private		Intent backIntent=	new	Intent();
	/**
	 * Pending delayed task; null until initializeLogic first schedules one, which cancelTask
	 * tolerates.
	 */
	private	TimerTask hideTask;
	/**
	 * Static accessors let helper classes read or replace this activity's private fields without
	 * having direct field access.
	 */
	public	static	Timer	getTimer(WebviewActivity activity)	{
		return	activity.timer;
	}
	
	public	static	void	setServerUrl(WebviewActivity activity,	String serverUrl)	{
		activity.serverUrl	=	serverUrl;
	}
	
	public	static	ProgressBar	getProgressBar(WebviewActivity activity)	{
		return	activity.progressBar;
	}
	
	public	static	WebView	getWebView(WebviewActivity activity)	{
		return	activity.webView;
	}
	
	public	static	TimerTask	getHideTask(WebviewActivity activity)	{
		return	activity.hideTask;
	}
	
	/**
	 * A caller that replaces the task should cancel the old one first, as initializeLogic does;
	 * otherwise the earlier task still fires on the timer.
	 */
	public	static	void	setHideTask(WebviewActivity activity,	TimerTask task)	{
		activity.hideTask	=	task;
	}
	
	public	static	LinearLayout	getLoadingLayout(WebviewActivity activity)	{
		return	activity.loadingLayout;
	}
	
	public	static	Intent	getNavIntent(WebviewActivity activity)	{
		return	activity.navIntent;
	}
	
	@Override
	protected	void	onCreate(Bundle savedInstanceState)	{
		// setContentView must come before initViews, because findViewById only finds views in the
		// inflated layout; initViews must come before initializeLogic, which uses webView,
		// inappPrefs and requestClient.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Binds views and builds every listener and callback field; each helper gets this activity so
	 * it can call back into it.
	 */
	private	void	initViews(Bundle savedInstanceState)	{
		topBar	=	findViewById(R.id.topBar);
		bottomBar	=	findViewById(R.id.bottomBar);
		progressBar	=	findViewById(R.id.progressBar);
		webView	=	findViewById(R.id.webView);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		closeButton	=	findViewById(R.id.btn_close);
		loadingLayout	=	findViewById(R.id.loading_layout);
		backSecondHomeButton	=	findViewById(R.id.btn_back_second_home);
		headerView	=	findViewById(R.id.app_header_text);
		titleView	=	findViewById(R.id.app_title_text);
		footerView	=	findViewById(R.id.app_footer_text);
		adapterA	=	new	RequestParams(this);
		adapterB	=	new	RequestParams(this);
		adapterC	=	new	RequestParams(this);
		adapterD	=	new	RequestParams(this);
		dialogBuilder=	new	AlertDialog.Builder(this);
		dataPrefs	=	getSharedPreferences("data",	android.content.Context.MODE_PRIVATE);
		adapterE	=	new	RequestParams(this);
		firebaseAuth	=	FirebaseAuth.getInstance();
		requestClient	=	new	RequestParams(this);
		inappPrefs	=	getSharedPreferences("Inapp",	android.content.Context.MODE_PRIVATE);
		// This client stays in place unless setupWebView runs, which swaps in a WebPageClient.
		webView.setWebViewClient(new	WebviewPageClient(this));
		closeButton.setOnClickListener(new	WebviewCloseListener(this));
		backSecondHomeButton.setOnClickListener(new	BackToSecondHomeListener(this));
		noOpCallbackB	=	new	WebviewNoOpCallbackB(this);
		noOpCallback	=	new	WebviewNoOpCallback(this);
		stubCallback	=	new	WebviewStubCallback(this);
		emptyCallback	=	new	WebviewEmptyCallback(this);
		noopCallback	=	new	WebviewNoopCallback(this);
		childEventListener	=	new	FirebaseChildListener(this);
		// The listener object is kept in a field so onDestroy can pass the same instance to
		// removeEventListener.
		tmdbRef.addChildEventListener(childEventListener);
		webSearchCallback	=	new	WebSearchCallback(this);
		// Several fields get separate instances of the same WebviewCompleteListener class.
		dataSyncListener	=	new	WebviewCompleteListener(this);
		userListener	=	new	WebviewCompleteListener(this);
		saveListener	=	new	WebviewCompleteListener(this);
		deleteListener	=	new	WebviewCompleteListener(this);
		authListener	=	new	WebviewAuthListener(this);
		tokenListener	=	new	WebviewCompleteListener(this);
		signInListener	=	new	WebviewSignInListener(this);
		childListener	=	new	WebviewChildListener(this);
		fetchListener	=	new	WebviewFetchListener(this);
		cleanupListener	=	new	WebviewCompleteListener(this);
	}
	
	private	void	initializeLogic()	{
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Display cutout modes exist from API 28; SHORT_EDGES lets content extend into a cutout on
		// the short screen edges.
		if	(Build.VERSION.SDK_INT	>=	28)	{
			getWindow().getAttributes().layoutInDisplayCutoutMode	=	android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
		}
		getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// Transparent status bar; with SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN the page draws behind it.
		getWindow().setStatusBarColor(0x00000000);
		getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		|	android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		// setSystemUiVisibility takes the whole flag set, so this call replaces the flags set just
		// above with the immersive set.
		_applyFullscreenMode();
		// Routes later system UI visibility changes, such as bars shown by a swipe, to a helper
		// that holds this activity.
		getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new	WebviewSystemUiListener(this));
		if	(inappPrefs.contains("TMDB API"))	{
			apiKey	=	inappPrefs.getString("TMDB API","");
		}else	{
			if	(!inappPrefs.contains("TMDB API"))	{
				apiKey	=	inappPrefs.getString("TMDB API","");
			}
		}
		// The response is handed to webSearchCallback.
		requestClient.send("GET",	"https://media-host.example",	"A",	webSearchCallback);
		// Both conditions are needed: with the extra but no network, or with network but no extra,
		// nothing is loaded and no task is scheduled.
		if	(getIntent().hasExtra("server")	&&	AppUtils.isNetworkAvailable(getApplicationContext()))	{
			serverExtra	=	getIntent().getStringExtra("server");
			targetUrl	=	serverExtra;
			setupWebView();
			// On the first run hideTask is null; cancelTask swallows the resulting exception.
			cancelTask(hideTask);
			hideTask	=	new	WebviewDelayTask(this);
			// Runs 300 ms later on the Timer's own background thread, not the UI thread, so any
			// view work in the task has to be posted back to the main thread.
			timer.schedule(hideTask,	300);
		}
		_removeScollBar(webView);
		// White when not pressed, red while pressed.
		tintImageButton(closeButton,	"#ffffff",	"#ff0000");
		tintImageButton(backSecondHomeButton,	"#ffffff",	"#ff0000");
	}
	
	@Override
	public	void	onBackPressed()	{
		// Steps back through the page history first; the activity finishes only when no history is
		// left, and it cancels the pending task before finishing.
		if	(webView.canGoBack())	{
			webView.goBack();
		}else	{
			cancelTask(hideTask);
			finish();
		}
	}
	
	@Override
	public	void	onDestroy()	{
		super.onDestroy();
		cancelTask(hideTask);
		// A plain WebViewClient replaces the helper client, so page events stop reaching a helper
		// that holds this destroyed activity.
		webView.setWebViewClient(new	WebViewClient());
		// Cancelling the timer discards any scheduled tasks and ends its thread.
		timer.cancel();
		tmdbRef.removeEventListener(childEventListener);
		webView.clearHistory();
		// Passing true also deletes the disk cache, not just the in-memory one.
		webView.clearCache(true);
	}
	
	@Override
	public	void	onStart()	{
		super.onStart();
		if	(Build.VERSION.SDK_INT	>=	19)	{
			// FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations; it is
			// reapplied each time the activity starts.
			getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
						android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
		}
		// Hook for subclasses; the version here does nothing.
		onStartExtra();
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);
	}
	
	public	void _removeScollBar(final View _view)	{
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}
	
	
	public	void	_clickAnimation(final View _view)	{
		// Scales the view from 90% to full size, pivoting at its horizontal centre and 70% of its
		// height.
		ScaleAnimation anim	=	new	ScaleAnimation(0.9f,	1.0f,	0.9f,	1.0f,	Animation.RELATIVE_TO_SELF,	0.5f,	Animation.RELATIVE_TO_SELF,	0.7f);
		anim.setDuration(300);
		// fillAfter keeps the final scale once the 300 ms animation ends.
		anim.setFillAfter(true);
		_view.startAnimation(anim);
	}
	
	
	public	void tintImageButton(final ImageView imageView,	String	_color,	String	_colorPressed)	{
		// The first state spec matches any state that is not pressed and the second matches
		// pressed; ColorStateList picks the first spec that matches, so this order decides the
		// colour.
		int[][] states=new	int[][]{new	int[]{-android.R.attr.state_pressed},	new	int[]{android.R.attr.state_pressed}};
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
		// example "ffffff" without the leading #.
		int[] colors=new	int[]{Color.parseColor(_color),	Color.parseColor(_colorPressed)};
		ColorStateList tintList=new	ColorStateList(states,	colors);
		imageView.setImageTintList(tintList);
	}
	
	
	public	void	hideProgressDelayed()	{
		// The no-argument Handler binds to the calling thread's Looper, so this must be called on
		// a thread that has one, such as the main thread.
		Handler handler=new	Handler();
		// A zero delay still defers the runnable until after this method returns, so the progress
		// bar below is hidden first.
		handler.postDelayed(new	WebviewDismissRunnable(this),	0);
		progressBar.setVisibility(View.GONE);
	}
	
	
	public	boolean	isForceDarkSupported()	{
		// WebSettingsCompat.setForceDark throws UnsupportedOperationException when the WebView
		// lacks FORCE_DARK, so callers check this first.
		return	WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK);
	}
	
	
	public	void	setForceDarkMode(WebView view,	double	mode)	{
		// The mode is truncated to int: 0 is on, 1 is off, 2 is auto; for example 2.7 becomes 2,
		// which means auto, and values outside 0 to 2 leave the setting unchanged.
		switch	((int)	mode)	{
			case	0:
				WebSettingsCompat.setForceDark(view.getSettings(),	WebSettingsCompat.FORCE_DARK_ON);
				break;
			case	1:
				WebSettingsCompat.setForceDark(view.getSettings(),	WebSettingsCompat.FORCE_DARK_OFF);
				break;
			case	2:
				WebSettingsCompat.setForceDark(view.getSettings(),	WebSettingsCompat.FORCE_DARK_AUTO);
				break;
		}
	}
	
	
	/**
	 * Cancels a task; when the task is null or cancel fails, the exception is caught and nothing
	 * happens.
	 */
	public	void	cancelTask(TimerTask task)	{
		try	{
			task.cancel();
		}catch	(Exception e)	{
			// task may not have been scheduled yet
		}
	}
	
	/**
	 * Configures and loads targetUrl; the view is set to GONE here, so something else has to make
	 * it visible once the page is ready.
	 */
	public	void	setupWebView()	{
		if	(isForceDarkSupported())	{
			setForceDarkMode(webView,	getDefaultDarkValue());
		}
		webView.setVisibility(View.GONE);
		webView.setWebViewClient(new	WebPageClient(this));
		webView.setWebChromeClient(new	FullscreenChromeClient(this));
		if	(Build.VERSION.SDK_INT	>=	19)	{
			// Remote debugging of page contents is turned on only when the app is built as
			// debuggable.
			WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags	&	android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE)	!=	0);
		}
		webView.setWebChromeClient(new	FullscreenChromeClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportMultipleWindows(true);
		if	(Build.VERSION.SDK_INT	>=	android.os.Build.VERSION_CODES.JELLY_BEAN)	{
			// Pages opened from file URLs cannot read other files or reach other origins.
			webView.getSettings().setAllowFileAccessFromFileURLs(false);
			webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		}
		webView.setDownloadListener(new	WebviewDownloadListener(this));
		webView.getSettings().setAllowFileAccess(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.getSettings().setSaveFormData(true);
		// Cache first: a cached copy is used even if stale, and the network is used only when
		// nothing is cached.
		webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
		webView.loadUrl(targetUrl);
	}
	
	
	/**
	 * Returns 0.0, which setForceDarkMode maps to FORCE_DARK_ON.
	 */
	public	double	getDefaultDarkValue()	{
		return	0.0;
	}
	
	public	void	onStartExtra()	{
			}
	
	/**
	 * Static entry point so helper classes can trigger the private fullscreen setup.
	 */
	public	static	void	_applyFullscreen(WebviewActivity se)	{
		se._applyFullscreenMode();
	}
	
	
	private	void	_applyFullscreenMode()	{
		// The framework action bar can be absent, hence the null check before hiding it.
		ActionBar actionBar=getActionBar();
		if	(actionBar	!=	null)	{
			actionBar.hide();
		}
		// IMMERSIVE_STICKY lets a swipe show the system bars briefly; they hide again without
		// clearing these flags.
		getWindow().getDecorView().setSystemUiVisibility(
		android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		|	android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
		|	android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
		|	android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
		|	android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
		|	android.view.View.SYSTEM_UI_FLAG_LOW_PROFILE);
	}
	
}
