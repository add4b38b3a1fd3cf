/*
 * Package-private abstract helper holding a MathContext and three private encoded strings. Every
 * method returns null, including the synchronized createPolicy, and none reads its arguments.
 */
package qualatra.calc.mode;

import qualatra.matrix.MatrixPickerDialog;

import java.io.StringReader;
import java.math.MathContext;
import java.security.Policy;
import java.text.DateFormatSymbols;
import java.time.Duration;

abstract class BaseHelper {

    public BaseHelper() {
    }

    private AbstractMethodError createError() {
        return null;
    }

    public StringReader openReader() {
        return null;
    }

    private String encodedTokenA = "X19fTmtWY0xJa2Ji";
    private String encodedTokenB = "X19fTEJSZ2dw";
    private String encodedTokenC = "X19fSEtNR3RVYmk=";
    protected MathContext mathContext;

    /**
     * Synchronized on the instance; the dialog, duration and other inputs are not read.
     */
    public synchronized Policy createPolicy(Duration duration, Number number, DateFormatSymbols dateFormatSymbols, MatrixPickerDialog dialog) {
        return null;
    }

    public Process spawnProcess() {
        return null;
    }
}
