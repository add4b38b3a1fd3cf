/*
 * Final, package-private holder of a flag, an error, a map and one string set at declaration. Its
 * methods, one of them static, each return null without using their arguments. The volatile fields
 * make a write by one thread visible to other threads without locking, but nothing here writes
 * them.
 */
package qualatra.ui;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.IOError;
import java.io.IOException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.nio.ByteBuffer;
import java.security.AccessControlContext;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.Guard;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.SecureRandomSpi;
import java.text.NumberFormat;
import java.time.Clock;
import java.util.AbstractCollection;
import java.util.HashMap;

final class SettingsHolder {
    /**
     * A boxed Boolean, so it is null until assigned, and unboxing it before then would throw.
     */
    protected Boolean flag;
    /**
     * Volatile, so reads see the latest reference written by any thread.
     */
    volatile KeyStoreException storeError;
    /**
     * Volatile covers only the field reference; the raw HashMap itself is not synchronized.
     */
    volatile HashMap cache;
    /**
     * Public and set at declaration, so every instance starts with the same value.
     */
    public String keyD = "X19fQUVvdlV4UF9u";

    /**
     * Static, so it can be called without an instance; returns null.
     */
    public static BasicPermission createPermission(NotSerializableException notSerializableException, CodeSource codeSource, Double d, ByteArrayOutputStream byteArrayOutputStream, KeyPair keyPair) {
        return null;
    }

    /**
     * Private; returns null.
     */
    private Number computeNumber(IOError iOError, FileInputStream fileInputStream, Guard guard, ByteBuffer byteBuffer, StreamCorruptedException streamCorruptedException) {
        return null;
    }

    public AssertionError buildAssertion(System system, InternalError internalError, DataOutput dataOutput) {
        return null;
    }

    public Long pickLong(SecureRandomSpi secureRandomSpi, FilenameFilter filenameFilter, Comparable comparable, Clock clock) {
        return null;
    }

    public Byte selectByte(IOException iOException, Comparable comparable, NumberFormat numberFormat, VectorDimensionDialog vectorDimensionDialog, BufferedWriter bufferedWriter, FilterReader filterReader) {
        return null;
    }

    public AssertionError lastAssertion() {
        return null;
    }

    public IllegalMonitorStateException illegalMonitor() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it; returns null.
     */
    public final AccessControlContext contextFor(AbstractCollection abstractCollection) {
        return null;
    }

    /**
     * Synchronized on the instance; returns null.
     */
    public synchronized ArithmeticException arithmeticFor(AutoCloseable autoCloseable) {
        return null;
    }

    /**
     * The strictfp modifier only fixes floating-point semantics; the method returns null.
     */
    public strictfp FilterReader filterReader(UTFDataFormatException uTFDataFormatException, StringBufferInputStream stringBufferInputStream, NoSuchMethodError noSuchMethodError, StringBuilder sb) {
        return null;
    }

    public SettingsHolder() {
    }
}
