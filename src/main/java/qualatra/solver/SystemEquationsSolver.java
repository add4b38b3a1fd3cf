/*
 * Writes the matrix out as kernel equation text, one equation per row. It hands that text with the
 * unknown symbols to Solve and turns each rule in the first solution into a pair of unknown token
 * and evaluated result. The matrix itself is returned as the result's system cell whether or not
 * roots are found.
 */
package qualatra.solver;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IExpr;

import qualatra.calc.event.MatrixUtils;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import qualatra.result3.ExpressionResult;
import qualatra.root.SystemEquationsResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Solves the linear system of the TI equation solver, given as its augmented coefficient matrix (n rows of n
 * coefficients and the constant), for the given unknowns (one per coefficient column). An inconsistent system has
 * no root pairs (null); a free unknown gets no pair, the others are given in terms of it.
 */
public final class SystemEquationsSolver {
    private SystemEquationsSolver() {
    }

    public static SystemEquationsResult solveSystem(MathEvaluator kernel, Matrix matrix, List<Expression> unknowns,
                                                    EvaluationConfig config) throws Exception {
        String[] names = new String[unknowns.size()];
        for (int j = 0; j < names.length; j++) {
            names[j] = unknowns.get(j).symbolName();
        }
        // This copy is used only to print the unknowns; coefficients and constants are printed
        // with the caller's config.
        EvaluationConfig solveConfig = EvaluationConfig.copyOf(config).keepNamedVariables(names);
        int rows = matrix.getRowsFromSize();
        StringBuilder equations = new StringBuilder("{");
        for (int i = 0; i < rows; i++) {
            Cell[] row = matrix.getRow(i);
            if (i > 0) {
                equations.append(',');
            }
            // Only the first names.length columns, and never the last one, form the left side.
            // With unknowns x, y and row {2, 3, 7} the equation reads like (2)*x+(3)*y==(7).
            for (int j = 0; j < names.length && j < row.length - 1; j++) {
                if (j > 0) {
                    equations.append('+');
                }
                equations.append('(').append(ExpressionConverter.toStringWithSettings(row[j], config)).append(")*")
                        .append(ExpressionConverter.toStringWithSettings(
                                new Cell(new MathNode[]{unknowns.get(j)}), solveConfig));
            }
            // The last cell of a row is always the constant, whatever the number of unknowns.
            equations.append("==(").append(ExpressionConverter.toStringWithSettings(row[row.length - 1], config))
                    .append(')');
        }
        equations.append('}');
        // The symbols go to Solve in the same order as the coefficient columns.
        IASTAppendable symbols = F.ListAlloc(names.length);
        for (String name : names) {
            symbols.append(kernel.getSymbol(name));
        }
        IExpr solved = kernel.evaluateNormalized(F.Solve(kernel.parseInput(equations.toString()), symbols));
        // Built before the check so both the empty and the solved result carry the system.
        Cell system = Cell.fromValue(MatrixUtils.fromMatrix(matrix));
        // Only the first solution list is used. A non-list answer, an empty list, or a first
        // element that is not a list all give null roots.
        if (!solved.isList() || ((IAST) solved).argSize() == 0 || !((IAST) solved).arg1().isList()) {
            return new SystemEquationsResult(system, null);
        }
        List<Tuple<Expression, ExpressionResult>> roots = new ArrayList<>();
        for (IExpr rule : (IAST) ((IAST) solved).arg1()) {
            if (!rule.isRuleAST()) {
                continue;
            }
            for (int j = 0; j < names.length; j++) {
                // Rule names are matched to unknowns ignoring case, and the first match wins.
                if (names[j].equalsIgnoreCase(rule.first().toString())) {
                    IExpr value = rule.second();
                    // Each value is evaluated with the caller's config, not with solveConfig.
                    roots.add(new Tuple<>(unknowns.get(j), kernel.evaluateExpression(
                            ExpressionConverter.convertFunctionNode(value, kernel), value, config, false)));
                    break;
                }
            }
        }
        return new SystemEquationsResult(system, roots);
    }
}
