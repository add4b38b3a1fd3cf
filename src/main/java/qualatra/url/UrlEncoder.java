package qualatra.url;

public final class UrlEncoder {
    public static String encode(String str) {
        return encodeWithCharset(str, "UTF-8");
    }

    public static String encodeWithCharset(String str, String str2) {
        if (str2 != null) {
            return UriComponentEncoder.encode(str, UriComponentEncoder.Component.QUERY_PARAM, str2);
        }
        throw new IllegalArgumentException("Argument 'encoding' cannot be null");
    }
}
