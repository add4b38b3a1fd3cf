/*
 * Abstract package-private base class with a static privileged-action field, a Long field, two
 * string fields preset to fixed literals, and a set of getters and factory methods. Every method
 * returns null and reads none of its parameters, including the synchronized and final ones, so
 * callers in subclasses must expect null from each.
 */
package qualatra.statistics;

import java.io.FilterOutputStream;
import java.io.LineNumberReader;
import java.io.StringReader;
import java.nio.IntBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.DomainCombiner;
import java.security.Identity;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.time.Period;
import java.util.Stack;

abstract
class SettingsBase {

    /**
     * static, so one value is shared across all subclass instances; it starts null.
     */
    static PrivilegedExceptionAction exceptionAction;

    protected NegativeArraySizeException sizeError;

    public Long longValue;

    public String keyText = "X19fWVJtZXNsSWtkY0tZbw==";

    protected String valueText = "X19fcVJ3ZnhzU0RNSFV5eA==";

    public SettingsBase() {

    }

    private ExceptionInInitializerError getClassError() {
        return null;
    }

    public static DomainCombiner getCombiner(CloneNotSupportedException displayer, Runtime control) {
        return null;
    }

    public StrictMath getMath(LineNumberReader controller, StackOverflowError setter) {

        return null;
    }

    /**
     * Returns null, so a caller that unboxes the result to a primitive long gets a
     * NullPointerException.
     */
    public final Long getLongValue() {
        return null;
    }

    public LinkageError getLinkage(Stack bridge, Identity frame, AlgorithmParametersSpi processor, IntBuffer manager, StringReader help, ClassFormatError chain) {
        return null;
    }

    public Exception getException() {
        return null;
    }

    public LineNumberReader getLineReaderAlt() {
        return null;
    }

    public strictfp Number getNumber() {
        return null;
    }

    /**
     * final, so subclasses cannot override it; the argument is ignored and no SecureRandom is
     * created.
     */
    public final SecureRandom getRandom(ClassCircularityError builder) {
        return null;
    }

    public Period getPeriod() {

        return null;
    }

    /**
     * synchronized like createLinkageError, so the two lock the same object and cannot run at once
     * on one instance.
     */
    public synchronized StackTraceElement getStackElement(KeyManagementException spec,
                                                          StackOverflowError generator,
                                                          IllegalAccessError exception,
                                                          NullPointerException factory,
                                                          Throwable decoder) {

        return null;
    }

    public synchronized LinkageError createLinkageError(FilterOutputStream stream,
                                                        Certificate certificate,
                                                        Object source,
                                                        KeyStoreException storeError) {
        return null;
    }

}
