/*
 * Declares a concrete class whose methods all return null, regardless of their arguments. Its two
 * string fields start with fixed literals and its two exception fields start null. No shown method
 * reads or writes any of these fields, and none touches its parameters.
 */
package qualatra.stubs4;

import qualatra.cache.RootListDialog;

import java.io.ByteArrayInputStream;
import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.PermissionCollection;
import java.security.Principal;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SignatureSpi;
import java.security.Signer;
import java.text.AttributedCharacterIterator;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.util.AbstractList;

/**
 * Class whose methods all return {@code null}.
 */
public class StubHolder {

    private UnsupportedOperationException unsupported;

    private String text = "X19fRld5RmNGWHJvUlVFSWI=";

    protected PrivilegedActionException pendingAction;

    protected String label = "X19fREpxVlB3SUdVZA==";

    /**
     * Default constructor.
     */
    public StubHolder() {
    }

    /**
     * java.lang.Math cannot be instantiated from outside, so null is the only value this method
     * can return.
     */
    public static Math createMath(Boolean flag, ByteArrayInputStream stream, AbstractList list, LongBuffer buffer, VirtualMachineError vmError, Exception exception) {
        return null;
    }

    /**
     * Private and returns null, so it can only be reached from inside this class.
     */
    private FieldPosition createFieldPosition(FloatBuffer buffer) {
        return null;
    }

    /**
     * Get the character value.
     *
     * @return the desired character value
     */
    public Character getCharacter() {
        return null;
    }

    /**
     * Get the print writer.
     *
     * @return the print writer
     */
    public PrintWriter getPrintWriter() {
        return null;
    }

    /**
     * Final, so subclasses cannot override this null result.
     */
    public final Principal lookupPrincipal(RandomAccessFile file, Enum value, InvalidAlgorithmParameterException error) {
        return null;
    }

    public ProviderException buildProvider(PermissionCollection permissions, AttributedCharacterIterator iterator, SignatureSpi spi, NoSuchMethodException error) {
        return null;
    }

    /**
     * No thread is created or started here; the caller takes the instance lock and receives null.
     */
    public synchronized Thread startThread(FileWriter writer, SimpleDateFormat format, Signer signer) {
        return null;
    }

    /**
     * Private helper that returns null.
     */
    private CharArrayWriter createWriter(Integer number, LocalDateTime time, Short value, RootListDialog dialog) {
        return null;
    }

}
