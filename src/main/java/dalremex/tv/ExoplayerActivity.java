/*
 * Full-screen player screen that plays the URL from the intent extra "url" with ExoPlayer and
 * wires each control to a listener object built with this activity. Those helper classes reach
 * private state (timer, pending task, title, resize step, views) through the static accessors, so
 * the fields act as shared state between them. Calls run in order: onCreate binds views before
 * setupWindow builds the player and schedules a 6 s task; onStart replaces that task and may run
 * the VPN check; onResume starts a task repeating every 720 ms; onDestroy cancels the timer and
 * releases the player.
 */
package dalremex.tv;

import android.app.ActionBar;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import lanravex.WindowVisibilityListener;
import lanravex.DataCallback;
import lanravex.RequestParams;
import lanravex.PlayerCallback;
import lanravex.ShowControlsClick;
import lanravex.HideViewClickListener;
import lanravex.BrightnessSeekListener2;
import lanravex.CastSettingsListener;
import lanravex.PipClickListener2;
import lanravex.VolumeSeekListener2;
import lanravex.QualityClickListener;
import lanravex.HideUiTask;
import lanravex.HideViewTask;
import lanravex.CloseClickListener3;
import lanravex.HideTimerTask;
import lanravex.ResizeModeClickListener;
import lanravex.AppUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ExoplayerActivity extends AppCompatActivity {
    private RelativeLayout rootLayout;
    private LinearLayout topLayout;
    private LinearLayout controlsLayout;
    private StyledPlayerView playerView;
    private LinearLayout bottomLayout;
    private LinearLayout rightLayout;
    private ImageView closeButton;
    private ImageView hideButton;
    private SeekBar brightnessSeekBar;
    private SeekBar volumeSeekBar;
    /**
     * One Timer runs every scheduled task on its single background thread; once it is cancelled in
     * onDestroy, any further schedule call on it throws IllegalStateException.
     */
    private Timer timer = new Timer();
    Uri videoUri;

    private TextView timeText;
    private TextView titleText;
    private TextView nameText;
    private LinearLayout leftLayout;
    private LinearLayout footerLayout;
    private LinearLayout sideLayout;
    private LinearLayout centerLayout;
    private ImageView qualityButton;
    private ImageView castButton;
    private ImageView pipButton;
    private ImageView resizeButton;
    private DataCallback playerCallback;
    private RequestParams requestParams;


    //ExoPlayer
    public ExoPlayer player;
    public DefaultTrackSelector trackSelector;
    StyledPlayerView styledPlayerView;
    private boolean flag = false;


    /**
     * Set in setupWindow and public so other classes can reach the same AudioManager the volume
     * bar was sized from.
     */
    public AudioManager audioManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        // Must run before setupWindow, which reads playerView and volumeSeekBar; with the order
        // swapped those fields would still be null.
        bindViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        setupWindow();
    }

    /**
     * Looks up every view from the inflated layout and gives each control its own listener object,
     * each constructed with this activity.
     */
    private void bindViews(Bundle savedInstanceState) {
        rootLayout = findViewById(R.id.my_container);
        topLayout = findViewById(R.id.top_layout);
        controlsLayout = findViewById(R.id.controls_layout);
        playerView = findViewById(R.id.player_view);
        bottomLayout = findViewById(R.id.bottom_layout);
        leftLayout = findViewById(R.id.leftLayout);
        rightLayout = findViewById(R.id.right_layout);
        closeButton = findViewById(R.id.close_button);
        timeText = findViewById(R.id.time_text);
        titleText = findViewById(R.id.title_text);
        nameText = findViewById(R.id.name_text);
        hideButton = findViewById(R.id.hide_button);
        brightnessSeekBar = findViewById(R.id.brightness_seek_bar);
        sideLayout = findViewById(R.id.side_layout);
        centerLayout = findViewById(R.id.center_layout);
        footerLayout = findViewById(R.id.footer_layout);
        volumeSeekBar = findViewById(R.id.volume_seek_bar);
        qualityButton = findViewById(R.id.quality_button);
        castButton = findViewById(R.id.cast_button);
        pipButton = findViewById(R.id.pip_button);
        resizeButton = findViewById(R.id.resize_button);
        requestParams = new RequestParams(this);


        playerView.setOnClickListener(new ShowControlsClick(this));
        closeButton.setOnClickListener(new CloseClickListener3(this));
        hideButton.setOnClickListener(new HideViewClickListener(this));
        brightnessSeekBar.setOnSeekBarChangeListener(new BrightnessSeekListener2(this));
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener2(this));
        qualityButton.setOnClickListener(new QualityClickListener(this));
        castButton.setOnClickListener(new CastSettingsListener(this));
        pipButton.setOnClickListener(new PipClickListener2(this));
        resizeButton.setOnClickListener(new ResizeModeClickListener(this));
        playerCallback = new PlayerCallback(this);
    }

    private void setupWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // Cutout mode only exists from API 28; on those devices it lets content extend
                // into the notch area on the short edges.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                }
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for the transparent status bar color on the next line to take effect.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        hideSystemUi();
        // The listener is registered after hideSystemUi so it reacts to later visibility changes.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new WindowVisibilityListener(this));

        // Overrides the field's initial 0, since field initializers run before onCreate.
        resizeModeStep = 1;
        // Get the video url from the intent extras
        try {
            // If the "url" extra is absent, the resulting exception lands in the catch block and
            // player stays null.
            videoUri = Uri.parse(getIntent().getStringExtra("url"));
            // Set up the player view
            styledPlayerView = playerView;
            // Public so helper classes can reach the track selector once it is attached to the
            // player.
            trackSelector = new DefaultTrackSelector(this);
            player = new ExoPlayer.Builder(this).setTrackSelector(trackSelector).build();
            ((StyledPlayerView) styledPlayerView).setPlayer(player);
            MediaItem mediaItem = MediaItem.fromUri(videoUri);
            player.addMediaItem(mediaItem);
            // prepare starts loading the media item; play then begins playback as soon as enough
            // is buffered.
            player.prepare();
            player.play();


            ImageView imageVie1 = playerView.findViewById(R.id.quality_button);

        } catch (Exception e) {
            // Обработка ошибок
            AppUtils.showToast(getApplicationContext(),e.toString());
        }


        pendingTask = new HideTimerTask(this);
        // Fires once after 6000 ms on the timer thread; the reference is kept in pendingTask so
        // onStart can cancel it.
        timer.schedule(pendingTask, 6000);


        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Seek bar positions map one to one onto volume steps, e.g. a stream maximum of 15 gives
        // progress 0 to 15.
        volumeSeekBar.setMax(maxVolume);
    }


    /**
     * Static accessors such as this give classes in another package access to private fields.
     */
    public static Timer getTimer(ExoplayerActivity activity) {
        return activity.timer;
    }

    private String titleValue = "";
    private double resizeModeStep = 0;

    /**
     * Only stores the value in titleValue; the titleText view is not touched here.
     */
    public static void setTitleText(ExoplayerActivity activity, String title) {
        activity.titleValue = title;
    }

    public static String getTitleValue(ExoplayerActivity activity) {
        return activity.titleValue;
    }

    public static void setResizeModeStep(ExoplayerActivity activity, double resizeModeStep) {
        activity.resizeModeStep = resizeModeStep;
    }

    public static double getResizeModeStep(ExoplayerActivity activity) {
        return activity.resizeModeStep;
    }

    public static LinearLayout getControlsLayout(ExoplayerActivity activity) {
        return activity.controlsLayout;
    }

    public static StyledPlayerView getPlayerView(ExoplayerActivity activity) {
        return activity.playerView;
    }

    /**
     * Shared slot for the current hide task; helper classes can replace it through setPendingTask.
     */
    private TimerTask pendingTask;

    public static void setPendingTask(ExoplayerActivity activity, TimerTask pendingTask) {
        activity.pendingTask = pendingTask;
    }

    public static TimerTask getPendingTask(ExoplayerActivity activity) {
        return activity.pendingTask;
    }



    @Override
    public void onStart() {
        super.onStart();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen edges, set only when the
        // SDK check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        refreshLayout();

        // Controls are shown each time the activity starts, and the new task below runs 6000 ms
        // later.
        controlsLayout.setVisibility(View.VISIBLE);
        // This replaces the pendingTask reference set in setupWindow; that earlier task is
        // cancelled first.
        if (pendingTask != null) {
            pendingTask.cancel();
        }
        pendingTask = new HideViewTask(this);
        timer.schedule(pendingTask, 6000);

        // Tints the bar track and thumb white with SRC_IN so the drawable's own colors are
        // replaced.
        brightnessSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
        brightnessSeekBar.getThumb().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);

        volumeSeekBar.getProgressDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);
        volumeSeekBar.getThumb().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_IN);

        // Keeps the display on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if (getIntent().hasExtra("name")) {
            nameText.setText(getIntent().getStringExtra("name"));
        }

        // The check only runs when the URL contains one of these substrings; a URL that matches
        // several of them calls it once per match.
        if(getIntent().getStringExtra("url").contains("zong")){
            checkVpnAndExit();
        }
        if(getIntent().getStringExtra("url").contains("tamasha")){
            checkVpnAndExit();
        }
        if(getIntent().getStringExtra("url").contains("mjunoon")){
            checkVpnAndExit();
        }

    }

    private TimerTask resumeTask;

    @Override
    public void onResume() {
        super.onResume();
        // Cancelling first stops repeating tasks from piling up across pause and resume cycles.
        if (resumeTask != null) {
            resumeTask.cancel();
        }
        resumeTask = new HideUiTask(this);
        // Runs immediately and then every 720 ms. Each onResume replaces the previous such task.
        timer.scheduleAtFixedRate(resumeTask, 0, 720);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops every task on this timer, including pendingTask and resumeTask.
        timer.cancel();
        if (player != null) {
            // The view is detached before release, and player is nulled so a second onDestroy does
            // not release it again.
            playerView.setPlayer(null);
            player.release();
            player = null;
        }
    }

    public void refreshLayout() {
    }

    /**
     * Returns true as soon as an interface name contains "tun", "ppp" or "pptp", e.g. "tun0". name
     * changes only for interfaces that are up, so a down interface is tested against the last up
     * interface's name, or "" if none came before. Any exception during enumeration is printed and
     * the result is false.
     */
    public boolean isVpnConnected() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String name = "";
            
            for (NetworkInterface networkInterface : interfaces) {
                if(networkInterface.isUp()){
                    name = networkInterface.getName();
                }
                
                Log.d("DEBUG", "IFACE NAME: " + name); // For debug
                
                // Common VPN identifiers:
                if (name.contains("tun") || name.contains("ppp") || name.contains("pptp")) {
                    return true; // VPN interface found
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return false; // No VPN interface
    }
    
    /**
     * finishAffinity closes this activity and the activities below it in the task that share its
     * affinity.
     */
    public void checkVpnAndExit() {
        if (isVpnConnected()) {
    	    AppUtils.showToast(getApplicationContext(),"VPN Not Allowed");
            finishAffinity();
        }
    }
    
    /**
     * Static wrapper so helper classes can call the private hideSystemUi.
     */
    public static void hideSystemUiFor(ExoplayerActivity activity) {
        activity.hideSystemUi();
    }
    
    // Hide system UI method
    private void hideSystemUi() {
        // getActionBar returns the framework action bar, which may be absent, hence the null
        // check.
        android.app.ActionBar actionBar = getActionBar();
        if (actionBar != null) {
          actionBar.hide();
        }
        // IMMERSIVE_STICKY lets a swipe reveal the bars briefly and then hides them again; without
        // it a touch would clear HIDE_NAVIGATION.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        );
    }
}
