/*
 * A clickable text span that posts a TextSetter for its stored TextView and text on tap, and draws
 * itself with the ExpandableTextHelper's underline and link color.
 */
package lanravex;

import android.os.Handler;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

class LinkClickSpan extends ClickableSpan
{

    final ExpandableTextHelper helper;
    private final TextView textView;
    private final String text;

    LinkClickSpan(ExpandableTextHelper helper, TextView textView, String text)
    {
        this.helper = helper;
        this.textView = textView;
        this.text = text;
    }

    @Override
    public void onClick(View widget)
    {
        // Posting defers the TextSetter until the current click dispatch has returned, on the
        // Looper of the thread that handles the click.
        new Handler().post(new TextSetter(this, this.textView, this.text));
    }

    @Override
    public void updateDrawState(TextPaint ds)
    {
        // The super call applies the default link styling first, so the helper's underline and
        // color set after it take effect.
        super.updateDrawState(ds);
        ds.setUnderlineText(helper.underlineText);
        ds.setColor(helper.linkColor);
    }
}
