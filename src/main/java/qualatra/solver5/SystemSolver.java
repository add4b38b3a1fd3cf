/*
 * Collects the single-letter variables from the equation cell and prints the cell with them kept
 * as named symbols. It then parses that text and hands it to Solve with the variables as unknowns.
 * Every rule of every returned solution becomes a pair of the variable's token and its evaluated
 * value.
 */
package qualatra.solver5;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IASTAppendable;
import org.matheclipse.core.interfaces.IExpr;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.kernel.MathEvaluator;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ParserException;
import qualatra.result3.ExpressionResult;
import qualatra.root.SystemEquationsResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Solves a list of equations, {x+y=3, x-y=1}, for the single-letter variables it holds, in the order they first
 * appear. Each solution value is paired with its variable token.
 */
public final class SystemSolver {
    private SystemSolver() {
    }

    public static ExpressionResult solveSystem(MathEvaluator engine, Cell system, EvaluationConfig settings) throws Exception {
        // The LinkedHashMap keeps first-appearance order, which becomes the unknown order given to
        // Solve; putIfAbsent keeps the first token of a repeated name.
        Map<String, Expression> variables = new LinkedHashMap<>();
        for (MathNode node : system) {
            if (node instanceof Expression && Symbols.isSingleLetterSymbol((Expression) node)) {
                Expression variable = (Expression) node;
                variables.putIfAbsent(variable.symbolName(), variable);
            }
        }
        if (variables.isEmpty()) {
            // Thrown before any kernel call when no single-letter variable is found.
            throw new ParserException(ErrorCode.NO_VARIABLE_FOR_SOLVING);
        }
        EvaluationConfig solveSettings = EvaluationConfig.copyOf(settings)
                .keepNamedVariables(variables.keySet().toArray(new String[0]));
        IExpr equations = engine.parseInput(ExpressionConverter.toStringWithSettings(system, solveSettings));
        IASTAppendable unknowns = F.ListAlloc(variables.size());
        for (String name : variables.keySet()) {
            unknowns.append(engine.getSymbol(name));
        }
        IExpr solved = engine.evaluateNormalized(F.Solve(equations, unknowns));
        List<Tuple<Expression, ExpressionResult>> roots = new ArrayList<>();
        // Every solution list is read. For x^2=4, Solve gives x=-2 and x=2, so roots holds two
        // pairs for x.
        if (solved.isList()) {
            for (IExpr solution : (IAST) solved) {
                if (!solution.isList()) {
                    continue;
                }
                for (IExpr rule : (IAST) solution) {
                    if (!rule.isRuleAST()) {
                        continue;
                    }
                    // Looked up by exact name; rules for symbols outside the collected variables
                    // are skipped.
                    Expression variable = variables.get(rule.first().toString());
                    if (variable == null) {
                        continue;
                    }
                    IExpr value = rule.second();
                    ExpressionResult result = engine.evaluateExpression(
                            ExpressionConverter.convertFunctionNode(value, engine), value, settings, false);
                    roots.add(new Tuple<>(variable, result));
                }
            }
        }
        // A non-list answer leaves roots as an empty list rather than null.
        return new SystemEquationsResult(system, roots);
    }
}
