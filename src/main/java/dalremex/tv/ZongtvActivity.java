/*
 * Shows a grid of TV channels. The grid is filled first from a JSON playlist cached in shared
 * preferences, then from a Firebase Realtime Database node, alongside a search field, a WebView
 * and grey shimmer placeholder views. onCreate binds the views and registers a child-event
 * listener on the channels node. onStart runs on every return to the foreground: it runs
 * environment checks that can finish the activity's affinity group, restyles the views, starts a
 * one-time load and schedules a delayed task. Helper listeners from another package receive the
 * activity and read or change its list, filter and view state through the static accessors, and
 * onDestroy detaches the child listener and cancels the timer.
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
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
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

import lanravex.ZongtvRefreshTask;
import lanravex.ZongCardDrawable;
import lanravex.ZongPlaylistTypeToken;
import lanravex.AppUninstallListener;
import lanravex.ToggleVisibilityListener;
import lanravex.DataCallback;
import lanravex.ZongtvLoadListener;
import lanravex.ChannelListAdapter2;
import lanravex.SearchTextWatcher3;
import lanravex.CloseClickListener;
import lanravex.LinkGenerateCallback;
import lanravex.ChannelChildListener;
import lanravex.RequestParams;
import lanravex.PageClient2;
import lanravex.AppUtils;

import java.lang.reflect.Type;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class ZongtvActivity extends AppCompatActivity {
	
	/**
	 * One Timer per activity instance. Its background thread runs pollTask, and cancel() in
	 * onDestroy ends that thread, after which this timer cannot schedule anything again.
	 */
	private Timer timer = new Timer();
	/**
	 * Built during field initialization, so channelsRef below already exists before onCreate runs.
	 * Every channel listener in this class attaches to that single node.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	/**
	 * Reset to 0 in initializeLogic; apart from that it changes only through setFilterIndex,
	 * called by outside code.
	 */
	private double filterIndex = 0;
	private String textValue = "";
	private String textValue2 = "";
	/**
	 * Read and written only through the static accessors, never directly inside this class.
	 */
	private double searchToggleState = 0;
	private String textValue3 = "";
	/**
	 * Replaced wholesale, either by the cached JSON in onStart or by setChannelList, so anyone
	 * still holding an earlier reference keeps the old list.
	 */
	private ArrayList<HashMap<String, Object>> channelList = new ArrayList<>();
	/**
	 * Never reassigned, so getFilteredChannels always hands out the same list object for callers
	 * to clear and refill.
	 */
	private ArrayList<HashMap<String, Object>> filteredChannels = new ArrayList<>();
	
	private SharedPreferences prefs;
	private RequestParams requestParams;
	private DataCallback dataCallback;
	private ChildEventListener channelListener;
	private Intent spareIntent1 = new Intent();
	private Intent spareIntent2 = new Intent();
	private Intent spareIntent3 = new Intent();
	private Intent spareIntent4 = new Intent();
	private Intent spareIntent5 = new Intent();
	private Intent spareIntent6 = new Intent();
	private Intent spareIntent7 = new Intent();
	private Intent spareIntent8 = new Intent();
	private DatabaseReference channelsRef = database.getReference("Inapp/ZongTvActivity/Channels");
	private TimerTask pollTask;
	/**
	 * Created plain in initialize, then replaced in initializeLogic by a themed builder carrying
	 * an icon; getIconDialogBuilder returns whichever is current.
	 */
	private AlertDialog.Builder iconDialogBuilder;
	private AlertDialog dialog;
	private AlertDialog.Builder spareBuilder;
	/**
	 * Each of these six builders is paired with exactly one package in showSnifferWarnings, so one
	 * package's dialog settings never overwrite another's.
	 */
	private AlertDialog.Builder mtVipCloneWarning;
	private AlertDialog.Builder httpCanaryWarning;
	private AlertDialog.Builder mtPlusWarning;
	private AlertDialog.Builder httpCanaryPremiumWarning;
	private AlertDialog.Builder sslCaptureWarning;
	private AlertDialog.Builder guoshiHttpCanaryPremiumWarning;
	
	private LinearLayout linear2;
	private ScrollView scrollView;
	private TextView headerText;
	private LinearLayout linear11;
	private WebView webView;
	private GridView channelGrid;
	private LinearLayout linear7;
	private LinearLayout linear8;
	private LinearLayout linear10;
	private LinearLayout linear9;
	private LinearLayout linear4;
	private LinearLayout linear3;
	private LinearLayout linear6;
	private LinearLayout linear5;
	private LinearLayout linear14;
	private LinearLayout linear17;
	private LinearLayout linear28;
	private LinearLayout linear15;
	private LinearLayout linear18;
	private ShimmerFrameLayout shimmer15;
	private ShimmerFrameLayout shimmer13;
	private ShimmerFrameLayout shimmer14;
	private ShimmerFrameLayout shimmer10;
	private TextView countText;
	private ShimmerFrameLayout shimmer11;
	private ShimmerFrameLayout shimmer12;
	private LinearLayout linear12;
	private LinearLayout linear1;
	private LinearLayout linear13;
	private ShimmerFrameLayout shimmer3;
	private ShimmerFrameLayout shimmer7;
	private TextView balanceText;
	private ShimmerFrameLayout shimmer9;
	private ShimmerFrameLayout shimmer8;
	private ShimmerFrameLayout shimmer22;
	private ShimmerFrameLayout shimmer23;
	private LinearLayout linear22;
	private LinearLayout linear23;
	private LinearLayout linear24;
	private ShimmerFrameLayout shimmer24;
	private ShimmerFrameLayout shimmer20;
	private ShimmerFrameLayout shimmer21;
	private ShimmerFrameLayout shimmer19;
	private ShimmerFrameLayout shimmer17;
	private ShimmerFrameLayout shimmer18;
	private LinearLayout linear21;
	private LinearLayout linear19;
	private LinearLayout linear20;
	private ShimmerFrameLayout shimmer1;
	private ShimmerFrameLayout shimmer16;
	private ShimmerFrameLayout shimmer30;
	private ShimmerFrameLayout shimmer33;
	private ShimmerFrameLayout shimmer34;
	private ShimmerFrameLayout shimmer36;
	private LinearLayout linear30;
	private LinearLayout linear29;
	private LinearLayout linear28_1;
	private ShimmerFrameLayout shimmer32;
	private ShimmerFrameLayout shimmer30_1;
	private ShimmerFrameLayout shimmer31;
	private ShimmerFrameLayout shimmer39;
	private ShimmerFrameLayout shimmer40;
	private ShimmerFrameLayout shimmer25;
	private LinearLayout linear25;
	private LinearLayout linear26;
	private LinearLayout linear27;
	private ShimmerFrameLayout shimmer27;
	private ShimmerFrameLayout shimmer5;
	private ShimmerFrameLayout shimmer26;
	private ShimmerFrameLayout shimmer28;
	private ShimmerFrameLayout shimmer41;
	private ShimmerFrameLayout shimmer37;
	private LinearLayout linear31;
	private LinearLayout linear33;
	private LinearLayout linear32;
	private ShimmerFrameLayout shimmer4;
	private ShimmerFrameLayout shimmer38;
	private ShimmerFrameLayout shimmer6;
	private ShimmerFrameLayout shimmer2;
	private ShimmerFrameLayout shimmer47;
	private ShimmerFrameLayout shimmer48;
	private LinearLayout linear36;
	private LinearLayout linear34;
	private LinearLayout linear35;
	private ShimmerFrameLayout shimmer42;
	private ShimmerFrameLayout shimmer43;
	private ShimmerFrameLayout shimmer41_1;
	private ShimmerFrameLayout shimmer45;
	private ShimmerFrameLayout shimmer46;
	private ShimmerFrameLayout shimmer44;
	private ImageView closeButton;
	private TextView titleText;
	private EditText searchEdit;
	private ImageView toggleButton;
	
	/**
	 * These static accessors let the listener, adapter and task classes constructed with this
	 * activity reach its private fields. Each one reads or writes the live field, so a change made
	 * through a setter is seen by the activity at once.
	 */
	public static double getFilterIndex(ZongtvActivity activity) {
		return activity.filterIndex;
	}
	
	public static void setFilterIndex(ZongtvActivity activity, double value) {
		activity.filterIndex = value;
	}
	
	public static void setSearchToggleState(ZongtvActivity activity, double value) {
		activity.searchToggleState = value;
	}
	
	public static double getSearchToggleState(ZongtvActivity activity) {
		return activity.searchToggleState;
	}
	
	/**
	 * Takes a raw ArrayList and assigns it unchecked; elements that are not HashMap<String,
	 * Object> only fail later, with a ClassCastException when read back through getChannelList.
	 */
	public static void setChannelList(ZongtvActivity activity, ArrayList list) {
		activity.channelList = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getChannelList(ZongtvActivity activity) {
		return activity.channelList;
	}
	
	public static ArrayList getFilteredChannels(ZongtvActivity activity) {
		return activity.filteredChannels;
	}
	
	public static ScrollView getScrollView(ZongtvActivity activity) {
		return activity.scrollView;
	}
	
	public static GridView getChannelGrid(ZongtvActivity activity) {
		return activity.channelGrid;
	}
	
	public static TextView getCountText(ZongtvActivity activity) {
		return activity.countText;
	}
	
	public static TextView getBalanceText(ZongtvActivity activity) {
		return activity.balanceText;
	}
	
	public static EditText getSearchEdit(ZongtvActivity activity) {
		return activity.searchEdit;
	}
	
	public static AlertDialog.Builder getIconDialogBuilder(ZongtvActivity activity) {
		return activity.iconDialogBuilder;
	}
	
	public static SharedPreferences getPrefs(ZongtvActivity activity) {
		return activity.prefs;
	}
	
	public static RequestParams getRequestParams(ZongtvActivity activity) {
		return activity.requestParams;
	}
	
	public static DataCallback getDataCallback(ZongtvActivity activity) {
		return activity.dataCallback;
	}
	
	public static Intent getSpareIntent8(ZongtvActivity activity) {
		return activity.spareIntent8;
	}
	
	public static DatabaseReference getChannelsRef(ZongtvActivity activity) {
		return activity.channelsRef;
	}
	
	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		// The layout must be set before initialize, which looks up every view by id from it.
		setContentView(R.layout.zongtv);
		initialize(_savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(ZongtvActivity.this);
		// Runs after initialize so its builder replacement overrides the one created there.
		initializeLogic();
	}
	
	private void initialize(Bundle _savedInstanceState) {
		linear2 = findViewById(R.id.linear2);
		scrollView = findViewById(R.id.scrollView);
		headerText = findViewById(R.id.headerText);
		linear11 = findViewById(R.id.linear11);
		webView = findViewById(R.id.webView);
		// JavaScript is enabled here; the page client from PageClient2 is attached further down in
		// initialize.
		webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        
		channelGrid = findViewById(R.id.channelGrid);
		linear7 = findViewById(R.id.linear7);
		linear8 = findViewById(R.id.linear8);
		linear10 = findViewById(R.id.linear10);
		linear9 = findViewById(R.id.linear9);
		linear4 = findViewById(R.id.linear4);
		linear3 = findViewById(R.id.linear3);
		linear6 = findViewById(R.id.linear6);
		linear5 = findViewById(R.id.linear5);
		linear14 = findViewById(R.id.linear14);
		linear17 = findViewById(R.id.linear17);
		linear28 = findViewById(R.id.linear28);
		linear15 = findViewById(R.id.linear15);
		linear18 = findViewById(R.id.linear18);
		shimmer15 = findViewById(R.id.shimmer15);
		shimmer13 = findViewById(R.id.shimmer13);
		shimmer14 = findViewById(R.id.shimmer14);
		shimmer10 = findViewById(R.id.shimmer10);
		countText = findViewById(R.id.countText);
		shimmer11 = findViewById(R.id.shimmer11);
		shimmer12 = findViewById(R.id.shimmer12);
		linear12 = findViewById(R.id.linear12);
		linear1 = findViewById(R.id.linear1);
		linear13 = findViewById(R.id.linear13);
		shimmer3 = findViewById(R.id.shimmer3);
		shimmer7 = findViewById(R.id.shimmer7);
		balanceText = findViewById(R.id.balanceText);
		shimmer9 = findViewById(R.id.shimmer9);
		shimmer8 = findViewById(R.id.shimmer8);
		shimmer22 = findViewById(R.id.shimmer22);
		shimmer23 = findViewById(R.id.shimmer23);
		linear22 = findViewById(R.id.linear22);
		linear23 = findViewById(R.id.linear23);
		linear24 = findViewById(R.id.linear24);
		shimmer24 = findViewById(R.id.shimmer24);
		shimmer20 = findViewById(R.id.shimmer20);
		shimmer21 = findViewById(R.id.shimmer21);
		shimmer19 = findViewById(R.id.shimmer19);
		shimmer17 = findViewById(R.id.shimmer17);
		shimmer18 = findViewById(R.id.shimmer18);
		linear21 = findViewById(R.id.linear21);
		linear19 = findViewById(R.id.linear19);
		linear20 = findViewById(R.id.linear20);
		shimmer1 = findViewById(R.id.shimmer1);
		shimmer16 = findViewById(R.id.shimmer16);
		shimmer30 = findViewById(R.id.shimmer30);
		shimmer33 = findViewById(R.id.shimmer33);
		shimmer34 = findViewById(R.id.shimmer34);
		shimmer36 = findViewById(R.id.shimmer36);
		linear30 = findViewById(R.id.linear30);
		linear29 = findViewById(R.id.linear29);
		linear28_1 = findViewById(2131362279);
		shimmer32 = findViewById(R.id.shimmer32);
		shimmer30_1 = findViewById(2131362280);
		shimmer31 = findViewById(R.id.shimmer31);
		shimmer39 = findViewById(R.id.shimmer39);
		shimmer40 = findViewById(R.id.shimmer40);
		shimmer25 = findViewById(R.id.shimmer25);
		linear25 = findViewById(R.id.linear25);
		linear26 = findViewById(R.id.linear26);
		linear27 = findViewById(R.id.linear27);
		shimmer27 = findViewById(R.id.shimmer27);
		shimmer5 = findViewById(R.id.shimmer5);
		shimmer26 = findViewById(R.id.shimmer26);
		shimmer28 = findViewById(R.id.shimmer28);
		shimmer41 = findViewById(R.id.shimmer41);
		shimmer37 = findViewById(R.id.shimmer37);
		linear31 = findViewById(R.id.linear31);
		linear33 = findViewById(R.id.linear33);
		linear32 = findViewById(R.id.linear32);
		shimmer4 = findViewById(R.id.shimmer4);
		shimmer38 = findViewById(R.id.shimmer38);
		shimmer6 = findViewById(R.id.shimmer6);
		shimmer2 = findViewById(R.id.shimmer2);
		shimmer47 = findViewById(R.id.shimmer47);
		shimmer48 = findViewById(R.id.shimmer48);
		linear36 = findViewById(R.id.linear36);
		linear34 = findViewById(R.id.linear34);
		linear35 = findViewById(R.id.linear35);
		shimmer42 = findViewById(R.id.shimmer42);
		shimmer43 = findViewById(R.id.shimmer43);
		shimmer41_1 = findViewById(2131362563);
		shimmer45 = findViewById(R.id.shimmer45);
		shimmer46 = findViewById(R.id.shimmer46);
		shimmer44 = findViewById(R.id.shimmer44);
		closeButton = findViewById(R.id.closeButton);
		titleText = findViewById(R.id.titleText);
		searchEdit = findViewById(R.id.searchEdit);
		toggleButton = findViewById(R.id.toggleButton);
		iconDialogBuilder = new AlertDialog.Builder(this);
		guoshiHttpCanaryPremiumWarning = new AlertDialog.Builder(this);
		httpCanaryWarning = new AlertDialog.Builder(this);
		mtPlusWarning = new AlertDialog.Builder(this);
		httpCanaryPremiumWarning = new AlertDialog.Builder(this);
		sslCaptureWarning = new AlertDialog.Builder(this);
		mtVipCloneWarning = new AlertDialog.Builder(this);
		spareBuilder = new AlertDialog.Builder(this);
		// The private "Inapp" file supplies both the cached playlist under "ZongTvActivity" and
		// the expected package name under "n.pkg", which onStart reads.
		prefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
		requestParams = new RequestParams(this);
		webView.setWebViewClient(new PageClient2(ZongtvActivity.this));
		
		closeButton.setOnClickListener(new CloseClickListener(ZongtvActivity.this));
		
		searchEdit.addTextChangedListener(new SearchTextWatcher3(ZongtvActivity.this));
		
		toggleButton.setOnClickListener(new ToggleVisibilityListener(ZongtvActivity.this));
		
		// Only stored here; other classes obtain it through getDataCallback.
		dataCallback = new LinkGenerateCallback(ZongtvActivity.this);
		
		// Registered once per instance and removed in onDestroy. The listener is kept in a field
		// because removeEventListener needs the same object that was added.
		channelListener = new ChannelChildListener(ZongtvActivity.this);
		channelsRef.addChildEventListener(channelListener);
	}
	
	private void initializeLogic() {
		// Swaps in a builder with a theme argument and the teletubby icon, discarding the plain
		// builder made in initialize.
		iconDialogBuilder = new AlertDialog.Builder(this, 1);
		iconDialogBuilder.setIcon(R.drawable.teletubby);
		// Starts every new instance with the filter index at 0.
		filterIndex = 0;
	}
	
	@Override
	public void onBackPressed() {
		// finish closes only this activity, unlike the finishAffinity calls in onStart and
		// checkVpn.
		finish();
	}
	
	@Override
	protected void onDestroy() {
		if (channelListener != null) {
			channelsRef.removeEventListener(channelListener);
		}
		// Cancels any pending or repeating work on this instance's timer thread.
		timer.cancel();
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Closes the app when "su" can be run (rooted device)
		try {
			// When no su process can be started, exec throws, the empty catch swallows it and
			// startup continues. When it succeeds, destroy ends the spawned process at once.
			Runtime.getRuntime().exec("su").destroy();
			finishAffinity();
		}
		catch (Exception e) { };
		// getString falls back to "", so a missing "n.pkg" entry also fails this comparison.
		// finishAffinity only requests finishing, so the rest of onStart still executes either
		// way.
		if (!getApplicationContext().getPackageName().equals(prefs.getString("n.pkg", ""))) {
			finishAffinity();
		}
		GradientDrawable searchDrawable = new ZongCardDrawable(this)
				.applyCornerStrokeColor(20, 2, 0xFFECEFF1, 0xFF000000);
		searchEdit.setBackground(searchDrawable);
		// The search field is hidden on every start, so its visibility resets whenever the
		// activity returns to the foreground.
		searchEdit.setVisibility(View.GONE);
		ZongtvLoadListener initListener = new ZongtvLoadListener(this);
		// A single-value listener fires once and is then detached by Firebase, so adding a new one
		// on each onStart does not pile up listeners.
		channelsRef.addListenerForSingleValueEvent(initListener);
		// Three equal columns stretched to the full width; the transparent selector removes the
		// tap highlight.
		channelGrid.setNumColumns(3);
        channelGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        channelGrid.setSelector(android.R.color.transparent);
		// When cached JSON exists, it is turned into the list type given by ZongPlaylistTypeToken
		// and shown straight away. The grid therefore has content before any Firebase data
		// arrives.
		if (!prefs.getString("ZongTvActivity", "").equals("")) {
			Gson gson = new Gson();
			Type type = new ZongPlaylistTypeToken(this).getType();
        	channelList = gson.fromJson(prefs.getString("ZongTvActivity", ""), type);
        	channelGrid.setAdapter(new ChannelListAdapter2(this, channelList));
		}
		setupPlaceholders();
		// Runs on every start, so a warning reappears each time the activity becomes visible while
		// a listed package is still installed.
		showSnifferWarnings();
		tintImage(closeButton, "#ECEFF1", "#E81123");
		tintImage(toggleButton, "#ECEFF1", "#E81123");
		setSystemBarColors("#000000", "#000000");
		scrollView.setVerticalScrollBarEnabled(false);
		channelGrid.setVerticalScrollBarEnabled(false);
		// Set in onStart so immersive mode with a hidden navigation bar is reapplied each time the
		// activity becomes visible.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		// A fresh task is built on each start because a TimerTask instance cannot be scheduled
		// twice; scheduling the same one again throws IllegalStateException.
		pollTask = new ZongtvRefreshTask(this);
		// One-shot run on the timer thread 100 ms from now, not on the UI thread.
		timer.schedule(pollTask, 100);
		prefs.contains("Banner ID");
	}
	
	/**
	 * Walks every network interface. name keeps the name of the most recent interface found up, so
	 * an interface that is down is tested under the previous up interface's name. Returns true at
	 * the first tested name containing "tun", "ppp" or "pptp", for example an up interface named
	 * tun0. Any exception while listing interfaces yields false.
	 */
	public boolean isVpnActive() {
		try {
			String name = "";
			for (NetworkInterface iface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				if (iface.isUp()) {
					name = iface.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + name);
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
	 * When isVpnActive reports true, shows a toast and then finishes the activity's affinity
	 * group.
	 */
	public void checkVpn()
	{
		if (isVpnActive()) {
			AppUtils.showToast(getApplicationContext(), "VPN Not Allowed");
			finishAffinity();
		}
	}
	
	/**
	 * Probes six package names, each with its own builder, title, message and an "Exit" button,
	 * and with cancelable set to false. A dialog appears only for the packages actually installed,
	 * so several can stack up at once.
	 */
	public void showSnifferWarnings() {
		String mtInstalled = "bin.mt.vip.clone";
		String httpInstalled = "com.guoshi.httpcanary";
		String mtPlus = "bin.mt.plus";
		String httpPrem = "com.httpcanary.premium";
		String sslInstalled = "com.greyshirts.sslcapture";
		String guoshiHttpPrem = "com.guoshi.httpcanary.premium";
		
		showAppWarning(mtVipCloneWarning, mtInstalled, "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showAppWarning(httpCanaryWarning, httpInstalled, "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showAppWarning(mtPlusWarning, mtPlus, "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showAppWarning(httpCanaryPremiumWarning, httpPrem, "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showAppWarning(sslCaptureWarning, sslInstalled, "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
		showAppWarning(guoshiHttpCanaryPremiumWarning, guoshiHttpPrem, "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
	}
	
	/**
	 * getPackageInfo serves as an install probe: it throws NameNotFoundException for an absent
	 * package, and the empty catch then shows nothing. When the package is present, the shared
	 * builder is filled and a new dialog is shown on every call. With cancelable false, back and
	 * outside taps do not close it, so only the button, whose AppUninstallListener receives the
	 * package name, dismisses it.
	 */
	public void showAppWarning(final AlertDialog.Builder builder, final String appPackage, final String title, final String message, final String buttonText, final boolean cancelable) {
		PackageManager manager = getPackageManager();
		try {
			manager.getPackageInfo(appPackage, PackageManager.GET_ACTIVITIES);
			builder.setTitle(title);
			builder.setCancelable(cancelable);
			builder.setMessage(message);
			builder.setPositiveButton(buttonText, new AppUninstallListener(this, appPackage));
			AlertDialog alert = builder.create();
			alert.show();
		} catch (PackageManager.NameNotFoundException e) {
		}
	}
	
	/**
	 * A marquee scrolls only in single-line mode and while the view is selected, so both settings
	 * are needed here.
	 */
	public void enableMarquee(final TextView textView) {
		textView.setSingleLine(true);
		textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textView.setSelected(true);
	}
	
	/**
	 * bgColor and rippleColor go straight to Color.parseColor and must already start with '#'.
	 * strokeColorHex is accepted with or without one: "E0E0E0" and "#E0E0E0" both become
	 * "#E0E0E0". A stroke width of 0 draws no border.
	 */
	public void styleRippleButton(final View targetView, final String bgColor, final String rippleColor, final double cornerRadius, final double strokeWidth, final String strokeColorHex) {
		GradientDrawable base = new GradientDrawable();
		base.setColor(Color.parseColor(bgColor));
		base.setCornerRadius((float) cornerRadius);
		base.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColorHex.replace("#", "")));
		RippleDrawable ripple = new RippleDrawable(
		new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(rippleColor)}),
		base, null);
		targetView.setBackground(ripple);
	}
	
	/**
	 * Once the playlist key exists in prefs, the scroll view is hidden. Each of the 24 placeholder
	 * views then gets a grey #E0E0E0 background with corner radius 15, no stroke and a fully
	 * transparent ripple, so tapping shows no ripple.
	 */
	public void setupPlaceholders() {
		if (prefs.contains("ZongTvActivity")) {
			scrollView.setVisibility(View.GONE);
		}
		styleRippleButton(shimmer15, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer14, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer11, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer3, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer9, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer22, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer24, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer21, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer17, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer1, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer30, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer34, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer32, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer31, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer40, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer27, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer26, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer41, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer4, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer6, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer47, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer42, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer41_1, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		styleRippleButton(shimmer46, "#E0E0E0", "#00000000", 15, 0, "#00000000");
	}
	
	/**
	 * Same marquee setup as enableMarquee, after first replacing the text.
	 */
	public void setMarqueeText(final TextView textview, final String new_text) {
		textview.setText(new_text);
		textview.setSingleLine(true);
		textview.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		textview.setSelected(true);
	}
	
	/**
	 * ColorStateList uses the first state set that matches. The not-pressed entry comes first, so
	 * enabledColor shows at rest and disabledColor only while pressed; the callers in onStart give
	 * light grey at rest and red on press.
	 */
	public void tintImage(final ImageView imageView, final String enabledColor, final String disabledColor)
	{
		ColorStateList buttonTint = new ColorStateList(
		new int[][]{
			new int[]{-android.R.attr.state_pressed},  
			new int[]{android.R.attr.state_pressed}
		},
		new int[]{
			Color.parseColor(enabledColor), 
			Color.parseColor(disabledColor)
		}
		);
		imageView.setImageTintList(buttonTint);
	}
	
	public void setSystemBarColors(final String statusBarColor, final String navigationBarColor) {
		// setStatusBarColor and setNavigationBarColor exist only from API 21. Clearing the
		// translucent flag and adding the draw-backgrounds flag is needed for the colours to take
		// effect; both arguments are normalised to a single leading '#'.
		if (Build.VERSION.SDK_INT >= 21) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.parseColor("#" + statusBarColor.replace("#", "")));
			w.setNavigationBarColor(Color.parseColor("#" + navigationBarColor.replace("#", "")));
		}
	}
	
	/**
	 * Decodes the Base64 text and reads the bytes as UTF-8. Invalid input throws, and the caught
	 * exception is returned as text starting with "Error : ", so a caller cannot tell a failure
	 * from decoded content that happens to begin with that prefix.
	 */
	public String decodeBase64(final String base64String) {
		try {
			byte[] data = Base64.decode(base64String, Base64.DEFAULT);
			return new String(data, "UTF-8");
		} catch (Exception e) {
			return "Error : " + e.toString();
		}
	}
	
	/**
	 * Dismisses only the dialog most recently created by showLoadingDialog, and does nothing if
	 * none was ever created.
	 */
	public void dismissDialog() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
	
	/**
	 * Each call overwrites the dialog field without dismissing the earlier dialog, so only the
	 * latest one stays reachable by dismissDialog. The window background is made transparent so
	 * only the inflated progress layout is visible, and back can cancel it.
	 */
	public void showLoadingDialog(final String message) {
		dialog = new AlertDialog.Builder(ZongtvActivity.this).create();
		LayoutInflater inflater = getLayoutInflater();
		View dialog_layout = inflater.inflate(R.layout.dialogprogress, null);
		dialog.setView(dialog_layout);
		TextView text = dialog_layout.findViewById(R.id.message);
		text.setText(message);
		dialog.setCancelable(true);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
	}
	
	/**
	 * Scales the view from 90% to full size around a pivot at 50% of its width and 70% of its
	 * height over 300 ms. fillAfter keeps the final full-size state once the animation ends.
	 */
	public void _clickAnimation(final View _view) {
		ScaleAnimation scale = new ScaleAnimation(0.9f, 1.0f, 0.9f,1.0f,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.7f);
		scale.setDuration(300);
		scale.setFillAfter(true);
		_view.startAnimation(scale);
	}
	
}
