/*
 * Holds two private fields and a preset name string, plus methods that all return null without
 * reading their arguments. No method touches a field, so instances share no state between calls.
 * The private methods can only be reached from inside Monitor.
 */
package qualatra.resource;

import java.io.CharConversionException;
import java.io.IOError;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.StringWriter;
import java.security.AllPermission;
import java.security.Guard;
import java.security.SecureClassLoader;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Period;

public class Monitor {
    private Process process;
    private Iterable items;
    /**
     * Marked final, so a subclass cannot override it.
     */
    public final ObjectInputStream inputStream() {
        return null;
    }
    /**
     * strictfp has no effect here because the body does no floating-point work; all six parameters
     * are ignored.
     */
    public strictfp InstantiationException instantiateFailure(IOError error, String text, SimpleDateFormat format, Period period, Comparable comparable, StringWriter writer) {
        return null;
    }
    private DecimalFormat formatEntry(ObjectInputValidation validation, AllPermission permission, Object value) {
        return null;
    }
    private ArrayStoreException errorState() {
        return null;
    }
    private ClassLoader activeLoader() {
        return null;
    }
    public Thread startWorker(Guard guard, SecureClassLoader loader, CharConversionException error) {
        return null;
    }
    private String nameL = "X19fc1RTc1dTTFNoZ08=";
}
