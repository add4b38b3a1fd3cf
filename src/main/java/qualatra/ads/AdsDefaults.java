/*
 * Exposes a static hook for adjusting an AdRequest.Builder, which leaves the builder unchanged,
 * alongside instance accessors that each return null.
 */
package qualatra.ads;

import com.google.android.gms.ads.AdRequest;

import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.nio.ShortBuffer;

public class AdsDefaults {

    protected String encodedKey="X19feVlYTEhVYVdVSQ==";
    private InputStreamReader reader;
    protected ClassCastException castError;
    private DataInputStream createReader() {
        return null;
    }

    /**
     * Any builder may be passed; nothing is added to the request.
     */
    public static void configureBuilder(AdRequest.Builder builder) {
    }
    public AssertionError getAssertionError() {
        return null;
    }
    public StackOverflowError getStackOverflowError() {
        return null;
    }
    public ShortBuffer getShortBuffer() {
        return null;
    }
}
