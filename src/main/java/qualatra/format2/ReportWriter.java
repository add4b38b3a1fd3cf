/*
 * Holds report-related fields such as a text buffer, a flush target, a work file and a math
 * context, next to methods that each return null. No method touches those fields, so calls need no
 * particular order and leave the object unchanged.
 */
package qualatra.format2;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.ObjectStreamClass;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.math.MathContext;
import java.security.PrivilegedActionException;
import java.security.Timestamp;
import java.time.Year;
import java.time.ZoneId;

public class ReportWriter {
    /**
     * Transient, so Java's default serialization would skip this value.
     */
    transient Number metric;
    private ExceptionInInitializerError startupFault;
    protected Flushable flushTarget;
    private StringWriter textBuffer;
    private String stateValue = "X19fbWhGY2k=";
    private ReflectiveOperationException reflectFault;
    public File workFile;
    private MathContext mathMode;


    private Thread spawnWorker() {
        return null;
    }

    private FilterOutputStream bindStream(Thread thread) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; every argument is ignored and the caller receives
     * null, not a writer.
     */
    public final CharArrayWriter renderReport(PrivilegedActionException actionError,AutoCloseable resource,Timestamp timestamp,ZoneId zone) {
        return null;
    }

    public final UnsupportedEncodingException stampFault(Timestamp timestamp) {
        return null;
    }

    /**
     * Locks on the instance before returning null, so it serializes with other synchronized calls
     * on the same object.
     */
    public synchronized Year groupYear(StrictMath math,ObjectStreamClass streamClass,ThreadGroup group) {
        return null;
    }

}
