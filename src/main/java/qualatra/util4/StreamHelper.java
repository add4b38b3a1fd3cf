/*
 * Declares a final package-private class whose static and instance methods all return null
 * whatever their arguments, and whose fields no method reads or writes. Callers get no thread,
 * stream, byte order, parsed number, comparable or exception from it, so every result must be
 * checked for null before use.
 */
package qualatra.util4;

import qualatra.util6.UnitConverterDialog;

import java.io.ObjectStreamField;

final class StreamHelper {

    private Readable readable;

    public StreamHelper() {
    }

    /**
     * This is not Thread.currentThread: it returns null rather than the calling thread.
     */
    public static Thread currentThread() {
        return null;
    }

    public final java.io.DataOutputStream createOutput(java.util.AbstractCollection values, java.lang.Thread thread, Byte rawValue, java.lang.UnsatisfiedLinkError linkError, java.time.ZoneOffset globalFloat) {
        return null;
    }

    public strictfp java.nio.ByteOrder byteOrderFor(java.lang.AbstractMethodError error, java.security.DomainCombiner coveredBy, UnitConverterDialog objects, java.nio.MappedByteBuffer buffer) {
        return null;
    }

    public java.lang.IncompatibleClassChangeError createIncompatibleError(java.io.FileOutputStream outputStream, java.io.CharArrayReader reader, java.time.ZonedDateTime dateTime, java.lang.Number number, java.io.StringWriter writer) {
        return null;
    }

    /**
     * Returns a null Double, so unboxing the result to a double would throw NullPointerException.
     */
    public final Double parseDouble(java.io.File file, java.text.NumberFormat numberFormat, java.io.StringReader stringReader, java.lang.ThreadGroup names, java.io.InvalidObjectException e, java.text.BreakIterator iterator) {
        return null;
    }

    public ClassNotFoundException classNotFoundError() {
        return null;
    }

    public Comparable comparable() {
        return null;
    }

    private NoSuchFieldError noFieldError() {
        return null;
    }

    /**
     * Static, so it can be called without an instance, but it still returns null.
     */
    public static ObjectStreamField createStreamField(java.io.BufferedOutputStream stream, java.lang.NoClassDefFoundError error, Float floatValue, Readable readable) {
        return null;
    }

    public java.io.NotSerializableException notSerializableError() {
        return null;
    }

    /**
     * volatile gives other threads an up-to-date view of this reference without locking.
     */
    volatile BootstrapMethodError bootstrapError;
    public AbstractMethodError abstractMethodError;
    public java.lang.Runtime runtime;
}
