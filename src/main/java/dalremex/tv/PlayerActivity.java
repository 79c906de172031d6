/*
 * Full-screen landscape video player screen: onCreate inflates the layout, binds views and
 * attaches listener objects, then runs setupPlayer either at once or after the storage-permission
 * request returns, and setupPlayer loads the "url" extra into the VideoView and starts it.
 * Playback state, the pos and duration doubles, the overlay flags and the TimerTask slots live in
 * private fields that the lanravex listener and timer classes reach through static accessor pairs
 * that take the activity. One java.util.Timer, created with the instance, runs a 55 ms task from
 * construction and a 720 ms task rescheduled on every onResume, and is cancelled in onDestroy.
 * Each onStart re-tints the controls and shows a non-cancellable dialog for each listed package
 * that is installed. When the URL contains one of three fixed substrings, onStart also closes the
 * app while a tunnel-type network interface is up.
 */
package dalremex.tv;

import android.Manifest;
import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import lanravex.BrightnessSeekListener;
import lanravex.CastClickListener;
import lanravex.NoOpClickListener;
import lanravex.PlaybackCompletionListener;
import lanravex.PlayerTimerTask;
import lanravex.ProgressSeekListener;
import lanravex.SystemUiListener;
import lanravex.VolumeSeekListener;
import lanravex.PlayerCloseListener;
import lanravex.UninstallListener;
import lanravex.AspectRatioClickListener;
import lanravex.PlayerTimerTask2;
import lanravex.PlayerControlClickListener;
import lanravex.PipClickListener;
import lanravex.PlayerPreparedListener;
import lanravex.OrientationToggleListener;
import lanravex.ControlsToggleListener;
import lanravex.PlayerTapListener;
import lanravex.PlayerErrorListener;
import lanravex.AppUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PlayerActivity extends AppCompatActivity {

    /**
     * The timer field initializer has already run when this body starts, so scheduleProgressTimer
     * has a Timer to use; the progress task therefore starts ticking before onCreate has bound any
     * view.
     */
    public PlayerActivity() {
        scheduleProgressTimer();
        context = this;
    }
    /**
     * Assigned only at the end of setupPlayer, so it stays null until setup has run, which after a
     * permission prompt happens in onRequestPermissionsResult.
     */
    public AudioManager audioManager;
    /**
     * Runs PlayerTimerTask on the shared Timer with no delay and a 55 ms period; fixed-rate
     * scheduling makes late runs catch up in a burst rather than drift. The task is kept in
     * progressTask so it can be read or replaced through the accessors.
     */
    public void scheduleProgressTimer() {
        this.progressTask = new lanravex.PlayerTimerTask(this);
        this.timer.scheduleAtFixedRate((java.util.TimerTask) this.progressTask, 0L, 55L);
    }

    /**
     * These static get/set pairs take the activity as an argument so classes holding a reference
     * to it can read and write its private fields and views; they do no checks.
     */
    public static Timer getTimer(dalremex.tv.PlayerActivity activity) {
        return activity.timer;
    }

    public static boolean getPlaying(dalremex.tv.PlayerActivity activity) {
        return activity.playing;
    }

    public static void setPlaying(dalremex.tv.PlayerActivity activity, boolean value) {
        activity.playing = value;
    }

    public static void setEnded(dalremex.tv.PlayerActivity activity, boolean value) {
        activity.ended = value;
    }

    public static void setFullscreen(dalremex.tv.PlayerActivity activity, boolean value) {
        activity.fullscreen = value;
    }

    public static boolean isOverlayShown(dalremex.tv.PlayerActivity activity) {
        return activity.overlayShown;
    }

    public static void setOverlayShown(dalremex.tv.PlayerActivity activity, boolean value) {
        activity.overlayShown = value;
    }

    public static void setSeekPosition(dalremex.tv.PlayerActivity activity, double value) {
        activity.seekPosition = value;
    }

    public static double getSeekPosition(dalremex.tv.PlayerActivity activity) {
        return activity.seekPosition;
    }

    public static double getPosA(dalremex.tv.PlayerActivity activity) {
        return activity.posA;
    }

    public static void setPosA(dalremex.tv.PlayerActivity activity, double value) {
        activity.posA = value;
    }

    public static double getPosB(dalremex.tv.PlayerActivity activity) {
        return activity.posB;
    }

    public static void setPosB(dalremex.tv.PlayerActivity activity, double value) {
        activity.posB = value;
    }

    public static double getPosD(dalremex.tv.PlayerActivity activity) {
        return activity.posD;
    }

    public static void setPosD(dalremex.tv.PlayerActivity activity, double value) {
        activity.posD = value;
    }

    public static void setPosE(dalremex.tv.PlayerActivity activity, double value) {
        activity.posE = value;
    }

    public static double getPosE(dalremex.tv.PlayerActivity activity) {
        return activity.posE;
    }

    public static double getPosG(dalremex.tv.PlayerActivity activity) {
        return activity.posG;
    }

    public static void setPosG(dalremex.tv.PlayerActivity activity, double value) {
        activity.posG = value;
    }

    public static void setPosI(dalremex.tv.PlayerActivity activity, double value) {
        activity.posI = value;
    }

    public static double getPosI(dalremex.tv.PlayerActivity activity) {
        return activity.posI;
    }

    public static double getDurationB(dalremex.tv.PlayerActivity activity) {
        return activity.durationB;
    }

    public static void setDurationB(dalremex.tv.PlayerActivity activity, double value) {
        activity.durationB = value;
    }


    public static String getStringC(dalremex.tv.PlayerActivity activity) {
        return activity.stringC;
    }

    public static void setReferer(dalremex.tv.PlayerActivity activity, String value) {
        activity.referer = value;
    }

    public static String getReferer(dalremex.tv.PlayerActivity activity) {
        return activity.referer;
    }


    public static String getStringD(dalremex.tv.PlayerActivity activity) {
        return activity.stringD;
    }

    public static void setStringD(dalremex.tv.PlayerActivity activity, String value) {
        activity.stringD = value;
    }

    public static void setStringE(dalremex.tv.PlayerActivity activity, String value) {
        activity.stringE = value;
    }

    public static void setDurationC(dalremex.tv.PlayerActivity activity, double value) {
        activity.durationC = value;
    }

    public static double getDurationC(dalremex.tv.PlayerActivity activity) {
        return activity.durationC;
    }

    public static boolean isFlagA(dalremex.tv.PlayerActivity activity) {
        return activity.flagA;
    }

    public static void setFlagA(dalremex.tv.PlayerActivity activity, boolean value) {
        activity.flagA = value;
    }

    public static void setPosM(dalremex.tv.PlayerActivity activity, double value) {
        activity.posM = value;
    }

    public static double getPosM(dalremex.tv.PlayerActivity activity) {
        return activity.posM;
    }

    public static LinearLayout getLayoutPanel(dalremex.tv.PlayerActivity activity) {
        return activity.layoutPanel;
    }

    public static TextView getTvStatus(dalremex.tv.PlayerActivity activity) {
        return activity.tvStatus;
    }

    public static VideoView getVideoView(dalremex.tv.PlayerActivity activity) {
        return activity.videoView;
    }

    public static LinearLayout getLayoutG(dalremex.tv.PlayerActivity activity) {
        return activity.layoutG;
    }

    public static LinearLayout getLayoutE(dalremex.tv.PlayerActivity activity) {
        return activity.layoutE;
    }

    public static LinearLayout getBrightnessPanel(dalremex.tv.PlayerActivity activity) {
        return activity.brightnessPanel;
    }

    public static ImageView getBtnClose(dalremex.tv.PlayerActivity activity) {
        return activity.btnClose;
    }

    public static TextView getTvSubtitle(dalremex.tv.PlayerActivity activity) {
        return activity.tvSubtitle;
    }

    public static TextView getTvTitle(dalremex.tv.PlayerActivity activity) {
        return activity.tvTitle;
    }

    public static ImageView getBtnDownload(dalremex.tv.PlayerActivity activity) {
        return activity.btnDownload;
    }

    public static ImageView getNextButton(dalremex.tv.PlayerActivity activity) {
        return activity.btnNext;
    }

    public static ImageView getBtnOrientation(dalremex.tv.PlayerActivity activity) {
        return activity.btnOrientation;
    }

    public static LinearLayout getLayoutCenter(dalremex.tv.PlayerActivity activity) {
        return activity.layoutCenter;
    }

    public static ProgressBar getProgressBar(dalremex.tv.PlayerActivity activity) {
        return activity.progressBar;
    }

    public static ImageView getImgLock(dalremex.tv.PlayerActivity activity) {
        return activity.imgLock;
    }

    public static LinearLayout getLayoutTrack(dalremex.tv.PlayerActivity activity) {
        return activity.layoutTrack;
    }

    public static TextView getTvEnd(dalremex.tv.PlayerActivity activity) {
        return activity.tvEnd;
    }

    public static SeekBar getBrightnessSeek(dalremex.tv.PlayerActivity activity) {
        return activity.seekBarBrightness;
    }

    public static TextView getTvTime2(dalremex.tv.PlayerActivity activity) {
        return activity.tvTime2;
    }

    public static LinearLayout getControlsLayout(dalremex.tv.PlayerActivity activity) {
        return activity.controlsLayout;
    }

    /**
     * Unlike the static accessors these two are instance methods; the forward control is the view
     * with id imgTopRight and rewind is imgTopLeft.
     */
    public ImageView getForwardButton() {
        return imgTopRight;
    }

    public ImageView getRewindButton() {
        return imgTopLeft;
    }

    public static TextView getCurrentText(dalremex.tv.PlayerActivity activity) {
        return activity.tvTime;
    }

    /**
     * Backed by flagB, which setupPlayer sets to true in the same pass that requests landscape
     * orientation.
     */
    public static boolean isLandscape(dalremex.tv.PlayerActivity activity) {
        return activity.flagB;
    }

    public static void setLandscape(dalremex.tv.PlayerActivity activity, boolean value) {
        activity.flagB = value;
    }

    /**
     * VideoView has no speed control, so it always plays at normal speed.
     */
    public void setPlaybackSpeed(double speed) {
    }

    /**
     * No method in this class reads it directly; it is exposed through setSeekPosition and
     * getSeekPosition.
     */
    private double seekPosition;
    private double ratioA = 0.0;
    private double posA = 0.0;

    private boolean playing;
    private boolean ended;
    private boolean fullscreen;
    private boolean overlayShown;
    private double posB = 0.0;
    /**
     * Filled from the "url" intent extra in setupPlayer; the VideoView is given that extra read
     * again from the intent, not this field.
     */
    private String url = "";

    /**
     * Called from onCreate after setContentView, so each findViewById here must match an id in
     * activity_player; a missing id leaves the field null and the listener calls below throw a
     * NullPointerException for that view. The MediaController attached here is removed again in
     * setupPlayer.
     */
    private void initViews(Bundle savedInstanceState) {

        this.rootLayout = this.findViewById(R.id.rootLayout);
        this.controlsLayout = this.findViewById(R.id.controlsLayout);
        this.layoutPanel = this.findViewById(R.id.layoutPanel);
        this.tvStatus = this.findViewById(R.id.tvStatus);
        this.videoView = this.findViewById(R.id.videoView);

        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);

        this.layoutG = this.findViewById(R.id.layoutG);
        this.layoutE = this.findViewById(R.id.layoutE);
        this.brightnessPanel = this.findViewById(R.id.brightnessPanel);
        this.btnClose = this.findViewById(R.id.btnClose);
        this.tvSubtitle = this.findViewById(R.id.tvSubtitle);
        this.tvTime = this.findViewById(R.id.tvTime);
        this.tvTitle = this.findViewById(R.id.tvTitle);
        this.btnDownload = this.findViewById(R.id.btnDownload);
        this.btnRotate = this.findViewById(R.id.btnRotate);
        this.btnNext = this.findViewById(R.id.btnNext);
        this.btnOrientation = this.findViewById(R.id.btnOrientation);
        this.layoutF = this.findViewById(R.id.layoutF);
        this.layoutA = this.findViewById(R.id.layoutA);
        this.layoutH = this.findViewById(R.id.layoutH);
        this.layoutB = this.findViewById(R.id.layoutB);
        this.layoutD = this.findViewById(R.id.layoutD);
        this.seekBarProgress = this.findViewById(R.id.seekBarProgress);
        this.layoutCenter = this.findViewById(R.id.layoutCenter);
        this.imgTopLeft = this.findViewById(R.id.imgTopLeft);
        this.progressBar = this.findViewById(R.id.progressBar);
        this.imgLock = this.findViewById(R.id.imgLock);
        this.layoutTrack = this.findViewById(R.id.layoutTrack);
        this.imgTopRight = this.findViewById(R.id.imgTopRight);
        this.seekBarVolume = this.findViewById(R.id.seekBarVolume);
        this.btnPip = this.findViewById(R.id.btnPip);
        this.tvEnd = this.findViewById(R.id.tvEnd);
        this.seekBarBrightness = this.findViewById(R.id.seekBarBrightness);
        this.tvTime2 = this.findViewById(R.id.tvTime2);
        this.btnAspect = this.findViewById(R.id.btnAspect);
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = this.getSharedPreferences("sp", 0);
        // Six separate builders, one per package checked in checkSniffers, so each warning dialog
        // keeps its own title, message and button.
        this.dialog1 = new android.app.AlertDialog.Builder(this);
        this.dialog2 = new android.app.AlertDialog.Builder(this);
        this.dialog3 = new android.app.AlertDialog.Builder(this);
        this.dialog4 = new android.app.AlertDialog.Builder(this);
        this.dialog5 = new android.app.AlertDialog.Builder(this);
        this.dialog6 = new android.app.AlertDialog.Builder(this);
        // Each listener is handed the activity itself so it can reach state through the static
        // accessors.
        this.videoView.setOnPreparedListener(new lanravex.PlayerPreparedListener(this));
        this.videoView.setOnErrorListener(new lanravex.PlayerErrorListener(this));
        this.videoView.setOnCompletionListener(new lanravex.PlaybackCompletionListener(this));
        this.btnClose.setOnClickListener(new lanravex.PlayerCloseListener(this));
        this.btnDownload.setOnClickListener(new lanravex.NoOpClickListener(this));
        this.btnRotate.setOnClickListener(new lanravex.OrientationToggleListener(this));
        this.btnNext.setOnClickListener(new lanravex.CastClickListener(this));
        this.btnOrientation.setOnClickListener(new lanravex.ControlsToggleListener(this));
        this.seekBarProgress.setOnSeekBarChangeListener(new lanravex.BrightnessSeekListener(this));
        this.seekBarVolume.setOnSeekBarChangeListener(new lanravex.VolumeSeekListener(this));
        this.btnPip.setOnClickListener(new lanravex.PipClickListener(this));
        this.seekBarBrightness.setOnSeekBarChangeListener(new lanravex.ProgressSeekListener(this));
        this.btnAspect.setOnClickListener(new lanravex.AspectRatioClickListener(this));
    }

    private double posC = 0.0;
    private double posD = 0.0;
    private double posE = 0.0;
    private double posF = 0.0;
    private double posG = 0.0;
    private double posH = 0.0;
    /**
     * Set to 1.0 in setupPlayer while the other pos fields keep 0.0.
     */
    private double posI = 0.0;
    private double posJ = 0.0;
    private double posK = 0.0;
    private double posL;

    private java.lang.String stringA = "";
    private java.lang.String stringB = "";
    private double durationA;
    private double durationB;

    private java.lang.String stringC = "";

    private java.lang.String referer = "";
    private java.lang.String stringD = "";
    private java.lang.String stringE = "";
    private double durationC;
    private boolean flagA;
    private boolean flagB;
    private double posM;
    /**
     * Holds a fixed WebVTT address once setupPlayer has run.
     */
    private java.lang.String subtitleUrl = "";

    /**
     * One Timer thread serves both progressTask and timerTask, so a slow run of one delays the
     * other; once onDestroy cancels it, the Timer rejects any further schedule call.
     */
    private java.util.Timer timer = new java.util.Timer();
    private android.app.AlertDialog.Builder dialog1;
    private android.app.AlertDialog.Builder dialog2;
    private android.app.AlertDialog.Builder dialog3;
    private android.app.AlertDialog.Builder dialog4;
    private android.app.AlertDialog.Builder dialog5;
    private android.app.AlertDialog.Builder dialog6;
    private android.content.SharedPreferences prefs;
    /**
     * Set to this in the constructor; being final it can never refer to another object.
     */
    final android.content.Context context;
    private android.content.Intent intentA = new android.content.Intent();
    private android.content.Intent intentB = new android.content.Intent();
    private android.widget.RelativeLayout rootLayout;
    private android.widget.LinearLayout controlsLayout;
    private android.widget.VideoView videoView;

    private android.widget.ImageView imgTopLeft;
    private android.widget.ImageView imgTopRight;


    private android.widget.ImageView btnPip;
    private android.widget.ImageView btnAspect;
    private android.widget.ImageView btnDownload;
    private android.widget.ImageView btnRotate;
    private android.widget.ImageView btnOrientation;
    private android.widget.ImageView imgLock;
    private android.widget.ImageView btnClose;
    private android.widget.SeekBar seekBarProgress;
    private android.widget.SeekBar seekBarVolume;
    private android.widget.SeekBar seekBarBrightness;
    private android.widget.TextView tvSubtitle;
    private android.widget.TextView tvStatus;
    private android.widget.TextView tvTitle;
    private android.widget.TextView tvTime;
    private android.widget.TextView tvTime2;
    private android.widget.TextView tvEnd;
    private android.widget.ProgressBar progressBar;


    private android.widget.LinearLayout layoutPanel;
    private android.widget.LinearLayout layoutTrack;
    private android.widget.LinearLayout layoutCenter;
    private android.widget.LinearLayout layoutA;
    private android.widget.LinearLayout layoutB;
    private android.widget.LinearLayout layoutD;
    private android.widget.LinearLayout layoutE;
    private android.widget.LinearLayout layoutF;
    private android.widget.LinearLayout layoutG;
    private android.widget.LinearLayout layoutH;
    private android.widget.LinearLayout brightnessPanel;
    private ImageView btnNext;

    /**
     * progressTask is the 55 ms task from the constructor and timerTask the 720 ms task from
     * onResume; hideTask, overlayTask and scrollTask are only stored and handed out through the
     * accessors below.
     */
    private java.util.TimerTask progressTask;
    private java.util.TimerTask timerTask;
    private java.util.TimerTask hideTask;

    private java.util.TimerTask overlayTask;
    private java.util.TimerTask scrollTask;

    public static java.util.TimerTask getHideTask(dalremex.tv.PlayerActivity activity) {
        return activity.hideTask;
    }

    public static void setHideTask(dalremex.tv.PlayerActivity activity, java.util.TimerTask task) {
        activity.hideTask = task;
    }

    public static void setOverlayTask(dalremex.tv.PlayerActivity activity, java.util.TimerTask task) {
        activity.overlayTask = task;
    }

    public static java.util.TimerTask getOverlayTask(dalremex.tv.PlayerActivity activity) {
        return activity.overlayTask;
    }

    public static void setScrollTask(dalremex.tv.PlayerActivity activity, java.util.TimerTask task) {
        activity.scrollTask = task;
    }

    public static java.util.TimerTask getScrollTask(dalremex.tv.PlayerActivity activity) {
        return activity.scrollTask;
    }

    public static void setProgressTask(dalremex.tv.PlayerActivity activity, java.util.TimerTask task) {
        activity.progressTask = task;
    }

    public static java.util.TimerTask getProgressTask(dalremex.tv.PlayerActivity activity) {
        return activity.progressTask;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before initViews so findViewById finds the views, and initViews
        // before setupPlayer, which uses tvStatus, videoView and the other bound fields.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_player);
        this.initViews(savedInstanceState);
        FirebaseApp.initializeApp(this);
        MobileAds.initialize(this);
        // checkSelfPermission returns PERMISSION_DENIED, which is -1, when a permission is not
        // held, so setup runs here only when read and write storage are both granted; otherwise it
        // waits for the request with code 1000.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != -1 &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != -1) {
            // Permission already granted, continue with setup
            this.setupPlayer();
        } else {
            // Request permissions
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // setupPlayer runs for request code 1000 whatever grantResults hold, so playback starts
        // after the prompt whether the user allowed or denied.
        if (requestCode == 1000) {
            this.setupPlayer();
        }

    }

    private final void setupPlayer() {


        // The window is made full screen, and on API 28 and up laid into the short-edge cutout
        // area, before hideSystemUi hides the bars.
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 28) {
            getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        this.getWindow().addFlags(Integer.MIN_VALUE);
        this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Colour 0 is fully transparent, so content drawn under the status bar shows through.
        this.getWindow().setStatusBarColor(0);
        // setSystemUiVisibility replaces the whole flag set, so hideSystemUi just below overwrites
        // these two flags with its own fuller set that again includes LAYOUT_STABLE.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        this.hideSystemUi();
        this.posI = 1.0;
        this.getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new lanravex.SystemUiListener(this));
        this.posM = 0.0;
        this.tvStatus.setVisibility(View.GONE);
        this.btnDownload.setVisibility(View.GONE);
        this.imgLock.setVisibility(View.GONE);
        // Starting state: overlay hidden, flagA false and flagB true to match the landscape
        // orientation requested below.
        this.overlayShown = false;
        this.flagA = false;
        this.flagB = true;
        this.controlsLayout.setOnClickListener(new lanravex.PlayerTapListener(this));
        this.videoView.setOnClickListener(new lanravex.PlayerControlClickListener(this));

        Intent intent = this.getIntent();
        String extra = intent.getStringExtra("url");
        this.url = extra;
        // Removes the MediaController attached in initViews, so the stock controls never appear
        // and the layout's own controls are the only ones.
        videoView.setMediaController(null);

        intent = this.getIntent();
        // The title comes from the "name" extra; a missing extra gives null, which setText shows
        // as empty text.
        extra = intent.getStringExtra("name");

        tvTitle.setText(extra);

        this.subtitleUrl = "https://html5multimedia.com/code/ch8/elephants-dream-subtitles-en.vtt";
        // Reads "url" from the intent again instead of using this.url; a missing extra makes
        // Uri.parse receive null and throw.
        this.videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("url")));
        // VideoView accepts start before preparation and begins once the media is prepared;
        // playing is set true here rather than on prepare.
        videoView.start();
        playing = true;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

         audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // The volume bar range equals the music stream's maximum index, for example a maximum of
        // 15 gives progress 0 to 15, so progress can serve as a volume index directly.
        seekBarVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    @Override
    public void onBackPressed() {
        // Finishes directly without calling super; onDestroy then cancels the timer.
        this.finish();

    }

    @Override
    public void onResume() {
        super.onResume();

        // Cancelling the previous task before scheduling keeps repeated resumes from stacking
        // several 720 ms tasks on the same Timer; nothing cancels it on pause, so it keeps running
        // while the activity is paused.
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new lanravex.PlayerTimerTask2(this);
        timer.scheduleAtFixedRate(timerTask, 0L, 720L);

    }

    @Override
    protected void onDestroy() {
        // Cancels every task on the timer, the constructor's progress task included, before the
        // activity is torn down.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Empty hook called from onStart right after super.onStart.
     */
    public void onStartExtra() {
    }
    @Override
    public void onStart() {
        super.onStart();
        onStartExtra();
        // Passing the same value as flags and mask sets only FLAG_LAYOUT_NO_LIMITS, letting the
        // window extend past the screen decorations.
        if (Build.VERSION.SDK_INT >= 19) {
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        // Runs on every onStart; reapplying the same white filters each time leaves the result
        // unchanged.
        tintProgress(progressBar, "#ffffff");

        seekBarBrightness.getProgressDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        seekBarBrightness.getThumb().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        seekBarVolume.getProgressDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        seekBarVolume.getThumb().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        seekBarProgress.getProgressDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);
        seekBarProgress.getThumb().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.SRC_IN);

        // Only hides; setupPlayer already hides btnDownload unconditionally.
        if(getIntent().hasExtra("nodownload"))
        {
            btnDownload.setVisibility(View.GONE);
        }

        marqueeText(tvTitle);

        // Runs on every onStart, so a listed package that is still installed brings its dialog
        // back each time the activity returns to the foreground.
        checkSniffers();
        // Each of the three checks reads "url" from the intent again, and a missing extra makes
        // contains throw; when more than one substring matches, exitIfVpn runs more than once.
        if ( getIntent().getStringExtra("url").contains("tamasha") ) {
           exitIfVpn();
        }
        if ( getIntent().getStringExtra("url").contains("zong") ) {
           exitIfVpn();
        }
        if ( getIntent().getStringExtra("url").contains("mjunoon") ) {
           exitIfVpn();
        }

    }

    /**
     * An interface name containing tun, ppp or pptp counts as a VPN. ifaceName keeps the last up
     * interface's name, so a down interface re-tests that earlier name: with wlan0 up then tun0
     * down, only wlan0 is tested, twice. Any exception, including a null enumeration from
     * getNetworkInterfaces making Collections.list throw, yields false.
     */
    public boolean isVpnActive() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            String ifaceName = "";
            for (NetworkInterface networkInterface : interfaces) {
                // Only interfaces that are up update the checked name
                if (networkInterface.isUp()) {
                    ifaceName = networkInterface.getName();
                }
                Log.d("DEBUG", "IFACE NAME: " + ifaceName);
                if (ifaceName.contains("tun") || ifaceName.contains("ppp") || ifaceName.contains("pptp")) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * finishAffinity closes this activity and every activity below it with the same affinity in
     * the task, so the whole app stack goes, not just the player.
     */
    public void exitIfVpn() {
        if( isVpnActive() ) {
            AppUtils.showToast(getApplicationContext(),  "No Use VPN ");
            finishAffinity();

        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is absent, so the dialog is
     * built and shown only for an installed package. canFinish feeds setCancelable; with false,
     * back presses and outside taps cannot dismiss it, and only the positive button, handled by
     * UninstallListener with the package name, acts on it.
     */
    public void showSnifferWarning(AlertDialog.Builder dialog, String packageName, String title, String message, String buttonText, boolean canFinish) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            dialog.setTitle(title);
            dialog.setCancelable(canFinish);
            dialog.setMessage(message);
            dialog.setPositiveButton(buttonText, new lanravex.UninstallListener(PlayerActivity.this, packageName));
            dialog.create().show();
        } catch (PackageManager.NameNotFoundException b) {
            // package not installed, nothing to show
        }
    }

    /**
     * Six fixed package names, each with its own builder and each passing false for canFinish;
     * when several are installed, their dialogs open one over another.
     */
    public void checkSniffers() {
        showSnifferWarning(dialog1, "bin.mt.vip.clone", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
        showSnifferWarning(dialog2, "com.guoshi.httpcanary", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
        showSnifferWarning(dialog3, "bin.mt.plus", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
        showSnifferWarning(dialog4, "com.httpcanary.premium", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
        showSnifferWarning(dialog5, "com.greyshirts.sslcapture", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
        showSnifferWarning(dialog6, "com.guoshi.httpcanary.premium", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);

    }

        /**
         * Marquee scrolling only runs while the view is selected, hence setSelected(true) after
         * the single-line and ellipsize settings.
         */
        public void marqueeText(TextView tv) {
            tv.setSingleLine(true);
            tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            tv.setSelected(true);
        }
    /**
     * Only the indeterminate drawable is tinted, and only from API 21; on older versions the bar
     * keeps its default colour. tint must be a string Color.parseColor accepts, or it throws
     * IllegalArgumentException.
     */
    public void tintProgress(ProgressBar progressBar,String tint) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(tint), android.graphics.PorterDuff.Mode.SRC_IN);


        }
    }

    /**
     * Static wrapper so classes outside the activity can call the private hideSystemUi.
     */
    public static void hideSystemUi(dalremex.tv.PlayerActivity activity) {
        activity.hideSystemUi();

    }
    private final void hideSystemUi() {


        // getActionBar returns the framework action bar, which can be null under an AppCompat
        // theme, hence the check.
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        // Hides Navbar and Statusbar
        Window win = getWindow();
        View decorView = win.getDecorView();
        // IMMERSIVE_STICKY lets a swipe show the bars briefly, after which they hide again without
        // these flags being cleared; LOW_PROFILE dims whatever stays visible.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }
}
