/*
 * Drives one screen with a three-column grid, a hidden search box and five web views. onCreate
 * binds the views and attaches a client or listener object to each web view, the share and back
 * icons, the search box and the database node, then replaces the main dialog builder. onStart runs
 * on every visit: it checks for su, the stored package name and six named packages, starts a
 * one-shot read of the node, rebuilds the grid from the cached JSON list, and styles the bars and
 * placeholders. The activity holds the shared state (lists, search and toggle values, request
 * parameters, callbacks, intents). The listener classes it creates get that state only through the
 * static accessors, passing the activity in.
 */
package dalremex.tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import lanravex.FirstWebClient;
import lanravex.SectiontwoListTypeToken;
import lanravex.ContentDataListener;
import lanravex.ThirdWebClient;
import lanravex.SectiontwoCloseListener;
import lanravex.DataCallback;
import lanravex.SectionChildListener;
import lanravex.RoundedBackground2;
import lanravex.RequestParams;
import lanravex.LinkResultCallback;
import lanravex.FourthWebClient;
import lanravex.SectionUninstallListener;
import lanravex.ToggleVisibilityListener2;
import lanravex.SearchTextWatcher4;
import lanravex.AppUtils;
import lanravex.FifthWebClient;
import lanravex.SecondWebClient;
import lanravex.SectionTwoResponseHandler;
import lanravex.ImageListAdapter;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Screen for section two: a three-column grid of items cached in preferences and refreshed from
 * the "Inapp/section2" database node, plus five web views. The lanravex listener and callback
 * classes reach its state through the static accessors below.
 */
public class SectiontwoActivity extends AppCompatActivity {
	
