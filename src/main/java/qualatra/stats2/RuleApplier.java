/*
 * Applies the assignments found in a rules block to variables in the symbol table. It also mirrors
 * them onto regression targets registered beforehand through putRule and putMatrix. onResult
 * ignores any result that is not a vector whose answer is a VectorToken. It then walks the cells
 * of the first row, treating each cell of the form name, rule operator, value as one assignment.
 */
package qualatra.stats2;

import qualatra.calc.value.base.MathNode;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.listener3.ResultListener;
import qualatra.calc.render.VectorToken;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.result3.VectorResult;
import qualatra.calc.settings.Cell;
import qualatra.token.TokenType;
import qualatra.calc.value.Constant;
import qualatra.calc.value.Expression;
import qualatra.calc.value.SymbolTable;

import java.nio.ShortBuffer;
import java.util.TreeMap;

public class RuleApplier implements ResultListener {
    public ShortBuffer shortBuffer;
    private Number number;
    private StackTraceElement stackTraceElement;
    public AbstractMethodError abstractMethodError;

    /**
     * Both maps compare keys case-insensitively, so names registered as x and X share one entry
     * and the later put replaces the earlier one.
     */
    private TreeMap<String, MatrixTokenBase> matrices = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private TreeMap<String, Expression> rules = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    private String hint = "X19fTkZWS25s";
    public String info = "X19fTkt4RUtyeEE=";
    public String tag = "X19fUUltUm9DSXJPQl9R";
    private final SymbolTable environment;

    public RuleApplier(SymbolTable environment) {
        this.environment = environment;
    }

    private StringBuffer buffer() {
        return null;
    }

    public Exception exception() {
        return null;
    }

    /**
     * Assign a set of variables defined in the "rules" block to the corresponding ones in the regression models.
     */
    @Override
    public void onResult(ExpressionResult result) {
        if (!(result instanceof VectorResult))
            return;
        final VectorResult vectorResult = (VectorResult) result;
        if (!(vectorResult.getAnswer() instanceof VectorToken))
            return;
        for (Cell rule : ((VectorToken) vectorResult.getAnswer()).getRow(0)) {
            // Cells shorter than three items, or without the rule operator in second place, are
            // skipped. For example, a cell of a, rule operator, 1, +, 2 assigns a copy of 1 + 2 to
            // a.
            if (rule.size() < 3 || rule.get(1).getType() != TokenType.OPERATOR_RULE)
                continue;
            final MathNode variable = rule.get(0);
            final Cell rhs = rule.subCell(2, rule.size()).copy();
            if (variable instanceof Expression) {
                // Constants are not overwritten, yet the rule below is still mirrored onto any
                // regression expression registered under the constant's name.
                if (!(variable instanceof Constant))
                    ((Expression) variable).assign(rhs, environment);

                // Apply the same rule to regression models.
                if (rules.containsKey(((Expression) variable).symbolName())) {
                    final Expression regression = rules.get(((Expression) variable).symbolName());
                    if (regression != null)
                        regression.assign(rhs.copy(), environment);
                }
                // A registered matrix is updated only when the right-hand side is a single matrix
                // token. It receives the evaluated matrix rather than the token.
                if (matrices.containsKey(((Expression) variable).symbolName()) && rhs.size() == 1 && rhs.get(0) instanceof MatrixTokenBase) {
                    final MatrixTokenBase matrix = matrices.get(((Expression) variable).symbolName());
                    if (matrix != null) {
                        matrix.assign( ((MatrixTokenBase) rhs.get(0)).evaluate(environment), environment );
                    }
                }
            } else if (variable instanceof MatrixTokenBase && rhs.size() == 1 && rhs.get(0) instanceof MatrixTokenBase) {
                // Apply the rule to the matrix variable and to the matrix registered under its name.
                MatrixTokenBase matrix = (MatrixTokenBase) rhs.get(0);
                final MatrixTokenBase variableMatrix = (MatrixTokenBase) variable;
                // The matrix variable gets the evaluated right-hand side. The matrix registered
                // under its name receives a second, separate evaluation.
                variableMatrix.assign(matrix.evaluate(environment), environment);
                if (matrices.containsKey(variableMatrix.symbolName())) {
                    final MatrixTokenBase regression = matrices.get(variableMatrix.symbolName());
                    if (regression != null) {
                        regression.assign(matrix.evaluate(environment), environment);
                    }
                }
            }
        }
    }

    public Double doubleValue() {
        return null;
    }

    public CharSequence text() {
        return null;
    }

    /**
     * Registrations must happen before results arrive, since onResult only looks up names already
     * present.
     */
    public void putMatrix(final String name, final MatrixTokenBase token) {
        matrices.put(name, token);
    }

    public void putRule(final String name, final Expression variable) {
        rules.put(name, variable);
    }

}
