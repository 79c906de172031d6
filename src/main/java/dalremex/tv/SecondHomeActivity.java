/*
 * Builds the second home screen: it inflates the layout, binds three JavaScript-enabled WebViews,
 * a one-page ViewPager, a three-button footer and several click and completion listeners, then
 * styles the footer and sends one GET request whose reply goes to a ConnectionCallback. onCreate
 * needs the order setContentView, initViews, setupUi, because setupUi uses fields that initViews
 * assigns. Each time the screen starts, the URL saved under "url" in the Inapp preferences loads
 * into all three WebViews. Back opens a confirmation dialog, and the static accessors return
 * selected private fields to any caller holding the activity.
 */
package dalremex.tv;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;

import lanravex.FavoriteToggleListener;
import lanravex.DataCallback;
import lanravex.SecondHomeSilentListener;
import lanravex.AuthCompleteListenerH;
import lanravex.SecondWebViewClient;
import lanravex.RoundedBackground;
import lanravex.ExitAppClickListener;
import lanravex.FirstWebViewClient;
import lanravex.AuthCompleteListenerI;
import lanravex.HomeFavoriteClickListener;
import lanravex.HomeSearchClickListener;
import lanravex.CompleteListenerG;
import lanravex.RequestParams;
import lanravex.AuthCompleteListenerC;
import lanravex.AuthResultListenerA2;
import lanravex.AuthCompleteListenerD;
import lanravex.AuthResultListenerC;
import lanravex.RoundedDrawable2;
import lanravex.SecondDialogClickListener;
import lanravex.RoundedDrawable22;
import lanravex.CompleteListenerH;
import lanravex.ThirdWebViewClient;
import lanravex.SecondHomePagerAdapter;
import lanravex.SignInListener;
import lanravex.ConnectionCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;

public class SecondHomeActivity extends AppCompatActivity {
	
	/**
	 * Cancelled in onDestroy, so the timer's background thread ends with the activity.
	 */
	private Timer timer = new Timer();
	private double elapsedSeconds = 0.0;
	private boolean isLoaded = false;
	private double ratioValue = 0.0;
	private double amountB = 0.0;
	/**
	 * Starts false; in the shown code only setExitRequested writes it and isExitRequested reads
	 * it.
	 */
	private boolean exitRequested = false;
	
	private ArrayList<HashMap<String, Object>> listOne = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listTwo = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listThree = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listFour = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listFive = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listSix = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listSeven = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listEight = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> listNine = new ArrayList<>();
	/**
	 * Of the two intents, only this one is reachable from outside the class, through
	 * getPrimaryIntent.
	 */
	private Intent primaryIntent = new Intent();
	private Intent secondaryIntent = new Intent();
	
	private LinearLayout rootLayout;
	private LinearLayout footerLayout;
	private WebView webViewOne;
	private WebView webViewTwo;
	private WebView webViewThree;
	private ViewPager viewPager;
	private LinearLayout tabOneLayout;
	private LinearLayout tabTwoLayout;
	private LinearLayout favoriteToggle;
	private LinearLayout homeFavorite;
	private LinearLayout homeSearch;
	
	// User interface elements within the bottom navigation bar.
	private LinearLayout firstButton;
	private TextView firstLabel;
	private ImageView firstIcon;
	private LinearLayout secondButton;
	private TextView secondLabel;
	private ImageView secondIcon;
	private LinearLayout thirdButton;
	private TextView thirdLabel;
	private ImageView thirdIcon;
	
	// Adapter used to manage page transitions in the ViewPager.
	private SecondHomePagerAdapter pagerAdapter;
	
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Backed by the private preference file "data", which is separate from the "Inapp" file held
	 * in inappPrefs.
	 */
	private SharedPreferences dataPrefs;
	private RequestParams requester;
	private AlertDialog.Builder secondDialogBuilder;
	private FirebaseAuth firebaseAuth;
	/**
	 * The builder assigned in initViews is replaced in setupUi by one using THEME_TRADITIONAL, so
	 * onBackPressed always gets the replacement.
	 */
	private AlertDialog.Builder exitDialogBuilder;
	/**
	 * Set in initViews to a ConnectionCallback, which setupUi passes as the handler of the GET
	 * request.
	 */
	private DataCallback responseHandler;
	/**
	 * Each completion listener is constructed in initViews with this activity as its only
	 * argument.
	 */
	private OnCompleteListener<Void> signInListener;
	private OnCompleteListener<Void> completeListenerG;
	private OnCompleteListener<Void> authCompleteListenerC;
	private OnCompleteListener<AuthResult> authResultListenerA2;
	private OnCompleteListener<Void> completeListenerH;
	private OnCompleteListener<Void> authCompleteListenerI;
	private OnCompleteListener<AuthResult> authCompleteListenerH;
	private OnCompleteListener<Void> silentListener;
	private OnCompleteListener<AuthResult> authResultListenerC;
	private OnCompleteListener<AuthResult> authCompleteListenerD;
	/**
	 * Like exitDialogBuilder, it is rebuilt with THEME_TRADITIONAL in setupUi, and
	 * getThemedDialogBuilder returns the current value.
	 */
	private AlertDialog.Builder themedDialogBuilder;
	/**
	 * Holds the "url" key that onStart reads and the "Banner ID" key that setupUi checks.
	 */
	private SharedPreferences inappPrefs;
	
