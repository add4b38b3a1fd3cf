/*
 * Holds an error, a numeric value, a ChoiceFormat and a CharArrayWriter, with methods that each
 * return null whatever arguments they receive. No constructor is declared, so every field except
 * the two string literals starts as null.
 */
package qualatra.stubs10;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.InterruptedIOException;
import java.io.ObjectInputStream;
import java.nio.Buffer;
import java.security.InvalidParameterException;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.security.Timestamp;
import java.text.ChoiceFormat;
import java.util.regex.Pattern;

public class ResultHolder {
    protected VirtualMachineError error;

    protected Number value;
    protected String lookupKeyOne = "X19fcGZYVk50b3h4";
    protected String lookupKeyTwo = "X19fZWFnTGhlbXJfbw==";

    /**
     * Static, so it needs no instance; it returns null rather than an Exception.
     */
    public static Exception createException(ByteArrayOutputStream str) {
        return null;
    }

    volatile ChoiceFormat format;
    public CharArrayWriter writer;

    public OutOfMemoryError buildMemoryError(Pattern str, NoSuchProviderException pro, final Package obj) {
        return null;
    }
    /**
     * Declared final, so subclasses cannot change its null result.
     */
    public final InterruptedIOException buildFault(Buffer buf, Cloneable str, InvalidParameterException pro, PolicySpi pk, ObjectInputStream str2,
                                                     Timestamp tt) {
        return null;
    }

    public RuntimeException createRuntimeError() {
        return null;
    }
}
