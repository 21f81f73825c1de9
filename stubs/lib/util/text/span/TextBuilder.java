// Stand-in for the span text builder util.text.span.TextBuilder (obfuscated in the tree as
// h.j0.a.b: a() builder, i() append, h() setStyle, g() setTextSize, e() setForegroundColor,
// d() setClickSpan, c() create), not served. Each setter styles the text appended last.
package util.text.span;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public final class TextBuilder {
    private final SpannableStringBuilder text = new SpannableStringBuilder();
    private int segmentStart;

    private TextBuilder() {
    }

    public static TextBuilder builder() {
        return new TextBuilder();
    }

    public TextBuilder append(CharSequence s) {
        segmentStart = text.length();
        text.append(s == null ? "" : s);
        return this;
    }

    /** A Typeface style (Typeface.BOLD, ...) for the last text. */
    public TextBuilder setStyle(int style) {
        return span(new StyleSpan(style));
    }

    /** A size in pixels for the last text. */
    public TextBuilder setTextSize(int px) {
        return span(new AbsoluteSizeSpan(px));
    }

    /** A size in dp for the last text. */
    public TextBuilder setFontSize(int dp) {
        return span(new AbsoluteSizeSpan(dp, true));
    }

    public TextBuilder setForegroundColor(int color) {
        return span(new ForegroundColorSpan(color));
    }

    /** Makes the last text clickable in the given view. */
    public TextBuilder setClickSpan(TextView view, ClickableSpan clickableSpan) {
        view.setMovementMethod(LinkMovementMethod.getInstance());
        view.setHighlightColor(0);
        return span(clickableSpan);
    }

    public TextBuilder setAlign(Layout.Alignment alignment) {
        return span(new AlignmentSpan.Standard(alignment));
    }

    public SpannableStringBuilder create() {
        return text;
    }

    private TextBuilder span(Object span) {
        if (text.length() > segmentStart) {
            text.setSpan(span, segmentStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
