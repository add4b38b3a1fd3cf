/*
 * A final, package-private class whose methods all return null whatever their arguments are. Only
 * code in qualatra.menu4 can use it, and it cannot be subclassed. Nothing in the shown methods
 * reads or writes the buffer field.
 */
package qualatra.menu4;

import qualatra.cache.VectorDimensionDialog;
import qualatra.dialogs.NumberFormatDialog;
import qualatra.calc.settings.Cell;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.FileDescriptor;
import java.io.FileFilter;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.NotSerializableException;
import java.io.ObjectStreamConstants;
import java.io.ObjectStreamException;
import java.io.OptionalDataException;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.nio.LongBuffer;
import java.security.KeyStoreSpi;
import java.time.OffsetTime;

final class StubFactory {
    private StringBuffer buffer;

    public StubFactory() {}

    private CharSequence toCharSequence(KeyStoreSpi keyStoreSpi) {
        return null;
    }

    private FilterOutputStream createStream() {
        return null;
    }

    private StringBuilder createBuilder() {
        return null;
    }

    /**
     * Static and returns null, so a caller that throws the result raises a NullPointerException.
     */
    public static IllegalAccessError createError(BufferedInputStream bufferedInputStream, ObjectStreamConstants objectStreamConstants, LongBuffer longBuffer, StringBuilder sb) {
        return null;
    }

    public NotSerializableException createException(Closeable closeable, OptionalDataException optionalDataException, OutputStream outputStream, FileOutputStream fileOutputStream) {
        return null;
    }

    /**
     * None of its six arguments are read, and the method returns null.
     */
    public LinkageError createLinkError(Runtime runtime, FilterWriter filterWriter, NumberFormatDialog numberFormatDialog, IndexOutOfBoundsException indexOutOfBoundsException, Cell cell, FileFilter fileFilter) {
        return null;
    }

    public SequenceInputStream createSequenceStream() {
        return null;
    }

    /**
     * Callers still take the instance lock, even though the method does nothing but return null.
     */
    public synchronized OffsetTime createOffsetTime(ObjectStreamException objectStreamException) {
        return null;
    }

    /**
     * Like createOffsetTime, it synchronizes on the instance and returns null.
     */
    public synchronized FileDescriptor createFileDescriptor(BufferedInputStream bufferedInputStream, InstantiationException instantiationException, VectorDimensionDialog vectorDimensionDialog) {
        return null;
    }
}
