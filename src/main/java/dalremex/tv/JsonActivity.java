/*
 * Shows one named channel list as a three-column grid. The list is filled from a JSON string
 * cached in SharedPreferences and from a GET request to the "url" extra of the launching Intent.
 * onCreate binds views and handlers through initViews. onStart repeats the per-visit work on every
 * start: it sends the request, runs the checks that can end the whole task, restores the cached
 * list and styles the screen. Helper classes in lanravex reach this activity's private state only
 * through the static accessors at the bottom, so fields they touch must keep those accessors.
 */
package dalremex.tv;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.google.gson.Gson;

import lanravex.ChannelListAdapter;
import lanravex.JsonCardDrawable;
import lanravex.JsonListTypeToken;
import lanravex.BlockingWebViewClient;
import lanravex.JsonSearchWatcher;
import lanravex.DataCallback;
import lanravex.RequestParams;
import lanravex.UninstallDialogListener2;
import lanravex.FinishClickListener2;
import lanravex.JsonResponseHandler;
import lanravex.VisibilityToggleListener;

import java.util.ArrayList;
import java.util.HashMap;

public class JsonActivity extends AppCompatActivity {

	/**
	 * Read and written only through getFilterIndex and setFilterIndex; initDialog resets it to 0
	 * on each onCreate.
	 */
	private double filterIndex = 0;
	private String stringA = "";
	private String stringB = "";
	/**
	 * Starts at 0 and changes only through setSearchToggleState, so any meaning of its values
	 * lives in the callers.
	 */
	private double searchToggleState = 0;
	private String stringC = "";

	/**
	 * The list the grid shows. The cache restore in onStart and setItems replace the reference,
	 * and ChannelListAdapter keeps whatever list it was built with, so a replacement needs a new
	 * adapter.
	 */
	private ArrayList<HashMap<String, Object>> items = new ArrayList<>();
	/**
	 * Never reassigned here; getFilteredItems hands out this same instance, so callers fill it in
	 * place.
	 */
	private ArrayList<HashMap<String, Object>> filteredItems = new ArrayList<>();
	private Intent intentA = new Intent();
	private Intent intentB = new Intent();
	private Intent intentC = new Intent();
	private Intent intentD = new Intent();
	private Intent intentE = new Intent();
	private Intent intentF = new Intent();
	private Intent intentG = new Intent();
	private Intent intentH = new Intent();
	/**
	 * Returned by getLaunchIntent; a blank Intent owned by the activity, not the one from
	 * getIntent().
	 */
	private Intent intentI = new Intent();

