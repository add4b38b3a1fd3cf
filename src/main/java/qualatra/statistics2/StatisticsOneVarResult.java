/*
 * Holds a one-variable statistics outcome: the input cell and thirteen results in a fixed order,
 * from mean through maximum. It is built from values or from a JSON element, where the input
 * travels as a string and the results as an array written one element per entry. evaluateNumeric
 * turns the list into a thirteen-row matrix whose row k shows a statistic symbol and results[k].
 * evaluate and solveFor map every entry and wrap the outcome in a new instance, while the other
 * symbolic operations throw EvaluationException.
 */
package qualatra.statistics2;

import qualatra.json.Element2;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.debug.DebugLog;
import qualatra.error.EvaluationException;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.kernel.MathEvaluator;
import qualatra.operator2.Constants;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.stats3.StatSymbols;
import qualatra.resultfactory.ResultFactory;

import java.io.StringWriter;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StatisticsOneVarResult extends BaseResult {
    /**
     * Written under the "id" key by serialize.
     */
    public static final String TYPE_NAME = "StatisticsOneVarResult";
    private NumberFormatException numberError;
    private IllegalStateException stateError;
    private String storedValue = "X19fTnJzS3lPQmhPZQ==";
    private final Cell input;
    /**
     * Read by index in evaluateNumeric: 0 pairs with xBarVariable, 7 with sampleSizeSymbol and 12
     * with maxXSymbol, so at least 13 entries are needed.
     */
    private final List<ExpressionResult> results;

    /**
     * Keeps the caller's list itself without copying or checking its length; fewer than 13 entries
     * make evaluateNumeric throw IndexOutOfBoundsException.
     */
    public StatisticsOneVarResult(Cell cell, List<ExpressionResult> list) {
        this.input = cell;
        this.results = list;
    }

    public StatisticsOneVarResult(Element2 xmlElement2) throws JsonException {
        super(xmlElement2);
        xmlElement2.requireKeys("input", "results");
        // The input is read as a string via parseString, matching the toJsonString used by
        // serialize, so changing one side needs the other.
        this.input = ExpressionConverter.parseString(xmlElement2.getString("input"));
        // No length check here either; the list is taken as stored.
        this.results = ResultFactory.parseResultList(xmlElement2.getArray("results"));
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
        super.serialize(jsonObject);
        jsonObject.put("id", TYPE_NAME);
        // The input is written as a string, unlike RegressionResult, which writes an object.
        jsonObject.put("input", ExpressionConverter.toJsonString(this.input));
        JsonArray jsonArrayas = new JsonArray();
        Iterator<ExpressionResult> it = this.results.iterator();
        // Writes one array element per result in list order, and that order must survive because
        // evaluateNumeric reads by position.
        while (it.hasNext()) {
            jsonArrayas.add(ResultFactory.toXmlElement(it.next()));
        }
        jsonObject.put("results", jsonArrayas);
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
        StatisticsOneVarResult other = (StatisticsOneVarResult) obj;
        // Input is compared with compareTo and results element by element in order; any base-class
        // state is checked by super.equals above.
        return this.input.compareTo(other.input) == 0 && this.results.equals(other.results);
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // Differentiation, integration, simplification and approximation are all refused with
        // EvaluationException.
        throw new EvaluationException();
    }

    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        // The row count is fixed at 13 and entries beyond index 12 are ignored; each row k is the
        // symbol for that statistic, an equals sign and results[k] formatted with formatSettings.
        int i = 13;
        Cell[][] allExpressionsToMatrix = new Cell[i][];
        Cell[] cells = new Cell[1];
        cells[0] = ExpressionUtils.concat(Symbols.xBarVariable(), Constants.equalOperator(), this.results.get(0).evaluateNumeric(formatSettings));
        allExpressionsToMatrix[0] = cells;
        allExpressionsToMatrix[1] = new Cell[]{ExpressionUtils.concat(StatSymbols.sumXSymbol(), Constants.equalOperator(), this.results.get(1).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[2] = new Cell[]{ExpressionUtils.concat(StatSymbols.sumXSquaredSymbol(), Constants.equalOperator(), this.results.get(2).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[3] = new Cell[]{ExpressionUtils.concat(StatSymbols.popVarianceXSymbol(), Constants.equalOperator(), this.results.get(3).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[4] = new Cell[]{ExpressionUtils.concat(StatSymbols.popStdDevXSymbol(), Constants.equalOperator(), this.results.get(4).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[5] = new Cell[]{ExpressionUtils.concat(StatSymbols.sampleVarianceXSymbol(), Constants.equalOperator(), this.results.get(5).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[6] = new Cell[]{ExpressionUtils.concat(StatSymbols.sampleStdDevXSymbol(), Constants.equalOperator(), this.results.get(6).evaluateNumeric(formatSettings))};
        // For example, row 7 pairs the sample-size symbol with results.get(7), so a list ordered
        // differently shows values under the wrong labels.
        allExpressionsToMatrix[7] = new Cell[]{ExpressionUtils.concat(StatSymbols.sampleSizeSymbol(), Constants.equalOperator(), this.results.get(7).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[8] = new Cell[]{ExpressionUtils.concat(StatSymbols.minXSymbol(), Constants.equalOperator(), this.results.get(8).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[9] = new Cell[]{ExpressionUtils.concat(StatSymbols.quartile1Symbol(), Constants.equalOperator(), this.results.get(9).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[10] = new Cell[]{ExpressionUtils.concat(StatSymbols.medianSymbol(), Constants.equalOperator(), this.results.get(10).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[11] = new Cell[]{ExpressionUtils.concat(StatSymbols.quartile3Symbol(), Constants.equalOperator(), this.results.get(11).evaluateNumeric(formatSettings))};
        allExpressionsToMatrix[12] = new Cell[]{ExpressionUtils.concat(StatSymbols.maxXSymbol(), Constants.equalOperator(), this.results.get(12).evaluateNumeric(formatSettings))};
        // Rows are handed to MatrixUtils.fromRows and the matrix becomes the only node of the
        // returned cell, which is passed to DebugLog.recordTokens first.
        Cell result = new Cell(new MathNode[]{MatrixUtils.fromRows(allExpressionsToMatrix, false)});
        DebugLog.recordTokens(result);
        return result;
    }

    @Override
    public ExpressionResult integrate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new EvaluationException();
    }

    @Override
    public ExpressionResult simplify(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new EvaluationException();
    }

    @Override
    public ExpressionResult approximate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        throw new EvaluationException();
    }

    public MappedByteBuffer getBuffer() {
        // Returns null, as does getWriter below.
        return null;
    }

    public StringWriter getWriter() {
        return null;
    }

    public List<ExpressionResult> getResults() {
        // Returns the stored list, which may be the very list a caller passed to the first
        // constructor.
        return this.results;
    }

    @Override
    public StatisticsOneVarResult evaluate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) throws Exception {
        // Evaluates entries in order into a fresh list; the first exception propagates with no
        // partial result.
        ArrayList arrayList = new ArrayList(this.results.size());
        for (ExpressionResult expressionResult : this.results) {
            arrayList.add(expressionResult.evaluate(evaluationConfig, mathEvaluator));
        }
        return new StatisticsOneVarResult(this.input, arrayList);
    }

    @Override
    public StatisticsOneVarResult solveFor(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) throws Exception {
        // Same as evaluate, but applies solveFor to each entry.
        ArrayList arrayList = new ArrayList(this.results.size());
        for (ExpressionResult expressionResult : this.results) {
            arrayList.add(expressionResult.solveFor(evaluationConfig, mathEvaluator));
        }
        return new StatisticsOneVarResult(this.input, arrayList);
    }
}
