/*
 * Builds a feedback email and maps calculator modes and number formats to short display labels.
 * sendFeedback reads device, license and settings state, formats it into a message body and hands
 * it to the system share chooser; the label methods are plain branches on their argument. Nothing
 * here keeps state between calls.
 */
package qualatra.ui2;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import qualatra.config.AppConfig;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.keymap.Item;
import qualatra.numformat.FormatMode;
import qualatra.launcher.PackageChecker;
import qualatra.billing.LicenseManager;
import qualatra.calc5.CalcMode;
import qualatra.settings3.CalculatorSettings;
import androidx.core.app.ShareCompat;

import java.io.ObjectStreamField;
import java.util.Locale;

public class FeedbackHelper {

    protected CloneNotSupportedException cloneError;
    protected String titleKey = "X19fTllsZkJzTUhZVXU=";
    protected String hintKey = "X19fWXhRRXhGZA==";
    protected ObjectStreamField serialField;

    public FeedbackHelper() {
        super();
    }

    private UnsupportedOperationException buildUnsupportedError() {
        return null;
    }

    /**
     * Stops silently when PackageChecker reports a legacy package, so no chooser appears.
     * Otherwise the body reports the API level, the app version with a license flag appended
     * without a separator (a licensed build gives the version followed directly by p, an
     * unlicensed one by f), the locale, the percent type and the first character of the angle unit
     * name.
     */
    public static void sendFeedback(Activity context) {
        if (PackageChecker.isLegacyPackage(context)) {
            return;
        }

        String emailTarget = AppConfig.FEEDBACK_EMAIL;

        // Created on each call from the activity, so the message shows the settings in effect at
        // send time.
        CalculatorSettings calculatorSettings = new CalculatorSettings(context);

        String message = String.format("API: %s\nApp version: %s%s\nApp locale: %s\nPercent type: %s\nAngle unit: %s\n",
                Build.VERSION.SDK_INT,
                20240711,
                LicenseManager.isLicensed(context) ? "p" : "f",
                Locale.getDefault(),
                calculatorSettings.getPercentType(),
                calculatorSettings.getAngleUnit().getName().charAt(0)
        );

        String title = String.format("Feedback for %s %s", context.getPackageName(), "7.4.7.69");

        // The message/rfc822 type limits the chooser to apps that handle email messages; the
        // subject carries the package name so replies can be told apart by app.
        new ShareCompat.IntentBuilder(context)
                .setType("message/rfc822")
                .addEmailTo(emailTarget)
                .setSubject(title)
                .setText(message)
                .setChooserTitle("Select email app: ")
                .startChooser();
    }

    /**
     * Checks run in order and the first match wins: BASE_N, COMPUTE, COMPLEX and STAT are tested
     * before the Item type check, so an Item equal to one of those gets that label rather than
     * SOLVE. A mode matching nothing returns an empty string, and a null mode throws
     * NullPointerException at the first equals call.
     */
    public static String getModeLabel(Evaluation mode) {
        if (mode.equals(CalcMode.BASE_N)) {
            return "BASE";
        }
        else if (mode.equals(CalcMode.COMPUTE)) {
            return "MATH";
        }
        else if (mode.equals(CalcMode.COMPLEX)) {
            return "CMPLX";
        }
        else if (mode.equals(CalcMode.STAT)) {
            return "STAT";
        }
        else if (mode instanceof Item) {
            return "SOLVE";
        }
        else if (mode.equals(CalcMode.TABLE)) {
            return "TABLE";
        }
        else if (mode.equals(CalcMode.MATRIX)) {
            return "MATRIX";
        }
        else if (mode.equals(CalcMode.VECTOR)) {
            return "VECTOR";
        }
        else {
            return "";
        }
    }

    /**
     * FIX, SCI and ENG come from localized string resources, while NORM and ENG(SI) are fixed
     * text; an unlisted constant yields an empty string, and a null mode throws
     * NullPointerException at the switch.
     */
    public static String getFormatLabel(Context context, FormatMode mode) {
        switch (mode) {
            case FIXED: return context.getString(R.string.fix);
            case NORMAL: return "NORM";
            case SCI: return context.getString(R.string.sci);
            case ENG: return context.getString(R.string.eng);
            case ENG_SI: return "ENG(SI)";
            default: return "";
        }
    }

    /**
     * Unlike getFormatLabel, every value here is fixed text and the default is NORM, so NORMAL and
     * any constant not listed map to NORM instead of an empty string.
     */
    public static String getFormatName(FormatMode mode) {
        switch (mode) {
            case FIXED: return "FIX";
            case SCI: return "SCI";
            case ENG: return "ENG";
            case ENG_SI: return "ENG(SI)";
            default: return "NORM";
        }
    }

    public Number getNumber() {
        return null;
    }

    public StackTraceElement getStackTrace() {
        return null;
    }

    public NoSuchMethodError getMethodError() {
        return null;
    }
}
