/*
 * Walks through a QuadraticResult one value per step: the roots x1 and x2, then the x and y of the
 * turning point, and finally normal evaluation. showResult also copies x1 and x2 into the
 * variables returned by Symbols.blankVariableG() and Symbols.blankVariableK().
 */
package qualatra.sink;

import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.launcher.BaseView;
import qualatra.root.QuadraticResult;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Symbols;

import java.io.CharArrayReader;

public class ExtremumResultHandler extends BaseSolveResultHandler<QuadraticResult> {
    public CharArrayReader charReader;
    protected UnsatisfiedLinkError maxError;
    private Number numberValue;
    protected InterruptedException interruptedError;

    private OutOfMemoryError memoryError() {
        return null;
    }

    @Override
    public void showStep(int i) {
        // With no result, only the display is refreshed and no label or value is set. Steps 0 to 3
        // each set a label, show one value and make it current. Step 4 calls showEvaluation, and
        // any higher step does nothing.
        if (this.result == null) {
            this.presenter.updateDisplay();
        } else if (i == 0) {
            this.presenter.getView().setCursorEnable(false);
            BaseView.InputCallbacks view = this.presenter.getView();
            Cell cell = new Cell(new MathNode[]{new StringToken("x1=")});
            view.setExpression(cell);
            this.presenter.getView().onResult(this.result.getX1());
            setCurrentExpression(this.result.getX1());
        } else if (i == 1) {
            this.presenter.getView().setCursorEnable(false);
            BaseView.InputCallbacks view2 = this.presenter.getView();
            Cell cell2 = new Cell(new MathNode[]{new StringToken("x2=")});
            view2.setExpression(cell2);
            this.presenter.getView().onResult(this.result.getX2());
            setCurrentExpression(this.result.getX2());
        } else if (i == 2) {
            // getLessThanZero picks the label: true gives a maximum and false a minimum. The same
            // flag is read again at step 3, so both labels agree.
            if (this.result.getLessThanZero()) {
                BaseView.InputCallbacks view3 = this.presenter.getView();
                Cell cell3 = new Cell(new MathNode[]{new StringToken("x-VALUE MAXIMUM=")});
                view3.setExpression(cell3);
            } else {
                BaseView.InputCallbacks view4 = this.presenter.getView();
                Cell cell4 = new Cell(new MathNode[]{new StringToken("x-VALUE MINIMUM=")});
                view4.setExpression(cell4);
            }
            this.presenter.getView().onResult(this.result.getXMinMax());
            setCurrentExpression(this.result.getXMinMax());
        } else if (i == 3) {
            if (this.result.getLessThanZero()) {
                Cell cell5 = new Cell(new MathNode[]{new StringToken("y-VALUE MAXIMUM=")});
                this.presenter.getView().setExpression(cell5);
            } else {
                Cell cell6 = new Cell(new MathNode[]{new StringToken("y-VALUE MINIMUM=")});
                this.presenter.getView().setExpression(cell6);
            }
            this.presenter.getView().onResult(this.result.getYMinMax());
            setCurrentExpression(this.result.getYMinMax());
        } else if (i == 4) {
            showEvaluation();
        }
    }

    public ExceptionInInitializerError initializerError() {
        return null;
    }

    @Override
    public void showResult(QuadraticResult quadraticResult) {
        // super.showResult runs first, so step 0 is already drawn before the variables are set.
        // There is no null check here, unlike the two- and three-variable handlers, so x1 and x2
        // must both be non-null.
        super.showResult(quadraticResult);
        Symbols.blankVariableG().setValue(quadraticResult.getX1().toItems());
        Symbols.blankVariableK().setValue(quadraticResult.getX2().toItems());
    }
}
