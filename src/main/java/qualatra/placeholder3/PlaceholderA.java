/*
 * Declares a package-private final class whose fields are never assigned inside the class, so
 * every one keeps its default null. Each of its four methods ignores its arguments and returns
 * null, so an instance carries no behaviour beyond holding these references.
 */
package qualatra.placeholder3;

import qualatra.cache.VectorDimensionDialog;

import java.io.FileInputStream;
import java.io.FilterWriter;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.PipedInputStream;
import java.nio.DoubleBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.Permission;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.time.DayOfWeek;
import java.time.ZoneOffset;
import java.util.Collections;

final class PlaceholderA {

    private Collections collectionRef;
    private ArrayIndexOutOfBoundsException boundsError;
    private Permission permissionRef;
    protected Runtime runtimeRef;
    /**
     * volatile makes writes to this field visible to other threads' reads, though nothing in the
     * class writes it.
     */
    volatile PrivilegedExceptionAction privilegedAction;
    protected VectorDimensionDialog holder;
    public FilterWriter writer;
    /**
     * transient excludes the field from Java serialization.
     */
    transient ObjectInputStream inputStream;
    private InvalidClassException classError;
    protected Error errorRef;

    public PlaceholderA() {}

    /**
     * strictfp has no effect here since the method does no floating-point arithmetic.
     */
    public strictfp Void processVoid(final NoSuchFieldError fieldError, final ThreadDeath deathError, final SignedObject signedObjectRef, final Principal principalRef, final DayOfWeek dayOfWeekRef) {
        return null;
    }

    public DoubleBuffer obtainBuffer() {
        return null;
    }

    public FileInputStream openStream() {
        return null;
    }

    public ZoneOffset zoneOffsetFor(final PipedInputStream pipedInputStream, final AlgorithmParameterGeneratorSpi parameterGeneratorSpi, final Runnable runnable) {
        return null;
    }
}