	/**
	 * Static setter that takes the target activity explicitly, so a holder of any instance can
	 * flip its flag without a field accessor.
	 */
	public static void setExitRequested(SecondHomeActivity activity, boolean exitRequested) {
		activity.exitRequested = exitRequested;
	}
	
	public static boolean isExitRequested(SecondHomeActivity activity) {
		return activity.exitRequested;
	}
	
	/**
	 * These static getters return the live view references, so they give null until initViews has
	 * run.
	 */
	public static LinearLayout getFirstButton(SecondHomeActivity activity) {
		return activity.firstButton;
	}
	
	public static ImageView getFirstIcon(SecondHomeActivity activity) {
		return activity.firstIcon;
	}
	
	public static LinearLayout getSecondButton(SecondHomeActivity activity) {
		return activity.secondButton;
	}
	
	public static ImageView getSecondIcon(SecondHomeActivity activity) {
		return activity.secondIcon;
	}
	
	public static LinearLayout getThirdButton(SecondHomeActivity activity) {
		return activity.thirdButton;
	}
	
	public static ImageView getThirdIcon(SecondHomeActivity activity) {
		return activity.thirdIcon;
	}
	
	public static Intent getPrimaryIntent(SecondHomeActivity activity) {
		return activity.primaryIntent;
	}
	
	public static RequestParams getRequester(SecondHomeActivity activity) {
		return activity.requester;
	}
	
	public static DataCallback getResponseHandler(SecondHomeActivity activity) {
		return activity.responseHandler;
	}
	
	public static AlertDialog.Builder getThemedDialogBuilder(SecondHomeActivity activity) {
		return activity.themedDialogBuilder;
	}
	
	public static SharedPreferences getInappPrefs(SecondHomeActivity activity) {
		return activity.inappPrefs;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated first, because every findViewById in initViews searches this
		// content view.
		setContentView(R.layout.activity_second_home);
		// Runs before setupUi, which relies on requester, responseHandler, the footer views and
		// both dialog builders that are assigned here.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Called last, after Firebase and ads initialisation, so the request and styling start
		// only once all fields exist.
		setupUi();
	}
	
	private void initViews(Bundle savedInstanceState) {
		rootLayout = (LinearLayout) findViewById(R.id.linear_root_view);
		footerLayout = (LinearLayout) findViewById(R.id.ll_fotter);
		
		// Setup and configure the first WebView.
		webViewOne = (WebView) findViewById(R.id.webview_1);
		// JavaScript is enabled on each WebView separately, since every WebView has its own
		// settings object.
		webViewOne.getSettings().setJavaScriptEnabled(true);
		webViewOne.getSettings().setSupportZoom(true);
		
		// Setup and configure the second WebView.
		webViewTwo = (WebView) findViewById(R.id.webview_2);
		webViewTwo.getSettings().setJavaScriptEnabled(true);
		webViewTwo.getSettings().setSupportZoom(true);
		
		// Setup and configure the third WebView.
		webViewThree = (WebView) findViewById(R.id.webview_3);
		webViewThree.getSettings().setJavaScriptEnabled(true);
		webViewThree.getSettings().setSupportZoom(true);
		
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		
		tabOneLayout = (LinearLayout) findViewById(R.id.ll_tab1);
		tabTwoLayout = (LinearLayout) findViewById(R.id.ll_tab2);
		
		favoriteToggle = (LinearLayout) findViewById(R.id.favoritechanger);
		homeFavorite = (LinearLayout) findViewById(R.id.home_irci);
		homeSearch = (LinearLayout) findViewById(R.id.SearchView);
		
		firstButton = (LinearLayout) findViewById(R.id.btn1_fotter);
		firstLabel = (TextView) findViewById(R.id.btn1_title);
		firstIcon = (ImageView) findViewById(R.id.btn1_image);
		
		secondButton = (LinearLayout) findViewById(R.id.btn2_fotter);
		secondLabel = (TextView) findViewById(R.id.btn2_tiltle);
		secondIcon = (ImageView) findViewById(R.id.btn2_image);
		
		thirdButton = (LinearLayout) findViewById(R.id.btn3_fotter);
		thirdLabel = (TextView) findViewById(R.id.btn3_title);
		thirdIcon = (ImageView) findViewById(R.id.btn3_image);
		
		// The adapter receives the activity, the application context and the support fragment
		// manager, and it is bound to the pager only in setupUi.
		pagerAdapter = new SecondHomePagerAdapter(this, getApplicationContext(), getSupportFragmentManager());
		
		dialogBuilder = new AlertDialog.Builder(this);
		dataPrefs = getSharedPreferences("data", MODE_PRIVATE);
		requester = new RequestParams(this);
		
		secondDialogBuilder = new AlertDialog.Builder(this);
		firebaseAuth = FirebaseAuth.getInstance();
		exitDialogBuilder = new AlertDialog.Builder(this);
		themedDialogBuilder = new AlertDialog.Builder(this);
		inappPrefs = getSharedPreferences("Inapp", MODE_PRIVATE);
		// The clients are attached here in onCreate, before onStart first calls loadUrl, so even
		// the first page load goes through them.
		webViewOne.setWebViewClient(new FirstWebViewClient(this));
		webViewTwo.setWebViewClient(new SecondWebViewClient(this));
		webViewThree.setWebViewClient(new ThirdWebViewClient(this));
		favoriteToggle.setOnClickListener(new FavoriteToggleListener(this));
		
		homeFavorite.setOnClickListener(new HomeFavoriteClickListener(this));
		
		homeSearch.setOnClickListener(new HomeSearchClickListener(this));
		
		// One instance of each listener is created per activity instance and kept in a field,
		// instead of a new one per use.
		responseHandler = new ConnectionCallback(this);
		signInListener = new SignInListener(this);
		completeListenerG = new CompleteListenerG(this);
		completeListenerH = new CompleteListenerH(this);
		authCompleteListenerI = new AuthCompleteListenerI(this);
		authResultListenerA2 = new AuthResultListenerA2(this);
		authCompleteListenerC = new AuthCompleteListenerC(this);
		authResultListenerC = new AuthResultListenerC(this);
		authCompleteListenerH = new AuthCompleteListenerH(this);
		authCompleteListenerD = new AuthCompleteListenerD(this);
		silentListener = new SecondHomeSilentListener(this);
	}
	
