/*
 * Clickable span placed in a TextView's text; a tap hands that view and the stored text to the
 * helper's addReadLess.
 */
package lanravex;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

class ReadMoreSpan extends ClickableSpan {
    final ExpandableTextHelper helper;

    private final TextView textView;

    private final String text;

    ReadMoreSpan(ExpandableTextHelper helper, TextView textView, String text) {
        this.helper = helper;
        this.textView = textView;
        this.text = text;
    }
    @Override
    public void onClick(View view) {
        helper.addReadLess(textView, text);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super runs first, so the helper's underline setting and ellipsisColor override the
        // default link styling instead of being overwritten by it.
        super.updateDrawState(ds);
        ds.setUnderlineText(helper.underlineText);
        ds.setColor(helper.ellipsisColor);
    }
}