	private LinearLayout layoutBanner;
	private ScrollView scrollView;
	private TextView textA;
	private WebView webView;
	private GridView gridView;
	private LinearLayout layout1;
	private LinearLayout layout2;
	private LinearLayout layout3;
	private LinearLayout layout4;
	private LinearLayout layout5;
	private LinearLayout layout6;
	private LinearLayout layout7;
	private LinearLayout layout8;
	private LinearLayout layout9;
	private LinearLayout layout10;
	private LinearLayout layout11;
	private LinearLayout layout12;
	private LinearLayout layout13;
	private LinearLayout layout14;
	private LinearLayout layout15;
	private LinearLayout layout16;
	private LinearLayout layout17;
	private LinearLayout layout18;
	private LinearLayout layout19;
	private LinearLayout layout20;
	private LinearLayout layout21;
	private LinearLayout layout22;
	private LinearLayout layout23;
	private LinearLayout layout24;
	private LinearLayout layout25;
	private LinearLayout layout26;
	private LinearLayout layout27;
	private LinearLayout layout28;
	private LinearLayout layout29;
	private LinearLayout layout30;
	private LinearLayout layout31;
	private LinearLayout layout32;
	private LinearLayout layout33;
	private LinearLayout layout34;
	private LinearLayout layout35;
	private ShimmerFrameLayout placeholder1;
	private ShimmerFrameLayout placeholder2;
	private ShimmerFrameLayout placeholder3;
	private ShimmerFrameLayout placeholder4;
	private ShimmerFrameLayout placeholder5;
	private ShimmerFrameLayout placeholder6;
	private ShimmerFrameLayout placeholder7;
	private ShimmerFrameLayout placeholder8;
	private ShimmerFrameLayout placeholder9;
	private ShimmerFrameLayout placeholder10;
	private ShimmerFrameLayout placeholder11;
	private ShimmerFrameLayout placeholder12;
	private ShimmerFrameLayout placeholder13;
	private ShimmerFrameLayout placeholder14;
	private ShimmerFrameLayout placeholder15;
	private ShimmerFrameLayout placeholder16;
	private ShimmerFrameLayout placeholder17;
	private ShimmerFrameLayout placeholder18;
	private ShimmerFrameLayout placeholder19;
	private ShimmerFrameLayout placeholder20;
	private ShimmerFrameLayout placeholder21;
	private ShimmerFrameLayout placeholder22;
	private ShimmerFrameLayout placeholder23;
	private ShimmerFrameLayout placeholder24;
	private ShimmerFrameLayout shimmer1;
	private ShimmerFrameLayout shimmer2;
	private ShimmerFrameLayout shimmer3;
	private ShimmerFrameLayout shimmer4;
	private ShimmerFrameLayout shimmer5;
	private ShimmerFrameLayout shimmer6;
	private ShimmerFrameLayout shimmer7;
	private ShimmerFrameLayout shimmer8;
	private ShimmerFrameLayout shimmer9;
	private ShimmerFrameLayout shimmer10;
	private ShimmerFrameLayout shimmer11;
	private ShimmerFrameLayout shimmer12;
	private ShimmerFrameLayout shimmer13;
	private ShimmerFrameLayout shimmer14;
	private ShimmerFrameLayout shimmer15;
	private ShimmerFrameLayout shimmer16;
	private ShimmerFrameLayout shimmer17;
	private ShimmerFrameLayout shimmer18;
	private ShimmerFrameLayout shimmer19;
	private ShimmerFrameLayout shimmer20;
	private ShimmerFrameLayout shimmer21;
	private ShimmerFrameLayout shimmer22;
	private ShimmerFrameLayout shimmer23;
	private ShimmerFrameLayout shimmer24;
	private ImageView imageBack;
	private TextView textB;
	private TextView textC;
	private TextView textD;
	private EditText searchInput;
	private ImageView imageToggle;
	
	/**
	 * File "Inapp", holding "n.pkg", "Banner ID" and one cached JSON list per list name.
	 */
	private SharedPreferences prefs;
	/**
	 * Built at the end of initViews; onStart passes it to requestParams.send, so initViews must
	 * run before the first onStart.
	 */
	private DataCallback dataCallback;
	private RequestParams requestParams;
	private AlertDialog.Builder dialogD;
	private AlertDialog.Builder dialogF;
	private AlertDialog.Builder dialogG;
	private AlertDialog.Builder dialogE;
	private AlertDialog.Builder dialogB;
	private AlertDialog.Builder dialogC;
	private AlertDialog.Builder dialogA;
	/**
	 * Each package check in showSnifferWarnings gets its own builder, so the title, message and
	 * button set for one warning never leak into another.
	 */
	private AlertDialog.Builder dialogMain;

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initViews, because findViewById searches only the inflated
		// content view.
		setContentView(R.layout.home2);
		initViews(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initDialog();
	}
	
