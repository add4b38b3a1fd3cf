/*
 * Wraps a one-row, eleven-column matrix result of one-variable statistics and renders it as an
 * eleven-row column of label = value entries. The direct constructor rejects any other shape, and
 * evaluate and solveFor delegate to the wrapped matrix result, then rewrap a matrix outcome so
 * that shape check runs again. Differentiation, approximation, integration and simplification
 * throw EvaluationException. The JSON constructor and serialize exchange the wrapped result under
 * the matrixResult key, alongside whatever the base MatrixResult stores.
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

import java.io.FilterReader;
import java.io.ObjectInputStream;
import java.math.BigInteger;

public class OneVarStatsResult extends MatrixResult {
    public static final String TYPE_NAME2 = "TiOneVarStatsResult";
    public String encodedTag = "X19feWZTR0JZcw==";
    protected StrictMath mathHelper;
    public BigInteger bigValue;
    /**
     * The wrapped statistics matrix; evaluateNumeric reads its first row, evaluate and solveFor
     * delegate to it, and equals compares it.
     */
    private final MatrixResult matrixResult;
    private FilterReader reader;

    public FilterReader getReader() {
        return null;
    }

    public OneVarStatsResult(Element2 root) throws JsonException {
        super(root);
        // Unlike the other constructor, this one does not check the 1x11 shape, while
        // evaluateNumeric reads eleven cells from row 0.
        root.requireKeys("matrixResult");
        matrixResult = (MatrixResult) ResultFactory.parseResultNode(root.getObject("matrixResult"));
    }

    public OneVarStatsResult(MatrixResult matrixResult) {
        // The base class gets the same matrix and syntax tree as the wrapped result, so base-level
        // behaviour sees the statistics row itself.
        super(matrixResult.getMatrix(), matrixResult.getSyntaxTree());
        MatrixTokenBase value = matrixResult.getMatrix();

        // A one-variable statistics result is a single row of 11 values.
        if (value.getRowCount() != 1 || value.getColumnCount() != 11) {
            // For example a 2x11 or a 1x10 matrix is refused here with a DATA_TYPE error before
            // the field is set.
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE, "Invalid statistical result", 0);
        }

        this.matrixResult = matrixResult;
    }

    @Override
    public OneVarStatsResult evaluate(EvaluationConfig config, MathEvaluator eval) throws Exception {
        // The wrapped result is evaluated, and a matrix outcome is rewrapped so the 1x11 check
        // applies to it; any other result type raises EvaluationException.
        ExpressionResult evaluated = matrixResult.evaluate(config, eval);
        if (evaluated instanceof MatrixResult)
            return new OneVarStatsResult((MatrixResult) evaluated);
        throw new EvaluationException();
    }

    @Override
    public OneVarStatsResult solveFor(EvaluationConfig config, MathEvaluator eval) throws Exception {
        // Same delegation as evaluate, using solveFor on the wrapped matrix.
        ExpressionResult evaluated = matrixResult.solveFor(config, eval);
        if (evaluated instanceof MatrixResult)
            return new OneVarStatsResult((MatrixResult) evaluated);
        throw new EvaluationException();
    }

    @Override
    public Cell toSymbolic() {
        // Symbolic and numeric views coincide here; the null settings are passed on to every
        // formatResult call.
        return evaluateNumeric(null);
    }

    @Override
    public void serialize(JsonObject root) throws JsonException {
        super.serialize(root);
        root.put("id", TYPE_NAME2);
        // Written under matrixResult, the key the JSON constructor requires when reading back.
        root.put("matrixResult", ResultFactory.toXmlElement(matrixResult));
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    public ObjectInputStream getInputStream() {
        return null;
    }
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        OneVarStatsResult resultInfo = (OneVarStatsResult) o;
        // Beyond the base comparison, the wrapped matrix results must also be equal.
        return matrixResult.equals(resultInfo.matrixResult);
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig c, MathEvaluator p) {
        // This method, approximate, integrate and simplify all throw EvaluationException, so
        // callers of any of the four must be ready for it.
        throw new EvaluationException();
    }

    @Override
    public ExpressionResult approximate(EvaluationConfig c, MathEvaluator p) {
        throw new EvaluationException();
    }

    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {

        // Row 0 of the wrapped matrix supplies the eleven values in a fixed order; the value at
        // column i ends up in output row i.
        Cell[] values = matrixResult.getMatrix().getValue().getRow(0);
        // The output is one column, so each statistic gets its own row.
        Matrix m = new Matrix(11, 1);

        // One output row per statistic, pairing its label with the formatted value.
        int rowIndex = 0;
        // Row 0 pairs the createMeanX label with values[0]; rowIndex is post-incremented, so each
        // setCell fills the next row and the counter reaches 11 after the last one.
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createMeanX(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[0], formatSettings)
        ));
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createSumX(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[1], formatSettings)
        ));
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createSumXSquare(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[2], formatSettings)
        ));
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createSx(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[3], formatSettings)
        ));
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createPopStdDevX(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[4], formatSettings)
        ));
        // values[5] is paired with the createNItems label in the sixth row.
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createNItems(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[5], formatSettings)
        ));
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createMinX(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[6], formatSettings)
        ));
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createQ1(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[7], formatSettings)
        ));
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createMedian(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[8], formatSettings)
        ));
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createQ3(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[9], formatSettings)
        ));
        // The eleventh entry, values[10], lands in row 10 and fills the 11x1 matrix exactly.
        m.setCell(rowIndex++, 0, ExpressionUtils.concat(
                TiVariableFactory.createMaxX(),
                Constants.equalOperator(),
                BaseResult.formatResult(values[10], formatSettings)
        ));

        // The column matrix becomes a single token inside the returned Cell, which is recorded
        // with DebugLog before it is returned.
        Cell cell = new Cell(new MathNode[]{MatrixUtils.fromMatrix(m)});
        DebugLog.recordTokens(cell);
        return cell;
    }

    @Override
    public ExpressionResult integrate(EvaluationConfig c, MathEvaluator p) {
        throw new EvaluationException();
    }

    @Override
    public ExpressionResult simplify(EvaluationConfig c, MathEvaluator p) {
        throw new EvaluationException();
    }
}
