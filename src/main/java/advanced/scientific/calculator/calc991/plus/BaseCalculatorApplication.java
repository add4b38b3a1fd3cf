/*
 * Sets up the calculator's process-wide state when the Android application starts. onCreate points
 * the shared Logger sinks at android.util.Log, then fills static hooks that other code reads
 * later: license fields, the result factory, the graph activity classes, the details launcher, the
 * cell picker and the crash hook. After that it migrates preferences, starts tracking and crash
 * reporting, and chains a new default uncaught-exception handler. The static helpers let those
 * hooks be written as lambdas that call back into this class. initLoggers runs before
 * super.onCreate, so the Logger sinks are already set while the superclass's onCreate runs.
 */
package advanced.scientific.calculator.calc991.plus;

import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import qualatra.analytics.Analytics;
import qualatra.analytics.CrashHook;
import qualatra.appinfo.AppServices;
import qualatra.appinfo.BuildChecker;
import qualatra.appopen.MyAppOpenManager;
import qualatra.canvas.GraphicsFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;
import qualatra.config.AppConfig;
import qualatra.config.Result;
import qualatra.dialogs.ExpressionListDialog;
import qualatra.environment.Environment;
import qualatra.reporting.ErrorReporter;
import qualatra.expressionlog.ExpressionUploader;
import qualatra.graphics.Graphics;
import qualatra.kernel.KernelState;
import qualatra.billing.LicenseManager;
import qualatra.prefs.PrefDefaults;
import qualatra.settings3.CalculatorSettings;
import qualatra.settings3.DefaultSettingsInitializer;
import qualatra.util2.AnalyticsLogger;
import qualatra.util2.Logger;

import com.soltavik.calc.calces.graph.GraphActivity;
import com.soltavik.calc.calces.graph.graph3d.Graphing3dActivity;

import java.util.function.Consumer;

import zenvalor.brigde.ContextProvider;

/**
 * Contains common methods
 */
public class BaseCalculatorApplication extends ContextProvider {

    /**
     * Holds the literal until onCreate overwrites it with getPackageName(), so reads made before
     * onCreate see the literal.
     */
    public static String packageName = "advanced.scientific.calculator.calc991.plus";

    /**
     * Stays false until onCreate sets it from BuildChecker.isDebuggable for this package.
     */
    public static boolean debuggable = false;

    public MyAppOpenManager appComponent;

    /**
     * return or create new AppComponent
     */
    public MyAppOpenManager getAppComponent() {
        // Built on the first call only: an AppModule from this context and Environment.current(),
        // wrapped in a ServiceModule, then a MyAppOpenManager that is registered once; later calls
        // return the same instance.
        if (this.appComponent == null) {
            qualatra.modules.AppModule appModule = new qualatra.modules.AppModule(
                    this, Environment.current());
            qualatra.modules.ServiceModule appModule1 = new qualatra.modules.ServiceModule(this, appModule);
            appComponent = new MyAppOpenManager(this,appModule1);
            appComponent.register();
        }
        return this.appComponent;
    }

    /**
     * Wraps android.util.Log
     */
    public static void logDebug(String tag, String msg, Throwable t) {
        Log.d(tag, msg, t);
    }

