/*
 * Creates a new Android ApplicationMediaCapabilities.Builder on every newBuilder call.
 */
package qualatra.media;

import android.media.ApplicationMediaCapabilities;

public final class MediaCapabilities {
    public static ApplicationMediaCapabilities.Builder newBuilder() {
        return new ApplicationMediaCapabilities.Builder();
    }
}