	private void setupUi() {
		
		// Lay the content out behind a transparent status bar
		View decorView = getWindow().getDecorView();
		// LAYOUT_STABLE keeps the reported insets fixed when system bars change, so the fullscreen
		// layout does not jump.
		decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		
		getWindow().setStatusBarColor(Color.TRANSPARENT);
		
		// Start an HTTP GET request using RequestParams
		requester.send("GET", "https://www.google.com/", "G", responseHandler);
		
		// The page count is set before setAdapter, so the adapter is already configured when the
		// pager first binds it.
		pagerAdapter.setCount(1);
		viewPager.setAdapter(pagerAdapter);
		
		// This replaces the builder made in initViews, so the traditional theme is the one in
		// effect afterwards.
		themedDialogBuilder = new AlertDialog.Builder(SecondHomeActivity.this, AlertDialog.THEME_TRADITIONAL);
		
		exitDialogBuilder = new AlertDialog.Builder(SecondHomeActivity.this, AlertDialog.THEME_TRADITIONAL);
		
		// MULTIPLY with opaque white multiplies each channel by its full value, so each icon keeps
		// its drawn colours; a different colour here would tint all three.
		firstIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
		
		secondIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
		
		thirdIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
		
		// Create and set a default rounded background for the first button.
		firstButton.setBackground(new RoundedDrawable2(this).setCornerAndColor(100, 0xFF141414));
		// The first and third buttons share one colour value with corner value 100, while the
		// second uses another drawable class and a different colour.
		secondButton.setBackground(new RoundedBackground(this).applyStyle(100, 0xFFE81123));
		// Create and set a default rounded background for the third button.
		thirdButton.setBackground(new RoundedDrawable22(this).setCornerAndColor(100, 0xFF141414));
		// The font asset is loaded separately for each label, and style 0 is Typeface.NORMAL.
		firstLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/eurak2.ttf"), 0);
		secondLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/eurak2.ttf"), 0);
		thirdLabel.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/eurak2.ttf"), 0);
		inappPrefs.contains("Banner ID");
	}
	
	@Override
	public void onBackPressed() {
		// The same builder is reused on every press; each setter overwrites its earlier value, and
		// create() makes a fresh dialog each time.
		exitDialogBuilder.setTitle("Warning ⚠ ");
		exitDialogBuilder.setMessage("Are You Sure To Exit ?");
		exitDialogBuilder.setPositiveButton("Yes", new ExitAppClickListener(this));
		exitDialogBuilder.setNegativeButton("Not Now!", new SecondDialogClickListener(this));
		// super.onBackPressed is not called, so pressing back only shows this dialog and never
		// finishes the activity directly.
		exitDialogBuilder.create().show();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		
		// Load the stored URL into all three WebViews
		if (inappPrefs.contains("url")) {
			webViewOne.loadUrl(inappPrefs.getString("url", ""));
			webViewTwo.loadUrl(inappPrefs.getString("url", ""));
			webViewThree.loadUrl(inappPrefs.getString("url", ""));
		}
	}
	
	@Override
	protected void onDestroy() {
		// The timer is cancelled before super.onDestroy, so no timer task can start once teardown
		// has begun.
		timer.cancel();
		super.onDestroy();
	}
}
