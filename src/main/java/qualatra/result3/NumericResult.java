/*
 * Result with a numeric value and, optionally, the symbolic form it came from. The symbolic list
 * may be null. When it is, the numeric list also serves as the input for SimpleResult, and
 * solving, differentiation and integration throw NotSupportedException instead of delegating. The
 * optional "symbolicResult" JSON key carries the symbolic list and is written only when that list
 * is present.
 */
package qualatra.result3;

import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.json.JsonException;
import qualatra.json.Element2;
import qualatra.json.JsonObject;
import qualatra.kernel.MathEvaluator;
import qualatra.error.NotSupportedException;
import qualatra.calc.settings.Cell;

import java.nio.ReadOnlyBufferException;

public class NumericResult extends SimpleResult {
    public static final String TYPE_NAME = "NumericResult";
    private NoSuchFieldError fieldError;
    public ReadOnlyBufferException bufferError;
    private final Cell symbolicValue;
    public String firstText = "X19fSlJQZEdBVktGZQ==";
    public String secondText = "X19fdXNDc3JCT1N5RA==";

    public NumericResult(Cell symbolicResult, Cell numericResult) {
        // For example, with a null symbolic list and a numeric list [2.5], SimpleResult gets [2.5]
        // as both input and result.
        super(symbolicResult != null ? symbolicResult : numericResult, numericResult);
        this.symbolicValue = symbolicResult;
    }

    public NumericResult(Element2 node) throws JsonException {
        super(node);
        // The key is optional, and its absence restores a null symbolic list, which matches
        // serialize leaving the key out when the list is null.
        if (node.has("symbolicResult")) {
            this.symbolicValue = ExpressionConverter.parseString(node.getString("symbolicResult"));
        } else {
            this.symbolicValue = null;
        }
    }

    @Override
    public void serialize(JsonObject output) throws JsonException {
        super.serialize(output);
        output.put("id", TYPE_NAME);
        if (this.symbolicValue != null) {
            output.put("symbolicResult", ExpressionConverter.toJsonString(this.symbolicValue));
        }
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
    public ExpressionResult solveFor(EvaluationConfig session, MathEvaluator evaluator) throws Exception {
        // Only a result that kept its symbolic form can be solved, and a numeric-only one throws.
        // Differentiate and integrate below follow the same rule.
        if (this.symbolicValue != null) {
            return super.solveFor(session, evaluator);
        }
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
        NumericResult that = (NumericResult) o;
        // A null on either side counts as equal only when both sides are null. Two non-null lists
        // must match by compareTo.
        if (this.symbolicValue == null || that.symbolicValue == null) {
            return this.symbolicValue == that.symbolicValue;
        }
        return this.symbolicValue.compareTo(that.symbolicValue) == 0;
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig session, MathEvaluator evaluator) throws Exception {
        if (this.symbolicValue != null) {
            return super.differentiate(session, evaluator);
        }
        throw new NotSupportedException();
    }

    @Override
    public ExpressionResult integrate(EvaluationConfig session, MathEvaluator evaluator) throws Exception {
        if (this.symbolicValue != null) {
            return super.integrate(session, evaluator);
        }
        throw new NotSupportedException();
    }
}
