/*
 * Runs the registration and sign-in screen, which shows a banner ad and offers Google sign-in
 * backed by Firebase. onCreate inflates the layout, then initViews binds the views, attaches click
 * handlers and realtime-database child listeners, and builds the completion listeners. After that,
 * setupActivity styles the screen, and it sends an already signed-in user straight to
 * HomeActivity. A Google sign-in result returns through onActivityResult, becomes a Firebase
 * credential and is handed to RegisterAuthListener. The public static accessors give outside
 * classes that hold the activity access to its private views, preferences, intents, auth handles
 * and timer.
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

import lanravex.ResetCompleteListener;
import lanravex.RegisterAuthListener;
import lanravex.SignInResultListener;
import lanravex.EmailSignInListener2;
import lanravex.RegisterDetailsListener;
import lanravex.UpdateCompleteListener;
import lanravex.GoogleAuthListener;
import lanravex.PhoneCompleteListener;
import lanravex.RegisterSilentListener;
import lanravex.FacebookCompleteListener;
import lanravex.VerifyCompleteListener;
import lanravex.LoginCompleteListener4;
import lanravex.SignUpCompleteListener;
import lanravex.SetCompleteListener;
import lanravex.RegisterCompleteListener;
import lanravex.PhoneAuthListener;
import lanravex.ChildListener;
import lanravex.CheckCompleteListener;
import lanravex.RegisterClickListener;
import lanravex.RegisterCompleteListener2;
import lanravex.LinkCompleteListener;
import lanravex.RegisterCompleteListener3;
import lanravex.DeleteCompleteListener2;
import lanravex.BackClickListener2;
import lanravex.SaveCompleteListener;
import lanravex.RegisterSignInClickListener;
import lanravex.AppUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class RegisterActivity extends AppCompatActivity {
	
	private ScrollView scrollView;
	private LinearLayout backLayout, signupLayout, contentLayout, formLayout, phoneLayout, bottomLayout, forgotLayout, buttonLayout1, buttonLayout2, buttonLayout3, socialLayout, otherLayout;
	private LinearLayout registerButton;
	private TextView authMainTitle, authSubtitle, forgotPasswordText, authSwitchLink, taglineTitle;
	private EditText emailInput, passwordInput, confirmInput;
	private SignInButton googleSignInButton;
	private ImageView passwordIcon, emailIcon, phoneIcon, logoImage;
	private AdView adView;
	/**
	 * loginIntent, signInIntent and homeIntent are built once per activity and reused; only
	 * homeIntent gets a target class and flags in the code here, in setupActivity.
	 */
	private Intent loginIntent = new Intent();
	private SharedPreferences inappPrefs, usersPrefs;
	private ProgressDialog progressDialog;
	private ChildEventListener inappListener, childListener;
	/**
	 * onActivityResult handles a Google sign-in result only when it arrives with this code (101),
	 * so whatever launches the sign-in intent must pass the same value.
	 */
	public final int requestSignIn = 101;
	private FirebaseAuth firebaseAuth;
	private GoogleSignInClient googleSignInClient;
	private Intent signInIntent = new Intent();
	private Intent homeIntent = new Intent();
	/**
	 * Both this field and firebaseAuth get FirebaseAuth.getInstance(), the default app's instance;
	 * auth is assigned again in setupActivity and is the one firebaseSignInWithGoogle signs in
	 * with.
	 */
	private FirebaseAuth auth;
	public FirebaseUser currentUser;
	
	/**
	 * Created with the activity and cancelled in onDestroy; once a java.util.Timer is cancelled it
	 * rejects new schedules, so tasks stored through setTimerTask must be scheduled before then.
	 */
	private Timer timer = new Timer();
	private TimerTask timerTask;
	
	private boolean nameEmpty, emailValid;
	private double animDuration = 0;
	private FirebaseDatabase database = FirebaseDatabase.getInstance();
	/**
	 * Both references sit under "Inapp"; initViews attaches a child listener to each and onDestroy
	 * detaches them by the same object references.
	 */
	private DatabaseReference inappRef = database.getReference("Inapp/RegisterActivity");
	private DatabaseReference userLoginRef = database.getReference("Inapp/User Login Details");
	
	/**
	 * Each completion listener is built once in initViews with this activity as its argument, so a
	 * callback can reach the activity's state through the static accessors.
	 */
	private OnCompleteListener<AuthResult> googleListener;
	private OnCompleteListener<Void> silentListener; 
	private OnCompleteListener<AuthResult> facebookListener; 
	private OnCompleteListener<AuthResult> phoneListener; 
	private OnCompleteListener<Void> checkListener; 
	private OnCompleteListener<AuthResult> phoneCompleteListener; 
	private OnCompleteListener<Void> linkListener;
	private OnCompleteListener<Void> verifyListener;
	private OnCompleteListener<Void> registerListener3;
	private OnCompleteListener<Void> loginListener;
	private OnCompleteListener<Void> registerListener;
	private OnCompleteListener<Void> saveListener; 
	private OnCompleteListener<Void> updateListener; 
	private OnCompleteListener<Void> setListener;
	private OnCompleteListener<Void> resetListener;
	private OnCompleteListener<Void> deleteListener;
	private OnCompleteListener<AuthResult> registerListener2;
	private OnCompleteListener<AuthResult> signUpListener;
	private OnCompleteListener<AuthResult> emailSignInListener;
	private OnCompleteListener<AuthResult> signInResultListener;
	/**
	 * Set by applyFont and read by applyFontToViews, so applyFont must run first for the path to
	 * be non-empty.
	 */
	private String fontPath = "";
	private HashMap<String, Object> userMap = new HashMap<>();
	private Calendar calendar = Calendar.getInstance();
	private String pendingEmail = "";
	private String providerId = "";
	private String userId = "";
	private String displayName = "";
	private String userEmail = "";
	
	private HashMap<String, Object> extraMap = new HashMap<>();
	
	// Static accessors for the activity's state
	public static Timer getTimer(RegisterActivity activity) {
		return activity.timer;
	}
	
	/**
	 * Replaces the map reference itself, so later changes the caller makes to the passed map show
	 * through getUserMap.
	 */
	public static void setUserMap(RegisterActivity activity, HashMap map) {
		activity.userMap = map;
	}
	
	public static HashMap getUserMap(RegisterActivity activity) {
		return activity.userMap;
	}
	
	public static LinearLayout getContentLayout(RegisterActivity activity) {
		return activity.contentLayout;
	}
	
	public static EditText getEmailInput(RegisterActivity activity) {
		return activity.emailInput;
	}
	
	public static EditText getConfirmInput(RegisterActivity activity) {
		return activity.confirmInput;
	}
	
	public static EditText getPasswordInput(RegisterActivity activity) {
		return activity.passwordInput;
	}
	
	public static Intent getLoginIntent(RegisterActivity activity) {
		return activity.loginIntent;
	}
	
	public static SharedPreferences getInappPrefs(RegisterActivity activity) {
		return activity.inappPrefs;
	}
	
	public static FirebaseAuth getFirebaseAuth(RegisterActivity activity) {
		return activity.firebaseAuth;
	}
	
	public static OnCompleteListener getRegisterListener2(RegisterActivity activity) {
		return activity.registerListener2;
	}
	
	public static DatabaseReference getUserLoginRef(RegisterActivity activity) {
		return activity.userLoginRef;
	}
	
	public static SharedPreferences getUsersPrefs(RegisterActivity activity) {
		return activity.usersPrefs;
	}
	
	public static Calendar getCalendar(RegisterActivity activity) {
		return activity.calendar;
	}
	
	public static void setTimerTask(RegisterActivity activity, TimerTask task) {
		activity.timerTask = task;
	}
	
	public static TimerTask getTimerTask(RegisterActivity activity) {
		return activity.timerTask;
	}
	
	public static FirebaseAuth getAuth(RegisterActivity activity) {
		return activity.auth;
	}
	
	public static Intent getSignInIntent(RegisterActivity activity) {
		return activity.signInIntent;
	}
	
	public static GoogleSignInClient getGoogleSignInClient(RegisterActivity activity) {
		return activity.googleSignInClient;
	}
	
	public static Intent getHomeIntent(RegisterActivity activity) {
		return activity.homeIntent;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before initViews, because findViewById looks views up in it.
		setContentView(R.layout.register);
		
		initViews(savedInstanceState);
		FirebaseApp.initializeApp(this);
		
		MobileAds.initialize(this);
		// Must follow initViews, since it uses adView, registerButton, scrollView and the icon
		// views bound there.
		setupActivity();
	}

	private void initViews(Bundle savedInstanceState) {
		scrollView = findViewById(R.id._scrollView);
		contentLayout = findViewById(R.id._fullscreen_content);
		formLayout = findViewById(R.id._formLayout);
		phoneLayout = findViewById(R.id._phoneLayout);
		registerButton = findViewById(R.id._button2);
		backLayout = findViewById(R.id._backLayout);
		signupLayout = findViewById(R.id._signupLayout);
		authMainTitle = findViewById(R.id._signin);
		googleSignInButton= findViewById(R.id._signupWithGoogle);
		adView = findViewById(R.id._adView);
		logoImage = findViewById(R.id._logo);
		taglineTitle = findViewById(R.id._tagline);
		bottomLayout = findViewById(R.id._bottomLayout);
		otherLayout = findViewById(R.id._otherLayout);
		buttonLayout1 = findViewById(R.id._buttonLayout1);
		buttonLayout2 = findViewById(R.id._buttonLayout2);
		buttonLayout3 = findViewById(R.id._buttonLayout3);
		socialLayout = findViewById(R.id._socialLayout);
		phoneIcon = findViewById(R.id._phoneIcon);
		emailInput = findViewById(R.id._emailInput);
		emailIcon = findViewById(R.id._phoneIcon2);
		confirmInput = findViewById(R.id._confirmInput);
		passwordIcon = findViewById(R.id._addPopupIcon);
		passwordInput = findViewById(R.id._passInput);
		authSubtitle = findViewById(R.id._signup);
		forgotLayout = findViewById(R.id._forgotLayout);
		forgotPasswordText = findViewById(R.id._forgotPasswordText);
		authSwitchLink = findViewById(R.id._signupLinkText);
		
		// "Inapp" holds the keys onStart reads: "Register-Logo", "Register-Text" and "n.pkg".
		inappPrefs = getSharedPreferences("Inapp", Activity.MODE_PRIVATE);
		firebaseAuth = FirebaseAuth.getInstance();
		usersPrefs = getSharedPreferences("users", Activity.MODE_PRIVATE);
		auth = FirebaseAuth.getInstance();
		registerButton.setOnClickListener(new RegisterClickListener(this));
		backLayout.setOnClickListener(new BackClickListener2(this));
		googleSignInButton.setOnClickListener(new RegisterSignInClickListener(this));
		inappListener = new RegisterDetailsListener(this);
		// The listener is kept in a field so onDestroy can pass the very same object to
		// removeEventListener.
		inappRef.addChildEventListener(inappListener);
		childListener = new ChildListener(this);
		userLoginRef.addChildEventListener(childListener);
		// Of the completion listeners built here, the static accessors expose only
		// registerListener2.
		loginListener = new LoginCompleteListener4(this);
		registerListener3 = new RegisterCompleteListener3(this);
		verifyListener = new VerifyCompleteListener(this);
		linkListener = new LinkCompleteListener(this);
		phoneCompleteListener = new PhoneCompleteListener(this);
		checkListener = new CheckCompleteListener(this);
		googleListener = new GoogleAuthListener(this);
		registerListener2 = new RegisterCompleteListener2(this);
		facebookListener = new FacebookCompleteListener(this);
		silentListener = new RegisterSilentListener(this);
		updateListener = new UpdateCompleteListener(this);
		saveListener = new SaveCompleteListener(this);
		setListener = new SetCompleteListener(this);
		resetListener = new ResetCompleteListener(this);
		signUpListener = new SignUpCompleteListener(this);
		deleteListener = new DeleteCompleteListener2(this);
		emailSignInListener = new EmailSignInListener2(this);
		phoneListener = new PhoneAuthListener(this);
		signInResultListener = new SignInResultListener(this);
		registerListener = new RegisterCompleteListener(this);
	}

	private void setupActivity() {
		// Create an ad request to load the ad and render the ad view.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// An ID token is requested because onActivityResult passes account.getIdToken() to
		// GoogleAuthProvider, and requestEmail adds the address to the returned account.
		googleSignInClient = GoogleSignIn.getClient(this,new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com").requestEmail().build());
		auth = FirebaseAuth.getInstance();
		// A user who is already signed in goes to HomeActivity with the "welcome" extra; finish()
		// only schedules the close, so the styling below still runs.
		if (FirebaseAuth.getInstance().getCurrentUser() != null) {
			homeIntent.setClass(getApplicationContext(), HomeActivity.class);
			homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			homeIntent.putExtra("welcome", "welcome");
			startActivity(homeIntent);
			finish();
		}
		applyFont("product_sans_medium");
		tintIcon(emailIcon, "#424242");
		tintIcon(passwordIcon, "#424242");
		tintIcon(phoneIcon, "#424242");
		setBarColors("#000000", "#000000");
		Window w = getWindow();
		w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		w.setStatusBarColor(Color.parseColor("#000000"));
		// The button background is a red rounded rectangle with a 15 px corner radius, wrapped
		// below in a ripple.
		GradientDrawable gd = new GradientDrawable();
		gd.setColor(Color.parseColor("#FFE81123")); // Background color
		gd.setCornerRadius(15); // Rounded corners

		// The single empty state set matches every view state, so the ripple colour is constant;
		// with a null mask the ripple is clipped to the rounded content drawable.
		RippleDrawable rd = new RippleDrawable(new ColorStateList(new int[][] {new int[]{}}, new int[] {Color.parseColor("#FF181820")}), gd, null);
		registerButton.setBackground(rd);
		// Sticky immersive mode hides the navigation bar until the user swipes; onStart applies it
		// again each time the screen returns.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		scrollView.setVerticalScrollBarEnabled(false);
		scrollView.setHorizontalScrollBarEnabled(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed sign-in screens return a result other than RESULT_OK and are ignored
		// without a message.
		if (requestCode == requestSignIn && resultCode == RESULT_OK) {
			Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
			try {
				// getResult throws ApiException when the sign-in failed, and the catch below shows
				// its message as a toast.
				GoogleSignInAccount account = task.getResult(ApiException.class);
				firebaseSignInWithGoogle(account.getIdToken());
			} catch (ApiException e) {
				AppUtils.showToast(getApplicationContext(), e.getMessage());
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();
		// A stored logo URI string is loaded with Glide; without the key, a bundled drawable
		// resource is shown instead.
		if (inappPrefs.contains("Register-Logo")) {
			Glide.with(getApplicationContext()).load(Uri.parse(inappPrefs.getString("Register-Logo", ""))).into(logoImage);
		} else {
			logoImage.setImageResource(2131231061);
		}
		// The tagline comes from the same preferences, with the default text used only when the
		// key is absent.
		if (inappPrefs.contains("Register-Text")) {
			taglineTitle.setText(inappPrefs.getString("Register-Text", ""));
		} else {
			taglineTitle.setText("Enjoy the world of entertaintment.");
		}
		// Close the app when the stored package name does not match this one
		if (!getApplicationContext().getPackageName().equals(inappPrefs.getString("n.pkg", ""))) {
			// finishAffinity closes this activity and those below it in the task; when "n.pkg" is
			// missing, the empty default never equals a package name, so that case closes as well.
			finishAffinity();
		}
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling the timer drops any scheduled task, so no task can reach views after the
		// activity is destroyed.
		timer.cancel();
		// The null checks cover an activity destroyed before initViews assigned the listeners.
		if (inappListener != null) {
			inappRef.removeEventListener(inappListener);
		}
		if (childListener != null) {
			userLoginRef.removeEventListener(childListener);
		}
		if (adView != null) {
			// Call the Mobile Ads SDK's destroy method to destroy the AdView object.
			adView.destroy();
		}
	}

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

	public void applyFont(final String font_name) {
		// For example, "product_sans_medium" becomes "fonts/product_sans_medium.ttf", a path in
		// the app's assets.
		fontPath = "fonts/".concat(font_name.concat(".ttf"));
		applyFontToViews(this, getWindow().getDecorView());
	}

	/**
	 * Walks the view tree depth first from the decor view: a ViewGroup recurses into each child,
	 * and leaf text views get the typeface.
	 */
	private void applyFontToViews(final Context context, View view) {
		try {
			// Any exception from loading the asset or setting a face is caught at this level and
			// reported by a toast, without stopping the caller's loop.
			final Typeface mTypeface = Typeface.createFromAsset(getAssets(), fontPath);
			if (view instanceof ViewGroup) {
				ViewGroup vg = (ViewGroup) view;
				for (int i = 0; i < vg.getChildCount(); i++) {
					View child = vg.getChildAt(i);
					applyFontToViews(context, child);
				}
			} else if (view instanceof TextView) {
				((TextView) view).setTypeface(mTypeface);
			} else if (view instanceof EditText) {
				((EditText) view).setTypeface(mTypeface);
			} else if (view instanceof Button) {
				((Button) view).setTypeface(mTypeface);
			}
		} catch (Exception e) {
			AppUtils.showToast(getApplicationContext(), "Error Loading Font");
		}
	}

	public void tintIcon(final ImageView icon, final String hexColor) {
		// SRC_IN keeps the drawable's shape and alpha and replaces its colour, e.g. "#424242"
		// turns the icon dark grey; an ImageView with no drawable would throw here.
		icon.getDrawable().setColorFilter(Color.parseColor(hexColor), PorterDuff.Mode.SRC_IN);
	}

	public void setBarColors(final String statusHex, final String navHex) {
		// Runs from API level 21 up. Both arguments may have a leading '#' or not: "000000"
		// and "#000000" both give "#000000".
		if (Build.VERSION.SDK_INT >= 21) {
			// Each call also clears translucent status and asks the window to draw the system bar
			// backgrounds, which setStatusBarColor needs to take effect.
			Window window = getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.parseColor(("#" + statusHex.replace("#", ""))));
			window.setNavigationBarColor(Color.parseColor(("#" + navHex.replace("#", ""))));
		}
	}

	/**
	 * The dialog is created once, made non-cancellable and transparent, then reused; passing false
	 * dismisses it, and does nothing if it was never created.
	 */
	public void showProgress(boolean loading) {
		if (loading) {
			if (progressDialog == null) { 
				progressDialog = new ProgressDialog(this);
				progressDialog.setCancelable(false);
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}
			progressDialog.setMessage(null);
			// show() comes first; then a freshly inflated progress layout with a transparent
			// rounded background becomes the dialog's content on every show.
			progressDialog.show();
			View layout = getLayoutInflater().inflate(R.layout.progress, null);
			LinearLayout loadingDialog = layout.findViewById(R.id.loadingDialog);
			GradientDrawable dialogDrawable = new GradientDrawable();
			dialogDrawable.setColor(Color.TRANSPARENT);
			dialogDrawable.setCornerRadius(25);
			loadingDialog.setBackground(dialogDrawable);
			progressDialog.setContentView(layout);
		} else {
			if (progressDialog != null) {
				progressDialog.dismiss();
			}
		}
	}

	public void animateLayout(View layoutView, double duration) {
		// The cast throws ClassCastException when the view is not a LinearLayout.
		LinearLayout layout = (LinearLayout) layoutView;

		// Animate the next layout change of this layout
		AutoTransition transition = new AutoTransition();
		// The double is truncated to milliseconds, e.g. 300.7 becomes 300.
		transition.setDuration((long) duration); 
		transition.setInterpolator(new DecelerateInterpolator());
		// Only layout changes made to this view's hierarchy after this call and before the next
		// frame are animated, so callers change visibility or size right after it.
		TransitionManager.beginDelayedTransition(layout, transition);
	}

	private void firebaseSignInWithGoogle(String idToken) {
		// The null access token means the credential rests on the Google ID token alone.
		AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
		// Registering with the activity makes the Tasks API drop the listener when the activity
		// stops, so a late result does not reach a stopped screen.
		auth.signInWithCredential(credential).addOnCompleteListener(RegisterActivity.this, new RegisterAuthListener(this));
	}
	
	@Deprecated
	public void showMessage(String message) {
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
	}
}
