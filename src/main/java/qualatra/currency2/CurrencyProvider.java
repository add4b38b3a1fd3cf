/*
 * Static front end over one shared exchange-rate source. initialize creates that source once, and
 * every other method reads it through getRateSource, so initialize must run first or those calls
 * hit a null source. convertAmount changes an amount into another currency by dividing by the
 * source currency's rate and multiplying by the target's. updateRates and refreshRates ask the
 * source to reload and, on success, call onComplete on each registered listener.
 */
package qualatra.currency2;

import android.content.Context;

import qualatra.arithmetic.DecimalCalculator;
import qualatra.config.CombinedCurrencyProvider;
import qualatra.converter3.ConversionException;
import qualatra.numeric.base.NumberFormatUtil;

import java.io.File;
import java.io.ObjectStreamException;
import java.math.BigDecimal;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Consumer;

import zenvalor.brigde.ContextProvider;

public class CurrencyProvider {

    /**
     * Listeners are weak keys, so a listener no longer strongly referenced elsewhere can be
     * dropped by garbage collection without a call to removeListener. The Boolean value carries no
     * meaning.
     */
    private static WeakHashMap<Callback, Object> listeners = new WeakHashMap<>();

    private UnsupportedClassVersionError versionFault;

    private ObjectStreamException streamFault;

    private static qualatra.config.CurrencyProvider rateSource;

    private ArithmeticException mathFault;

    private CurrencyProvider() {
    }

    public static BigDecimal convertAmount(BigDecimal amount, DecimalCalculator fromCurrencyCalculator,
                                    DecimalCalculator toCurrencyCalculator) {

        qualatra.config.CurrencyProvider bankCurrencyProvider = getRateSource();
        BigDecimal result = amount;

        // When the same calculator is on both sides, the rate lookups are skipped and the amount
        // comes back unchanged.
        if (!fromCurrencyCalculator.equals(toCurrencyCalculator)) {
            String fromCurrencyRateStr = bankCurrencyProvider.getRate(fromCurrencyCalculator.getScratch());
            String toCurrencyRateStr = bankCurrencyProvider.getRate(toCurrencyCalculator.getScratch());

            if (!NumberFormatUtil.isNumeric(fromCurrencyRateStr)
                    || !NumberFormatUtil.isNumeric(toCurrencyRateStr)) {
                throw new ConversionException(-1);
            }

            BigDecimal fromCurrencyRate = new BigDecimal(fromCurrencyRateStr);
            BigDecimal toCurrencyRate = new BigDecimal(toCurrencyRateStr);

            // Checked before dividing, so a zero rate raises ConversionException(-101) rather than
            // an arithmetic error. A non-numeric rate has already raised -1 above.
            if (BigDecimal.ZERO.compareTo(fromCurrencyRate) == 0 || BigDecimal.ZERO.compareTo(toCurrencyRate) == 0) {
                throw new ConversionException(-101);
            }

            // Rates are relative to a common base. For example, amount 10 with from rate 2 and to
            // rate 3 gives 10 / 2 = 5, then 5 * 3 = 15.
            result = fromCurrencyCalculator.divide(result, fromCurrencyRate);
            result = toCurrencyCalculator.multiply(result, toCurrencyRate);
        }

        // compareTo ignores scale, so a result such as 0.00 is returned as plain BigDecimal.ZERO.
        if (BigDecimal.ZERO.compareTo(result) == 0) {
            return BigDecimal.ZERO;
        }

        return result;
    }

    public static void updateRates(Context context) {
        Runnable onComplete = () -> notifyUpdated();
        Consumer<Exception> onError = exception -> onUpdateError(exception);

        getRateSource().refresh(context, onComplete, onError);
    }

    public static Set<String> getCurrencyCodes(){
        return getRateSource().getEntries().keySet();
    }

    public static qualatra.config.CurrencyProvider getRateSource() {
        return rateSource;
    }

    /**
     * Synchronized so that concurrent first calls create only one source. Once the source exists,
     * later calls ignore their context.
     */
    public static synchronized void initialize(Context context) {
        Context resolvedContext = context;
        if (rateSource == null) {
            if (context == null) {
                // A null context falls back to the one from ContextProvider.
                resolvedContext = ContextProvider.getContext();
            }
            File filesDir = new File(resolvedContext.getFilesDir(), "currency/CombinedCurrencyProvider/");
            // mkdirs creates any missing parent folders, and its result is not checked. An
            // existing folder is left as it is.
            filesDir.mkdirs();
            rateSource = new CombinedCurrencyProvider(filesDir);
        }
    }

    private static void notifyUpdated() {
        for (Callback listener : listeners.keySet()) {
            listener.onComplete();
        }
    }

    private static void onUpdateError(Exception exception) {

    }

    /**
     * callbacks
     */
    public interface Callback {
        void onComplete();
    }

    private static void notifyRefreshed() {
        for (Callback listener : listeners.keySet()) {
            listener.onComplete();
        }
    }

    private static void onRefreshError(Exception exception) {

    }

    public static void refreshRates(Context context) {
        Runnable onComplete = () -> notifyRefreshed();
        Consumer<Exception> onError = exception -> onRefreshError(exception);

        // Unlike updateRates, this calls refreshIfOnline. Listeners hear only of completion, not
        // of errors.
        getRateSource().refreshIfOnline(context, onComplete, onError);
    }

    public static void addListener(Callback listener) {
        // Adding a listener that is already present still leaves one entry, since listeners are
        // map keys.
        listeners.put(listener, true);
    }

    public static void removeListener(Callback listener) {
        listeners.remove(listener);
    }

}
