/*
 * Wraps a one-row matrix of regression statistics and shows it as a column of "symbol = value"
 * lines. The matrix constructor checks that the row has exactly fieldCount columns, a count
 * derived from coefficientCount. evaluate and solveFor work on the wrapped matrix and wrap the
 * outcome again through that same check. evaluateNumeric, also used by toSymbolic, pairs the
 * leading columns with coefficient symbols and then with the TiVariableFactory r and R² symbols.
 * serialize writes the keys the JSON constructor requires, and differentiate, simplify, integrate
 * and approximate throw EvaluationException.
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
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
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

/**
 * Result for regression. Based on a matrix result.
 *
 */
public class RegressionResult extends MatrixResult {
    public static final String typeId = "TiRegressionResult";

    private final int coefficientCount;
    private final MatrixResult matrixResult;
    /**
     * Number of columns the wrapped row must have; it is fixed at construction and stored by
     * serialize.
     */
    private final int fieldCount;

    protected String lookupKeyA = "X19fanBkTkZh";
    public String lookupKeyB = "X19fZ2F1amVLX1lSc2ZxdQ==";
    public String lookupKeyC = "X19fd1Bxc2tfQVNwUHFmX1M=";
    protected java.lang.NoClassDefFoundError classDefError;
    public java.lang.UnsupportedClassVersionError versionError;

    public java.lang.Short shortValue;

    public RegressionResult(Element2 jsonObject) throws JsonException {
        super(jsonObject);
        // All three keys must be present before any is read; serialize writes exactly these.
        jsonObject.requireKeys("coefficientCount", "matrixResult", "fieldCount");

        this.coefficientCount = jsonObject.getInt("coefficientCount");
        // The stored node must parse to a MatrixResult, or the cast throws ClassCastException.
        this.matrixResult = (MatrixResult) ResultFactory.parseResultNode(jsonObject.getObject("matrixResult"));
        // On this path fieldCount is taken as stored rather than recomputed, and the wrapped
        // matrix's shape is not checked again.
        this.fieldCount = jsonObject.getInt("fieldCount");
    }

    public RegressionResult(MatrixResult matrixResult, int coefficientCount) {
        // The superclass gets the wrapped matrix's value and syntax tree, so inherited behaviour
        // sees the same data as matrixResult.
        super(matrixResult.getMatrixValue(), matrixResult.getSyntaxTree());
        this.coefficientCount = coefficientCount;
        // An r column is added only for at most two coefficients, plus one final column: 1
        // coefficient gives 2+1+1 = 4, 2 gives 5, 3 gives 1+3+1 = 5, and 4 gives 6.
        this.fieldCount = (coefficientCount > 2 ? 1 : 2) + coefficientCount + 1;
        MatrixTokenBase elements = matrixResult.getMatrix();

        // Any other shape is rejected here, which lets evaluateNumeric index the row directly.
        if (elements.getRowCount() != 1 || elements.getColumnCount() != this.fieldCount) {
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE, "Invalid regression result", 0);
        }
        this.matrixResult = matrixResult;
    }

    private java.lang.Exception createException() {
        return null;
    }

    /**
     * Indices 0 to 4 each map to their own blank symbol; every other index gets blankVariableV, so
     * with more than six coefficients several rows share that symbol.
     */
    private Expression statisticAt(int index) {
        switch (index) {
            case 0:
                return Symbols.blankVariableP();
            case 1:
                return Symbols.blankVariableQ();
            case 2:
                return Symbols.blankVariableR();
            case 3:
                return Symbols.blankVariableS();
            case 4:
                return Symbols.blankVariableT();
            default:
                return Symbols.blankVariableV();
        }
    }

    private int getFieldCount() {
        return fieldCount;
    }

    public java.lang.Exception pendingError() {
        return null;
    }

    /**
     * Evaluates the wrapped matrix, not the inherited one, and requires the outcome to stay a
     * MatrixResult. The new wrapper reruns the shape check, so a result with a different column
     * count fails with EvalException.
     */
    @Override
    public RegressionResult evaluate(EvaluationConfig config, MathEvaluator value) throws Exception {
        ExpressionResult result = matrixResult.evaluate(config, value);

        if (!(result instanceof MatrixResult)) {
            throw new EvaluationException();
        }
        return new RegressionResult((MatrixResult) result, coefficientCount);
    }

    /**
     * Same flow as evaluate, but through solveFor on the wrapped matrix.
     */
    @Override
    public RegressionResult solveFor(EvaluationConfig config, MathEvaluator value) throws Exception {
        ExpressionResult result = matrixResult.solveFor(config, value);
        if (!(result instanceof MatrixResult)) {
            throw new EvaluationException();
        }
        return new RegressionResult((MatrixResult) result, coefficientCount);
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

        jsonObject.put("coefficientCount", coefficientCount);
        jsonObject.put("matrixResult", ResultFactory.toXmlElement(matrixResult));
        jsonObject.put("fieldCount", fieldCount);
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    /**
     * Equal only for the exact same class with equal superclass state, counts and wrapped matrix.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        if (!super.equals(obj)) return false;
        RegressionResult that = (RegressionResult) obj;
        return coefficientCount == that.coefficientCount &&
                fieldCount == that.fieldCount &&
                matrixResult.equals(that.matrixResult);
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig config, MathEvaluator value) {
        throw new EvaluationException();
    }

    /**
     * Builds fieldCount - 1 rows and walks the row with currentField. With 2 coefficients
     * (fieldCount 5), columns 0 and 1 are coefficients, column 2 is r and column 3 is R². With 3
     * coefficients (fieldCount 5), columns 0 to 2 are coefficients and column 3 goes under the
     * multiple-R² symbol. The last column is not read.
     */
    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        Cell[] elements = matrixResult.getMatrix().getValue().getRow(0);
        int currentField = 0;
        Matrix matrix = new Matrix(getFieldCount() - 1, 1);
        for (int index = 0; index < coefficientCount; index++) {
            Expression symbol = statisticAt(index);
            Cell nodes = BaseResult.formatResult(elements[currentField++], formatSettings);
            matrix.setCell(index, 0, ExpressionUtils.concat(symbol, Constants.equalOperator(), nodes));
        }
        // Only models with at most two coefficients get an r row, placed at row coefficientCount.
        if (coefficientCount <= 2) {
            Cell nodes = BaseResult.formatResult(elements[currentField++], formatSettings);
            matrix.setCell(coefficientCount, 0, ExpressionUtils.concat(TiVariableFactory.createR(), Constants.equalOperator(), nodes));
        }
        // currentField now equals the R² row: coefficientCount + 1 after an r row, and
        // coefficientCount otherwise.
        Cell nodes = BaseResult.formatResult(elements[currentField], formatSettings);
        if (coefficientCount > 2) {
            matrix.setCell(currentField, 0, ExpressionUtils.concat(TiVariableFactory.createMultipleR2(), Constants.equalOperator(), nodes));
        } else {
            matrix.setCell(currentField, 0, ExpressionUtils.concat(TiVariableFactory.createR2(), Constants.equalOperator(), nodes));
        }
        // The whole column is returned as one matrix node inside a single Cell.
        MathNode[] matrixNodes = {MatrixUtils.fromMatrix(matrix)};
        Cell nodes1 = new Cell(matrixNodes);
        DebugLog.recordTokens(nodes1);
        return nodes1;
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