	private LinearLayout layoutRoot;
	private ScrollView scrollView;
	private TextView textTitle;
	private LinearLayout layout31;
	private WebView webView28;
	private GridView gridView;
	private LinearLayout layout22;
	private LinearLayout layout23;
	private LinearLayout layoutShare;
	private LinearLayout layout25;
	private LinearLayout layout13;
	private WebView webView15;
	private LinearLayout layout11;
	private LinearLayout layout19;
	private LinearLayout layout17;
	private LinearLayout layout46;
	private LinearLayout layout47;
	private LinearLayout layout44;
	private LinearLayout layout45;
	private LinearLayout layout49;
	private ShimmerFrameLayout shimmer48;
	private ShimmerFrameLayout shimmer42;
	private ShimmerFrameLayout shimmer43;
	private ShimmerFrameLayout shimmer38;
	private TextView textLive;
	private ShimmerFrameLayout shimmer40;
	private ShimmerFrameLayout shimmer41;
	private LinearLayout layout34;
	private LinearLayout layoutTop;
	private LinearLayout layout35;
	private ShimmerFrameLayout shimmer12;
	private ShimmerFrameLayout shimmer32;
	private TextView textTitle2;
	private ShimmerFrameLayout shimmer37;
	private ShimmerFrameLayout shimmer36;
	private ShimmerFrameLayout shimmer64;
	private ShimmerFrameLayout shimmer65;
	private LinearLayout layout62;
	private LinearLayout layout63;
	private LinearLayout layout66;
	private ShimmerFrameLayout shimmer67;
	private ShimmerFrameLayout shimmer60;
	private ShimmerFrameLayout shimmer61;
	private ShimmerFrameLayout shimmer59;
	private WebView webView57;
	private ShimmerFrameLayout shimmer56;
	private ShimmerFrameLayout shimmer58;
	private LinearLayout layout52;
	private LinearLayout layout50;
	private LinearLayout layout51;
	private ShimmerFrameLayout shimmerTop;
	private ShimmerFrameLayout shimmer54;
	private WebView webView55;
	private WebView webView53;
	private ShimmerFrameLayout shimmer82;
	private ShimmerFrameLayout shimmer80;
	private ShimmerFrameLayout shimmer81;
	private ShimmerFrameLayout shimmer84;
	private LinearLayout layout85;
	private LinearLayout layout83;
	private LinearLayout layout78;
	private ShimmerFrameLayout shimmer79;
	private ShimmerFrameLayout shimmer76;
	private ShimmerFrameLayout shimmer77;
	private ShimmerFrameLayout shimmer74;
	private ShimmerFrameLayout shimmer75;
	private ShimmerFrameLayout shimmer70;
	private LinearLayout layout68;
	private LinearLayout layout69;
	private LinearLayout layout72;
	private ShimmerFrameLayout shimmer73;
	private ShimmerFrameLayout shimmer16;
	private ShimmerFrameLayout shimmer71;
	private ShimmerFrameLayout shimmer92;
	private ShimmerFrameLayout shimmer91;
	private ShimmerFrameLayout shimmer87;
	private LinearLayout layout86;
	private LinearLayout layout90;
	private LinearLayout layout88;
	private ShimmerFrameLayout shimmer14;
	private ShimmerFrameLayout shimmer89;
	private ShimmerFrameLayout shimmer20;
	private ShimmerFrameLayout shimmerBottom;
	private ShimmerFrameLayout shimmer100;
	private ShimmerFrameLayout shimmer101;
	private LinearLayout layout104;
	private LinearLayout layout102;
	private LinearLayout layout103;
	private ShimmerFrameLayout shimmer94;
	private ShimmerFrameLayout shimmer95;
	private ShimmerFrameLayout shimmer93;
	private ShimmerFrameLayout shimmer98;
	private ShimmerFrameLayout shimmer99;
	private ShimmerFrameLayout shimmer96;
	private ImageView imageShare;
	private TextView textName;
	private EditText searchEdit;
	private ImageView imageBack;
	/**
	 * Private preferences file "Inapp", opened in initialize. onStart reads the cached list under
	 * freesection2, the expected package name under n.pkg and the page URL under url, and getPrefs
	 * hands it out.
	 */
	private SharedPreferences prefs;
	private RequestParams secondRequestParams;
	private RequestParams firstRequestParams;
	private Intent intent1 = new Intent();
	private AlertDialog.Builder dialogBuilder1;
	/**
	 * Item maps behind the grid; onStart swaps in a new list parsed from the cached JSON, and
	 * setFreeSectionList can swap it again from outside.
	 */
	private ArrayList<HashMap<String, Object>> freeSectionList = new ArrayList<>();
	private AlertDialog.Builder dialogBuilderMain;
	private DataCallback firstCallback;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Fixed reference to the Inapp/section2 node. initialize attaches childListener for the
	 * activity's lifetime, and onStart adds a one-shot value read on every start.
	 */
	private final DatabaseReference inappRef = database.getReference("Inapp/section2");
	/**
	 * Built in initialize and exposed through getSecondCallback, so it is null until onCreate has
	 * run; the same holds for firstCallback.
	 */
	private DataCallback secondCallback;
	/**
	 * Never reassigned in this class, so getFilteredSectionList hands out the same list object for
	 * the whole life of the activity.
	 */
	private ArrayList<HashMap<String, Object>> filteredSectionList = new ArrayList<>();
	private Intent intent2 = new Intent();
	private AlertDialog.Builder dialogBuilder2;
	private Intent intent3 = new Intent();
	private AlertDialog.Builder dialogBuilder3;
	private Intent intent4 = new Intent();
	private AlertDialog.Builder dialogBuilder4;
	private Intent intent5 = new Intent();
	private AlertDialog.Builder dialogBuilder5;
	private Intent intent6 = new Intent();
	private AlertDialog.Builder dialogBuilder6;
	private Intent intent7 = new Intent();
	private AlertDialog.Builder dialogBuilder7;
	/**
	 * intent8, intent10 and intent11 can be reached from outside through their accessors; each
	 * Intent is created once with the activity and reused.
	 */
	private Intent intent8 = new Intent();
	private Intent intent9 = new Intent();
	private Intent intent10 = new Intent();
	/**
	 * Kept in a field so onDestroy can detach the same instance that initialize attached.
	 */
	private ChildEventListener childListener;
	/**
	 * Holds only the dialog from the latest showLoading call, and dismissLoading acts on that one.
	 */
	private AlertDialog loadingDialog;
	private Intent intent11 = new Intent();
	
	
	/**
	 * The search filter's loop index, read and written by SearchTextWatcher4. initDialogs resets it
	 * to 0 on every creation.
	 */
	private double filterIndex = 0;
	/**
	 * Written and read only through setProductId and getProductId; this class itself never looks
	 * at the value.
	 */
	private String productId = "";
	private String secondaryId = "";
	private double searchToggleState = 0;
	private String ownerName = "";
	
	// Accessors used by the listener and callback classes in the lanravex package
	public static double getFilterIndex(SectiontwoActivity activity) {
		return activity.filterIndex;
	}
	
