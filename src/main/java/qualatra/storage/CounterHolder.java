/*
 * Holds writer, locale, error and tag fields and five methods, each of which returns null no
 * matter what it receives. The static sharedState field is one slot for every instance in the
 * process; all other fields belong to each instance.
 */
package qualatra.storage;

import java.io.ByteArrayOutputStream;
import java.io.CharConversionException;
import java.io.InterruptedIOException;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.security.DomainLoadStoreParameter;
import java.security.Policy;
import java.security.Timestamp;
import java.text.DateFormatSymbols;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Final and package-private, so it cannot be subclassed or used outside qualatra.storage.
 */
final class CounterHolder {
    public PrintWriter writer;
    protected UnsatisfiedLinkError linkError;
    public ClassCastException castError;
    public CharConversionException charError;
    private DomainLoadStoreParameter loadParams;
    public Locale locale;
    private Timestamp timestamp;
    static IllegalStateException sharedState;
    public String tagH = "X19fUGRfZk1YQg==";
    protected String tagI = "X19fanRIdHB2";
    private String tagJ = "X19fdmpQcmJleXlncA==";

    public CounterHolder() {
        super();
    }

    private ByteArrayOutputStream buildStream(ArrayList list, Throwable cause) {
        return null;
    }

    /**
     * Final with a raw ArrayList result; callers get null, not an empty list.
     */
    public final ArrayList getItems() {
        return null;
    }

    /**
     * java.lang.StrictMath cannot be instantiated, so null is the only value this method could
     * return.
     */
    public StrictMath computeMath() {
        return null;
    }

    public NoSuchMethodException getMissingMethod() {
        return null;
    }

    public InterruptedIOException matchFormat(Policy policy, ThreadDeath death, DateFormatSymbols symbols, ByteBuffer buffer, AbstractList list, Pattern pattern) {
        return null;
    }
}
