/*
 * Supplies display labels for six keyboard buttons, each a formula fragment or a string resource
 * returned with withFlag(false); any other id gets its label from ButtonCommandSource. The x²
 * label is built by squareTemplate from a hollow placeholder, a power operator and a 2 between
 * superscript tokens. The same six ids get their actions from SettingsButtonPanel, so each label
 * matches a handler there, such as this square label with onSquare.
 */
package qualatra.calc.view;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.BlockTokens;
import qualatra.calc.value.base.MathNode;
import qualatra.expression2.ExpressionBuilder;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard5.ButtonCommandSource;
import qualatra.label.ButtonLabel;
import qualatra.operator2.OperatorFactory;
import qualatra.token.TokenFactory;

import java.io.DataInputStream;
import java.math.RoundingMode;

public class ResultItemFactory extends ButtonCommandSource {
    public Exception error;
    private StringBuilder builder;
    protected String encodedText = "X19fV0ZSc3JMVGJNbkw=";

    public ResultItemFactory(Context context) {
        super(context);
    }

    @Override
    public ButtonLabel getLabel(int buttonId) {
        // Every call builds a new label object; nothing is cached between calls.
        switch (buttonId) {
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                // The only case here that shows a string resource rather than a formula.
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_all)).withFlag(false);
            case R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi:
                // Only the third of four arguments is filled, with a cell holding a blank variable
                // x; the rest are null, so those parts show no content.
                return new ButtonLabel(ExpressionBuilder.buildTernaryFunction(null, null, Cell.fromValue(Symbols.blankVariableX()), null)).withFlag(false);
            case R.id.mhspmesrmadmryqlzzpeavjpcdtodb:
                // A two-argument function built on FunctionFactory.logN(), with both argument
                // slots left null.
                return new ButtonLabel(
                        ExpressionBuilder.buildBinaryFunction(FunctionFactory.logN(), null, null)
                ).withFlag(false);
            case R.id.xnlxrmxjgvqeacurjb__caolbfaseh:
                // A hollow block then a factorial operator, so the label reads as a placeholder
                // followed by the factorial sign.
                return new ButtonLabel(new Cell(new MathNode[]{BlockTokens.hollowBlock(), OperatorFactory.factorialOperator()})).withFlag(false);
            case R.id.xgwlhnodwfrdsfgtgkyhevuddfrxvf:
                return new ButtonLabel(squareTemplate()).withFlag(false);
            case R.id.drexwykowlxpzjocdvhhgdkystzdmz:
                return new ButtonLabel(ExpressionBuilder.buildUnaryFunction(null, null)).withFlag(false);
        }
        // Ids outside these six, including unknown ones, get whatever the superclass returns.
        return super.getLabel(buttonId);
    }

    /**
     * A placeholder squared, as the x² key inserts it.
     */
    private static Cell squareTemplate() {
        // A new power node each call, so no two cells share the same node objects.
        MathNode power = OperatorFactory.powerOperator();
        MathNode open = qualatra.brackets.TokenFactory.newSuperscriptOpen();
        MathNode close = qualatra.brackets.TokenFactory.newSuperscriptClose();
        // The open token is linked to its close token and the power node before the cell is built,
        // so all three are tied when they go into the array.
        open.link(close, power);
        // The five nodes go in reading order: placeholder, power, superscript open, digit 2,
        // superscript close.
        return new Cell(new MathNode[]{BlockTokens.hollowBlock(), power, open, TokenFactory.digit2(), close});
    }

    private DataInputStream createDataStream() {
        return null;
    }

    public Double getDoubleValue() {
        return null;
    }


    private Comparable createComparable() {
        return null;
    }


    private RoundingMode createRoundingMode() {
        return null;
    }


}
