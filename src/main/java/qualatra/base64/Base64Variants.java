/*
 * Holds four shared Jackson Base64Variant constants, built once in the static initializer, with a
 * getter for the no-linefeed one. MIME_NO_LINEFEEDS and PEM are derived from MIME, so MIME must be
 * assigned before them; URL_SAFE gets its own alphabet.
 */
package qualatra.base64;

import com.fasterxml.jackson.core.Base64Variant;

public final class Base64Variants {
    public static final Base64Variant MIME;
    public static final Base64Variant MIME_NO_LINEFEEDS;
    public static final Base64Variant PEM;
    public static final Base64Variant URL_SAFE;


    static {
        MIME = new Base64Variant("MIME", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", true, '=', 76);
        // Integer.MAX_VALUE as the line length means encoded output is never broken into lines.
        MIME_NO_LINEFEEDS = new Base64Variant(MIME, "MIME-NO-LINEFEEDS", Integer.MAX_VALUE);
        PEM = new Base64Variant(MIME, "PEM", true, '=', 64);
        // URL-safe alphabet: '+' and '/' replaced by '-' and '_', no padding
        StringBuilder sb = new StringBuilder("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/");
        // The swap is in place, so the alphabet stays 64 characters long; '+' sits at index 62 (26
        // + 26 + 10) and '/' at 63.
        sb.setCharAt(sb.indexOf("+"), '-');
        sb.setCharAt(sb.indexOf("/"), '_');
        URL_SAFE = new Base64Variant("MODIFIED-FOR-URL", sb.toString(), false, (char) 0, Integer.MAX_VALUE);
    }

    public static Base64Variant getMimeNoLinefeeds() {
        return MIME_NO_LINEFEEDS;
    }
}
