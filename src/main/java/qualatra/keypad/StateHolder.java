/*
 * Plain holder of fields that nothing in the class assigns; both readers return null regardless of
 * them.
 */
package qualatra.keypad;

import qualatra.util6.ConstantsDialog;
import qualatra.util6.UnitConverterDialog;

import java.nio.CharBuffer;

public class StateHolder {
    public Byte code;
    protected SecurityException securityFault;
    public UnitConverterDialog themeInfo;
    static ConstantsDialog settings;
    protected StackOverflowError overflowError;

    public Number readNumber() {
        return null;
    }

    public CharBuffer readBuffer() {
        return null;
    }
}
