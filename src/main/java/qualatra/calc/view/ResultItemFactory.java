package qualatra.calc.view;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.digits.DigitTokens;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard5.ButtonCommandSource;
import qualatra.label.ButtonLabel;
import qualatra.operator2.OperatorFactory;
import qualatra.token.TokenFactory;

import java.io.DataInputStream;
import java.math.RoundingMode;

/**
 * Builds button labels for the same six ids that SettingsButtonPanel maps. Other ids fall back to
 * the superclass.
 */
public class ResultItemFactory extends ButtonCommandSource {
    public Exception error;
    private StringBuilder builder;
    protected String encodedText = "X19fV0ZSc3JMVGJNbkw=";

    public ResultItemFactory(Context context) {
        super(context);
    }

    @Override
    public ButtonLabel createItem(int buttonId) {
        // Every label built here is explicitly not highlighted.
        switch (buttonId) {
            case R.id.ctlivpqodsqiosdudclgsycdlarhtz:
                // Only this label comes from a string resource. The others render an expression
                // built from the current expression builder and options.
                return new ButtonLabel(Integer.valueOf(R.string.keyboard_action_all)).withFlag(false);
            case R.id.pgpdofcwckcsmxzwqcqhdpuxptbjoi:
                return new ButtonLabel(FunctionFactory.buildLimitExpression(getExpressionBuilder(), getOptions())).withFlag(false);
            case R.id.mhspmesrmadmryqlzzpeavjpcdtodb:
                return new ButtonLabel(
                        FunctionFactory.buildBinaryFunctionFlagged(FunctionFactory.logN(), getExpressionBuilder(), getOptions(), false)
                ).withFlag(false);
            case R.id.xnlxrmxjgvqeacurjb__caolbfaseh:
                return new ButtonLabel(getExpressionBuilder().applyOperator(OperatorFactory.factorialOperator())).withFlag(false);
            case R.id.xgwlhnodwfrdsfgtgkyhevuddfrxvf:
                return new ButtonLabel(getExpressionBuilder().applyToken(wrapToken(DigitTokens.digit2().toToken()))).withFlag(false);
            case R.id.drexwykowlxpzjocdvhhgdkystzdmz:
                // buildUnaryFunction receives null as its first argument here.
                return new ButtonLabel(FunctionFactory.buildUnaryFunction(null, getExpressionBuilder())).withFlag(false);
        }
        return super.createItem(buttonId);
    }

    private DataInputStream createDataStream() {
        return null;
    }

    /**
     * Always returns null, so callers must handle a missing value.
     */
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
