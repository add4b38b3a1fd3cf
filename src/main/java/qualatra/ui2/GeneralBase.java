/*
 * Abstract base carrying three public string labels and assorted public and private references,
 * with factory methods that each return null. Having no abstract methods, it still cannot be
 * instantiated directly; only a subclass can be created. Apart from the string labels, fields
 * start null, and no method here assigns them.
 */
package qualatra.ui2;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FilePermission;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PipedReader;
import java.io.SequenceInputStream;
import java.io.SyncFailedException;
import java.nio.LongBuffer;
import java.security.DomainCombiner;
import java.security.PKCS12Attribute;
import java.time.Instant;
import java.time.LocalTime;

abstract class GeneralBase {

    /**
     * Public and non-final, so any code that can reach the instance may replace these values.
     */
    public String labelA = "X19fQUprRndY";
    public String labelB = "X19fRnV4bGROc0ttZw==";
    public String labelC = "X19fdmdYbGtFRnFzQ3VEYQ==";
    public InstantiationError instantiationError;
    public LongBuffer longBuffer;

    private Float floatValue;

    public GeneralBase() {
        super();
    }

    private CloneNotSupportedException createProcessError(RuntimePermission runtimePermission, Thread thread, LineNumberReader lineNumberReader, NullPointerException nullError, ProcessBuilder processBuilder) {
        return null;
    }

    private SyncFailedException createSyncError(Short num, LocalTime localTime, InputStreamReader inputStreamReader, Comparable comparable, PKCS12Attribute pkcs12Attribute) {
        return null;
    }

    private FileNotFoundException buildFileError() {
        return null;
    }

    public IndexOutOfBoundsException createBoundsError(BufferedInputStream bufferedInputStream) {
        return null;
    }

    /**
     * Math has a private constructor and only static members, so no Math instance can exist, and
     * null is the only value this method can return.
     */
    public strictfp Math getMath() {
        return null;
    }

    public File createFile(SequenceInputStream sequenceInputStream, StringBuilder stringBuilder, InheritableThreadLocal threadLocal, ArrayStoreException arrayStoreError, NumberFormatException numberFormatException) {
        return null;
    }

    public IllegalThreadStateException createThreadError() {
        return null;
    }

    public ExceptionInInitializerError createInitError() {
        return null;
    }

    public FileNotFoundException createFileError() {
        return null;
    }

    public DomainCombiner getDomainCombiner(FilePermission permission) {
        return null;
    }

    /**
     * Takes five unrelated values and reads none of them; the Error result is null.
     */
    public Error createError(StringBuffer stringBuffer, Instant instant, NegativeArraySizeException arraySizeError, PipedReader pipedReader, IllegalMonitorStateException monitorError) {
        return null;
    }
}
