package zenvalor.brigde;

import android.app.Application;
import android.content.Context;

/**
 * The Application base. It keeps the running application so that code without a Context of its
 * own (stores, factories, analytics) can reach the application context.
 */
public class ContextProvider extends Application {

    private static ContextProvider instance;

    public ContextProvider() {
        instance = this;
    }

    /**
     * The application context, or null before the application object exists.
     */
    public static Context getContext() {
        ContextProvider app = instance;
        if (app == null) {
            return null;
        }
        Context context = app.getApplicationContext();
        return context != null ? context : app;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }
}
