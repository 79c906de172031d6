/*
 * Builds the app's home screen. It fills a stack of horizontal rows (logo slider, live events,
 * playlists, zong channels and two free sections) and a navigation drawer. The rows are gated by
 * checks on the launch intent, the Firebase user, the package name, an su binary, listed packages
 * and VPN interfaces. Each row starts as shimmer placeholders, then binds an adapter to JSON
 * cached in the "Inapp" SharedPreferences and parsed with Gson. initViews attaches Firebase child
 * listeners, one per database path, and onDestroy detaches them. One Timer runs the 3-second slide
 * advance and the delayed ad setup tasks. The static get/set pairs give other classes, such as the
 * listener and task classes built with this activity, direct access to the private fields.
 */
package dalremex.tv;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import lanravex.AlternateLinkResponseHandler;
import lanravex.AppUtils;
import lanravex.HomeCompleteListener;
import lanravex.BannerPageChangeListener;
import lanravex.SliderPagerAdapter;
import lanravex.HomeWebViewClient;
import lanravex.SelectedCornerBackground;
import lanravex.RoundedBackgroundDrawable2;
import lanravex.CornerBackground;
import lanravex.DrawerOpenClickListener;
import lanravex.DismissDialogListener;
import lanravex.ExitDialogOkListener;
import lanravex.HomeAdapter;
import lanravex.HomeScrollListenerC;
import lanravex.HomeSectionClickListener;
import lanravex.SliderListTypeToken;
import lanravex.FreeSection1WebViewClient;
import lanravex.ChannelListAdapter3;
import lanravex.FreeSection2ScrollListener;
import lanravex.OpenSectionClickListener;
import lanravex.FreeSection2TypeToken;
import lanravex.HomeBannerListener;
import lanravex.HomeBroadcastReceiver;
import lanravex.ConfigChildListener;
import lanravex.HomeResponseCallback;
import lanravex.HomeTimerTask;
import lanravex.LinkResponseHandler;
import lanravex.PosterAdapter;
import lanravex.HomeChildEventListener;
import lanravex.HomeScrollListener;
import lanravex.LiveEventClickListener;
import lanravex.HomeDataTypeToken;
import lanravex.LoginResultListener;
import lanravex.ChannelAdapter2;
import lanravex.HomeBannerTimerTask;
import lanravex.RoundedBorderDrawable;
import lanravex.SliderChildListener;
import lanravex.ExitAppListener;
import lanravex.CloseDrawerListener;
import lanravex.OtherAppsClickListener;
import lanravex.WhatsappChannelClickListener;
import lanravex.YouTubeChannelListener;
import lanravex.NoOpListener;
import lanravex.AboutUsListener;
import lanravex.TelegramChannelClickListener;
import lanravex.NotificationBitmapTarget;
import lanravex.HomeChildEventListener2;
import lanravex.CardAdapter;
import lanravex.InfoChildListener;
import lanravex.HomeScrollListenerA;
import lanravex.PlaylistsSeeAllClickListener;
import lanravex.HomeListTypeToken;
import lanravex.PlaylistsWebViewClient;
import lanravex.HomeClickListener;
import lanravex.FavoriteToggleClickListener;
import lanravex.SearchButtonClickListener;
import lanravex.DataCallback;
import lanravex.RequestParams;
import lanravex.HomeRefreshTimerTask;
import lanravex.HomeChildListener2;
import lanravex.PageChildEventListener;
import lanravex.SectionTitleListener;
import lanravex.ShareDialogClickListener;
import lanravex.SlideAdvanceTimerTask;
import lanravex.UninstallClickListener2;
import lanravex.BackButtonListener2;
import lanravex.UnityInitTimerTask;
import lanravex.InfoUnityInitTask;
import lanravex.InfoAdTask;
import lanravex.RewardedAdLoadTask;
import lanravex.AdInitTimerTask;
import lanravex.UnityAdsInitListener;
import lanravex.AdLoadListener;
import lanravex.RewardedAdListener;
import lanravex.AdLoadTimerTask;
import lanravex.UpdateCheckListener;
import lanravex.ChannelAdapter3;
import lanravex.HomeChildListener;
import lanravex.HomeScrollListenerB;
import lanravex.ZongtvClickListener;
import lanravex.HomeMapListTypeToken;
import lanravex.ZongWebViewClient;

