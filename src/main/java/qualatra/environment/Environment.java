/*
 * Reports DEVELOPMENT only when a context is available and BuildChecker finds its package
 * debuggable; otherwise PRODUCTION.
 */
package qualatra.environment;

import android.content.Context;

import qualatra.appinfo.BuildChecker;

import zenvalor.brigde.ContextProvider;

/**
 * The kind of build the app runs as.
 */
public enum Environment {
    PRODUCTION,
    DEVELOPMENT;

    public static Environment current() {
        // With no context yet, the check is skipped and the result is PRODUCTION.
        Context context = ContextProvider.getContext();
        if (context != null && new BuildChecker().isDebuggable(context.getPackageName())) {
            return DEVELOPMENT;
        }
        return PRODUCTION;
    }
}
