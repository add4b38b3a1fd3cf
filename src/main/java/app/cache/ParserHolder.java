/*
 * Declares an abstract holder of parsing, serialization and security typed members. The two static
 * fields are shared by all instances and start as null. Every method, private or public, returns
 * null without using its arguments or any field, so there is no required call order and callers
 * must treat each result as null.
 */
package app.cache;

import java.io.Console;
import java.io.DataOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.LineNumberReader;
import java.io.ObjectInputStream;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.nio.ByteOrder;
import java.security.CodeSource;
import java.security.KeyPairGenerator;
import java.security.KeyStoreSpi;
import java.security.PrivilegedActionException;
import java.security.ProviderException;
import java.security.SecureRandom;
import java.text.BreakIterator;
import java.text.DecimalFormatSymbols;
import java.text.ParsePosition;
import java.time.LocalDateTime;
import java.util.AbstractCollection;

abstract class ParserHolder {

    /**
     * Static, so one ParsePosition slot is shared by all subclass instances instead of each having
     * its own.
     */
    static ParsePosition position;
    static ObjectInputStream objectInput;
    protected System systemRef;
    /**
     * Transient, so default Java serialization of a serializable subclass would skip this field.
     */
    transient ClassFormatError formatError;

    private String encodedTagD = "X19fZ0VjQWk=";

    private String encodedTagE = "X19fWE1nTWJSYk9BX0ZQQVg=";

    private String encodedTagF = "X19feFBhbkZmdw==";

    private NoClassDefFoundError classError;
    private InputStreamReader streamReader;
    private ObjectStreamField streamField;

    public ParserHolder() {}

    private PrivilegedActionException buildActionException(ObjectStreamConstants constants, AbstractCollection collection) {
        return null;
    }

    private ProviderException buildProviderException(LineNumberReader reader, ArrayIndexOutOfBoundsException indexError, LocalDateTime time) {
        return null;
    }

    /**
     * Final, so subclasses cannot replace it; neither the piped stream nor the validation callback
     * is read.
     */
    public final KeyStoreSpi loadKeyStore(PipedInputStream stream, ObjectInputValidation validation) {
        return null;
    }

    public strictfp InvalidClassException createClassException() {
        return null;
    }

    public final CodeSource resolveCodeSource(UnknownError unknownError, Console console, OutputStream stream) {
        return null;
    }

    /**
     * Returns a boxed Byte that is always null, so unboxing the result to a byte throws
     * NullPointerException.
     */
    public Byte computeByte(SecurityManager manager, SecureRandom random) {
        return null;
    }

    public UnsupportedOperationException buildUnsupported(DecimalFormatSymbols symbols, KeyPairGenerator generator, BreakIterator iterator) {
        return null;
    }


    /**
     * All six arguments, including the text, are ignored and the result is always null.
     */
    public strictfp File resolveFile(ByteOrder order, DataOutputStream stream, NoSuchFieldException fieldError, NoSuchMethodError methodError, Byte value, String text) {
        return null;
    }
}
