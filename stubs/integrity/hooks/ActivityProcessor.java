package integrity.hooks;

import android.app.Activity;

/**
 * Stands in for an outside integrity hook that the main screen calls first in onCreate. What the real hook checks
 * is not known here: this one checks nothing and grants nothing.
 */
public final class ActivityProcessor {
    private ActivityProcessor() {
    }

    public static void process(Activity activity) {
    }
}
