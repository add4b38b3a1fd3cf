/*
 * A PolarResult built from an input cell plus magnitude and phase results. It differs from its
 * parent only in the type tag it writes to JSON.
 */
package qualatra.result3;

import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.settings.Cell;
import com.applovin.exoplayer2.e.SWBr.trqILwJv;

public class RectToPolarResult extends PolarResult {

    /**
     * The tag string is not the class name. Any code that matches serialized results by ID must
     * use this exact value.
     */
    public static final String ID = "RectToPolFuncResult";
    private String encodedValueA = "X19fQ0VTaUhJXw==";
    protected String encodedValueB = "X19fa2dVTF95dV9XbWk=";
    protected String encodedValueC = "X19fc0FibXZtcg==";
    private SecurityException polarError;
    protected IllegalArgumentException rectError;

    public RectToPolarResult(Cell input, ExpressionResult magnitude, ExpressionResult phase) {
        super(input, magnitude, phase);
    }

    public RectToPolarResult(Element2 xml) throws JsonException {
        super(xml);
    }

    @Override
    public void serialize(JsonObject root) throws JsonException {
        super.serialize(root);

        // The key is the imported constant rather than a literal, and the value written is ID.
        root.put(trqILwJv.HRmxYqzoOQFZC, ID);
    }

    @Override
    public boolean equals(Object o) {
        // Adds no fields, so equality is PolarResult's.
        return super.equals(o);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    public java.io.InvalidObjectException getInvalidObject() {
        return null;
    }
}
