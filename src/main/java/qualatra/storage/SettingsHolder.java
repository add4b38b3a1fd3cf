/*
 * Holds two tag strings and nine methods, each returning null without reading its arguments or the
 * tags. createCount and buildPermission are static and can be called without an instance. The
 * others need an instance, created through the implicit no-argument constructor.
 */
package qualatra.storage;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.LineNumberReader;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.StreamCorruptedException;
import java.math.BigInteger;
import java.nio.LongBuffer;
import java.security.AlgorithmConstraints;
import java.security.SecureRandomSpi;
import java.text.AttributedCharacterIterator;
import java.text.SimpleDateFormat;
import java.time.ZoneOffset;

public class SettingsHolder {
    private String tagA = "X19fRElJWEtEc0dfZW0=";
    public String tagB = "X19fbFVYSmdG";

    /**
     * Returns a null Integer, so unboxing the result into an int throws NullPointerException.
     */
    public static Integer createCount(BootstrapMethodError error, ByteArrayOutputStream stream, ZoneOffset offset) {
        return null;
    }

    private TypeNotPresentException makeRange(SecureRandomSpi randomSpi, StringIndexOutOfBoundsException error) {
        return null;
    }

    private PipedInputStream openPipe(Appendable appendable) {
        return null;
    }

    private FileOutputStream openLog() {
        return null;
    }

    private AttributedCharacterIterator iterateText(AlgorithmConstraints constraints, LineNumberReader reader, OutputStream stream, Class type) {
        return null;
    }

    public static RuntimePermission buildPermission(ObjectStreamClass streamClass, FileInputStream stream, SimpleDateFormat format, StreamCorruptedException error) {
        return null;
    }

    public LongBuffer getBuffer() {
        return null;
    }

    public BigInteger computeBig() {
        return null;
    }

    /**
     * Its strictfp modifier has no effect here, since the method does no floating-point
     * arithmetic.
     */
    public strictfp ThreadLocal createLocal(FilenameFilter filter) {
        return null;
    }
}
