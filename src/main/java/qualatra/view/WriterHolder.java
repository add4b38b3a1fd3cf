/*
 * Groups seven factory-style methods that each return null and ignore their arguments, along with
 * four fields that no method reads or writes. createOutput and createGenerator are static, so they
 * work without an instance. markError and encodedTokenD are protected, but the class is final and
 * has no subclasses, so that access amounts to package access. bufferedWriter is volatile, and
 * digestWriterStream is transient, though the class does not implement Serializable.
 */
package qualatra.view;

import qualatra.util6.ConstantsDialog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.InvalidClassException;
import java.io.OutputStream;
import java.io.PipedWriter;
import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;
import java.security.DigestOutputStream;
import java.security.DomainLoadStoreParameter;
import java.security.PrivilegedActionException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.Signer;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.time.Month;
import java.util.AbstractCollection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class is final and package-private, so it cannot be subclassed and is visible only inside
 * qualatra.view. Every method returns null.
 */
final class WriterHolder {
    protected InvalidMarkException markError;
    protected String encodedTokenD = "X19fQ1FIWHdqUXFlVw==";
    volatile BufferedWriter bufferedWriter;
    transient DigestOutputStream digestWriterStream;

    public WriterHolder() {
    }

    /**
     * Being static, it needs no WriterHolder instance, and callers get null for any format or
     * reader.
     */
    public static OutputStream createOutput(DecimalFormat decimalFormat, BufferedReader bufferedReader) {
        return null;
    }

    /**
     * It has no access to instance fields, so the BufferedWriter passed in is unrelated to the
     * bufferedWriter field.
     */
    public static AlgorithmParameterGenerator createGenerator(InvalidClassException invalidClassException, Pattern pattern, BufferedWriter bufferedWriter, PipedWriter pipedWriter, Error error, Signer signer) {
        return null;
    }

    public final DataOutput createDataOutput(Runtime runtime, Month month, SecureRandomSpi secureRandomSpi, PrivilegedActionException privilegedActionException, ClassFormatError classFormatError) {
        return null;
    }

    public DataOutputStream createDataStream() {
        return null;
    }

    /**
     * strictfp affects only floating-point arithmetic, which this body does not perform.
     */
    public strictfp FileWriter createFileWriter(FileNotFoundException fileNotFoundException, SimpleDateFormat simpleDateFormat, LinkageError linkageError) {
        return null;
    }

    public strictfp AbstractCollection createCollection(SecureRandom secureRandom, Compiler compiler, Double Double) {
        return null;
    }

    /**
     * Despite returning a ConstantsDialog, it builds nothing and returns null for any arguments.
     */
    public ConstantsDialog createBuilder(Matcher matcher, DateFormat dateFormat, DomainLoadStoreParameter domainLoadStoreParameter, FileWriter fileWriter, StringIndexOutOfBoundsException stringIndexOutOfBoundsException) {
        return null;
    }
}
