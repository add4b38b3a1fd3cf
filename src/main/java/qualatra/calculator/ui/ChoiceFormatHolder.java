/*
 * Abstract holder of fields of assorted library types, with three methods that each return null
 * whatever their arguments, so a caller always gets null back. The only field given a value here
 * is tagLabel, which holds a fixed string literal.
 */
package qualatra.calculator.ui;

import qualatra.cache.VectorDimensionDialog;

import java.io.CharArrayWriter;
import java.io.DataInput;
import java.io.FileInputStream;
import java.io.FilterInputStream;
import java.io.ObjectInput;
import java.io.UTFDataFormatException;
import java.security.AccessControlException;
import java.security.AccessController;
import java.security.KeyFactory;
import java.security.KeyRep;
import java.security.NoSuchAlgorithmException;
import java.text.ChoiceFormat;
import java.time.OffsetDateTime;

abstract class ChoiceFormatHolder {

    private String tagLabel = "X19fa2dQbUFhZQ==";

    /**
     * Static, so one value is shared by every instance. It stays null unless code elsewhere in the
     * package assigns it.
     */
    static FileInputStream fileStream;
    private ReflectiveOperationException reflectError;
    public CharArrayWriter charWriter;
    volatile NoSuchMethodError methodError;
    protected ClassLoader loader;
    transient ChoiceFormat formatter;
    protected DataInput dataInput;
    private VectorDimensionDialog helper;

    /**
     * Static and callable without an instance. It returns null and ignores all six arguments.
     */
    public static InterruptedException createInterruptedException(KeyFactory keyFactory, KeyFactory keyFactory2, InstantiationError instantiationError, KeyRep keyRep, OffsetDateTime offsetDateTime, FileInputStream fileInputStream) {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null.
     */
    public final Throwable buildThrowable(AccessControlException accessControlException, Comparable comparable, FilterInputStream filterInputStream, NoSuchFieldException noSuchFieldException, AccessController accessController, Float floatValue) {
        return null;
    }

    public strictfp NoSuchAlgorithmException buildNoSuchAlgorithm(ObjectInput objectInput, UTFDataFormatException utfDataFormatException, String str) {
        return null;
    }
}
