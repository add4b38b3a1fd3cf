/*
 * Holds label and writer state alongside methods that would build formatting and stream objects;
 * each method returns null regardless of its arguments, and none of them reads the fields.
 */
package qualatra.tablecalc;

import qualatra.constants.strings.FileNames;

import java.io.CharArrayWriter;
import java.io.Flushable;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringBufferInputStream;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.nio.BufferUnderflowException;
import java.security.BasicPermission;
import java.security.Identity;
import java.security.InvalidAlgorithmParameterException;
import java.text.DecimalFormat;
import java.time.DayOfWeek;
import java.time.MonthDay;
import java.util.ArrayList;

public class ScratchFormatter {
    public String encodedTextC = "X19fYU9UZm5fR21HR0I=";

    public String label;
    public OutputStreamWriter outputWriter;
    /**
     * Set from the shared FileNames constant when each instance is created, so every new formatter
     * starts with the same default label.
     */
    protected String defaultLabel = FileNames.DEFAULT_LABEL;

    /**
     * Static, so one value is shared by all instances; it starts null.
     */
    static DayOfWeek weekDay;

    /**
     * Final, so subclasses cannot override it; it returns null.
     */
    public final CharArrayWriter createCharArrayWriter(ArrayList arrayList, BasicPermission basicPermission, StringBufferInputStream stringBufferInputStream, Identity identity) {
        return null;
    }

    public DecimalFormat createDecimalFormat(InvalidAlgorithmParameterException invalidAlgorithmParameterException, UTFDataFormatException utfDataFormatException, MonthDay monthDay, Compiler compiler) {
        return null;
    }

    /**
     * Returns null; neither label nor defaultLabel is consulted.
     */
    public String getFlushLabel(Flushable flushable, NoSuchFieldError noSuchFieldError, BasicPermission basicPermission) {
        return null;
    }

    private BufferUnderflowException createBufferUnderflow() {
        return null;
    }

    public Float createFloat() {
        return null;
    }

    public IllegalArgumentException createIllegalArgument() {
        return null;
    }

    public Readable createReadable(UnsupportedEncodingException unsupportedEncodingException, PrintWriter printWriter, Runnable runnable) {
        return null;
    }
}
