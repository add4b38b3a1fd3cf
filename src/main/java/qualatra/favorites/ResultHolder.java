/*
 * Holder of methods that each return null whatever they receive, plus one volatile error field.
 * Some of its parameters are app dialog and cell types, but no method uses any parameter or the
 * field.
 */
package qualatra.favorites;

import qualatra.cache.VectorDimensionDialog;
import qualatra.calc.settings.Cell;
import qualatra.util6.UnitConverterDialog;

import java.io.CharArrayWriter;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.NotActiveException;
import java.io.ObjectInputValidation;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.security.InvalidKeyException;
import java.security.KeyPairGeneratorSpi;
import java.security.PKCS12Attribute;
import java.security.Permission;
import java.security.PrivilegedActionException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.AbstractMap;

public class ResultHolder {
    /**
     * Declared final, so subclasses cannot override it. It ignores all five parameters.
     */
    public final InterruptedIOException probeInterruptedIo(Short short1, ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException, KeyPairGeneratorSpi keyPairGeneratorSpi, PKCS12Attribute pkcs12attribute, Long long1) { return null; }

    /**
     * strictfp fixes floating-point semantics for the body, but the body only returns null, so the
     * Float and format arguments have no effect.
     */
    public strictfp PushbackInputStream probePushback(ClassLoader classLoader, UnitConverterDialog unitConverterDialog, Enum enum1, Float float1, DecimalFormat decimalFormat, NumberFormat numberFormat) { return null; }
     private FilterOutputStream probeFilterOutput() { return null; }

     /**
      * Static, so it can be called without an instance. Any cell or dialog passed in is ignored.
      */
     public static InputStreamReader probeReader(IllegalThreadStateException illegalThreadStateException, Cell cell, VectorDimensionDialog vectorDimensionDialog) { return null; }
     private NotActiveException probeNotActive() { return null; }
     public FileReader probeFileReader() { return null; }
     public Permission probePermission(CharArrayWriter charArrayWriter, FilenameFilter filenameFilter, AbstractMap abstractMap, ObjectInputValidation objectInputValidation, RandomAccessFile randomAccessFile) { return null; }
     public Short probeShort() { return null; }
     /**
      * Volatile, so a write would be visible across threads, but no code here assigns it and it
      * stays null.
      */
     volatile NoClassDefFoundError noClassDefError;
     public FileDescriptor probeFileDescriptor() { return null; }

    public InvalidKeyException probeInvalidKey(PrivilegedActionException privilegedActionException, ReflectiveOperationException reflectiveOperationException) { return null; }
}
