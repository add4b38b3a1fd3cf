/*
 * Percent-encodes text as a URI query parameter with the unbescape library, using UTF-8 bytes by
 * default, so "é" becomes "%C3%A9" and "a&b" becomes "a%26b".
 */
package qualatra.url;

import org.unbescape.uri.UriEscape;

public final class UrlEncoder {
    public static String encode(String str) {
        return encodeWithCharset(str, "UTF-8");
    }

    public static String encodeWithCharset(String str, String str2) {
        if (str2 != null) {
            return UriEscape.escapeUriQueryParam(str, str2);
        }
        // A null charset is rejected here, before it reaches the library.
        throw new IllegalArgumentException("Argument 'encoding' cannot be null");
    }
}
