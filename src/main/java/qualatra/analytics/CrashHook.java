package qualatra.analytics;

import java.util.function.Consumer;

/**
 * Where the Application hands crashes to be reported.
 */
public final class CrashHook {

    public static Consumer<Throwable> handler;

    private CrashHook() {
    }
}
