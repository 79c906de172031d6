/*
 * Shows the detail screen for one movie or TV title, whose id, title, image addresses and API key
 * come from the "data" preferences. onCreate binds views and builds the request objects, callbacks
 * and listeners in initViews, then loadData sends four TMDB GET requests (videos, details,
 * recommendations, credits) to movie/ or tv/ paths, chosen by whether a "Dmovie" key exists. Each
 * response goes to its own callback class, and those classes read and write this activity's fields
 * and views through the public static accessors. onPlayClicked opens a server dialog for a movie,
 * or requests the current season for a series. onDestroy cancels the timer tasks, detaches the
 * Firebase child listener and clears three of the WebViews.
 */
package dalremex.tv;

import android.app.AlertDialog;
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
import android.os.Handler;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.jerey.besselloadingviewlib.BesselLoadingView;
import com.kaopiz.kprogresshud.KProgressHUD;

import lanravex.BackButtonListener;
import lanravex.InfoTaskCompleteListener;
import lanravex.InfoCardDrawable;
import lanravex.InfoBadgeDrawable;
import lanravex.InfoPanelDrawable;
import lanravex.InfoOpenWebListener;
import lanravex.InfoDismissTask;
import lanravex.WatchMovieClickListener;
import lanravex.InfoResponseCallback;
import lanravex.InfoChildEventListener;
import lanravex.InfoClickAnimationListener;
import lanravex.TrailerListAdapter;
import lanravex.InfoAuthCompleteListener;
import lanravex.InfoCompleteListener;
import lanravex.InfoAuthResultListener;
import lanravex.InfoSignInListener;
import lanravex.InfoWebViewClient;
import lanravex.DataCallback;
import lanravex.InfoCallback;
import lanravex.InfoShareClickListener;
import lanravex.ScaleTouchListener;
import lanravex.InfoItemClickListener;
import lanravex.DismissClickListener;
import lanravex.AdInitListener;
import lanravex.RequestParams;
import lanravex.InfoNativeAdListener;
import lanravex.RoundedBackground3;
import lanravex.InfoDownloadListener;
import lanravex.InfoAdListener;
import lanravex.InfoWebViewClient2;
import lanravex.PersonAdapter;
import lanravex.ReadMoreBuilder;
import lanravex.InfoSignInListener2;
import lanravex.InfoCompleteListener2;
import lanravex.InfoCompleteListener3;
import lanravex.InfoCompleteListener4;
import lanravex.InfoCompleteListener5;
import lanravex.InfoWebViewClient3;
import lanravex.InfoClickListener;
import lanravex.TrailerResponseCallback;
import lanravex.InfoWebViewClient4;
import lanravex.InfoResponseHandler;
import lanravex.AppUtils;
import lanravex.InfoButtonClickListener;
import lanravex.InfoWebViewClient5;
import lanravex.InfoWebViewClient6;
import lanravex.InfoResponseHandler2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class InfoActivity extends AppCompatActivity {
	
	/**
	 * Shared scheduler for pendingTimerTask and timerTask; onDestroy cancels it, and a cancelled
	 * Timer refuses any later schedule call.
	 */
	private Timer timer = new Timer();
	
	/**
	 * Season requested by onPlayClicked, held as a double and cast to long for the path (2.0
	 * becomes "2"); loadData sets it to 1 when "Dmovie" exists, otherwise it stays 0 until a
	 * setter changes it.
	 */
	private double seasonNumber = 0;
	/**
	 * Index of the chosen trailer, kept as a double like the other counters here; loadData resets
	 * it to zero() on every load.
	 */
	private double selectedTrailerIndex = 0;
	private double voteAverage = 0;
	private double videoIndex = 0;
	
	/**
	 * loadData sets this to true before the trailer request goes out, so a reader sees true until
	 * something calls setNoTrailer(false).
	 */
	private boolean noTrailer = false;
	
	/**
	 * The stored id with ".0" removed, so an id saved as the text of a double, for example
	 * "1399.0", becomes "1399" before it goes into any request path.
	 */
	private String cleanId = "";
	/**
	 * YouTube video key that loadTrailer URI-encodes into the embed frame; empty until set through
	 * setTrailerKey.
	 */
	private String trailerKey = "";
	
	/**
	 * Task cancelled by onBackPressed and onDestroy; it may stay null, which cancelTask tolerates.
	 */
	private TimerTask pendingTimerTask;
	private TimerTask timerTask;
	/**
	 * Most recent grid built by setupGridView; each call replaces it with a new GridView.
	 */
	private GridView castGrid;
	
	private LinearLayout rootLayout;
	private WebView firstWebView;
	private WebView secondWebView;
	private LinearLayout tabContainer;
	private ScrollView scrollView;
	private ImageView backButton;
	private LinearLayout posterLayout;
	private ImageView headerImage;
	private TextView typeText;
	private TextView durationText;
	private TextView statusText;
	private LinearLayout trailerLayout;
	private RelativeLayout overlayLayout;
	private LinearLayout buttonContainer;
	private LinearLayout castContainer;
	private ImageView backIcon;
	private LinearLayout seasonContainer;
	private ImageView coverImage;
	private LinearLayout mainContainer;
	private RecyclerView trailerRecycler;
	private RelativeLayout youtubeLayout;
	private WebView youtubeWebView;
	private LinearLayout trailerContainer;
	private LinearLayout playerContainer;
	private BesselLoadingView loadingView;
	private LinearLayout actorsBox;
	private LinearLayout ratingContainer;
	private LinearLayout slideContainer;
	private ImageView menuButton;
	private LinearLayout cardPanel;
	private ImageView ratingImage;
	private ImageView optionIcon;
	private LinearLayout bottomBar;
	private LinearLayout reviewContainer;
	private LinearLayout tabThree;
	private LinearLayout seasonsContainer;
	private WebView thirdWebView;
	private LinearLayout headerContainer;
	private LinearLayout detailsContainer;
	private LinearLayout tvPanel;
	private ListView episodeList;
	private LinearLayout moviePanel;
	private LinearLayout recommendContainer;
	private LinearLayout similarContainer;
	private LinearLayout bottomContainer;
	private CardView mainCard;
	private LinearLayout sectionContainer;
	private CardView secondaryCard;
	private LinearLayout descriptionContainer;
	private ImageView backdropImage;
	private TextView titleText;
	private TextView trailerText;
	private TextView runtimeText;
	private TextView yearText;
	private ImageView posterImage;
	private LinearLayout footerContainer;
	private LinearLayout castLayout;
	private LinearLayout bannerContainer;
	private LinearLayout infoContainer;
	private ImageView playIcon;
	private TextView headerText;
	private ImageView headerImage2;
	private TextView networkText;
	private TextView dateText;
	private TextView subtitleText;
	private TextView releaseText;
	private LinearLayout tabOne;
	private LinearLayout tabTwo;
	private LinearLayout cardContainer;
	private LinearLayout footerPanel;
	private TextView trailerLabel;
	private TextView runtimeLabel;
	private LinearLayout buttonLayout;
	private TextView castLabel;
	private TextView ratingLabel;
	private LinearLayout actorsBox2;
	private TextView genreText;
	private TextView castNameText;
	private TextView tagText;
	private WebView fourthWebView;
	private LinearLayout webPanel;
	private WebView fifthWebView;
	private TextView overviewText;
	private TextView seasonLabel;
	private LinearLayout panelContainer;
	private Button playButton;
	private RecyclerView personRecycler;
	private TextView crewLabel;
	private LinearLayout cardPanel2;
	private HorizontalScrollView scrollArea;
	private LinearLayout gridContainer;
	private TextView sectionTitle;
	private LinearLayout personPanel;
	private LinearLayout galleryContainer;
	private LinearLayout shelfContainer;
	private FrameLayout adFrame;
	private LinearLayout creditsContainer;
	private RecyclerView recommendRecycler;
	private TextView countryText;
	private TextView castCountText;
	private LinearLayout topPanel;
	private TextView recommendTitle;
	private LinearLayout creditsPanel;
	
	/**
	 * Both of these are field initializers, so the database instance and the "TMDB" reference
	 * exist before onCreate runs.
	 */
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	
	private SharedPreferences dataPrefs;
	private SharedPreferences inappPrefs;
	
	private AlertDialog.Builder alertDialogBuilder;
	private AlertDialog.Builder serverDialogBuilder;
	private AlertDialog.Builder seasonDialogBuilder;
	
	/**
	 * Spinner shown by onPlayClicked for a series; it is public so code outside this class can
	 * reach and dismiss it.
	 */
	public KProgressHUD progressHud;
	
	/**
	 * Attached to tmdbRef in initViews and removed in onDestroy, so child events reach it only
	 * while the activity is alive.
	 */
	private ChildEventListener childListener;
	
	/**
	 * Filled from the "api_key" preference in loadData; every request path built in this class
	 * ends with this key.
	 */
	private String apiKey = "";
	
	private HashMap<String, Object> videoMap = new HashMap<>();
	
	private String videoKey = "";
	
	/**
	 * Each request object pairs with one callback; keeping them separate means each response
	 * reaches only the handler for its own query.
	 */
	private RequestParams trailerRequest;
	private DataCallback trailerCallback;
	
	private RequestParams detailsRequest;
	private DataCallback detailsCallback;
	private HashMap<String, Object> infoMap = new HashMap<>();
	
	private String rawJson = "";
	private String infoJson = "";
	private HashMap<String, Object> tmdbMap = new HashMap<>();
	private String genresJson = "";
	private HashMap<String, Object> castMap = new HashMap<>();
	private String productionCountriesJson = "";
	private String castJson = "";
	private String jsonText = "";
	private String resultsJson = "";
	private boolean adShown = false;
	private String imageUrl = "";
	private String downloadFileName = "";
	private HashMap<String, Object> cacheMap = new HashMap<>();
	private String seasonCount = "";
	private String fullOverview = "";
	private String movieTitle = "";
	private HashMap<String, Object> networkMap = new HashMap<>();
	private String imageUrl2 = "";
	private String movieId = "";
	private String episodesJson = "";
	private String responseJson = "";
	private HashMap<String, Object> episodeMap = new HashMap<>();
	private String firstAirDate = "";
	private String genreName = "";
	private HashMap<String, Object> genreMap = new HashMap<>();
	private String countryName = "";
	private boolean adEnabled = false;
	
	/**
	 * Response lists filled and replaced through the static setters; the trailer list is the one
	 * handed to TrailerListAdapter in loadData.
	 */
	private ArrayList<HashMap<String, Object>> officialVideos = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> gridItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> genres = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> recommendItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> productionCountries = new ArrayList<>();
	private ArrayList<String> stringItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> seasonItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> episodeItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> resultList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> castList = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> cardItems = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> genreList = new ArrayList<>();
	
	/**
	 * Firebase node "TMDB"; childListener listens on it for the lifetime of the activity.
	 */
	private DatabaseReference tmdbRef = database.getReference("TMDB");
	
	private RequestParams creditsRequest;
	private DataCallback creditsCallback;
	
	private RequestParams recommendRequest;
	private DataCallback recommendCallback;
	
	private RequestParams seasonRequest;
	private DataCallback seasonCallback;
	private HashMap<String, Object> seasonMap = new HashMap<>();
	
	private String trailerUrl = "";
	private String embedUrl = "";
	private String youtubeId = "";
	private String videoId = "";
	private String embedCode = "";
	
	/**
	 * Auth instance plus completion listeners, one per listener class; initViews builds each of
	 * them once, bound to this activity.
	 */
	private FirebaseAuth firebaseAuth;
	private OnCompleteListener<AuthResult> authListener1;
	private OnCompleteListener<Void> completeListener1;
	private OnCompleteListener<Void> completeListener2;
	private OnCompleteListener<Void> completeListener3;
	private OnCompleteListener<AuthResult> authListener2;
	private OnCompleteListener<AuthResult> authListener3;
	private OnCompleteListener<Void> taskCompleteListener;
	private OnCompleteListener<Void> completeListener4;
	private OnCompleteListener<Void> completeListener5;
	private OnCompleteListener<AuthResult> authListener4;
	
	/**
	 * Intents kept as fields so the listener classes can fill and start them through the static
	 * getters.
	 */
	private Intent shareIntent = new Intent();
	private Intent playIntent = new Intent();
	private Intent launchIntent = new Intent();
	
	// Static accessors used by the listener and callback classes.
	public static Timer getTimer(InfoActivity activity) {
		return activity.timer;
	}
	
	public static String getApiKey(InfoActivity activity) {
		return activity.apiKey;
	}
	
	/**
	 * The collection setters below replace the reference; they do not change the previous map or
	 * list object.
	 */
	public static void setVideoMap(InfoActivity activity, HashMap map) {
		activity.videoMap = map;
	}
	
	public static HashMap getVideoMap(InfoActivity activity) {
		return activity.videoMap;
	}
	
	public static void setVideoKey(InfoActivity activity, String value) {
		activity.videoKey = value;
	}
	
	public static String getVideoKey(InfoActivity activity) {
		return activity.videoKey;
	}
	
	public static HashMap getInfoMap(InfoActivity activity) {
		return activity.infoMap;
	}
	
	public static void setInfoMap(InfoActivity activity, HashMap map) {
		activity.infoMap = map;
	}
	
	public static void setRawJson(InfoActivity activity, String value) {
		activity.rawJson = value;
	}
	
	public static String getRawJson(InfoActivity activity) {
		return activity.rawJson;
	}
	
	public static void setInfoJson(InfoActivity activity, String value) {
		activity.infoJson = value;
	}
	
	public static String getInfoJson(InfoActivity activity) {
		return activity.infoJson;
	}
	
	public static HashMap getTmdbMap(InfoActivity activity) {
		return activity.tmdbMap;
	}
	
	public static void setTmdbMap(InfoActivity activity, HashMap map) {
		activity.tmdbMap = map;
	}
	
	public static void setGenresJson(InfoActivity activity, String value) {
		activity.genresJson = value;
	}
	
	public static String getGenresJson(InfoActivity activity) {
		return activity.genresJson;
	}
	
	public static void setVoteAverage(InfoActivity activity, double value) {
		activity.voteAverage = value;
	}
	
	public static void setProductionCountriesJson(InfoActivity activity, String value) {
		activity.productionCountriesJson = value;
	}
	
	public static String getProductionCountriesJson(InfoActivity activity) {
		return activity.productionCountriesJson;
	}
	
	public static String getCastJson(InfoActivity activity) {
		return activity.castJson;
	}
	
	public static void setCastJson(InfoActivity activity, String value) {
		activity.castJson = value;
	}
	
	public static void setJsonText(InfoActivity activity, String value) {
		activity.jsonText = value;
	}
	
	public static String getJsonText(InfoActivity activity) {
		return activity.jsonText;
	}
	
	public static void setResultsJson(InfoActivity activity, String value) {
		activity.resultsJson = value;
	}
	
	public static String getResultsJson(InfoActivity activity) {
		return activity.resultsJson;
	}
	
	public static void setCastMap(InfoActivity activity, HashMap map) {
		activity.castMap = map;
	}
	
	public static HashMap getCastMap(InfoActivity activity) {
		return activity.castMap;
	}
	
	public static void setImageUrl(InfoActivity activity, String value) {
		activity.imageUrl = value;
	}
	
	public static String getImageUrl(InfoActivity activity) {
		return activity.imageUrl;
	}
	
	public static void setDownloadFileName(InfoActivity activity, String value) {
		activity.downloadFileName = value;
	}
	
	public static void setSeasonCount(InfoActivity activity, String value) {
		activity.seasonCount = value;
	}
	
	public static String getSeasonCountText(InfoActivity activity) {
		return activity.seasonCount;
	}
	
	public static void setMovieTitle(InfoActivity activity, String value) {
		activity.movieTitle = value;
	}
	
	public static String getMovieTitle(InfoActivity activity) {
		return activity.movieTitle;
	}
	
	public static void setImageUrl2(InfoActivity activity, String value) {
		activity.imageUrl2 = value;
	}
	
	public static String getImageUrl2(InfoActivity activity) {
		return activity.imageUrl2;
	}
	
	public static void setMovieId(InfoActivity activity, String value) {
		activity.movieId = value;
	}
	
	public static String getMovieId(InfoActivity activity) {
		return activity.movieId;
	}
	
	public static double getSeasonNumber(InfoActivity activity) {
		return activity.seasonNumber;
	}
	
	public static void setSeasonNumber(InfoActivity activity, double value) {
		activity.seasonNumber = value;
	}
	
	public static void setNetworkMap(InfoActivity activity, HashMap map) {
		activity.networkMap = map;
	}
	
	public static HashMap getNetworkMap(InfoActivity activity) {
		return activity.networkMap;
	}
	
	public static String getCleanId(InfoActivity activity) {
		return activity.cleanId;
	}
	
	public static double getSelectedTrailerIndex(InfoActivity activity) {
		return activity.selectedTrailerIndex;
	}
	
	public static void setSelectedTrailerIndex(InfoActivity activity, double value) {
		activity.selectedTrailerIndex = value;
	}
	
	public static void setTrailerKey(InfoActivity activity, String value) {
		activity.trailerKey = value;
	}
	
	public static String getTrailerKey(InfoActivity activity) {
		return activity.trailerKey;
	}
	
	public static void setVideoIndex(InfoActivity activity, double value) {
		activity.videoIndex = value;
	}
	
	public static double getVideoIndex(InfoActivity activity) {
		return activity.videoIndex;
	}
	
	public static void setNoTrailer(InfoActivity activity, boolean value) {
		activity.noTrailer = value;
	}
	
	public static boolean isNoTrailer(InfoActivity activity) {
		return activity.noTrailer;
	}
	
	public static void setFirstAirDate(InfoActivity activity, String value) {
		activity.firstAirDate = value;
	}
	
	public static void setGenreName(InfoActivity activity, String value) {
		activity.genreName = value;
	}
	
	/**
	 * Replaces the whole list reference; the old list object is not changed or cleared.
	 */
	public static void setOfficialVideos(InfoActivity activity, ArrayList list) {
		activity.officialVideos = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getOfficialVideos(InfoActivity activity) {
		return activity.officialVideos;
	}
	
	public static void setGridItems(InfoActivity activity, ArrayList list) {
		activity.gridItems = list;
	}
	
	public static ArrayList getGridItems(InfoActivity activity) {
		return activity.gridItems;
	}
	
	public static void setGenres(InfoActivity activity, ArrayList list) {
		activity.genres = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getGenres(InfoActivity activity) {
		return activity.genres;
	}
	
	public static ArrayList getRecommendItems(InfoActivity activity) {
		return activity.recommendItems;
	}
	
	public static void setRecommendItems(InfoActivity activity, ArrayList list) {
		activity.recommendItems = list;
	}
	
	public static void setProductionCountries(InfoActivity activity, ArrayList list) {
		activity.productionCountries = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getProductionCountries(InfoActivity activity) {
		return activity.productionCountries;
	}
	
	public static ArrayList getEpisodeItems(InfoActivity activity) {
		return activity.episodeItems;
	}
	
	public static void setResultList(InfoActivity activity, ArrayList list) {
		activity.resultList = list;
	}
	
	public static ArrayList<HashMap<String, Object>> getResultList(InfoActivity activity) {
		return activity.resultList;
	}
	
	public static ArrayList getCardItems(InfoActivity activity) {
		return activity.cardItems;
	}
	
	public static LinearLayout getTrailerLayout(InfoActivity activity) {
		return activity.trailerLayout;
	}
	
	public static ImageView getBackIcon(InfoActivity activity) {
		return activity.backIcon;
	}
	
	public static LinearLayout getSeasonContainer(InfoActivity activity) {
		return activity.seasonContainer;
	}
	
	public static ImageView getCoverImage(InfoActivity activity) {
		return activity.coverImage;
	}
	
	public static RecyclerView getTrailerRecycler(InfoActivity activity) {
		return activity.trailerRecycler;
	}
	
	public static LinearLayout getPlayerContainer(InfoActivity activity) {
		return activity.playerContainer;
	}
	
	public static BesselLoadingView getLoadingView(InfoActivity activity) {
		return activity.loadingView;
	}
	
	public static ImageView getMenuButton(InfoActivity activity) {
		return activity.menuButton;
	}
	
	public static ImageView getOptionIcon(InfoActivity activity) {
		return activity.optionIcon;
	}
	
	public static ListView getEpisodeList(InfoActivity activity) {
		return activity.episodeList;
	}
	
	public static LinearLayout getSimilarContainer(InfoActivity activity) {
		return activity.similarContainer;
	}
	
	public static LinearLayout getSectionContainer(InfoActivity activity) {
		return activity.sectionContainer;
	}
	
	public static TextView getRuntimeText(InfoActivity activity) {
		return activity.runtimeText;
	}
	
	public static TextView getYearText(InfoActivity activity) {
		return activity.yearText;
	}
	
	public static TextView getDateText(InfoActivity activity) {
		return activity.dateText;
	}
	
	public static TextView getRuntimeLabel(InfoActivity activity) {
		return activity.runtimeLabel;
	}
	
	public static TextView getRatingLabel(InfoActivity activity) {
		return activity.ratingLabel;
	}
	
	public static TextView getGenreText(InfoActivity activity) {
		return activity.genreText;
	}
	
	public static TextView getCastNameText(InfoActivity activity) {
		return activity.castNameText;
	}
	
	public static TextView getOverviewText(InfoActivity activity) {
		return activity.overviewText;
	}
	
	public static Button getPlayButton(InfoActivity activity) {
		return activity.playButton;
	}
	
	public static RecyclerView getPersonRecycler(InfoActivity activity) {
		return activity.personRecycler;
	}
	
	public static FrameLayout getAdFrame(InfoActivity activity) {
		return activity.adFrame;
	}
	
	public static RecyclerView getRecommendRecycler(InfoActivity activity) {
		return activity.recommendRecycler;
	}
	
	public static void setPendingTimerTask(InfoActivity activity, TimerTask task) {
		activity.pendingTimerTask = task;
	}
	
	public static TimerTask getPendingTimerTask(InfoActivity activity) {
		return activity.pendingTimerTask;
	}
	
	public static Intent getShareIntent(InfoActivity activity) {
		return activity.shareIntent;
	}
	
	public static SharedPreferences getDataPrefs(InfoActivity activity) {
		return activity.dataPrefs;
	}
	
	public static RequestParams getSeasonRequest(InfoActivity activity) {
		return activity.seasonRequest;
	}
	
	public static DataCallback getSeasonCallback(InfoActivity activity) {
		return activity.seasonCallback;
	}
	
	public static Intent getPlayIntent(InfoActivity activity) {
		return activity.playIntent;
	}
	
	public static SharedPreferences getInappPrefs(InfoActivity activity) {
		return activity.inappPrefs;
	}
	
	public static AlertDialog.Builder getSeasonDialogBuilder(InfoActivity activity) {
		return activity.seasonDialogBuilder;
	}
	
	public static Intent getLaunchIntent(InfoActivity activity) {
		return activity.launchIntent;
	}
	
	public static void setTimerTask(InfoActivity activity, TimerTask task) {
		activity.timerTask = task;
	}
	
	public static TimerTask getTimerTask(InfoActivity activity) {
		return activity.timerTask;
	}
	
	/**
	 * The cast grid that setupGridView last built; null before the first build.
	 */
	public static GridView getListView(InfoActivity activity) {
		return activity.castGrid;
	}
	
	/**
	 * The details request of loadData, for the stored title.
	 */
	public static String getInfoUrl(InfoActivity activity) {
		// Rebuilds the same details path that loadData sends: with "Dmovie" stored and cleanId
		// "550" it yields the base, then "movie/550?api_key=" and the key; without "Dmovie" the
		// segment is "tv/".
		return "https://api.themoviedb.org/3/".concat(activity.dataPrefs.contains("Dmovie") ? "movie/" : "tv/").concat(activity.cleanId.concat("?api_key=".concat(activity.apiKey)));
	}
	
	/**
	 * A cell's own listener (PersonAdapter) opens the person dialog, so nothing else is selected.
	 */
	public static void selectItem(InfoActivity activity, int position) {
	}
	
	public void setResponseJson(String json) {
		responseJson = json;
	}
	
	public String getResponseJson() {
		return responseJson;
	}
	
	public void setEpisodesJson(String json) {
		episodesJson = json;
	}
	
	public String getEpisodesJson() {
		return episodesJson;
	}
	
	/**
	 * The map behind this pair of accessors is seasonMap.
	 */
	public void setMovieMap(HashMap<String, Object> map) {
		seasonMap = map;
	}
	
	public HashMap<String, Object> getMovieMap() {
		return seasonMap;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before initViews, because every findViewById there looks inside
		// it.
		super.onCreate(savedInstanceState);
		setContentView(2131558481);
		// initViews must run before loadData: it creates dataPrefs, the request objects and the
		// callbacks that loadData uses.
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// This plain initialize call comes before loadData; loadData may call initialize again
		// with a listener when a native ad id is stored.
		MobileAds.initialize(this);
		loadData();
	}
	
	private void initViews(Bundle savedInstanceState) {
		// View lookups; each cast must match the widget type in the layout, or the cast throws
		// ClassCastException at startup.
		rootLayout = (LinearLayout) findViewById(2131361815);
		firstWebView = (WebView) findViewById(2131362774);
		// Each WebView gets JavaScript and zoom as soon as it is bound; loadData adds more
		// settings to three of them later.
		firstWebView.getSettings().setJavaScriptEnabled(true);
		firstWebView.getSettings().setSupportZoom(true);
		secondWebView = (WebView) findViewById(2131362775);
		secondWebView.getSettings().setJavaScriptEnabled(true);
		secondWebView.getSettings().setSupportZoom(true);
		tabContainer = (LinearLayout) findViewById(2131362257);
		scrollView = (ScrollView) findViewById(2131362770);
		backButton = (ImageView) findViewById(2131362204);
		posterLayout = (LinearLayout) findViewById(2131362329);
		headerImage = (ImageView) findViewById(2131362195);
		typeText = (TextView) findViewById(2131362717);
		durationText = (TextView) findViewById(2131362715);
		statusText = (TextView) findViewById(2131362706);
		trailerLayout = (LinearLayout) findViewById(2131362307);
		overlayLayout = (RelativeLayout) findViewById(2131361818);
		buttonContainer = (LinearLayout) findViewById(2131362327);
		castContainer = (LinearLayout) findViewById(2131362318);
		backIcon = (ImageView) findViewById(2131362205);
		seasonContainer = (LinearLayout) findViewById(2131362349);
		coverImage = (ImageView) findViewById(2131362507);
		mainContainer = (LinearLayout) findViewById(2131362754);
		trailerRecycler = (RecyclerView) findViewById(2131362525);
		youtubeLayout = (RelativeLayout) findViewById(2131362500);
		youtubeWebView = (WebView) findViewById(2131362773);
		youtubeWebView.getSettings().setJavaScriptEnabled(true);
		youtubeWebView.getSettings().setSupportZoom(true);
		trailerContainer = (LinearLayout) findViewById(2131362501);
		playerContainer = (LinearLayout) findViewById(2131362509);
		loadingView = (BesselLoadingView) findViewById(2131362514);
		actorsBox = (LinearLayout) findViewById(2131362358);
		ratingContainer = (LinearLayout) findViewById(2131362321);
		slideContainer = (LinearLayout) findViewById(2131362246);
		menuButton = (ImageView) findViewById(2131362203);
		cardPanel = (LinearLayout) findViewById(2131362249);
		ratingImage = (ImageView) findViewById(2131362201);
		optionIcon = (ImageView) findViewById(2131362198);
		bottomBar = (LinearLayout) findViewById(2131362362);
		reviewContainer = (LinearLayout) findViewById(2131362322);
		tabThree = (LinearLayout) findViewById(2131362264);
		seasonsContainer = (LinearLayout) findViewById(2131362328);
		thirdWebView = (WebView) findViewById(2131362778);
		thirdWebView.getSettings().setJavaScriptEnabled(true);
		thirdWebView.getSettings().setSupportZoom(true);
		headerContainer = (LinearLayout) findViewById(2131362038);
		detailsContainer = (LinearLayout) findViewById(2131362330);
		tvPanel = (LinearLayout) findViewById(2131362426);
		episodeList = (ListView) findViewById(2131362382);
		moviePanel = (LinearLayout) findViewById(2131362594);
		recommendContainer = (LinearLayout) findViewById(2131362331);
		similarContainer = (LinearLayout) findViewById(2131362317);
		bottomContainer = (LinearLayout) findViewById(2131362334);
		mainCard = (CardView) findViewById(2131361973);
		sectionContainer = (LinearLayout) findViewById(2131362337);
		secondaryCard = (CardView) findViewById(2131361972);
		descriptionContainer = (LinearLayout) findViewById(2131362323);
		backdropImage = (ImageView) findViewById(2131362194);
		titleText = (TextView) findViewById(2131362708);
		trailerText = (TextView) findViewById(2131362722);
		runtimeText = (TextView) findViewById(2131362704);
		yearText = (TextView) findViewById(2131362672);
		posterImage = (ImageView) findViewById(2131362206);
		footerContainer = (LinearLayout) findViewById(2131362324);
		castLayout = (LinearLayout) findViewById(2131362316);
		bannerContainer = (LinearLayout) findViewById(2131362325);
		infoContainer = (LinearLayout) findViewById(2131362326);
		playIcon = (ImageView) findViewById(2131362207);
		headerText = (TextView) findViewById(2131362705);
		headerImage2 = (ImageView) findViewById(2131362192);
		networkText = (TextView) findViewById(2131362719);
		dateText = (TextView) findViewById(2131362769);
		subtitleText = (TextView) findViewById(2131362699);
		releaseText = (TextView) findViewById(2131362700);
		tabOne = (LinearLayout) findViewById(2131362271);
		tabTwo = (LinearLayout) findViewById(2131362276);
		cardContainer = (LinearLayout) findViewById(2131362282);
		footerPanel = (LinearLayout) findViewById(2131362289);
		trailerLabel = (TextView) findViewById(2131362709);
		runtimeLabel = (TextView) findViewById(2131362792);
		buttonLayout = (LinearLayout) findViewById(2131362296);
		castLabel = (TextView) findViewById(2131362716);
		ratingLabel = (TextView) findViewById(2131362018);
		actorsBox2 = (LinearLayout) findViewById(2131362302);
		genreText = (TextView) findViewById(2131362718);
		castNameText = (TextView) findViewById(2131362237);
		tagText = (TextView) findViewById(2131362213);
		fourthWebView = (WebView) findViewById(2131362777);
		fourthWebView.getSettings().setJavaScriptEnabled(true);
		fourthWebView.getSettings().setSupportZoom(true);
		webPanel = (LinearLayout) findViewById(2131362239);
		fifthWebView = (WebView) findViewById(2131362776);
		fifthWebView.getSettings().setJavaScriptEnabled(true);
		fifthWebView.getSettings().setSupportZoom(true);
		overviewText = (TextView) findViewById(2131362484);
		seasonLabel = (TextView) findViewById(2131362702);
		panelContainer = (LinearLayout) findViewById(2131362240);
		playButton = (Button) findViewById(2131361963);
		personRecycler = (RecyclerView) findViewById(2131362524);
		crewLabel = (TextView) findViewById(2131362701);
		cardPanel2 = (LinearLayout) findViewById(2131362241);
		scrollArea = (HorizontalScrollView) findViewById(2131362180);
		gridContainer = (LinearLayout) findViewById(2131361810);
		sectionTitle = (TextView) findViewById(2131362707);
		personPanel = (LinearLayout) findViewById(2131362243);
		galleryContainer = (LinearLayout) findViewById(2131362320);
		shelfContainer = (LinearLayout) findViewById(2131361941);
		adFrame = (FrameLayout) findViewById(2131362455);
		creditsContainer = (LinearLayout) findViewById(2131362333);
		recommendRecycler = (RecyclerView) findViewById(2131362523);
		countryText = (TextView) findViewById(2131362076);
		castCountText = (TextView) findViewById(2131362054);
		topPanel = (LinearLayout) findViewById(2131361794);
		recommendTitle = (TextView) findViewById(2131362694);
		creditsPanel = (LinearLayout) findViewById(2131362242);
		// Each request object is bound to this activity; loadData sends through them after this
		// method has returned.
		detailsRequest = new RequestParams(this);
		trailerRequest = new RequestParams(this);
		creditsRequest = new RequestParams(this);
		recommendRequest = new RequestParams(this);
		alertDialogBuilder = new AlertDialog.Builder(this);
		// Mode 0 is a private preferences file; "data" carries the title being shown and "Inapp"
		// carries ad ids and a page address.
		dataPrefs = getSharedPreferences("data", 0);
		seasonRequest = new RequestParams(this);
		firebaseAuth = FirebaseAuth.getInstance();
		inappPrefs = getSharedPreferences("Inapp", 0);
		// These two builders are replaced at the end of loadData by themed ones, so only those
		// themed builders reach onPlayClicked and getSeasonDialogBuilder.
		serverDialogBuilder = new AlertDialog.Builder(this);
		seasonDialogBuilder = new AlertDialog.Builder(this);
		
		// Each WebView gets its own client class, so page events from one view never reach another
		// view's handler.
		firstWebView.setWebViewClient(new InfoWebViewClient5(this));
		secondWebView.setWebViewClient(new InfoWebViewClient3(this));
		backButton.setOnClickListener(new BackButtonListener(this));
		headerImage.setOnClickListener(new InfoShareClickListener(this));
		youtubeWebView.setWebViewClient(new InfoWebViewClient(this));
		menuButton.setOnClickListener(new InfoClickAnimationListener(this));
		optionIcon.setOnClickListener(new InfoClickListener(this));
		thirdWebView.setWebViewClient(new InfoWebViewClient4(this));
		fourthWebView.setWebViewClient(new InfoWebViewClient2(this));
		fifthWebView.setWebViewClient(new InfoWebViewClient6(this));
		playButton.setOnClickListener(new InfoButtonClickListener(this));
		
		// The callbacks are created after the requests but before loadData, which passes them to
		// send.
		detailsCallback = new InfoResponseHandler(this);
		trailerCallback = new TrailerResponseCallback(this);
		creditsCallback = new InfoResponseHandler2(this);
		recommendCallback = new InfoCallback(this);
		seasonCallback = new InfoResponseCallback(this);
		childListener = new InfoChildEventListener(this);
		// Registration starts child callbacks on the "TMDB" node at once; onDestroy removes this
		// same listener object.
		tmdbRef.addChildEventListener(childListener);
		completeListener1 = new InfoCompleteListener4(this);
		completeListener2 = new InfoCompleteListener3(this);
		completeListener4 = new InfoCompleteListener5(this);
		completeListener5 = new InfoCompleteListener(this);
		authListener1 = new InfoAuthCompleteListener(this);
		completeListener3 = new InfoCompleteListener2(this);
		authListener3 = new InfoSignInListener2(this);
		authListener2 = new InfoAuthResultListener(this);
		authListener4 = new InfoSignInListener(this);
		taskCompleteListener = new InfoTaskCompleteListener(this);
	}
	
	private void loadData() {
		// A missing preference yields "", and the request paths are then built with an empty key.
		apiKey = dataPrefs.getString("api_key", "");
		titleText.setText(dataPrefs.getString("title", ""));
		noTrailer = true;
		// Strips ".0" so an id saved from a double reads as an integer; an id without ".0" is used
		// as stored.
		if (dataPrefs.getString("id", "").contains(".0")) {
			cleanId = dataPrefs.getString("id", "").replace(".0", "");
		}
		else {
			cleanId = dataPrefs.getString("id", "");
		}
		// Only the presence of "Dmovie" is checked, never its value; it picks the movie/ or tv/
		// path for all four requests and the panel to hide.
		if (dataPrefs.contains("Dmovie")) {
			// Tags "t", "d", "A" and "c" go with each request; the recommendation request and the
			// season request in onPlayClicked both use "A", but their request objects and
			// callbacks differ.
			trailerRequest.send("GET", "https://api.themoviedb.org/3/movie/".concat(cleanId.concat("/videos?api_key=".concat(apiKey))), "t", trailerCallback);
			detailsRequest.send("GET", "https://api.themoviedb.org/3/movie/".concat(cleanId.concat("?api_key=".concat(apiKey))), "d", detailsCallback);
			recommendRequest.send("GET", "https://api.themoviedb.org/3/movie/".concat(cleanId.concat("/recommendations?api_key=".concat(apiKey.concat("&language=en-US&page=".concat("1"))))), "A", recommendCallback);
			creditsRequest.send("GET", "https://api.themoviedb.org/3/movie/".concat(cleanId.concat("/credits?api_key=".concat(apiKey.concat("&language=en-US")))), "c", creditsCallback);
			// A movie hides moviePanel and starts at season 1; a series hides tvPanel and leaves
			// seasonNumber at its current value.
			moviePanel.setVisibility(View.GONE);
			seasonNumber = 1;
		}
		else {
			trailerRequest.send("GET", "https://api.themoviedb.org/3/tv/".concat(cleanId.concat("/videos?api_key=".concat(apiKey))), "t", trailerCallback);
			detailsRequest.send("GET", "https://api.themoviedb.org/3/tv/".concat(cleanId.concat("?api_key=".concat(apiKey))), "d", detailsCallback);
			recommendRequest.send("GET", "https://api.themoviedb.org/3/tv/".concat(cleanId.concat("/recommendations?api_key=".concat(apiKey.concat("&language=en-US&page=".concat("1"))))), "A", recommendCallback);
			creditsRequest.send("GET", "https://api.themoviedb.org/3/tv/".concat(cleanId.concat("/credits?api_key=".concat(apiKey.concat("&language=en-US")))), "c", creditsCallback);
			tvPanel.setVisibility(View.GONE);
		}
		// Cover and backdrop images load from the stored "image" and "image2" addresses through
		// the application context.
		Glide.with(getApplicationContext()).load(Uri.parse(dataPrefs.getString("image", ""))).into(coverImage);
		Glide.with(getApplicationContext()).load(Uri.parse(dataPrefs.getString("image2", ""))).into(backdropImage);
		// Slides the container in from the right: on a 1080 px wide display it starts 1030 px to
		// the right and reaches 0 after 1000 ms.
		TranslateAnimation translateAnim = new TranslateAnimation(getWindowManager().getDefaultDisplay().getWidth() - 50, 0, 0, 0);
		translateAnim.setDuration(1000);
		slideContainer.startAnimation(translateAnim);
		getWindow().getDecorView().setSystemUiVisibility(1280);
		// Colour 0 is fully transparent, so the content drawn behind the status bar shows through
		// it.
		getWindow().setStatusBarColor(0);
		titleText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/touche_bold.ttf"), 1);
		// zero() + 1 is 1, so the label is limited to one line and cut off with an ellipsis.
		ratingLabel.setMaxLines((int)zero() + 1);
		ratingLabel.setEllipsize(TextUtils.TruncateAt.END);
		selectedTrailerIndex = zero();
		// The adapter is built over the officialVideos list that exists at this moment.
		trailerRecycler.setAdapter(new TrailerListAdapter(this, officialVideos));
		trailerRecycler.setLayoutManager(new LinearLayoutManager(this));
		// zero() casts to 0, which LinearLayoutManager takes as horizontal orientation; this
		// second manager replaces the one set just above.
		trailerRecycler.setLayoutManager(new LinearLayoutManager(this, (int)zero(), false));
		trailerRecycler.setHasFixedSize(true);
		// Corner value 20 * 3 = 60 and opaque dark grey 0xFF212121 are passed to the badge
		// drawable for the play button.
		playButton.setBackground(new InfoBadgeDrawable(this).applyCornerAndColor((int) (20 * 3), 0xFF212121));
		mainCard.setCardBackgroundColor(Color.WHITE);
		mainCard.setRadius((int) 15);
		mainCard.setCardElevation((int) 0);
		// A marquee scrolls only while the view is single-line and selected; a repeat limit of -1
		// makes it loop forever.
		titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		titleText.setMarqueeRepeatLimit(-1);
		titleText.setSingleLine(true);
		titleText.setSelected(true);
		recommendRecycler.setLayoutManager(new LinearLayoutManager(this));
		recommendRecycler.setLayoutManager(new LinearLayoutManager(this, (int)zero(), false));
		recommendRecycler.setHasFixedSize(true);
		// Both horizontal recyclers and the main scroll view hide their scrollbars through the
		// same helper.
		_removeScollBar(recommendRecycler);
		personRecycler.setLayoutManager(new LinearLayoutManager(this));
		personRecycler.setLayoutManager(new LinearLayoutManager(this, (int)zero(), false));
		personRecycler.setHasFixedSize(true);
		_removeScollBar(personRecycler);
		durationText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/touche_bold.ttf"), 1);
		statusText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/touche_bold.ttf"), 1);
		typeText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/touche_bold.ttf"), 1);
		runtimeText.setMaxLines((int)zero() + 1);
		runtimeText.setEllipsize(TextUtils.TruncateAt.END);
		yearText.setMaxLines((int)zero() + 1);
		yearText.setEllipsize(TextUtils.TruncateAt.END);
		// (int) 10 * 3 gives 30, the corner value each panel background receives, all filled
		// white.
		webPanel.setBackground(new InfoBadgeDrawable(this).applyCornerAndColor((int) 10 * 3, Color.WHITE));
		panelContainer.setBackground(new InfoPanelDrawable(this).applyCornerAndColor((int) 10 * 3, Color.WHITE));
		cardPanel2.setBackground(new InfoCardDrawable(this).applyCornerAndColor((int) 10 * 3, Color.WHITE));
		creditsPanel.setBackground(new InfoBadgeDrawable(this).applyCornerAndColor((int) 10 * 3, Color.WHITE));
		personPanel.setBackground(new RoundedBackground3(this).roundedFill((int) 10 * 3, Color.WHITE));
		_removeScollBar(scrollView);
		recommendTitle.setMaxLines((int)zero() + 1);
		recommendTitle.setEllipsize(TextUtils.TruncateAt.END);
		// A stored title "Dune" gives the heading "RECOMMEND AFTER DUNE".
		recommendTitle.setText("RECOMMEND AFTER ".concat(dataPrefs.getString("title", "").toUpperCase()));
		firstWebView.getSettings().setJavaScriptEnabled(true);
		firstWebView.getSettings().setSupportMultipleWindows(true);
		// The two file-URL settings exist from API 16 on, so they are applied only there.
		if (Build.VERSION.SDK_INT >= 16) {
			firstWebView.getSettings().setAllowFileAccessFromFileURLs(false);
			firstWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		}
		// The same block of settings is repeated for firstWebView, youtubeWebView and
		// secondWebView; only youtubeWebView also gets a download listener.
		firstWebView.getSettings().setAllowFileAccess(true);
		firstWebView.getSettings().setDomStorageEnabled(true);
		firstWebView.getSettings().setSaveFormData(true);
		firstWebView.getSettings().setCacheMode(1);
		youtubeWebView.getSettings().setJavaScriptEnabled(true);
		youtubeWebView.getSettings().setSupportMultipleWindows(true);
		if (Build.VERSION.SDK_INT >= 16) {
			youtubeWebView.getSettings().setAllowFileAccessFromFileURLs(false);
			youtubeWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		}
		youtubeWebView.setDownloadListener(new InfoDownloadListener(this));
		youtubeWebView.getSettings().setAllowFileAccess(true);
		youtubeWebView.getSettings().setDomStorageEnabled(true);
		youtubeWebView.getSettings().setSaveFormData(true);
		youtubeWebView.getSettings().setCacheMode(1);
		secondWebView.getSettings().setJavaScriptEnabled(true);
		secondWebView.getSettings().setSupportMultipleWindows(true);
		if (Build.VERSION.SDK_INT >= 16) {
			secondWebView.getSettings().setAllowFileAccessFromFileURLs(false);
			secondWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
		}
		secondWebView.getSettings().setAllowFileAccess(true);
		secondWebView.getSettings().setDomStorageEnabled(true);
		secondWebView.getSettings().setSaveFormData(true);
		secondWebView.getSettings().setCacheMode(1);
		// Ads load only when a native ad unit id is stored under "Native ID"; otherwise no ad
		// request is made.
		if (inappPrefs.contains("Native ID")) {
			MobileAds.initialize(this, new AdInitListener(this));
			AdLoader.Builder builder = new AdLoader.Builder(this, inappPrefs.getString("Native ID", ""));
			builder.forNativeAd(new InfoNativeAdListener(this)).build();
			NativeAdOptions adOptions = new NativeAdOptions.Builder().build();
			builder.withNativeAdOptions(adOptions);
			// The loader that loads the ad is built here, with the native-ad listener, the options
			// and InfoAdListener attached, and it sends one request.
			AdLoader adLoader = builder.withAdListener(new InfoAdListener(this)).build();
			adLoader.loadAd(new AdRequest.Builder().build());
		}
		// The same stored page address goes into all three remaining WebViews.
		if (inappPrefs.contains("url")) {
			fifthWebView.loadUrl(inappPrefs.getString("url", ""));
			fourthWebView.loadUrl(inappPrefs.getString("url", ""));
			thirdWebView.loadUrl(inappPrefs.getString("url", ""));
		}
		inappPrefs.contains("Banner ID");
		// Theme value 1 is passed to both builders; these replace the ones created in initViews.
		serverDialogBuilder = new AlertDialog.Builder(InfoActivity.this, 1);
		seasonDialogBuilder = new AlertDialog.Builder(InfoActivity.this, 1);
	}
	
	
	@Override
	public void onBackPressed() {
		// Cancels the pending task first so it cannot run after the screen starts closing; a null
		// task is ignored by cancelTask.
		cancelTask(pendingTimerTask);
		// Fade animations are set for the transition that finish() starts.
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		finish();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Both tasks are cancelled, then the timer itself, so nothing scheduled on it can run
		// after destruction.
		cancelTask(pendingTimerTask);
		cancelTask(timerTask);
		timer.cancel();
		// Detaching stops "TMDB" child events from reaching a destroyed activity.
		tmdbRef.removeEventListener(childListener);
		// Only youtubeWebView, firstWebView and secondWebView have their history and cache cleared
		// here.
		youtubeWebView.clearHistory();
		youtubeWebView.clearCache(true);
		firstWebView.clearHistory();
		firstWebView.clearCache(true);
		secondWebView.clearHistory();
		secondWebView.clearCache(true);
	}
	
	public void showInfoDialog(String _imageUrl, String _title, String _message, String _positiveText, String _negativeText) {
		// Builds a fresh dialog on each call, so repeated calls show separate dialogs.
		AlertDialog dialog = new AlertDialog.Builder(this).create();
		View dialogView = getLayoutInflater().inflate(2131558434, null);
		// The window background is transparent so that only the rounded container background set
		// below is visible.
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setView(dialogView);
		
		TextView dialogTitle = (TextView) dialogView.findViewById(2131362655);
		TextView dialogMessage = (TextView) dialogView.findViewById(2131362656);
		TextView cancelButton = (TextView) dialogView.findViewById(2131361937);
		TextView confirmButton = (TextView) dialogView.findViewById(2131361938);
		ImageView dialogImage = (ImageView) dialogView.findViewById(2131362181);
		LinearLayout dialogContainer = (LinearLayout) dialogView.findViewById(2131361949);
		
		// The cancel button is hidden, so the confirm button is the only visible action; both
		// buttons close the dialog through DismissClickListener.
		cancelButton.setVisibility(View.GONE);
		Glide.with(getApplicationContext()).load(Uri.parse(_imageUrl)).into(dialogImage);
		dialogTitle.setText(_title);
		dialogMessage.setText(_message);
		cancelButton.setText(_positiveText);
		confirmButton.setText(_negativeText);
		dialogTitle.setTextColor(Color.WHITE);
		dialogMessage.setTextColor(Color.WHITE);
		confirmButton.setTextColor(0xFF000000);
		
		// Dark container and image with black ripple; light grey cancel button; white confirm
		// button with a cyan ripple; all use corner 15 and no stroke.
		applyStyledBackground(dialogContainer, "#121212", "#000000", 15, 0, "#000000");
		applyStyledBackground(dialogImage, "#121212", "#000000", 15, 0, "#000000");
		applyStyledBackground(cancelButton, "#F5F5F5", "#E0E0E0", 15, 0, "#000000");
		applyStyledBackground(confirmButton, "#FFFFFF", "#01FEFF", 15, 0, "#000000");
		
		cancelButton.setOnClickListener(new DismissClickListener(this, dialog));
		confirmButton.setOnClickListener(new DismissClickListener(this, dialog));
		dialog.setCancelable(true);
		dialog.show();
	}
	
	public void applyStyledBackground(View view, String layerColor, String rippleColor, double cornerRadius, double borderWidth, String strokeColor) {
		GradientDrawable layer = new GradientDrawable();
		// layerColor and rippleColor go straight to Color.parseColor, so they must include the
		// leading '#'; a bad string throws IllegalArgumentException.
		layer.setColor(Color.parseColor(layerColor));
		layer.setCornerRadius((float) cornerRadius);
		// The stroke colour has any '#' removed and one added back, so "000000" and "#000000" both
		// give "#000000".
		layer.setStroke((int) borderWidth, Color.parseColor("#" + strokeColor.replace("#", "")));
		
		// One empty state set matches every view state, so the same ripple colour applies in all
		// states.
		ColorStateList rippleColors = new ColorStateList(
				new int[][]{ new int[0] },
				new int[]{ Color.parseColor(rippleColor) }
		);
		
		// The layer is the ripple's content; with a null mask the ripple is limited by that
		// content.
		RippleDrawable rippleDrawable = new RippleDrawable(rippleColors, layer, null);
		view.setBackground(rippleDrawable);
	}
	
	public void setupGridView() {
		// Each call creates a new grid and adds it to gridContainer, so calling it again adds a
		// second grid next to the first one.
		GridView gridView = new GridView(this);
		castGrid = gridView;
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
		gridView.setLayoutParams(params);
		// Width is item count times 102 dp, truncated to whole pixels before multiplying: 5 items
		// at density 2.0 give 5 * 204 = 1020 px; an empty list gives width 0.
		params = new AbsListView.LayoutParams(gridItems.size() * (int)dpToPixels(102), AbsListView.LayoutParams.WRAP_CONTENT);
		gridView.setLayoutParams(params);
		// One column per item keeps every cast card in a single row, which the horizontal scroll
		// area can then scroll.
		gridView.setNumColumns((int)zero() + gridItems.size());
		// Columns stretch to share the grid width, so with the width set above each column takes
		// 102 dp.
		gridView.setColumnWidth(-1);
		gridView.setVerticalSpacing((int)zero());
		gridView.setHorizontalSpacing((int)zero());
		gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		gridView.setAdapter(new PersonAdapter(this, gridItems));
		((BaseAdapter)gridView.getAdapter()).notifyDataSetChanged();
		gridView.setHorizontalScrollBarEnabled(false);
		gridContainer.addView(gridView);
		// Taps on a cell go to InfoItemClickListener, which is set after the grid is already in
		// the container.
		gridView.setOnItemClickListener(new InfoItemClickListener(this));
	}
	
	public void _removeScollBar(View _view) {
		_view.setVerticalScrollBarEnabled(false);
		_view.setHorizontalScrollBarEnabled(false);
	}
	
	
	public void _clickAnimation(final View _view) {
		// Scales from 90% back to full size around a pivot at 50% of the width and 70% of the
		// height of the view.
		ScaleAnimation scale = new ScaleAnimation((float)0.9, (float)1, (float)0.9, (float)1, Animation.RELATIVE_TO_SELF, (float)0.5, Animation.RELATIVE_TO_SELF, (float)0.7);
		scale.setDuration((long)300);
		// fillAfter keeps the final full-size frame after the 300 ms animation ends.
		scale.setFillAfter(true); _view.startAnimation(scale);
	}
	
	
	public void applyCardStyle(View targetView, double cornerRadiusPx, double strokePx, double elevationPx, String bgColor, String strokeColor, boolean enableRipple, boolean enableHoverEffect, double touchScale) {
		// With ripple the view becomes clickable and gets a grey ripple over the rounded shape;
		// without it the shape is set on its own. Both branches apply the same corner, stroke and
		// colour.
		if (enableRipple) {
			GradientDrawable background = new GradientDrawable();
			// Both colour strings go straight to Color.parseColor, so they need the leading '#'.
			background.setColor(Color.parseColor(bgColor));
			background.setCornerRadius((int) cornerRadiusPx);
			background.setStroke((int)strokePx, Color.parseColor(strokeColor));
			// Elevation exists from API 21, so lower versions get the background only.
			if (Build.VERSION.SDK_INT >= 21) {
				targetView.setElevation((int)elevationPx);
			}
			
			int[][] states = new int[][]{new int[]{}};
			int[] colors = new int[]{Color.parseColor("#9e9e9e")};
			ColorStateList colorStateList = new ColorStateList(states, colors);
			RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, background, null);
			targetView.setClickable(true);
			targetView.setBackground(rippleDrawable);
		} else {
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(Color.parseColor(bgColor));
			shape.setCornerRadius((int) cornerRadiusPx);
			shape.setStroke((int)strokePx, Color.parseColor(strokeColor));
			targetView.setBackground(shape);
			if (Build.VERSION.SDK_INT >= 21) {
				targetView.setElevation((int)elevationPx);
			}
		}
		// The touch listener receives touchScale; the animation it runs is defined in
		// ScaleTouchListener.
		if (enableHoverEffect) {
			targetView.setOnTouchListener(new ScaleTouchListener(this, targetView, touchScale));
		}
	}
	
	
	public void animateLayoutChange(View _view, double _duration) {
		// The cast requires a LinearLayout; any other view type throws ClassCastException here.
		LinearLayout _layout = (LinearLayout) _view;
		AutoTransition autoTransition = new AutoTransition();
		autoTransition.setDuration((long) _duration);
		// Only layout changes made to this container after this call, in the same frame, animate
		// over _duration milliseconds.
		TransitionManager.beginDelayedTransition(_layout, autoTransition);
	}
	
	@Deprecated
	public void showMessage(String _s) {
		Toast.makeText(getApplicationContext(), _s, Toast.LENGTH_SHORT).show();
	}
	
	
	@Deprecated
	public float dpToPixels(int _dp) {
		// Converts using the screen density: 102 dp at density 3.0 gives 306.0 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, _dp, getResources().getDisplayMetrics());
	}
	
	
	public void scheduleDismiss() {
		// A zero delay still defers the task until the current message finishes; new Handler()
		// binds to the calling thread's Looper, so the calling thread must have one.
		new Handler().postDelayed(new InfoDismissTask(this), 0);
	}
	
	public void setupReadMore() {
		// The full text is captured from overviewText, so its final text must already be set
		// before this call.
		fullOverview = overviewText.getText().toString();
		// Text longer than 150 characters gets the More/Less toggle; it starts expanded, with red
		// "More" and blue "Less" and no underline.
		new ReadMoreBuilder(this).setTrimLength(150).setMoreText("More").setLessText("Less").setMoreColor(Color.RED).setLessColor(Color.BLUE).setUnderlineText(false).setExpanded(true).build().addReadMore(overviewText, fullOverview);
	}
	
	public boolean isForceDarkSupported() {
		// setForceDarkMode should run only when this is true, since the compat force-dark call
		// throws on WebViews without the feature.
		return WebViewFeature.isFeatureSupported(WebViewFeature.FORCE_DARK);
	}
	
	// Mode 0 forces dark on, 1 forces it off, 2 follows the app theme.
	public void setForceDarkMode(WebView _webview, double _mode) {
		// Any value other than 0, 1 or 2 leaves the WebView's setting unchanged.
		switch ((int)_mode) {
			case 0:
			WebSettingsCompat.setForceDark(_webview.getSettings(), WebSettingsCompat.FORCE_DARK_ON);
			break;
			case 1:
			WebSettingsCompat.setForceDark(_webview.getSettings(), WebSettingsCompat.FORCE_DARK_OFF);
			break;
			case 2:
			WebSettingsCompat.setForceDark(_webview.getSettings(), WebSettingsCompat.FORCE_DARK_AUTO);
			break;
		}
	}
	
	public void loadTrailer() {
		if (isForceDarkSupported()) {
			// zero() passes mode 0, so the player is forced dark when the feature exists.
			setForceDarkMode(youtubeWebView, zero());
		}
		// Uri.encode escapes characters that are unsafe in a path, so a key "a b" becomes "a%20b";
		// letters, digits and "_-.~" pass through as they are.
		youtubeId = Uri.encode(trailerKey);
		// The iframe fills the WebView, starts playing at once, turns the fullscreen button off
		// and asks for 720p quality.
		embedCode = "<iframe class=\"youtube-player\" style=\"border: 0; width: 100%; height: 100%; padding:-1px; margin:0px\" id=\"ytplayer\" type=\"text/html\" src=\"http://www.youtube.com/embed/"
		.concat(youtubeId)
		.concat("?autoplay=1&fs=0&vq=hd720")
		.concat("\" frameborder=\"0\">\n</iframe>\n");
		
		youtubeWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
		youtubeWebView.setWebChromeClient(new WebChromeClient());
		youtubeWebView.getSettings().setJavaScriptEnabled(true);
		youtubeWebView.setHorizontalScrollBarEnabled(false);
		youtubeWebView.setVerticalScrollBarEnabled(false);
		youtubeWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		youtubeWebView.getSettings().setBuiltInZoomControls(false);
		// Initial scale 1 with overview mode and no wide viewport fits the frame to the view
		// width.
		youtubeWebView.setInitialScale(1);
		youtubeWebView.getSettings().setLoadWithOverviewMode(true);
		youtubeWebView.getSettings().setUseWideViewPort(false);
		// The HTML is loaded directly as data, not fetched by address.
		youtubeWebView.loadData(embedCode, "text/html", "UTF-8");
		// The placeholder layout is hidden and the player shown only after loading has started.
		youtubeLayout.setVisibility(View.GONE);
		youtubeWebView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Sends the details request again; the answer goes to detailsCallback as in loadData.
	 */
	public void fetchInfo(String url) {
		detailsRequest.send("GET", url, "d", detailsCallback);
	}
	
	/**
	 * Lists the episode names of the season that seasonCallback last received.
	 */
	public void showEpisodes() {
		// Each episode map shows its "name" value in the built-in one-line list row; a map without
		// "name" shows empty text.
		episodeList.setAdapter(new SimpleAdapter(this, episodeItems, android.R.layout.simple_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1}));
		episodeList.setVisibility(View.VISIBLE);
	}
	
	public double zero() {
		// Returns 0; callers cast it to int for orientations, spacing and counts, or use it as a
		// double for modes and indexes.
		return 0;
	}
	
	public void placeholder() {
		
	}
	
	public void cancelTask(TimerTask _timerTask) {
		// A null task throws NullPointerException, which is caught here, so callers may pass a
		// task that was never created.
		try {
			_timerTask.cancel();
		}
		catch(Exception e) {
			
		}
	}
	
	public void onPlayClicked() {
		// With no network nothing happens: no dialog, no spinner and no request.
		if (AppUtils.isNetworkAvailable(getApplicationContext())) {
			if (dataPrefs.contains("Dmovie")) {
				// The same builder is reused, so each call resets its title and both buttons and
				// then shows a new dialog.
				serverDialogBuilder.setTitle("Please Select Server To Continue");
				serverDialogBuilder.setPositiveButton("Server1", new WatchMovieClickListener(this));
				serverDialogBuilder.setNegativeButton("Server2", new InfoOpenWebListener(this));
				serverDialogBuilder.create().show();
			}
			else {
				// Cancellable spinner at half dim; it is stored in progressHud before the request
				// goes out, so the response handler can reach it.
				progressHud = KProgressHUD.create(InfoActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Please wait").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();
				// The cast to long drops the fraction: cleanId "1399" with seasonNumber 1.0 gives
				// the path tv/1399/season/1 with the key and language en-US, and the answer goes
				// to seasonCallback.
				seasonRequest.send("GET", "https://api.themoviedb.org/3/tv/".concat(cleanId.concat("/season/".concat(String.valueOf((long)(seasonNumber)).concat("?api_key=".concat(apiKey.concat("&language=en-US")))))), "A", seasonCallback);
			}
		}
	}
}
