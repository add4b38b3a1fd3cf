/*
 * Holds a set of session-related fields with mixed access levels and declares one parameter lookup
 * that always returns null. No code in the class reads or writes these fields, and the class is
 * abstract, so it is only created through a subclass.
 */
package qualatra.convert;

import qualatra.cache.VectorDimensionDialog;
import java.io.ByteArrayInputStream;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.ObjectStreamConstants;
import java.io.OptionalDataException;
import java.security.AlgorithmParameters;

abstract class BaseSession {
    public VectorDimensionDialog session;
    protected Comparable key;
    private StackTraceElement origin;
    public NotActiveException notice;
    protected ClassNotFoundException failure;
    protected String labelOne = "X19fV3ZCRktRZFNp";
    protected String labelTwo = "X19fcnBZZlFsY28=";
    /**
     * Volatile, so a stream assigned by one thread is visible to threads that read the field
     * afterwards.
     */
    volatile ByteArrayInputStream buffer;
    private ObjectStreamConstants constants;
    transient Thread worker;

    public BaseSession() {}

    /**
     * Ignores both arguments, so null arguments are accepted, and callers must cope with the null
     * result.
     */
    public AlgorithmParameters findParameters(OptionalDataException ex, LineNumberReader reader) {
        return null;
    }
}