	private void initViews(Bundle _savedInstanceState) {
		// The numeric ids must exist in the home2 layout; findViewById returns null otherwise, and
		// the webView settings calls below would then throw.
		layoutBanner = findViewById(2131362245);
		scrollView = findViewById(2131362770);
		textA = findViewById(2131362709);
		layout1 = findViewById(2131361899);
		webView = findViewById(2131362773);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setSupportZoom(true);
		gridView = findViewById(2131362166);
		layout2 = findViewById(2131361794);
		layout3 = findViewById(2131362247);
		layout4 = findViewById(2131362308);
		layout5 = findViewById(2131362250);
		layout6 = findViewById(2131362259);
		layout7 = findViewById(2131362267);
		layout8 = findViewById(2131362275);
		layout9 = findViewById(2131362284);
		layout10 = findViewById(2131362292);
		layout11 = findViewById(2131362300);
		layout12 = findViewById(2131362302);
		layout13 = findViewById(2131362311);
		layout14 = findViewById(2131362315);
		placeholder1 = findViewById(2131362548);
		shimmer1 = findViewById(2131362271);
		placeholder2 = findViewById(2131362559);
		shimmer2 = findViewById(2131362314);
		textB = findViewById(2131361985);
		placeholder3 = findViewById(2131362565);
		shimmer3 = findViewById(2131362317);
		layout15 = findViewById(2131362251);
		layout16 = findViewById(2131362252);
		layout17 = findViewById(2131362253);
		placeholder4 = findViewById(2131362566);
		shimmer4 = findViewById(2131362254);
		textC = findViewById(2131362797);
		placeholder5 = findViewById(2131362567);
		shimmer5 = findViewById(2131362255);
		placeholder6 = findViewById(2131362568);
		shimmer6 = findViewById(2131362258);
		layout18 = findViewById(2131362260);
		layout19 = findViewById(2131362261);
		layout20 = findViewById(2131362262);
		placeholder7 = findViewById(2131362569);
		shimmer7 = findViewById(2131362263);
		placeholder8 = findViewById(2131362570);
		shimmer8 = findViewById(2131362265);
		placeholder9 = findViewById(2131362571);
		shimmer9 = findViewById(2131362266);
		layout21 = findViewById(2131362268);
		layout22 = findViewById(2131362269);
		layout23 = findViewById(2131362270);
		placeholder10 = findViewById(2131362549);
		shimmer10 = findViewById(2131362272);
		placeholder11 = findViewById(2131362550);
		shimmer11 = findViewById(2131362273);
		placeholder12 = findViewById(2131362551);
		shimmer12 = findViewById(2131362274);
		layout24 = findViewById(2131362277);
		layout25 = findViewById(2131362278);
		layout26 = findViewById(2131362279);
		placeholder13 = findViewById(2131362552);
		shimmer13 = findViewById(2131362280);
		placeholder14 = findViewById(2131362553);
		shimmer14 = findViewById(2131362281);
		placeholder15 = findViewById(2131362554);
		shimmer15 = findViewById(2131362283);
		layout27 = findViewById(2131362285);
		layout28 = findViewById(2131362286);
		layout29 = findViewById(2131362287);
		placeholder16 = findViewById(2131362555);
		shimmer16 = findViewById(2131362288);
		placeholder17 = findViewById(2131362556);
		shimmer17 = findViewById(2131362290);
		placeholder18 = findViewById(2131362557);
		shimmer18 = findViewById(2131362291);
		layout30 = findViewById(2131362293);
		layout31 = findViewById(2131362294);
		layout32 = findViewById(2131362295);
		placeholder19 = findViewById(2131362558);
		shimmer19 = findViewById(2131362297);
		placeholder20 = findViewById(2131362560);
		shimmer20 = findViewById(2131362298);
		placeholder21 = findViewById(2131362561);
		shimmer21 = findViewById(2131362299);
		layout33 = findViewById(2131362301);
		layout34 = findViewById(2131362303);
		layout35 = findViewById(2131362304);
		placeholder22 = findViewById(2131362562);
		shimmer22 = findViewById(2131362305);
		placeholder23 = findViewById(2131362563);
		shimmer23 = findViewById(2131362306);
		placeholder24 = findViewById(2131362564);
		shimmer24 = findViewById(2131362309);
		imageBack = findViewById(2131362191);
		textD = findViewById(2131362704);
		searchInput = findViewById(2131362071);
		imageToggle = findViewById(2131362201);
		dialogD = new AlertDialog.Builder(this);
		dialogF = new AlertDialog.Builder(this);
		dialogG = new AlertDialog.Builder(this);
		dialogE = new AlertDialog.Builder(this);
		dialogB = new AlertDialog.Builder(this);
		dialogC = new AlertDialog.Builder(this);
		dialogA = new AlertDialog.Builder(this);
		dialogMain = new AlertDialog.Builder(this);
		// MODE_PRIVATE keeps the file readable only by this app's uid; the same instance is
		// exposed to helpers through getPrefs.
		prefs = getSharedPreferences("Inapp", MODE_PRIVATE);
		requestParams = new RequestParams(this);

		webView.setWebViewClient(new BlockingWebViewClient(this));

		imageBack.setOnClickListener(new FinishClickListener2(this));
		searchInput.addTextChangedListener(new JsonSearchWatcher(this));
		
		imageToggle.setOnClickListener(new VisibilityToggleListener(this));

		// Created last so the handler gets a fully bound activity; it receives the response of the
		// request sent in onStart.
		dataCallback = new JsonResponseHandler(this);
	}
	
	private void initDialog() {
		// Replaces the builder made in initViews with one built with theme argument 1, so only
		// later uses of dialogD see this icon.
		dialogD = new AlertDialog.Builder(this,1);
		dialogD.setIcon(R.drawable.ic_outline_info_24px);
		filterIndex = 0;
	}
	
