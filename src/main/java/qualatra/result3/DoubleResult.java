package qualatra.result3;

import qualatra.calc.CalculationContext;
import qualatra.calc.CalculationType;
import qualatra.data.DataException;
import qualatra.data.DataObject;
import qualatra.data.DataWriter;
import qualatra.engine.MathEngine;
import qualatra.errors.OperationNotSupportedException;
import qualatra.expression.TokenList;
import qualatra.numformat.FormatMode;
import qualatra.format.NumberFormatter;
import qualatra.token.NumberToken;
import qualatra.settings.DisplaySettings;
import qualatra.token.Token;
import qualatra.tracking.TokenRecorder;

import java.io.BufferedInputStream;

/**
 * Result holding one double. It is serialized under the key "number", with TYPE_NAME as its "id".
 */
public class DoubleResult extends BaseResult {
    public static final String TYPE_NAME = "DoubleNumberResult";
    public VirtualMachineError error;
    private String firstText = "X19fcFJzZ3dVRmthU2Zy";
    protected String secondText = "X19fUFl0eEdn";
    private final double value;

    public DoubleResult(double value) {
        this.value = value;
    }

    public DoubleResult(DataObject node) throws DataException {
        super(node);
        // The key "number" must be present before it is read. The constructor declares
        // DataException for nodes that lack it.
        node.requireKeys("number");
        this.value = node.getDouble("number");
    }

    private Boolean flagOrNull() {
        return null;
    }

    @Override
    public TokenList toSymbolic() {
        return NumberToken.fromDouble(this.value);
    }

    @Override
    public TokenList toItems() {
        // Only finite values become a single NumberToken. NaN and the infinities go through
        // NumberToken.fromDouble instead.
        if (ValueChecks.isFinite(this.value)) {
            return new TokenList(new Token[]{new NumberToken(this.value)});
        }
        return NumberToken.fromDouble(this.value);
    }

    @Override
    public void serialize(DataWriter output) throws DataException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        output.putDouble("number", this.value);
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
    public ExpressionResult solveFor(CalculationContext session, MathEngine evaluator) {
        throw new OperationNotSupportedException();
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
        // Double.compare treats NaN as equal to NaN, and 0.0 as different from -0.0, unlike ==.
        return Double.compare(that.value, this.value) == 0;
    }

    @Override
    public ExpressionResult differentiate(CalculationContext session, MathEngine evaluator) {
        throw new OperationNotSupportedException();
    }

    @Override
    public TokenList evaluateNumeric(DisplaySettings settings) {
        // Only finite values are laid out with the display settings and recorded. Other values
        // come back unformatted and unrecorded.
        if (ValueChecks.isFinite(this.value)) {
            TokenList result = NumberFormatter.layoutWithContext(new NumberToken(this.value), FormatMode.NORMAL, settings);
            TokenRecorder.recordTokens(result);
            return result;
        }
        return NumberToken.fromDouble(this.value);
    }

    @Override
    public ExpressionResult integrate(CalculationContext session, MathEngine evaluator) {
        throw new OperationNotSupportedException();
    }

    @Override
    public ExpressionResult simplify(CalculationContext session, MathEngine evaluator) {
        // The context is switched to NUMERIC before delegating, so the parent's simplification
        // runs as a numeric calculation.
        session.setCalculateType(CalculationType.NUMERIC);
        return super.simplify(session, evaluator);
    }

    public BufferedInputStream openStream() {
        return null;
    }
}
