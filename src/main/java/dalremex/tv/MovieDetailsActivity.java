/*
 * Builds a details screen for one title: it binds the views of the native_details layout, starts a
 * details lookup for the launch intent's "name" extra, and styles the window, the poster and the
 * icons. onCreate runs in a fixed order: inflate the layout, bind views and attach listeners in
 * initialize, initialise Firebase and ads, then run initializeLogic. The lookup URL goes to
 * MovieDetailsFetchTask, and the click listener and the three WebView clients are each built with
 * this activity. The lanravex helpers reach the activity's fields through the static accessors, so
 * the activity is the shared state between them.
 */
package dalremex.tv;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.FirebaseApp;

import lanravex.MovieDetailsFetchTask;
import lanravex.SourceWebViewClient;
import lanravex.PlayerChooserClickListener;
import lanravex.BackupWebViewClient;
import lanravex.TrailerWebViewClient;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shows one title's details. The lanravex helper classes fill and read its views and data
 * through the static accessors below.
 */
public class MovieDetailsActivity extends AppCompatActivity {
	
	private HashMap<String, Object> extras = new HashMap<>();
	/**
	 * Text fields start as "" rather than null, so getMovieTitle and getOriginalName return an
	 * empty string until a helper calls the matching setter.
	 */
	private String movieTitle = "";
	private String movieName = "";
	private double rating = 0;
	private String plot = "";
	private ScrollView scrollView;
	private LinearLayout mainLayout;
	private LinearLayout headerLayout;
	private LinearLayout infoLayout;
	/**
	 * Starts as an empty map, so getMovieData never returns null before setMovieData runs, unless
	 * a caller passes null to it.
	 */
	private HashMap<String, Object> movieData = new HashMap<>();
	private ImageView posterView;
	private LinearLayout cardContainer;
	private LinearLayout posterContainer;
	private LinearLayout closeButton;
	private String originalName = "";
	private String detailText = "";
	private TextView titleView;
	private LinearLayout ratingLayout;
	private LinearLayout seasonsLayout;
	private TextView directorView;
	private TextView runtimeView;
	private TextView writerView;
	private TextView releaseView;
	private TextView countryView;
	private TextView actorsView;
	private LinearLayout ratingsLayout;
	private LinearLayout plotLayout;
	private LinearLayout awardsLayout;
	private LinearLayout contentContainer;
	private LinearLayout trailerLayout;
	private ImageView backdropView;
	private LinearLayout genresLayout;
	private LinearLayout castLayout;
	private LinearLayout directorLayout;
	private TextView imdbView;
	private LinearLayout tagsLayout;
	private LinearLayout reviewsLayout;
	private ImageView backIconView;
	private TextView taglineView;
	private ImageView likeIconView;
	private TextView metascoreView;
	private ImageView dislikeIconView;
	private TextView votesView;
	private ImageView bookmarkIconView;
	private TextView boxOfficeView;
	private TextView productionView;
	private TextView ratingValueView;
	private TextView dvdView;
	private TextView awardsView;
	private LinearLayout episodesLayout;
	private LinearLayout similarLayout;
	private LinearLayout recommendationsLayout;
	private LinearLayout popularLayout;
	private LinearLayout trailersLayout;
	private TextView ratingView;
	private TextView durationView;
	private ImageView playButtonView;
	/**
	 * initialize sets up all three WebViews the same way (JavaScript on, zoom supported), and each
	 * gets its own client. When a stored "url" exists, each loads that same address.
	 */
	private WebView trailerWebView;
	private WebView sourceWebView;
	private WebView backupWebView;
	private TextView ratedView;
	private TextView imdbRatingView;
	private TextView mpaaView;
	private TextView descriptionView;
	private ImageView playerIconView;
	private TextView sourceView;
	private TextView watchButtonView;
	private ImageView playIconView;
	private TextView yearView;
	private TextView downloadView;
	private ImageView shareIconView;
	private TextView seasonsCountView;
	private TextView episodesCountView;
	private TextView genreView;
	private TextView websiteView;
	private TextView votesCountView;
	private TextView seasonsView;
	private TextView episodesView;
	private TextView trailerView;
	
