/*
 * Builds a screen holding a section grid, five WebViews and a search box, and hands each of them
 * to listener classes in another package, which reach back into this activity through the static
 * accessors. onCreate binds views and listeners in initialize, then initializeLogic replaces
 * builder5 and resets filterIndex. onStart then runs environment checks that may finish the task,
 * restores cached section data from the private "Inapp" preferences into the grid, styles views
 * and loads a stored URL into three WebViews. A Firebase child listener on "Inapp/section1" is
 * added in initialize and removed in onDestroy, while each onStart adds a one-shot value read on
 * the same reference. The listeners read and write filterIndex, itemTitle, searchToggleState,
 * sectionTitle and the two section lists.
 */
package dalremex.tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

import lanravex.InappListener;
import lanravex.SectionWebClient1;
import lanravex.SectionTypeToken2;
import lanravex.ImageSearchClick;
import lanravex.SearchTextWatcher;
import lanravex.DataCallback;
import lanravex.SectionWebClient2;
import lanravex.UninstallDialogListener;
import lanravex.SectionWebClient3;
import lanravex.SectionToggleClickListener;
import lanravex.SectionGradientDrawable;
import lanravex.SectionWebViewClient;
import lanravex.RequestParams;
import lanravex.SectionAdapter;
import lanravex.SectionWebClient4;
import lanravex.SectionChildListener2;
import lanravex.SectionDataListener3;
import lanravex.StreamLinkCallback;
import lanravex.AppUtils;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class SectionActivity extends AppCompatActivity {
	
	/**
	 * Eleven Intent objects are created with the activity; among them, intent8, intent10 and
	 * intent11 are handed to other classes through the accessors below.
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
	
	/**
	 * Field names and layout IDs do not line up (shimmerMain16 is bound to shimmer_SD,
	 * shimmerMain15 to shimmerMain16), so go by the ID in initialize when tracing a view to the
	 * layout.
	 */
	private LinearLayout linear2;
	private ScrollView scrollView;
	private TextView textView1;
	private LinearLayout linear11;
	private WebView webView2;
	private GridView gridView;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear10;
	private LinearLayout linear9;
	private LinearLayout linear4;
	private WebView webView1;
	private LinearLayout linear3;
	private LinearLayout linear6;
	private LinearLayout linear5;
	private LinearLayout linear16;
	private LinearLayout linear17;
	private LinearLayout linear14;
	private LinearLayout linear15;
	private LinearLayout linear18;
	private ShimmerFrameLayout shimmerMain16;
	private ShimmerFrameLayout shimmerMain14;
	private ShimmerFrameLayout shimmerMain15;
	private ShimmerFrameLayout shimmerMain11;
	private TextView textView3;
	private ShimmerFrameLayout shimmerMain12;
	private ShimmerFrameLayout shimmerMain13;
	private LinearLayout linear12;
	private LinearLayout linear1;
	private LinearLayout linear13;
	private ShimmerFrameLayout shimmerMain4;
	private ShimmerFrameLayout shimmerMain8;
	private TextView textView2;
	private ShimmerFrameLayout shimmerMain3;
	private ShimmerFrameLayout shimmerMain9;
	private ShimmerFrameLayout shimmerMain22;
	private ShimmerFrameLayout shimmerMain23;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private ShimmerFrameLayout shimmerMain24;
	private ShimmerFrameLayout shimmerMain20;
	private ShimmerFrameLayout shimmerMain21;
	private ShimmerFrameLayout shimmerMain19;
	private WebView webView3;
	private ShimmerFrameLayout shimmerMain17;
	private ShimmerFrameLayout shimmerMain18;
	private LinearLayout linear21;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private ShimmerFrameLayout shimmerMain1;
	private ShimmerFrameLayout shimmerMain10;
	private WebView webView4;
	private WebView webView5;
	private ShimmerFrameLayout shimmerMain35;
	private ShimmerFrameLayout shimmerMain33;
	private ShimmerFrameLayout shimmerMain34;
	private ShimmerFrameLayout shimmerMain36;
	private LinearLayout linear30;
	private LinearLayout linear29;
	private LinearLayout linear28;
	private ShimmerFrameLayout shimmerMain32;
	private ShimmerFrameLayout shimmerMain30;
	private ShimmerFrameLayout shimmerMain31;
	private ShimmerFrameLayout shimmerMain28;
	private ShimmerFrameLayout shimmerMain29;
	private ShimmerFrameLayout shimmerMain25;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private LinearLayout linear27;
	private ShimmerFrameLayout shimmerMain27;
	private ShimmerFrameLayout shimmerMain6;
	private ShimmerFrameLayout shimmerMain26;
	private ShimmerFrameLayout shimmerMain40;
	private ShimmerFrameLayout shimmerMain39;
	private ShimmerFrameLayout shimmerMain37;
	private LinearLayout linear31;
	private LinearLayout linear33;
	private LinearLayout linear32;
	private ShimmerFrameLayout shimmerMain5;
	private ShimmerFrameLayout shimmerMain38;
	private ShimmerFrameLayout shimmerMain7;
	private ShimmerFrameLayout shimmerMain2;
	private ShimmerFrameLayout shimmerMain47;
	private ShimmerFrameLayout shimmerMain48;
	private LinearLayout linear36;
	private LinearLayout linear34;
	private LinearLayout linear35;
	private ShimmerFrameLayout shimmerMain42;
	private ShimmerFrameLayout shimmerMain43;
	private ShimmerFrameLayout shimmerMain41;
	private ShimmerFrameLayout shimmerMain45;
	private ShimmerFrameLayout shimmerMain46;
	private ShimmerFrameLayout shimmerMain44;
	private ImageView imageView2;
	private TextView textView4;
	private EditText searchText;
	private ImageView imageView1;
	
	private RequestParams requestParams2;
	private DataCallback dataCallback2;
	private RequestParams requestParams1;
	private DataCallback dataCallback1;
	/**
	 * The database instance and the reference are resolved when the activity object is
	 * constructed, before onCreate runs. The same reference serves the child listener added in
	 * initialize and the single-value read in onStart.
	 */
	private FirebaseDatabase firebase = FirebaseDatabase.getInstance();
	private DatabaseReference dbRef = firebase.getReference("Inapp/section1");
	private ChildEventListener childListener;
	private AlertDialog.Builder builder5;
	private SharedPreferences prefs;
	private AlertDialog dialog;
	/**
	 * Kept as a double, not an int; initializeLogic sets it to 0, and the listeners change it
	 * through setFilterIndex.
	 */
	private double filterIndex = 0;
	private String itemTitle = "";
	private String pendingTitle = "";
	/**
	 * Read and written only through the static accessors, by listener classes such as the toggle
	 * click listener on imageView1.
	 */
	private double searchToggleState = 0;
	private String sectionTitle = "";
	/**
	 * Replaced wholesale, both in onStart when cached JSON is parsed and through setFreeSections,
	 * so any holder of the old list keeps the old entries.
	 */
	private ArrayList<HashMap<String, Object>> freeSections = new ArrayList<>();
	/**
	 * Never reassigned in this class, so every caller of getFilteredSections works on this same
	 * list instance.
	 */
	private ArrayList<HashMap<String, Object>> filteredSections = new ArrayList<>();
	private AlertDialog.Builder builder7;
	private AlertDialog.Builder builder8;
	private AlertDialog.Builder builder6;
	private AlertDialog.Builder builder3;
	private AlertDialog.Builder builder4;
	private AlertDialog.Builder builder2;
	private AlertDialog.Builder builder1;
	
	// Accessors used by the listener classes in the lanravex package
	public static double getFilterIndex(SectionActivity activity) {
		return activity.filterIndex;
	}
	
	public static void setFilterIndex(SectionActivity activity, double value) {
		activity.filterIndex = value;
	}
	
	public static void setItemTitle(SectionActivity activity, String value) {
		activity.itemTitle = value;
	}
	
	public static String getItemTitle(SectionActivity activity) {
		return activity.itemTitle;
	}
	
	public static void setSearchToggleState(SectionActivity activity, double value) {
		activity.searchToggleState = value;
	}
	
	public static double getSearchToggleState(SectionActivity activity) {
		return activity.searchToggleState;
	}
	
	public static String getSectionTitle(SectionActivity activity) {
		return activity.sectionTitle;
	}
	
	public static void setSectionTitle(SectionActivity activity, String value) {
		activity.sectionTitle = value;
	}
	
	/**
	 * Swaps the reference instead of copying into the existing list; later reads through
	 * getFreeSections return the new list.
	 */
	public static void setFreeSections(SectionActivity activity, ArrayList<HashMap<String, Object>> list) {
		activity.freeSections = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getFreeSections(SectionActivity activity) {
		return activity.freeSections;
	}
	
	/**
	 * Returns the live list, not a copy, so a caller that clears or adds entries changes the
	 * activity's own data.
	 */
	public static ArrayList<HashMap<String, Object>> getFilteredSections(SectionActivity activity) {
		return activity.filteredSections;
	}
	
	public static ScrollView getScrollView(SectionActivity activity) {
		return activity.scrollView;
	}
	
	public static WebView getWebView2(SectionActivity activity) {
		return activity.webView2;
	}
	
	public static GridView getGridView(SectionActivity activity) {
		return activity.gridView;
	}
	
	public static TextView getTextView3(SectionActivity activity) {
		return activity.textView3;
	}
	
	public static TextView getTextView2(SectionActivity activity) {
		return activity.textView2;
	}
	
	public static EditText getSearchText(SectionActivity activity) {
		return activity.searchText;
	}
	
	/**
	 * After onCreate this returns the themed builder made in initializeLogic, not the plain one
	 * made in initialize.
	 */
	public static AlertDialog.Builder getBuilder5(SectionActivity activity) {
		return activity.builder5;
	}
	
	public static SharedPreferences getPrefs(SectionActivity activity) {
		return activity.prefs;
	}
	
	public static Intent getIntent8(SectionActivity activity) {
		return activity.intent8;
	}
	
	public static Intent getIntent10(SectionActivity activity) {
		return activity.intent10;
	}
	
	/**
	 * Null until initialize has run; it is paired with dataCallback2, just as requestParams1 is
	 * paired with dataCallback1.
	 */
	public static RequestParams getRequestParams2(SectionActivity activity) {
		return activity.requestParams2;
	}
	
	public static DataCallback getDataCallback2(SectionActivity activity) {
		return activity.dataCallback2;
	}
	
	public static RequestParams getRequestParams1(SectionActivity activity) {
		return activity.requestParams1;
	}
	
	public static DataCallback getDataCallback1(SectionActivity activity) {
		return activity.dataCallback1;
	}
	
	public static Intent getIntent11(SectionActivity activity) {
		return activity.intent11;
	}
	
	public static DatabaseReference getDbRef(SectionActivity activity) {
		return activity.dbRef;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		// The order matters: setContentView must come before initialize, because findViewById
		// returns null until the layout is inflated, and initializeLogic must come after
		// initialize so its builder5 replaces the earlier one. The Firebase child listener is
		// attached inside initialize, before the explicit FirebaseApp.initializeApp call.
		super.onCreate(_savedInstanceState);
		setContentView(R.layout.section);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear2 = (LinearLayout) findViewById(R.id.linear2);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		textView1 = (TextView) findViewById(R.id.textView1);
		linear11 = (LinearLayout) findViewById(R.id.linear11);
		webView2 = (WebView) findViewById(R.id.webview2);
		// JavaScript and zoom are enabled on all five WebViews before their clients are set below.
		webView2.getSettings().setJavaScriptEnabled(true);
		webView2.getSettings().setSupportZoom(true);
		gridView = (GridView) findViewById(R.id.gridview1);
		linear7 = (LinearLayout) findViewById(R.id.linear7);
		linear8 = (LinearLayout) findViewById(R.id.linear8);
		linear10 = (LinearLayout) findViewById(R.id.linear10);
		linear9 = (LinearLayout) findViewById(R.id.linear9);
		linear4 = (LinearLayout) findViewById(R.id.linear4);
		webView1 = (WebView) findViewById(R.id.webview1);
		webView1.getSettings().setJavaScriptEnabled(true);
		webView1.getSettings().setSupportZoom(true);
		linear3 = (LinearLayout) findViewById(R.id.linear3);
		linear6 = (LinearLayout) findViewById(R.id.linear6);
		linear5 = (LinearLayout) findViewById(R.id.linear5);
		linear16 = (LinearLayout) findViewById(R.id.linear16);
		linear17 = (LinearLayout) findViewById(R.id.linear17);
		linear14 = (LinearLayout) findViewById(R.id.linear14);
		linear15 = (LinearLayout) findViewById(R.id.linear15);
		linear18 = (LinearLayout) findViewById(R.id.linear18);
		shimmerMain16 = (ShimmerFrameLayout) findViewById(R.id.shimmer_SD);
		shimmerMain14 = (ShimmerFrameLayout) findViewById(R.id.shimmer_HD);
		shimmerMain15 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain16);
		shimmerMain11 = (ShimmerFrameLayout) findViewById(R.id.shimmer_MKV);
		textView3 = (TextView) findViewById(R.id.textview3);
		shimmerMain12 = (ShimmerFrameLayout) findViewById(R.id.shimmer_PC);
		shimmerMain13 = (ShimmerFrameLayout) findViewById(R.id.shimmer_MOBILE);
		linear12 = (LinearLayout) findViewById(R.id.linear12);
		linear1 = (LinearLayout) findViewById(R.id.linear1);
		linear13 = (LinearLayout) findViewById(R.id.linear13);
		shimmerMain4 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain3);
		shimmerMain8 = (ShimmerFrameLayout) findViewById(R.id.shimmer_BOLLYWOOD);
		textView2 = (TextView) findViewById(R.id.textview2);
		shimmerMain3 = (ShimmerFrameLayout) findViewById(R.id.shimmer_HOLLYWOOD);
		shimmerMain9 = (ShimmerFrameLayout) findViewById(R.id.shimmer_TT);
		shimmerMain22 = (ShimmerFrameLayout) findViewById(R.id.shimmer_KOREAN);
		shimmerMain23 = (ShimmerFrameLayout) findViewById(R.id.shimmer_CHINEESE);
		linear22 = (LinearLayout) findViewById(R.id.linear22);
		linear23 = (LinearLayout) findViewById(R.id.linear23);
		linear24 = (LinearLayout) findViewById(R.id.linear24);
		shimmerMain24 = (ShimmerFrameLayout) findViewById(R.id.shimmer_MALAY);
		shimmerMain20 = (ShimmerFrameLayout) findViewById(R.id.shimmer_DRAMA);
		shimmerMain21 = (ShimmerFrameLayout) findViewById(R.id.shimmer_NETFLIX);
		shimmerMain19 = (ShimmerFrameLayout) findViewById(R.id.shimmer_15);
		webView3 = (WebView) findViewById(R.id.webview3);
		webView3.getSettings().setJavaScriptEnabled(true);
		webView3.getSettings().setSupportZoom(true);
		shimmerMain17 = (ShimmerFrameLayout) findViewById(R.id.shimmer_SMART);
		shimmerMain18 = (ShimmerFrameLayout) findViewById(R.id.shimmer_18);
		linear21 = (LinearLayout) findViewById(R.id.linear21);
		linear19 = (LinearLayout) findViewById(R.id.linear19);
		linear20 = (LinearLayout) findViewById(R.id.linear20);
		shimmerMain1 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain1);
		shimmerMain10 = (ShimmerFrameLayout) findViewById(R.id.shimmer_LIVE);
		webView4 = (WebView) findViewById(R.id.webView4);
		webView4.getSettings().setJavaScriptEnabled(true);
		webView4.getSettings().setSupportZoom(true);
		webView5 = (WebView) findViewById(R.id.sharedSheet);
		webView5.getSettings().setJavaScriptEnabled(true);
		webView5.getSettings().setSupportZoom(true);
		shimmerMain35 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain2);
		shimmerMain33 = (ShimmerFrameLayout) findViewById(R.id.shimmer_LOCALNETWORK);
		shimmerMain34 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain5);
		shimmerMain36 = (ShimmerFrameLayout) findViewById(R.id.shimmer_MOVIEHUB);
		linear30 = (LinearLayout) findViewById(R.id.linear30);
		linear29 = (LinearLayout) findViewById(R.id.linear29);
		linear28 = (LinearLayout) findViewById(R.id.linear28);
		shimmerMain32 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain22);
		shimmerMain30 = (ShimmerFrameLayout) findViewById(R.id.shimmer_MBOX);
		shimmerMain31 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain33);
		shimmerMain28 = (ShimmerFrameLayout) findViewById(R.id.shimmer_ISSUE);
		shimmerMain29 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain17);
		shimmerMain25 = (ShimmerFrameLayout) findViewById(R.id.shimmer_TELEGRAM);
		linear25 = (LinearLayout) findViewById(R.id.linear25);
		linear26 = (LinearLayout) findViewById(R.id.linear26);
		linear27 = (LinearLayout) findViewById(R.id.linear27);
		shimmerMain27 = (ShimmerFrameLayout) findViewById(R.id.shimmer_SKIP);
		shimmerMain6 = (ShimmerFrameLayout) findViewById(R.id.shimmer_noad);
		shimmerMain26 = (ShimmerFrameLayout) findViewById(R.id.shimmer_SUPPORT);
		shimmerMain40 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain18);
		shimmerMain39 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain13);
		shimmerMain37 = (ShimmerFrameLayout) findViewById(R.id.shimmer_SNIFFER);
		linear31 = (LinearLayout) findViewById(R.id.linear31);
		linear33 = (LinearLayout) findViewById(R.id.linear33);
		linear32 = (LinearLayout) findViewById(R.id.linear32);
		shimmerMain5 = (ShimmerFrameLayout) findViewById(R.id.shimmerNoad);
		shimmerMain38 = (ShimmerFrameLayout) findViewById(R.id.shimmer_BIGTITLE);
		shimmerMain7 = (ShimmerFrameLayout) findViewById(R.id.shimmerServer);
		shimmerMain2 = (ShimmerFrameLayout) findViewById(R.id.shimmer_SMALLTITLE);
		shimmerMain47 = (ShimmerFrameLayout) findViewById(R.id.shimmerSport);
		shimmerMain48 = (ShimmerFrameLayout) findViewById(R.id.shimmer_CC);
		linear36 = (LinearLayout) findViewById(R.id.linear36);
		linear34 = (LinearLayout) findViewById(R.id.linear34);
		linear35 = (LinearLayout) findViewById(R.id.linear35);
		shimmerMain42 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain12);
		shimmerMain43 = (ShimmerFrameLayout) findViewById(R.id.shimmer_TELEGRAM2);
		shimmerMain41 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain3_17);
		shimmerMain45 = (ShimmerFrameLayout) findViewById(R.id.shimmer_ANIME);
		shimmerMain46 = (ShimmerFrameLayout) findViewById(R.id.shimmerMain46);
		shimmerMain44 = (ShimmerFrameLayout) findViewById(R.id.shimmer_SPORTS);
		imageView2 = (ImageView) findViewById(R.id.imageview2);
		textView4 = (TextView) findViewById(R.id.textVIEW4);
		searchText = (EditText) findViewById(R.id.edittext1);
		imageView1 = (ImageView) findViewById(R.id.imageview1);
		// Each builder backs one dialog. Six of them go to checkSnifferApps, one per package, so
		// the dialogs never share title, message or button.
		builder5 = new AlertDialog.Builder(this);
		builder7 = new AlertDialog.Builder(this);
		builder8 = new AlertDialog.Builder(this);
		builder6 = new AlertDialog.Builder(this);
		builder3 = new AlertDialog.Builder(this);
		builder4 = new AlertDialog.Builder(this);
		builder2 = new AlertDialog.Builder(this);
		builder1 = new AlertDialog.Builder(this);
		// Every key read in onStart ("n.pkg", "freesection1", "url", "Banner ID") comes from
		// this private "Inapp" file.
		prefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
		// Both request objects are bound to this activity and are handed out to the listener
		// classes through getRequestParams1 and getRequestParams2.
		requestParams2 = new RequestParams(this);
		requestParams1 = new RequestParams(this);
		
		// Each WebView gets its own client class, so page events from one view are handled apart
		// from the others.
		webView2.setWebViewClient(new SectionWebViewClient(this));
		
		webView1.setWebViewClient(new SectionWebClient1(this));
		
		webView3.setWebViewClient(new SectionWebClient2(this));
		
		webView4.setWebViewClient(new SectionWebClient3(this));
		
		webView5.setWebViewClient(new SectionWebClient4(this));
		
		imageView2.setOnClickListener(new ImageSearchClick(this));
		
		searchText.addTextChangedListener(new SearchTextWatcher(this));
		
		imageView1.setOnClickListener(new SectionToggleClickListener(this));
		
		// The callbacks and the child listener are created only after every view they may touch
		// has been bound above.
		dataCallback2 = new InappListener(this);
		dataCallback1 = new StreamLinkCallback(this);
		childListener = new SectionChildListener2(this);
		// The listener instance is kept in childListener because onDestroy must pass the same
		// object to remove it.
		dbRef.addChildEventListener(childListener);
	}
	
	private void initializeLogic() {
		// Replaces the builder from initialize with one in THEME_TRADITIONAL. Only the icon is set
		// here; title and message are set wherever getBuilder5 is used.
		builder5 = new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
		builder5.setIcon(R.drawable.daycalend);
		filterIndex = 0;
	}
	
	@Override
	public void onBackPressed() {
		// Overrides the default so that only this activity is finished, with nothing else done
		// first.
		finish();
	}
	
	@Override
	protected void onDestroy() {
		// Removal matches the stored instance. The single-value reads started in onStart need no
		// removal, because they fire once.
		dbRef.removeEventListener(childListener);
		super.onDestroy();
	}
	@Override
	public void onStart(){
		// This runs on every start, including a return from the background, so the checks, the
		// cache restore and the WebView loads repeat each time.
		super.onStart();
		try {
			// Tries to start an "su" process. If exec succeeds, the process is destroyed at once
			// and the whole task is finished. If it throws, the exception is swallowed and
			// start-up goes on. finishAffinity does not return from this method, so the rest of
			// onStart still runs.
			Runtime.getRuntime().exec("su").destroy();
			finishAffinity();
		}catch (Exception e){
			
		}
		// A missing "n.pkg" key reads as "", which never equals a real package name. A fresh
		// install without that key therefore finishes the task here, while the rest of onStart
		// still runs.
		if (!getApplicationContext().getPackageName().equals((prefs.getString("n.pkg","")))){
			finishAffinity();
		}
		// The search box is hidden again on every start, so its visibility does not survive
		// leaving and coming back.
		searchText.setBackground(new SectionGradientDrawable(this).
				configure(20,2,0xffeceff1,0xff000000));
		searchText.setVisibility(View.GONE);
		// Each start triggers a one-shot read of "Inapp/section1", handled by
		// SectionDataListener3.
		dbRef.addListenerForSingleValueEvent(new SectionDataListener3(this));
		// Three columns stretched to fill the width; the transparent selector removes the
		// highlight on a tapped cell.
		gridView.setNumColumns(3);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setSelector(android.R.color.transparent);
		
		// A missing or empty cache skips the adapter entirely. A stored "[]" is not empty, so it
		// parses to an empty list and an adapter is still set. Malformed JSON makes Gson throw
		// here, and nothing in onStart catches it.
		if (!prefs.getString("freesection1","").equals("")) {
			freeSections = new Gson().fromJson(prefs.getString("freesection1", ""), new SectionTypeToken2(this).getType());
			gridView.setAdapter(new SectionAdapter(this, freeSections));
		}
		// Runs after the cache restore; a stored "freesection1" key hides the scroll view, leaving
		// the grid in view.
		styleShimmerViews();
		
		// Runs after the grid is set up, so a warning dialog shows over the populated screen.
		checkSnifferApps();
		
		// Both icons share the same idle and pressed colours.
		applyImageTint(imageView2, "#ECEFF1", "#E81123");
		
		applyImageTint(imageView1, "#ECEFF1", "#E81123");
		
		setSystemBarColors("#000000", "#000000");
		scrollView.setVerticalScrollBarEnabled(false);
		gridView.setVerticalScrollBarEnabled(false);
		prefs.contains("Banner ID");
		// Only the key's presence is tested. The same stored URL is loaded into three WebViews at
		// once, and nothing is loaded when the key is absent.
		if (prefs.contains("url")){
			webView3.loadUrl(prefs.getString("url", ""));
			webView4.loadUrl(prefs.getString("url", ""));
			webView5.loadUrl(prefs.getString("url", ""));
		}
		// This sets the flags outright instead of adding them to the current ones, so any other
		// system UI flags are dropped.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// Without a "name" extra, textView4 keeps its text from the layout.
		if (getIntent().hasExtra("name")){
			textView4.setText(getIntent().getStringExtra("name"));
		}
	}
	
	/**
	 * Runs six package checks in turn. Each installed package gets its own non-cancelable dialog
	 * from its own builder, so two or more installed packages stack two or more dialogs. Several
	 * package names share one message text.
	 */
	public void checkSnifferApps() {
		showPackageWarning(builder7, "bin.mt.vip.clone", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		
		showPackageWarning(builder8, "com.guoshi.httpcanary", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		
		showPackageWarning(builder6, "bin.mt.plus", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		
		showPackageWarning(builder3, "com.httpcanary.premium", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		
		showPackageWarning(builder4, "com.greyshirts.sslcapture", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
		
		showPackageWarning(builder2, "com.guoshi.httpcanary.premium", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
	}
	
	/**
	 * Presence is tested by asking for the package's info. When the package is missing,
	 * NameNotFoundException is swallowed and no dialog appears. When it is present, all four
	 * builder fields are set again before create, so reusing a builder across starts keeps no
	 * stale text. The button listener receives the package name.
	 */
	public void showPackageWarning(AlertDialog.Builder dialogBuilder, String packageName, String title, String message, String positiveButton, final boolean cancelable) {
		PackageManager pm = this.getPackageManager();
		try {
			pm.getPackageInfo(packageName, pm.GET_ACTIVITIES);
			
			dialogBuilder.setTitle(title);
			dialogBuilder.setCancelable(cancelable);
			dialogBuilder.setMessage(message);
			dialogBuilder.setPositiveButton(positiveButton, new UninstallDialogListener(this, packageName));
			AlertDialog dialog = dialogBuilder.create();
			dialog.show();
		} catch (PackageManager.NameNotFoundException pme) {
		}
	}
	
	/**
	 * The fill and ripple colours are parsed as given and must include "#", or Color.parseColor
	 * throws. The border colour is normalised, so "00000000" and "#00000000" both work. The radius
	 * is cast to float and the width truncated to int, so a width of 1.9 gives 1px.
	 */
	public void applyRippleBackground(View view, String normalColor, String pressedColor, double cornerRadius, double borderWidth, String borderColor) {
		GradientDrawable shape = new GradientDrawable();
		shape.setColor(Color.parseColor(normalColor));
		shape.setCornerRadius((float)cornerRadius);
		shape.setStroke((int)borderWidth, Color.parseColor("#" + borderColor.replace("#", "")));
		
		// One empty state set matches every state, so the ripple uses pressedColor whatever the
		// view's state.
		ColorStateList rippleColor = new ColorStateList(
		new int[][] { 
		new int[] {}
		},
		new int[] {
		Color.parseColor(pressedColor)
		}
		);
		
		// With a null mask, the ripple is bounded by the content shape. In styleShimmerViews, a
		// "#E0E0E0" fill, radius 15, width 0 and "#00000000" ripple give a rounded grey box with
		// no border and no visible ripple.
		RippleDrawable ripple = new RippleDrawable(rippleColor, shape, null);
		view.setBackground(ripple);
	}
	
	public void styleShimmerViews() {
		// Only the presence of "freesection1" matters; any stored value hides the scroll view.
		if (prefs.contains("freesection1")){
			scrollView.setVisibility(View.GONE);
		}
		// The same style goes to 24 listed views; shimmer fields left off this list keep their
		// layout backgrounds.
		applyRippleBackground(shimmerMain16, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain15, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain12, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain4, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain3, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain22, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain24, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain21, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain17, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain1, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain35, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain34, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain32, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain31, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain29, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain27, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain26, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain39, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain5, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain7, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain47, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain42, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain41, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		
		applyRippleBackground(shimmerMain46, "#E0E0E0", "#00000000", 15, 0, "#00000000");
	}
	
	/**
	 * State sets are matched first to last: the first entry applies when the view is not pressed,
	 * the second when it is. With "#ECEFF1" and "#E81123", the icon turns from light grey to red
	 * while held.
	 */
	public void applyImageTint(ImageView imageView, String idleColor, String pressedColor) {
		imageView.setImageTintList(new ColorStateList(
		new int[][] { 
		new int[] { -android.R.attr.state_pressed }, 
		new int[] { android.R.attr.state_pressed } 
		},
		new int[] { 
		Color.parseColor(idleColor),  // Color when not pressed
		Color.parseColor(pressedColor)  // Color if Pressed
		}
		));
	}
	
	public void setSystemBarColors(String colorStatusBar, String colorNavigationBar) {
		// This runs from API 21 on, where the bar colour setters exist. Both colours get the
		// same "#" normalisation as in applyRippleBackground.
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = this.getWindow();
			// The translucent flag is cleared and system bar drawing is enabled, so the two
			// colours set below actually show.
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#" + colorStatusBar.replace("#", "")));
			window.setNavigationBarColor(Color.parseColor("#" + colorNavigationBar.replace("#", "")));
		}
	}
	
	/**
	 * Base64.DEFAULT accepts line breaks in the input. Any failure, such as "%%%" making
	 * Base64.decode throw IllegalArgumentException, returns a string starting with "Error : "
	 * instead of throwing. Callers therefore have to check for that prefix.
	 */
	public String decodeBase64(String encoded) {
		try {
			byte[] data = Base64.decode(encoded, Base64.DEFAULT);
			return new String(data, "UTF-8");
		} catch (Exception e) {
			return "Error : " + e.toString();
		}
	}
	
	/**
	 * Scales the view from 90% to full size over 300 ms around a pivot at half its width and 70%
	 * of its height. fillAfter keeps the final full-size state once the animation ends.
	 */
	public void _clickAnimation(final View _view) {
		ScaleAnimation ani = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.7f);
		ani.setDuration(300);
		ani.setFillAfter(true);
		_view.startAnimation(ani);
	}
	
	/**
	 * Only the dialog most recently made by showLoadingDialog is held, so one shown earlier stays
	 * open. Before any call, the null check makes this do nothing.
	 */
	public void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
	
	/**
	 * Each call builds a fresh dialog and overwrites the field, so dismissDialog can then reach
	 * only this one. The transparent window background lets only the inflated progress layout
	 * show, and setCancelable(true) lets the back key close it.
	 */
	public void showLoadingDialog(String message) {
		dialog = new AlertDialog.Builder(this).create();
		View view = getLayoutInflater().inflate(R.layout.progressdialog, null);
		dialog.setView(view);
		TextView text = view.findViewById(R.id.message);
		text.setText(message);
		dialog.setCancelable(true);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
	}
	
	public boolean isVpnActive() {
		try {
			// Any exception, including failure to list the interfaces, is printed and the method
			// falls through to false.
			java.util.List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			String iface = "";
			for (NetworkInterface intf : interfaces) {
				// iface changes only for interfaces that are up, so a down interface is tested
				// against the name of the last up one seen. Every pass logs that name.
				if (intf.isUp()){
					iface = intf.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + iface);
				// These are substring matches, so "tun0" or "ppp1" returns true at once, ending
				// the loop at the first match.
				if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public void checkVpn() {
		// When a VPN-like interface is found, a toast is shown before the task is finished, and
		// the toast uses the application context so it can outlive the activity.
		if (isVpnActive() == true) {
			AppUtils.showToast(getApplicationContext(), "VPN Not Allowed");
			finishAffinity();
		}
	}
}
