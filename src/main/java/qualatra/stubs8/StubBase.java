/*
 * Abstract base holding fields of several reader, format and exception types plus one string tag.
 * It declares factory-style methods, each of which returns null without reading its arguments or
 * fields. Subclasses inherit these fields and methods, and the synchronized ones lock on the
 * instance even though they do nothing else.
 */
package qualatra.stubs8;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.NotSerializableException;
import java.io.ObjectInputValidation;
import java.io.ObjectStreamField;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;
import java.text.CollationElementIterator;
import java.text.DecimalFormatSymbols;
import java.time.Period;
import java.util.AbstractCollection;

abstract class StubBase {


    /**
     * Private, so subclasses cannot reach it, and no method here reads it.
     */
    private Period period;

    transient NotSerializableException unsatisfiedName;

    /**
     * Public mutable tag set when the object is built. Subclasses and outside code can overwrite
     * it.
     */
    public String tagB  = "X19feFFjRmlXeQ==";

    transient DecimalFormatSymbols formatSymbols;

    private BufferedReader reader;

    public StubBase() {}

    /**
     * Final, so a subclass cannot override it to return a real validation object. It always
     * returns null.
     */
    public final ObjectInputValidation getValidation() {
        return null;
    }


    public NoSuchProviderException createProviderException(ObjectStreamField objectStreamField, CollationElementIterator collationElementIterator, InputStreamReader inputStreamReader) {
        return null;
    }

    /**
     * Private, so it is not inherited, and it returns null.
     */
    private BufferedWriter createWriter() {
        return null;
    }

    /**
     * Synchronized on the instance, so concurrent callers are serialized before each one receives
     * null.
     */
    public synchronized BufferedInputStream createBufferedStream(ReflectiveOperationException reflectiveOperationException, StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
        return null;
    }

    public FileWriter createFileWriter() {
        return null;
    }

    /**
     * Also synchronized on the instance. The digest exception and the Long are ignored.
     */
    public synchronized BufferedWriter createBufferedWriter(DigestException digestException, Long l) {
        return null;
    }

    public strictfp AbstractCollection createCollection(GeneralSecurityException generalSecurityException) {
        return null;
    }

    /**
     * Returns null. The two StringBuffer arguments are left unchanged.
     */
    public strictfp Reader createReader(OutputStream outputStream, StringBuffer stringBuffer, OutputStreamWriter outputStreamWriter, StringBuffer stringBuffer2) {
        return null;
    }
}