	/**
	 * Private preferences file "Inapp". Only the "Banner ID" and "url" keys are checked here.
	 */
	private SharedPreferences preferences;
	/**
	 * A fresh Intent held for the helpers through getIntentField. It is separate from the launch
	 * intent that getIntent() returns.
	 */
	private Intent intent = new Intent();
	/**
	 * Assigned twice: a default-theme builder in initialize, then a THEME_TRADITIONAL cancelable
	 * builder in initializeLogic, which replaces it.
	 */
	private AlertDialog.Builder dialogBuilder;
	private ArrayList<HashMap<String, Object>> seasons = new ArrayList<>();
	private ArrayList<HashMap<String, Object>> episodes = new ArrayList<>();
	
	// Accessors used by the helper classes in the lanravex package
	public static String getMovieTitle(MovieDetailsActivity activity) {
		return activity.movieTitle;
	}
	
	public static void setMovieTitle(MovieDetailsActivity activity, String value) {
		activity.movieTitle = value;
	}
	
	/**
	 * Stores the given map reference itself, with no copy. The raw HashMap parameter allows a map
	 * of any type parameters, unchecked.
	 */
	public static void setMovieData(MovieDetailsActivity activity, HashMap map) {
		activity.movieData = map;
	}
	
	/**
	 * Returns the live map, so a caller's changes to it show in the activity's state.
	 */
	public static HashMap getMovieData(MovieDetailsActivity activity) {
		return activity.movieData;
	}
	
	public static String getOriginalName(MovieDetailsActivity activity) {
		return activity.originalName;
	}
	
	public static void setOriginalName(MovieDetailsActivity activity, String value) {
		activity.originalName = value;
	}
	
	public static TextView getTitleView(MovieDetailsActivity activity) {
		return activity.titleView;
	}
	
	public static LinearLayout getRatingLayout(MovieDetailsActivity activity) {
		return activity.ratingLayout;
	}
	
	public static LinearLayout getSeasonsLayout(MovieDetailsActivity activity) {
		return activity.seasonsLayout;
	}
	
	public static TextView getDirectorView(MovieDetailsActivity activity) {
		return activity.directorView;
	}
	
	public static TextView getRuntimeView(MovieDetailsActivity activity) {
		return activity.runtimeView;
	}
	
	public static TextView getWriterView(MovieDetailsActivity activity) {
		return activity.writerView;
	}
	
	public static TextView getReleaseView(MovieDetailsActivity activity) {
		return activity.releaseView;
	}
	
	public static TextView getCountryView(MovieDetailsActivity activity) {
		return activity.countryView;
	}
	
	public static TextView getActorsView(MovieDetailsActivity activity) {
		return activity.actorsView;
	}
	
	public static TextView getImdbView(MovieDetailsActivity activity) {
		return activity.imdbView;
	}
	
	public static TextView getRatingValueView(MovieDetailsActivity activity) {
		return activity.ratingValueView;
	}
	
	public static TextView getAwardsView(MovieDetailsActivity activity) {
		return activity.awardsView;
	}
	
	public static TextView getDurationView(MovieDetailsActivity activity) {
		return activity.durationView;
	}
	
	public static TextView getImdbRatingView(MovieDetailsActivity activity) {
		return activity.imdbRatingView;
	}
	
	public static TextView getDescriptionView(MovieDetailsActivity activity) {
		return activity.descriptionView;
	}
	
	public static TextView getWatchButtonView(MovieDetailsActivity activity) {
		return activity.watchButtonView;
	}
	
	public static TextView getDownloadView(MovieDetailsActivity activity) {
		return activity.downloadView;
	}
	
	public static TextView getEpisodesCountView(MovieDetailsActivity activity) {
		return activity.episodesCountView;
	}
	
	public static TextView getWebsiteView(MovieDetailsActivity activity) {
		return activity.websiteView;
	}
	
	public static TextView getVotesCountView(MovieDetailsActivity activity) {
		return activity.votesCountView;
	}
	
	public static TextView getSeasonsView(MovieDetailsActivity activity) {
		return activity.seasonsView;
	}
	
	public static TextView getEpisodesView(MovieDetailsActivity activity) {
		return activity.episodesView;
	}
	
	public static TextView getTrailerView(MovieDetailsActivity activity) {
		return activity.trailerView;
	}
	
	/**
	 * Returns the activity's own Intent field, not the Intent that started the activity.
	 */
	public static Intent getIntentField(MovieDetailsActivity activity) {
		return activity.intent;
	}
	