	public static void setFilterIndex(SectiontwoActivity activity, double value) {
		activity.filterIndex = value;
	}
	
	public static void setProductId(SectiontwoActivity activity, String value) {
		activity.productId = value;
	}
	
	public static String getProductId(SectiontwoActivity activity) {
		return activity.productId;
	}
	
	public static void setSearchToggleState(SectiontwoActivity activity, double value) {
		activity.searchToggleState = value;
	}
	
	public static double getSearchToggleState(SectiontwoActivity activity) {
		return activity.searchToggleState;
	}
	
	public static String getOwnerName(SectiontwoActivity activity) {
		return activity.ownerName;
	}
	
	public static void setOwnerName(SectiontwoActivity activity, String value) {
		activity.ownerName = value;
	}
	
	/**
	 * Replaces the list reference instead of copying into it, so anyone still holding the old list
	 * keeps seeing the old contents.
	 */
	public static void setFreeSectionList(SectiontwoActivity activity, ArrayList<HashMap<String, Object>> list) {
		activity.freeSectionList = list;
	}
	
	/**
	 * Returns the live list, so changes a caller makes to it show up in this activity's list as
	 * well.
	 */
	public static ArrayList<HashMap<String, Object>> getFreeSectionList(SectiontwoActivity activity) {
		return activity.freeSectionList;
	}
	
	public static ArrayList<HashMap<String, Object>> getFilteredSectionList(SectiontwoActivity activity) {
		return activity.filteredSectionList;
	}
	
	public static ScrollView getScrollView(SectiontwoActivity activity) {
		return activity.scrollView;
	}
	
	public static WebView getWebView28(SectiontwoActivity activity) {
		return activity.webView28;
	}
	
	public static GridView getGridView(SectiontwoActivity activity) {
		return activity.gridView;
	}
	
	public static TextView getTextLive(SectiontwoActivity activity) {
		return activity.textLive;
	}
	
	public static TextView getTextTitle2(SectiontwoActivity activity) {
		return activity.textTitle2;
	}
	
	public static EditText getSearchEdit(SectiontwoActivity activity) {
		return activity.searchEdit;
	}
	
	/**
	 * Returns whichever builder is current; after onCreate that is the themed one made by
	 * initDialogs, not the plain one from initialize.
	 */
	public static AlertDialog.Builder getDialogBuilderMain(SectiontwoActivity activity) {
		return activity.dialogBuilderMain;
	}
	
	public static SharedPreferences getPrefs(SectiontwoActivity activity) {
		return activity.prefs;
	}
	
	public static Intent getIntent8(SectiontwoActivity activity) {
		return activity.intent8;
	}
	
	public static Intent getIntent10(SectiontwoActivity activity) {
		return activity.intent10;
	}
	
	public static RequestParams getSecondRequestParams(SectiontwoActivity activity) {
		return activity.secondRequestParams;
	}
	
	public static DataCallback getSecondCallback(SectiontwoActivity activity) {
		return activity.secondCallback;
	}
	
	public static RequestParams getFirstRequestParams(SectiontwoActivity activity) {
		return activity.firstRequestParams;
	}
	
	public static DataCallback getFirstCallback(SectiontwoActivity activity) {
		return activity.firstCallback;
	}
	
	public static Intent getIntent11(SectiontwoActivity activity) {
		return activity.intent11;
	}
	
