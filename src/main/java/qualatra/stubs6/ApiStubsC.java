/*
 * Public class with two protected file fields and seven methods, each returning null without using
 * its parameters or the fields, so null inputs are accepted and no call order matters.
 */
package qualatra.stubs6;

import java.io.File;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.InterruptedIOException;
import java.io.PipedWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StreamTokenizer;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.Buffer;
import java.security.CryptoPrimitive;
import java.security.Identity;
import java.security.MessageDigestSpi;
import java.security.Provider;
import java.text.Bidi;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.time.Year;
import java.util.AbstractMap;
import java.util.Stack;

public class ApiStubsC {
    protected RandomAccessFile randomFile;
    protected FileWriter fileWriter;

    private Number createNumber() {
        return null;
    }

    private Iterable buildIterable(StreamTokenizer streamTokenizer, Throwable th, CryptoPrimitive cryptoPrimitive, Identity identity) {
        return null;
    }

    /**
     * The two Byte parameters are separate arguments; neither is read, so passing them in either
     * order gives the same null.
     */
    public strictfp Writer openWriter(PrintWriter printWriter, MessageFormat messageFormat, Byte b, Byte b2, InterruptedIOException interruptedIOException) {
        return null;
    }

    public strictfp File resolveFile(Bidi bidi, Long l, MessageDigestSpi messageDigestSpi, AbstractMap abstractMap, Provider provider) {
        return null;
    }

    /**
     * Callers expecting a number must handle null, because no BigDecimal is created, not even
     * zero.
     */
    public BigDecimal createDecimal() {
        return null;
    }

    public strictfp Object makeObject(PipedWriter pipedWriter, Stack stack, Buffer buffer) {
        return null;
    }

    public FilenameFilter makeFilter(FieldPosition fieldPosition, Year year) {
        return null;
    }
}
