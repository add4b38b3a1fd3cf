/*
 * A final, package-private class that subclasses cannot extend. It holds a string field fixed at
 * construction, a transient reader and methods that each return null whatever their arguments are.
 * Callers outside the package cannot name it, and callers inside it get null from every method.
 */
package qualatra.equations;

import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.ObjectStreamConstants;
import java.io.StringBufferInputStream;
import java.math.RoundingMode;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.nio.InvalidMarkException;
import java.security.AccessControlContext;
import java.security.Permissions;
import java.security.Security;
import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.util.AbstractCollection;

import qualatra.cache.VectorDimensionDialog;

final class ReaderPlaceholder {
    /**
     * A fixed literal assigned when the instance is built. No method reads or changes it.
     */
    private String label = "X19fSFBEeGdtTFVHbA==";
    /**
     * Starts as null. transient matters only to Java serialization, which this class does not
     * implement.
     */
    transient InputStreamReader reader;

    /**
     * This explicit no-argument constructor does nothing beyond field initialization.
     */
    public ReaderPlaceholder() {}

    private ArrayStoreException storeFailure(StringBufferInputStream stringBufferInputStream, InternalError internalError, InterruptedIOException interruptedIOException, VectorDimensionDialog vectorDimensionDialog, InvalidMarkException invalidMarkException, YearMonth yearMonth) { return null; }

    /**
     * strictfp has no effect on this body, which does no floating-point work and returns null.
     */
    public strictfp RoundingMode chooseRounding(Throwable throwable, Integer num, NoClassDefFoundError noClassDefFoundError) { return null; }

    public strictfp IntBuffer toIntBuffer(OffsetDateTime offsetDateTime) { return null; }

    public strictfp Duration elapsed() { return null; }

    /**
     * Even the DataOutputStream passed in is not returned. The result is always null.
     */
    public DataOutputStream writeStream(ByteBuffer byteBuffer, ObjectStreamConstants objectStreamConstants, Float f, DataOutputStream dataOutputStream, ClassCircularityError classCircularityError) { return null; }

    public UnsupportedClassVersionError versionError() { return null; }

    /**
     * Marked final, so subclasses cannot override it, and it returns null for all six arguments.
     */
    public final File resolveFile(Permissions permissions, EOFException eOFException, NoSuchMethodError noSuchMethodError, AbstractCollection abstractCollection, Security security, AccessControlContext accessControlContext) { return null; }
}
