/*
 * Turns the raw coefficient matrix of a regression command into stored variables and a rebuilt
 * model equation. transform wraps a matrix result in a RegressionResult that carries the order.
 * onResult checks the matrix shape, writes the coefficients into the blank variables P to T as far
 * as the order reaches, stores the correlation values and residuals, and then calls buildModel.
 * buildModel reads those variables back from the environment, so it has to run after the
 * assignments. It assembles the equation as a cell of tokens chosen by the regression name and
 * saves copies into the optional rule expression and the RegEq variable.
 */
package qualatra.stats2;

import qualatra.calc.value.base.MathNode;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.eval.EvalException;
import qualatra.expression2.ExpressionBuilder;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.listener3.ResultListener;
import qualatra.operator2.Operator;
import qualatra.operator2.OperatorFactory;
import qualatra.result.RegressionResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.calc.settings.Cell;
import qualatra.ti.TiVariableFactory;
import qualatra.brackets.BracketToken;
import qualatra.brackets.TokenFactory;
import qualatra.transform.ResultTransformer;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Expression;
import qualatra.calc.value.SymbolTable;
import qualatra.calc.value.Symbols;

/**
 * Compose TI-compatible expressions
 */
public class RegressionHandler implements ResultListener, ResultTransformer {

    private final SymbolTable environment;

    /**
     * The name picks the equation shape in buildModel and is compared case-insensitively. The
     * order sets how many coefficients onResult expects and whether two correlation values or one
     * follow them.
     */
    public RegressionHandler(String regressionName, int order, Expression rule, SymbolTable environment) {
        this.environment = environment;
        this.name = regressionName;
        this.order = order;
        this.rule = rule;
    }

    private final int order;
    private final String name;
    private final Expression rule;


    // Wraps the node as a superscript exponent.
    private Cell wrapExpression(final MathNode variable) {
        // Emits the power operator, superscript open, the node and superscript close, so the node
        // is shown as an exponent. buildModel uses it for the integer powers 2, 3 and 4.
        Cell cell = new Cell();
        cell.add(OperatorFactory.powerOperator());
        cell.add(TokenFactory.newSuperscriptOpen());
        cell.add(variable);
        cell.add(TokenFactory.newSuperscriptClose());
        return cell;
    }

