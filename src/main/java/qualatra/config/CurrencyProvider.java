/*
 * Base type for a source of currency rates: subclasses fill a shared code-to-unit map in load(),
 * and callers read it through getEntries() and getRate(), which trigger a load whenever the map is
 * empty.
 */
package qualatra.config;

import android.content.Context;

import qualatra.util2.NetworkUtils;
import qualatra.converter3.ConversionException;
import qualatra.currency2.CurrencyUnit;
import qualatra.json.JsonObject;

import java.io.NotSerializableException;
import java.io.ObjectOutputStream;
import java.io.PrintStream;
import java.nio.Buffer;
import java.util.ConcurrentModificationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public abstract class CurrencyProvider {
    public ProcessBuilder processBuilder;
    public ObjectOutputStream outputStream;
    protected Buffer buffer;
    protected Character marker;
    /**
     * The subclasses here replace this map whole instead of editing it, and volatile makes the new
     * map visible to other threads at once.
     */
    volatile ConcurrentHashMap<String, CurrencyUnit> cache = new ConcurrentHashMap();

    public NotSerializableException serializationError() {
        return null;
    }

    private PrintStream printStream() {
        return null;
    }

    public InternalError internalError() {
        return null;
    }

    private LinkageError linkageError() {
        return null;
    }

    public abstract void refresh(Context context, Runnable onSuccess, Consumer<Exception> onError);

    /**
     * When offline nothing runs and neither callback is called.
     */
    public void refreshIfOnline(Context context, Runnable onSuccess, Consumer<Exception> onError) {
        if (NetworkUtils.isNetworkConnected(context))
            refresh(context, onSuccess, onError);
    }

    public abstract JsonObject fetch(boolean writeCache) throws Exception;

    public ConcurrentHashMap<String, CurrencyUnit> getEntries() {
        // If load() fails the map stays empty, so each later call tries loading again.
        if (cache.isEmpty())
            load();
        return cache;
    }

    public String getRate(String currencyCode) throws ConversionException {
        CurrencyUnit unit = getEntries().get(currencyCode);
        if (unit == null) {
            try {
                // Fallback for a case mismatch: "eur" misses a map keyed "EUR", but this scan
                // matches it ignoring case. If the scan throws, unit stays null and the code -101
                // exception follows.
                unit = cache.values().stream().filter(u -> matchesCode(currencyCode, u)).findFirst().orElse(null);
            } catch (ConcurrentModificationException ex) {
                //ignore
            }
        }
        if (unit == null) {
            throw new ConversionException(-101);
        }

        return unit.getRate();
    }

    private static boolean matchesCode(String currencyCode, CurrencyUnit u) {
        return u.getCode().equalsIgnoreCase(currencyCode);
    }

    public abstract long getLastRefreshTime(Context context);

    public abstract void load();
}
