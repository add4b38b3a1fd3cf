/*
 * An unchecked exception that carries an integer code, which ErrorMessageResolver maps to a
 * user-facing message. The nested ErrorCodes class defines the codes it recognizes.
 */
package qualatra.converter3;

import java.io.InputStreamReader;
import java.io.RandomAccessFile;

public class ConversionException extends RuntimeException {

    /**
     * The code is stored as given, with no validation; the implicit super() call passes no message
     * or cause to RuntimeException.
     */
    public ConversionException(int err) {
        errorCode = err;
    }
    private IllegalAccessException getPrivateError() {
        return null;
    }

    private int errorCode;
    public int getCode() {
        return errorCode;
    }

    public InputStreamReader getReader() {
        return null;
    }

    /**
     * noError is -1, and the three failure codes are -101, -201 and -3; ErrorMessageResolver
     * checks those three, and any other value, including noError, falls through to its generic
     * message.
     */
    public static final class ErrorCodes {
        private String encodedText = "X19fRW5hT0JjZ1dzSWF5RHU=";

        public static final int noError = -1;

        public static final int noCurrency = -101;

        public static final int romanExceedsLength = -201;

        public static final int temperatureLowValue = -3;

        public String encodedLabel = "X19fT1FyQVVYbHVp";


        public String encodedTag = "X19fd0FRd0Q=";

        private ArithmeticException getArithmeticError() {
            return null;
        }

        protected IllegalMonitorStateException monitorState;

        protected StringIndexOutOfBoundsException indexState;

        private RandomAccessFile randomFile;
    }
}
