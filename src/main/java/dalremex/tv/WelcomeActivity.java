/*
 * Shows a welcome screen with a logo, an app name and an about text, taking each from the
 * "welcome" preferences when a key exists and from built-in defaults otherwise. If the "done" key
 * is already set, it forwards straight to LoginActivity. A Firebase child listener on
 * Inapp/WelcomeActivity and the continue button's click listener both receive this activity and
 * reach its private timer, preferences and intent through the static accessors. onCreate must bind
 * views before setupUi styles them, and onDestroy detaches the listener and cancels the timer.
 */
package dalremex.tv;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import lanravex.WelcomeContinueListener;
import lanravex.TouchScaleListener;
import lanravex.DetailsChildListener;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends AppCompatActivity {

    /**
     * One timer per activity instance, cancelled in onDestroy; after that cancel it cannot
     * schedule new tasks.
     */
    private Timer timer = new Timer();
    /**
     * Stored and read only through setTimerTask and getTimerTask, so outside listener classes can
     * keep a handle to the task they scheduled.
     */
    private TimerTask timerTask;

    private FirebaseDatabase database = FirebaseDatabase.getInstance();

    private String text1 = "";
    private String text2 = "";
    private String text3 = "";
    private String text4 = "";
    private Intent loginIntent = new Intent();

    /**
     * Path watched by childListener, which is added in bindViews and removed in onDestroy.
     */
    private DatabaseReference welcomeRef = database.getReference("Inapp/WelcomeActivity");
    private ChildEventListener childListener;
    private SharedPreferences welcomePrefs;
    private SharedPreferences inappPrefs;

    private LinearLayout linearLayout245;
    private LinearLayout linearLayout307;
    private LinearLayout linearLayout318;
    private LinearLayout continueLayout;
    private LinearLayout linearLayout342;
    private LinearLayout linearLayout264;
    private ScrollView scrollView;

    private ImageView logoImageView;
    private TextView appNameView;
    private TextView aboutAppView;
    private ImageView iconView;
    private TextView messageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        bindViews(savedInstanceState);

        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        setupUi();
    }
    private void bindViews(Bundle savedInstanceState) {
        scrollView = findViewById(R.id.scrollView);
        linearLayout245 = findViewById(R.id.linearLayout245);
        linearLayout307 = findViewById(R.id.linearLayout307);
        linearLayout318 = findViewById(R.id.linearLayout318);
        continueLayout = findViewById(R.id.continueLayout);
        linearLayout342 = findViewById(R.id.linearLayout342);
        logoImageView = findViewById(R.id.logoImageView);
        appNameView = findViewById(R.id.appNameView);
        aboutAppView = findViewById(R.id.aboutAppView);
        linearLayout264 = findViewById(R.id.linearLayout264);
        iconView = findViewById(R.id.iconView);
        messageView = findViewById(R.id.messageView);
        welcomePrefs = getSharedPreferences("welcome", Activity.MODE_PRIVATE);
        inappPrefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);

        // Both listeners get this activity, so the views and preferences they may reach through
        // the accessors must already be assigned above.
        continueLayout.setOnClickListener(new WelcomeContinueListener(this));
        childListener = new DetailsChildListener(this);
        welcomeRef.addChildEventListener(childListener);
    }

    private void setupUi() {
        appNameView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), 0);
        messageView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/message.ttf"), 0);
        // Gives continueLayout a red background with a 75 px corner radius, an elevation of 5 and
        // a grey ripple.
        styleButton(continueLayout, 75, 5, "#C3121C", true);
        setRippleBackground("#90A4AE", iconView);
        messageView.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/productsans_bold.ttf"), 0);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, under the
            // system bars.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // Welcome already completed: go straight to login
        if (welcomePrefs.contains("done")) {
            // finish() does not return early, so the rest of setupUi still runs before the
            // activity closes.
            loginIntent.setClass(getApplicationContext(), LoginActivity.class);
            loginIntent.putExtra("welcome", getIntent().getStringExtra("welcome"));
            startActivity(loginIntent);
            finish();
        }
        setSystemBarColors("#000000", "#000000");
    }
    @Override
    public void onStart() {
        super.onStart();
        // finishAffinity() does not stop this method either, so the views below are still filled
        // in.
        if (!getIntent().hasExtra("welcome")) {
            finishAffinity();
        }
        // Checks with contains rather than for an empty value, so a stored empty string still
        // replaces the default and leaves the view blank.
        if (welcomePrefs.contains("welcome-Logo")) {
            Glide.with(getApplicationContext()).load(Uri.parse(welcomePrefs.getString("welcome-Logo", ""))).into(logoImageView);
        } else {
            Glide.with(getApplicationContext()).load(Uri.parse("file:///android_asset/intro.gif")).into(logoImageView);
        }
        if (welcomePrefs.contains("welcome-App-Name")) {
            appNameView.setText(welcomePrefs.getString("welcome-App-Name", ""));
        } else {
            appNameView.setText("DALREMEX TV");
        }
        if (welcomePrefs.contains("welcome-About-App")) {
            aboutAppView.setText(welcomePrefs.getString("welcome-About-App", ""));
        } else {
            aboutAppView.setText("Your Gateway to Endless Entertainment! Explore a world of Live TV Channels and an extensive library of Movies, all at your fingertips. Get ready to immerse yourself in a cinematic journey like never before.");
        }
        getApplicationContext().getPackageName().equals(inappPrefs.getString("n.pkg", ""));
        // Hides the navigation bar in sticky immersive mode, so a swipe shows the bars only
        // briefly.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onDestroy() {
        if (childListener != null) {
            // Stops child events from reaching a listener that holds this destroyed activity.
            welcomeRef.removeEventListener(childListener);
        }
        // Discards any task still scheduled on the timer.
        timer.cancel();
        super.onDestroy();
    }
    /**
     * Static accessors take the instance explicitly, which lets the listener classes in the other
     * package read or replace private state.
     */
    public static Timer getTimer(WelcomeActivity instance) {
        return instance.timer;
    }

    public static void setTimerTask(WelcomeActivity instance, TimerTask timerTask) {
        instance.timerTask = timerTask;
    }

    public static TimerTask getTimerTask(WelcomeActivity instance) {
        return instance.timerTask;
    }

    public static SharedPreferences getWelcomePrefs(WelcomeActivity instance) {
        return instance.welcomePrefs;
    }

    public static Intent getLoginIntent(WelcomeActivity instance) {
        return instance.loginIntent;
    }

    public static SharedPreferences getInappPrefs(WelcomeActivity instance) {
        return instance.inappPrefs;
    }
    public void _ClickAnimation(View _view) {
        // Replaces any touch listener already set on the view.
        _view.setOnTouchListener(new TouchScaleListener(this, _view));
    }

    /**
     * With a single float value, ObjectAnimator reads the property's current value as the start
     * and animates to value; the duration in milliseconds is truncated to a long.
     */
    public void animateProperty(View target, String propertyName, double value, double duration) {
        ObjectAnimator animation = new ObjectAnimator();
        animation.setTarget(target);
        animation.setPropertyName(propertyName);
        animation.setFloatValues((float) value);
        animation.setDuration((long) duration);
        animation.start();
    }

    /**
     * Casts truncate, so 75.5 becomes a 75 px radius. With enableRipple, the coloured shape
     * becomes the ripple's content, which bounds the grey ripple, and the view is made clickable
     * so the ripple can show.
     */
    public void styleButton(View target, double cornerRadius, double shadowElevation, String depthStyle, boolean enableRipple) {
        if (enableRipple) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(depthStyle));
            drawable.setCornerRadius((int) cornerRadius);
            target.setElevation((int) shadowElevation);
            // An empty state set matches every state, so this one grey applies always.
            RippleDrawable ripple = new RippleDrawable(new ColorStateList(new int[][]{{}}, new int[]{Color.parseColor("#9e9e9e")}), drawable, null);
            target.setClickable(true);
            target.setBackground(ripple);
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(Color.parseColor(depthStyle));
            drawable.setCornerRadius((int) cornerRadius);
            target.setBackground(drawable);
            target.setElevation((int) shadowElevation);
        }
    }

    public void setSystemBarColors(String statusBarColor, String navigationBarColor) {
        // Strictly greater than LOLLIPOP, so devices on API 21 itself keep their default bar
        // colours.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Removing every '#' and adding one back makes "000000" and "#000000" parse to the
            // same colour.
            window.setStatusBarColor(Color.parseColor("#" + statusBarColor.replace("#", "")));
            window.setNavigationBarColor(Color.parseColor("#" + navigationBarColor.replace("#", "")));
        }
    }

    public void setRippleBackground(String colorWaveStyle, View target) {
        ColorStateList colorStateList = new ColorStateList(new int[][]{{}}, new int[]{Color.parseColor(colorWaveStyle)});
        // With neither content nor a mask, the ripple is drawn unbounded, spreading beyond the
        // view's edges over a transparent background.
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, null, null);
        target.setBackground(rippleDrawable);
    }
}
