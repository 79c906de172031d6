/*
 * Shows a three-column grid of live events whose data lives under the Firebase Realtime Database
 * path "Inapp/Live Events" and is cached as JSON in the "Inapp" preferences file. onCreate binds
 * the views and hands web view clients, click and text listeners, a child listener and two
 * callbacks to helper classes, which read and change this activity's private state through the
 * static accessors. Each onStart runs the environment checks (a su probe, a stored package name,
 * installed packages), restores the cached events into the grid, styles the placeholder frames,
 * starts a one-shot database read and loads a stored url into three web views. The child listener
 * is attached in initialize and removed in onDestroy.
 */
package dalremex.tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import lanravex.DataCallback;
import lanravex.RequestParams;
import lanravex.TamashaWebViewClient;
import lanravex.ExternalResultCallback;
import lanravex.PlayerChoiceCallback;
import lanravex.FullliveeventChildListener;
import lanravex.LiveWebViewClientB;
import lanravex.LiveWebViewClientC;
import lanravex.CloseClickListener4;
import lanravex.ToggleVisibilityClickListener;
import lanravex.LiveWebViewClientD;
import lanravex.EventListTypeToken;
import lanravex.StrokedEventDrawable;
import lanravex.EventDataListener;
import lanravex.LiveWebViewClientE;
import lanravex.UninstallClickListener;
import lanravex.ChannelAdapter;
import lanravex.SearchTextWatcher5;
import lanravex.AppUtils;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FullliveeventActivity extends AppCompatActivity {
	
	private SharedPreferences prefs;
	private ShimmerFrameLayout shimmerFrame1;
	private LinearLayout linearLayout1;
	private ImageView imageView1;
	private ShimmerFrameLayout shimmerFrame2;
	private LinearLayout linearLayout2;
	private AlertDialog.Builder defaultDialogBuilder;
	private RequestParams sectionAdapter1;
	private DataCallback linkCallback1;
	private LinearLayout linearLayout3;
	private ShimmerFrameLayout shimmerFrame3;
	private LinearLayout linearLayout4;
	private ShimmerFrameLayout shimmerFrame4;
	private TextView textView3;
	private WebView webView1;
	private ShimmerFrameLayout shimmerFrame5;
	private LinearLayout linearLayout5;
	private EditText searchEditText;
	private LinearLayout linearLayout6;
	private ShimmerFrameLayout shimmerFrame6;
	private AlertDialog loadingDialog;
	private LinearLayout linearLayout7;
	private LinearLayout linearLayout8;
	private GridView gridView;
	private LinearLayout linearLayout9;
	private LinearLayout linearLayout10;
	private ImageView imageView2;
	private WebView webView2;
	private ScrollView scrollView;
	private TextView textView1;
	private LinearLayout linearLayout11;
	private ShimmerFrameLayout shimmerFrame7;
	private TextView textView2;
	private LinearLayout linearLayout12;
	private LinearLayout linearLayout13;
	private ShimmerFrameLayout shimmerFrame8;
	private ShimmerFrameLayout shimmerFrame9;
	private ShimmerFrameLayout shimmerFrame10;
	private ShimmerFrameLayout shimmerFrame11;
	private ShimmerFrameLayout shimmerFrame12;
	private ShimmerFrameLayout shimmerFrame13;
	private ShimmerFrameLayout shimmerFrame14;
	private LinearLayout linearLayout14;
	private LinearLayout linearLayout15;
	private LinearLayout linearLayout16;
	private LinearLayout linearLayout17;
	private ShimmerFrameLayout shimmerFrame15;
	private LinearLayout linearLayout18;
	private LinearLayout linearLayout19;
	private LinearLayout linearLayout20;
	private LinearLayout linearLayout21;
	private WebView webView3;
	private ShimmerFrameLayout shimmerFrame16;
	private WebView webView4;
	private ShimmerFrameLayout shimmerFrame17;
	private WebView webView5;
	private ShimmerFrameLayout shimmerFrame18;
	private ShimmerFrameLayout shimmerFrame19;
	private ShimmerFrameLayout shimmerFrame20;
	private ShimmerFrameLayout shimmerFrame21;
	private LinearLayout linearLayout22;
	private LinearLayout linearLayout23;
	private ShimmerFrameLayout shimmerFrame22;
	private ShimmerFrameLayout shimmerFrame23;
	private LinearLayout linearLayout24;
	private ShimmerFrameLayout shimmerFrame24;
	private LinearLayout linearLayout25;
	private LinearLayout linearLayout26;
	private ShimmerFrameLayout shimmerFrame25;
	private ShimmerFrameLayout shimmerFrame26;
	private LinearLayout linearLayout27;
	private ShimmerFrameLayout shimmerFrame27;
	private ShimmerFrameLayout shimmerFrame28;
	private ShimmerFrameLayout shimmerFrame29;
	private ShimmerFrameLayout shimmerFrame30;
	private ShimmerFrameLayout shimmerFrame31;
	private LinearLayout linearLayout28;
	private ShimmerFrameLayout shimmerFrame32;
	private ShimmerFrameLayout shimmerFrame33;
	private ShimmerFrameLayout shimmerFrame34;
	private ShimmerFrameLayout shimmerFrame35;
	private LinearLayout linearLayout29;
	private ShimmerFrameLayout shimmerFrame36;
	private LinearLayout linearLayout30;
	private LinearLayout linearLayout31;
	private ShimmerFrameLayout shimmerFrame37;
	private LinearLayout linearLayout32;
	private ShimmerFrameLayout shimmerFrame38;
	private LinearLayout linearLayout33;
	private ShimmerFrameLayout shimmerFrame39;
	private ShimmerFrameLayout shimmerFrame40;
	private ShimmerFrameLayout shimmerFrame41;
	private ShimmerFrameLayout shimmerFrame42;
	private ShimmerFrameLayout shimmerFrame43;
	private ShimmerFrameLayout shimmerFrame44;
	private TextView textView4;
	private ShimmerFrameLayout shimmerFrame45;
	private ShimmerFrameLayout shimmerFrame46;
	private ShimmerFrameLayout shimmerFrame47;
	private ShimmerFrameLayout shimmerFrame48;
	private LinearLayout linearLayout34;
	private LinearLayout linearLayout35;
	private LinearLayout linearLayout36;
	
	/**
	 * Field initializers run when the object is built, so this instance is fetched before onCreate
	 * calls FirebaseApp.initializeApp.
	 */
	private FirebaseDatabase _firebase = FirebaseDatabase.getInstance();
	/**
	 * Both the child listener and the one-shot read in onStart are attached to this one reference.
	 */
	private DatabaseReference db = _firebase.getReference("Inapp/Live Events");
	/**
	 * Kept in a field so onDestroy can detach exactly the listener that initialize attached.
	 */
	private ChildEventListener _db_child_listener;
	private RequestParams sectionAdapter2;
	private DataCallback linkCallback2;
	
	private AlertDialog.Builder dialogBuilderA;
	private AlertDialog.Builder dialogBuilderB;
	private AlertDialog.Builder dialogBuilderC;
	private AlertDialog.Builder dialogBuilderD;
	private AlertDialog.Builder dialogBuilderE;
	private AlertDialog.Builder dialogBuilderF;
	private AlertDialog.Builder dialogBuilderG;
	
	/**
	 * Held as a double and read or written only through the static accessors; initializeLogic
	 * resets it to 0 on every create.
	 */
	private double filterIndex = 0;
	private String heading = "";
	private String caption = "";
	private String subtitle = "";
	/**
	 * Also a double, changed only from outside through its accessors.
	 */
	private double searchToggleState = 0;
	
	/**
	 * Replaced as a whole, either from the cached JSON in onStart or through setLiveEvents, so
	 * holders of the old reference keep the old list.
	 */
	private ArrayList<HashMap<String, Object>> liveEvents = new ArrayList<>();
	/**
	 * Never reassigned, so the accessor always hands out this same list and callers fill or clear
	 * it in place.
	 */
	private ArrayList<HashMap<String, Object>> filteredEvents = new ArrayList<>();
	
	/**
	 * Of these intents, only intent8, intent10 and intent11 have accessors below.
	 */
	private Intent intent1 = new Intent();
	private Intent intent2 = new Intent();
	private Intent intent3 = new Intent();
	private Intent intent4 = new Intent();
	private Intent intent5 = new Intent();
	private Intent intent6 = new Intent();
	private Intent intent7 = new Intent();
	private Intent intent8 = new Intent();
	private Intent intent9 = new Intent();
	private Intent intent10 = new Intent();
	private Intent intent11 = new Intent();
	
	// Accessors used by the listener and adapter classes
	public static double getFilterIndex(FullliveeventActivity activity) {
		return activity.filterIndex;
	}
	
	public static void setFilterIndex(FullliveeventActivity activity, double value) {
		activity.filterIndex = value;
	}
	
	public static void setHeading(FullliveeventActivity activity, String value) {
		activity.heading = value;
	}
	
	public static String getHeading(FullliveeventActivity activity) {
		return activity.heading;
	}
	
	public static void setSearchToggleState(FullliveeventActivity activity, double value) {
		activity.searchToggleState = value;
	}
	
	public static double getSearchToggleState(FullliveeventActivity activity) {
		return activity.searchToggleState;
	}
	
	public static String getSubtitle(FullliveeventActivity activity) {
		return activity.subtitle;
	}
	
	public static void setSubtitle(FullliveeventActivity activity, String value) {
		activity.subtitle = value;
	}
	
	/**
	 * Only swaps the reference held here; the grid adapter is not touched by this method.
	 */
	public static void setLiveEvents(FullliveeventActivity activity, ArrayList<HashMap<String, Object>> list) {
		activity.liveEvents = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getLiveEvents(FullliveeventActivity activity) {
		return activity.liveEvents;
	}
	
	public static ArrayList<HashMap<String, Object>> getFilteredEvents(FullliveeventActivity activity) {
		return activity.filteredEvents;
	}
	
	public static ScrollView getScrollView(FullliveeventActivity activity) {
		return activity.scrollView;
	}
	
	public static WebView getWebView2(FullliveeventActivity activity) {
		return activity.webView2;
	}
	
	public static GridView getGridView(FullliveeventActivity activity) {
		return activity.gridView;
	}
	
	public static TextView getTextView2(FullliveeventActivity activity) {
		return activity.textView2;
	}
	
	public static TextView getTextView3(FullliveeventActivity activity) {
		return activity.textView3;
	}
	
	public static EditText getSearchEditText(FullliveeventActivity activity) {
		return activity.searchEditText;
	}
	
	/**
	 * After initializeLogic runs, this returns the traditional-theme builder with the icon set,
	 * not the one created in initialize.
	 */
	public static AlertDialog.Builder getDialogBuilderD(FullliveeventActivity activity) {
		return activity.dialogBuilderD;
	}
	
	public static SharedPreferences getPrefs(FullliveeventActivity activity) {
		return activity.prefs;
	}
	
	public static Intent getIntent8(FullliveeventActivity activity) {
		return activity.intent8;
	}
	
	public static DatabaseReference getDb(FullliveeventActivity activity) {
		return activity.db;
	}
	
	public static Intent getIntent10(FullliveeventActivity activity) {
		return activity.intent10;
	}
	
	public static RequestParams getSectionAdapter2(FullliveeventActivity activity) {
		return activity.sectionAdapter2;
	}
	
	public static DataCallback getLinkCallback2(FullliveeventActivity activity) {
		return activity.linkCallback2;
	}
	
	public static RequestParams getSectionAdapter1(FullliveeventActivity activity) {
		return activity.sectionAdapter1;
	}
	
	public static DataCallback getLinkCallback1(FullliveeventActivity activity) {
		return activity.linkCallback1;
	}
	
	public static Intent getIntent11(FullliveeventActivity activity) {
		return activity.intent11;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initialize, because every findViewById there searches this
		// content view.
		setContentView(R.layout.fullliveevent);
		// initialize runs before initializeLogic so that initializeLogic's replacement of
		// dialogBuilderD is the one that stays.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		
		initializeLogic();
	}
	
	private void initialize(Bundle savedInstanceState) {
		
		linearLayout2 = findViewById(R.id.linearLayout2);
		scrollView = findViewById(R.id.scrollView);
		textView1 = findViewById(R.id.textView1);
		linearLayout11 = findViewById(R.id.linearLayout11);
		webView2 = findViewById(R.id.webView2);
		// JavaScript and zoom are switched on for each of the five web views as it is looked up.
		webView2.getSettings().setJavaScriptEnabled(true);
		webView2.getSettings().setSupportZoom(true);
		gridView = findViewById(R.id.gridView);
		linearLayout7 = findViewById(R.id.linearLayout7);
		linearLayout8 = findViewById(R.id.linearLayout8);
		linearLayout10 = findViewById(R.id.linearLayout10);
		linearLayout9 = findViewById(R.id.linearLayout9);
		linearLayout4 = findViewById(R.id.linearLayout4);
		webView1 = findViewById(R.id.webView1);
		webView1.getSettings().setJavaScriptEnabled(true);
		webView1.getSettings().setSupportZoom(true);
		linearLayout3 = findViewById(R.id.linearLayout3);
		linearLayout6 = findViewById(R.id.linearLayout6);
		linearLayout5 = findViewById(R.id.linearLayout5);
		linearLayout16 = findViewById(R.id.linearLayout16);
		linearLayout17 = findViewById(R.id.linearLayout17);
		linearLayout14 = findViewById(R.id.linearLayout14);
		linearLayout15 = findViewById(R.id.linearLayout15);
		linearLayout18 = findViewById(R.id.linearLayout18);
		shimmerFrame15 = findViewById(R.id.shimmerFrame15);
		shimmerFrame13 = findViewById(R.id.shimmerFrame13);
		shimmerFrame14 = findViewById(R.id.shimmerFrame14);
		shimmerFrame10 = findViewById(R.id.shimmerFrame10);
		textView2 = findViewById(R.id.textView2);
		shimmerFrame11 = findViewById(R.id.shimmerFrame11);
		shimmerFrame12 = findViewById(R.id.shimmerFrame12);
		linearLayout12 = findViewById(R.id.linearLayout12);
		linearLayout1 = findViewById(R.id.linearLayout1);
		linearLayout13 = findViewById(R.id.linearLayout13);
		shimmerFrame3 = findViewById(R.id.shimmerFrame3);
		shimmerFrame7 = findViewById(R.id.shimmerFrame7);
		textView3 = findViewById(R.id.textView3);
		shimmerFrame9 = findViewById(R.id.shimmerFrame9);
		shimmerFrame8 = findViewById(R.id.shimmerFrame8);
		shimmerFrame22 = findViewById(R.id.shimmerFrame22);
		shimmerFrame23 = findViewById(R.id.shimmerFrame23);
		linearLayout22 = findViewById(R.id.linearLayout22);
		linearLayout23 = findViewById(R.id.linearLayout23);
		linearLayout24 = findViewById(R.id.linearLayout24);
		shimmerFrame24 = findViewById(R.id.shimmerFrame24);
		shimmerFrame20 = findViewById(R.id.shimmerFrame20);
		shimmerFrame21 = findViewById(R.id.shimmerFrame21);
		shimmerFrame19 = findViewById(R.id.shimmerFrame19);
		webView5 = findViewById(R.id.webView5);
		webView5.getSettings().setJavaScriptEnabled(true);
		webView5.getSettings().setSupportZoom(true);
		shimmerFrame17 = findViewById(R.id.shimmerFrame17);
		shimmerFrame18 = findViewById(R.id.shimmerFrame18);
		linearLayout21 = findViewById(R.id.linearLayout21);
		linearLayout19 = findViewById(R.id.linearLayout19);
		linearLayout20 = findViewById(R.id.linearLayout20);
		shimmerFrame1 = findViewById(R.id.shimmerFrame1);
		shimmerFrame16 = findViewById(R.id.shimmerFrame16);
		webView4 = findViewById(R.id.webView4);
		webView4.getSettings().setJavaScriptEnabled(true);
		webView4.getSettings().setSupportZoom(true);
		webView3 = findViewById(R.id.webView3);
		webView3.getSettings().setJavaScriptEnabled(true);
		webView3.getSettings().setSupportZoom(true);
		shimmerFrame35 = findViewById(R.id.shimmerFrame35);
		shimmerFrame33 = findViewById(R.id.shimmerFrame33);
		shimmerFrame34 = findViewById(R.id.shimmerFrame34);
		shimmerFrame36 = findViewById(R.id.shimmerFrame36);
		linearLayout30 = findViewById(R.id.linearLayout30);
		linearLayout29 = findViewById(R.id.linearLayout29);
		linearLayout28 = findViewById(R.id.linearLayout28);
		shimmerFrame32 = findViewById(R.id.shimmerFrame32);
		shimmerFrame30 = findViewById(R.id.shimmerFrame30);
		shimmerFrame31 = findViewById(R.id.shimmerFrame31);
		shimmerFrame28 = findViewById(R.id.shimmerFrame28);
		shimmerFrame29 = findViewById(R.id.shimmerFrame29);
		shimmerFrame25 = findViewById(R.id.shimmerFrame25);
		linearLayout25 = findViewById(R.id.linearLayout25);
		linearLayout26 = findViewById(R.id.linearLayout26);
		linearLayout27 = findViewById(R.id.linearLayout27);
		shimmerFrame27 = findViewById(R.id.shimmerFrame27);
		shimmerFrame5 = findViewById(R.id.shimmerFrame5);
		shimmerFrame26 = findViewById(R.id.shimmerFrame26);
		shimmerFrame40 = findViewById(R.id.shimmerFrame40);
		shimmerFrame39 = findViewById(R.id.shimmerFrame39);
		shimmerFrame37 = findViewById(R.id.shimmerFrame37);
		linearLayout31 = findViewById(R.id.linearLayout31);
		linearLayout33 = findViewById(R.id.linearLayout33);
		linearLayout32 = findViewById(R.id.linearLayout32);
		shimmerFrame4 = findViewById(R.id.shimmerFrame4);
		shimmerFrame38 = findViewById(R.id.shimmerFrame38);
		shimmerFrame6 = findViewById(R.id.shimmerFrame6);
		shimmerFrame2 = findViewById(R.id.shimmerFrame2);
		shimmerFrame47 = findViewById(R.id.shimmerFrame47);
		shimmerFrame48 = findViewById(R.id.shimmerFrame48);
		linearLayout36 = findViewById(R.id.linearLayout36);
		linearLayout34 = findViewById(R.id.linearLayout34);
		linearLayout35 = findViewById(R.id.linearLayout35);
		shimmerFrame42 = findViewById(R.id.shimmerFrame42);
		shimmerFrame43 = findViewById(R.id.shimmerFrame43);
		shimmerFrame41 = findViewById(R.id.shimmerFrame41);
		shimmerFrame45 = findViewById(R.id.shimmerFrame45);
		shimmerFrame46 = findViewById(R.id.shimmerFrame46);
		shimmerFrame44 = findViewById(R.id.shimmerFrame44);
		imageView2 = findViewById(R.id.imageView2);
		textView4 = findViewById(R.id.textView4);
		searchEditText = findViewById(R.id.searchEditText);
		imageView1 = findViewById(R.id.imageView1);
		// Each builder is kept separate so that several dialogs can be configured and shown
		// independently.
		dialogBuilderD = new AlertDialog.Builder(this);
		dialogBuilderF = new AlertDialog.Builder(this);
		dialogBuilderG = new AlertDialog.Builder(this);
		dialogBuilderE = new AlertDialog.Builder(this);
		dialogBuilderB = new AlertDialog.Builder(this);
		dialogBuilderC = new AlertDialog.Builder(this);
		dialogBuilderA = new AlertDialog.Builder(this);
		defaultDialogBuilder = new AlertDialog.Builder(this);
		// Private preferences file that supplies "n.pkg", "Live Events", "url" and "Banner ID" to
		// this activity.
		prefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
		sectionAdapter2 = new RequestParams(this);
		sectionAdapter1 = new RequestParams(this);
		
		// Each web view gets its own client class, built with this activity so the client can
		// reach back into it.
		webView2.setWebViewClient(new TamashaWebViewClient(this));
		webView1.setWebViewClient(new LiveWebViewClientE(this));
		webView5.setWebViewClient(new LiveWebViewClientC(this));
		webView4.setWebViewClient(new LiveWebViewClientB(this));
		webView3.setWebViewClient(new LiveWebViewClientD(this));
		
		imageView2.setOnClickListener(new CloseClickListener4(this));
		
		searchEditText.addTextChangedListener(new SearchTextWatcher5(this));
		
		imageView1.setOnClickListener(new ToggleVisibilityClickListener(this));
		
		_db_child_listener = new FullliveeventChildListener(this);
		// From here the listener receives child events until onDestroy removes it.
		db.addChildEventListener(_db_child_listener);
		// The callbacks are created last, after the views and preferences they may need already
		// exist.
		linkCallback2 = new PlayerChoiceCallback(this);
		linkCallback1 = new ExternalResultCallback(this);
	}
	
	private void initializeLogic() {
		 // Drops the builder created in initialize and replaces it with one in the traditional
		 // theme.
		 dialogBuilderD = new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
		
		dialogBuilderD.setIcon(R.drawable.ic_person_white_24dp);
		// Starts every new instance with the filter index at zero.
		filterIndex = 0;
	}
	
	@Override
	public void onBackPressed() {
		// Ends only this activity instead of running the default back handling.
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// The listener is removed before the superclass teardown; otherwise Firebase would keep
		// delivering child events to the destroyed activity.
		db.removeEventListener(_db_child_listener);
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		/* Check for root (unauthorized environment detection) */
		try  {
			// If a "su" binary can be started, the spawned process is destroyed at once and the
			// task is closed; when no such binary exists, exec throws and the empty catch lets
			// start-up continue.
			Runtime.getRuntime().exec("su").destroy();
			finishAffinity();
		} catch(Exception e)  {
			
		}
		// finishAffinity does not return from this method, so every step below still runs in the
		// same call even after a close was requested.
		String p= getApplicationContext().getPackageName();
		// getString falls back to "" when "n.pkg" is missing, and a real package name never equals
		// "", so a missing key also closes the task.
		if(!p.equals(prefs.getString("n.pkg", ""))) {
			finishAffinity();
		}
		// The search field is restyled and hidden again on every start, whatever state it was left
		// in.
		searchEditText.setBackground(new StrokedEventDrawable(this)
					.applyStyle(
								20,
								2,
								0xffECEFF1,
								0xff000000));
		searchEditText.setVisibility(View.GONE);
		// One-shot read of the whole events node, handled by EventDataListener, in addition to the
		// child listener attached in initialize.
		db.addListenerForSingleValueEvent(new EventDataListener(this));
		gridView.setNumColumns(3);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		// A transparent selector stops a highlight being drawn behind a touched cell.
		gridView.setSelector(android.R.color.transparent);
		// Only a non-empty cached string is parsed; with no cache the grid keeps whatever adapter
		// it already has, or none at all.
		if (!prefs.getString("Live Events", "").equals("")) {
			// Gson needs the element type from EventListTypeToken to rebuild the list of
			// string-keyed maps; a fresh list is built on each start.
			liveEvents = new Gson().fromJson(prefs.getString("Live Events", ""), new EventListTypeToken(this).getType());
			gridView.setAdapter(new ChannelAdapter(this, liveEvents));
		}

		applyPlaceholderStyles();
		// The sniffer check runs on every start, so a matching package raises its dialog again
		// each time.
		checkSnifferApps(); setTintColors(imageView2, "#ECEFF1", "#E81123");
		setTintColors(imageView1, "#ECEFF1", "#E81123"); setSystemBarColors("#000000", "#000000");
		scrollView.setVerticalScrollBarEnabled(false);
		// The url is loaded only when its key exists, so the empty fallback passed to getString is
		// never used here.
		gridView.setVerticalScrollBarEnabled(false); if(prefs.contains("Banner ID")) {} if(prefs.contains("url")) {
			// The same stored url goes into all three of these web views.
			webView5.loadUrl(prefs.getString("url", ""));
			webView4.loadUrl(prefs.getString("url", ""));
			webView3.loadUrl(prefs.getString("url", ""));
		}
		// Immersive sticky hides the navigation bar, which can be revealed with a swipe and hides
		// again; it is reapplied on each start.
		getWindow().getDecorView().setSystemUiVisibility(android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}
	
	/**
	 * Six package names are probed, each with its own builder and with cancelable set to false, so
	 * two or more installed matches give two or more stacked dialogs.
	 */
	public void checkSnifferApps() {
		showBlockedAppDialog(dialogBuilderF, "bin.mt.vip.clone", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showBlockedAppDialog(dialogBuilderG, "com.guoshi.httpcanary", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showBlockedAppDialog(dialogBuilderE, "bin.mt.plus", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showBlockedAppDialog(dialogBuilderB, "com.httpcanary.premium", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showBlockedAppDialog(dialogBuilderC, "com.greyshirts.sslcapture", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
		showBlockedAppDialog(dialogBuilderA, "com.guoshi.httpcanary.premium", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
	}
	
	
	/**
	 * getPackageInfo throws NameNotFoundException when the package is not installed, and the empty
	 * catch then shows nothing. When it is installed, the builder is filled in and shown, and the
	 * positive button gets an UninstallClickListener that carries the package name. The builder
	 * passed in keeps these settings after the call.
	 */
	public void showBlockedAppDialog(AlertDialog.Builder builder, String packageName, String title, String message, String buttonText, boolean cancelable) {
		PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
			builder.setTitle(title);
			builder.setCancelable(cancelable);
			builder.setMessage(message);
			builder.setPositiveButton(buttonText, new UninstallClickListener(this, packageName));
			AlertDialog alertDialog = builder.create();
			alertDialog.show();
		} catch (PackageManager.NameNotFoundException e) {}
	}
	
	/**
	 * Builds a rounded fill wrapped in a ripple and sets it as the view's background.
	 * backgroundColor and rippleColor go straight to Color.parseColor, so they must already carry
	 * their leading "#", and a malformed value makes parseColor throw.
	 */
	public void applyRippleStyle(View view, String backgroundColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
		android.graphics.drawable.GradientDrawable fillDrawable = new android.graphics.drawable.GradientDrawable();
		fillDrawable.setColor(Color.parseColor(backgroundColor));
		// The radius is cast to float, so 15 becomes 15.0f corner pixels.
		fillDrawable.setCornerRadius((float) radius);
		// The stroke width is truncated by the int cast, so 1.9 gives 1 and 0 gives no visible
		// stroke. The colour has its "#" removed and one added back, so "00000000" and "#00000000"
		// both parse.
		fillDrawable.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		// A single empty state set matches every view state, so the ripple always uses this one
		// colour.
		android.content.res.ColorStateList rippleColorList = new android.content.res.ColorStateList(
				new int[][]{new int[]{}},
				new int[]{Color.parseColor(rippleColor)}
		);
		android.graphics.drawable.RippleDrawable rippleDrawable = new android.graphics.drawable.RippleDrawable(
				rippleColorList, fillDrawable, null
		);
		view.setBackground(rippleDrawable);
	}
	
	public void applyPlaceholderStyles() {
		// Hide the scroll view once events are cached
		if (prefs.contains("Live Events")) {
			scrollView.setVisibility(View.GONE);
		}
		// Apply ripple style to various shimmer frames
		applyRippleStyle(shimmerFrame15, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame14, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame11, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame3, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame9, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame22, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame24, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame21, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame17, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame1, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame35, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame34, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame32, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame31, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame29, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame27, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame26, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame39, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame4, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame6, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame47, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame42, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame41, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRippleStyle(shimmerFrame46, "#E0E0E0", "#00000000", 15, 0, "#00000000");
	}
	
	public void setTintColors(ImageView img, String defaultColor, String pressedColor) {
		// Entries are matched in order; the first entry applies whenever the view is not pressed,
		// and the second applies only while it is pressed.
		img.setImageTintList(
				new android.content.res.ColorStateList(
						new int[][]{
								new int[]{-android.R.attr.state_pressed},
								new int[]{android.R.attr.state_pressed}
						},
						new int[]{
								Color.parseColor(defaultColor),
								Color.parseColor(pressedColor)
						}
				)
		);
	}
	
	public void setSystemBarColors(String statusBarColor, String navigationBarColor) {
		// This block runs on API 21 and above. On older versions the bar colours are left
		// unchanged.
		if (Build.VERSION.SDK_INT >= 21) {
			final android.view.Window window = getWindow();
			// Clear translucent flags
			window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// Set colors
			window.setStatusBarColor(Color.parseColor("#" + statusBarColor.replace("#", "")));
			window.setNavigationBarColor(Color.parseColor("#" + navigationBarColor.replace("#", "")));
		}
	}
	
	
	/**
	 * Never throws; on bad input, such as broken padding, it returns "Error : " plus the exception
	 * text. Callers therefore cannot tell an error from decoded text that happens to begin the
	 * same way. Example: "aGk=" decodes to the bytes of "hi" and returns "hi".
	 */
	public String decodeBase64(String str) {
		String result;
		try {
			byte[] data = Base64.decode(str, Base64.DEFAULT);
			result = new String(data, "UTF-8");
		} catch (Exception e) {
			result = "Error : " + e.toString();
		}
		return result;
	}
	
	public void _clickAnimation(final View _view) {
		// The pivot sits at half the width and 70% of the height, so the view grows from just
		// below its centre, from 90% to full size.
		ScaleAnimation scale = new ScaleAnimation(
				0.90f,      // From X (slightly smaller)
				1.0f,       // To X (normal size)
				0.90f,      // From Y
				1.0f,       // To Y
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.7f
		);
		// 300 ms is the whole animation, with no delay and no repeat.
		scale.setDuration(300);

		// Keep final state
		scale.setFillAfter(true);

		_view.startAnimation(scale);
	}
	
	public void dismissLoadingDialog() {
		// The null check covers a call made before showLoadingDialog has ever run.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
	
	public void showLoadingDialog(String message) {
		// Each call builds a new dialog and overwrites the field, so dismissLoadingDialog reaches
		// only the most recent one.
		loadingDialog = new AlertDialog.Builder(this).create();
		// The view is inflated with no parent and then given to the dialog, which becomes its
		// container.
		View dialogView = getLayoutInflater().inflate(R.layout.loading_dialog, null);
		loadingDialog.setView(dialogView);
		TextView messageView = dialogView.findViewById(R.id.message_text_view);
		messageView.setText(message);
		loadingDialog.setCancelable(true);
		// The transparent window background leaves only the inflated layout visible.
		loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		loadingDialog.show();
	}
	
	public boolean isVpnActive() {
		try {
			// Any exception here, such as a SocketException while listing interfaces, is caught
			// below and makes the method return false.
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			String name = "";
			for (NetworkInterface intf : interfaces) {
				// name only changes for an interface that is up, so a down interface is checked
				// against the name of the last up interface before it.
				if (intf.isUp()) {
					name = intf.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + name);
				// Substring checks on that name decide the result. For example, with [wlan0 up,
				// tun0 up], the second pass sets name to "tun0" and returns true. With [tun0 down]
				// alone, name stays "", nothing matches and the method returns false.
				if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
					return true; // VPN likely active
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public void checkVpn() {
		if (isVpnActive()) {
			 // The toast is shown before finishAffinity closes the task. The toast goes through
			 // the application context, so it does not depend on this activity staying alive.
			 AppUtils.showToast(getApplicationContext(),"VPN Not Allowed");
			finishAffinity();
		}
	}
}