	@Override
	public void onBackPressed() {
		// Calls finish() without super, so the activity closes directly instead of going through
		// the default back handling.
		finish();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		if (getIntent().hasExtra("url")) {
			// The empty third argument goes to send as the body; the result is delivered to
			// dataCallback.
			requestParams.send("GET", getIntent().getStringExtra("url"), "", dataCallback);
		}
		// Closes the app when a root shell can be started
		try {
			// exec throws when no su binary can be started, and the empty catch then lets onStart
			// go on; when it starts, destroy ends that process at once before the task is closed.
			Runtime.getRuntime().exec("su").destroy();
			finishAffinity();
		} catch (java.lang.Exception ex){
		}
		// Closes the app when the stored package name does not match
		if (!getApplicationContext().getPackageName().equals(prefs.getString("n.pkg", ""))) {
			finishAffinity();
		}
		searchInput.setBackground(new JsonCardDrawable(this).applyCornerStrokeColor(20, 2, 0xFFECEFF1, 0xFF000000));
		// The search field starts hidden on every start and is shown only by code outside this
		// method.
		searchInput.setVisibility(View.GONE);
		// An adapter is set on the current items first, so the grid has one even when no cache
		// entry exists.
		gridView.setAdapter(new ChannelListAdapter(this, items));
		gridView.setNumColumns(3);
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setSelector(android.R.color.transparent);
		if (getIntent().hasExtra("name")) {
			textD.setText(getIntent().getStringExtra("name"));
			if (!prefs.getString(getIntent().getStringExtra("name"), "").equals("")) {
				// Gson builds a new list with the element type from JsonListTypeToken. The adapter
				// set a few lines above still holds the old list, so it is replaced on the next
				// line.
				items = new Gson().fromJson(prefs.getString(getIntent().getStringExtra("name"), ""), new JsonListTypeToken(this).getType());
				gridView.setAdapter(new ChannelListAdapter(this, items));
			}
		}
		// Runs after the cache restore; it hides scrollView when the cache key exists.
		setupShimmers();
		setTint(imageBack, "#ECEFF1", "#E81123");
		setTint(imageToggle, "#ECEFF1", "#E81123");
		setSystemBarColors("#000000", "#000000");
		scrollView.setVerticalScrollBarEnabled(false);
		gridView.setVerticalScrollBarEnabled(false);
		// Shows a separate dialog for each matching installed package, so several can stack on one
		// start.
		showSnifferWarnings();
		prefs.contains("Banner ID");
		getWindow().getDecorView().setSystemUiVisibility(4098);
	}

