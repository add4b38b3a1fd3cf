/*
 * Gates features on the license state and on a short window kept in default SharedPreferences.
 * startTrial stores a deadline under the key "hashcode". isTrialExpired reads that deadline back,
 * and the other checks reduce to the license lookup plus PackageChecker results.
 */
package qualatra.trial;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import qualatra.billing.LicenseManager;
import qualatra.launcher.PackageChecker;
import qualatra.util2.Logger;

import java.io.Writer;
import java.util.concurrent.TimeUnit;

public class TrialChecker {
	protected IndexOutOfBoundsException indexError;
	private InstantiationException instantError;
	private Comparable sortKey;
	protected String blobOne = "X19fa0JCQ0NhUXM=";
	private Writer writer;
	public String blobTwo = "X19fUG1BUWVnZ1do";
	private String blobThree = "X19fT0Z5eEdudEM=";

	public static boolean isTrialActive(Context context) {
		return TrialChecker.isTrialRunning(context);
	}

	public static boolean isTrialValid(Context context) {
		return TrialChecker.isTrialRunning(context);
	}

	public static boolean isTrialRunning(Context context) {
		boolean licensed = LicenseManager.isLicensed(context);
		if (licensed) {
			return true;
		}

		// When unlicensed, returns true only for a non-graphing package whose feature is unlocked.
		return !PackageChecker.isGraphingPackage(context) && PackageChecker.isFeatureUnlocked(context);
	}

	public static boolean isTrialExpired(Context context) {
		boolean licensed = LicenseManager.isLicensed(context);
		if (licensed) {
			return true;
		}
		else if (Logger.isTraceEnabled() || PackageChecker.isGraphingPackage(context) || !PackageChecker.isFeatureUnlocked(context)) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			try {
				long now = System.currentTimeMillis();
				// min never changes the outcome, since now + 15 min always exceeds now; the test
				// holds exactly when the stored deadline is at or before now. With nothing stored
				// the default is now, giving false. After startTrial at t, a check at t+10 min
				// returns true and one at t+16 min returns false.
				if (Math.min(prefs.getLong("hashcode", now), TimeUnit.MINUTES.toMillis(15) + now) <= now) {
					return false;
				}

				return true;
			}
			catch (Exception e) {
				return false;
			}

		}

		return true;
	}

	public static boolean isTrialStarted(Context context) {
		return LicenseManager.isLicensed(context);
	}

	public static boolean isTrialUnlocked(Context context) {
		return LicenseManager.isLicensed(context);
	}

	public TypeNotPresentException getTrialError() {
		return null;
	}

	public static void startTrial(Context context) {
		if (context != null) {
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
			// 0xF is 15 minutes. apply updates the in-memory preferences at once and writes to
			// disk in the background; a null context stores nothing.
			prefs.edit().putLong("hashcode", System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(0xF)).apply();
		}
	}
}
