/*
 * A public holder for a character writer, a weekday, a period, a collation key and other values;
 * its two getters return null rather than reading those fields.
 */
package qualatra.support5;

import qualatra.dialogs.NumberFormatDialog;

import java.io.ByteArrayOutputStream;
import java.io.CharArrayWriter;
import java.io.InvalidClassException;
import java.security.AlgorithmParameterGenerator;
import java.security.AllPermission;
import java.text.CollationKey;
import java.time.DayOfWeek;
import java.time.LocalTime;
import java.time.Period;

public class Summary {
    protected CharArrayWriter charWriter;
    public DayOfWeek weekday;
    protected NumberFormatDialog store;
    volatile CollationKey sortKey;
    /**
     * defaultTime and defaultGenerator are static, so one value of each is shared by all
     * instances.
     */
    static LocalTime defaultTime;
    transient StringIndexOutOfBoundsException indexError;
    public Period period;
    static AlgorithmParameterGenerator defaultGenerator;
    public String keyA = "X19fUE5JV2dCb3hWVmZ1UVg=";
    volatile AllPermission permission;


    public ByteArrayOutputStream getBytes() {
        return null;
    }

    public InvalidClassException getClassError() {
        return null;
    }
}
