/*
 * Discards an OkHttp response body by closing it and returns null. A null body is ignored.
 */
package qualatra.json;

import okhttp3.ResponseBody;
public final class ResponseBodyCloser implements Converter<ResponseBody, Void> {
    @Override
    public Void convert(ResponseBody body) {
        if (body != null) {
            body.close();
        }
        return null;
    }

}
