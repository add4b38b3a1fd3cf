/*
 * Wraps one double as a calculation result. It is built either from a value or from a JSON node's
 * "number" key, and serialize writes that key back with the "DoubleNumberResult" id, so the two
 * round-trip. Finite values become a plain NumberToken, which numeric display lays out through
 * NumberFormatManager. NaN and infinities go through NumberToken.fromDouble instead. Solving,
 * differentiation and integration throw NotSupportedException, while simplify forces numeric mode
 * on the session and then delegates to BaseResult.
 */
package qualatra.result3;

import qualatra.config2.EvaluationConfig;
import qualatra.config2.CalculateType;
import qualatra.json.JsonException;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.kernel.MathEvaluator;
import qualatra.error.NotSupportedException;
import qualatra.calc.settings.Cell;
import qualatra.numformat.FormatMode;
import qualatra.numformat.NumberFormatManager;
import qualatra.token.NumberToken;
import qualatra.format5.FormatSettings;
import qualatra.calc.value.base.MathNode;
import qualatra.debug.DebugLog;

import java.io.BufferedInputStream;

public class DoubleResult extends BaseResult {
    public static final String TYPE_NAME = "DoubleNumberResult";
    public VirtualMachineError error;
    private String firstText = "X19fcFJzZ3dVRmthU2Zy";
    protected String secondText = "X19fUFl0eEdn";
    /**
     * Held as given with no range check, so NaN and infinities are accepted and are handled by the
     * Double.isFinite branches below.
     */
    private final double value;

    public DoubleResult(double value) {
        this.value = value;
    }

    public DoubleResult(Element2 node) throws JsonException {
        super(node);
        // The key "number" must be present before it is read. The constructor declares
        // JsonException for nodes that lack it.
        node.requireKeys("number");
        this.value = node.getDouble("number");
    }

    private Boolean flagOrNull() {
        return null;
    }

    @Override
    public Cell toSymbolic() {
        // Unlike toItems, this always goes through fromDouble, even for finite values.
        return NumberToken.fromDouble(this.value);
    }

    @Override
    public Cell toItems() {
        // NaN and infinities skip the plain NumberToken so that fromDouble builds their token list
        // instead.
        if (Double.isFinite(this.value)) {
            return new Cell(new MathNode[]{new NumberToken(this.value)});
        }
        return NumberToken.fromDouble(this.value);
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.put("number", this.value);
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public ResultType getKind() {
        return ResultType.NUMERIC;
    }

    @Override
    public ExpressionResult solveFor(EvaluationConfig session, MathEvaluator evaluator) {
        throw new NotSupportedException();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass() || !super.equals(o)) {
            return false;
        }
        DoubleResult that = (DoubleResult) o;
        // Double.compare makes NaN equal to NaN but tells 0.0 from -0.0. Double.compare(0.0, -0.0)
        // is 1, so those two results are unequal.
        return Double.compare(that.value, this.value) == 0;
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig session, MathEvaluator evaluator) {
        throw new NotSupportedException();
    }

    @Override
    public Cell evaluateNumeric(FormatSettings settings) {
        if (Double.isFinite(this.value)) {
            // Finite values are laid out in NORMAL mode with the caller's settings, and the
            // laid-out list is logged before it is returned.
            Cell result = NumberFormatManager.layoutWithContext(new NumberToken(this.value), FormatMode.NORMAL, settings);
            DebugLog.recordTokens(result);
            return result;
        }
        return NumberToken.fromDouble(this.value);
    }

    @Override
    public ExpressionResult integrate(EvaluationConfig session, MathEvaluator evaluator) {
        throw new NotSupportedException();
    }

    @Override
    public ExpressionResult simplify(EvaluationConfig session, MathEvaluator evaluator) {
        // Changes the shared session's calculate type to NUMERIC before delegating, and the change
        // stays on the session after the call.
        session.setCalculateType(CalculateType.NUMERIC);
        return super.simplify(session, evaluator);
    }

    public BufferedInputStream openStream() {
        return null;
    }
}
