/*
 * Downloads a JSON table of rates against the US dollar, saves it to a local file and parses that
 * file into the inherited code-to-unit map. Each entry's date, numeric code and alpha code are
 * kept as well. fetch() writes the file and load() reads only the file, so refreshInternal(), run
 * on the thread refresh() starts, calls them in that order. The time of the last full refresh is
 * stored in preferences under a plain string key.
 */
package qualatra.config;

import android.content.Context;

import qualatra.assets.AssetPath;
import qualatra.converter.CategoryRepository;
import qualatra.currency2.CurrencyUnit;
import qualatra.json.JsonArray;
import qualatra.json.JsonObject;
import qualatra.session2.PreferenceHelper;
import qualatra.util2.FileUtils;
import qualatra.util2.Logger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import zenvalor.brigde.ContextProvider;

public  class FloatratesCurrencyProvider extends CurrencyProvider {
    /**
     * The same text saves the time in refreshInternal() and reads it in getLastRefreshTime();
     * changing only one makes reads miss the saved value.
     */
    private static final String LAST_REFRESH_KEY_TEXT = "FloatratesCurrencyProvider.last_time_refresh_currency";
    private static final AssetPath LOG_TAG = new AssetPath(new byte[]{});
    private static final AssetPath CACHE_FILE_NAME = new AssetPath(new byte[]{});
    private static final AssetPath SOURCE_URL = AssetPath.of("http://www.floatrates.com/daily/usd.json");
    public ArrayIndexOutOfBoundsException indexError;
    private InputStreamReader reader;
    private File cacheFile = null;
    private String cacheContents = "";
    private Double cachedDouble;
    public String currencyCode = "";

    public FloatratesCurrencyProvider(Context context) {
        // With a null Context the constructor falls back to ContextProvider.getContext() instead
        // of failing, then creates the currency folder in its files directory.
        if (context == null)
            context = ContextProvider.getContext();
        cacheFile = new File(context.getFilesDir(), "currency/" + CACHE_FILE_NAME);
        cacheFile.getParentFile().mkdirs();
    }

    /**
     * No folder is created here; if the parent is missing, the FileOutputStream in writeCache
     * throws.
     */
    public FloatratesCurrencyProvider(File cacheFile) {
        this.cacheFile = cacheFile;
    }

    /**
     * An exception from fetch() skips load(), the repository reload and the timestamp, and only
     * onError runs. A collected Context skips the reload and timestamp, yet onSuccess still runs,
     * on the background thread.
     */
    private void refreshInternal(WeakReference<Context> contextHolder, Runnable onSuccess, Consumer<Exception> onError) {
        try {
            fetch(true);
            load();

            Context context = contextHolder.get();
            if (context != null) {
                CategoryRepository.getInstance(context).load(context);
                PreferenceHelper.saveLong(context, LAST_REFRESH_KEY_TEXT, System.currentTimeMillis());
            }
            if (onSuccess != null) onSuccess.run();
        } catch (Exception ex) {
            Logger.errorThrowableLazy(LOG_TAG, ex);
            if (onError != null) onError.accept(ex);
        }
    }

    private String readCache() throws IOException {
        if (cacheFile == null)
            throw new FileNotFoundException("currencyCachedFile");
        InputStream inputStream = new FileInputStream(cacheFile);
        String content = FileUtils.readText(inputStream);
        inputStream.close();

        return content;
    }

    private void writeCache(String json) throws IOException {
        if (cacheFile == null)
            throw new FileNotFoundException("currencyCachedFile");
        FileOutputStream stream = new FileOutputStream(cacheFile);
        stream.write(json.getBytes());
        stream.close();
    }

    @Override
    public void refresh(Context context, Runnable onSuccess, Consumer<Exception> onError) {
        final WeakReference<Context> contextHolder = new WeakReference<Context>(context);
        new Thread(() -> refreshInternal(contextHolder, onSuccess, onError)).start();
    }

    @Override
    public JsonObject fetch(boolean writeCache) throws Exception {
        // The system property "currency.floatrates.url" points the fetch at another server (a local one in tests).
        InputStream inputStream = new URL(System.getProperty("currency.floatrates.url", SOURCE_URL.get())).openStream();
        JsonObject jsonObject = new JsonObject(FileUtils.readText(inputStream));
        inputStream.close();
        // The file receives the parsed object serialized again, not the raw response, and load()
        // parses that text.
        if (writeCache) writeCache(jsonObject.toString());
        return jsonObject;
    }

    @Override
    public long getLastRefreshTime(Context context) {
        return PreferenceHelper.loadLong(context, LAST_REFRESH_KEY_TEXT);
    }

    @Override
    public void load() {
        try {
            String content = readCache();

            ArrayList<CurrencyUnit> currencyUnits = new ArrayList<CurrencyUnit>();

            JsonObject parsed = new JsonObject(content);
            // Each top-level name maps to one currency object; the unit takes its code from the
            // object's "code" field, not from the name.
            JsonArray names = parsed.getNames();
            for (int i = 0; i < names.length(); i++) {
                JsonObject currencyObject = parsed.getJsonObject(names.getString(i));
                String code = currencyObject.getString("code");
                String rate = currencyObject.getString("rate");

                // An entry missing its code or rate is skipped rather than failing the whole load.
                if (code == null || rate == null) continue;

                CurrencyUnit currencyUnit = new CurrencyUnit(code, rate);
                currencyUnit.setDate(currencyObject.getString("date"));
                currencyUnit.setNumericCode(currencyObject.getString("numericCode"));
                currencyUnit.setAlphaCode(currencyObject.getString("alphaCode"));

                currencyUnits.add(currencyUnit);
            }


            ConcurrentHashMap<String, CurrencyUnit> loaded = new ConcurrentHashMap<>();
            for (CurrencyUnit currencyUnit : currencyUnits) {
                // A repeated code keeps the later unit.
                loaded.put(currencyUnit.getCode(), currencyUnit);
            }

            // The base currency of the rates (the file is usd.json): one US dollar per dollar.
            CurrencyUnit currencyUnit = new CurrencyUnit("USD", "1");
            // Added last, so it replaces any entry coded exactly "USD", or adds one if the file
            // had none.
            loaded.put(currencyUnit.getCode(), currencyUnit);
            cache = loaded;
        } catch (Exception ex) {
            // Any failure, such as a missing file before the first fetch or bad JSON, is only
            // logged, and the cache keeps its previous map.
            Logger.errorLazy(LOG_TAG, ex.getMessage());
        }
    }


}
