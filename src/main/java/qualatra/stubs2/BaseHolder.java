/*
 * Declares an abstract package-private base whose fields are all object types that nothing here
 * assigns, so they stay null. Each of its methods returns null without reading its parameters.
 */
package qualatra.stubs2;

import java.io.InvalidObjectException;

abstract class BaseHolder {

    public BaseHolder() {}

    protected java.io.BufferedOutputStream stream;

    /**
     * enumError and failure are volatile, so a write by one thread is visible to reads made later
     * by other threads.
     */
    volatile EnumConstantNotPresentException enumError;

    public java.lang.Byte createByte() {
        return null;
    }

    protected java.lang.Float floatValue;
    private java.io.CharArrayWriter writer;
    public java.lang.ThreadGroup threadGroup;

    protected java.time.OffsetTime offsetTime;
    protected java.lang.IllegalAccessError linkage;
    private java.security.CryptoPrimitive cryptoPrimitive;
    public NoSuchFieldError noSuchField;

    volatile java.io.CharConversionException failure;


    /**
     * Synchronized on the instance, so a call waits for other synchronized calls on the same
     * object even though it only returns null.
     */
    public synchronized java.lang.Runnable createRunnable(Byte object, java.time.Clock clock) {
        return null;
    }

    /**
     * Final, so a subclass cannot change its null result.
     */
    public final Enum createEnum(java.time.LocalDate date, UnsatisfiedLinkError enumValue, java.security.Principal principal) {
        return null;
    }

    private NullPointerException nullValue;
    private java.lang.Comparable comparable;

    public java.security.Permission createPermission(java.io.ObjectStreamClass param, java.security.InvalidKeyException exception) {
        return null;
    }

    private InvalidObjectException objectError;
    /**
     * Private, like the five methods after it, so only code inside this class can call it.
     */
    private java.io.OutputStream createOutput(java.time.Period period, java.lang.UnsupportedOperationException exception) {
        return null;
    }

    private java.lang.IllegalThreadStateException createIllegalState() {
        return null;
    }

    private java.io.DataInputStream createReader() {
        return null;
    }

    private java.lang.AssertionError createAssertion() {
        return null;
    }

    private java.io.FilterOutputStream createFilterStream(InterruptedException arg) {
        return null;
    }
    private java.io.PipedReader createPipeReader() {
        return null;
    }

    public java.text.DecimalFormatSymbols createSymbols(java.nio.FloatBuffer param, java.nio.ByteOrder param1, java.io.InputStream param2, java.io.BufferedOutputStream param3, java.text.Collator param4, java.time.ZonedDateTime param5) {
        return null;
    }
}
