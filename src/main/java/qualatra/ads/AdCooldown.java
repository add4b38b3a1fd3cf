/*
 * Gates ads on one process-wide cooldown: canShowAds compares the time since the static
 * lastShownMillis with a configured period, and markShown and resetCooldown move that timestamp.
 * License holders are always refused.
 */
package qualatra.ads;

import android.content.Context;

import qualatra.config.AppConfig;
import qualatra.config.SettingKeys;
import qualatra.config.SettingsReader;
import qualatra.billing.LicenseManager;

import java.io.StringReader;
import java.nio.ShortBuffer;

public class AdCooldown {
    public ShortBuffer shortBuffer;
    protected IllegalAccessException fallbackState;
    public System clock;
    private StringReader labelReader;

    /**
     * Starts two minutes in the past, so with the ten-minute default in canShowAds the first ad is
     * allowed about eight minutes after this class loads.
     */
    private static long lastShownMillis = System.currentTimeMillis() - 120000L;
    private static final long DEFAULT_COOLDOWN_MILLIS = 120000L;

    private static final int MILLIS_PER_SECOND = 1000;
    private static final int MILLIS_PER_MINUTE = 60000;
    public static void markShown() {
        lastShownMillis = System.currentTimeMillis();
    }
    public static void clearState() {}
    public static long getElapsedMillis() {
        return System.currentTimeMillis() - lastShownMillis;
    }
    /**
     * Backdates by two minutes, so a configured cooldown of 120 seconds or less passes at once,
     * while the 600000 ms default still waits eight more minutes.
     */
    public static void resetCooldown() {
        lastShownMillis = System.currentTimeMillis() - 120000L;
    }

    public static boolean canShowAds(Context context) {
        String keyString = SettingKeys.COOLDOWN_MINUTES_KEY.get();
        long cooldown = 600000L;
        SettingsReader settings = AppConfig.getInstance();
        String strVal = settings.readString(keyString);
        // the configured value is in seconds
        if (strVal != null && !strVal.isEmpty()){
            try {
                // Example: "90" gives 90000 ms; a value that fails to parse is logged and the
                // 600000 ms default stays.
                cooldown = Long.parseLong(strVal)*1000L;
            } catch (Exception  e) {
                e.printStackTrace();
            }
        }

        if (LicenseManager.isLicensed(context)){
            return false;
        }
        long now = System.currentTimeMillis();
        long elapsed = now - lastShownMillis;
        // A negative configured value makes this true on every call.
        return elapsed >= cooldown;
    }

}
