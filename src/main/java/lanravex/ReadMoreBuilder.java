/*
 * Fluent builder holding the settings for a read-more text helper. Each setter stores one value
 * and returns the same builder for chaining, and build hands the builder itself to a new
 * ExpandableTextHelper.
 */
package lanravex;

import android.content.Context;
import android.graphics.Color;

public class ReadMoreBuilder {

    Context context;
    boolean underlineText = false;
    boolean expanded = false;
    String lessText = "Less";
    int lessColor = Color.parseColor("#000000");
    String moreText = "More";
    int moreColor = Color.parseColor("#000000");
    /**
     * These defaults apply when a setter is not called: trim length 100, black More and Less
     * labels, no underline, and not expanded.
     */
    int trimLength = 100;

    public ReadMoreBuilder(Context context) {
    }

    public ReadMoreBuilder setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        return this;
    }

    public ReadMoreBuilder setMoreText(String moreText) {
        this.moreText = moreText;
        return this;
    }

    public ReadMoreBuilder setLessText(String lessText) {
        this.lessText = lessText;
        return this;
    }

    public ReadMoreBuilder setMoreColor(int moreColor) {
        this.moreColor = moreColor;
        return this;
    }

    public ReadMoreBuilder setLessColor(int lessColor) {
        this.lessColor = lessColor;
        return this;
    }

    public ReadMoreBuilder setUnderlineText(boolean underlineText) {
        this.underlineText = underlineText;
        return this;
    }

    public ReadMoreBuilder setExpanded(boolean expanded) {
        this.expanded = expanded;
        return this;
    }

    public ExpandableTextHelper build() {
        return new ExpandableTextHelper(this);
    }

}
