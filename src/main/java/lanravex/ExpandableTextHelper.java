/*
 * Shortens long TextView text and appends a tappable label, using settings copied once from a
 * ReadMoreBuilder. addReadMore shows short text whole or a truncated form, and addReadLess shows
 * the full text with a trailing label. Each span receives this helper, the view and the full
 * original text.
 */
package lanravex;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class ExpandableTextHelper {

	/**
	 * Passed to setTextIsSelectable on every addReadMore call, and it comes from the builder's
	 * expanded flag.
	 */
	private boolean textSelectable;
	int ellipsisColor;
	private int maxLength;
	private String moreLabel;
	private String lessLabel;
	boolean underlineText;
	private Context context;
	int linkColor;
	ExpandableTextHelper(ReadMoreBuilder builder) {
		this.context = builder.context;
		this.maxLength = builder.trimLength;
		this.moreLabel = builder.moreText;
		this.lessLabel = builder.lessText;
		this.ellipsisColor = builder.moreColor;
		this.linkColor = builder.lessColor;
		this.underlineText = builder.underlineText;
		this.textSelectable = builder.expanded;
	}

	public void addReadMore(TextView textView, String text) {
		textView.setTextIsSelectable(this.textSelectable);
		// Text exactly maxLength long stays whole. Example: with maxLength 10 and label "more", a
		// 25-character text becomes 10 characters plus "... " plus "more", 18 in all, and the span
		// covers 14 to 18, so only the label is tappable.
		if(text.length() <= this.maxLength) {
			textView.setText(text);
		} else {
			// Truncate and append a clickable "more" label
			SpannableString spannable = new SpannableString((new StringBuilder(String.valueOf(text.substring(0, this.maxLength)))).append("... ").append(this.moreLabel).toString());
			spannable.setSpan(new ReadMoreSpan(this, textView, text), spannable.length() - this.moreLabel.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			textView.setText(spannable);
			textView.setMovementMethod(LinkMovementMethod.getInstance());
		}

	}

	final void addReadLess(TextView textView, String text) {
		SpannableString spannable = new SpannableString((new StringBuilder(String.valueOf(text))).append(" ").append(this.lessLabel).toString());
		spannable.setSpan(new LinkClickSpan(this, textView, text), spannable.length() - this.lessLabel.length(), spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(spannable);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
	}
}
