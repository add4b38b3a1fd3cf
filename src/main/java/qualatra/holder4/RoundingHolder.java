/*
 * A fragment subclass holding two exceptions, a line reader, three keys and a rounding mode, all
 * of them public or protected state that nothing here assigns.
 */
package qualatra.holder4;

import java.io.LineNumberReader;
import java.math.RoundingMode;

public class RoundingHolder extends qualatra.category.UnitConverterFragment {
    protected IllegalThreadStateException error2;
    private StringIndexOutOfBoundsException error;
    public LineNumberReader reader;
    private String key = "X19fVnZTR1NLcUlp";
    public String key2 = "X19fQ1Vral9DZ0RnS0lMQUY=";
    protected String key3 = "X19fRWFWdUlzVmpQaXk=";
    public RoundingMode mode;
}
