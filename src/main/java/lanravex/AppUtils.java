/*
 * Static helpers for Android screens: they check connectivity, toggle the soft keyboard, show
 * short toasts, patch JSON nulls, pick random ints and read display sizes. Each takes the Context
 * it needs and keeps nothing between calls.
 */
package lanravex;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.Random;

public class AppUtils {

    public static int BOTTOM = 3;
    public static int CENTER = 2;
    public static int TOP = 1;

    public static boolean isNetworkAvailable(final Context context) {
	ConnectivityManager cm =
		(ConnectivityManager) context
			.getSystemService(Context.CONNECTIVITY_SERVICE);
	// getActiveNetworkInfo returns null when no network is active, so that case reports false.
	NetworkInfo networkInfo = cm.getActiveNetworkInfo();
	return networkInfo != null && networkInfo.isConnected();
    }

    public static void toggleKeyboard(Context c) {
	InputMethodManager imm =
		(InputMethodManager) c
			.getSystemService(Context.INPUT_METHOD_SERVICE);
	// This is a toggle: the keyboard is shown if it is hidden and hidden if it is shown.
	imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    public static void showToast(Context context, String text) {
	Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Replaces each JSON null value (after ":", "," or "[" and before ",", "}" or "]") with the
     * quoted text.
     */
    public static String replaceNulls(String json, String text) {
        // text is placed inside the replacement string, so a $ or backslash in it is read by
        // replaceAll as a group reference or an escape.
        return json.replaceAll("([:,\\[]\\s*)null(?=\\s*[,}\\]])", "$1\"" + text + "\"");
    }

    // Returns a random number between min and max, both inclusive.
    public static int getRandomNumber(final int min, final int max) {
	final Random r = new Random();
	// nextInt(max - min + 1) yields 0 to max - min; for min 3 and max 5 that is 0..2, shifted to
	// 3..5. If max is below min, the bound is zero or negative and nextInt throws.
	return r.nextInt(max - min + 1) + min;
    }

    public static float dpToPx(Context context, int dp) {
	DisplayMetrics displayMetrics =
		context.getResources().getDisplayMetrics();
	return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
		displayMetrics);
    }

    public static int getScreenWidth(Context context) {
	return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
	return context.getResources().getDisplayMetrics().heightPixels;
    }

}
