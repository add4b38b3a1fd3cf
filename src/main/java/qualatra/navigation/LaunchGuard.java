/*
 * Decides whether an incoming Intent targets one of a known set of activities, and records an
 * exception when it does not. isStartedNormally first tries to add the package's launcher activity
 * to the shared static name list, then accepts intents that are null, carry the "device_name"
 * extra, have no component, or whose component matches a listed name. checkStartedNormally wraps
 * it and reports each failure through ErrorReporter. The three static fields are shared by every
 * caller and change at run time.
 */
package qualatra.navigation;

import advanced.scientific.calculator.calc991.plus.BaseCalculatorApplication;
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity;
import advanced.scientific.calculator.calc991.plus.splash.SplashActivity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;

import qualatra.reporting.ErrorReporter;
import qualatra.intents.IntentHelper;
import qualatra.util2.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LaunchGuard extends IntentHelper {
    /**
     * Starts with the splash and calculator activity names; isStartedNormally appends the launcher
     * activity's name once it is resolved.
     */
    public static List<String> knownActivityNames = new ArrayList<>(Arrays.asList(new String[]{SplashActivity.class.getName(), CalculatorActivity.class.getName()}));
    public static String launcherClassName = null;
    public static boolean strictMode = false;

    /**
     * Returns the part after the last dot, e.g. "a.b.Calc" gives "Calc"; null gives "" and a name
     * without dots is returned unchanged.
     */
    public static String simpleClassName(String className) {
        if (className == null) {
            return "";
        }
        if (className.contains(".")) {
            return className.substring(className.lastIndexOf(".") + 1);
        }
        return className;
    }

    public static boolean checkStartedNormally(Intent intent, PackageManager packageManager) {
        boolean ok = isStartedNormally(intent, packageManager);
        if (!ok) {
            try {
                // Any throwable from building the message or recording it is swallowed, so the
                // check result is still returned.
                Exception exception = new Exception("Check isStartedNormally failed. Intent = " + intent + " sa=" + knownActivityNames + " c=" + intent.getComponent().getClassName() + " z=" + intent.getComponent().getShortClassName());
                ErrorReporter.getInstance().recordException(exception);
            } catch (Throwable th) {
            }
        }
        return ok;
    }

    public static boolean isStartedNormally(Intent intent, PackageManager packageManager) {
        if (intent == null) {
            return true;
        }
        // With trace logging on, every intent passes unless strictMode is set.
        if (Logger.isTraceEnabled() && !strictMode) {
            return true;
        }
        // The lookup repeats on later calls until a launch intent with a component is found;
        // launcherClassName is set before the add, so a resolved name is added once.
        if (launcherClassName == null) {
            Intent mainIntent = packageManager.getLaunchIntentForPackage(BaseCalculatorApplication.packageName);
            if (mainIntent != null && mainIntent.getComponent() != null) {
                String launchClassName = mainIntent.getComponent().getClassName();
                launcherClassName = launchClassName;
                if (launchClassName != null) {
                    knownActivityNames.add(launcherClassName);
                }
            }
        }
        // Intents started from inside the app carry this marker extra.
        if (intent.hasExtra("device_name")) {
            return true;
        }
        ComponentName component = intent.getComponent();
        if (component == null) {
            return true;
        }
        // Matches on full, short or simple class name. Short name ".main.CalculatorActivity"
        // matches through the simple name "CalculatorActivity". Only the third comparison is
        // case-sensitive.
        for (String name : knownActivityNames) {
            if (name.equalsIgnoreCase(component.getClassName())) {
                return true;
            }
            if (name.equalsIgnoreCase(component.getShortClassName())) {
                return true;
            }
            if (simpleClassName(name).equals(simpleClassName(component.getClassName()))) {
                return true;
            }
            if (simpleClassName(name).equalsIgnoreCase(simpleClassName(component.getShortClassName()))) {
                return true;
            }
        }
        return false;
    }
}
