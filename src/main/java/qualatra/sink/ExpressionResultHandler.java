/*
 * Shows a single expression result in two steps. Step 0 labels the screen and displays the result,
 * and any later step hands back to normal evaluation through showEvaluation.
 */
package qualatra.sink;

import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.launcher.BaseView;
import qualatra.result3.ExpressionResult;
import qualatra.calc.settings.Cell;

import java.io.StreamTokenizer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;

public class ExpressionResultHandler extends BaseSolveResultHandler<ExpressionResult> {
    public CharBuffer charBuffer;
    private String storedText = "X19fSU5GZm12VFBPdE8=";
    protected String expressionText;
    private IllegalStateException stateError;
    public StreamTokenizer tokenizer;

    private ByteBuffer peekByteBuffer() {
        return null;
    }

    @Override
    public void showStep(int step) {
        // The step 0 label is a string resource formatted with a second resource as its argument
        // and wrapped in "Result (" and ")". Making the result current lets handleResult switch
        // its form. For example, one forward click gives step 1, which calls showEvaluation.
        if (step == 0) {
            this.presenter.getView().setCursorEnable(false);
            BaseView.InputCallbacks view = this.presenter.getView();
            String str = "Result (" + this.presenter.getPresenter().getStringRes(advanced.scientific.calculator.calc991.plus.R.string.press_s_d_to_see_exactly_value, this.presenter.getPresenter().getStringRes(advanced.scientific.calculator.calc991.plus.R.string.keyboard_convert_decimal_fraction)) + ")";
            Cell cell = new Cell(new MathNode[]{new StringToken(str)});
            view.setExpression(cell);
            this.presenter.getView().onResult(this.result);
            setCurrentExpression(this.result);
        } else {
            showEvaluation();
        }
    }

    public CharBuffer readCharBuffer() {
        return null;
    }
}
