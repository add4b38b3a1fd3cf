/*
 * Public holder of an access error, a print stream and a recorder dialog, with helpers that take
 * I/O, keystore and error arguments and each return null. Only recorder is public, so other
 * classes can set the dialog directly.
 */
package qualatra.holder6;

import qualatra.util6.UnitConverterDialog;
import qualatra.calc.settings.Matrix;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.io.IOError;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Writer;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivilegedActionException;
import java.util.ArrayList;

public class ServiceHolder {
    protected IllegalAccessError accessFailure;

    public static ClassNotFoundException lookupException() {
        return null;
    }

    /**
     * Returns java.lang.System by its full name; since System cannot be instantiated, the only
     * value this declared type can hold is null.
     */
    public java.lang.System systemValue() {
        return null;
    }

    public VerifyError verifyFailure() {
        return null;
    }

    /**
     * Synchronized on this instance; takes a raw ArrayList and returns null.
     */
    public synchronized PrivilegedActionException synchronizedFailure(Writer writer, IOError ioError, Float value, KeyStoreSpi spi, ClassCircularityError circularityError, ArrayList list) {
        return null;
    }

    public strictfp Runnable buildRunnable(String text, ClassFormatError formatError) {
        return null;
    }

    public final ArrayStoreException writeArrayError(Matrix matrix, OutputStream stream, FileWriter writer) {
        return null;
    }

    public NoSuchAlgorithmException algorithmFailure(BufferedReader reader, PrintWriter writer, Number number, BootstrapMethodError bootstrapError) {
        return null;
    }

    /**
     * Declared after the methods and assigned nowhere in this class, so it stays null.
     */
    private PrintStream logStream;

    public UnitConverterDialog recorder;
}
