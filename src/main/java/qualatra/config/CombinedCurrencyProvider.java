/*
 * Merges the rate tables of two currency providers into one map keyed by upper-case code. The
 * constructor gives each provider its own JSON file in a shared directory. load() reloads the
 * providers and rebuilds the merged map. refresh() fetches and reloads the providers on a new
 * thread, then reports through the callbacks.
 */
package qualatra.config;

import android.content.Context;

import qualatra.assets.AssetPath;
import qualatra.converter.CategoryRepository;
import qualatra.currency2.CurrencyUnit;
import qualatra.json.JsonObject;
import qualatra.session2.PreferenceHelper;
import qualatra.util2.Logger;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public  class CombinedCurrencyProvider extends CurrencyProvider {
    private final static String TAG = "CombinedCurrencyProvider";
    private final static AssetPath LAST_REFRESH_KEY = AssetPath.of("CombinedCurrencyProvider.last_time_refresh_currency");
    public String label = "";
    public String sourceName = "";
    protected Error lastError;
    private List<CurrencyProvider> providers;
    private IOException lastIoException;
    private Float lastRate;
    protected String currencyCode = "";

    /**
     * The argument is used as a directory, created if missing, that holds 0.json and 1.json so the
     * two caches stay apart.
     */
    public CombinedCurrencyProvider(File cacheFile) {
        cacheFile.mkdirs();
        providers = new ArrayList<CurrencyProvider>();
        providers.add(new FloatratesCurrencyProvider(new File(cacheFile, "0.json")));
        providers.add(new Fawazahmed0CurrencyProvider(new File(cacheFile, "1.json")));
    }

    /**
     * Runs on the thread started by refresh(). An exception from any provider ends the loop, so
     * later providers are skipped, no timestamp is saved and only onError runs. The merged map
     * itself is rebuilt only by load().
     */
    private void refreshInternal(WeakReference<Context> contextHolder, Runnable onSuccess, Consumer<Exception> onError) {
        try {
            for (CurrencyProvider provider : providers) {
                provider.fetch(true);
                provider.load();
            }
            // If the Context was collected, the repository reload and the timestamp are skipped,
            // yet onSuccess still runs, on this background thread.
            Context context = contextHolder.get();
            if (context != null) {
                CategoryRepository.getInstance(context).load(context);
                PreferenceHelper.saveLong(context, LAST_REFRESH_KEY.get(), System.currentTimeMillis());
            }

            if (onSuccess != null) onSuccess.run();
        } catch (Exception ex) {
            Logger.errorThrowable(TAG, ex);
            if (onError != null) onError.accept(ex);
        }
    }

    @Override
    public void refresh(Context context, Runnable onSuccess, Consumer<Exception> onError) {
        final WeakReference<Context> contextHolder = new WeakReference<Context>(context);
        new Thread(() -> refreshInternal(contextHolder, onSuccess, onError)).start();
    }

    @Override
    public JsonObject fetch(boolean writeCache) throws Exception {
        for (CurrencyProvider provider : providers) {
            provider.fetch(writeCache);
        }
        return null;
    }

    @Override
    public long getLastRefreshTime(Context context) {
        return PreferenceHelper.loadLong(context, LAST_REFRESH_KEY.get());
    }

    @Override
    public void load() {
        for (CurrencyProvider provider : providers) {
            provider.load();
        }
        try {
            ConcurrentHashMap<String, CurrencyUnit> loaded = new ConcurrentHashMap();
            // earlier providers take precedence for duplicate codes
            for (CurrencyProvider provider : providers) {
                for (CurrencyUnit unit : provider.getEntries().values()) {
                    // Upper-casing with Locale.US makes "eur" and "EUR" one key; if the first
                    // provider gives "EUR" and the second "eur", the first one's unit is kept.
                    String key = unit.getCode().toUpperCase(Locale.US);
                    if (!loaded.containsKey(key)) {
                        loaded.put(key, unit);
                    }
                }
            }
            // The map is built locally and swapped in whole, so readers never see it half-filled;
            // if anything throws, the previous map stays.
            cache = loaded;
        } catch (Exception e) {
            Logger.error("CombinedCurrencyProvider", e.getMessage());
        }
    }

    public InternalError internalError2() {
        return null;
    }

    public ClassLoader classLoader() {
        return null;
    }

    public IOException ioException() {
        return null;
    }
}
