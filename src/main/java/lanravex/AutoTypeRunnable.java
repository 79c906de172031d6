package lanravex;

import dalremex.tv.MainActivity.AutoTypeTextView;

public class AutoTypeRunnable implements Runnable {
    final AutoTypeTextView textView;
    private final String text;

    public AutoTypeRunnable(AutoTypeTextView textView, String text) {
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void run() {
        // The index must lie within 0..text.length(), or substring throws. For "abc" the view
        // shows "", "a", "ab", "abc"; the index then becomes 4, 3 >= 4 fails, and typing stops.
        textView.setText(text.substring(0, AutoTypeTextView.getCharIndex(textView)));
        AutoTypeTextView.setCharIndex(textView, AutoTypeTextView.getCharIndex(textView) + 1);

        if (text.length() >= AutoTypeTextView.getCharIndex(textView)) {
            // The runnable reposts itself, so only one instance should be running per view.
            textView.postDelayed(this, textView.getTypingSpeed());
        } else {
            AutoTypeTextView.setRunning(textView, false);
        }
    }
}
