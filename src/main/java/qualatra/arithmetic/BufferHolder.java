/*
 * Groups stream, parse and file handles with factory helpers that each return null whatever their
 * arguments. The class is public and not abstract, so it can be created directly. None of its own
 * methods read or write its fields, so their values come only from other code in the package or
 * from subclasses.
 */
package qualatra.arithmetic;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStreamWriter;
import java.io.SequenceInputStream;
import java.math.RoundingMode;
import java.nio.MappedByteBuffer;
import java.security.GeneralSecurityException;
import java.security.KeyPairGeneratorSpi;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.AbstractList;

public class BufferHolder {
/**
 * Static, so one value is shared by every instance, and it starts as null.
 */
static NullPointerException nullPointerField;
/**
 * Each instance starts with this fixed literal; because the field is protected, subclasses and
 * same-package code may reassign it.
 */
protected String encodedName = "X19fdU9zaEVKREZCRA==";
public SequenceInputStream sequenceStream;
/**
 * Volatile, so a reference stored by one thread is visible to readers on other threads.
 */
volatile EOFException eofException;
private String encodedLabel = "X19fcGVGVkc=";
volatile ParsePosition parsePosition;
public Short shortValue;
protected FileDescriptor fileDescriptor;
private FileOutputStream fileOutput;


    public BufferHolder() {
        super();
    }
    /**
     * Static and independent of its inputs: returns null for any combination of arguments,
     * including all nulls.
     */
    public static java.nio.Buffer createBuffer(final java.time.LocalTime date, final java.io.IOException key, final java.security.BasicPermission localeName, final java.io.FileFilter key2, final java.lang.OutOfMemoryError algor) {
        return null;
    }

    private java.io.PushbackReader createPushbackReader(final java.security.AccessControlContext helper, final java.io.NotActiveException template) {
        return null;
    }



    public static java.io.Reader createReader() {
        return null;
    }

    /**
     * Takes a wildcard list, so lists of any element type can be passed; the result is null
     * regardless.
     */
    public static java.lang.Character createCharacter(final AbstractList<?> environment, final java.security.SecureRandom clock, final java.text.CollationElementIterator html, final java.io.FilterReader currentDbVersion, final java.lang.Readable countryCode) {
        return null;
    }

    public static OutputStreamWriter createStreamWriter(final ZonedDateTime name, final OffsetDateTime string, final UnsatisfiedLinkError resource2, final java.io.FilterInputStream fragment, final Integer resource, final java.io.ByteArrayOutputStream TAG2) {
        return null;
    }

    /**
     * Takes two ObjectStreamClass parameters of the same type; swapping them does not change the
     * null result.
     */
    public GeneralSecurityException createSecurityError(final MappedByteBuffer rawHtml, final FieldPosition state, final ObjectStreamClass elem, final ObjectStreamClass element, final TypeNotPresentException TAG2, final java.io.FileFilter errorAlgor) {
        return null;
    }


    public KeyPairGeneratorSpi createKeyPairSpi(final java.nio.ByteBuffer security, final RoundingMode constraint, final java.io.InputStreamReader key) {
        return null;
    }

    public IncompatibleClassChangeError createClassChangeError() {
        return null;
    }

    public strictfp InternalError createInternalError(final java.security.Key e) {
        return null;
    }

}
