/*
 * Pairs a cell of statistic symbols with a list of results by index and keeps both through JSON,
 * evaluation and display. evaluate and solveFor each build a new instance: every result is mapped
 * in order and the same input cell is reused. Display and toSymbolic both go through
 * evaluateNumeric, which stacks the pairs into a one-column matrix. Calculus operations are not
 * supported and throw.
 */
package qualatra.statistics;

import java.util.ArrayList;
import java.util.List;

import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.error.EvaluationException;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.json.Element2;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.kernel.MathEvaluator;
import qualatra.operator2.Constants;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;
import qualatra.resultfactory.ResultFactory;

/**
 * Two-variable statistics: the input cell holds the statistic symbols (x̄, Σx ... maxY) and the results their
 * values, in the same order. Shown as one "symbol = value" row each.
 */
public class StatisticsTwoVarResult extends BaseResult {
    /**
     * Written under "id" by serialize, next to "input" and "results".
     */
    public static final String TYPE_NAME = "StatisticsTwoVarResult";
    private final Cell input;
    /**
     * Index i holds the value of the symbol at input index i. The constructor stores the list as
     * passed, and getResults returns that same list.
     */
    private final List<ExpressionResult> results;

    public StatisticsTwoVarResult(Cell input, List<ExpressionResult> results) {
        this.input = input;
        this.results = results;
    }

    /**
     * Reads back what serialize writes. Both keys must be present, and the results keep their
     * serialized order, so the index pairing survives a round trip.
     */
    public StatisticsTwoVarResult(Element2 element) throws JsonException {
        super(element);
        element.requireKeys("input", "results");
        this.input = ExpressionConverter.parseString(element.getString("input"));
        this.results = ResultFactory.parseResultList(element.getArray("results"));
    }

    public List<ExpressionResult> getResults() {
        return results;
    }

    @Override
    public Cell toSymbolic() {
        // Passes null format settings, so the symbolic form is the same stacked matrix as the
        // numeric display.
        return evaluateNumeric(null);
    }

    @Override
    public Cell toItems() {
        return input;
    }

    @Override
    public void serialize(JsonObject jsonObject) throws JsonException {
        super.serialize(jsonObject);
        jsonObject.put("id", TYPE_NAME);
        jsonObject.put("input", ExpressionConverter.toJsonString(input));
        JsonArray array = new JsonArray();
        for (ExpressionResult result : results) {
            // Results are written in list order; the parsing constructor depends on this order to
            // pair them with their symbols again.
            array.add(ResultFactory.toXmlElement(result));
        }
        jsonObject.put("results", array);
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
        // Comparing classes means a subclass instance is never equal to this class, even with the
        // same data.
        if (obj == null || getClass() != obj.getClass() || !super.equals(obj)) {
            return false;
        }
        StatisticsTwoVarResult other = (StatisticsTwoVarResult) obj;
        // The input cells are compared by compareTo, and the results by List.equals, which
        // compares the elements in order.
        return input.compareTo(other.input) == 0 && results.equals(other.results);
    }

    @Override
    public int hashCode() {
        // Only the results are hashed. This stays consistent with equals because equal objects
        // have equal results lists.
        return results.hashCode();
    }

    /**
     * One row per statistic: its symbol from the input, "=", its value.
     */
    @Override
    public Cell evaluateNumeric(FormatSettings formatSettings) {
        // Extra symbols or extra results are dropped. For example, 12 symbols with 10 results give
        // 10 rows.
        int n = Math.min(input.size(), results.size());
        Cell[][] rows = new Cell[n][];
        for (int i = 0; i < n; i++) {
            // Each row is a single cell joining symbol, equal sign and the formatted value, such
            // as x̄ = 3.5.
            rows[i] = new Cell[]{ExpressionUtils.concat(input.get(i), Constants.equalOperator(), results.get(i).evaluateNumeric(formatSettings))};
        }
        return new Cell(new MathNode[]{MatrixUtils.fromRows(rows, false)});
    }

    @Override
    public ExpressionResult differentiate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) {
        // None of the calculus operations apply to a table of statistics, so each one throws.
        throw new EvaluationException();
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

    @Override
    public StatisticsTwoVarResult evaluate(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) throws Exception {
        // If any result's evaluation throws, the exception propagates and no partial result is
        // returned. The original object is left unchanged.
        List<ExpressionResult> evaluated = new ArrayList<>(results.size());
        for (ExpressionResult result : results) {
            evaluated.add(result.evaluate(evaluationConfig, mathEvaluator));
        }
        return new StatisticsTwoVarResult(input, evaluated);
    }

    @Override
    public StatisticsTwoVarResult solveFor(EvaluationConfig evaluationConfig, MathEvaluator mathEvaluator) throws Exception {
        // Same pattern as evaluate: results are mapped in order and the input symbols are kept.
        List<ExpressionResult> solved = new ArrayList<>(results.size());
        for (ExpressionResult result : results) {
            solved.add(result.solveFor(evaluationConfig, mathEvaluator));
        }
        return new StatisticsTwoVarResult(input, solved);
    }
}
