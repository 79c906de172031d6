/*
 * Runs the login screen and wires it to Firebase. onCreate inflates the log_in layout, binds its
 * views, and hands this activity to separate click, database-child and auth-completion listener
 * classes, which reach its state through the static accessors below. onStart decides whether the
 * screen stays open. It closes the task when the launch intent lacks the "welcome" extra or when
 * the package name stored in the "Inapp" preferences differs, and it goes straight to HomeActivity
 * when a Firebase user is already signed in. Google sign-in returns through onActivityResult with
 * request code 101, and its ID token becomes a Firebase credential in firebaseAuthWithGoogle.
 */
package dalremex.tv;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import lanravex.FirebaseDataOwner;
import lanravex.SignOutListener;
import lanravex.LoginCompleteListener;
import lanravex.EmailSignInListener;
import lanravex.EmailVerifyListener;
import lanravex.GoogleLinkListener;
import lanravex.FacebookSignInListener;
import lanravex.ForgotPasswordListener;
import lanravex.LoginCompleteListener2;
import lanravex.AnonymousSignInListener;
import lanravex.PhoneSignInListener;
import lanravex.OpenRegisterListener;
import lanravex.LoginCompleteListener3;
import lanravex.SignupResultListener;
import lanravex.TermsClickListener;
import lanravex.LoginClickListener;
import lanravex.FreeSectionLoader;
import lanravex.VoidCompleteListenerA;
import lanravex.VoidCompleteListenerB;
import lanravex.FirebaseChildListener2;
import lanravex.LoginButtonClickListener;
import lanravex.GoogleSignInClickListener;
import lanravex.ResendVerifyListener;
import lanravex.PasswordResetClickListener;
import lanravex.ContinueClickListener;
import lanravex.EmailLinkListener;
import lanravex.PasswordResetClickListener2;
import lanravex.PhoneLinkListener;
import lanravex.AppUtils;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class LoginActivity extends AppCompatActivity {
	
	/**
	 * onActivityResult only handles results that arrive with this request code, so whatever
	 * launches the Google sign-in intent must pass this same value.
	 */
	public final int signInRequestCode = 101;
	
	/**
	 * The activity owns this single Timer and cancels it in onDestroy. Listener classes schedule
	 * through it via getTimer, and a cancelled java.util.Timer rejects any further scheduling.
	 */
	private Timer timer = new Timer();
	private LinearLayout loginButton;
	private LinearLayout registerButton;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	private String fontPath = "";
	private String emptyText = "";
	private LinearLayout resetButton;
	/**
	 * This map is shared with the listener classes: getLoginData returns this same object, so
	 * changes made by either side are visible to the other.
	 */
	private HashMap<String, Object> loginData = new HashMap<>();
	private boolean flag = false;
	private TextView loginTextView;
	private ChildEventListener _inapp_child_listener;
	/**
	 * FirebaseDataOwner receives child events from this path from initViews until onDestroy
	 * removes the listener.
	 */
	private DatabaseReference loginRef = database.getReference("Inapp/LoginActivity");
	private SharedPreferences usersPrefs;
	private SignInButton googleSignInButton;
	public FirebaseUser currentUser;
	/**
	 * The listener classes read and write this flag through isLoggingIn and setLoggingIn; nothing
	 * in this class reads or writes it directly.
	 */
	private boolean isLoggingIn = false;
	private ChildEventListener user_login_child_listener;
	/**
	 * FirebaseChildListener2 watches this path for the whole life of the activity; the listener is
	 * detached in onDestroy.
	 */
	private DatabaseReference userLoginRef = database.getReference("Inapp/User Login Details");
	private HashMap<String, Object> userData = new HashMap<>();
	private String emailValue = "";
	private String passwordValue = "";
	private String nameValue = "";
	private String uidValue = "";
	private OnCompleteListener<Void> _firebase_auth_reset_listener;
	private OnCompleteListener<Void> _firebase_auth_verify_email_listener;
	private OnCompleteListener<Void> emailVerifyListener;
	private OnCompleteListener<Void> _firebase_auth_signout_listener;
	private OnCompleteListener<AuthResult> _fauth_announymouse_sign_in_listener;
	private OnCompleteListener<AuthResult> _firebase_auth_sign_in_email_listener;
	private Intent homeIntent = new Intent();
	private OnCompleteListener<AuthResult> googleLinkListener;
	private OnCompleteListener<AuthResult> _firebase_auth_facebook_sign_in_listener;
	private Intent intentB = new Intent();
	private SharedPreferences inappPrefs;
	private LinearLayout phoneLayout;
	/**
	 * Both auth and firebaseAuth are assigned FirebaseAuth.getInstance(), so they refer to the
	 * default auth instance; listeners reach them through getAuth and getFirebaseAuth
	 * respectively.
	 */
	private FirebaseAuth auth;
	private TextView phoneText;
	private TextView signupText;
	private OnCompleteListener<AuthResult> _firebase_auth_phone_link_listener;
	private LinearLayout emailSectionLayout;
	private OnCompleteListener<AuthResult> _firebase_auth_phone_signin_listener;
	private LinearLayout dividerLayout;
	private EditText emailInput;
	private EditText passwordInput;
	private CheckBox rememberCheckBox;
	private OnCompleteListener<Void> _firebase_auth_send_password_listener;
	private OnCompleteListener<Void> _firebase_auth_send_verify_link_listener;
	private SharedPreferences inappPrefs2;
	private LinearLayout formLayout;
	private LinearLayout headerLayout;
	private Intent intentA = new Intent();
	private TextView forgotText;
	private LinearLayout socialLayout2;
	private TextView termsText;
	private LinearLayout socialLayout1;
	private LinearLayout socialLayout3;
	private TextView titleView;
	private ImageView logoView;
	private ImageView leftIcon;
	private ImageView rightIcon;
	private ScrollView scrollView;
	private android.app.AlertDialog.Builder alertBuilder;
	private OnCompleteListener<Void> loginCompleteListener;
	private OnCompleteListener<Void> passwordResetListener;
	private OnCompleteListener<Void> emailLinkListener;
	private OnCompleteListener<Void> forgotPasswordListener;
	private OnCompleteListener<Void> continueListener;
	private OnCompleteListener<AuthResult> _firebase_auth_phone_number_sign_in_listener;
	private OnCompleteListener<AuthResult> _firebase_auth_register_email_listener;
	/**
	 * This field stays 0 here, and animateLayout takes its duration as a parameter instead.
	 */
	private double animDuration = 0;
	private ProgressDialog progressDialog;
	private AdView adView;
	private LinearLayout sectionLayout2;
	private OnCompleteListener<Void> _fauth_find_free_movies_listener;
	private FirebaseAuth firebaseAuth;
	private TimerTask timerTask;
	private GoogleSignInClient googleSignInClient;

	// Accessors used by the listener classes
	public static Timer getTimer(LoginActivity activity) {
		return activity.timer;
	}
	
	/**
	 * Returns the raw map itself rather than a copy, so callers mutate the activity's own login
	 * data.
	 */
	public static HashMap getLoginData(LoginActivity activity) {
		return activity.loginData;
	}
	
	public static void setLoggingIn(LoginActivity activity, boolean loggingIn) {
		activity.isLoggingIn = loggingIn;
	}
	
	public static boolean isLoggingIn(LoginActivity activity) {
		return activity.isLoggingIn;
	}
	
	public static LinearLayout getFormLayout(LoginActivity activity) {
		return activity.formLayout;
	}
	
	public static LinearLayout getLoginButton(LoginActivity activity) {
		return activity.loginButton;
	}
	
	public static LinearLayout getRegisterButton(LoginActivity activity) {
		return activity.registerButton;
	}
	
	public static LinearLayout getResetButton(LoginActivity activity) {
		return activity.resetButton;
	}
	
	public static LinearLayout getSectionLayout2(LoginActivity activity) {
		return activity.sectionLayout2;
	}
	
	public static TextView getTitleView(LoginActivity activity) {
		return activity.titleView;
	}
	
	public static ImageView getLogoView(LoginActivity activity) {
		return activity.logoView;
	}
	
	/**
	 * Exposes loginTextView, the view that onStart fills with the "Login-Text" preference or the
	 * default tagline.
	 */
	public static TextView getSubtitleView(LoginActivity activity) {
		return activity.loginTextView;
	}
	
	public static SignInButton getGoogleSignInButton(LoginActivity activity) {
		return activity.googleSignInButton;
	}
	
	public static LinearLayout getPhoneLayout(LoginActivity activity) {
		return activity.phoneLayout;
	}
	
	public static LinearLayout getEmailSectionLayout(LoginActivity activity) {
		return activity.emailSectionLayout;
	}
	
	public static LinearLayout getDividerLayout(LoginActivity activity) {
		return activity.dividerLayout;
	}
	
	public static EditText getEmailInput(LoginActivity activity) {
		return activity.emailInput;
	}
	
	public static EditText getPasswordInput(LoginActivity activity) {
		return activity.passwordInput;
	}
	
	public static CheckBox getRememberCheckBox(LoginActivity activity) {
		return activity.rememberCheckBox;
	}
	
	public static Intent getIntentA(LoginActivity activity) {
		return activity.intentA;
	}
	
	public static SharedPreferences getInappPrefs(LoginActivity activity) {
		return activity.inappPrefs;
	}
	
	public static FirebaseAuth getAuth(LoginActivity activity) {
		return activity.auth;
	}
	
	public static OnCompleteListener getPhoneSigninListener(LoginActivity activity) {
		return activity._firebase_auth_phone_signin_listener;
	}
	
	public static OnCompleteListener getLoginCompleteListener(LoginActivity activity) {
		return activity.loginCompleteListener;
	}
	
	public static SharedPreferences getUsersPrefs(LoginActivity activity) {
		return activity.usersPrefs;
	}
	
	public static android.app.AlertDialog.Builder getAlertBuilder(LoginActivity activity) {
		return activity.alertBuilder;
	}
	
	public static DatabaseReference getUserLoginRef(LoginActivity activity) {
		return activity.userLoginRef;
	}
	
	/**
	 * The listener classes keep the current TimerTask here so that a later callback can retrieve
	 * and cancel it through getTimerTask.
	 */
	public static void setTimerTask(LoginActivity activity, TimerTask task) {
		activity.timerTask = task;
	}
	
	public static TimerTask getTimerTask(LoginActivity activity) {
		return activity.timerTask;
	}
	
	public static GoogleSignInClient getGoogleSignInClient(LoginActivity activity) {
		return activity.googleSignInClient;
	}
	
	public static FirebaseAuth getFirebaseAuth(LoginActivity activity) {
		return activity.firebaseAuth;
	}
	
	public static Intent getIntentB(LoginActivity activity) {
		return activity.intentB;
	}
	
	@Override

	
	protected void onCreate(Bundle savedInstanceState) {
		// setContentView must run before initViews, because every findViewById there returns null
		// until the layout is inflated.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.log_in);
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		// The Mobile Ads SDK is initialised before setupUi requests the banner ad.
		MobileAds.initialize(this);
		// setupUi comes last because it styles and reads views, such as adView, resetButton and
		// the icons, that initViews has just bound.
		setupUi();
	}

	/**
	 * Binds the views, opens the two SharedPreferences files and creates every listener object,
	 * each constructed with this activity so it can call the static accessors. The listener
	 * objects are kept in fields so that one instance is reused per event type instead of a new
	 * one per call.
	 */
	private void initViews(Bundle savedInstanceState) {
		scrollView = (ScrollView) findViewById(R.id.scrollView1);
		formLayout = (LinearLayout) findViewById(R.id.linearSignUpFacebook);
		socialLayout3 = (LinearLayout) findViewById(R.id.linearLoginGoogle);
		headerLayout = (LinearLayout) findViewById(R.id.linearLoginLabel);
		loginButton = (LinearLayout) findViewById(R.id.linear34);
		registerButton = (LinearLayout) findViewById(R.id.linear35);
		resetButton = (LinearLayout) findViewById(R.id.linear36);
		sectionLayout2 = (LinearLayout) findViewById(R.id.linear_section2_inapp);
		titleView = (TextView) findViewById(R.id.top_title);
		googleSignInButton = (SignInButton) findViewById(R.id.sign_in_button);
		adView = (AdView) findViewById(R.id.adview1);
		logoView = (ImageView) findViewById(R.id.logo);
		loginTextView = (TextView) findViewById(R.id.textview10);
		socialLayout2 = (LinearLayout) findViewById(R.id.linearSignUpApple);
		socialLayout1 = (LinearLayout) findViewById(R.id.linearSignUpGoogle);
		phoneLayout = (LinearLayout) findViewById(R.id.linearPhone);
		emailSectionLayout = (LinearLayout) findViewById(R.id.linearEmail);
		dividerLayout = (LinearLayout) findViewById(R.id.linearOr);
		leftIcon = (ImageView) findViewById(R.id.imageMail);
		emailInput = (EditText) findViewById(R.id.edittext_email);
		rightIcon = (ImageView) findViewById(R.id.imageKey);
		passwordInput = (EditText) findViewById(R.id.edittext_password);
		rememberCheckBox = (CheckBox) findViewById(R.id.checkbox);
		phoneText = (TextView) findViewById(R.id.phoneText);
		signupText = (TextView) findViewById(R.id.signupText);
		forgotText = (TextView) findViewById(R.id.forgot);
		termsText = (TextView) findViewById(R.id.terms);
		// inappPrefs and inappPrefs2 both open the same "Inapp" preferences file in private mode.
		inappPrefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		usersPrefs = getSharedPreferences("users", Activity.MODE_PRIVATE);
		alertBuilder = new android.app.AlertDialog.Builder(this);
		inappPrefs2 = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
		firebaseAuth = FirebaseAuth.getInstance();
		
		// Each click target gets its own listener class, and the logic runs there rather than in
		// this activity.
		loginButton.setOnClickListener(new LoginClickListener(this));
		registerButton.setOnClickListener(new OpenRegisterListener(this));
		resetButton.setOnClickListener(new PasswordResetClickListener2(this));
		googleSignInButton.setOnClickListener(new GoogleSignInClickListener(this));
		phoneText.setOnClickListener(new LoginButtonClickListener(this));
		
		_inapp_child_listener = new FirebaseDataOwner(this);
		// Registering the child listener starts delivery right away; the Firebase Realtime
		// Database reports existing children as child-added events before any later changes.
		loginRef.addChildEventListener(_inapp_child_listener);
		
		user_login_child_listener = new FirebaseChildListener2(this);
		userLoginRef.addChildEventListener(user_login_child_listener);
		
		_firebase_auth_reset_listener = new VoidCompleteListenerA(this);
		
		_firebase_auth_verify_email_listener = new VoidCompleteListenerB(this);
		
		emailVerifyListener = new EmailVerifyListener(this);
		
		_firebase_auth_signout_listener = new SignOutListener(this);
		
		_firebase_auth_sign_in_email_listener = new EmailSignInListener(this);
		
		_firebase_auth_send_password_listener = new TermsClickListener(this);
		
		_firebase_auth_facebook_sign_in_listener = new FacebookSignInListener(this);
		
		googleLinkListener = new GoogleLinkListener(this);
		
		_firebase_auth_phone_signin_listener = new FreeSectionLoader(this);
		
		loginCompleteListener = new LoginCompleteListener(this);
		
		passwordResetListener = new PasswordResetClickListener(this);
		
		_firebase_auth_send_verify_link_listener = new ResendVerifyListener(this);
		
		emailLinkListener = new EmailLinkListener(this);
		
		forgotPasswordListener = new ForgotPasswordListener(this);
		
		_firebase_auth_phone_number_sign_in_listener = new PhoneSignInListener(this);
		
		continueListener = new ContinueClickListener(this);
		
		_firebase_auth_register_email_listener = new SignupResultListener(this);
		
		_fauth_announymouse_sign_in_listener = new AnonymousSignInListener(this);
		
		_firebase_auth_phone_link_listener = new PhoneLinkListener(this);
		
		_fauth_find_free_movies_listener = new LoginCompleteListener3(this);
	}
	
	/**
	 * Loads the banner ad, builds the Google sign-in client, hides the reset button and applies
	 * the font, bar colours, button backgrounds and immersive mode.
	 */
	private void setupUi() {
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// requestIdToken is what makes account.getIdToken() in onActivityResult return a token;
		// without it the sign-in account carries no ID token to exchange with Firebase.
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
				.requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
				.requestEmail()
				.build();
		googleSignInClient = GoogleSignIn.getClient(this,gso);
		firebaseAuth = FirebaseAuth.getInstance();
		// The reset button starts hidden, and only the listener classes that reach it through
		// getResetButton can show it again.
		resetButton.setVisibility(View.GONE);
		
		// The font pass walks the decor view, so it has to run after the layout is set; views
		// added later do not receive the font.
		setFontFamily("product_sans_medium");
		tintIcon(leftIcon, "#424242");
		tintIcon(rightIcon, "#424242");
		
		// setBarColors makes both bars black, and the block that follows sets the status bar to
		// black again directly on the window.
		setBarColors("#000000", "#000000");
		{
			android.view.Window w = getWindow();
			w.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			w.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(0xff000000);
		}
		// Login button background: a filled red rounded rectangle. The ripple's ColorStateList has
		// one empty state set, which matches every state, so the ripple is always the single dark
		// colour.
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(0xFFE81123); // Background Color 
		gd.setCornerRadius(15);
		
		RippleDrawable rd = new RippleDrawable(new ColorStateList(
				new int[][] { new int[] {} },
				new int[] { (0xFF181820) }
		), gd, null);
		
		loginButton.setBackground(rd);
		// Register button background: a transparent fill with a 3-pixel red border and a grey
		// ripple, giving an outlined counterpart to the filled login button.
		GradientDrawable gd2 = new GradientDrawable();
		gd2.setColor(0x00000000); 
		gd2.setCornerRadius(15);
		gd2.setStroke((int) 3, 0xFFE81123); // Border Size and Color
		
		RippleDrawable rd2 = new RippleDrawable(new ColorStateList(
				new int[][] { new int[] {} },
				new int[] { (0xFF90A4AE) }
		), gd2, null);
		
		registerButton.setBackground(rd2);
		// The reset button gets the same filled red style as the login button.
		GradientDrawable gd3 = new GradientDrawable();
		gd3.setColor(0xFFE81123); // Background Color 
		gd3.setCornerRadius(15);
		
		RippleDrawable rd3 = new RippleDrawable(new ColorStateList(
				new int[][] { new int[] {} },
				new int[] { (0xFF181820) }
		), gd3, null);
		
		resetButton.setBackground(rd3);
		// Sticky immersive mode hides the navigation bar until the user swipes, and onStart
		// applies the same flags again.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		scrollView.setVerticalScrollBarEnabled(false); 
		scrollView.setHorizontalScrollBarEnabled(false); 
	}
	
	/**
	 * Kept for older callers. AppUtils.showToast does the same job elsewhere in this class.
	 */
	@Deprecated
	public void showToast(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Only a request code of 101 with RESULT_OK is handled, so a cancelled Google sign-in is
	 * ignored silently. On success the account's ID token goes to firebaseAuthWithGoogle. If
	 * getResult throws ApiException, its message is shown as a toast and no Firebase sign-in is
	 * attempted.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == signInRequestCode) {
			if (resultCode == RESULT_OK) {
				Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
				try {
					GoogleSignInAccount account = task.getResult(ApiException.class);
					firebaseAuthWithGoogle(account.getIdToken());
				} catch (ApiException e) {
					AppUtils.showToast(getApplicationContext(), e.getMessage());
				}
			}
		}
	}
	
	
	@Override
	public void onStart() {
		super.onStart();
		// finishAffinity closes this activity and the ones below it in the task, but this method
		// keeps running to its end after the call.
		if (!getIntent().hasExtra("welcome")) {
			finishAffinity();
		}
		// The logo comes from a URI string stored under "Login-Logo" and is loaded with Glide;
		// when the key is missing, the bundled drawable is shown instead.
		if (inappPrefs.contains("Login-Logo")) {
			Glide.with(getApplicationContext()).load(Uri.parse(inappPrefs.getString("Login-Logo", ""))).into(logoView);
		}
		else {
			logoView.setImageResource(R.drawable.logo);
		}if (inappPrefs.contains("Login-Text")) {
			loginTextView.setText(inappPrefs.getString("Login-Text", ""));
		}
		else {
			loginTextView.setText("Enjoy the world of entertaintment.");
		}
		// The app's own package name must equal the "n.pkg" value in the Inapp preferences; when
		// it differs, the whole task is closed.
		if (getApplicationContext().getPackageName().equals(inappPrefs.getString("n.pkg", ""))) {
			// A user who is still signed in skips the login form. Home is started with the
			// "welcome" extra and CLEAR_TOP, and finish removes this screen from the back stack.
			if (FirebaseAuth.getInstance().getCurrentUser() != null) {
				homeIntent.setClass(getApplicationContext(), HomeActivity.class);
				homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				homeIntent.putExtra("welcome", "welcome");
				startActivity(homeIntent);
				finish();
			}
		}
		else {
			finishAffinity();
		}
		// The immersive flags are set again on every start because the system can clear them while
		// the activity is in the background.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
	
	
	/**
	 * Releases what this activity owns. The ad is destroyed, the timer is cancelled along with any
	 * tasks the listener classes scheduled on it, and both database listeners are removed so they
	 * stop calling back into a destroyed activity.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		if (adView != null) {
			adView.destroy();
		}
		timer.cancel();
		loginRef.removeEventListener(_inapp_child_listener);
		userLoginRef.removeEventListener(user_login_child_listener);
	}
	
	/**
	 * The ad is paused here and resumed in onResume, so it tracks the activity's foreground state.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (adView != null) {
			adView.pause();
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
	
	/**
	 * Builds the asset path from the family name, for example "product_sans_medium" becomes
	 * "fonts/product_sans_medium.ttf", and then applies it to the whole view tree.
	 */
	public void setFontFamily(final String fontFamily) {
		fontPath = "fonts/" + fontFamily + ".ttf";
		applyFontRecursive(this, getWindow().getDecorView());
	}
	
	/**
	 * Recurses through ViewGroups and sets the typeface on leaf views. EditText and Button both
	 * extend TextView, so the first instanceof branch already covers them. The typeface is created
	 * before the type check, so a missing font file throws on the top-level call, shows one toast
	 * and styles nothing.
	 */
	private void applyFontRecursive(Context context, View view) {
		try{
			Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
			if (view instanceof ViewGroup) {
				ViewGroup viewGroup = (ViewGroup) view;
				for (int i = 0; i < viewGroup.getChildCount(); i++) {
					applyFontRecursive(context, viewGroup.getChildAt(i));
				}
			} else {
				if (view instanceof TextView) {
					((TextView) view).setTypeface(typeface);
				} else if (view instanceof EditText) {
					((EditText) view).setTypeface(typeface);
				} else if (view instanceof Button) {
					((Button) view).setTypeface(typeface);
				}
			}
		}catch (Exception e) {
			AppUtils.showToast(getApplicationContext(), "Error Loading Font");
		}
	}
	
	/**
	 * SRC_IN keeps the drawable's alpha shape and replaces its colours with the parsed colour;
	 * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
	 */
	public void tintIcon(ImageView img, final String code) {
		img.getDrawable().setColorFilter(Color.parseColor(code), PorterDuff.Mode.SRC_IN);
	}
	
	/**
	 * Each colour has any '#' stripped and a single one added back, so "000000" and "#000000" both
	 * parse to black. Nothing happens below API 21.
	 */
	public void setBarColors(String colorStatus, String colorNav) {
		if (Build.VERSION.SDK_INT >= 21) {
			Window window = getWindow();
			// clear FLAG_TRANSLUCENT_STATUS flag:
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			// add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// finally change the color
			window.setStatusBarColor(Color.parseColor("#" + colorStatus.replace("#", "")));
			window.setNavigationBarColor(Color.parseColor("#" + colorNav.replace("#", "")));
		}
	}
	
	
	/**
	 * Animates the layout changes the caller makes right after this call, over duration
	 * milliseconds with deceleration. The view must be a LinearLayout or the cast throws
	 * ClassCastException. The double is truncated, so 300.9 becomes 300 ms.
	 */
	public void animateLayout(View view, double duration) {
		LinearLayout layout = (LinearLayout) view;
		AutoTransition auto = new AutoTransition();
		auto.setDuration((long) duration);
		auto.setInterpolator(new DecelerateInterpolator());
		TransitionManager.beginDelayedTransition(layout, auto);
	}
	
	/**
	 * Creates one non-cancelable, transparent, untitled dialog on first use and reuses it after
	 * that. Every show inflates a fresh progress layout and sets it as content after show();
	 * hiding only dismisses the dialog and keeps the instance for next time.
	 */
	public void showProgress(boolean show) {
		if (show) {
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				// requestWindowFeature has to be called before the dialog's content is set, which
				// is why it sits in the one-time creation block ahead of the first show().
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			
			progressDialog.setMessage(null);
			progressDialog.show();
			View view = getLayoutInflater().inflate(R.layout.progress, null);
			LinearLayout layout = view.findViewById(R.id.linear);
			GradientDrawable shape = new GradientDrawable();
			shape.setColor(Color.TRANSPARENT); // Set solid color
			shape.setCornerRadius(25);        // Set corner radius
			layout.setBackground(shape);
			progressDialog.setContentView(view);
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}
	
	// Signs in to Firebase with the Google ID token
	private void firebaseAuthWithGoogle(String idToken) {
		// The credential is built from the ID token alone, with a null access token. Because the
		// completion listener is tied to this activity, Play services drop it once the activity
		// stops, and LoginCompleteListener2 handles the result.
		AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
		firebaseAuth.signInWithCredential(credential)
				.addOnCompleteListener(this, new LoginCompleteListener2(this));
	}
}
