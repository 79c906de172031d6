/*
 * A splash screen activity. onCreate inflates the layout, binds views and preference files,
 * initialises Firebase and Mobile Ads, then calls setupApp. setupApp stores the app version and a
 * decoded package name. Only when the running package matches that name does it go full screen,
 * record the device ID and date, fade in the splash, hide the content area, style the title and
 * logo, add an auto-typing loading label, and schedule a WelcomeTimerTask on the shared Timer. The
 * static accessors hand that task the timer, layouts, intent and task fields.
 */
package dalremex.tv;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import lanravex.WelcomeTimerTask;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MainActivity extends AppCompatActivity {
	
	
	/**
	 * One Timer serves the activity; its single background thread runs every task scheduled on it.
	 */
	private Timer timer = new Timer();
	private TimerTask welcomeTask;
	private TimerTask timerTask;
	private double value = 0;
	
	private HashMap<String, Object> settingsMap = new HashMap<>();
	private HashMap<String, Object> infoMap = new HashMap<>();
	private SharedPreferences inappPrefs;
	private boolean flagA = false;
	private String tempText = "";
	private String deviceId = "";
	private String label = "";
	private String title = "";
	private boolean enabled = false;
	private SharedPreferences dataPrefs;
	private AlertDialog.Builder dialogBuilder;
	private HashMap<String, Object> cacheMap = new HashMap<>();
	private String date = "";
	private String appVersion = "";
	private ArrayList<HashMap<String, Object>> itemList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> otherList = new ArrayList<>();
	private Intent launchIntent = new Intent();
	private Calendar calendar = Calendar.getInstance();
	
	private LinearLayout headerLayout;
	private LinearLayout bottomLayout;
	private LinearLayout middleLayout;
	private LinearLayout splashLayout;
	private LinearLayout extraLayout;
	private LinearLayout footerLayout;
	private LinearLayout sideLayout;
	private ImageView logoImage;
	private TextView titleText;
	private LinearLayout loadingLayout;
	private LinearLayout contentLayout;
	
	// Accessors used by the timer tasks outside this class
	public static Timer getTimer(MainActivity activity) {
		return activity.timer;
	}
	
	public static LinearLayout getLoadingLayout(MainActivity activity) {
		return activity.loadingLayout;
	}
	
	public static LinearLayout getContentLayout(MainActivity activity) {
		return activity.contentLayout;
	}
	
	public static Intent getLaunchIntent(MainActivity activity) {
		return activity.launchIntent;
	}
	
	public static void setTimerTask(MainActivity activity, TimerTask task) {
		activity.timerTask = task;
	}
	
	public static TimerTask getTimerTask(MainActivity activity) {
		return activity.timerTask;
	}
	
	public static TimerTask getWelcomeTask(MainActivity activity) {
		return activity.welcomeTask;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Must run before setupApp, which reads inappPrefs and the bound views; otherwise those
		// fields are still null.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		setupApp();
	}
	
	private void initViews(Bundle savedInstanceState) {
		headerLayout = (LinearLayout) findViewById(R.id.linear1);
		bottomLayout = (LinearLayout) findViewById(R.id.linear3);
		middleLayout = (LinearLayout) findViewById(R.id.linear2);
		splashLayout = (LinearLayout) findViewById(R.id.linear11);
		extraLayout = (LinearLayout) findViewById(R.id.linear16);
		footerLayout = (LinearLayout) findViewById(R.id.linear4);
		sideLayout = (LinearLayout) findViewById(R.id.linear5);
		logoImage = (ImageView) findViewById(R.id.imageview4);
		titleText = (TextView) findViewById(R.id.textview4);
		loadingLayout = (LinearLayout) findViewById(R.id.linear14);
		contentLayout = (LinearLayout) findViewById(R.id.linear7);
		dataPrefs = getSharedPreferences("data", Activity.MODE_PRIVATE);
		dialogBuilder = new AlertDialog.Builder(this);
		inappPrefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
	}
	
	private void setupApp() {
		PackageManager packageManager = this.getPackageManager();
		try {
			// If the package is not found, the exception is swallowed and appVersion keeps its
			// empty default, which is then stored.
			PackageInfo  packageInfo= packageManager.getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES);
			appVersion = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		// commit() writes synchronously, so the values can be read back straight away.
		inappPrefs.edit().putString("App_version", appVersion).commit();
		inappPrefs.edit().putString("n.pkg", decodeBase64("bWlkZXNpLnR2")).commit();
		// Only continue when running under the expected package name
		if (getApplicationContext().getPackageName().equals(inappPrefs.getString("n.pkg", ""))) {
			// FLAG_LAYOUT_NO_LIMITS is set only on API 19 and above.
			if (Build.VERSION.SDK_INT >= 19) {
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
				WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			}
			// The sticky immersive flag hides the navigation bar; it returns only briefly after a
			// swipe.
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			deviceId = Settings.Secure.getString( getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
			// Formats as day-month-year with two-digit day and month, using the default locale.
			date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
			fadeIn(splashLayout, 2000);
			contentLayout.setVisibility(View.GONE);
			titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/touche_bold.ttf"), Typeface.BOLD);
			// The same colour is given for both states, so the tint does not change when the logo
			// is pressed.
			tintImage(logoImage, "#C62828", "#C62828");
			// The casts below use child index 0, so loadingLayout must have no children before
			// this add.
			loadingLayout.addView(new MainActivity$AutoTypeTextView(this));
			((MainActivity$AutoTypeTextView)loadingLayout.getChildAt(0)).setLayoutParams(new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			((MainActivity$AutoTypeTextView)loadingLayout.getChildAt(0)).setTypingSpeed(40);
			((MainActivity$AutoTypeTextView)loadingLayout.getChildAt(0)).setTextAutoTyping("Loading Please wait....");
			((MainActivity$AutoTypeTextView)loadingLayout.getChildAt(0)).setTextColor(Color.WHITE);
			welcomeTask = new WelcomeTimerTask(this);
			// This is a one-shot run after 5000 ms on the Timer's thread, not the UI thread.
			timer.schedule(welcomeTask, 5000);
		}
	}
	
	public void tintImage(ImageView _img, String _color, String __color) {
		// The negated state_pressed matches any state that is not pressed. The state sets are
		// checked in order and the first match gives the colour.
		android.content.res.ColorStateList csl = new android.content.res.ColorStateList(
			new int[][] {
				new int[]{-android.R.attr.state_pressed},
				new int[]{android.R.attr.state_pressed}
			},
			new int[] {
				Color.parseColor(_color),
				Color.parseColor(__color)
			}
		);
		_img.setImageTintList(csl);
	}
	
	public void fadeIn(final View view, double d) {
		AlphaAnimation anim=new AlphaAnimation(0.0f, 1.0f);
		// The cast truncates fractional milliseconds, so 2000.7 becomes 2000.
		anim.setDuration((long)d);
		// true makes the set's interpolator shared by its child animations.
		AnimationSet s = new AnimationSet(true);
		s.addAnimation(anim);
		view.startAnimation(s);
	}
	
	public void hideLoadingLayout(LinearLayout layout) {
		layout.setVisibility(View.GONE);
	}
	
	public void cancelTask(TimerTask task) {
		try{
			// Any exception is swallowed, including the NullPointerException from a null task, so
			// cancelling never throws to the caller.
			task.cancel();
		} catch(Exception e){
			
		}
	}
	
	
	public String decodeBase64(final String value) {
		try{
			// An invalid Base64 input throws IllegalArgumentException. That is caught below, and
			// an "Error : " message is returned instead of null, so callers get a string either
			// way.
			byte[] pfferByte = android.util.Base64.decode(value, android.util.Base64.DEFAULT);
			String prefix = new String(pfferByte, "UTF-8");
			return prefix;
		} catch(Exception e){
			return "Error : " + e.toString();
		}
	}
}