	/**
	 * Returns whichever builder the field holds at call time. After initializeLogic that is the
	 * THEME_TRADITIONAL builder.
	 */
	public static AlertDialog.Builder getDialogBuilder(MovieDetailsActivity activity) {
		return activity.dialogBuilder;
	}
	
	public static ImageView getPosterView(MovieDetailsActivity activity) {
		return activity.posterView;
	}
	
	public static LinearLayout getInfoContainer(MovieDetailsActivity activity) {
		return activity.infoLayout;
	}
	
	/**
	 * Returns the ratingsLayout LinearLayout, a container rather than a TextView.
	 */
	public static LinearLayout getRatingsView(MovieDetailsActivity activity) {
		return activity.ratingsLayout;
	}
	
	public static TextView getRatedView(MovieDetailsActivity activity) {
		return activity.ratedView;
	}
	
	public static TextView getGenreView(MovieDetailsActivity activity) {
		return activity.genreView;
	}
	
	public static TextView getBoxOfficeView(MovieDetailsActivity activity) {
		return activity.boxOfficeView;
	}
	
	public static TextView getProductionView(MovieDetailsActivity activity) {
		return activity.productionView;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initialize, because every findViewById there returns
		// null otherwise.
		setContentView(R.layout.native_details);
		// Views and listeners must be bound before initializeLogic, which reads scrollView,
		// contentContainer, backdropView and the WebViews.
		initialize(savedInstanceState);
		FirebaseApp.initializeApp(this);
		MobileAds.initialize(this);
		initializeLogic();
	}
	