import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class HomeActivity extends AppCompatActivity {
	
	/**
	 * The single Timer behind every scheduled task in this class. Tasks run on its own background
	 * thread, not the main thread. Scheduling a new task never cancels one that is already queued.
	 */
	private Timer timer = new Timer();
	
	/**
	 * Default database instance, read during field initialisation. The DatabaseReference fields
	 * below are resolved from it before onCreate runs.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	/**
	 * Set by setFont and read by applyFontRecursive. setFont must run first, or the typeface
	 * lookup uses this empty path.
	 */
	private String fontPath = "";
	private String userName = "";
	private String latestVersion = "";
	private String selectedUrl = "";
	private HashMap<String, Object> itemMap = new HashMap<>();
	private String userEmail = "";
	/**
	 * Current slide offset and position. loadLogos resets both to 0 before it starts the
	 * slide-advance task. Other classes read and change them only through the static accessors.
	 */
	private double slideOffset = 0;
	private double slidePosition = 0;
	private String selectedImage = "";
	/**
	 * Fallback logo source for loadLogos, read under the keys logo1 to logo5 when appPrefs lacks
	 * the same key. This class only reads it and hands out the live map through getLogoData.
	 */
	private HashMap<String, Object> logoData = new HashMap<>();
	private String updateLink = "";
	private String selectedName = "";
	private double itemCount = 0;
	private String channelName = "";
	private double itemIndex = 0;
	private String channelUrl = "";
	private double scrollPosition = 0;
	private String eventName = "";
	private String eventUrl = "";
	private String playlistName = "";
	private String playlistUrl = "";
	private String searchText = "";
	private boolean loggingIn = false;
	
	/**
	 * Consulted in onStart for "url" when inAppPrefs has no "url" entry. getRemoteConfig exposes
	 * the same map instance to other classes.
	 */
	private HashMap<String, Object> remoteConfig = new HashMap<>();
	/**
	 * Filled in initScreen as two-digit day, two-digit month and four-digit year, joined by
	 * hyphens, in the device's default locale.
	 */
	private String todayDate = "";
	private HashMap<String, Object> configMap = new HashMap<>();
	private HashMap<String, Object> sectionMap = new HashMap<>();
	/**
	 * Second-level source for the Unity settings in initScreen ("Visibility" and "Unity Game ID").
	 * It is used only when the matching preference keys are absent.
	 */
	private HashMap<String, Object> defaultConfig = new HashMap<>();
	private String selectedKey = "";
	
	private ArrayList<HashMap<String, Object>> channelList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> logoList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> eventList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> zongTvList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> movieList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> sectionList = new ArrayList<>();
	/**
	 * Row data lists. Each loadX method first binds the current list, then replaces the field with
	 * a freshly parsed list when cached JSON exists. Code holding the old reference keeps the old
	 * list.
	 */
	private ArrayList<HashMap<String, Object>> liveEventsData = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> playlistsData = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> freeSection2Data = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> freeSection1Data = new ArrayList<>();
	
	/**
	 * Each DatabaseReference below gets one child listener in initViews. onDestroy removes that
	 * same listener instance.
	 */
	private DatabaseReference homeRef = database.getReference("home");
	/**
	 * Reusable Intent objects. The getters hand out the instances themselves, so anything set on
	 * them by one caller stays on them for the next.
	 */
	private Intent liveTvIntent = new Intent();
	private Intent liveStreamIntent = new Intent();
	private Intent movieZoneIntent = new Intent();
	private Intent zongIntent = new Intent();
	private Intent homeIntent = new Intent();
	private Intent hPlusIntent = new Intent();
	private Intent channelIntent = new Intent();
	private Intent eventIntent = new Intent();
	private Intent playlistsIntent = new Intent();
	private Intent playerIntent = new Intent();
	private Intent termsIntent = new Intent();
	private Intent loginIntent = new Intent();
	private Intent privacyIntent = new Intent();
	private Intent aboutIntent = new Intent();
	private Intent accountIntent = new Intent();
	private DatabaseReference mainInappRef = database.getReference("Inapp/MainActivity");
	private DatabaseReference zongRef = database.getReference("Inapp/ZongTvActivity/Channels");
	private Intent sectionIntent = new Intent();
	private Intent detailsIntent = new Intent();
	private Intent browserIntent = new Intent();
	private Intent shareIntent = new Intent();
	private Intent rateIntent = new Intent();
	private DatabaseReference liveEventsRef = database.getReference("Inapp/Live Events");
	private Intent contactIntent = new Intent();
	private DatabaseReference playlistsRef = database.getReference("Inapp/Playlists");
	private Intent developerIntent = new Intent();
	private Intent helpDeskIntent = new Intent();
	private Intent settingsIntent = new Intent();
	private DatabaseReference notificationsRef = database.getReference("Notifications");
	private Intent updateIntent = new Intent();
	private DatabaseReference updatesRef = database.getReference("Updates");
	private DatabaseReference section2Ref = database.getReference("Inapp/section2");
	private DatabaseReference section1Ref = database.getReference("Inapp/section1");
	private DatabaseReference sectionsTitleRef = database.getReference("Inapp/Sections Title");
	
	/**
	 * Bound in initViews to the preference files "sp", "items", "keyStore", "app", "Inapp" and
	 * "notification", all in private mode.
	 */
	private SharedPreferences spPrefs;
	private SharedPreferences itemsPrefs;
	private SharedPreferences keyStorePrefs;
	private SharedPreferences appPrefs;
	private SharedPreferences inAppPrefs;
	private SharedPreferences notificationPrefs;
	
	private FirebaseAuth firebaseAuth;
	
	/**
	 * First built plainly in initViews. initScreen replaces them with THEME_TRADITIONAL builders,
	 * and that second set is the one used later.
	 */
	private AlertDialog.Builder snifferDialogBuilder;
	private AlertDialog.Builder exitDialogBuilder;
	private AlertDialog.Builder infoDialogBuilder;
	private AlertDialog.Builder confirmDialogBuilder;
	private AlertDialog.Builder messageDialogBuilder;
	
	/**
	 * Completion callbacks, all created in initViews. Each field holds its own instance even where
	 * two fields share a class.
	 */
	private OnCompleteListener<Void> sendVerifyListener;
	private OnCompleteListener<Void> resetPasswordListener;
	private OnCompleteListener<Void> authCompleteListener;
	private OnCompleteListener<AuthResult> loginResultListener;
	private OnCompleteListener<Void> deleteAccountListener;
	private OnCompleteListener<Void> voidCompleteListener;
	private OnCompleteListener<AuthResult> signUpResultListener;
	private OnCompleteListener<Void> homeCompleteListener;
	private OnCompleteListener<AuthResult> signInResultListener;
	private OnCompleteListener<AuthResult> resetResultListener;
	
	/**
	 * Handles to tasks queued on the shared timer. pendingTask can be assigned in initScreen and
	 * again in onPostCreate; the later assignment replaces only the reference, and the earlier
	 * task stays queued.
	 */
	private TimerTask unityInitTask;
	private TimerTask bannerTimerTask;
	private TimerTask slideAdvanceTask;
	private TimerTask adLoadTask;
	private TimerTask pendingTask;
	private TimerTask adTimerTask;
	
	/**
	 * Three separate request objects, each built with this activity in initViews.
	 */
	private RequestParams mainRequest;
	private RequestParams linkRequest;
	private RequestParams extraRequest;
	
	private DataCallback alternateLinkCallback;
	private DataCallback linkCallback;
	private DataCallback homeCallback;
	
	/**
	 * Kept in fields so onDestroy can pass the exact instances back to removeEventListener.
	 */
	private ChildEventListener configChildListener;
	private ChildEventListener sliderChildListener;
	private ChildEventListener homeChildListener;
	private ChildEventListener homeChildEventListener;
	private ChildEventListener infoChildListener;
	private ChildEventListener notificationsChildListener;
	private ChildEventListener updateCheckListener;
	private ChildEventListener pageChildListener;
	private ChildEventListener section1ChildListener;
	private ChildEventListener sectionTitleListener;
	
	/**
	 * Registered in initScreen for the slide-change action, with this activity passed to the
	 * receiver.
	 */
	private BroadcastReceiver homeBroadcastReceiver = new HomeBroadcastReceiver(this);
	/**
	 * Unity load and show listeners, created with the activity. Other classes reach them through
	 * getUnityLoadListener and getUnityShowListener.
	 */
	private IUnityAdsLoadListener unityLoadListener = new AdLoadListener(this);
	private BannerView.IListener bannerListener = new HomeBannerListener(this);
	private IUnityAdsShowListener unityShowListener = new RewardedAdListener(this);
	
	/**
	 * View fields are bound in initViews. The row groups follow the same pattern: a placeholder
	 * with three shimmer skeletons, a RecyclerView, a header with a marker and a "see all" label,
	 * and sometimes a WebView.
	 */
	private AppBarLayout appBar;
	private CoordinatorLayout coordinatorLayout;
	private Toolbar toolbar;
	private DrawerLayout drawerLayout;
	private LinearLayout mainLayout;
	private LinearLayout contentLayout;
	private ScrollView scrollView;
	private LinearLayout topBarLayout;
	private RelativeLayout adLayout;
	private ImageView drawerButton;
	private LinearLayout titleLayout;
	private ImageView shareButton;
	private TextView titleText;
	private TextView subtitleText;
	private TextView captionText;
	private LinearLayout bannerLayout;
	private ShimmerFrameLayout logoShimmer;
	private RelativeLayout logoContainer;
	private LinearLayout sliderLayout;
	private LinearLayout sliderInnerLayout;
	private LinearLayout pagerLayout;
	private RelativeLayout webViewContainer;
	private WebView bannerWebView;
	private ViewPager bannerPager;
	private LinearLayout logoListLayout;
	private RecyclerView logoRecycler;
	private LinearLayout liveEventsSection;
	private LinearLayout liveEventsPlaceholder;
	private RecyclerView liveEventsList;
	private RelativeLayout liveEventsHeader;
	private LinearLayout liveEventsBar;
	private LinearLayout liveEventsTitleLayout;
	private LinearLayout liveEventsMarker;
	private TextView liveEventsTitle;
	private TextView liveEventsSeeAll;
	private LinearLayout liveEventsSkeletonLeft;
	private LinearLayout liveEventsSkeletonCenter;
	private LinearLayout liveEventsSkeletonRight;
	private ShimmerFrameLayout liveEventsShimmerLeft;
	private ShimmerFrameLayout liveEventsShimmerCenter;
	private ShimmerFrameLayout liveEventsShimmerRight;
	private LinearLayout playlistsSection;
	private LinearLayout playlistsPlaceholder;
	private TextView statusText;
	private WebView playlistsWebView;
	private RecyclerView playlistsRecycler;
	private RelativeLayout playlistsHeader;
	private LinearLayout playlistsTitleRow;
	private LinearLayout playlistsTitleLayout;
	private LinearLayout playlistsMarker;
	private TextView playlistsTitle;
	private TextView playlistsSeeAll;
	private LinearLayout playlistsSkeletonLeft;
	private LinearLayout playlistsSkeletonCenter;
	private LinearLayout playlistsSkeletonRight;
	private ShimmerFrameLayout playlistsShimmerLeft;
	private ShimmerFrameLayout playlistsShimmerCenter;
	private ShimmerFrameLayout playlistsShimmerRight;
	private LinearLayout noticeLayout;
	private LinearLayout homeLayout;
	private LinearLayout headerLayout;
	private LinearLayout channelsLayout;
	private LinearLayout channelsInnerLayout;
	private LinearLayout channelsFooterLayout;
	private LinearLayout zongBar;
	private TextView noticeText;
	private TextView noticeTitleText;
	private LinearLayout zongPlaceholder;
	private WebView zongWebView;
	private RecyclerView zongTvRecycler;
	private RelativeLayout zongHeader;
	private LinearLayout zongTitleRow;
	private LinearLayout zongTitleLayout;
	private LinearLayout zongMarker;
	private TextView zongTitle;
	private TextView zongSeeAll;
	private LinearLayout zongSkeletonLeft;
	private LinearLayout zongSkeletonCenter;
	private LinearLayout zongSkeletonRight;
	private ShimmerFrameLayout zongShimmerLeft;
	private ShimmerFrameLayout zongShimmerCenter;
	private ShimmerFrameLayout zongShimmerRight;
	private LinearLayout freeSection1Bar;
	private LinearLayout freeSection1Placeholder;
	private WebView freeSection1WebView;
	private RecyclerView freeSection1Recycler;
	private RelativeLayout freeSection1Header;
	private LinearLayout freeSection1TitleRow;
	private LinearLayout freeSection1TitleLayout;
	private LinearLayout freeSection1Marker;
	private TextView freeSection1Title;
	private TextView freeSection1SeeAll;
	private LinearLayout freeSection1SkeletonLeft;
	private LinearLayout freeSection1SkeletonCenter;
	private LinearLayout freeSection1SkeletonRight;
	private ShimmerFrameLayout freeSection1ShimmerLeft;
	private ShimmerFrameLayout freeSection1ShimmerCenter;
	private ShimmerFrameLayout freeSection1ShimmerRight;
	private LinearLayout freeSection2Bar;
	private LinearLayout freeSection2Placeholder;
	private LinearLayout freeSection2Layout;
	private LinearLayout freeSection2TitleRow;
	private LinearLayout freeSection2TitleLayout;
	private LinearLayout freeSection2Marker;
	private TextView freeSection2Title;
	private TextView freeSection2SeeAll;
	private LinearLayout freeSection2SkeletonLeft;
	private LinearLayout freeSection2SkeletonCenter;
	private LinearLayout freeSection2SkeletonRight;
	private ShimmerFrameLayout freeSection2ShimmerLeft;
	private ShimmerFrameLayout freeSection2ShimmerCenter;
	private ShimmerFrameLayout freeSection2ShimmerRight;
	private RecyclerView freeSection2Recycler;
	private LinearLayout quickLinkLeft;
	private LinearLayout quickLinkCenter;
	private LinearLayout quickLinkRight;
	private LinearLayout cardLeft;
	private TextView cardLeftText;
	private ImageView cardLeftIcon;
	private LinearLayout cardCenter;
	private TextView cardCenterText;
	private ImageView cardCenterIcon;
	private LinearLayout cardRight;
	private TextView cardRightText;
	private ImageView cardRightIcon;
	private LinearLayout navProfileLayout;
	private LinearLayout navHeaderLayout;
	private LinearLayout navTopLayout;
	private LinearLayout navBannerLayout;
	private LinearLayout navActionButton;
	private ImageView navLogoImage;
	private LinearLayout navTitleLayout;
	private ImageView navCloseButton;
	private TextView navTitleText;
	private LinearLayout navRateItem;
	private LinearLayout navShareItem;
	private LinearLayout navHelpDeskItem;
	private LinearLayout navDeveloperItem;
	private LinearLayout navPlaylistItem;
	private ImageView navUserIcon;
	private TextView navUserText;
	private ImageView navRateIcon;
	private TextView navRateText;
	private ImageView navPlaylistIcon;
	private TextView navPlaylistText;
	private ImageView navShareIcon;
	private TextView navShareText;
	private ImageView navDeveloperIcon;
	private TextView navDeveloperText;
	private ImageView navHelpDeskIcon;
	private TextView navHelpDeskText;
	/**
	 * Null until showProgress first runs. Each showProgress call overwrites it.
	 */
	private AlertDialog progressDialog;
	
	/**
	 * The static accessors below read or replace the private fields directly. Setters swap the
	 * reference without copying, and getters return the live object, so changes a caller makes are
	 * seen here.
	 */
	public static Timer getTimer(HomeActivity activity) {
		return activity.timer;
	}
	
	public static DrawerLayout getDrawerLayout(HomeActivity activity) {
		return activity.drawerLayout;
	}
	
	public static void setLatestVersion(HomeActivity activity, String value) {
		activity.latestVersion = value;
	}
	
	public static String getLatestVersion(HomeActivity activity) {
		return activity.latestVersion;
	}
	
	public static void setSelectedUrl(HomeActivity activity, String value) {
		activity.selectedUrl = value;
	}
	
	public static String getSelectedUrl(HomeActivity activity) {
		return activity.selectedUrl;
	}
	
	public static void setSlideOffset(HomeActivity activity, double value) {
		activity.slideOffset = value;
	}
	
	public static double getSlideOffset(HomeActivity activity) {
		return activity.slideOffset;
	}
	
	public static void setSlidePosition(HomeActivity activity, double value) {
		activity.slidePosition = value;
	}
	
	public static double getSlidePosition(HomeActivity activity) {
		return activity.slidePosition;
	}
	
	public static String getSelectedImage(HomeActivity activity) {
		return activity.selectedImage;
	}
	
	public static void setSelectedImage(HomeActivity activity, String value) {
		activity.selectedImage = value;
	}
	
	/**
	 * Returns the live map through a raw type, so callers can put any value type into it.
	 */
	public static HashMap getLogoData(HomeActivity activity) {
		return activity.logoData;
	}
	
	public static String getUpdateLink(HomeActivity activity) {
		return activity.updateLink;
	}
	
	public static void setUpdateLink(HomeActivity activity, String value) {
		activity.updateLink = value;
	}
	
	public static void setSelectedName(HomeActivity activity, String value) {
		activity.selectedName = value;
	}
	
	public static String getSelectedName(HomeActivity activity) {
		return activity.selectedName;
	}
	
	public static boolean isLoggingIn(HomeActivity activity) {
		return activity.loggingIn;
	}
	
	public static void setLoggingIn(HomeActivity activity, boolean value) {
		activity.loggingIn = value;
	}
	
	public static HashMap getRemoteConfig(HomeActivity activity) {
		return activity.remoteConfig;
	}
	
	public static String getTodayDate(HomeActivity activity) {
		return activity.todayDate;
	}
	
	public static HashMap getConfigMap(HomeActivity activity) {
		return activity.configMap;
	}
	
	public static HashMap getDefaultConfig(HomeActivity activity) {
		return activity.defaultConfig;
	}
	
	public static void setSelectedKey(HomeActivity activity, String value) {
		activity.selectedKey = value;
	}
	
	public static String getSelectedKey(HomeActivity activity) {
		return activity.selectedKey;
	}
	
	/**
	 * Returns the same list that loadLogos hands to both the slider pager adapter and the logo
	 * RecyclerView adapter.
	 */
	public static ArrayList getLogoList(HomeActivity activity) {
		return activity.logoList;
	}
	
	/**
	 * Replaces the field only. Adapters already bound by loadZongTv keep whatever list they were
	 * given.
	 */
	public static void setZongTvList(HomeActivity activity, ArrayList list) {
		activity.zongTvList = list;
	}
	
	public static ArrayList getZongTvList(HomeActivity activity) {
		return activity.zongTvList;
	}
	
	public static ArrayList getLiveEventsData(HomeActivity activity) {
		return activity.liveEventsData;
	}
	
	public static void setLiveEventsData(HomeActivity activity, ArrayList list) {
		activity.liveEventsData = list;
	}
	
	public static void setPlaylistsData(HomeActivity activity, ArrayList list) {
		activity.playlistsData = list;
	}
	
	public static ArrayList getPlaylistsData(HomeActivity activity) {
		return activity.playlistsData;
	}
	
	public static void setFreeSection2Data(HomeActivity activity, ArrayList list) {
		activity.freeSection2Data = list;
	}
	
	public static ArrayList getFreeSection2Data(HomeActivity activity) {
		return activity.freeSection2Data;
	}
	
	public static void setFreeSection1Data(HomeActivity activity, ArrayList list) {
		activity.freeSection1Data = list;
	}
	
	public static ArrayList getFreeSection1Data(HomeActivity activity) {
		return activity.freeSection1Data;
	}
	
	public static ShimmerFrameLayout getLogoShimmer(HomeActivity activity) {
		return activity.logoShimmer;
	}
	
	public static RelativeLayout getLogoContainer(HomeActivity activity) {
		return activity.logoContainer;
	}
	
	public static WebView getBannerWebView(HomeActivity activity) {
		return activity.bannerWebView;
	}
	
	public static ViewPager getBannerPager(HomeActivity activity) {
		return activity.bannerPager;
	}
	
	public static RecyclerView getLogoRecycler(HomeActivity activity) {
		return activity.logoRecycler;
	}
	
	public static LinearLayout getLiveEventsPlaceholder(HomeActivity activity) {
		return activity.liveEventsPlaceholder;
	}
	
	public static RecyclerView getLiveEventsList(HomeActivity activity) {
		return activity.liveEventsList;
	}
	
	public static LinearLayout getPlaylistsPlaceholder(HomeActivity activity) {
		return activity.playlistsPlaceholder;
	}
	
	public static TextView getStatusText(HomeActivity activity) {
		return activity.statusText;
	}
	
	public static RecyclerView getPlaylistsRecycler(HomeActivity activity) {
		return activity.playlistsRecycler;
	}
	
	public static TextView getNoticeText(HomeActivity activity) {
		return activity.noticeText;
	}
	
	public static TextView getNoticeTitleText(HomeActivity activity) {
		return activity.noticeTitleText;
	}
	
	public static LinearLayout getZongPlaceholder(HomeActivity activity) {
		return activity.zongPlaceholder;
	}
	
	public static RecyclerView getZongTvRecycler(HomeActivity activity) {
		return activity.zongTvRecycler;
	}
	
	public static LinearLayout getFreeSection1Placeholder(HomeActivity activity) {
		return activity.freeSection1Placeholder;
	}
	
	public static RecyclerView getFreeSection1Recycler(HomeActivity activity) {
		return activity.freeSection1Recycler;
	}
	
	public static TextView getFreeSection1Title(HomeActivity activity) {
		return activity.freeSection1Title;
	}
	
	public static LinearLayout getFreeSection2Placeholder(HomeActivity activity) {
		return activity.freeSection2Placeholder;
	}
	
	public static TextView getFreeSection2Title(HomeActivity activity) {
		return activity.freeSection2Title;
	}
	
	public static RecyclerView getFreeSection2Recycler(HomeActivity activity) {
		return activity.freeSection2Recycler;
	}
	
	public static LinearLayout getCardLeft(HomeActivity activity) {
		return activity.cardLeft;
	}
	
	public static ImageView getCardLeftIcon(HomeActivity activity) {
		return activity.cardLeftIcon;
	}
	
	public static LinearLayout getCardCenter(HomeActivity activity) {
		return activity.cardCenter;
	}
	
	public static ImageView getCardCenterIcon(HomeActivity activity) {
		return activity.cardCenterIcon;
	}
	
	public static LinearLayout getCardRight(HomeActivity activity) {
		return activity.cardRight;
	}
	
	public static ImageView getCardRightIcon(HomeActivity activity) {
		return activity.cardRightIcon;
	}
	
	public static SharedPreferences getSpPrefs(HomeActivity activity) {
		return activity.spPrefs;
	}
	
	public static Intent getMovieZoneIntent(HomeActivity activity) {
		return activity.movieZoneIntent;
	}
	
	public static Intent getZongIntent(HomeActivity activity) {
		return activity.zongIntent;
	}
	
	public static Intent getChannelIntent(HomeActivity activity) {
		return activity.channelIntent;
	}
	
	public static Intent getEventIntent(HomeActivity activity) {
		return activity.eventIntent;
	}
	
	public static Intent getUpdateIntent(HomeActivity activity) {
		return activity.updateIntent;
	}
	
	public static Intent getPlaylistsIntent(HomeActivity activity) {
		return activity.playlistsIntent;
	}
	
	public static Intent getPlayerIntent(HomeActivity activity) {
		return activity.playerIntent;
	}
	
	public static Intent getLoginIntent(HomeActivity activity) {
		return activity.loginIntent;
	}
	
	public static Intent getAboutIntent(HomeActivity activity) {
		return activity.aboutIntent;
	}
	
	public static SharedPreferences getAppPrefs(HomeActivity activity) {
		return activity.appPrefs;
	}
	
	public static Intent getAccountIntent(HomeActivity activity) {
		return activity.accountIntent;
	}
	
	public static SharedPreferences getInAppPrefs(HomeActivity activity) {
		return activity.inAppPrefs;
	}
	
	public static DatabaseReference getZongRef(HomeActivity activity) {
		return activity.zongRef;
	}
	
	public static RequestParams getMainRequest(HomeActivity activity) {
		return activity.mainRequest;
	}
	
	public static DataCallback getAlternateLinkCallback(HomeActivity activity) {
		return activity.alternateLinkCallback;
	}
	
	public static AlertDialog.Builder getInfoDialogBuilder(HomeActivity activity) {
		return activity.infoDialogBuilder;
	}
	
	public static Intent getSectionIntent(HomeActivity activity) {
		return activity.sectionIntent;
	}
	
	public static RequestParams getLinkRequest(HomeActivity activity) {
		return activity.linkRequest;
	}
	
	public static DataCallback getLinkCallback(HomeActivity activity) {
		return activity.linkCallback;
	}
	
	public static Intent getDetailsIntent(HomeActivity activity) {
		return activity.detailsIntent;
	}
	
	public static Intent getBrowserIntent(HomeActivity activity) {
		return activity.browserIntent;
	}
	
	public static Intent getShareIntent(HomeActivity activity) {
		return activity.shareIntent;
	}
	
	public static Intent getRateIntent(HomeActivity activity) {
		return activity.rateIntent;
	}
	
	public static DatabaseReference getLiveEventsRef(HomeActivity activity) {
		return activity.liveEventsRef;
	}
	
	public static Intent getContactIntent(HomeActivity activity) {
		return activity.contactIntent;
	}
	
	public static DatabaseReference getPlaylistsRef(HomeActivity activity) {
		return activity.playlistsRef;
	}
	
	public static Intent getDeveloperIntent(HomeActivity activity) {
		return activity.developerIntent;
	}
	
	public static Intent getHelpDeskIntent(HomeActivity activity) {
		return activity.helpDeskIntent;
	}
	
	public static Intent getSettingsIntent(HomeActivity activity) {
		return activity.settingsIntent;
	}
	
	public static AlertDialog.Builder getConfirmDialogBuilder(HomeActivity activity) {
		return activity.confirmDialogBuilder;
	}
	
	public static SharedPreferences getNotificationPrefs(HomeActivity activity) {
		return activity.notificationPrefs;
	}
	
	/**
	 * Stores a task reference. This class never schedules the task itself.
	 */
	public static void setAdTimerTask(HomeActivity activity, TimerTask task) {
		activity.adTimerTask = task;
	}
	
	public static TimerTask getAdTimerTask(HomeActivity activity) {
		return activity.adTimerTask;
	}
	
	public static AlertDialog.Builder getMessageDialogBuilder(HomeActivity activity) {
		return activity.messageDialogBuilder;
	}
	
	public static DatabaseReference getSection2Ref(HomeActivity activity) {
		return activity.section2Ref;
	}
	
	public static DatabaseReference getSection1Ref(HomeActivity activity) {
		return activity.section1Ref;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because every findViewById there searches this
		// content view.
		setContentView(2131558478);
		// initViews runs before initScreen because initScreen reads the preferences, dialog
		// builders and views that initViews assigns.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		// Runs the login-extra gate, the row setup and the ad scheduling. onStart then repeats
		// part of this on every start.
		initScreen();
	}
	
	/* Initialize all views and declare their click listeners */
	private void initViews(Bundle savedInstanceState) {
		appBar = (AppBarLayout) findViewById(2131361837);
		coordinatorLayout = (CoordinatorLayout) findViewById(2131361838);
		toolbar = (Toolbar) findViewById(2131361841);
		// setSupportActionBar must come first, otherwise getSupportActionBar returns null on the
		// next two calls.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		toolbar.setNavigationOnClickListener(new BackButtonListener2(this));
		drawerLayout = (DrawerLayout) findViewById(2131361839);
		// The toggle links the drawer to the toolbar's navigation icon, and syncState matches the
		// icon to the drawer's current state. setupAppearance later hides the toolbar, so
		// drawerButton gets its own listener below.
		ActionBarDrawerToggle toogle = new ActionBarDrawerToggle(HomeActivity.this, drawerLayout, toolbar, 2131755036, 2131755036);
		drawerLayout.addDrawerListener(toogle);
		toogle.syncState();
		// Most drawer views are looked up inside navView rather than the whole activity. Several
		// of their IDs equal IDs looked up at activity level above, so the scoped lookup matters
		// for those.
		LinearLayout navView = (LinearLayout) findViewById(2131361840);
		mainLayout = (LinearLayout) findViewById(2131362245);
		contentLayout = (LinearLayout) findViewById(2131362726);
		scrollView = (ScrollView) findViewById(2131362770);
		topBarLayout = (LinearLayout) findViewById(2131362357);
		adLayout = (RelativeLayout) findViewById(2131361794);
		drawerButton = (ImageView) findViewById(2131362414);
		titleLayout = (LinearLayout) findViewById(2131362361);
		shareButton = (ImageView) findViewById(2131362473);
		titleText = (TextView) findViewById(2131362717);
		subtitleText = (TextView) findViewById(2131362712);
		captionText = (TextView) findViewById(2131362706);
		bannerLayout = (LinearLayout) findViewById(2131361944);
		logoShimmer = (ShimmerFrameLayout) findViewById(2131362615);
		logoContainer = (RelativeLayout) findViewById(2131362307);
		sliderLayout = (LinearLayout) findViewById(2131362350);
		sliderInnerLayout = (LinearLayout) findViewById(2131362318);
		pagerLayout = (LinearLayout) findViewById(2131362358);
		webViewContainer = (RelativeLayout) findViewById(2131361799);
		bannerWebView = (WebView) findViewById(2131362773);
		// JavaScript and zoom are turned on for each of the four WebViews as it is bound. The
		// pages themselves are loaded in onStart.
		bannerWebView.getSettings().setJavaScriptEnabled(true);
		bannerWebView.getSettings().setSupportZoom(true);
		bannerPager = (ViewPager) findViewById(2131362766);
		logoListLayout = (LinearLayout) findViewById(2131362614);
		logoRecycler = (RecyclerView) findViewById(2131362522);
		liveEventsSection = (LinearLayout) findViewById(2131362351);
		liveEventsPlaceholder = (LinearLayout) findViewById(2131362634);
		liveEventsList = (RecyclerView) findViewById(2131362528);
		liveEventsHeader = (RelativeLayout) findViewById(2131361795);
		liveEventsBar = (LinearLayout) findViewById(2131361833);
		liveEventsTitleLayout = (LinearLayout) findViewById(2131362353);
		liveEventsMarker = (LinearLayout) findViewById(2131361805);
		liveEventsTitle = (TextView) findViewById(2131362454);
		liveEventsSeeAll = (TextView) findViewById(2131361825);
		liveEventsSkeletonLeft = (LinearLayout) findViewById(2131362354);
		liveEventsSkeletonCenter = (LinearLayout) findViewById(2131362355);
		liveEventsSkeletonRight = (LinearLayout) findViewById(2131362356);
		liveEventsShimmerLeft = (ShimmerFrameLayout) findViewById(2131362552);
		liveEventsShimmerCenter = (ShimmerFrameLayout) findViewById(2131362553);
		liveEventsShimmerRight = (ShimmerFrameLayout) findViewById(2131362554);
		playlistsSection = (LinearLayout) findViewById(2131362724);
		playlistsPlaceholder = (LinearLayout) findViewById(2131362635);
		statusText = (TextView) findViewById(2131362173);
		playlistsWebView = (WebView) findViewById(2131362776);
		playlistsWebView.getSettings().setJavaScriptEnabled(true);
		playlistsWebView.getSettings().setSupportZoom(true);
		playlistsRecycler = (RecyclerView) findViewById(2131362523);
		playlistsHeader = (RelativeLayout) findViewById(2131361796);
		playlistsTitleRow = (LinearLayout) findViewById(2131362324);
		playlistsTitleLayout = (LinearLayout) findViewById(2131362325);
		playlistsMarker = (LinearLayout) findViewById(2131361806);
		playlistsTitle = (TextView) findViewById(2131362453);
		playlistsSeeAll = (TextView) findViewById(2131361826);
		playlistsSkeletonLeft = (LinearLayout) findViewById(2131362302);
		playlistsSkeletonCenter = (LinearLayout) findViewById(2131362311);
		playlistsSkeletonRight = (LinearLayout) findViewById(2131362315);
		playlistsShimmerLeft = (ShimmerFrameLayout) findViewById(2131362548);
		playlistsShimmerCenter = (ShimmerFrameLayout) findViewById(2131362559);
		playlistsShimmerRight = (ShimmerFrameLayout) findViewById(2131362565);
		noticeLayout = (LinearLayout) findViewById(2131362362);
		homeLayout = (LinearLayout) findViewById(2131362246);
		headerLayout = (LinearLayout) findViewById(2131362249);
		channelsLayout = (LinearLayout) findViewById(2131362316);
		channelsInnerLayout = (LinearLayout) findViewById(2131362317);
		channelsFooterLayout = (LinearLayout) findViewById(2131362319);
		zongBar = (LinearLayout) findViewById(2131361834);
		noticeText = (TextView) findViewById(2131362797);
		noticeTitleText = (TextView) findViewById(2131361985);
		zongPlaceholder = (LinearLayout) findViewById(2131362636);
		zongWebView = (WebView) findViewById(2131362774);
		zongWebView.getSettings().setJavaScriptEnabled(true);
		zongWebView.getSettings().setSupportZoom(true);
		zongTvRecycler = (RecyclerView) findViewById(2131362529);
		zongHeader = (RelativeLayout) findViewById(2131361797);
		zongTitleRow = (LinearLayout) findViewById(2131362328);
		zongTitleLayout = (LinearLayout) findViewById(2131362329);
		zongMarker = (LinearLayout) findViewById(2131361807);
		zongTitle = (TextView) findViewById(2131362710);
		zongSeeAll = (TextView) findViewById(2131361827);
		zongSkeletonLeft = (LinearLayout) findViewById(2131362338);
		zongSkeletonCenter = (LinearLayout) findViewById(2131362339);
		zongSkeletonRight = (LinearLayout) findViewById(2131362340);
		zongShimmerLeft = (ShimmerFrameLayout) findViewById(2131362566);
		zongShimmerCenter = (ShimmerFrameLayout) findViewById(2131362567);
		zongShimmerRight = (ShimmerFrameLayout) findViewById(2131362568);
		freeSection1Bar = (LinearLayout) findViewById(2131361835);
		freeSection1Placeholder = (LinearLayout) findViewById(2131362637);
		freeSection1WebView = (WebView) findViewById(2131362775);
		freeSection1WebView.getSettings().setJavaScriptEnabled(true);
		freeSection1WebView.getSettings().setSupportZoom(true);
		freeSection1Recycler = (RecyclerView) findViewById(2131362530);
		freeSection1Header = (RelativeLayout) findViewById(2131361798);
		freeSection1TitleRow = (LinearLayout) findViewById(2131362331);
		freeSection1TitleLayout = (LinearLayout) findViewById(2131362332);
		freeSection1Marker = (LinearLayout) findViewById(2131361808);
		freeSection1Title = (TextView) findViewById(2131361824);
		freeSection1SeeAll = (TextView) findViewById(2131361828);
		freeSection1SkeletonLeft = (LinearLayout) findViewById(2131362341);
		freeSection1SkeletonCenter = (LinearLayout) findViewById(2131362343);
		freeSection1SkeletonRight = (LinearLayout) findViewById(2131362344);
		freeSection1ShimmerLeft = (ShimmerFrameLayout) findViewById(2131362569);
		freeSection1ShimmerCenter = (ShimmerFrameLayout) findViewById(2131362570);
		freeSection1ShimmerRight = (ShimmerFrameLayout) findViewById(2131362571);
		freeSection2Bar = (LinearLayout) findViewById(2131361836);
		freeSection2Placeholder = (LinearLayout) findViewById(2131362638);
		freeSection2Layout = (LinearLayout) findViewById(2131362348);
		freeSection2TitleRow = (LinearLayout) findViewById(2131362335);
		freeSection2TitleLayout = (LinearLayout) findViewById(2131362336);
		freeSection2Marker = (LinearLayout) findViewById(2131361809);
		freeSection2Title = (TextView) findViewById(2131362595);
		freeSection2SeeAll = (TextView) findViewById(2131361829);
		freeSection2SkeletonLeft = (LinearLayout) findViewById(2131362345);
		freeSection2SkeletonCenter = (LinearLayout) findViewById(2131362346);
		freeSection2SkeletonRight = (LinearLayout) findViewById(2131362347);
		freeSection2ShimmerLeft = (ShimmerFrameLayout) findViewById(2131362549);
		freeSection2ShimmerCenter = (ShimmerFrameLayout) findViewById(2131362550);
		freeSection2ShimmerRight = (ShimmerFrameLayout) findViewById(2131362551);
		freeSection2Recycler = (RecyclerView) findViewById(2131362531);
		quickLinkLeft = (LinearLayout) findViewById(2131362359);
		quickLinkCenter = (LinearLayout) findViewById(2131362289);
		quickLinkRight = (LinearLayout) findViewById(2131362360);
		cardLeft = (LinearLayout) findViewById(2131362226);
		cardLeftText = (TextView) findViewById(2131362715);
		cardLeftIcon = (ImageView) findViewById(2131362188);
		cardCenter = (LinearLayout) findViewById(2131362227);
		cardCenterText = (TextView) findViewById(2131362719);
		cardCenterIcon = (ImageView) findViewById(2131362189);
		cardRight = (LinearLayout) findViewById(2131362228);
		cardRightText = (TextView) findViewById(2131362716);
		cardRightIcon = (ImageView) findViewById(2131362190);
		navProfileLayout = (LinearLayout) navView.findViewById(2131362245);
		navHeaderLayout = (LinearLayout) navView.findViewById(2131362327);
		navTopLayout = (LinearLayout) navView.findViewById(2131362318);
		navBannerLayout = (LinearLayout) navView.findViewById(2131362307);
		navActionButton = (LinearLayout) navView.findViewById(2131362370);
		navLogoImage = (ImageView) navView.findViewById(2131362191);
		navTitleLayout = (LinearLayout) navView.findViewById(2131362337);
		navCloseButton = (ImageView) navView.findViewById(2131362001);
		navTitleText = (TextView) navView.findViewById(2131362719);
		navRateItem = (LinearLayout) navView.findViewById(2131362373);
		navShareItem = (LinearLayout) navView.findViewById(2131362374);
		navHelpDeskItem = (LinearLayout) navView.findViewById(2131362375);
		navDeveloperItem = (LinearLayout) navView.findViewById(2131362367);
		navPlaylistItem = (LinearLayout) navView.findViewById(2131362372);
		navUserIcon = (ImageView) navView.findViewById(2131362176);
		navUserText = (TextView) navView.findViewById(2131362694);
		navRateIcon = (ImageView) navView.findViewById(2131361843);
		navRateText = (TextView) navView.findViewById(2131362704);
		navPlaylistIcon = (ImageView) navView.findViewById(2131362518);
		navPlaylistText = (TextView) navView.findViewById(2131362717);
		navShareIcon = (ImageView) navView.findViewById(2131361842);
		navShareText = (TextView) navView.findViewById(2131362709);
		navDeveloperIcon = (ImageView) navView.findViewById(2131362480);
		navDeveloperText = (TextView) navView.findViewById(2131362716);
		navHelpDeskIcon = (ImageView) navView.findViewById(2131362085);
		navHelpDeskText = (TextView) navView.findViewById(2131362718);
		spPrefs = getSharedPreferences("sp", MODE_PRIVATE);
		itemsPrefs = getSharedPreferences("items", MODE_PRIVATE);
		// Plain builders placed here are replaced in initScreen before any dialog is shown.
		snifferDialogBuilder = new AlertDialog.Builder(this);
		exitDialogBuilder = new AlertDialog.Builder(this);
		keyStorePrefs = getSharedPreferences("keyStore", MODE_PRIVATE);
		firebaseAuth = FirebaseAuth.getInstance();
		appPrefs = getSharedPreferences("app", MODE_PRIVATE);
		inAppPrefs = getSharedPreferences("Inapp", MODE_PRIVATE);
		mainRequest = new RequestParams(this);
		infoDialogBuilder = new AlertDialog.Builder(this);
		linkRequest = new RequestParams(this);
		extraRequest = new RequestParams(this);
		confirmDialogBuilder = new AlertDialog.Builder(this);
		notificationPrefs = getSharedPreferences("notification", MODE_PRIVATE);
		messageDialogBuilder = new AlertDialog.Builder(this);
		// Click, page-change, scroll and WebViewClient hooks. Each handler is built with this
		// activity, so it can call back through the static accessors.
		drawerButton.setOnClickListener(new DrawerOpenClickListener(this));
		shareButton.setOnClickListener(new ShareDialogClickListener(this));
		bannerWebView.setWebViewClient(new HomeWebViewClient(this));
		bannerPager.addOnPageChangeListener(new BannerPageChangeListener(this));
		liveEventsList.addOnScrollListener(new HomeScrollListener(this));
		liveEventsSeeAll.setOnClickListener(new LiveEventClickListener(this));
		playlistsWebView.setWebViewClient(new PlaylistsWebViewClient(this));
		playlistsRecycler.addOnScrollListener(new HomeScrollListenerA(this));
		playlistsSeeAll.setOnClickListener(new PlaylistsSeeAllClickListener(this));
		zongWebView.setWebViewClient(new ZongWebViewClient(this));
		zongTvRecycler.addOnScrollListener(new HomeScrollListenerB(this));
		zongSeeAll.setOnClickListener(new ZongtvClickListener(this));
		freeSection1WebView.setWebViewClient(new FreeSection1WebViewClient(this));
		freeSection1Recycler.addOnScrollListener(new HomeScrollListenerC(this));
		freeSection1SeeAll.setOnClickListener(new HomeSectionClickListener(this));
		freeSection2SeeAll.setOnClickListener(new OpenSectionClickListener(this));
		freeSection2Recycler.addOnScrollListener(new FreeSection2ScrollListener(this));
		quickLinkLeft.setOnClickListener(new FavoriteToggleClickListener(this));
		quickLinkCenter.setOnClickListener(new HomeClickListener(this));
		quickLinkRight.setOnClickListener(new SearchButtonClickListener(this));
		// Attaching a child listener makes the database client report every existing child first,
		// then later additions, changes and removals. Each row's data can therefore arrive after
		// the cached JSON has been shown.
		configChildListener = new ConfigChildListener(this);
		homeRef.addChildEventListener(configChildListener);
		sliderChildListener = new SliderChildListener(this);
		mainInappRef.addChildEventListener(sliderChildListener);
		homeChildListener = new HomeChildListener(this);
		zongRef.addChildEventListener(homeChildListener);
		alternateLinkCallback = new AlternateLinkResponseHandler(this);
		linkCallback = new LinkResponseHandler(this);
		homeChildEventListener = new HomeChildEventListener(this);
		liveEventsRef.addChildEventListener(homeChildEventListener);
		infoChildListener = new InfoChildListener(this);
		playlistsRef.addChildEventListener(infoChildListener);
		homeCallback = new HomeResponseCallback(this);
		notificationsChildListener = new HomeChildEventListener2(this);
		notificationsRef.addChildEventListener(notificationsChildListener);
		updateCheckListener = new UpdateCheckListener(this);
		updatesRef.addChildEventListener(updateCheckListener);
		pageChildListener = new PageChildEventListener(this);
		section2Ref.addChildEventListener(pageChildListener);
		section1ChildListener = new HomeChildListener2(this);
		section1Ref.addChildEventListener(section1ChildListener);
		sectionTitleListener = new SectionTitleListener(this);
		sectionsTitleRef.addChildEventListener(sectionTitleListener);
		// Drawer entries. Each item gets its own listener instance built with this activity.
		navProfileLayout.setOnClickListener(new NoOpListener(this));
		navActionButton.setOnClickListener(new ExitAppListener(this));
		navCloseButton.setOnClickListener(new CloseDrawerListener(this));
		navRateItem.setOnClickListener(new AboutUsListener(this));
		navShareItem.setOnClickListener(new TelegramChannelClickListener(this));
		navHelpDeskItem.setOnClickListener(new WhatsappChannelClickListener(this));
		navDeveloperItem.setOnClickListener(new OtherAppsClickListener(this));
		navPlaylistItem.setOnClickListener(new YouTubeChannelListener(this));
		// Five fields share the HomeCompleteListener class and four share LoginResultListener.
		// Each is still a separate instance.
		sendVerifyListener = new HomeCompleteListener(this);
		resetPasswordListener = new HomeCompleteListener(this);
		deleteAccountListener = new HomeCompleteListener(this);
		voidCompleteListener = new HomeCompleteListener(this);
		loginResultListener = new LoginResultListener(this);
		authCompleteListener = new HomeCompleteListener(this);
		signInResultListener = new LoginResultListener(this);
		signUpResultListener = new LoginResultListener(this);
		resetResultListener = new LoginResultListener(this);
		homeCompleteListener = new HomeCompleteListener(this);
	}
	
	private void initScreen() {
		/* Check for welcome key to recheck activity */
		if (!getIntent().hasExtra("welcome")) {
			// The gate fails in three cases: the extra is missing, it is an empty string, or it is
			// any other text. Matching is case-sensitive, so "Welcome" fails. finishAffinity only
			// asks the system to finish, so the rest of this method still runs.
			AppUtils.showToast(getApplicationContext(), "Not Login Done");
			finishAffinity();
		}
		else {
			if (getIntent().getStringExtra("welcome").equals("")) {
				AppUtils.showToast(getApplicationContext(), "Not Login Done");
				finishAffinity();
			}
			else {
				if (!getIntent().getStringExtra("welcome").equals("welcome")) {
					AppUtils.showToast(getApplicationContext(), "Not Login Done");
					finishAffinity();
				}
			}
		}
		/* Load the logos into the logo slider */
		loadLogos();
		// The receiver stays registered under this action for as long as the activity holds it.
		// This class passes the receiver no other state.
		registerReceiver(homeBroadcastReceiver, new IntentFilter("com.dplay.CHNGE_SLIDE"));
		/* Style the drawer views */
		styleViews();
		/* Apply general appearance which includes barcolor and fonts */
		setupAppearance();
		// Both icons are white at rest and red while pressed.
		tintIcon(drawerButton, "#ffffff", "#FE0000");
		tintIcon(shareButton, "#ffffff", "#FE0000");
		/* Load the saved playlists */
		loadPlaylists();
		/* Hide scrollbars */
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.setHorizontalScrollBarEnabled(false);
		// These builders replace the ones from initViews. Titles, buttons and icons set later go
		// onto these themed instances.
		snifferDialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
		exitDialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
		infoDialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
		messageDialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
		// Only the info builder gets this icon. The others keep the default.
		infoDialogBuilder.setIcon(2131230999);
		// Hidden until styleShimmers in onStart finds "logo1" in appPrefs and makes it visible
		// again.
		logoContainer.setVisibility(View.GONE);
		confirmDialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
		// Called again at the end of this method. With AdMob enabled and no "Interstitial ID",
		// each call queues its own HomeTimerTask 500 ms out, and adLoadTask keeps only the second.
		scheduleInterstitial();
		// A date string is computed here, but this class only stores it. Other classes read it
		// through getTodayDate.
		todayDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
		/* Ask for the notification permission */
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Request code 1000 identifies this permission request. The request is skipped when
			// the check does not return PERMISSION_DENIED.
			if (checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_DENIED) {
				requestPermissions(new String[]{
						"android.permission.POST_NOTIFICATIONS"}, 1000);
			}
		}
		/* Initialize Unity Ads */
		if (inAppPrefs.contains("Unity Visibility")) {
			if (inAppPrefs.getString("Unity Visibility", "").equals("Enable")) {
				if (inAppPrefs.contains("Unity Game ID")) {
					unityInitTask = new AdInitTimerTask(this);
					timer.schedule(unityInitTask, 500);
				}
				else {
					if (!inAppPrefs.contains("Unity Game ID")) {
						if (defaultConfig.containsKey("Unity Game ID")) {
							unityInitTask = new UnityInitTimerTask(this);
							timer.schedule(unityInitTask, 500);
						}
					}
				}
				pendingTask = new AdLoadTimerTask(this);
				timer.schedule(pendingTask, 120000);
			}
		}
		else {
			if (!inAppPrefs.contains("Unity Visibility")) {
				// Without the preference, defaultConfig's "Visibility" decides. When it is
				// "Enable", no game ID is saved and defaultConfig holds one, InfoUnityInitTask
				// runs after 500 ms. RewardedAdLoadTask is queued for two minutes whenever the
				// game ID preference is absent.
				if (defaultConfig.containsKey("Visibility")) {
					if (defaultConfig.get("Visibility").toString().equals("Enable")) {
						if (!inAppPrefs.contains("Unity Game ID")) {
							if (inAppPrefs.contains("Unity Game ID")) {
								unityInitTask = new InfoAdTask(this);
								timer.schedule(unityInitTask, 500);
							}
							else {
								if (!inAppPrefs.contains("Unity Game ID")) {
									if (defaultConfig.containsKey("Unity Game ID")) {
										unityInitTask = new InfoUnityInitTask(this);
										timer.schedule(unityInitTask, 500);
									}
								}
							}
							pendingTask = new RewardedAdLoadTask(this);
							timer.schedule(pendingTask, 120000);
						}
					}
				}
			}
		}
		checkRewardedAd();
		scheduleInterstitial();
	}
	
	@Override
	public void onBackPressed() {
		// A back press with the drawer open only closes the drawer. The exit prompt appears only
		// when the drawer is already closed.
		if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
			drawerLayout.closeDrawer(GravityCompat.START);
		}
		else {
			/* Prompt with an alert dialog when back button is clicked */
			exitDialogBuilder.setTitle("Warning \u26a0 ");
			// The same builder is reused on every press. Each setter overwrites the last value,
			// and create() builds a new dialog, so buttons do not pile up.
			exitDialogBuilder.setMessage("Are You Sure To Exit ?");
			exitDialogBuilder.setPositiveButton("Yes", new ExitDialogOkListener(this));
			exitDialogBuilder.setNegativeButton("Not Now!", new DismissDialogListener(this));
			exitDialogBuilder.create().show();
		}
	}
	
	@Override
	protected void onDestroy() {
		// Each reference drops the same listener instance that initViews attached. Otherwise
		// database callbacks would keep arriving and keep this activity reachable after it is
		// destroyed.
		homeRef.removeEventListener(configChildListener);
		mainInappRef.removeEventListener(sliderChildListener);
		zongRef.removeEventListener(homeChildListener);
		liveEventsRef.removeEventListener(homeChildEventListener);
		playlistsRef.removeEventListener(infoChildListener);
		notificationsRef.removeEventListener(notificationsChildListener);
		updatesRef.removeEventListener(updateCheckListener);
		section2Ref.removeEventListener(pageChildListener);
		section1Ref.removeEventListener(section1ChildListener);
		sectionsTitleRef.removeEventListener(sectionTitleListener);
		// Listeners are detached before super.onDestroy, while the fields still refer to them.
		super.onDestroy();
	}
	
	@Override
	public void onStart() {
		// onStart runs on every return to the foreground, not just the first. Every row adapter is
		// rebuilt from the cached JSON, and every check below runs again each time.
		super.onStart();
		// With no cached first logo, HomeBannerTimerTask is queued one second out on the shared
		// timer.
		if (!appPrefs.contains("logo1")) {
			bannerTimerTask = new HomeBannerTimerTask(this);
			timer.schedule(bannerTimerTask, 1000);
		}
		/* Set the horizontal scrolling orientation */
		logoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		/* Apply shimmer shape and color */
		logoShimmer.setBackground(new RoundedBorderDrawable(this).applyCornerAndColor(20, (int)0xffe0e0e0));
		logoShimmer.setElevation((float)(8));
		// The rows are loaded before styleShimmers. styleShimmers then swaps each placeholder for
		// its list when the matching cache key exists.
		loadLiveEvents();
		styleShimmers();
		loadZongTv();
		loadFreeSection1();
		loadFreeSection2();
		// styleCards shapes the section markers and "see all" labels, then plays their scale
		// animation once.
		styleCards();
		/* Check for welcome key to recheck activity */
		if (!getIntent().hasExtra("welcome")) {
			AppUtils.showToast(getApplicationContext(), "Not Login Done");
			finishAffinity();
		}
		else {
			if (getIntent().getStringExtra("welcome").equals("")) {
				AppUtils.showToast(getApplicationContext(), "Not Login Done");
				finishAffinity();
			}
			else {
				if (!getIntent().getStringExtra("welcome").equals("welcome")) {
					AppUtils.showToast(getApplicationContext(), "Not Login Done");
					finishAffinity();
				}
			}
		}
		/* Check if user is already logged in , if no then open the login screen */
		if (FirebaseAuth.getInstance().getCurrentUser() == null) {
			loginIntent.setClass(getApplicationContext(), LoginActivity.class);
			loginIntent.putExtra("welcome", "welcome");
			startActivity(loginIntent);
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			finish();
		}
		/* Apply color filters and card backgrounds */
		cardLeftIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
		cardCenterIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
		cardRightIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY);
		// Colors are passed as packed ARGB ints. Opaque colors have the top alpha bit set, which
		// makes them negative in Java. Each card gets a radius of 100.
		cardLeft.setBackground(new RoundedBackgroundDrawable2(this).applyCornerAndColor(100, -1568477));
		cardCenter.setBackground(new SelectedCornerBackground(this).setRadiusAndColorAlt(100, -15461356));
		cardRight.setBackground(new CornerBackground(this).setRadiusAndColor(100, -15461356));
		/* Apply typeface */
		cardLeftText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/eurak2.ttf"), 0);
		cardCenterText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/eurak2.ttf"), 0);
		cardRightText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/eurak2.ttf"), 0);
		/* Check and compare package name of your apk */
		if (getApplicationContext().getPackageName().equals(inAppPrefs.getString("n.pkg", ""))) {
			
		}
		else {
			finishAffinity();
		}
		/* Close the app if the su binary can be run */
		try {
			// exec succeeds only when an executable named su is found on the search path. The
			// process is started and destroyed at once. When there is none, the IOException lands in
			// the empty catch and the app keeps running.
			Runtime.getRuntime().exec("su").destroy();
			finishAffinity();
		}
		catch (Exception e) {}
		if (!inAppPrefs.contains("Banner ID")) {
			remoteConfig.containsKey("Banner ID");
		}
		/* Load the url on the three web views */
		if (inAppPrefs.contains("url")) {
			zongWebView.loadUrl(inAppPrefs.getString("url", ""));
			freeSection1WebView.loadUrl(inAppPrefs.getString("url", ""));
			playlistsWebView.loadUrl(inAppPrefs.getString("url", ""));
		}
		else {
			if (remoteConfig.containsKey("url")) {
				zongWebView.loadUrl(remoteConfig.get("url").toString());
				freeSection1WebView.loadUrl(remoteConfig.get("url").toString());
				playlistsWebView.loadUrl(remoteConfig.get("url").toString());
			}
		}
		// A saved section title replaces the layout's text only when it is non-empty. Otherwise
		// the text from the layout stays.
		if (inAppPrefs.contains("Section1 Title")) {
			if (!inAppPrefs.getString("Section1 Title", "").equals("")) {
				freeSection1Title.setText(inAppPrefs.getString("Section1 Title", ""));
			}
		}
		if (inAppPrefs.contains("Section2 Title")) {
			if (!inAppPrefs.getString("Section2 Title", "").equals("")) {
				freeSection2Title.setText(inAppPrefs.getString("Section2 Title", ""));
			}
		}
		/* Hide the navigation bar in sticky immersive mode */
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		/* Check the installed applications for sniffers */
		checkSniffers();
		// A detected VPN only changes the status text here. blockVpn is the method that finishes
		// the app on the same test.
		if (isVpnActive()) {
			statusText.setText("vpn");
		}
	}
	
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// onPostCreate runs after onStart on first creation. With AdMob on and a "Rewarded ID"
		// saved, it queues HomeRefreshTimerTask two minutes out and overwrites pendingTask.
		if (inAppPrefs.contains("Admob Visibility")) {
			if (inAppPrefs.getString("Admob Visibility", "").equals("Enable")) {
				if (inAppPrefs.contains("Rewarded ID")) {
					pendingTask = new HomeRefreshTimerTask(this);
					timer.schedule(pendingTask, 120000);
				}
			}
		}
	}
	
	public void setBarColors(final String _statusBar, final String _navigationBar) {
		// The test is strictly greater than Lollipop, so bar colors apply from API 22 upward.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// Any '#' is stripped, then one is prepended, so "000000" and "#000000" both parse to
			// black.
			w.setStatusBarColor(Color.parseColor("#".concat(_statusBar.replace("#", ""))));
			w.setNavigationBarColor(Color.parseColor("#".concat(_navigationBar.replace("#", ""))));
		}
	}
	
	
	public void applyRipple(final View _view, final String _backgroundColor, final String _rippleColor, final double _cornerRadius, final double _strokeWidth, final String _strokeColor) {
		// Right corners are rounded to 100 px and left corners stay square. The radii come in x,y
		// pairs in the order top-left, top-right, bottom-right, bottom-left, and this fixed array
		// sets them.
		GradientDrawable gd = new GradientDrawable();
		// The background and ripple colors go straight to parseColor and must include '#'. The
		// stroke color may omit it.
		gd.setColor(Color.parseColor(_backgroundColor));
		gd.setCornerRadii(new float[] { 0, 0, 100, 100, 100, 100, 0, 0 });
		gd.setStroke((int)_strokeWidth, Color.parseColor("#".concat(_strokeColor.replace("#", ""))));
		// With a null mask, the ripple is clipped to the gradient's shape. The single empty state
		// set applies the ripple color in every state.
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_rippleColor)}), gd, null));
	}
	
	
	public void setRipple(final String _color, final View _view) {
		ColorStateList clrStateList = new ColorStateList(
					new int[][]{
						new int[]{}
					},
					new int[] {
						Color.parseColor(_color)
					}
				);
		// With no content and no mask, the ripple is unbounded. It grows from the touch point and
		// may draw outside the view.
		android.graphics.drawable.RippleDrawable rd = new android.graphics.drawable.RippleDrawable(
				clrStateList, null, null);
		_view.setBackground(rd);
	}
	
	
	public void tintIcon(final ImageView _imageview, final String _defaultColor, final String _pressedColor) {
		// ColorStateList uses the first spec that matches. The first spec matches when the view is
		// not pressed, and the second when it is.
		int[][] states = new int[][]{
			new int[] {-android.R.attr.state_pressed},
			new int[] {android.R.attr.state_pressed}
		};
		int[] colors = new int[]{
			Color.parseColor(_defaultColor),
			Color.parseColor(_pressedColor)
		};
		android.content.res.ColorStateList myList= new android.content.res.ColorStateList(states, colors);
		_imageview.setImageTintList(myList);
	}
	
	
	public void setCornerBackground(final View _view, final String _backgroundColor, final String _rippleColor, final double _cornerRadius, final double _strokeWidth, final String _strokeColor) {
		GradientDrawable normalDrawable = new GradientDrawable();
		normalDrawable.setColor(Color.parseColor(_backgroundColor));
		// One radius for all four corners. Width and radius are truncated or cast from double, so
		// 15.7 gives a 15 px stroke.
		normalDrawable.setCornerRadius((float)_cornerRadius);
		normalDrawable.setStroke((int)_strokeWidth, Color.parseColor("#"+_strokeColor.replace("#", "")));
		_view.setBackground(new RippleDrawable(new ColorStateList(new int[][]{new int[]{}}, new int[]{Color.parseColor(_rippleColor)}), normalDrawable, null));
	}
	
	
	public void styleViews() {
		((LinearLayout) findViewById(2131361840)).setBackgroundDrawable(new ColorDrawable(0x00000000));
		navTitleText.setTextSize((float) 22);
		// Profile block: black with a white 5 px stroke and radius 80. The same black for fill and
		// ripple gives no visible ripple change.
		setCornerBackground(navProfileLayout, "#000000", "#000000", 80, 5, "#ffffff");
		setRipple("#e0e0e0", navCloseButton);
		setRipple("#e0e0e0", navUserIcon);
		setCornerBackground(navRateItem, "#C3121C", "#f5f5f5", 15, 0, "#ffffff");
		setRipple("#90A4AE", navRateIcon);
		setCornerBackground(navShareItem, "#000000", "#CFD8DC", 15, 3, "#ffffff");
		setRipple("#90A4AE", navShareIcon);
		setCornerBackground(navDeveloperItem, "#000000", "#CFD8DC", 15, 3, "#ffffff");
		setRipple("#90A4AE", navDeveloperIcon);
		setCornerBackground(navPlaylistItem, "#000000", "#CFD8DC", 15, 3, "#ffffff");
		setRipple("#90A4AE", navPlaylistIcon);
		setCornerBackground(navHelpDeskItem, "#000000", "#CFD8DC", 15, 3, "#ffffff");
		setRipple("#e0e0e0", navHelpDeskIcon);
		// The action button gets rounded right corners and a 3 px red stroke, with a white ripple
		// on black.
		applyRipple(navActionButton, "#000000", "#ffffff", 0, 3, "#C3121C");
	}
	
	
	public void setupAppearance() {
		/* Statusbar    Navigationbar */
		setFont("product_sans_medium");
		// The toolbar is hidden, so its drawer toggle icon never shows. Drawer access goes through
		// drawerButton.
		toolbar.setVisibility(View.GONE);
		setBarColors("#000000", "#000000");
	}
	
	
	public void setFont(final String _name) {
		// For example, "product_sans_medium" becomes "fonts/product_sans_medium.ttf" inside the
		// assets folder.
		fontPath = "fonts/".concat(_name.concat(".ttf"));
		applyFontRecursive(this, this.getWindow().getDecorView());
	}
	
	
	private void applyFontRecursive(final android.content.Context context, final android.view.View view) {
		try {
			// A new Typeface is created at every node. If the asset is missing, the root call
			// throws before recursing, so one toast appears and no view changes.
			android.graphics.Typeface typeface = android.graphics.Typeface.createFromAsset(getAssets(), fontPath);
			// Groups are walked depth-first. Only leaf views reach the type checks below.
			if (view instanceof android.view.ViewGroup) {
				
				android.view.ViewGroup viewGroup = (android.view.ViewGroup) view;
				for (int i = 0;
				i < viewGroup.getChildCount();
				i++) {
					
					applyFontRecursive(context, viewGroup.getChildAt(i));
				}
				
			}
			else {
				
				// EditText and Button both extend TextView, so this first check is the branch that
				// applies the typeface to them.
				if ((view instanceof TextView)) {
					
					((android.widget.TextView) view).setTypeface(typeface);
				}
				else {
					
					if ((view instanceof EditText)) {
						
						((android.widget.EditText) view).setTypeface(typeface);
					}
					else {
						
						if ((view instanceof Button)) {
							
							((android.widget.Button) view).setTypeface(typeface);
						}
					}
				}
			}
		}
		catch (Exception e) {
			AppUtils.showToast(getApplicationContext(), "Error Loading Font");
		}
	}
	
	
	public void showSnifferDialog(final AlertDialog.Builder _dialog, final String _package, final String _title, final String _message, final String _exitAction, final boolean _cancel) {
		final PackageManager pm = getPackageManager();
		try {
			
			// getPackageInfo throws NameNotFoundException when the package is not installed, so
			// the dialog is only built for an installed package.
			pm.getPackageInfo(_package, PackageManager.GET_ACTIVITIES);
			_dialog.setTitle(_title);
			// With _cancel false, back presses and outside taps don't close it. The positive
			// button is the only way out.
			_dialog.setCancelable(_cancel);
			_dialog.setMessage(_message);
			// The package name goes to the button's listener. The shared builder is overwritten on
			// each match, and every create() shows a separate dialog.
			_dialog.setPositiveButton(_exitAction, new UninstallClickListener2(this, _package));
			_dialog.create().show();
			
		}
		catch (PackageManager.NameNotFoundException e) {
			// 	Not Installed
		}
	}
	
	
	public void checkSniffers() {
		// Each package is checked on its own, so one installed package yields one dialog and
		// several yield several stacked dialogs. The check runs on every onStart.
		showSnifferDialog(snifferDialogBuilder, "bin.mt.vip.clone", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showSnifferDialog(snifferDialogBuilder, "com.guoshi.httpcanary", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showSnifferDialog(snifferDialogBuilder, "bin.mt.plus", "Sniffer Detected", "Please uninstall Mt manager to continue", "Exit", false);
		showSnifferDialog(snifferDialogBuilder, "com.httpcanary.premium", "Sniffer Detected", "Please uninstall HttpCanary to continue", "Exit", false);
		showSnifferDialog(snifferDialogBuilder, "com.greyshirts.sslcapture", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
		showSnifferDialog(snifferDialogBuilder, "com.guoshi.httpcanary.premium", "Sniffer Detected", "Please uninstall Ssl Capture to continue", "Exit", false);
	}
	
	
	public void _clickAnimation(final View _view) {
		// Scales from 90% to 100% on both axes, pivoting at half the width and 70% of the height.
		android.view.animation.ScaleAnimation scale = new android.view.animation.ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.5f, android.view.animation.Animation.RELATIVE_TO_SELF, 0.7f);
		
		scale.setDuration(300);
		// fillAfter keeps the view at full scale after the 300 ms run. This class calls it from
		// styleCards, not from a click.
		scale.setFillAfter(true);
		
		_view.startAnimation(scale);
	}
	
	
	public void loadLogos() {
		/* Take each logo from the saved preferences, else from the loaded logo data */
		if (this.appPrefs.contains("logo1")) {
			HashMap<String, Object> logo1 = new HashMap<>();
			logo1.put("image", appPrefs.getString("logo1", ""));
			logoList.add(logo1);
		}
		else {
			if (!appPrefs.contains("logo1")) {
				if (logoData.containsKey("logo1")) {
					HashMap<String, Object> logo1 = new HashMap<>();
					logo1.put("image", logoData.get("logo1").toString());
					logoList.add(logo1);
				}
			}
		}
		if (this.appPrefs.contains("logo2")) {
			HashMap<String, Object> logo2 = new HashMap<>();
			logo2.put("image", appPrefs.getString("logo2", ""));
			logoList.add(logo2);
		}
		else {
			if (!appPrefs.contains("logo2")) {
				if (logoData.containsKey("logo2")) {
					HashMap<String, Object> logo2 = new HashMap<>();
					logo2.put("image", logoData.get("logo2").toString());
					logoList.add(logo2);
				}
			}
		}
		if (this.appPrefs.contains("logo3")) {
			HashMap<String, Object> logo3 = new HashMap<>();
			logo3.put("image", appPrefs.getString("logo3", ""));
			logoList.add(logo3);
		}
		else {
			if (!appPrefs.contains("logo3")) {
				if (logoData.containsKey("logo3")) {
					HashMap<String, Object> logo3 = new HashMap<>();
					logo3.put("image", logoData.get("logo3").toString());
					logoList.add(logo3);
				}
			}
		}
		if (this.appPrefs.contains("logo4")) {
			HashMap<String, Object> logo4 = new HashMap<>();
			logo4.put("image", appPrefs.getString("logo4", ""));
			logoList.add(logo4);
		}
		else {
			if (!appPrefs.contains("logo4")) {
				if (logoData.containsKey("logo4")) {
					HashMap<String, Object> logo4 = new HashMap<>();
					logo4.put("image", logoData.get("logo4").toString());
					logoList.add(logo4);
				}
			}
		}
		if (this.appPrefs.contains("logo5")) {
			HashMap<String, Object> logo5 = new HashMap<>();
			logo5.put("image", appPrefs.getString("logo5", ""));
			logoList.add(logo5);
		}
		else {
			if (!appPrefs.contains("logo5")) {
				if (logoData.containsKey("logo5")) {
					HashMap<String, Object> logo5 = new HashMap<>();
					logo5.put("image", logoData.get("logo5").toString());
					logoList.add(logo5);
				}
			}
		}
		// The pager and the recycler share the one logoList instance, so both show the same
		// entries in the same order.
		bannerPager.setAdapter(new SliderPagerAdapter(this, logoList));
		logoRecycler.setAdapter(new ChannelAdapter2(this, logoList));
		/* Set horizontal scroll direction */
		logoRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		// Both counters start at 0 before the first tick, so the advance task begins from the
		// first slide.
		slidePosition = 0;
		slideOffset = 0;
		slideAdvanceTask = new SlideAdvanceTimerTask(this);
		// No initial delay, so the first run is immediate, then one run every 3000 ms at a fixed
		// rate on the timer thread. The task is scheduled once per loadLogos call.
		timer.scheduleAtFixedRate(slideAdvanceTask, 0, 3000);
	}
	
	
	public void loadPlaylists() {
		// The current list, possibly empty, is bound first, so the row has an adapter even with no
		// cache.
		playlistsRecycler.setAdapter(new CardAdapter(this, playlistsData));
		playlistsRecycler.setLayoutManager(new LinearLayoutManager(this));
		// The second layout manager replaces the first, and the row scrolls horizontally.
		playlistsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		playlistsRecycler.smoothScrollToPosition((int)0);
		// Only a non-empty cached string is parsed. Malformed JSON makes Gson throw, and nothing
		// here catches it.
		if (!inAppPrefs.getString("Playlists", "").equals("")) {
			playlistsData = (new Gson()).fromJson(inAppPrefs.getString("Playlists", ""), new HomeListTypeToken(this).getType());
			// The adapter is rebuilt because the field now holds a new list, not the one the first
			// adapter received.
			playlistsRecycler.setAdapter(new CardAdapter(this, playlistsData));
		}
		/* Vertical scroll bar invisible */
		playlistsRecycler.setVerticalScrollBarEnabled(false);
		
	}
	
	
	public String decodeBase64(final String _data) {
		String _text = "";
		try {
			// DEFAULT accepts standard Base64 with line breaks. For example, "aGk=" gives the
			// bytes of "hi", and those bytes are then read as UTF-8.
			byte[] bytes = android.util.Base64.decode(_data, android.util.Base64.DEFAULT);
			_text = new String(bytes, "UTF-8");
		}
		catch (Exception e) {
			// Invalid input does not throw. It returns "Error : " followed by the exception text,
			// which a caller gets as an ordinary string.
			_text = "Error : ".concat(e.toString());
		}
		return _text;
		
	}
	
	
	public void setMarqueeText(final TextView _text, final String _innerText) {
		_text.setText(_innerText);
		_text.setSingleLine(true);
		_text.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
		// A marquee only scrolls when the text is single-line and the view is selected, so all
		// three settings are needed.
		_text.setSelected(true);
	}
	
	
	public void applyShape(final double _topLeft, final double _topRight, final double _bottomRight, final double _bottomLeft, final String _solidColor, final String _strokeColor, final double _strokeSize, final View _view) {
		GradientDrawable gd = new GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		// Each corner takes its value for both x and y, in the order top-left, top-right,
		// bottom-right, bottom-left.
		gd.setCornerRadii(new float[] { (float)_topLeft,
		(float)_topLeft,
		(float)_topRight,
		(float)_topRight,
		(float)_bottomRight,
		(float)_bottomRight,
		(float)_bottomLeft,
		(float)_bottomLeft
		});
		// Both colors go to parseColor unchanged, so they must include '#'. The stroke size is
		// used as raw pixels.
		gd.setColor(Color.parseColor(_solidColor));
		gd.setStroke((int)_strokeSize, Color.parseColor(_strokeColor));
		_view.setBackground(gd);
	}
	
	
	public void styleCards() {
		// Each section marker gets the same red shape: corner radii of 1 dp on the left and 4 dp
		// on the right, converted through AppUtils.dpToPx, with no stroke.
		applyShape(AppUtils.dpToPx(getApplicationContext(), 1), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 1), "#ff0000", "#ff0000", 0, liveEventsMarker);
		applyShape(AppUtils.dpToPx(getApplicationContext(), 1), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 1), "#ff0000", "#ff0000", 0, playlistsMarker);
		applyShape(AppUtils.dpToPx(getApplicationContext(), 1), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 1), "#ff0000", "#ff0000", 0, zongMarker);
		applyShape(AppUtils.dpToPx(getApplicationContext(), 1), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 1), "#ff0000", "#ff0000", 0, freeSection1Marker);
		applyShape(AppUtils.dpToPx(getApplicationContext(), 1), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 4), AppUtils.dpToPx(getApplicationContext(), 1), "#ff0000", "#ff0000", 0, freeSection2Marker);
		// The "see all" labels get black boxes with 5 dp corners and a white stroke. The stroke is
		// 5 raw pixels, not converted from dp.
		applyShape(AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), "#000000", "#ffffff", 5, liveEventsSeeAll);
		applyShape(AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), "#000000", "#ffffff", 5, playlistsSeeAll);
		applyShape(AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), "#000000", "#ffffff", 5, zongSeeAll);
		applyShape(AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), "#000000", "#ffffff", 5, freeSection1SeeAll);
		applyShape(AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), AppUtils.dpToPx(getApplicationContext(), 5), "#000000", "#ffffff", 5, freeSection2SeeAll);
		// Each label plays the scale animation once, at the time of styling.
		_clickAnimation(liveEventsSeeAll);
		_clickAnimation(playlistsSeeAll);
		_clickAnimation(zongSeeAll);
		_clickAnimation(freeSection1SeeAll);
		_clickAnimation(freeSection2SeeAll);
	}
	
	
	public void loadZongTv() {
		// Same sequence as loadPlaylists, under the cache key "ZongTvActivity" with its own type
		// token and adapter.
		zongTvRecycler.setAdapter(new ChannelAdapter3(this, zongTvList));
		zongTvRecycler.setLayoutManager(new LinearLayoutManager(this));
		zongTvRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		zongTvRecycler.smoothScrollToPosition((int)0);
		if (!inAppPrefs.getString("ZongTvActivity", "").equals("")) {
			zongTvList = (new Gson()).fromJson(inAppPrefs.getString("ZongTvActivity", ""), new HomeMapListTypeToken(this).getType());
			zongTvRecycler.setAdapter(new ChannelAdapter3(this, zongTvList));
		}
		/* Vertical scroll bar invisible */
		zongTvRecycler.setVerticalScrollBarEnabled(false);
		
	}
	
	
	public void dismissProgress() {
		// Does nothing until showProgress has created a dialog. The field is not cleared, so a
		// later call dismisses the same dialog again.
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	
	
	public void showProgress(final String _msg) {
		// A new dialog replaces the field each time. One that is already showing can then no
		// longer be dismissed through dismissProgress.
		progressDialog = new AlertDialog.Builder(this).create();
		View mview = getLayoutInflater().inflate(2131558441, null);
		progressDialog.setView(mview);
		TextView message = mview.findViewById(2131362694);
		message.setText(_msg);
		progressDialog.setCancelable(true);
		// The transparent window background lets only the inflated layout's own shape show.
		progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
		progressDialog.show();
	}
	
	
	public void styleShimmers() {
		// Each skeleton gets a light grey rounded block with radius 15, a transparent ripple and
		// no stroke.
		setCornerBackground(playlistsShimmerLeft, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(playlistsShimmerCenter, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(playlistsShimmerRight, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(zongShimmerLeft, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(zongShimmerCenter, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(zongShimmerRight, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(freeSection1ShimmerLeft, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(freeSection1ShimmerCenter, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(freeSection1ShimmerRight, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(freeSection2ShimmerLeft, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(freeSection2ShimmerCenter, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(freeSection2ShimmerRight, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(liveEventsShimmerLeft, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(liveEventsShimmerCenter, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		setCornerBackground(liveEventsShimmerRight, "#E0E0E0", "#00000000", 15, 0, "#00000000");
		/* Hide the placeholder and show the list once its data is saved */
		if (inAppPrefs.contains("Playlists")) {
			playlistsPlaceholder.setVisibility(View.GONE);
			playlistsRecycler.setVisibility(View.VISIBLE);
		}
		if (inAppPrefs.contains("ZongTvActivity")) {
			zongPlaceholder.setVisibility(View.GONE);
			zongTvRecycler.setVisibility(View.VISIBLE);
		}
		if (inAppPrefs.contains("freesection1")) {
			freeSection1Placeholder.setVisibility(View.GONE);
			freeSection1Recycler.setVisibility(View.VISIBLE);
		}
		if (inAppPrefs.contains("freesection2")) {
			freeSection2Placeholder.setVisibility(View.GONE);
			freeSection2Recycler.setVisibility(View.VISIBLE);
		}
		// The logo area uses appPrefs and "logo1", unlike the rows, which use inAppPrefs.
		if (appPrefs.contains("logo1")) {
			logoShimmer.setVisibility(View.GONE);
			logoContainer.setVisibility(View.VISIBLE);
		}
		if (inAppPrefs.contains("Live Events")) {
			liveEventsPlaceholder.setVisibility(View.GONE);
			liveEventsList.setVisibility(View.VISIBLE);
		}
	}
	
	
	public void loadLiveEvents() {
		// Same sequence as loadPlaylists, under the cache key "Live Events" with PosterAdapter and
		// its own type token.
		liveEventsList.setAdapter(new PosterAdapter(this, liveEventsData));
		liveEventsList.setLayoutManager(new LinearLayoutManager(this));
		liveEventsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		liveEventsList.smoothScrollToPosition((int)0);
		if (!inAppPrefs.getString("Live Events", "").equals("")) {
			liveEventsData = (new Gson()).fromJson(inAppPrefs.getString("Live Events", ""), new HomeDataTypeToken(this).getType());
			liveEventsList.setAdapter(new PosterAdapter(this, liveEventsData));
		}
		/* Vertical scroll bar invisible */
		liveEventsList.setVerticalScrollBarEnabled(false);
		
	}
	
	
	public boolean isVpnActive() {
		try {
			List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
			/* Keeps the name of the last interface that was up */
			String iface = "";
			// The match is tested once per interface, against the most recent up interface's name.
			// A down interface therefore repeats the previous name. For example, wlan0 up and then
			// tun0 down tests "wlan0" twice and returns false.
			for (NetworkInterface intf : interfaces) {
				if (intf.isUp()) {
					iface = intf.getName();
				}
				Log.d("DEBUG", "IFACE NAME: " + iface);
				// Plain substring matches: "tun0" matches on "tun", and "ppp0" matches on "ppp".
				if (iface.contains("tun") || iface.contains("ppp") || iface.contains("pptp")) {
					return true;
				}
			}
		}
		catch (Exception e1) {
			// Any failure, such as a socket error while listing interfaces, is only printed, and
			// the method returns false.
			e1.printStackTrace();
		}
		return false;
	}
	
	
	public void blockVpn() {
		if (isVpnActive()) {
			// Shows a toast and finishes the whole task stack when the same interface test finds a
			// match.
			AppUtils.showToast(getApplicationContext(), "VPN Not Allowed");
			finishAffinity();
		}
	}
	
	
	/**
	 * Schedules HomeTimerTask after 500 ms when AdMob is set to "Enable" and no "Interstitial
	 * ID" is saved.
	 */
	public void scheduleInterstitial() {
		if (inAppPrefs.contains("Admob Visibility")) {
			if (inAppPrefs.getString("Admob Visibility", "").equals("Enable")) {
				if (!inAppPrefs.contains("Interstitial ID")) {
					if (!inAppPrefs.contains("Interstitial ID")) {
						// Each qualifying call queues a new task and overwrites adLoadTask.
						adLoadTask = new HomeTimerTask(this);
						timer.schedule(adLoadTask, 500);
					}
				}
			}
		}
	}
	
	
	public static void sendNotification(HomeActivity activity, String title, String message, String url) {
		// A static entry point, so code outside this class can reach the private showNotification.
		activity.showNotification(title, message, url);
	}
	
	
	private void showNotification(final String _title, final String _message, final String _url) {
		/* Make pending intent for future notification actions */
		Intent intent = new Intent(this, MainActivity.class);
		// CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity at the top of the stack
		// instead of stacking a new one.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// FLAG_IMMUTABLE is required for PendingIntents on recent Android versions. FLAG_ONE_SHOT
		// lets the intent be sent once.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		/* Create sound uri for notification from ringtone manager */
		Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
		/* Create notification builder */
		NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "channelID")
			.setSmallIcon(2131231061)
			.setContentTitle(_title)
			.setContentText(_message)
			. setAutoCancel(true)
			.setSound(defaultSoundUri)
			.setContentIntent(pendingIntent);
		/* Get the notification manager service */
		NotificationManager notificationManager = (NotificationManager)getSystemService(Context.NOTIFICATION_SERVICE);
		/* For Oreo and above create notification channel */
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Creating a channel whose ID already exists leaves its importance and other settings
			// as first created. These values only take effect the first time.
			int importance = NotificationManager.IMPORTANCE_DEFAULT;
			NotificationChannel notificationChannel = new NotificationChannel("channelID", "Channel human readable title", importance);
			notificationChannel.enableLights(true);
			notificationChannel.setLightColor(Color.RED);
			notificationChannel.enableVibration(true);
			notificationChannel.setVibrationPattern(new long[]{100,200,300});
			notificationManager.createNotificationChannel(notificationChannel);
		}
		/* Display a notification with an image if the url is not null else create a simple notification */
		if (_url == null) {
			// The ID is the current time in milliseconds cast to int, keeping the low 32 bits.
			// Notifications posted in different milliseconds get different IDs and don't replace
			// each other.
			notificationManager.notify((int)System.currentTimeMillis(), notificationBuilder.build());
		} else {
			// One-element arrays pass the builder and manager to the Glide target. This branch
			// does not post a notification here; that is left to the target once the bitmap load
			// finishes.
			NotificationCompat.Builder[] mB= {notificationBuilder};
			NotificationManager[] mNB = {notificationManager};
			Glide.with(getApplicationContext()).asBitmap().load(_url).into(new NotificationBitmapTarget(this, mB, mNB));
		}
	}
	
	
	public void showThankYou() {
		AppUtils.showToast(getApplicationContext(), "Thank You\ud83d\ude0d");
	}
	
	
	public void initUnityAds(final String _gameId, final boolean _testing) {
		// The initialisation result arrives at UnityAdsInitListener.
		UnityAds.initialize(HomeActivity.this, _gameId, !_testing, new UnityAdsInitListener(this));
	}
	
	
	public static IUnityAdsLoadListener getUnityLoadListener(HomeActivity activity) {
		return activity.unityLoadListener;
	}
	
	
	public static IUnityAdsShowListener getUnityShowListener(HomeActivity activity) {
		return activity.unityShowListener;
	}
	
	
	public void checkRewardedAd() {
		if (inAppPrefs.contains("Admob Visibility")) {
			if (inAppPrefs.getString("Admob Visibility", "").equals("Enable")) {
				inAppPrefs.contains("Rewarded ID");
			}
		}
	}
	
	
	public void loadFreeSection2() {
		// Same sequence as loadPlaylists, under the cache key "freesection2" with
		// ChannelListAdapter3.
		freeSection2Recycler.setAdapter(new ChannelListAdapter3(this, freeSection2Data));
		freeSection2Recycler.setLayoutManager(new LinearLayoutManager(this));
		freeSection2Recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		freeSection2Recycler.smoothScrollToPosition((int)0);
		if (!inAppPrefs.getString("freesection2", "").equals("")) {
			freeSection2Data = (new Gson()).fromJson(inAppPrefs.getString("freesection2", ""), new FreeSection2TypeToken(this).getType());
			freeSection2Recycler.setAdapter(new ChannelListAdapter3(this, freeSection2Data));
		}
		/* Vertical scroll bar invisible */
		freeSection2Recycler.setVerticalScrollBarEnabled(false);
		
	}
	
	
	public void loadFreeSection1() {
		// Same sequence as loadPlaylists, under the cache key "freesection1" with HomeAdapter and
		// SliderListTypeToken.
		freeSection1Recycler.setAdapter(new HomeAdapter(this, freeSection1Data));
		freeSection1Recycler.setLayoutManager(new LinearLayoutManager(this));
		freeSection1Recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
		freeSection1Recycler.smoothScrollToPosition((int)0);
		if (!inAppPrefs.getString("freesection1", "").equals("")) {
			freeSection1Data = (new Gson()).fromJson(inAppPrefs.getString("freesection1", ""), new SliderListTypeToken(this).getType());
			freeSection1Recycler.setAdapter(new HomeAdapter(this, freeSection1Data));
		}
		/* Vertical scroll bar invisible */
		freeSection1Recycler.setVerticalScrollBarEnabled(false);
		
	}
	
}