	public static DatabaseReference getInappRef(SectiontwoActivity activity) {
		return activity.inappRef;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.sectiontwo);
		// setContentView has to come first because every findViewById in initialize needs the
		// inflated layout. initialize has to run before initDialogs, which replaces the builder it
		// made.
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initDialogs();
	}
	
	/**
	 * Binds every view from the sectiontwo layout and turns on JavaScript and zoom for the five
	 * web views. It then wires one client or listener object per view, each given this activity so
	 * it can reach state through the static accessors.
	 */
	private void initialize(Bundle _savedInstanceState) {
		layoutRoot = findViewById(R.id.layoutRoot);
		scrollView = findViewById(R.id.scrollView);
		textTitle = findViewById(R.id.textTitle);
		layout31 = findViewById(R.id.layout31);
		webView28 = findViewById(R.id.webView28);
		webView28.getSettings().setJavaScriptEnabled(true);
		webView28.getSettings().setSupportZoom(true);
		gridView = findViewById(R.id.gridView);
		layout22 = findViewById(R.id.layout22);
		layout23 = findViewById(R.id.layout23);
		layoutShare = findViewById(R.id.layoutShare);
		layout25 = findViewById(R.id.layout25);
		layout13 = findViewById(R.id.layout13);
		webView15 = findViewById(R.id.webView15);
		webView15.getSettings().setJavaScriptEnabled(true);
		webView15.getSettings().setSupportZoom(true);
		layout11 = findViewById(R.id.layout11);
		layout19 = findViewById(R.id.layout19);
		layout17 = findViewById(R.id.layout17);
		layout46 = findViewById(R.id.layout46);
		layout47 = findViewById(R.id.layout47);
		layout44 = findViewById(R.id.layout44);
		layout45 = findViewById(R.id.layout45);
		layout49 = findViewById(R.id.layout49);
		shimmer48 = findViewById(R.id.shimmer48);
		shimmer42 = findViewById(R.id.shimmer42);
		shimmer43 = findViewById(R.id.shimmer43);
		shimmer38 = findViewById(R.id.shimmer38);
		textLive = findViewById(R.id.textLive);
		shimmer40 = findViewById(R.id.shimmer40);
		shimmer41 = findViewById(R.id.shimmer41);
		layout34 = findViewById(R.id.layout34);
		layoutTop = findViewById(R.id.layoutTop);
		layout35 = findViewById(R.id.layout35);
		shimmer12 = findViewById(R.id.shimmer12);
		shimmer32 = findViewById(R.id.shimmer32);
		textTitle2 = findViewById(R.id.textTitle2);
		shimmer37 = findViewById(R.id.shimmer37);
		shimmer36 = findViewById(R.id.shimmer36);
		shimmer64 = findViewById(R.id.shimmer64);
		shimmer65 = findViewById(R.id.shimmer65);
		layout62 = findViewById(R.id.layout62);
		layout63 = findViewById(R.id.layout63);
		layout66 = findViewById(R.id.layout66);
		shimmer67 = findViewById(R.id.shimmer67);
		shimmer60 = findViewById(R.id.shimmer60);
		shimmer61 = findViewById(R.id.shimmer61);
		shimmer59 = findViewById(R.id.shimmer59);
		webView57 = findViewById(R.id.webView57);
		webView57.getSettings().setJavaScriptEnabled(true);
		webView57.getSettings().setSupportZoom(true);
		shimmer56 = findViewById(R.id.shimmer56);
		shimmer58 = findViewById(R.id.shimmer58);
		layout52 = findViewById(R.id.layout52);
		layout50 = findViewById(R.id.layout50);
		layout51 = findViewById(R.id.layout51);
		shimmerTop = findViewById(R.id.shimmerTop);
		shimmer54 = findViewById(R.id.shimmer54);
		webView55 = findViewById(R.id.webView55);
		webView55.getSettings().setJavaScriptEnabled(true);
		webView55.getSettings().setSupportZoom(true);
		webView53 = findViewById(R.id.webView53);
		webView53.getSettings().setJavaScriptEnabled(true);
		webView53.getSettings().setSupportZoom(true);
		shimmer82 = findViewById(R.id.shimmer82);
		shimmer80 = findViewById(R.id.shimmer80);
		shimmer81 = findViewById(R.id.shimmer81);
		shimmer84 = findViewById(R.id.shimmer84);
		layout85 = findViewById(R.id.layout85);
		layout83 = findViewById(R.id.layout83);
		layout78 = findViewById(R.id.layout78);
		shimmer79 = findViewById(R.id.shimmer79);
		shimmer76 = findViewById(R.id.shimmer76);
		shimmer77 = findViewById(R.id.shimmer77);
		shimmer74 = findViewById(R.id.shimmer74);
		shimmer75 = findViewById(R.id.shimmer75);
		shimmer70 = findViewById(R.id.shimmer70);
		layout68 = findViewById(R.id.layout68);
		layout69 = findViewById(R.id.layout69);
		layout72 = findViewById(R.id.layout72);
		shimmer73 = findViewById(R.id.shimmer73);
		shimmer16 = findViewById(R.id.shimmer16);
		shimmer71 = findViewById(R.id.shimmer71);
		shimmer92 = findViewById(R.id.shimmer92);
		shimmer91 = findViewById(R.id.shimmer91);
		shimmer87 = findViewById(R.id.shimmer87);
		layout86 = findViewById(R.id.layout86);
		layout90 = findViewById(R.id.layout90);
		layout88 = findViewById(R.id.layout88);
		shimmer14 = findViewById(R.id.shimmer14);
		shimmer89 = findViewById(R.id.shimmer89);
		shimmer20 = findViewById(R.id.shimmer20);
		shimmerBottom = findViewById(R.id.shimmerBottom);
		shimmer100 = findViewById(R.id.shimmer100);
		shimmer101 = findViewById(R.id.shimmer101);
		layout104 = findViewById(R.id.layout104);
		layout102 = findViewById(R.id.layout102);
		layout103 = findViewById(R.id.layout103);
		shimmer94 = findViewById(R.id.shimmer94);
		shimmer95 = findViewById(R.id.shimmer95);
		shimmer93 = findViewById(R.id.shimmer93);
		shimmer98 = findViewById(R.id.shimmer98);
		shimmer99 = findViewById(R.id.shimmer99);
		shimmer96 = findViewById(R.id.shimmer96);
		imageShare = findViewById(R.id.imageShare);
		textName = findViewById(R.id.textName);
		searchEdit = findViewById(R.id.searchEdit);
		imageBack = findViewById(R.id.imageBack);
		dialogBuilderMain = new AlertDialog.Builder(this);
		dialogBuilder6 = new AlertDialog.Builder(this);
		dialogBuilder7 = new AlertDialog.Builder(this);
		dialogBuilder5 = new AlertDialog.Builder(this);
		dialogBuilder2 = new AlertDialog.Builder(this);
		dialogBuilder3 = new AlertDialog.Builder(this);
		dialogBuilder1 = new AlertDialog.Builder(this);
		dialogBuilder4 = new AlertDialog.Builder(this);
		// MODE_PRIVATE limits the file to this app.
		prefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
		secondRequestParams = new RequestParams(this);
		firstRequestParams = new RequestParams(this);
		webView28.setWebViewClient(new FirstWebClient(this));
		webView15.setWebViewClient(new SecondWebClient(this));
		webView57.setWebViewClient(new ThirdWebClient(this));
		webView55.setWebViewClient(new FourthWebClient(this));
		webView53.setWebViewClient(new FifthWebClient(this));
		imageShare.setOnClickListener(new SectiontwoCloseListener(this));
		searchEdit.addTextChangedListener(new SearchTextWatcher4(this));
		imageBack.setOnClickListener(new ToggleVisibilityListener2(this));
		
		secondCallback = new SectionTwoResponseHandler(this);
		
		firstCallback = new LinkResultCallback(this);
		
		childListener = new SectionChildListener(this);
		// Attached last, once every view, builder and callback field above is set, because events
		// can start arriving as soon as it is registered.
		inappRef.addChildEventListener(childListener);
	}
	
	@Override
	protected void onDestroy() {
		// Skips removal if the listener was never assigned. Removing it stops node events from
		// reaching a destroyed activity.
		if (childListener != null) {
			inappRef.removeEventListener(childListener);
		}
		super.onDestroy();
	}
	
	private void initDialogs() {
		// Replaces the builder made in initialize; the second argument is passed to the platform
		// constructor as a theme resource id.
		dialogBuilderMain = new AlertDialog.Builder(this, 1);
		dialogBuilderMain.setIcon(R.drawable._ic_shopping_cart_black);
		filterIndex = 0;
	}
	
	@Override
	public void onBackPressed() {
		// Calls finish directly instead of super, closing only this activity.
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// onStart runs every time the screen becomes visible, so everything below repeats on each
		// return, not only once.
		if (getIntent().hasExtra("name")) {
			textName.setText(getIntent().getStringExtra("name"));
		}
		if (true) {
			try {
				// If a process named su can be started, it is destroyed at once and every activity
				// in this task's affinity is closed. When starting it throws, the empty catch lets
				// the screen carry on.
				Runtime.getRuntime().exec("su").destroy();
				finishAffinity();
			} catch (Exception e) {
			}
		}
		// With no n.pkg value stored, the empty default never equals a real package name. The
		// screen therefore closes unless an earlier step saved this app's own package name there.
		if (!getApplicationContext().getPackageName().equals(prefs.getString("n.pkg", ""))) {
			finishAffinity();
		}
		{
			// The search box gets its rounded background and is hidden again on every start.
			searchEdit.setBackground(new RoundedBackground2(this).configure(20, 2, 0xFFECEFF1, 0xFF000000));
			searchEdit.setVisibility(View.GONE);
		}
		// One-shot read of the same node: unlike childListener, it fires once and then detaches
		// itself.
		inappRef.addListenerForSingleValueEvent(new ContentDataListener(this));
		gridView.setNumColumns(3);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setSelector(android.R.color.transparent);
		// The cached list is parsed only when the stored JSON is non-empty. A missing key leaves
		// the grid's adapter and freeSectionList as they were.
		if (!prefs.getString("freesection2", "").equals("")) {
			// The type token supplies the generic element type Gson needs to build a list of maps
			// rather than raw objects.
			freeSectionList = new Gson().fromJson(prefs.getString("freesection2", ""), new SectiontwoListTypeToken(this).getType());
			gridView.setAdapter(new ImageListAdapter(this, freeSectionList));
		}
		// applyShimmerStyles hides the scroll view whenever the cache key merely exists, even when
		// the parse above was skipped.
		applyShimmerStyles();
		// Re-run on every start, so a warning can appear again each time the user comes back to
		// this screen.
		checkSnifferApps();
		
		// Both icons are light grey at rest and red while pressed.
		tintImage(imageShare, "#ECEFF1", "#E81123");
		
		tintImage(imageBack, "#ECEFF1", "#E81123");
		
		setStatusAndNavColors("#000000", "#000000");
		scrollView.setVerticalScrollBarEnabled(false);
		gridView.setVerticalScrollBarEnabled(false);
		if (prefs.contains("Banner ID")) {
		}
		// The same stored URL goes into three of the five web views; webView28 and webView15 get
		// no URL here.
		if (prefs.contains("url")) {
			webView57.loadUrl(prefs.getString("url", ""));
			webView55.loadUrl(prefs.getString("url", ""));
			webView53.loadUrl(prefs.getString("url", ""));
		}
		// Hides the navigation bar; the sticky flag lets a swipe show it briefly before it hides
		// again.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	/**
	 * Checks six package names one after another, each with its own builder. If several are
	 * installed, several non-cancelable dialogs are shown, stacked in call order.
	 */
	public void checkSnifferApps() {
		showPackageWarning(dialogBuilder6, "bin.mt.vip.clone", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showPackageWarning(dialogBuilder7, "com.guoshi.httpcanary", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showPackageWarning(dialogBuilder5, "bin.mt.plus", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showPackageWarning(dialogBuilder2, "com.httpcanary.premium", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showPackageWarning(dialogBuilder3, "com.greyshirts.sslcapture", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
		showPackageWarning(dialogBuilder1, "com.guoshi.httpcanary.premium", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
	}
	
	/**
	 * getPackageInfo throws NameNotFoundException when the package is not installed, and the catch
	 * then shows nothing. The parameter shadows the field of the same name, so only the builder
	 * passed in is configured.
	 */
	public void showPackageWarning(AlertDialog.Builder dialogBuilder1, String packageName, String title, String message, String buttonText, boolean cancelable) {
		android.content.pm.PackageManager pm = getPackageManager();
		try {
			pm.getPackageInfo(packageName, android.content.pm.PackageManager.GET_ACTIVITIES);
			// Each setter overwrites the builder's earlier value, so reusing one builder across
			// starts yields the same dialog each time.
			dialogBuilder1.setTitle(title);
			dialogBuilder1.setCancelable(cancelable);
			dialogBuilder1.setMessage(message);
			dialogBuilder1.setPositiveButton(buttonText, new SectionUninstallListener(this, packageName));
			dialogBuilder1.create().show();
		} catch (android.content.pm.PackageManager.NameNotFoundException e) {
		}
	}
	
	/**
	 * Gives the view a rounded, filled background wrapped in a ripple; with a null mask the ripple
	 * is clipped to that rounded shape. For example, fill "#E0E0E0", radius 15 and stroke 0 give a
	 * light grey tile with 15-pixel corners and no border.
	 */
	public void applyRipple(View view, String fillHex, String rippleHex, double radius, double strokeSize, String strokeHex) {
		GradientDrawable g = new GradientDrawable();
		g.setColor(Color.parseColor(fillHex));
		// Radius and stroke width are in pixels. The double arguments are narrowed, so a stroke of
		// 2.7 becomes 2.
		g.setCornerRadius((float) radius);
		// Every # is stripped and a single one added back, so both "00000000" and "#00000000"
		// parse the same way.
		g.setStroke((int) strokeSize, Color.parseColor("#".concat(strokeHex.replace("#", ""))));
		// One empty state set matches every state, so the ripple always uses rippleHex.
		RippleDrawable rd = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleHex)}), g, null);
		view.setBackground(rd);
	}
	
	/**
	 * Hides the whole scroll view whenever the "freesection2" key exists, whatever its value.
	 */
	public void applyShimmerStyles() {
		if (prefs.contains("freesection2")) {
			scrollView.setVisibility(View.GONE);
		}
		// Every call below uses the same look: grey fill, 15-pixel corners, no stroke and a fully
		// transparent ripple.
		applyRipple(shimmer48, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer43, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer40, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer12, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer37, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer64, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer67, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer61, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer56, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmerTop, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer82, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer81, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer79, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer77, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer75, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer73, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer71, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer91, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer14, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer20, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer100, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer94, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer93, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRipple(shimmer99, "#E0E0E0", "#00000000", 15, 0, "#00000000");
	}
	
	public void tintImage(ImageView imageView, String offHex, String onHex) {
		// The first matching state set wins, so the unpressed entry (the minus sign means the
		// state is absent) comes first. While the finger is down, the second entry applies.
		ColorStateList csl = new ColorStateList(new int[][]{{-android.R.attr.state_pressed},
				{android.R.attr.state_pressed}}, new int[]{Color.parseColor(offHex), Color.parseColor(onHex)});
		imageView.setImageTintList(csl);
		
	}
	
	public void setStatusAndNavColors(String statusHex, String navHex) {
		// setStatusBarColor and setNavigationBarColor exist only from API 21, so older devices
		// keep their default bar colours.
		if (android.os.Build.VERSION.SDK_INT >= 21) {
			Window window = SectiontwoActivity.this.getWindow();
			// Translucent status has to be cleared and system bar backgrounds enabled, or the
			// colours set below are not drawn.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#".concat(statusHex.replace("#", ""))));
			window.setNavigationBarColor(Color.parseColor("#".concat(navHex.replace("#", ""))));
		}
	}
	
	/**
	 * Decodes with Base64.DEFAULT and reads the bytes as UTF-8, so "aGk=" returns "hi". Bad input
	 * returns text starting "Error : " followed by the exception instead of throwing.
	 */
	public String decodeBase64(String inp) {
		try {
			byte[] data = Base64.decode(inp, Base64.DEFAULT);
			return new String(data, "UTF-8");
		} catch (Exception e) {
			return "Error : ".concat(e.toString());
		}
	}
	
	/**
	 * Scales from 90% to full size over 300 ms, pivoting half way across and 70% down the view.
	 * fillAfter keeps the final full-size state once the animation ends.
	 */
	public void _clickAnimation(final View _view) {
		final ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF,
				0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		animation.setDuration(300);
		animation.setFillAfter(true);
		_view.startAnimation(animation);
	}
	
	public void dismissLoading() {
		// Covers a call made before showLoading has ever run.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}
	
	public void showLoading(String message) {
		// Each call builds a new dialog and overwrites loadingDialog, so an earlier one still on
		// screen can no longer be closed through dismissLoading.
		AlertDialog.Builder builder = new AlertDialog.Builder(SectiontwoActivity.this);
		loadingDialog = builder.create();
		View dialogView = getLayoutInflater().inflate(R.layout.loadingdialog, null);
		loadingDialog.setView(dialogView);
		TextView loadingText = dialogView.findViewById(R.id.loaderText);
		loadingText.setText(message);
		loadingDialog.setCancelable(true);
		// A transparent window background leaves only the inflated layout visible, without the
		// dialog's own frame.
		loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		loadingDialog.show();
	}
	
	/**
	 * Walks every network interface, and name keeps the last interface that was up, so a down
	 * interface is tested under the previous up one's name. Returns true at the first name
	 * containing tun, ppp or pptp. Returns false when none match or when enumeration throws.
	 */
	public boolean isVpnActive() {
		try {
			String name = "";
			for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (intf.isUp()) {
					name = intf.getName();
				}
				android.util.Log.d("DEBUG", "IFACE NAME: " + name);
				if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	/**
	 * Shows a toast and closes every activity in this task's affinity when isVpnActive finds a
	 * matching interface; otherwise it does nothing.
	 */
	public void checkVpn() {
		if (isVpnActive()) {
			AppUtils.showToast(getApplicationContext(), "VPN Not Allowed");
			finishAffinity();
		}
	}
}