    /**
     * Build the equation according to the regression type.
     *
     * @return a cell containing the model.
     */
    private Cell buildModel() {

        // Coefficients are inserted as the cells returned by evaluating P, Q, R, S and T in the
        // environment, so the model shows their current values. G is added as an unevaluated token
        // in every branch.
        final Cell model = new Cell();
        if (name.equalsIgnoreCase("tilinreg")) {
            model.addAll(Symbols.blankVariableP().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableQ().evaluate(environment));
        } else if (name.equalsIgnoreCase("tilinreg2")) {
            model.addAll(Symbols.blankVariableQ().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableP().evaluate(environment));
        } else if (name.equalsIgnoreCase("tilnreg")) {
            // Builds P + Q × ln(G). The opening parenthesis is linked to the ln function token.
            model.addAll(Symbols.blankVariableP().evaluate(environment));
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableQ().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            final NamedFunction ln = FunctionFactory.ln();
            model.add(ln);
            MathNode openBracket = TokenFactory.newParenOpen();
            openBracket.link(ln);
            model.add(openBracket);
            model.add(Symbols.blankVariableG());
            model.add(TokenFactory.newParenClose());
        } else if (name.equalsIgnoreCase("tiexpreg")) {
            // Builds P × Q^(G), linking the superscript open bracket to the power operator and to
            // its closing bracket.
            model.addAll(Symbols.blankVariableP().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.addAll(Symbols.blankVariableQ().evaluate(environment));
            Operator powerOperator = OperatorFactory.powerOperator();
            model.add(powerOperator);
            MathNode openBracket = TokenFactory.newSuperscriptOpen();
            model.add(openBracket);
            model.add(Symbols.blankVariableG());
            BracketToken closeBracket = TokenFactory.newSuperscriptClose();
            model.add(closeBracket);
            openBracket.link(powerOperator, closeBracket);
        } else if (name.equalsIgnoreCase("tipwrreg")) {
            // Builds P × G^(Q) with the same bracket linking as the exponential case, but here the
            // exponent holds the coefficient rather than G.
            model.addAll(Symbols.blankVariableP().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            final Operator powerOperator = OperatorFactory.powerOperator();
            model.add(powerOperator);
            final MathNode openBracket = TokenFactory.newSuperscriptOpen();
            model.add(openBracket);
            model.addAll(Symbols.blankVariableQ().evaluate(environment));
            final BracketToken closeBracket = TokenFactory.newSuperscriptClose();
            model.add(closeBracket);
            openBracket.link(powerOperator, closeBracket);
        } else if (name.equalsIgnoreCase("tiquadreg")) {
            // Builds P × G² + Q × G + R. The cubic and quartic branches below follow the same
            // pattern with one more coefficient per degree, ending with T as the constant term of
            // the quartic.
            model.addAll(Symbols.blankVariableP().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.addAll(wrapExpression(qualatra.token.TokenFactory.digit2()));
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableQ().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableR().evaluate(environment));
        } else if (name.equalsIgnoreCase("ticubicreg")) {
            model.addAll(Symbols.blankVariableP().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.addAll(wrapExpression(qualatra.token.TokenFactory.digit3()));
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableQ().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.addAll(wrapExpression(qualatra.token.TokenFactory.digit2()));
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableR().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableS().evaluate(environment));


        } else if (name.equalsIgnoreCase("tiquartreg")) {
            model.addAll(Symbols.blankVariableP().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.addAll(wrapExpression(qualatra.token.TokenFactory.digit4()));
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableQ().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.addAll(wrapExpression(qualatra.token.TokenFactory.digit3()));
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableR().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.addAll(wrapExpression(qualatra.token.TokenFactory.digit2()));
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableS().evaluate(environment));
            model.add(OperatorFactory.timesOperator());
            model.add(Symbols.blankVariableG());
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableT().evaluate(environment));
        } else if (name.equalsIgnoreCase("tilogisticreg")) {
            // Puts R in the numerator. The denominator is 1 + P × e, followed by the exponent cell
            // −Q G as prepared by ExpressionBuilder.buildOptionalWrapped. Both cells are then
            // passed to buildConditional.
            final Cell numerator = new Cell();
            numerator.addAll(Symbols.blankVariableR().evaluate(environment));
            final Cell denominator = new Cell();
            denominator.add(qualatra.token.TokenFactory.digit1());
            denominator.add(OperatorFactory.plusOperator());
            denominator.addAll(Symbols.blankVariableP().evaluate(environment));
            denominator.add(OperatorFactory.timesOperator());
            denominator.add(Constants.euler());
            final Cell exponent = new Cell();
            exponent.add(OperatorFactory.subtractOperator());
            exponent.addAll(Symbols.blankVariableQ().evaluate(environment));
            exponent.add(Symbols.blankVariableG());
            denominator.addAll(ExpressionBuilder.buildOptionalWrapped(null, exponent));
            model.addAll(ExpressionBuilder.buildConditional(numerator, denominator));

        } else if (name.equalsIgnoreCase("tisinreg")) {
            // Builds P sin(Q G + R) + S. The sine argument is assembled separately and passed with
            // FunctionFactory.sin() to buildSingleList.
            model.addAll(Symbols.blankVariableP().evaluate(environment));
            final Cell topFunction = new Cell();
            topFunction.addAll(Symbols.blankVariableQ().evaluate(environment));
            topFunction.add(Symbols.blankVariableG());
            topFunction.add(OperatorFactory.plusOperator());
            topFunction.addAll(Symbols.blankVariableR().evaluate(environment));
            model.addAll(ExpressionBuilder.buildSingleList(FunctionFactory.sin(), topFunction));
            model.add(OperatorFactory.plusOperator());
            model.addAll(Symbols.blankVariableS().evaluate(environment));
        } else
        throw new UnsupportedOperationException();

        // Any name outside the ten listed cases throws UnsupportedOperationException before the
        // model is saved, although onResult has already stored the coefficients by then. Otherwise
        // the optional rule expression is given its own model.copy().
        if (rule != null) {
            rule.assign(model.copy(), environment);
        }

        // RegEq also receives a separate copy. The returned model itself is not stored anywhere,
        // and onResult ignores the return value.
        TiVariableFactory.createRegEq().assign(model.copy(), environment);
        return model;
    }

    @Override
    public ExpressionResult transform(Cell input, ExpressionResult originalResult) {
        // Only matrix results are wrapped; any other result passes through unchanged.
        if (!(originalResult instanceof MatrixResult))
            return originalResult;
        return new RegressionResult((MatrixResult) originalResult, order);
    }

    @Override
    public void onResult(ExpressionResult result) {
        // A non-matrix result is an error here, unlike in transform, where it is passed through.
        if (!(result instanceof MatrixResult))
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE, "Invalid regression result", 0);

        final MatrixTokenBase values = ((MatrixResult) result).getMatrix();
        // The expected columns are the coefficients, then two correlation columns for order up to
        // 2 or one for higher orders, then a residual column. Order 2 gives 2 + 2 + 1 = 5 columns;
        // order 4 gives 4 + 1 + 1 = 6.
        final int expectedColumns = order + (order <= 2 ? 2 : 1) + 1;
        if (values.getRowCount() != 1 || values.getColumnCount() != expectedColumns)
            throw new EvalException(EvalException.ErrorCode.INVALID_DIMENSION, "Invalid regression result", 0);

        // The whole matrix is evaluated once and row 0 is read from the result. index then walks
        // that row left to right, so the assignments below must stay in column order.
        final Cell[] coeffs = values.evaluate(environment).getRow(0);
        int index = 0;

        // One coefficient per order.
        if (order >= 1) {
            // Order 1 fills only P, order 2 fills P and Q, and so on up to T for order 5.
            Symbols.blankVariableP().assign(coeffs[index++].copy(), environment);
        }

        if (order >= 2) {
            Symbols.blankVariableQ().assign(coeffs[index++].copy(), environment);
        }

        if (order >= 3) {
            Symbols.blankVariableR().assign(coeffs[index++].copy(), environment);
        }
        if (order >= 4) {
            Symbols.blankVariableS().assign(coeffs[index++].copy(), environment);
        }
        if (order >= 5) {
            Symbols.blankVariableT().assign(coeffs[index++].copy(), environment);
        }
        // In the order 2 example, r comes from column 2 and r² from column 3. For order 4, the
        // multiple R² comes from column 4.
        if (order <= 2) {
            TiVariableFactory.createR().assign( coeffs[index++].copy(), environment );
            TiVariableFactory.createR2().assign( coeffs[index++].copy(), environment );
        } else {
            TiVariableFactory.createMultipleR2().assign( coeffs[index++].copy(), environment );
        }

        // Difference between each data point and the position on the regression model
        final Cell residuals = coeffs[index];
        // The residual column is stored only when its first item is a matrix token. Otherwise it
        // is skipped without error, and the equation is rebuilt either way.
        if (residuals.get(0) instanceof MatrixTokenBase) {
            TiVariableFactory.residualVariable().assign(((MatrixTokenBase) residuals.get(0)).evaluate(environment), environment);
        }

        // Rebuild the regression equation from the stored coefficients.
        buildModel();


    }

    /**
     * Returns the expression given at construction, which buildModel also assigns, or null when
     * none was given.
     */
    public Expression getRule() {
        return rule;
    }
}
