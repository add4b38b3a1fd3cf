/*
 * An AppOpenManager subclass that adds no behaviour; it passes the application and ads
 * configuration to the parent constructor.
 */
package qualatra.appopen;

import android.app.Application;

import qualatra.adsconfig.AdsConfigurationProvider;

public final class MyAppOpenManager extends AppOpenManager {
    public MyAppOpenManager(Application myApplication, AdsConfigurationProvider adsConfigurationProvider) {
        super(myApplication, adsConfigurationProvider);
    }
}
