/*
 * Holds a regression outcome: the input cell, the mode and an ordered list of coefficient results
 * ending with a fit measure. It is built either from values, with the list length checked against
 * the mode, or from a JSON element using the keys that serialize writes. evaluateNumeric shows the
 * list as labelled matrix rows; evaluate and solveFor map every entry into a new instance, and the
 * other symbolic operations throw EvaluationException.
 */
package qualatra.statistics2;

import qualatra.json.Element2;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.debug.DebugLog;
import qualatra.error.CalcException;
import qualatra.error.EvaluationException;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.json2.JsonFormatException;
import qualatra.kernel.MathEvaluator;
import qualatra.operator2.Constants;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.resultfactory.ResultFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RegressionResult extends BaseResult {
    public static final String TYPE_ID = "RegressionResult";
    public NoSuchFieldException lookupError;
    protected UnknownError failure;
    protected String firstValue = "X19fU0F0VVFx";
    public String secondValue = "X19fdklHUHZ3";
    public String thirdValue = "X19faFdTR3BVbGtSTHVH";
    private Integer cachedCount;
    private final Cell input;
    /**
     * Coefficients first, fit measure last: 3 entries for non-quadratic modes, 4 for
     * QUADRATIC_REG.
     */
    private final List<ExpressionResult> results;
    private final StatMode type;

    /**
     * Accepts exactly 4 results for QUADRATIC_REG and exactly 3 for any other mode; for example, a
     * non-quadratic mode given 4 results throws CalcException.
     */
    public RegressionResult(Cell cell, List<ExpressionResult> list, StatMode statMode) {
        this.input = cell;
        // Copies the list, so later changes to the caller's list do not reach this instance.
        this.results = new ArrayList(list);
        this.type = statMode;
        if (statMode != StatMode.QUADRATIC_REG) {
            if (list.size() != 3) {
                throw new CalcException("Invalid regression result");
            }
        } else if (list.size() != 4) {
            throw new CalcException("Invalid regression result");
        }
    }

    /**
     * Takes the results list as stored with no length check, so evaluateNumeric later needs at
     * least 3 entries, or 4 for QUADRATIC_REG.
     */
    public RegressionResult(Element2 xmlElement2) throws JsonException {
        super(xmlElement2);
        xmlElement2.requireKeys("input", "results", "statisticsType");
        this.input = ExpressionConverter.toExpressionFromTree(xmlElement2.getObject("input"));
        this.results = ResultFactory.parseResultList(xmlElement2.getArray("results"));
        StatMode parsedMode = StatMode.fromName(xmlElement2.getString("statisticsType"));
        // The supplier runs only when the mode name is unknown, and since it throws, that case
        // ends in JsonFormatException rather than NullPointerException.
        Objects.requireNonNull(parsedMode, () -> RegressionResult.buildMissingMessage(xmlElement2));
        this.type = parsedMode;
    }

    private static String buildMissingMessage(Element2 xmlElement2) {
        throw new JsonFormatException(xmlElement2);
    }

    @Override
    public Cell toSymbolic() {
        return evaluateNumeric(null);
    }

    @Override
    public Cell toItems() {
        return this.input;
    }

    @Override
    public void serialize(JsonObject jsonObject) throws JsonException {
        // Writes the base fields first, then the three keys the JSON constructor requires, so a
        // written instance has what that constructor checks for.
        super.serialize(jsonObject);
        jsonObject.put("id", TYPE_ID);
        jsonObject.put("input", ExpressionConverter.toJsonObject(this.input));
        jsonObject.put("results", ResultFactory.buildResultDocument(this.results));
        jsonObject.put("statisticsType", this.type.getName());
    }

    @Override
    public boolean isNumeric() {
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        RegressionResult other = (RegressionResult) obj;
        // Input is compared with compareTo, results element by element in order through
        // List.equals, and mode by reference.
        return this.input.compareTo(other.input) == 0 && this.results.equals(other.results) && this.type == other.type;
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // Differentiation, like integration, simplification and approximation below, is refused
        // with EvaluationException for this result.
        throw new EvaluationException();
    }

    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        int i;
        // Starts with rows k, p and q; a non-quadratic mode then adds one row (r) and
        // QUADRATIC_REG adds two (r and R²), giving 4 or 5 rows.
        Cell[][] allExpressionsToMatrix = new Cell[3][];
        Cell[] cells = new Cell[1];
        String formula = this.type.getSecondary();
        // The k row comes from the mode's secondary text parsed as a decimal, not from the results
        // list.
        cells[0] = ExpressionUtils.concat(Symbols.blankVariableK(), Constants.equalOperator(), ExpressionConverter.parseDecimal(formula));
        allExpressionsToMatrix[0] = cells;
        allExpressionsToMatrix[1] = new Cell[]{ExpressionUtils.concat(Symbols.blankVariableP(), Constants.equalOperator(), this.results.get(0).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[2] = new Cell[]{ExpressionUtils.concat(Symbols.blankVariableQ(), Constants.equalOperator(), this.results.get(1).evaluateNumeric(formatSettings))};
        Matrix matrix = new Matrix(allExpressionsToMatrix, false);
        // Quadratic regression carries one more coefficient before the fit quality row
        if (this.type == StatMode.QUADRATIC_REG) {
            // This row uses toSymbolic on results[2], so formatSettings does not reach it, unlike
            // the other rows.
            matrix.insertRow(matrix.getRowsFromSize(), new Cell[]{ExpressionUtils.concat(Symbols.blankVariableR(), Constants.equalOperator(), this.results.get(2).toSymbolic())});
            // i indexes the fit measure: 3 for QUADRATIC_REG, 2 otherwise.
            i = 3;
        } else {
            i = 2;
        }
        if (this.type == StatMode.QUADRATIC_REG) {
            // QUADRATIC_REG labels the fit measure R² and other modes label it r; a three-entry
            // list thus renders k, p, q, r, with p, q and r taken from results 0, 1 and 2.
            matrix.insertRow(matrix.getRowsFromSize(), new Cell[]{ExpressionUtils.concat(Symbols.createVariable("RSquare", "R\u00b2"), Constants.equalOperator(), this.results.get(i).evaluateNumeric(formatSettings))});
        } else {
            matrix.insertRow(matrix.getRowsFromSize(), new Cell[]{ExpressionUtils.concat(Symbols.createBlankVariable("r"), Constants.equalOperator(), this.results.get(i).evaluateNumeric(formatSettings))});
        }
        // Wraps the matrix as the single node of a cell and passes it to DebugLog.recordTokens
        // before returning it.
        Cell result = new Cell(new MathNode[]{MatrixUtils.fromMatrix(matrix)});
        DebugLog.recordTokens(result);
        return result;
    }

    @Override
    public ExpressionResult integrate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new EvaluationException();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.input, this.results, this.type);
    }

    @Override
    public ExpressionResult simplify(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new EvaluationException();
    }

    @Override
    public ExpressionResult approximate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new EvaluationException();
    }

    public Throwable getError() {
        return null;
    }

    public List<ExpressionResult> getResults() {
        // Returns the internal list itself, so changes made through it alter this instance.
        return this.results;
    }

    @Override
    public RegressionResult evaluate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) throws Exception {
        // Evaluates entries in order; the first exception propagates and no partial result is
        // returned. The new instance goes through the checking constructor again.
        ArrayList arrayList = new ArrayList(this.results.size());
        for (ExpressionResult expressionResult : this.results) {
            arrayList.add(expressionResult.evaluate(evaluationConfig, mathEvaluator));
        }
        return new RegressionResult(this.input, arrayList, this.type);
    }

    @Override
    public RegressionResult solveFor(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) throws Exception {
        // Same pattern as evaluate, applying solveFor to each entry.
        ArrayList arrayList = new ArrayList(this.results.size());
        for (ExpressionResult expressionResult : this.results) {
            arrayList.add(expressionResult.solveFor(evaluationConfig, mathEvaluator));
        }
        return new RegressionResult(this.input, arrayList, this.type);
    }
}
