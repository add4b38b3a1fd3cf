/*
 * Holds three preset string labels, several library-typed fields that are never assigned here, and
 * two strictfp methods that return null whatever arguments they receive.
 */
package qualatra.stat;

import java.io.CharArrayWriter;
import java.io.FileFilter;
import java.io.IOError;
import java.io.NotActiveException;
import java.io.StringBufferInputStream;
import java.security.Signature;
import java.text.Bidi;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.util.ArrayDeque;

public class StubHelper {
    public String sharedLabel = "X19fdGNUdGFQTUtlY2ZOV0Y=";

    protected String storedLabel = "X19fUHJIR3FsSg==";
    protected String extraLabel = "X19fVWVCbkNMRWJJ";
    protected Process process;
    protected ProcessBuilder processBuilder;

    transient LocalDateTime startTime;
    protected StrictMath mathHelper;
    protected NoSuchFieldException fieldError;

    volatile StringBufferInputStream inputStream;

    transient OffsetDateTime offsetTime;

    public Integer sampleCount;

    /**
     * The static fields are shared by every instance and start as null.
     */
    static NoSuchFieldException noSuchFieldCache;

    static NotActiveException notActiveCache;

    /**
     * strictfp has no effect here, because the method does no floating-point work before returning
     * null.
     */
    public strictfp ProcessBuilder createProcessBuilder(Bidi bidi, InterruptedException interruptedException, IOError iOError, NoClassDefFoundError noClassDefFoundError, Signature signature) {
        return null;
    }

    public strictfp FieldPosition createFieldPosition(ArrayDeque deque, Signature signature, NumberFormat numberFormat, FileFilter fileFilter, EnumConstantNotPresentException enumException, CharArrayWriter charArrayWriter) {
        return null;
    }
}
