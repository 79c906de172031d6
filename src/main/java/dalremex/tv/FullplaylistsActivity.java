/*
 * Shows a three-column grid of playlists read from the Firebase path "Inapp/Playlists" and cached
 * as JSON under the "Playlists" preference, with shimmer placeholder views styled beside it.
 * onCreate binds every view, attaches the WebView clients, click and text listeners and a child
 * listener on the database path, then sets defaults; onStart runs the exit checks, restores the
 * cached list into the grid, styles the screen and loads the stored "url" into three WebViews. The
 * lanravex listener classes receive the activity instance and reach its private fields through the
 * static accessors at the end, so the filter index, toggle state and playlist lists are shared
 * between this class and them.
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

import lanravex.PlaylistWebViewClientA;
import lanravex.PlaylistSearchWatcher2;
import lanravex.PlaylistWebViewClientB;
import lanravex.FinishClickListener;
import lanravex.ToggleClickListener;
import lanravex.PlaylistChildListener;
import lanravex.PlaylistsRefreshListener;
import lanravex.PlaylistTypeToken;
import lanravex.PlaylistWebViewClientC;
import lanravex.PlaylistWebViewClientD;
import lanravex.PlaylistUninstallListener;
import lanravex.PlaylistAdapter2;
import lanravex.RoundedStrokeDrawable;

import java.util.ArrayList;
import java.util.HashMap;

public class FullplaylistsActivity extends AppCompatActivity {
    /**
     * Most of these layouts are only looked up in initViews; the shimmer views that matter are the
     * ones styleShimmers gives a rounded grey background.
     */
    private LinearLayout layoutHeader, linearTop, linear01, linear02, linear03, linear04, linear05, linear06, linear07, linear08, linear09, linear10, linear11, linear12, linear13, linear14, linear15, linear16, linear17, linear18, linear19, linear20, linear21, linear22, linear23, linear24, linear25, linear26, linear27, linear28, linear29, linear30, linear31, linear32, linear33, linear34;
    private ShimmerFrameLayout shimmerTop, shimmerSearch, shimmer01, shimmer02, shimmer03, shimmer04, shimmer05, shimmer06, shimmer07, shimmer08, shimmer09, shimmer10, shimmer11, shimmer12, shimmer13, shimmer14, shimmer15, shimmer16, shimmer17, shimmer18, shimmer19, shimmer20, shimmer21, shimmer22, shimmer23, shimmer24, shimmer25, shimmer26, shimmer27, shimmer28, shimmer29, shimmer30, shimmer31, shimmer32, shimmer33, shimmer34, shimmer35, shimmer36, shimmer37, shimmer38, shimmer39, shimmer40, shimmer41, shimmer42, shimmer43, shimmer44, shimmer45, shimmer46;
    private TextView textView1, textView2, textView3, textView4;
    private ImageView finishButton, toggleButton;
    private GridView gridView;
    private ScrollView scrollView;
    private EditText searchField;
    /**
     * All four WebViews get JavaScript and zoom enabled; webViewA gets a client but no URL here,
     * while B, C and D load the stored "url" in onStart.
     */
    private WebView webViewA, webViewB, webViewC, webViewD;
    private SharedPreferences prefs;
    /**
     * Field initializers run when the activity object is constructed, so this instance and
     * playlistsRef below are resolved before onCreate reaches FirebaseApp.initializeApp.
     */
    private FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * One builder per checked package lets each detected package raise its own dialog;
     * themeDialogBuilder is built twice, and the themed version from setupDefaults is the one
     * kept.
     */
    private AlertDialog.Builder
            themeDialogBuilder, builderHttpCanary, builderMtVipClone, builderMtPlus, builderSslCapture,
            builderHttpCanaryPremium, builderGuoshiPremium, builderMain;

    /**
     * Reset to 0 in setupDefaults and otherwise changed only through setFilterIndex by outside
     * listeners.
     */
    private double filterIndex = 0;
    private String titleText = "", subtitleText = "";
    /**
     * Read and written only through the static accessors, by the listeners for the search toggle.
     */
    private double searchToggleState = 0;
    private String filterText = "";

    /**
     * Replaced wholesale either from the cached JSON in onStart or through setPlaylists;
     * filteredPlaylists stays the same list object and is handed out by getFilteredPlaylists.
     */
    private ArrayList<HashMap<String, Object>> playlists = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> filteredPlaylists = new ArrayList<>();

    private ChildEventListener childEventListener;

    /**
     * Of these nine intents only unusedIntent9 is reachable from outside, through getSpareIntent.
     */
    private Intent unusedIntent1 = new Intent(), unusedIntent2 = new Intent(), unusedIntent3 = new Intent();
    private Intent unusedIntent4 = new Intent(), unusedIntent5 = new Intent(), unusedIntent6 = new Intent();
    private Intent unusedIntent7 = new Intent(), unusedIntent8 = new Intent(), unusedIntent9 = new Intent();

    /**
     * The same reference serves the long-lived child listener, the one-shot refresh read in
     * onStart and the removal in onDestroy.
     */
    private DatabaseReference playlistsRef = database.getReference("Inapp/Playlists");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initViews, because findViewById only finds views once this layout has
        // been inflated into the window.
        setContentView(R.layout.fullplaylists);
        initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        // Runs after initViews so the themed themeDialogBuilder replaces the plain one created
        // there.
        setupDefaults();
    }

    /**
     * Looks up each view by id, creates the dialog builders and opens the "Inapp" preferences,
     * then wires the WebView clients and input listeners and starts listening for child changes
     * under the playlists path.
     */
    private void initViews(Bundle savedInstanceState) {
        layoutHeader = (LinearLayout) findViewById(R.id.layout_header);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        textView1 = (TextView) findViewById(R.id.textview1);
        linear09 = (LinearLayout) findViewById(R.id.linear09);
        webViewA = (WebView) findViewById(R.id.webviewa);
        // JavaScript and zoom are switched on for each WebView right after lookup, before any page
        // is loaded.
        webViewA.getSettings().setJavaScriptEnabled(true);
        webViewA.getSettings().setSupportZoom(true);
        gridView = (GridView) findViewById(R.id.gridview);
        linear05 = (LinearLayout) findViewById(R.id._linear05);
        linear06 = (LinearLayout) findViewById(R.id._linear06);
        linear08 = (LinearLayout) findViewById(R.id._linear08);
        linear07 = (LinearLayout) findViewById(R.id._linear07);
        linear02 = (LinearLayout) findViewById(R.id._linear02);
        linear01 = (LinearLayout) findViewById(R.id._linear01);
        linear04 = (LinearLayout) findViewById(R.id._linear04);
        linear03 = (LinearLayout) findViewById(R.id._linear03);
        linear14 = (LinearLayout) findViewById(R.id._linear14);
        linear15 = (LinearLayout) findViewById(R.id._linear15);
        linear12 = (LinearLayout) findViewById(R.id._linear12);
        linear13 = (LinearLayout) findViewById(R.id._linear13);
        linear16 = (LinearLayout) findViewById(R.id._linear16);
        shimmer13 = (ShimmerFrameLayout) findViewById(R.id._shimmer13);
        shimmer11 = (ShimmerFrameLayout) findViewById(R.id._shimmer11);
        shimmer12 = (ShimmerFrameLayout) findViewById(R.id._shimmer12);
        shimmer08 = (ShimmerFrameLayout) findViewById(R.id._shimmer08);
        textView2 = (TextView) findViewById(R.id.textview2);
        shimmer09 = (ShimmerFrameLayout) findViewById(R.id._shimmer09);
        shimmer10 = (ShimmerFrameLayout) findViewById(R.id._shimmer10);
        linear10 = (LinearLayout) findViewById(R.id.linear10);
        linearTop = (LinearLayout) findViewById(R.id._linear0);
        linear11 = (LinearLayout) findViewById(R.id.linear11);
        shimmer01 = (ShimmerFrameLayout) findViewById(R.id._shimmer01);
        shimmer05 = (ShimmerFrameLayout) findViewById(R.id._shimmer05);
        textView3 = (TextView) findViewById(R.id.textview3);
        shimmer07 = (ShimmerFrameLayout) findViewById(R.id._shimmer07);
        shimmer06 = (ShimmerFrameLayout) findViewById(R.id._shimmer06);
        shimmer20 = (ShimmerFrameLayout) findViewById(R.id._shimmer20);
        shimmer21 = (ShimmerFrameLayout) findViewById(R.id._shimmer21);
        linear20 = (LinearLayout) findViewById(R.id._linear20);
        linear21 = (LinearLayout) findViewById(R.id._linear21);
        linear22 = (LinearLayout) findViewById(R.id._linear22);
        shimmer22 = (ShimmerFrameLayout) findViewById(R.id._shimmer22);
        shimmer18 = (ShimmerFrameLayout) findViewById(R.id._shimmer18);
        webViewC = (WebView) findViewById(R.id.webviewc);
        webViewC.getSettings().setJavaScriptEnabled(true);
        webViewC.getSettings().setSupportZoom(true);
        shimmer19 = (ShimmerFrameLayout) findViewById(R.id._shimmer19);
        shimmer17 = (ShimmerFrameLayout) findViewById(R.id._shimmer17);
        webViewD = (WebView) findViewById(R.id.webviewd);
        webViewD.getSettings().setJavaScriptEnabled(true);
        webViewD.getSettings().setSupportZoom(true);
        shimmer15 = (ShimmerFrameLayout) findViewById(R.id._shimmer15);
        shimmer16 = (ShimmerFrameLayout) findViewById(R.id._shimmer16);
        linear19 = (LinearLayout) findViewById(R.id._linear19);
        linear17 = (LinearLayout) findViewById(R.id._linear17);
        linear18 = (LinearLayout) findViewById(R.id._linear18);
        shimmerTop = (ShimmerFrameLayout) findViewById(R.id._shimmerTop);
        shimmer14 = (ShimmerFrameLayout) findViewById(R.id._shimmer14);
        shimmer33 = (ShimmerFrameLayout) findViewById(R.id._shimmer33);
        shimmer31 = (ShimmerFrameLayout) findViewById(R.id._shimmer31);
        webViewB = (WebView) findViewById(R.id.webviewb);
        webViewB.getSettings().setJavaScriptEnabled(true);
        webViewB.getSettings().setSupportZoom(true);
        shimmer32 = (ShimmerFrameLayout) findViewById(R.id._shimmer32);
        shimmer34 = (ShimmerFrameLayout) findViewById(R.id._shimmer34);
        linear28 = (LinearLayout) findViewById(R.id._linear28);
        linear27 = (LinearLayout) findViewById(R.id._linear27);
        linear26 = (LinearLayout) findViewById(R.id._linear26);
        shimmer30 = (ShimmerFrameLayout) findViewById(R.id._shimmer30);
        shimmer28 = (ShimmerFrameLayout) findViewById(R.id._shimmer28);
        shimmer29 = (ShimmerFrameLayout) findViewById(R.id._shimmer29);
        shimmer26 = (ShimmerFrameLayout) findViewById(R.id._shimmer26);
        shimmer27 = (ShimmerFrameLayout) findViewById(R.id._shimmer27);
        shimmer23 = (ShimmerFrameLayout) findViewById(R.id._shimmer23);
        linear23 = (LinearLayout) findViewById(R.id._linear23);
        linear24 = (LinearLayout) findViewById(R.id._linear24);
        linear25 = (LinearLayout) findViewById(R.id._linear25);
        shimmer25 = (ShimmerFrameLayout) findViewById(R.id._shimmer25);
        shimmer03 = (ShimmerFrameLayout) findViewById(R.id._shimmer03);
        shimmer24 = (ShimmerFrameLayout) findViewById(R.id._shimmer24);
        shimmer38 = (ShimmerFrameLayout) findViewById(R.id._shimmer38);
        shimmer37 = (ShimmerFrameLayout) findViewById(R.id._shimmer37);
        shimmer35 = (ShimmerFrameLayout) findViewById(R.id._shimmer35);
        linear29 = (LinearLayout) findViewById(R.id._linear29);
        linear31 = (LinearLayout) findViewById(R.id._linear31);
        linear30 = (LinearLayout) findViewById(R.id._linear30);
        shimmer02 = (ShimmerFrameLayout) findViewById(R.id._shimmer02);
        shimmer36 = (ShimmerFrameLayout) findViewById(R.id._shimmer36);
        shimmer04 = (ShimmerFrameLayout) findViewById(R.id._shimmer04);
        shimmerSearch = (ShimmerFrameLayout) findViewById(R.id._shimmerSearch);
        shimmer42 = (ShimmerFrameLayout) findViewById(R.id._shimmer42);
        shimmer46 = (ShimmerFrameLayout) findViewById(R.id._shimmer46);
        linear34 = (LinearLayout) findViewById(R.id._linear34);
        linear32 = (LinearLayout) findViewById(R.id._linear32);
        linear33 = (LinearLayout) findViewById(R.id._linear33);
        shimmer40 = (ShimmerFrameLayout) findViewById(R.id._shimmer40);
        shimmer41 = (ShimmerFrameLayout) findViewById(R.id._shimmer41);
        shimmer39 = (ShimmerFrameLayout) findViewById(R.id._shimmer39);
        shimmer43 = (ShimmerFrameLayout) findViewById(R.id._shimmer43);
        shimmer44 = (ShimmerFrameLayout) findViewById(R.id._shimmer44);
        shimmer45 = (ShimmerFrameLayout) findViewById(R.id._shimmer45);
        finishButton = (ImageView) findViewById(R.id.backbtn);
        textView4 = (TextView) findViewById(R.id.textview4);
        searchField = (EditText) findViewById(R.id.edittext);
        toggleButton = (ImageView) findViewById(R.id.searchtoggle);
        themeDialogBuilder = new AlertDialog.Builder(this);
        builderMtVipClone = new AlertDialog.Builder(this);
        builderHttpCanary = new AlertDialog.Builder(this);
        builderMtPlus = new AlertDialog.Builder(this);
        builderHttpCanaryPremium = new AlertDialog.Builder(this);
        builderSslCapture = new AlertDialog.Builder(this);
        builderGuoshiPremium = new AlertDialog.Builder(this);
        builderMain = new AlertDialog.Builder(this);
        // Same preference file the listeners reach through getPrefs; it holds "Playlists", "url"
        // and "n.pkg".
        prefs = getSharedPreferences("Inapp", MODE_PRIVATE);

        // Each client gets the activity so it can call back into the public helpers and static
        // accessors.
        webViewA.setWebViewClient(new PlaylistWebViewClientA(this));
        webViewC.setWebViewClient(new PlaylistWebViewClientC(this));
        webViewD.setWebViewClient(new PlaylistWebViewClientD(this));
        webViewB.setWebViewClient(new PlaylistWebViewClientB(this));

        finishButton.setOnClickListener(new FinishClickListener(this));
        searchField.addTextChangedListener(new PlaylistSearchWatcher2(this));
        toggleButton.setOnClickListener(new ToggleClickListener(this));

        // Kept in a field so onDestroy can remove this exact instance; a fresh instance there
        // would not match the registered one.
        childEventListener = new PlaylistChildListener(this);
        playlistsRef.addChildEventListener(childEventListener);
    }

    private void setupDefaults() {
        // Overwrites the builder made in initViews with one that uses the given theme argument.
        themeDialogBuilder = new AlertDialog.Builder(FullplaylistsActivity.this, 1);
        themeDialogBuilder.setIcon(R.drawable.ic_error_black);
        filterIndex = 0;
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity directly instead of running the default back handling.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the child listener registered in initViews so database callbacks stop reaching
        // the finished activity.
        playlistsRef.removeEventListener(childEventListener);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Closes the app when a root shell can be started
        try {
            // If starting the process succeeds the process is destroyed at once and the app is
            // closed; when exec throws, the empty catch skips the close and startup continues.
            Runtime.getRuntime().exec("su").destroy();
            // finishAffinity only schedules finishing, so the rest of onStart still runs after
            // this call.
            finishAffinity();
        } catch (Exception e) {
        }
        // Closes the app when the stored package name does not match this one
        if (!getApplicationContext().getPackageName().equals(prefs.getString("n.pkg", ""))) {
            // Compares the running package name with the value saved under "n.pkg" and closes
            // every activity in the task when they differ.
            finishAffinity();
        }
        searchField.setBackground(new RoundedStrokeDrawable(this).applyStyle(20, 2, 0xFFECEFF1, 0xFF000000));
        // The search field starts hidden on each start; the toggle button's listener is what
        // changes it afterwards.
        searchField.setVisibility(View.GONE);
        // Each start requests one full read of the playlists path in addition to the child
        // listener attached in initViews.
        playlistsRef.addListenerForSingleValueEvent(new PlaylistsRefreshListener(this));
        gridView.setNumColumns(3);
        gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        gridView.setSelector(android.R.color.transparent);
        // Only a non-empty cached string is parsed; otherwise playlists keeps its current value
        // and no adapter is set here.
        if (!(prefs.getString("Playlists", "")).equals("")) {
            // PlaylistTypeToken supplies the generic list type so Gson rebuilds a list of maps
            // rather than untyped objects.
            playlists = new Gson().fromJson(prefs.getString("Playlists", ""), new PlaylistTypeToken(this).getType());
            gridView.setAdapter(new PlaylistAdapter2(this, playlists));
        }
        // Runs after the cache restore above; styleShimmers hides the scroll view whenever the
        // "Playlists" key exists, even when its stored string is empty.
        styleShimmers();
        showSnifferDialogs();
        tintImage(finishButton, "#ECEFF1", "#E81123");
        tintImage(toggleButton, "#ECEFF1", "#E81123");
        setStatusAndNavColors("#000000", "#000000");
        scrollView.setVerticalScrollBarEnabled(false);
        gridView.setVerticalScrollBarEnabled(false);
        prefs.contains("Banner ID");
        // The same stored URL goes to three of the four WebViews; without the "url" key none of
        // them load anything here.
        if (prefs.contains("url")) {
            webViewD.loadUrl(prefs.getString("url", ""));
            webViewC.loadUrl(prefs.getString("url", ""));
            webViewB.loadUrl(prefs.getString("url", ""));
        }
        getWindow().getDecorView().setSystemUiVisibility(4098);
    }

    // Shows a blocking dialog for each installed traffic sniffer or app-modding tool
    public void showSnifferDialogs() {
        setupSnifferDialog(builderMtVipClone, "bin.mt.vip.clone", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
        setupSnifferDialog(builderHttpCanary, "com.guoshi.httpcanary", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
        setupSnifferDialog(builderMtPlus, "bin.mt.plus", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
        setupSnifferDialog(builderHttpCanaryPremium, "com.httpcanary.premium", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
        setupSnifferDialog(builderSslCapture, "com.greyshirts.sslcapture", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
        setupSnifferDialog(builderGuoshiPremium, "com.guoshi.httpcanary.premium", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which the
     * empty catch turns into showing nothing; when it returns, the builder is filled in and a
     * dialog is shown at once. Every call in showSnifferDialogs passes false for cancelable, so
     * back presses and outside taps do not dismiss it, and the positive button gets a
     * PlaylistUninstallListener carrying the package name.
     */
    public void setupSnifferDialog(AlertDialog.Builder builder, String packageName, String title, String message, String positiveBtn, boolean cancelable) {
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, 1);
            builder.setTitle(title);
            builder.setCancelable(cancelable);
            builder.setMessage(message);
            builder.setPositiveButton(positiveBtn, new PlaylistUninstallListener(this, packageName));
            builder.create().show();
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    /**
     * Marquee scrolling only runs while the view is selected, which is why setSelected(true)
     * follows the ellipsize setting.
     */
    public void enableMarquee(final TextView tv) {
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tv.setSelected(true);
    }

    /**
     * baseColor and rippleColor are parsed as given and must already carry a leading '#', while
     * strokeColor is normalized first. The shape becomes the ripple's content with a null mask,
     * and the ColorStateList's single empty state set matches every state, so the ripple colour
     * never changes with state.
     */
    public void applyRoundedBackground(View view, String baseColor, String rippleColor, double radius, double strokeWidth, String strokeColor) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.parseColor(baseColor));
        // Radius is cast to float and strokeWidth below is truncated to int, so a width of 2.7
        // becomes a 2-pixel stroke.
        shape.setCornerRadius((float) radius);
        // Stripping then re-adding '#' accepts either form: "00000000" and "#00000000" both become
        // "#00000000".
        shape.setStroke((int) strokeWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
        view.setBackground(new RippleDrawable(
                new ColorStateList(new int[][]{new int[0]}, new int[]{Color.parseColor(rippleColor)}),
                shape,
                null
        ));
    }

    /**
     * Every shimmer styled here gets the same light grey fill, a corner radius of 15, a
     * transparent ripple and a zero-width stroke; the other shimmer fields keep their layout
     * backgrounds.
     */
    public void styleShimmers() {
        // The placeholder scroll view is hidden as soon as a cached list exists, leaving the grid
        // as the visible content.
        if (prefs.contains("Playlists")) {
            scrollView.setVisibility(View.GONE);
        }
        applyRoundedBackground(shimmer13, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer12, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer09, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer01, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer07, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer20, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer22, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer19, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer15, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmerTop, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer33, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer32, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer30, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer29, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer27, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer25, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer24, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer37, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer02, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer04, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer42, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer40, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer39, "#E0E0E0", "#00000000", 15, 0, "#00000000");
        applyRoundedBackground(shimmer44, "#E0E0E0", "#00000000", 15, 0, "#00000000");
    }

    /**
     * The second argument is what gets shown as text; marquee then needs single-line mode and
     * selection to scroll.
     */
    public void setMarqueeText(TextView target, String color) {
        target.setText(color);
        target.setSingleLine(true);
        target.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        target.setSelected(true);
    }

    /**
     * ColorStateList takes the first state set that matches: an unpressed view matches the negated
     * pressed state and gets normalColor, a pressed one falls through to the second entry, so
     * "#ECEFF1" turns "#E81123" while held.
     */
    public void tintImage(ImageView target, String normalColor, String pressedColor) {
        target.setImageTintList(new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_pressed}, new int[]{android.R.attr.state_pressed}},
                new int[]{Color.parseColor(normalColor), Color.parseColor(pressedColor)}
        ));
    }

    public void setStatusAndNavColors(String statusHex, String navHex) {
        // Status and navigation bar colours are only set from API 21 up; earlier versions keep the
        // theme's bars.
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // System bar colours only take effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
            // translucent status cleared, hence the two flag calls first.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Same '#' normalization as applyRoundedBackground, so "000000" and "#000000" both
            // become black.
            getWindow().setStatusBarColor(Color.parseColor("#" + statusHex.replace("#", "")));
            getWindow().setNavigationBarColor(Color.parseColor("#" + navHex.replace("#", "")));
        }
    }

    public void _clickAnimation(View view) {
        // Grows the view from 90% to full size around a pivot at half its width and 70% of its
        // height.
        ScaleAnimation scale = new ScaleAnimation((float) 0.9, (float) 1.0, (float) 0.9, (float) 1.0,
                Animation.RELATIVE_TO_SELF, (float) 0.5, Animation.RELATIVE_TO_SELF, (float) 0.7);
        scale.setDuration(300);
        // fillAfter keeps the final frame, which here is the normal 1.0 scale, so the view rests
        // at its usual size.
        scale.setFillAfter(true);
        view.startAnimation(scale);
    }

    /**
     * These static accessors let the listener classes in lanravex read and replace this
     * activity's private state, given the activity instance.
     */
    public static double getFilterIndex(FullplaylistsActivity activity) {
        // The activity is passed in explicitly because these accessors are static and the listener
        // classes hold only the instance.
        return activity.filterIndex;
    }

    public static void setFilterIndex(FullplaylistsActivity activity, double val) {
        activity.filterIndex = val;
    }

    public static void setSearchToggleState(FullplaylistsActivity activity, double val) {
        activity.searchToggleState = val;
    }

    public static double getSearchToggleState(FullplaylistsActivity activity) {
        return activity.searchToggleState;
    }

    public static void setPlaylists(FullplaylistsActivity activity, ArrayList list) {
        // Replaces the field's reference outright; the raw ArrayList parameter means element types
        // are not checked here.
        activity.playlists = list;
    }

    public static ArrayList<HashMap<String, Object>> getPlaylists(FullplaylistsActivity activity) {
        return activity.playlists;
    }

    /**
     * Returns the live list object, so callers add to and clear the same list this activity holds.
     */
    public static ArrayList getFilteredPlaylists(FullplaylistsActivity activity) {
        return activity.filteredPlaylists;
    }

    public static ScrollView getScrollView(FullplaylistsActivity activity) {
        return activity.scrollView;
    }

    public static GridView getGridView(FullplaylistsActivity activity) {
        return activity.gridView;
    }

    /**
     * Listeners use this to read the typed query and to show or hide the field that onStart hides.
     */
    public static EditText getSearchField(FullplaylistsActivity activity) {
        return activity.searchField;
    }

    /**
     * Gives the listeners the "Inapp" preference file, where the "Playlists" cache read in onStart
     * is kept.
     */
    public static SharedPreferences getPrefs(FullplaylistsActivity activity) {
        return activity.prefs;
    }

    public static DatabaseReference getPlaylistsRef(FullplaylistsActivity activity) {
        return activity.playlistsRef;
    }

    public static Intent getSpareIntent(FullplaylistsActivity activity) {
        // Hands out unusedIntent9, the one intent field exposed outside this class.
        return activity.unusedIntent9;
    }
}