	/**
	 * Looks up each view by its id in native_details and attaches the close-button listener and
	 * the three WebView clients. The clients are in place before initializeLogic loads any URL, so
	 * they see those loads.
	 */
	private void initialize(Bundle savedInstanceState) {
		scrollView = findViewById(R.id.scrollview);
		mainLayout = findViewById(R.id.mainlayout);
		headerLayout = findViewById(R.id.headerlayout);
		infoLayout = findViewById(R.id.infolayout);
		posterView = findViewById(R.id.posterimageview);
		cardContainer = findViewById(R.id.cardcontainer);
		posterContainer = findViewById(R.id.posterlinear);
		closeButton = findViewById(R.id.closeimageview);
		titleView = findViewById(R.id.titletextview);
		ratingLayout = findViewById(R.id.ratinglayout);
		seasonsLayout = findViewById(R.id.seasonslayout);
		directorView = findViewById(R.id.directortext);
		runtimeView = findViewById(R.id.runtimetext);
		writerView = findViewById(R.id.writertext);
		releaseView = findViewById(R.id.releasetext);
		countryView = findViewById(R.id.countrytext);
		actorsView = findViewById(R.id.actorstext);
		ratingsLayout = findViewById(R.id.ratingslayout);
		plotLayout = findViewById(R.id.plotlayout);
		awardsLayout = findViewById(R.id.awardslayout);
		contentContainer = findViewById(R.id.contentcontainer);
		trailerLayout = findViewById(R.id.trailerlayout);
		backdropView = findViewById(R.id.backdropimageview);
		genresLayout = findViewById(R.id.genreslayout);
		castLayout = findViewById(R.id.castlayout);
		directorLayout = findViewById(R.id.directorlayout);
		imdbView = findViewById(R.id.imdbtext);
		tagsLayout = findViewById(R.id.taglayout);
		reviewsLayout = findViewById(R.id.reviewslayout);
		backIconView = findViewById(R.id.backimageview);
		taglineView = findViewById(R.id.taglinetextview);
		likeIconView = findViewById(R.id.likeimageview);
		metascoreView = findViewById(R.id.metascoretextview);
		dislikeIconView = findViewById(R.id.dislikeimageview);
		votesView = findViewById(R.id.votestextview);
		bookmarkIconView = findViewById(R.id.bookmarkimageview);
		boxOfficeView = findViewById(R.id.boxofficetextview);
		productionView = findViewById(R.id.productiontextview);
		ratingValueView = findViewById(R.id.ratingtext);
		dvdView = findViewById(R.id.dvdtext);
		awardsView = findViewById(R.id.awardstext);
		episodesLayout = findViewById(R.id.episodeslayout);
		similarLayout = findViewById(R.id.similarlayout);
		recommendationsLayout = findViewById(R.id.recommendationslayout);
		popularLayout = findViewById(R.id.popularlayout);
		trailersLayout = findViewById(R.id.trailerslayout);
		ratingView = findViewById(R.id.ratingtextview);
		durationView = findViewById(R.id.durationtextview);
		playButtonView = findViewById(R.id.playimageview);
		trailerWebView = findViewById(R.id.adsnetworktrailerwebview);
		// JavaScript is enabled for each WebView here, before any page is loaded in
		// initializeLogic.
		trailerWebView.getSettings().setJavaScriptEnabled(true);
		trailerWebView.getSettings().setSupportZoom(true);
		sourceWebView = findViewById(R.id.adsnetworksourcewebview);
		sourceWebView.getSettings().setJavaScriptEnabled(true);
		sourceWebView.getSettings().setSupportZoom(true);
		backupWebView = findViewById(R.id.adsnetworkbackupwebview);
		backupWebView.getSettings().setJavaScriptEnabled(true);
		backupWebView.getSettings().setSupportZoom(true);
		ratedView = findViewById(R.id.ratedtextview);
		imdbRatingView = findViewById(R.id.imdb_ratingtext);
		mpaaView = findViewById(R.id.mpaatextview);
		descriptionView = findViewById(R.id.descriptiontextview);
		playerIconView = findViewById(R.id.playerimageview);
		sourceView = findViewById(R.id.sourcetextview);
		watchButtonView = findViewById(R.id.watchbuttonview);
		playIconView = findViewById(R.id.playimage);
		yearView = findViewById(R.id.yeartextview);
		downloadView = findViewById(R.id.downloadbuttonview);
		shareIconView = findViewById(R.id.shareimageview);
		seasonsCountView = findViewById(R.id.seasonstextview);
		episodesCountView = findViewById(R.id.episodestextview);
		genreView = findViewById(R.id.genretextview);
		websiteView = findViewById(R.id.websitetextview);
		votesCountView = findViewById(R.id.votestext);
		seasonsView = findViewById(R.id.seasontext);
		episodesView = findViewById(R.id.episodetext);
		trailerView = findViewById(R.id.trailertext);
		dialogBuilder = new AlertDialog.Builder(this);
		preferences = getSharedPreferences("Inapp", MODE_PRIVATE);
		
		// The close button (a LinearLayout) gets a PlayerChooserClickListener built with this
		// activity, so its click behaviour lives in that class.
		closeButton.setOnClickListener(new PlayerChooserClickListener(this));
		
		trailerWebView.setWebViewClient(new TrailerWebViewClient(this));
		
		sourceWebView.setWebViewClient(new SourceWebViewClient(this));
		
		backupWebView.setWebViewClient(new BackupWebViewClient(this));
	}
	
