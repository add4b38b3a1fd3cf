/*
 * Banner sizes passed to createBannerView and loadInto.
 */
package qualatra.ads;

public enum BannerType {
    BANNER, SMART_BANNER, LARGE_BANNER, MEDIUM_RECTANGLE
}
