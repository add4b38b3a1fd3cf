/*
 * Shows the solution of a four-variable system step by step: a single localised message when there
 * is no solution or infinitely many, otherwise x, y, z and t in turn, followed by normal
 * evaluation. The x label comes from ResourceStrings.xEquals and the messages from string
 * resources. The other labels are fixed text.
 */
package qualatra.sink;

import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.constants2.ResourceStrings;
import qualatra.launcher.BaseView;
import qualatra.root.FourVariableRoot;
import qualatra.calc.settings.Cell;

import java.io.FileReader;
import java.io.InvalidObjectException;
import java.io.UnsupportedEncodingException;
import java.nio.Buffer;
import java.nio.MappedByteBuffer;

public class MultiVariableResultHandler extends BaseSolveResultHandler<FourVariableRoot> {
    protected MappedByteBuffer buffer;
    private String storedText = "X19feFJFU0Y=";
    private InvalidObjectException invalidState;

    private Buffer peekBuffer() {
        return null;
    }

    private FileReader openReader() {
        return null;
    }

    private UnsupportedEncodingException encodingError() {
        return null;
    }

    private IllegalMonitorStateException stateError() {
        return null;
    }

    @Override
    public void showStep(int i) {
        if (this.result != null) {
            // No solution is checked before infinitely many, so when both flags hold the
            // no-solution message is shown.
            if (this.result.getNoSolution()) {
                if (i == 0) {
                    this.presenter.getView().setCursorEnable(false);
                    // The expression is cleared and then replaced by the message. With no current
                    // value, a handleResult press only toggles symbolic output, and any later step
                    // returns to evaluation.
                    this.presenter.getView().setExpression(new Cell());
                    BaseView.InputCallbacks view = this.presenter.getView();
                    Cell cell = new Cell(new MathNode[]{new StringToken(this.presenter.getPresenter().getStringRes(advanced.scientific.calculator.calc991.plus.R.string.no_solution))});
                    view.setExpression(cell);
                    setCurrentExpression(null);
                } else {
                    showEvaluation();
                }
            } else if (this.result.getInfiniteSol()) {
                if (i == 0) {
                    this.presenter.getView().setCursorEnable(false);
                    this.presenter.getView().setExpression(new Cell());
                    BaseView.InputCallbacks view2 = this.presenter.getView();
                    Cell cell2 = new Cell(new MathNode[]{new StringToken(this.presenter.getPresenter().getStringRes(advanced.scientific.calculator.calc991.plus.R.string.infinite_solution))});
                    view2.setExpression(cell2);
                    setCurrentExpression(null);
                } else {
                    showEvaluation();
                }
            } else if (i == 0) {
                this.presenter.getView().setCursorEnable(false);
                this.presenter.getView().setExpression(new Cell(new MathNode[]{new StringToken(ResourceStrings.xEquals)}));
                this.presenter.getView().onResult(this.result.getXRoot());
                setCurrentExpression(this.result.getXRoot());
            } else if (i == 1) {
                this.presenter.getView().setCursorEnable(false);
                this.presenter.getView().setExpression(new Cell(new MathNode[]{new StringToken("y=")}));
                this.presenter.getView().onResult(this.result.getYRoot());
                setCurrentExpression(this.result.getYRoot());
            } else if (i == 2) {
                this.presenter.getView().setCursorEnable(false);
                this.presenter.getView().setExpression(new Cell(new MathNode[]{new StringToken("z=")}));
                this.presenter.getView().onResult(this.result.getZRoot());
                setCurrentExpression(this.result.getZRoot());
            } else if (i == 3) {
                this.presenter.getView().setCursorEnable(false);
                this.presenter.getView().setExpression(new Cell(new MathNode[]{new StringToken("t=")}));
                this.presenter.getView().onResult(this.result.getTRoot());
                setCurrentExpression(this.result.getTRoot());
            } else if (i == 4) {
                showEvaluation();
            }
        } else {
            // Reached when showStep runs with no result, for example after clearResult followed by
            // a forward click.
            throw new RuntimeException("Result can't null");
        }
    }
}
