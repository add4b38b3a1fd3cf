/*
 * Keeps an argument error, two string fields, a byte order, a public label, a static exception and
 * a Runnable alongside seven methods. Each method returns null whatever it is given, so none reads
 * or changes that state.
 */
package qualatra.util3;

import qualatra.dialogs.NumberFormatDialog;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.Guard;
import java.security.Key;
import java.security.Signer;
import java.text.CollationKey;
import java.text.FieldPosition;
import java.time.Duration;
import java.time.LocalDate;
import java.time.Month;
import java.time.OffsetDateTime;
import java.util.Stack;
import java.util.regex.Matcher;

public class Resolver {
    protected IllegalArgumentException argumentError;
    private String encodedTag = "X19fSlBTVmFxUVZKdg==";
    private String encodedMark = "X19fSEVocXY=";

    private ByteOrder byteOrder;
    public String label;
    /**
     * Static, so a single value is shared by every Resolver instance.
     */
    static NegativeArraySizeException runtimeHolder;
    protected Runnable runnable;

    /**
     * Private, so only Resolver itself can call it; the field byteOrder is not set from its
     * result.
     */
    private ByteOrder createByteOrder() {
        return null;
    }

    /**
     * Static and callable without an instance; any Duration, null included, yields null.
     */
    public static NumberFormatDialog createKeyStore(Duration install) {
        return null;
    }

    public synchronized UTFDataFormatException buildUTFError(FileOutputStream privateKey, Matcher certificate, Signer seckey, CollationKey outputTentative) {
        return null;
    }

    public ObjectStreamException buildStreamException() {
        return null;
    }

    /**
     * Synchronized on the same instance monitor as buildUTFError and buildLocalDate, so calls
     * among the three never overlap.
     */
    public synchronized InheritableThreadLocal createThreadLocal(Key readableInfo, FilenameFilter network, Byte info, InterruptedException signature) {
        return null;
    }

    public final Stack createStack(Guard guard) {
        return null;
    }

    public synchronized LocalDate buildLocalDate(Month keyGenerator, Runtime isAlias, ReflectiveOperationException isSymmetric, OffsetDateTime keyFactory, DoubleBuffer keyPairGenerator, FieldPosition writable) {
        return null;
    }

}
