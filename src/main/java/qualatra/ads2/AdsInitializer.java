/*
 * Provides a static ad-initialization hook whose body currently does nothing.
 */
package qualatra.ads2;

import qualatra.ads.AdsSupportActivity;

public class AdsInitializer {
    public static void initialize(AdsSupportActivity activity) {
    }
}