	/**
	 * Starts the details lookup first, then styles the window, cards, icons and bars. It ends by
	 * loading the stored URL into the WebViews when the "url" preference is present.
	 */
	private void initializeLogic() {
		String apiKey = "YOUR_OMDB_API_KEY";
		// The launch intent must carry a "name" extra. Without it getStringExtra returns null and
		// the replaceAll call that follows throws a NullPointerException.
		String movieNameParam = getIntent().getStringExtra("name");
		// Strip four-digit years and parenthesised parts from the title before the lookup
		movieNameParam = movieNameParam.replaceAll("\\b\\d{4}\\b", "").replaceAll("\\([^)]*\\)", "");
		// For "Inception (2010)", the year pattern leaves "Inception ()" and the parenthesis
		// pattern leaves "Inception " with its trailing space. Uri.encode then sends that as
		// "Inception%20" in the t parameter.
		String url = "http://www.omdbapi.com/?apikey=" + apiKey + "&t=" + Uri.encode(movieNameParam);
		// The query URL goes to MovieDetailsFetchTask along with this activity and a null second
		// argument. The request starts before any of the styling below.
		new MovieDetailsFetchTask(this, null).execute(url);

		// These flags let the content draw behind the status bar, and colour 0x00000000 has zero
		// alpha, making the bar transparent. applyBarColors later in this method sets the bar to
		// #111A21 again.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		getWindow().setStatusBarColor(0x00000000);
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.setHorizontalScrollBarEnabled(false);
		// The backdrop is wrapped in a card so its corners are clipped at a radius of 30.
		// Elevation 0 leaves no shadow.
		CardView cardView = new CardView(getApplicationContext());
		cardView.setRadius(30f);
		cardView.setCardElevation(0);
		// The backdrop must leave its parent before addView, since adding a view that already has
		// a parent throws IllegalStateException. The card is appended last, so the backdrop moves
		// to the end of contentContainer.
		contentContainer.removeView(backdropView);
		cardView.addView(backdropView);
		contentContainer.addView(cardView);
		// A negative bottom padding of -290 pulls the end of mainLayout's content past its bottom
		// edge by that many pixels.
		mainLayout.setPadding(0, 0, 0, -290);
		dialogBuilder = new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL);
		dialogBuilder.setCancelable(true);
		// The close button gets a filled red rectangle with corners of radius 30.
		applyRoundedBackground(closeButton, "#C52F25", 30d);
		// The same poster URI is loaded into both the backdrop and the poster view. Without a
		// "poster" extra, both keep whatever the layout gives them.
		if (getIntent().hasExtra("poster")) {
			Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("poster"))).into(backdropView);
			Glide.with(getApplicationContext()).load(Uri.parse(getIntent().getStringExtra("poster"))).into(posterView);
		}
		// Each icon is white normally and red while pressed (see tintIcon).
		tintIcon(playButtonView, "#ffffff", "#FE0000");
		tintIcon(shareIconView, "#ffffff", "#FE0000");
		tintIcon(playerIconView, "#ffffff", "#FE0000");
		tintIcon(playIconView, "#ffffff", "#FE0000");
		// Both the status bar and the navigation bar get the same dark colour, which replaces the
		// transparent status bar set above.
		applyBarColors("#111A21", "#111A21");
		if (preferences.contains("Banner ID")) {
		
		}
		if (preferences.contains("url")) {
			// getString falls back to "" only if the key disappears between contains and
			// getString.
			trailerWebView.loadUrl(preferences.getString("url", ""));
			sourceWebView.loadUrl(preferences.getString("url", ""));
			backupWebView.loadUrl(preferences.getString("url", ""));
		}
	}
	
	/**
	 * The radius is cast to int before it is used, so 30.7 becomes a corner radius of 30. The
	 * color string must be a form Color.parseColor accepts, such as "#C52F25", or it throws
	 * IllegalArgumentException.
	 */
	public void applyRoundedBackground(View view, String color, double radius){
		android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable();
		gd.setShape(GradientDrawable.RECTANGLE);
		gd.setCornerRadius((int)radius);
		gd.setColor(Color.parseColor(color));
		view.setBackgroundDrawable(gd);
	}
	
	/**
	 * ColorStateList picks the first state set that matches. {-state_pressed} matches whenever the
	 * view is not pressed and gives regularColor. {state_pressed} matches while pressed and gives
	 * pressedColor.
	 */
	public void tintIcon(ImageView imageView, String regularColor, String pressedColor) {
		int[][] states = new int[][]{
				new int[]{-android.R.attr.state_pressed},
				new int[]{android.R.attr.state_pressed}
		};
		
		int[] colors = new int[]{
				Color.parseColor(regularColor),
				Color.parseColor(pressedColor)
		};
		
		imageView.setImageTintList(new ColorStateList(states, colors));
	}
	
	/**
	 * Removing every '#' and then prefixing one means "111A21" and "#111A21" both become "#111A21"
	 * before parsing. Below API 21 the method does nothing.
	 */
	public void applyBarColors(String statusBarColor, String navigationBarColor){
		// Clearing the translucent flag and requesting bar backgrounds lets the colours below take
		// effect.
		if(Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor("#" + statusBarColor.replace("#", "")));
			window.setNavigationBarColor(Color.parseColor("#" + navigationBarColor.replace("#", "")));
		}
	}
	
	
	
	/**
	 * Marquee scrolling on a single line only runs while the TextView is selected or focused, so
	 * setSelected(true) is what makes longer text move instead of just being cut off.
	 */
	public void setScrollingText(TextView tv, String text) {
		tv.setText(text);
		tv.setSingleLine(true);
		tv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		tv.setSelected(true);
	}
	
	
}
