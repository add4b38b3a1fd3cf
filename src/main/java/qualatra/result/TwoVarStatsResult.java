/*
 * Wraps a one-row, sixteen-column matrix of two-variable statistics and shows it as a sixteen-row
 * column of "symbol = value" lines. The matrix constructor enforces the 1×16 shape. evaluate and
 * solveFor run on the wrapped matrix and wrap the outcome again through that check.
 * evaluateNumeric, also behind toSymbolic, maps column i to row i under a fixed TiVariableFactory
 * symbol. serialize stores the wrapped matrix under the key the JSON constructor requires, while
 * differentiate, simplify, integrate and approximate throw EvaluationException.
 */
package qualatra.result;

import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.eval.EvalException;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.debug.DebugLog;
import qualatra.error.EvaluationException;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.kernel.MathEvaluator;
import qualatra.operator2.Constants;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.ti.TiVariableFactory;
import qualatra.resultfactory.ResultFactory;

import java.io.ObjectInputStream;

/**
 * Result based on two variable statistics.
 *
 * Based on a matrix result.
 *
 */
public class TwoVarStatsResult extends MatrixResult {
    public static final String typeId = "TiTwoVarStatsResult";

    /**
     * Supplies both the displayed values and further evaluation; the superclass holds the same
     * value and syntax tree.
     */
    private final MatrixResult matrixResult;

    public java.lang.IncompatibleClassChangeError changeError;

    public TwoVarStatsResult(Element2 jsonObject) throws JsonException {
        super(jsonObject);
        // The JSON path only checks that the key exists; it does not recheck the 16-column shape.
        jsonObject.requireKeys("matrixResult");

        // The parsed node must be a MatrixResult, or the cast throws ClassCastException.
        matrixResult = (MatrixResult) ResultFactory.parseResultNode(jsonObject.getObject("matrixResult"));
    }

    public TwoVarStatsResult(MatrixResult matrixResult) {
        super(matrixResult.getMatrixValue(), matrixResult.getSyntaxTree());
        MatrixTokenBase elements = matrixResult.getMatrix();
        // Sixteen is the number of rows evaluateNumeric fills; a row of any other length is
        // rejected, so reads of columns 0 to 15 stay inside the array.
        if (elements.getRowCount() != 1 || elements.getColumnCount() != 16) {
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE, "Invalid statistical result", 0);
        }
        this.matrixResult = matrixResult;
    }

    private java.io.FileDescriptor unusedDescriptor() {
        return null;
    }

    public java.math.BigInteger unusedBigInteger() {
        return null;
    }

    public ObjectInputStream unusedStream() {
        return null;
    }

    public java.lang.CloneNotSupportedException unusedCloneError() {
        return null;
    }

    /**
     * Evaluates the wrapped matrix and requires a MatrixResult back; re-wrapping reruns the 1×16
     * check, so a reshaped result fails with EvalException.
     */
    @Override
    public TwoVarStatsResult evaluate(EvaluationConfig config, MathEvaluator value) throws Exception {
        ExpressionResult result = matrixResult.evaluate(config, value);
        if (!(result instanceof MatrixResult)) {
            throw new EvaluationException();
        }
        return new TwoVarStatsResult((MatrixResult) result);
    }

    /**
     * Same flow as evaluate, but through solveFor on the wrapped matrix.
     */
    @Override
    public TwoVarStatsResult solveFor(EvaluationConfig config, MathEvaluator value) throws Exception {
        ExpressionResult result = matrixResult.solveFor(config, value);
        if (!(result instanceof MatrixResult)) {
            throw new EvaluationException();
        }
        return new TwoVarStatsResult((MatrixResult) result);
    }

    /**
     * Gives the same labelled column as evaluateNumeric, with null as the format settings.
     */
    @Override
    public Cell toSymbolic() {
        return evaluateNumeric(null);
    }

    @Override
    public void serialize(JsonObject jsonObject) throws JsonException {
        super.serialize(jsonObject);
        jsonObject.put("id", typeId);
        // Only the wrapped matrix is added beyond the superclass fields, matching what the JSON
        // constructor reads back.
        jsonObject.put("matrixResult", ResultFactory.toXmlElement(matrixResult));
     }

    @Override
    public boolean isNumeric() {
        return false;
    }

    /**
     * Equal only for the exact same class with equal superclass state and an equal wrapped matrix.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        TwoVarStatsResult that = (TwoVarStatsResult) obj;
        return matrixResult.equals(that.matrixResult);
     }

    @Override
    public ExpressionResult differentiate(EvaluationConfig config, MathEvaluator value) {
        throw new EvaluationException();
    }

    /**
     * The column order is fixed. Columns 0 to 5 take the createMeanX, createSumX,
     * createSumXSquare, createSx, createPopStdDevX and createNItems symbols. Columns 6 to 10 take
     * the matching y symbols and column 11 takes createSumXY. Columns 12 to 15 take the minimum
     * and maximum of x, then of y.
     */
    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        // Row 0 is the only row, as the constructor guarantees.
        Cell[] rowVector = matrixResult.getMatrix().getValue().getRow(0);
        // Post-incremented after each read, so it always equals the target row; the final read for
        // row 15 does not advance it.
        int currentComponent = 0;
        // 16 rows by 1 column, matching the column count checked in the constructor.
        Matrix matrix = new Matrix(16, 1);
        matrix.setCell(0, 0, ExpressionUtils.concat(TiVariableFactory.createMeanX(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(1, 0, ExpressionUtils.concat(TiVariableFactory.createSumX(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(2, 0, ExpressionUtils.concat(TiVariableFactory.createSumXSquare(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(3, 0, ExpressionUtils.concat(TiVariableFactory.createSx(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(4, 0, ExpressionUtils.concat(TiVariableFactory.createPopStdDevX(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(5, 0, ExpressionUtils.concat(TiVariableFactory.createNItems(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(6, 0, ExpressionUtils.concat(TiVariableFactory.createMeanY(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(7, 0, ExpressionUtils.concat(TiVariableFactory.createSumY(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(8, 0, ExpressionUtils.concat(TiVariableFactory.createSumYSquare(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(9, 0, ExpressionUtils.concat(TiVariableFactory.createSampleStdDevY(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(10, 0, ExpressionUtils.concat(TiVariableFactory.createPopStdDevY(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(11, 0, ExpressionUtils.concat(TiVariableFactory.createSumXY(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(12, 0, ExpressionUtils.concat(TiVariableFactory.createMinX(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(13, 0, ExpressionUtils.concat(TiVariableFactory.createMaxX(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(14, 0, ExpressionUtils.concat(TiVariableFactory.createMinY(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent++], formatSettings)));
        matrix.setCell(15, 0, ExpressionUtils.concat(TiVariableFactory.createMaxY(), Constants.equalOperator(), BaseResult.formatResult(rowVector[currentComponent], formatSettings)));
        // The column is returned as one matrix node inside a single Cell.
        MathNode[] matrixNodes = {MatrixUtils.fromMatrix(matrix)};
        Cell symbolicResult = new Cell(matrixNodes);
        DebugLog.recordTokens(symbolicResult);
        return symbolicResult;
    }

    @Override
    public ExpressionResult simplify(EvaluationConfig config, MathEvaluator value) {
        throw new EvaluationException();
    }

    @Override
    public ExpressionResult integrate(EvaluationConfig config, MathEvaluator value) {
        throw new EvaluationException();
    }

    /**
     * Approximation is refused like the other transformations, so this type offers no numeric
     * fallback.
     */
    @Override
    public ExpressionResult approximate(EvaluationConfig config, MathEvaluator value) {
        throw new EvaluationException();
    }

}
