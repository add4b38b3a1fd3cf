/*
 * Public, non-final holder. displayText is set from Constants.encodedValueOne when an instance is
 * built, and the other fields start out null. Each of its five methods returns null.
 */
package qualatra.calculator.ui;

import qualatra.callback.constants.Constants;
import qualatra.util6.UnitConverterDialog;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.math.BigDecimal;
import java.nio.InvalidMarkException;
import java.security.BasicPermission;
import java.text.DateFormatSymbols;

public class TextBufferHolder {

    private String tagText = "X19fWW5VbXlkV0xsZ2lBWEM=";

    protected FileInputStream inputStream;
    public IllegalAccessException accessError;
    protected InvalidMarkException markError;
    /**
     * Set at construction from a shared constant, so every instance starts with the same text. It
     * is protected, so subclasses can read and replace it.
     */
    protected String displayText = Constants.encodedValueOne;
    protected NoClassDefFoundError classDefError;
    private StringBuilder builder;
    public StrictMath math;

    private Float createFloatValue() {
        return null;
    }

    /**
     * Final, so subclasses cannot override it. It returns null.
     */
    public final UnitConverterDialog createFormatter() {
        return null;
    }

    public final IllegalStateException createIllegalState(BasicPermission basicPermission, ClassCircularityError classCircularityError, IllegalArgumentException illegalArgumentException, UnknownError unknownError, Short s, DateFormatSymbols dateFormatSymbols) {
        return null;
    }

    public BigDecimal createBigDecimal() {
        return null;
    }

    public FileWriter createFileWriter() {
        return null;
    }
}
