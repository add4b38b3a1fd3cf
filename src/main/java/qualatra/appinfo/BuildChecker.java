package qualatra.appinfo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import zenvalor.brigde.ContextProvider;

/**
 * Facts about an installed build.
 */
public class BuildChecker {

    /**
     * Whether the installed package of this name is a debuggable build; false when it is not
     * installed.
     */
    public boolean isDebuggable(String packageName) {
        Context context = ContextProvider.getContext();
        if (context == null) {
            return false;
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
