package lanravex;

import android.widget.TextView;

/**
 * Defers a setText call so it can be posted as a Runnable. The view and text are fixed when it is
 * constructed.
 */
class TextSetter implements Runnable {

    private final TextView view;
    private final String text;

    final LinkClickSpan span;

    /**
     Sets text on a view through the span's helper.
     @param span Owning span.
     @param view Target text view.
     @param text Updated text content.
     */
    TextSetter(LinkClickSpan span, TextView view, String text) {
        this.span = span;
        this.view = view;
        this.text = text;
    }

    /**
     Passes the view and text to the helper.
     */
    @Override
    public void run() {
        this.span.helper.addReadMore(this.view, this.text);
    }
}
