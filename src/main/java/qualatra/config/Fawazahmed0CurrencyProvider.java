/*
 * Downloads a JSON table of rates against the US dollar, stores it in a local file and parses that
 * file into the inherited code-to-unit map. fetch() writes the file and load() reads only the
 * file, so fresh rates reach the map only when load() follows fetch(). refreshInternal() runs them
 * in that order on the thread that refresh() starts. The time of the last full refresh is kept in
 * preferences under a key of this class.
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

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.lang.ref.WeakReference;
import java.math.BigInteger;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class Fawazahmed0CurrencyProvider extends CurrencyProvider {
    private static final AssetPath LOG_TAG = new AssetPath(new byte[]{});
    private final static AssetPath LAST_REFRESH_KEY = AssetPath.of("Fawazahmed0CurrencyProvider.last_time_refresh_currency");
    private static final AssetPath FILE_NAME = AssetPath.of("fawazahmed0-currency.json");
    public ClassLoader classLoader;
    public String sourceName = "";
    protected BufferedOutputStream writer;
    private File cacheFile = null;
    private String cacheContents = "";
    private Long cachedLong;
    private Short cachedShort;
    protected String currencyCode = "";
    private static final AssetPath SOURCE_URL = AssetPath.of("https://cdn.jsdelivr.net/npm/@fawazahmed0/currency-api@latest/v1/currencies/usd.json");

    public Fawazahmed0CurrencyProvider(Context context) {
        // Creates the currency folder under the app's files directory so writeCache can open the
        // file there.
        cacheFile = new File(context.getFilesDir(), "currency/" + FILE_NAME);
        cacheFile.getParentFile().mkdirs();
    }

    /**
     * No folder is created here; if the parent is missing, the FileOutputStream in writeCache
     * throws.
     */
    public Fawazahmed0CurrencyProvider(File cacheFile) {
        this.cacheFile = cacheFile;
    }

    private BigInteger bigValue() {
        return null;
    }

    public Short shortValue() {
        return null;
    }

    /**
     * Order matters: fetch(true) must finish writing the file before load() reads it. An exception
     * skips the rest, so the timestamp is saved only after a full success. A collected Context
     * skips the repository reload and timestamp but onSuccess still runs, on the background
     * thread.
     */
    private void refreshInternal(WeakReference<Context> contextHolder, Runnable onSuccess, Consumer<Exception> onError) {
        try {
            fetch(true);
            load();

            Context context = contextHolder.get();
            if (context != null) {
                CategoryRepository.getInstance(context).load(context);
                PreferenceHelper.saveLong(context, LAST_REFRESH_KEY.get(), System.currentTimeMillis());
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

    /**
     * Replaces the whole file; the bytes use the platform's default charset.
     */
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
        // The system property "currency.fawazahmed0.url" points the fetch at another server (a local one in tests).
        InputStream inputStream = new URL(System.getProperty("currency.fawazahmed0.url", SOURCE_URL.get())).openStream();
        JsonObject jsonObject = new JsonObject(FileUtils.readText(inputStream));
        inputStream.close();
        // What is stored is the parsed object serialized again, not the raw response.
        if (writeCache) writeCache(jsonObject.toString());
        return jsonObject;
    }

    public LineNumberReader lineReader() {
        return null;
    }

    @Override
    public long getLastRefreshTime(Context context) {
        return PreferenceHelper.loadLong(context, LAST_REFRESH_KEY.get());
    }

    @Override
    public void load() {
        try {
            // Reads the file, not the network, so before any fetch a missing file ends in the
            // catch below.
            String content = readCache();

            ArrayList<CurrencyUnit> currencyUnits = new ArrayList<CurrencyUnit>();

            JsonObject parsed = new JsonObject(content);
            // The rates sit under the base currency's code, as the file name usd.json says.
            final String jPrefix = "usd";
            final JsonObject usdObject = parsed.getJsonObject(jPrefix);
            JsonArray names = usdObject.getNames();

            for (int i = 0; i < names.length(); i++) {
                String code = names.getString(i);
                // E.g. a code "eur" with 0.92 becomes a unit with code "eur" and rate text "0.92".
                Double number = usdObject.getDouble(code);
                CurrencyUnit currencyUnit = new CurrencyUnit(code, String.valueOf(number));
                currencyUnits.add(currencyUnit);
            }


            ConcurrentHashMap<String, CurrencyUnit> loaded = new ConcurrentHashMap<>();
            for (CurrencyUnit currencyUnit : currencyUnits) {
                // Keys are codes exactly as in the file; a repeated code keeps the later unit.
                loaded.put(currencyUnit.getCode(), currencyUnit);
            }

            // The base currency of the rates (the file is usd.json): one US dollar per dollar.
            CurrencyUnit currencyUnit = new CurrencyUnit("USD", "1");
            // Put after the loop, so it replaces any file entry whose code is exactly "USD".
            loaded.put(currencyUnit.getCode(), currencyUnit);
            cache = loaded;
        } catch (Exception ex) {
            // Any failure, such as a missing file, bad JSON or a missing base object, is only
            // logged, and the cache keeps its previous map.
            Logger.errorLazy(LOG_TAG, ex.getMessage());
        }
    }
}
