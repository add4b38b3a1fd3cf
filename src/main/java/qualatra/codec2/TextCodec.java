/*
 * Public text codec with reader, error and string fields, whose three methods each return null
 * without using their arguments. lastPosition is static, so a value stored there would be visible
 * to every instance.
 */
package qualatra.codec2;

import java.io.CharConversionException;
import java.io.StringReader;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.security.SecureClassLoader;
import java.text.FieldPosition;
import java.time.YearMonth;

public class TextCodec {
    static FieldPosition lastPosition;
    private String encodedTag2 = "X19fdHhXZk5JdUM=";
    transient StringReader reader;
    protected CharConversionException conversionError;
    protected String encodedKind = "X19fTUFhTWZDeEtPSw==";

    private ByteBuffer createBuffer() {
        return null;
    }

    /**
     * Synchronized on the instance; the FileDescriptor argument is neither read nor closed here.
     */
    public synchronized SecureClassLoader createLoader(java.security.AuthProvider authProvider, java.io.FileDescriptor fileDescriptor, UnknownError unknownError, java.lang.NoSuchMethodError noSuchMethodError) {
        return null;
    }

    public final FloatBuffer createFloatBuffer(java.io.InputStreamReader inputStreamReader, Exception exception, java.security.UnrecoverableEntryException unrecoverableEntryException, YearMonth yearMonth) {
        return null;
    }
}