    public static void logWarning(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logWarningWithThrowable(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void logErrorWithThrowable(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /**
     * Ignores its argument and builds a new DefaultResult on every call; AppConfig.resultFactory
     * delegates here.
     */
    public static Result createResult(Object initialOr) {
         return new qualatra.results.DefaultResult();
    }

    /**
     * Only the cell reaches the consumer; the index is dropped.
     */
    public static void dispatchAccept(Consumer consumer, Cell cell, int index)
    {
        consumer.accept(cell);
    }

    /**
     * Builds an ExpressionListDialog over the given cells; the consumer gets nothing until the
     * dialog's pick listener fires.
     */
    public static void requestAndRun(FragmentActivity host, CellList cells, Consumer consumer) throws Exception {
        ExpressionListDialog dialog = new ExpressionListDialog(host, cells);
        // The listener passes the cell first and the index second, which matches dispatchAccept's
        // parameter order.
        dialog.setPickListener((left, right) -> dispatchAccept(consumer, left, right));
        dialog.buildDialog();
    }


    /**
     * For debug
     */
    public static void logDebugMessage(String tag, String message) {
        Log.d(tag, message);
    }

    public final void recordInstallSource() {
        try {
            // Logs exactly one of two analytics events, depending on the Play check; any exception
            // is logged at debug level and swallowed, so startup continues.
            boolean playStore = qualatra.install.InstallSource.isFromGooglePlay(this);
            if (playStore) {
                Analytics.logEvent("install_source_google_play");
            } else {
                Analytics.logEvent("install_source_other");
            }
        } catch (Exception e) {
            Logger.debugThrowable("class_bxkuWnrkhxsRPsGbqQaWRNhbYWlp_Y", e);
        }
    }

    /**
     * The result comes back through the caller's launcher; PrefDefaults.detailsLauncher is wired
     * here.
     */
    public static void showDialog(FragmentActivity host, Cell cell, ActivityResultLauncher<Intent> launcher) {
        ExpressionDetailsActivity.launch(host, cell, launcher);
    }

    /**
     * Any exception from the reporter is swallowed, so reporting a crash cannot throw in turn.
     */
    public static void reportCrash(Throwable t) {
        try {
            ErrorReporter.getInstance().recordException(t);
        } catch (Exception ignored) {
        }
    }

    public static void handleUncaught(Thread.UncaughtExceptionHandler previous,Thread t, Throwable e){
        // Sends the last expression along with the error only when KernelState.lastInput is
        // non-empty; throwables from that call are ignored, so the previous handler is still
        // reached.
        if (!KernelState.lastInput.isEmpty()) {
            try {
                AnalyticsLogger.logExpressionError(e, KernelState.lastInput);
            } catch (Throwable ignored) {}
        }
        // Chaining keeps the earlier handler's behaviour; with no earlier handler, nothing happens
        // after the analytics step.
        if (previous != null)
            previous.uncaughtException(t, e);
    }

    /**
     * Empty hook; PremiumApplication overrides it.
     */
    public void onReady(){}

    /**
     * Called by the about screen after the fifteenth tap on the version label; a hook for
     * subclasses.
     */
    public void onVersionClickedRepeatedly() {
    }

    public final void initLoggers(){
        // Levels shift here: Logger info goes to Log.d, Logger debug goes to Log.w, and Logger
        // error goes to Log.e.
        Logger.infoSink = (tag, msg) -> BaseCalculatorApplication.logDebugMessage(tag, msg);
        Logger.infoThrowableSink = (tag, msg, throwable) -> BaseCalculatorApplication.logDebug(tag, msg, throwable);
        Logger.debugSink = (tag, msg) -> BaseCalculatorApplication.logWarning(tag, msg);
        Logger.debugThrowableSink = (tag, msg, throwable) -> BaseCalculatorApplication.logWarningWithThrowable(tag, msg, throwable);
        Logger.errorSink = (tag, msg) -> BaseCalculatorApplication.logError(tag, msg);
        Logger.errorThrowableSink = (tag, msg, throwable) -> BaseCalculatorApplication.logErrorWithThrowable(tag, msg, throwable);

        LicenseManager.licenseKey = "null";
        LicenseManager.accountKey = qualatra.constants.AppConstants.accountKey;
        LicenseManager.accountSecret = qualatra.constants.AppConstants.accountSecret;
        LicenseManager.productId = "calc570_premium";

        // Every result created via AppConfig.resultFactory comes from createResult, which discards
        // its input.
        AppConfig.resultFactory = result -> BaseCalculatorApplication.createResult(result);


        // Maps these keys to the 2D and 3D graph activity classes.
        PrefDefaults.register("cls_2d_graphing", GraphActivity.class);
        PrefDefaults.register("cls_3d_graphing", Graphing3dActivity.class);


        Graphics.factory = new GraphicsFactory();
    }

    public final void prepareStartup() {
    }

    public final void configureServices() {
        PrefDefaults.detailsLauncher = (host, cell, b2) -> showDialog(host, cell, b2);
        PrefDefaults.appServices = new AppServices();

        // requestAndRun declares Exception, so this lambda compiles only if the cellPicker
        // interface's method allows checked exceptions.
        PrefDefaults.cellPicker = (host, cells, consumesCell) -> requestAndRun(host, cells, consumesCell);
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate, so the sinks are in place during the superclass's startup.
        initLoggers();
        super.onCreate();
        prepareStartup();
        // The real package name is used again on the next lines for the debuggable check.
        BaseCalculatorApplication.packageName = getPackageName();

        BuildChecker buildOptions = new BuildChecker();
        BaseCalculatorApplication.debuggable = buildOptions.isDebuggable(getPackageName());

        // required dependencies
        configureServices();

        // settings and pref values

        migratePreferences();
        // Tracking starts after the preferences are initialized and migrated.
        initTracking();

        initReserved();

        // error reporting
        initCrashHandler();


        // The uploader's image directory is the app's cache directory.
        ExpressionUploader.setImageDir(getCacheDir());

        // The earlier handler is captured before being replaced, so handleUncaught can pass errors
        // on to it.
        final Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler =
                Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
          handleUncaught(defaultUncaughtExceptionHandler, t, e);
        });

        recordInstallSource();
    }

    public final void initReserved() {
    }

    public final void initCrashHandler() {
        try {
            // A failure here is logged and swallowed; CrashHook.handler is still assigned
            // afterwards.
            qualatra.reporting.ReportingSetup.initialize(this);
        } catch (Exception e) {
            Logger.errorThrowable("class_bxkuWnrkhxsRPsGbqQaWRNhbYWlp_Y", e);
        }

        CrashHook.handler = e -> reportCrash(e);
    }

    public final void migratePreferences() {
        // Settings and their defaults are initialized before the old key is migrated.
        CalculatorSettings.init(this);
        DefaultSettingsInitializer.initDefaults(this, false);

        try {
            SharedPreferences defaultSharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(this);
            // Runs only while the old key exists, so later starts skip it. For example, stored
            // true becomes the string "true" under pref_key_implicit_multiplication2, and the old
            // key is removed in the same edit.
            if (defaultSharedPreferences.contains("pref_key_implicit_multiplication")) {
                boolean implicitMultiplication = defaultSharedPreferences.getBoolean("pref_key_implicit_multiplication", false);
                defaultSharedPreferences.edit()
                        .remove("pref_key_implicit_multiplication")
                        .putString("pref_key_implicit_multiplication2", String.valueOf(implicitMultiplication))
                        .apply();
            }
        } catch (Exception e) {
            Logger.errorThrowable("class_bxkuWnrkhxsRPsGbqQaWRNhbYWlp_Y", e);
        }
    }

    public final void initTracking() {
        qualatra.tracking.Tracker.init(this);
    }

}
