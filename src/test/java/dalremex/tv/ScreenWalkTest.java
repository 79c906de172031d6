package dalremex.tv;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import webreplacement.WebReplacement;

/**
 * Walks a 360 by 740 dp phone by touch from the welcome screen, behind the package check, through the
 * screens within three touches, with the app's own content. On each screen every view that shows
 * text or takes a tap must have a size and lie on the screen below the bar; each touch goes through
 * the window at the centre of its control, so a control that is covered is not reached.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

	private static void idle() throws InterruptedException {
		for (int i = 0; i < 8; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		}
	}

	private static View view(Activity activity, String name) {
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	/** Scrolls the view onto the screen as a user would, then touches down and up at its centre, through its window. */
	private static void tap(View view) throws InterruptedException {
		// A screen that loads its content over the network shows it a moment later.
		for (int i = 0; i < 50 && !view.isShown(); i++) idle();
		view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
		idle();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
		long time = SystemClock.uptimeMillis();
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
		view.getRootView().dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
		idle();
	}

	/** Taps the view and returns the screen it opens, after checking that screen. */
	private static Activity open(Activity from, View view) throws InterruptedException {
		tap(view);
		Intent next = shadowOf(from).getNextStartedActivity();
		assertNotNull("a touch on " + name(view) + " opens nothing", next);
		Activity screen = Robolectric.buildActivity(activityClass(next), next).setup().get();
		fits(screen);
		return screen;
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent) {
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	private static String name(View view) {
		String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
		return (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName()) + text;
	}

	private static void fits(Activity activity) throws InterruptedException {
		idle();
		View decor = activity.getWindow().getDecorView();
		int top = activity.getActionBar() != null && activity.getActionBar().isShowing() ? activity.getActionBar().getHeight() : 0;
		fits(activity.getClass().getSimpleName(), decor.findViewById(android.R.id.content), top, decor.getWidth(), decor.getHeight(), false);
	}

	/**
	 * Each shown view with text or a tap: not 0 px, inside the screen's width, and (past its padding)
	 * below the bar and above the screen's bottom unless it scrolls; each scrolling view likewise.
	 */
	private static void fits(String screen, View view, int top, int width, int height, boolean scrolls) {
		if (view.getVisibility() != View.VISIBLE) return;
		boolean list = view instanceof AdapterView || view instanceof RecyclerView;
		boolean used = view.hasOnClickListeners() || view instanceof TextView && ((TextView) view).length() > 0;
		if (used || list || view instanceof ScrollView) {
			int[] at = new int[2];
			view.getLocationInWindow(at);
			String what = screen + ": " + name(view);
			assertTrue(what + " is 0 px", !used || view.getWidth() > 0 && view.getHeight() > 0);
			assertTrue(what + " is off the screen or under the bar", at[0] >= 0 && at[0] + view.getWidth() <= width && (scrolls || at[1] + view.getPaddingTop() >= top && at[1] + view.getHeight() <= height));
		}
		if (!(view instanceof ViewGroup)) return;
		ViewGroup group = (ViewGroup) view;
		// A list's first item stands for the rest, which the list scrolls to.
		for (int i = 0; i < (list ? Math.min(1, group.getChildCount()) : group.getChildCount()); i++) {
			fits(screen, group.getChildAt(i), top, width, height, scrolls || list || view instanceof ScrollView);
		}
	}

	@Test
	public void everyScreenWithinThreeTouchesFitsAPhoneAndAnswersTouches() throws Exception {
		WebReplacement.start(null);
		FirebaseDatabase.resetForTests(new String(Files.readAllBytes(Paths.get("data/database.json"))));
		FirebaseAuth.resetForTests();
		FirebaseAuth.getInstance().createUserWithEmailAndPassword("viewer@mail.test", "secret1");
		FirebaseAuth.verifyEmailForTests("viewer@mail.test");
		FirebaseAuth.getInstance().signOut();
		Context app = RuntimeEnvironment.getApplication();
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
		fits(Robolectric.buildActivity(MainActivity.class).setup().get());
		app.getSharedPreferences("Inapp", Context.MODE_PRIVATE).edit().putString("n.pkg", app.getPackageName()).commit();
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, new Intent().putExtra("welcome", "welcome")).setup().get();
		fits(welcome);

		Activity login = open(welcome, welcome.findViewById(R.id.continueLayout));
		open(login, login.findViewById(R.id.linear35));
		((EditText) login.findViewById(R.id.edittext_email)).setText("viewer@mail.test");
		((EditText) login.findViewById(R.id.edittext_password)).setText("secret1");
		Activity home = open(login, login.findViewById(R.id.linear34));
		tap(login.findViewById(R.id.phoneText));
		fits(login);

		tap(view(home, "id_1414"));
		fits(home);
		tap(view(home, "id_1001"));
		String[][] seeAllAndToggle = {{"id_825", "imageView1"}, {"id_826", "searchtoggle"}, {"id_827", "toggleButton"}, {"id_828", "imageview1"}, {"id_829", "imageBack"}};
		for (String[] ids : seeAllAndToggle) {
			Activity list = open(home, view(home, ids[0]));
			// The search toggle's first touch hides the field, its second shows it.
			tap(view(list, ids[1]));
			tap(view(list, ids[1]));
			fits(list);
		}
		Activity playlist = open(home, ((ViewGroup) view(home, "id_1523")).getChildAt(0).findViewById(R.id.card));
		open(playlist, ((ViewGroup) playlist.findViewById(R.id.list)).getChildAt(0));

		Activity movies = open(home, view(home, "id_1289"));
		View show = ((ViewGroup) movies.findViewById(R.id.tv_recycler)).getChildAt(0);
		open(movies, show);
		fits(movies);
		tap(view(home, "id_1360"));
		AlertDialog searchType = (AlertDialog) ShadowDialog.getLatestDialog();
		open(home, searchType.getButton(AlertDialog.BUTTON_NEGATIVE));
	}
}
