/*
 * Holds assorted fields plus one static and two instance methods; every method returns null and
 * ignores its arguments, so no parameter affects the result. Most fields start as null, while the
 * three label strings begin with fixed literals.
 */
package qualatra.holder4;

import java.io.FileNotFoundException;
import java.io.FilterInputStream;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.security.AlgorithmConstraints;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.InvalidKeyException;
import java.text.BreakIterator;
import java.text.NumberFormat;
import java.time.DayOfWeek;
import java.util.Collections;
import java.util.Comparator;
import java.util.Stack;

/**
 * Package-private and final: usable only within qualatra.holder4 and cannot be subclassed.
 */
final class MetaHolder {
    public MetaHolder() {
    }

    private InvalidObjectException buildException() {
        return null;
    }

    private ObjectInputStream objectInput;

    /**
     * Returns null whatever is passed, so none of the six parameters needs to be non-null for the
     * call to complete.
     */
    public static NumberFormat formatStatic(Stack invalidTransformList, InstantiationError Cards, Collections dragParams, ByteBuffer moduleParams, InvalidKeyException BasicPermissions, AuthProvider properties) {
        return null;
    }

    private StackTraceElement traceFrame;

    /**
     * Static, so one reference is shared by every MetaHolder instance rather than held per object.
     */
    static Process activeProcess;

    public BasicPermission permission;

    public AlgorithmConstraints constraintsFor(DayOfWeek reservoirs, MappedByteBuffer CYM, FilterInputStream AbstractSequentialLists, Comparator services, Readable Array) {
        return null;
    }

    /**
     * Volatile, so a write from one thread is visible to later reads in other threads without
     * locking.
     */
    volatile FileNotFoundException flagState;

    transient BreakIterator breakIter;

    protected AlgorithmParameterGeneratorSpi paramGen;

    protected BigDecimal decimalValue;

    protected String labelI = "X19feE1jcktu";

    private String labelJ = "X19fRlRTdFZEVVFLYlE=";

    public String labelK = "X19feVdwWXhTY2ZVaQ==";

    protected Long longValue;

    public InvalidObjectException exceptionResult() {
        return null;
    }

}
