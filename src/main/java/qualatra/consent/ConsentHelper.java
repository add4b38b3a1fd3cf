package qualatra.consent;

import android.content.Context;

import androidx.preference.PreferenceManager;

/**
 * Reads the user's ad consent as the consent form stores it (IAB TCF v2 in the default
 * preferences).
 */
public final class ConsentHelper {

    private static final String PURPOSE_CONSENTS = "IABTCF_PurposeConsents";

    private ConsentHelper() {
    }

    /**
     * True when the user consented to purpose 1, storing and reading information on the device.
     */
    public static boolean isConsentGiven(Context context) {
        String consents = PreferenceManager.getDefaultSharedPreferences(context).getString(PURPOSE_CONSENTS, "");
        return consents != null && !consents.isEmpty() && consents.charAt(0) == '1';
    }
}
