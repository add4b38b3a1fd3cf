/*
 * Declares an abstract, package-private holder of filter, stream, error and label fields, with one
 * static policy shared across all instances. Every method returns null whatever it receives and
 * touches no field, so nothing depends on call order. It has no abstract methods but still needs a
 * subclass to be instantiated.
 */
package qualatra.holder9;

import qualatra.cache.VectorDimensionDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.BufferedInputStream;
import java.io.CharConversionException;
import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.StreamTokenizer;
import java.nio.CharBuffer;
import java.nio.InvalidMarkException;
import java.security.KeyStoreSpi;
import java.security.Policy;

abstract class Loader {
    /**
     * Static, so one value is shared by every Loader, and it stays null until assigned.
     */
    static Policy defaultPolicy;
    private FileFilter pathFilter;
    protected InvalidMarkException markError;
    protected DataOutputStream dataOut;
    private ClassCircularityError circularityError;
    private StrictMath mathRef;
    private CharConversionException conversionError;
    public String firstLabel = "X19fbmJxUHFtcmlIRV9iT2U=";
    public String secondLabel = "X19fbkd2S05na05zYVBHSHE=";

    public Loader() {
    }

    private BufferedInputStream openBuffer() {
        return null;
    }

    private StreamTokenizer tokenize(Process process, VectorDimensionDialog dialog) {
        return null;
    }

    public FileInputStream openFile(KeyStoreSpi spi, ProcessBuilder builder, UnitConverterDialog dialog, CharBuffer buffer) {
        return null;
    }

    public LinkageError linkageError() {
        return null;
    }

    public ClassNotFoundException notFound() {
        return null;
    }
}
