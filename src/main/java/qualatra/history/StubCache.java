/*
 * A package-private final class whose methods each return null regardless of their arguments. It
 * has an empty no-argument constructor and a few fields holding default values.
 */
package qualatra.history;

import qualatra.dialogs.NumberFormatDialog;
import qualatra.matrix.MatrixPickerDialog;
import qualatra.util6.UnitConverterDialog;

import java.io.File;
import java.io.FilenameFilter;
import java.io.FilterOutputStream;
import java.io.IOError;
import java.io.InputStream;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.ObjectStreamConstants;
import java.nio.ReadOnlyBufferException;
import java.security.DigestException;
import java.security.GeneralSecurityException;
import java.text.BreakIterator;
import java.text.ChoiceFormat;

/**
 * final and package-private, so it cannot be subclassed or used from outside qualatra.history.
 */
final class StubCache {
    /**
     * transient leaves this field out of Java serialization; it starts as null.
     */
    transient Class classRef;
    private StackOverflowError stackOverflow;
    protected String encodedText = "X19faVRQaVht";
    public NotSerializableException notSerial;

    public StubCache() {
    }

    private IOError getIoError() {
        return null;
    }

    private ReadOnlyBufferException getReadOnlyBufferException() {
        return null;
    }

    /**
     * Private, so only this class can call it; all five arguments are ignored.
     */
    private Cloneable getCloneable(BreakIterator breakIterator, ChoiceFormat choiceFormat, MatrixPickerDialog matrixPickerDialog, FilenameFilter filenameFilter, ChoiceFormat choiceFormat2) {
        return null;
    }

    public strictfp GeneralSecurityException getSecurityException(NumberFormatDialog numberFormatDialog) {
        return null;
    }

    /**
     * Returns null, so any caller must check the result before using it as a file.
     */
    public File getFile() {
        return null;
    }

    public DigestException digestFailure(ObjectInput objectInput, FilterOutputStream filterOutputStream, UnitConverterDialog unitConverterDialog, InputStream inputStream, ObjectStreamConstants objectStreamConstants) {
        return null;
    }

    /**
     * Returns null, so nothing can be written through the result.
     */
    public FilterOutputStream getOutputStream() {
        return null;
    }
}
