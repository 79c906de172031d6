/*
 * A TextView subclass that starts a delayed typing animation for a given string. setTextAutoTyping
 * marks the view as running, resets charIndex and posts an AutoTypeRunnable holding this view and
 * the string, to run after typingSpeed milliseconds. The static accessors read and write charIndex
 * and running on a given view from outside the class.
 */
package dalremex.tv;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import lanravex.AutoTypeRunnable;

import java.util.Random;

public class MainActivity$AutoTypeTextView extends TextView {
	private int decryptionSpeed = 10;
	private int encryptionSpeed = 10;
	private int typingSpeed = 100;
	private int charStep = 5;
	private String text = "";
	private String target = "";
	private String scrambled = "";
	private String decrypted = "";
	private int charIndex = 0;
	private boolean scrambling = false;
	private boolean running = false;
	private Random random = new Random();
	public String charset = "qwertyuiop[]asdfghjkl;zxcvbnm,./!@#$^&*()_+1234567890";
	private Handler handler;
	private int index = 0;
	private int counter = 0;
	
	public static int minSpeed = 9;
	public static int maxSpeed = 11;
	public static int stepSpeed = 8;
	
	public MainActivity$AutoTypeTextView(final Context context) {
		super(context);
	}
	
	public MainActivity$AutoTypeTextView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
	
	// Accessors used by the typing runnable
	public static int getCharIndex(MainActivity$AutoTypeTextView view) {
		return view.charIndex;
	}
	
	public static void setCharIndex(MainActivity$AutoTypeTextView view, int i) {
		view.charIndex = i;
	}
	
	public static void setRunning(MainActivity$AutoTypeTextView view, boolean z) {
		view.running = z;
	}
	
	
	public void setTextAutoTyping(String value) {
		// While running is true, later calls are ignored, so a new string is dropped until running
		// is cleared through setRunning.
		if(!running) {
			running = true;
			charIndex = 0;
			// A Handler built with no Looper binds to the calling thread's looper, so this must be
			// called from a looper thread such as the UI thread.
			handler = new Handler();
			// The delay is read when this is called, so setTypingSpeed must come first to change
			// the first delay.
			handler.postDelayed(new AutoTypeRunnable(this, value), getTypingSpeed());
		}
	}
	
	
	public int getTypingSpeed() {
		return typingSpeed;
	}
	
	public void setTypingSpeed(final int ms) {
		typingSpeed = ms;
	}
	
	public int getDecryptionSpeed() {
		return decryptionSpeed;
	}
	
	public void setDecryptionSpeed(final int ms) {
		decryptionSpeed = ms;
	}
	
	public int getEncryptionSpeed() {
		return encryptionSpeed;
	}
	
	public void setEncryptionSpeed(final int ms) {
		encryptionSpeed = ms;
	}
}
