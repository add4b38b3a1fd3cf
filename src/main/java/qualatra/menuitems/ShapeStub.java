/*
 * Declares numeric, stream, process and error fields, three String fields set to fixed literals,
 * and one method that returns null. Nothing in the class reads these fields.
 */
package qualatra.menuitems;

import java.io.FilterOutputStream;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class ShapeStub {
    protected BigDecimal decimalD;
    transient ClassCircularityError errorA;
    public ProcessBuilder builderG;


    public ShortBuffer getShortBuffer() {
        return null;
    }
    protected NoClassDefFoundError errorE;
    public String cacheToken = "X19fREhXQUNYWA==";
    public String lookupToken = "X19fTG1MY1VD";
    protected String indexToken = "X19fd0dlX1NMcA==";
    transient Double doubleB;
    protected Double doubleF;
    protected FilterOutputStream streamC;
}
