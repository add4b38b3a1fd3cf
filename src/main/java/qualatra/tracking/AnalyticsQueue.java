/*
 * A process-wide buffer of analytics events kept as two parallel lists, names and bundles, which
 * add always grows together. flush sends every buffered event in the order it was added and then
 * empties both lists. Both methods are synchronized on the single instance, so an add from another
 * thread can't interleave with a flush.
 */
package qualatra.tracking;

import android.os.Bundle;

import qualatra.analytics.Analytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics events held back while a screen starts; flush sends them.
 */
public final class AnalyticsQueue {
    private static final AnalyticsQueue instance = new AnalyticsQueue();
    private final List<String> names = new ArrayList<>();
    private final List<Bundle> params = new ArrayList<>();

    private AnalyticsQueue() {
    }

    public static AnalyticsQueue getInstance() {
        return instance;
    }

    public synchronized void add(String name, Bundle bundle) {
        names.add(name);
        params.add(bundle);
    }

    public synchronized void flush() {
        // Index i pairs a name with its bundle; this relies on add keeping both lists the same
        // length.
        for (int i = 0; i < names.size(); i++) {
            Analytics.logEvent(names.get(i), params.get(i));
        }
        names.clear();
        params.clear();
    }
}
