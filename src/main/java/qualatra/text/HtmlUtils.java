package qualatra.text;

import android.text.Spanned;

import androidx.core.text.HtmlCompat;

/**
 * Key and menu labels written in HTML (sup, sub, i, small ...).
 */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    public static Spanned fromHtml(String html) {
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    public static CharSequence html(String html) {
        return fromHtml(html);
    }

    /**
     * Text that holds HTML markup is shown formatted; other text is returned as it is.
     */
    public static CharSequence normalize(CharSequence text) {
        if (text == null || text instanceof Spanned) {
            return text;
        }
        String value = text.toString();
        return value.contains("</") || value.contains("/>") ? fromHtml(value) : text;
    }
}
