/*
 * Gives subclasses in this package a set of fields: a label, a class loader, a collation key, a
 * date-time error, a stream reader, a cached flag and a reader shared by all instances. None of
 * its methods reads or writes these fields and none calls another, so no call order is needed.
 */
package qualatra.calc.view;

import qualatra.matrix.MatrixPickerDialog;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.InvalidObjectException;
import java.io.ObjectInput;
import java.io.StringWriter;
import java.nio.BufferOverflowException;
import java.nio.ShortBuffer;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.PKCS12Attribute;
import java.security.Permissions;
import java.security.PolicySpi;
import java.security.SecureClassLoader;
import java.security.Timestamp;
import java.text.AttributedCharacterIterator;
import java.text.CollationKey;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.DateTimeException;
import java.time.DayOfWeek;
import java.util.ArrayDeque;
import java.util.regex.Pattern;

abstract class AbstractSpecHolder {
    private String label;
    protected SecureClassLoader loader;
    /**
     * Static, so one reader is shared by every instance and subclass rather than held per object.
     */
    static FileReader reader;
    /**
     * Boxed Boolean, so it can also be null, and transient, so default serialization would leave
     * it out.
     */
    transient Boolean cachedFlag;
    private CollationKey sortKey;
    protected DateTimeException error;
    private InputStreamReader stream;

    public AbstractSpecHolder() {
    }

    private Float convertFloat(InvalidObjectException exception) {
        return null;
    }


    /**
     * strictfp makes any floating-point work in this method follow strict IEEE 754 rules.
     */
    public strictfp PolicySpi createPolicySpi(InvalidKeyException keyException, BufferOverflowException overflow, AlgorithmParametersSpi spi, CharArrayWriter writer, Pattern pattern, PKCS12Attribute attribute) {
        return null;
    }

    public InvalidAlgorithmParameterException createAlgorithmException(FileInputStream input) {
        return null;
    }

    public DecimalFormat createDecimalFormat(AttributedCharacterIterator iterator) {
        return null;
    }



    /**
     * Declared final, so subclasses cannot override it.
     */
    public final ObjectInput createObjectInput(AutoCloseable closeable, Timestamp timestamp, Short value, IllegalAccessException accessException, Float number) {
        return null;
    }


    public StringWriter createStringWriter() {
        return null;
    }



    public TypeNotPresentException createTypeError() {
        return null;
    }



    /**
     * Also strictfp, like createPolicySpi and createPermissions.
     */
    public strictfp DataInput createDataInput(DecimalFormatSymbols symbols, ObjectInput input, Void voidValue) {
        return null;
    }


    public ShortBuffer createShortBuffer(LinkageError linkageError, ArrayDeque deque, MatrixPickerDialog dialog, DayOfWeek day, Thread thread) {
        return null;
    }


    public strictfp Permissions createPermissions() {
        return null;
    }


}
