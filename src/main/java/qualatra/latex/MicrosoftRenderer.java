/*
 * Renders like LatexRenderer except for three name entries, which are written in its constructor
 * after the superclass constructor has filled the tables. gcd is shown as gcf, lcm gets an entry,
 * and det loses its backslash, so it prints as plain letters.
 */
package qualatra.latex;

import java.io.NotActiveException;
import java.nio.ByteOrder;
import java.nio.LongBuffer;

@Deprecated
public class MicrosoftRenderer extends LatexRenderer {

    public static final MicrosoftRenderer microsoft = new MicrosoftRenderer();
    private ByteOrder byteOrder;
    private LongBuffer longBuffer;
    private Thread thread;
    public ClassCastException lastError;
    public MicrosoftRenderer() {

        namedOperators.put("gcd", " gcf "); // gcf not gcd
        namedOperators.put("lcm", " lcm ");
        namedOperators.put("det", " det ");
    }

    public IndexOutOfBoundsException indexError() {
        return null;
    }
    public ClassCastException castError(){
        return null;
    }
    public InstantiationError orderError(){
        return null;
    }
    public NotActiveException stateError(){
        return null;
    }
}
