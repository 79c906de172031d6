/*
 * Reveals a string on a text view one more character per run, reposting itself with the view's
 * typing delay until the whole text is shown.
 */
package lanravex;

import dalremex.tv.MainActivity$AutoTypeTextView;

public class AutoTypeRunnable implements Runnable {
    final MainActivity$AutoTypeTextView textView;
    private final String text;

    public AutoTypeRunnable(MainActivity$AutoTypeTextView textView, String text) {
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void run() {
        textView.setText(text.substring(0, MainActivity$AutoTypeTextView.getCharIndex(textView)));
        MainActivity$AutoTypeTextView.setCharIndex(textView, MainActivity$AutoTypeTextView.getCharIndex(textView) + 1);

        // Reposts only while the next index still fits substring; for "Hi" from index 0 it shows
        // "", then "H", then "Hi", after which index 3 exceeds length 2 and running is cleared.
        if (text.length() >= MainActivity$AutoTypeTextView.getCharIndex(textView)) {
            textView.postDelayed(this, textView.getTypingSpeed());
        } else {
            MainActivity$AutoTypeTextView.setRunning(textView, false);
        }
    }
}
