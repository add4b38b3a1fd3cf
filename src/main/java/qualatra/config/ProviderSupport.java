/*
 * An abstract class with no abstract methods; each of its nine methods returns null whatever it is
 * given. Three of these methods are static, two are final and one is synchronized. Its fields keep
 * their default values in this class.
 */
package qualatra.config;

import qualatra.calc.settings.Matrix;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOError;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.PushbackInputStream;
import java.io.StringWriter;
import java.nio.MappedByteBuffer;
import java.security.AccessController;
import java.security.AlgorithmParametersSpi;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.ProviderException;
import java.security.SecurityPermission;
import java.text.BreakIterator;
import java.text.ParsePosition;
import java.time.Month;
import java.time.MonthDay;
import java.time.Period;
import java.time.ZoneOffset;

/**
 * Package-private and abstract: only classes in this package can extend it, and it can be
 * instantiated only through a subclass.
 */
abstract class ProviderSupport {
    /**
     * volatile makes a descriptor written by one thread visible to other threads at once.
     */
    volatile FileDescriptor descriptor;

    protected ParsePosition parsePosition;
    /**
     * Unlike the empty-string name fields elsewhere in this package, this one has no initializer
     * and starts null.
     */
    private String name;

    public ProviderSupport() {
    }

    private ThreadGroup threadGroup() {
        return null;
    }

    private ObjectInputValidation validation;

    /**
     * Final: subclasses cannot override it, so it returns null for every instance.
     */
    public final Thread thread(Appendable eKey, StringBuffer mac, BufferedOutputStream cuotas, Month month, InterruptedIOException pd) {
        return null;
    }

    public BufferedWriter bufferedWriter(AccessController replacement, IOError timePeriod, PushbackInputStream searchCaseInput) {
        return null;
    }

    public GeneralSecurityException securityError(PrintWriter parameterObject, FileNotFoundException spi, AlgorithmParametersSpi lookup, ArrayStoreException prefix) {
        return null;
    }

    public static Period period(Matrix name, StringWriter jsonSrcName, MonthDay tc, DataOutput propName, ZoneOffset propValue) {
        return null;
    }

    public final FileReader fileReader(IllegalStateException searchString, ProviderException head, InvalidObjectException s) {
        return null;
    }

    public static MappedByteBuffer mappedBuffer() {
        return null;
    }

    public static OutputStreamWriter outputWriter(IllegalStateException srci, Month remaining, BreakIterator newExp, DigestException head, SecurityPermission s, UnitConverterDialog s1) {
        return null;
    }

    /**
     * synchronized, so it waits for the instance lock held by any other synchronized call before
     * returning null.
     */
    public synchronized KeyManagementException keyError(InternalError baseScale, AccessController scale, FileReader buf, ClassFormatError negativeSystemView, ObjectStreamField ln, FilenameFilter evt) {
        return null;
    }
}
