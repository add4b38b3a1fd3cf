package qualatra.tabulation;

import java.util.ArrayList;
import java.util.List;

import org.matheclipse.core.interfaces.IAST;

import qualatra.calc.event.MatrixUtils;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Scope;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import qualatra.result.TiTableResult;
import qualatra.ti.TiVariableFactory;

/**
 * The table of values of the graph functions: for each value of the independent variable, the value of every
 * function (one row per value, one column per function).
 */
public final class TableComputer {
    private TableComputer() {
    }

    /**
     * The table over the given values of the variable (the cells of the vector, in order).
     */
    public static TiTableResult compute(MathEvaluator kernel, Expression variable, List<Expression> functions,
                                        VectorToken values, EvaluationConfig config) throws Exception {
        List<Cell> xs = new ArrayList<>();
        for (Cell[] row : values.getValue().getCells()) {
            for (Cell cell : row) {
                xs.add(cell);
            }
        }
        Matrix table = new Matrix(xs.size(), functions.size());
        Cell saved = variable.evaluate(Scope.GLOBAL).copy();
        try {
            for (int i = 0; i < xs.size(); i++) {
                variable.assign(xs.get(i).copy(), Scope.GLOBAL);
                for (int j = 0; j < functions.size(); j++) {
                    Cell body = functions.get(j).getValue();
                    if (body != null && body.isNotEmpty()) {
                        table.setCell(i, j, kernel.evaluate(body.copy(), config).toItems().copy());
                    }
                }
            }
        } finally {
            variable.assign(saved, Scope.GLOBAL);
        }
        return new TiTableResult(variable, functions, values, MatrixUtils.fromMatrix(table));
    }

    /**
     * The table from start to stop in steps of step (TblStart, TblStop, ΔTbl).
     */
    public static TiTableResult buildTable(MathEvaluator kernel, Expression variable, List<Expression> functions,
                                           Cell start, Cell stop, Cell step, EvaluationConfig config) throws Exception {
        String from = ExpressionConverter.toStringWithSettings(start, config);
        String to = ExpressionConverter.toStringWithSettings(stop, config);
        String by = ExpressionConverter.toStringWithSettings(step, config);
        IAST points = (IAST) kernel.evaluateRawText("Table(x,{x,(" + from + "),(" + to + "),(" + by + ")})");
        Cell[] xs = new Cell[points.argSize()];
        for (int i = 1; i < points.size(); i++) {
            xs[i - 1] = ExpressionConverter.convertFunctionNode(points.get(i), kernel);
        }
        return compute(kernel, variable, functions, VectorTokenFactory.ofCells(xs), config);
    }

    /**
     * The rows startIndex .. startIndex + count - 1 of the automatic table: row k holds the variable's value
     * TblStart + k * ΔTbl (the TABLE SETUP variables).
     */
    public static TiTableResult buildAutoTable(MathEvaluator kernel, Expression variable, List<Expression> functions,
                                               int startIndex, int count, EvaluationConfig config) throws Exception {
        String start = ExpressionConverter.toStringWithSettings(TiVariableFactory.createTblStart().getValue(), config);
        String step = ExpressionConverter.toStringWithSettings(TiVariableFactory.createDeltaTbl().getValue(), config);
        IAST points = (IAST) kernel.evaluateRawText("Table((" + start + ")+k*(" + step + "),{k," + startIndex + ","
                + (startIndex + count - 1) + "})");
        Cell[] xs = new Cell[points.argSize()];
        for (int i = 1; i < points.size(); i++) {
            xs[i - 1] = ExpressionConverter.convertFunctionNode(points.get(i), kernel);
        }
        TiTableResult result = compute(kernel, variable, functions, VectorTokenFactory.ofCells(xs), config);
        result.setStartIndex(startIndex);
        result.setCount(count);
        return result;
    }
}
