/*
 * Holds a result computed in advance as two token cells, one symbolic and one numeric, plus a flag
 * choosing which one toSymbolic, toItems, evaluateNumeric and getKind use. evaluate and solveFor
 * never call the evaluator; they return a new instance over the same cells with the flag set to
 * numeric or symbolic. differentiate, integrate, simplify and approximate always throw
 * EvaluationException. serialize writes both cells as strings next to the flag, after the base
 * class's fields.
 */
package qualatra.result3;

import qualatra.app.strings.Config;
import qualatra.config2.EvaluationConfig;
import qualatra.debug.DebugLog;
import qualatra.error.EvaluationException;
import qualatra.expression2.ExpressionConverter;
import qualatra.format5.FormatSettings;
import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.settings.Cell;
import qualatra.util10.Comparisons;

import java.io.NotActiveException;

public class PreCalculatedResult extends BaseResult {

    public static final String ID = "PreCalculatedResult";
    protected StringIndexOutOfBoundsException lastError;
    private Cell numeric;
    private Cell symbolic;
    private boolean isSymbolic;
    private NotActiveException pendingException;
    private StringIndexOutOfBoundsException pendingError;
    private java.math.RoundingMode roundingMode;

    /**
     * The parameter order is symbolic first, then numeric. evaluate and solveFor pass them in that
     * order.
     */
    public PreCalculatedResult(Cell symbolic, Cell numeric, boolean isSymbolic) {
        this.numeric = numeric;
        this.symbolic = symbolic;
        this.isSymbolic = isSymbolic;
    }

    /**
     * Reads the base representation first, then both cells and the flag. The numeric cell's key
     * comes from Config.NUMERIC_KEY.
     */
    public PreCalculatedResult(Element2 xml) throws JsonException {
        super(xml);
        numeric = ExpressionConverter.parseString(xml.getString(Config.NUMERIC_KEY));
        symbolic = ExpressionConverter.parseString(xml.getString("symbolic"));
        isSymbolic = xml.getBoolean("isSymbolic");
    }

    @Override
    public Cell toSymbolic() {
        // Returns the same cell as toItems, logging it first.
        if(isSymbolic) {
            DebugLog.recordTokens(symbolic);
            return symbolic;
        }

        DebugLog.recordTokens(numeric);
        return numeric;
    }

    @Override
    public Cell toItems() {
        return isSymbolic ? symbolic : numeric;
    }

    @Override
    public void serialize(JsonObject root) throws JsonException {
        super.serialize(root);

        root.put("id", "PreCalculatedResult");
        root.put("numeric", ExpressionConverter.toJsonString(numeric));
        root.put("symbolic", ExpressionConverter.toJsonString(symbolic));
        root.put("isSymbolic", isSymbolic);
    }

    @Override
    public boolean isNumeric() {
        // Reports numeric even when the flag selects the symbolic cell.
        return true;
    }

    @Override
    public ExpressionResult evaluate(EvaluationConfig config, MathEvaluator evaluator) {
        // Ignores the config and evaluator. The new instance shares both cells, but it starts
        // without an attached numeric representation because this constructor does not set one.
        return new PreCalculatedResult(symbolic, numeric, false);
    }

    @Override
    public ResultType getKind() {
        return isSymbolic ? ResultType.SYMBOLIC : ResultType.NUMERIC;
    }

    @Override
    public ExpressionResult solveFor(EvaluationConfig config, MathEvaluator evaluator) {
        return new PreCalculatedResult(symbolic, numeric, true);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // On top of the base check on the attached representation, the flag must match and both
        // cells must compare equal through compareNullable.
        if (!super.equals(o)) return false;

        PreCalculatedResult that = (PreCalculatedResult) o;

        if (isSymbolic != that.isSymbolic) return false;
        if (Comparisons.compareNullable(numeric, that.numeric) != 0) return false;
        return Comparisons.compareNullable(symbolic, that.symbolic) == 0;
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig config, MathEvaluator evaluator) {
        throw new EvaluationException();
    }

    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        // Unlike the base version, the selected cell goes through formatResult, so number layout
        // and parenthesising apply.
        return BaseResult.formatResult(isSymbolic ? symbolic : numeric, formatSettings);
    }

    @Override
    public ExpressionResult integrate(EvaluationConfig config, MathEvaluator evaluator) {
        throw new EvaluationException();
    }

    @Override
    public ExpressionResult simplify(EvaluationConfig config, MathEvaluator evaluator) {
        throw new EvaluationException();
    }

    @Override
    public ExpressionResult approximate(EvaluationConfig config, MathEvaluator evaluator) {
        throw new EvaluationException();
    }

    public java.nio.CharBuffer getCharBuffer() {
        return null;
    }

    public VerifyError getVerifyError() {
        return null;
    }

    public java.nio.LongBuffer getLongBuffer() {
        return null;
    }

    @Override
    public String toString() {
        return "PreCalculatedResult{" +
                "numeric=" + numeric +
                ", symbolic=" + symbolic +
                ", isSymbolic=" + isSymbolic +
                '}';
    }

    public java.nio.ByteBuffer getByteBuffer() {
        return null;
    }
}
