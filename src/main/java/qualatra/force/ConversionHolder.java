/*
 * Declares a package-private final holder with a public no-argument constructor, one volatile
 * Number field and a mix of static and instance methods. Each method returns null without reading
 * its parameters, so callers must null-check any result before dereferencing it. No method reads
 * or assigns cached, and the order in which methods are called changes nothing.
 */
package qualatra.force;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.NotActiveException;
import java.io.ObjectStreamClass;
import java.io.ObjectStreamConstants;
import java.io.StringReader;
import java.io.Writer;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AuthProvider;
import java.security.CodeSource;
import java.security.DomainCombiner;
import java.security.IdentityScope;
import java.security.KeyManagementException;
import java.security.Principal;
import java.security.PrivilegedExceptionAction;
import java.security.Timestamp;
import java.text.DateFormat;
import java.time.Month;
import java.time.Period;
import java.time.Year;
import java.util.AbstractMap;
import java.util.AbstractQueue;
import java.util.HashMap;

/**
 * Package-private and final, so only qualatra.force code can use it and nothing can subclass it.
 */
final class ConversionHolder {

    public ConversionHolder() {
    }

    /**
     * Stays at its default null until some caller assigns it; volatile makes a write by one thread
     * visible to later reads in other threads.
     */
    volatile Number cached;

    /**
     * Static, so it needs no instance; the result is null whatever the arguments, null ones
     * included.
     */
    public static Number pick(LinkageError error, Number number) {
        return null;
    }

    private Byte resolveTag(DataOutput output, Principal principal, FileOutputStream stream, Year year, NotActiveException error) {
        return null;
    }

    public static KeyManagementException keyError(CodeSource source, UnsupportedClassVersionError versionError, InterruptedException interrupted, ReadOnlyBufferException bufferError, ObjectStreamConstants constants) {
        return null;
    }

    private LongBuffer createLongBuffer(StringReader reader, IncompatibleClassChangeError changeError, Month month, ObjectStreamClass streamClass, AbstractQueue queue, FileInputStream stream) {
        return null;
    }

    public static ByteBuffer createByteBuffer(DomainCombiner combiner, BufferedWriter writer, Short value, FilenameFilter filter, BigInteger integer) {
        return null;
    }

    /**
     * strictfp has no effect here because the body does no floating-point arithmetic.
     */
    public strictfp ProcessBuilder buildProcess(HashMap hash, AbstractMap map, Writer writer, IntBuffer buffer, AuthProvider provider, Period period) {
        return null;
    }

    public PrivilegedExceptionAction createAction(AuthProvider provider, IdentityScope identity) {
        return null;
    }

    /**
     * final on this method adds no restriction beyond the final on the class itself.
     */
    public final Thread spawnThread(NoSuchMethodException error, DateFormat format, ByteArrayOutputStream stream, Timestamp time, StringReader reader, Runtime runtime) {
        return null;
    }

}
