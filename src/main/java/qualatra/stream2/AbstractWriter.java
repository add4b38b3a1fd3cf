/*
 * Declares an abstract base for writers in this package that holds output, formatting and
 * exception fields. Its four methods each return null without touching those fields. The string
 * fields are fixed when an instance is constructed, and the static filterStream is shared by all
 * subclasses and instances.
 */
package qualatra.stream2;

import qualatra.cache.VectorDimensionDialog;

import java.io.DataOutputStream;
import java.io.FileFilter;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.security.SecurityPermission;
import java.text.DecimalFormat;
import java.time.Period;

abstract class AbstractWriter {
    private InterruptedException interruptedError;
    transient UnsupportedEncodingException encodingError;
    volatile IllegalArgumentException argError;
    transient OutputStream outputStream;
    transient StringBuilder builder;
    private System systemRef;
    /**
     * Static, so one value is shared across every AbstractWriter subclass instance; nothing here
     * assigns it.
     */
    static FilterInputStream filterStream;

    public AbstractWriter() {}

    public SecurityPermission createPermission(Period period, FileFilter notificationBuilderCompat, Float nullPointerException) {
        return null;
    }

    private IOException openWriter() {
        return null;
    }

    public RandomAccessFile randomFile() {
        return null;
    }

    public NoSuchMethodError linkError() {
        return null;
    }

    protected DecimalFormat decimalFormat;

    /**
     * Protected, so subclasses can read and set config directly.
     */
    protected VectorDimensionDialog config;

    public Cloneable cloneable;
    protected String keyN = "X19fZW5KV0o=";
    protected String keyO = "X19fWVhmc19RU01kYXlN";
    protected TypeNotPresentException typeError;
    public DataOutputStream dataStream;


    private String keyM = "X19fT0VOaExfU0g=";


    public OutputStreamWriter streamWriter;
}
