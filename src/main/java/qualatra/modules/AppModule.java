/*
 * Holds the application context and the environment together, both set at construction and only
 * read afterwards.
 */
package qualatra.modules;

import android.content.Context;

import qualatra.environment.Environment;

/**
 * The application and the environment it runs in.
 */
public class AppModule {

    private final Context context;
    private final Environment environment;

    public AppModule(Context context, Environment environment) {
        this.context = context;
        this.environment = environment;
    }

    public Context getContext() {
        return context;
    }

    public Environment getEnvironment() {
        return environment;
    }
}