	/**
	 * Six package names are checked, each with its own builder. The dialogs cannot be cancelled,
	 * and their single button is handled by UninstallDialogListener2 with that package name.
	 */
	public void showSnifferWarnings() {
		showPackageWarning(dialogF, "bin.mt.vip.clone", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showPackageWarning(dialogG, "com.guoshi.httpcanary", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showPackageWarning(dialogE, "bin.mt.plus", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showPackageWarning(dialogB, "com.httpcanary.premium", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showPackageWarning(dialogC, "com.greyshirts.sslcapture", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
		showPackageWarning(dialogA, "com.guoshi.httpcanary.premium", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
	}

	/**
	 * getPackageInfo throws NameNotFoundException when the package is absent. The catch then skips
	 * all builder setup, so a dialog appears only for packages the PackageManager reports.
	 */
	public void showPackageWarning(AlertDialog.Builder builder, String pkg, String title, String message, String buttonText, boolean cancelable) {
		PackageManager packageManager = getPackageManager();
		try {
			packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES);
			builder.setTitle(title);
			builder.setCancelable(cancelable);
			builder.setMessage(message);
			builder.setPositiveButton(buttonText, new UninstallDialogListener2(this, pkg));
			// Each call creates and shows a new dialog from the builder's current settings.
			builder.create().show();
		} catch (PackageManager.NameNotFoundException e) {}
	}
	
	public void marquee(TextView textview) {
		textview.setSingleLine(true);
		textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		// A marquee scrolls only while the view is selected or focused, so setSelected(true) is
		// what starts the scrolling.
		textview.setSelected(true);
	}
	
	/**
	 * The stroke color gets its "#" stripped and re-added, so "00000000" and "#00000000" both
	 * parse. The background and ripple colors are parsed as given and need the "#". radius becomes
	 * a float, and strokeWidth is truncated to an int (2.7 gives 2 px).
	 */
	public void applyRipple(View v, String backgroundColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.parseColor(backgroundColor));
		bg.setCornerRadius((float)radius);
		bg.setStroke((int)strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		// A state set holding one empty state array matches every state, so the ripple always uses
		// the single given color.
		RippleDrawable ripd = new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}), bg, null);
		v.setBackground(ripd);
	}
	
	public void setupShimmers() {
		// contains is also true for a stored empty string. In that case onStart skips the cache
		// restore, yet scrollView is still hidden here.
		if (getIntent().hasExtra("name") && prefs.contains(getIntent().getStringExtra("name"))) {
			scrollView.setVisibility(View.GONE);
		}
		// Each placeholder gets a light gray fill with corner radius 15, a fully transparent
		// ripple and a zero-width stroke.
		applyRipple(placeholder1, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder2, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder3, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder4, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder5, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder6, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder7, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder8, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder9, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder10, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder11, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder12, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder13, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder14, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder15, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder16, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder17, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder18, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder19, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder20, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder21, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder22, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder23, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		applyRipple(placeholder24, "#E0E0E0", "#00000000", 15, 0, "#00000000");
	}
	
	/**
	 * Does the same as marquee after setting the text.
	 */
	public void setMarqueeText(TextView textView, String text) {
		textView.setText(text);
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE); 
		textView.setSelected(true);
	}
	
	public void setTint(ImageView imageView, String normalColor, String pressedColor) {
		// The first matching state entry wins. When the view is not pressed, the first entry
		// matches and gives normalColor; while pressed, only the second matches and gives
		// pressedColor. onStart uses "#ECEFF1" at rest and "#E81123" while pressed.
		imageView.setImageTintList(new android.content.res.ColorStateList(
			new int[][]{
		        new int[]{-android.R.attr.state_pressed},
		        new int[]{android.R.attr.state_pressed}
		    },
		    new int[]{
		        Color.parseColor(normalColor),
		        Color.parseColor(pressedColor)
		    }
		));
	}
	
	public void setSystemBarColors(String statusColor, String navColor) {
		// setStatusBarColor and setNavigationBarColor exist from API 21. The bar colors take
		// effect only with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and the translucent status flag
		// cleared.
		if (Build.VERSION.SDK_INT >= 21) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.parseColor("#" + statusColor.replace("#", "")));
			w.setNavigationBarColor(Color.parseColor("#" + navColor.replace("#", "")));
		}
	}
	
	public void _clickAnimation(final View _view) {
		// Grows the view from 90% to full size in both axes over 300 ms. The pivot sits at half
		// the view's width and 70% of its height, and setFillAfter keeps the final full-size
		// frame.
		ScaleAnimation anim = new ScaleAnimation(0.9f, 1f, 0.9f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.7f);
		anim.setDuration(300);
		anim.setFillAfter(true);
		_view.startAnimation(anim);
	}
	
	/**
	 * These static accessors take the activity as an argument because the lanravex helpers live in
	 * another package and cannot read private fields.
	 */
	public static double getFilterIndex(JsonActivity activity) {
		return activity.filterIndex;
	}
	
	public static void setFilterIndex(JsonActivity activity, double value) {
		activity.filterIndex = value;
	}
	
	public static void setSearchToggleState(JsonActivity activity, double value) {
		activity.searchToggleState = value;
	}
	
	public static double getSearchToggleState(JsonActivity activity) {
		return activity.searchToggleState;
	}
	
	/**
	 * Swaps only the field; the grid keeps showing the old list until a new ChannelListAdapter is
	 * set.
	 */
	public static void setItems(JsonActivity activity, ArrayList<HashMap<String, Object>> list) {
		activity.items = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getItems(JsonActivity activity) {
		return activity.items;
	}
	
	/**
	 * Returns the live list rather than a copy, so changes made by the caller show up here.
	 */
	public static ArrayList<HashMap<String, Object>> getFilteredItems(JsonActivity activity) {
		return activity.filteredItems;
	}
	
	public static ScrollView getScrollView(JsonActivity activity) {
		return activity.scrollView;
	}
	
	public static GridView getGridView(JsonActivity activity) {
		return activity.gridView;
	}
	
	public static EditText getSearchInput(JsonActivity activity) {
		return activity.searchInput;
	}
	
	public static SharedPreferences getPrefs(JsonActivity activity) {
		return activity.prefs;
	}
	
	/**
	 * Returns intentI, a blank Intent held by the activity, not the Intent that started it.
	 */
	public static Intent getLaunchIntent(JsonActivity activity) {
		return activity.intentI;
	}
	
}
