package qualatra.adsconfig;

/**
 * What the app-open ad manager needs to know about app-open ads.
 */
public interface AdsConfigurationProvider {
    boolean isAppOpenEnabled();

    boolean isResumeAdEnabled();

    String getAdUnitId();
}
