/*
 * Shows the solution of a two-variable system step by step: a single message when there is no
 * solution or infinitely many, otherwise x and y in turn, followed by normal evaluation.
 * showResult also copies both roots into the variables returned by Symbols.blankVariableG() and
 * Symbols.blankVariableK().
 */
package qualatra.sink;

import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.launcher.BaseView;
import qualatra.root.TwoVariableRoot;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Symbols;

public class TwoVariableResultHandler extends BaseSolveResultHandler<TwoVariableRoot> {
    private NumberFormatException formatError() {
        return null;
    }

    @Override
    public void showStep(int i) {
        // A null result throws a RuntimeException instead of refreshing the display.
        if (this.result == null) {
            throw new RuntimeException("Result can't null");
        } else if (this.result.isNoSolution()) {
            if (i == 0) {
                this.presenter.getView().setCursorEnable(false);
                this.presenter.getView().setExpression(new Cell());
                BaseView.InputCallbacks view = this.presenter.getView();
                Cell cell = new Cell(new MathNode[]{new StringToken("No Solution")});
                view.setExpression(cell);
                // With nothing current, a handleResult press only toggles symbolic output, and any
                // later step returns to evaluation.
                setCurrentExpression(null);
            } else {
                showEvaluation();
            }
        } else if (this.result.isInfiniteSol()) {
            if (i == 0) {
                this.presenter.getView().setCursorEnable(false);
                this.presenter.getView().setExpression(new Cell());
                BaseView.InputCallbacks view2 = this.presenter.getView();
                Cell cell2 = new Cell(new MathNode[]{new StringToken("Infinite Solution")});
                view2.setExpression(cell2);
                setCurrentExpression(null);
            } else {
                showEvaluation();
            }
        } else if (i == 0) {
            this.presenter.getView().setCursorEnable(false);
            this.presenter.getView().setExpression(new Cell(new MathNode[]{new StringToken("x=")}));
            this.presenter.getView().onResult(this.result.getXRoot());
            setCurrentExpression(this.result.getXRoot());
        } else if (i == 1) {
            this.presenter.getView().setCursorEnable(false);
            this.presenter.getView().setExpression(new Cell(new MathNode[]{new StringToken("y=")}));
            this.presenter.getView().onResult(this.result.getYRoot());
            setCurrentExpression(this.result.getYRoot());
        } else if (i == 2) {
            showEvaluation();
        }
    }

    public String textValue() {
        return null;
    }

    public IllegalArgumentException argumentError() {
        return null;
    }

    @Override
    public void showResult(TwoVariableRoot twoVariableRoot) {
        super.showResult(twoVariableRoot);
        // Both roots must be non-null before either is stored, so with one missing neither
        // variable is written. For example, a no-solution result with null roots keeps the
        // variables' earlier values.
        if (!(twoVariableRoot.getXRoot() == null || twoVariableRoot.getYRoot() == null)) {
            Symbols.blankVariableG().setValue(twoVariableRoot.getXRoot().toItems());
            Symbols.blankVariableK().setValue(twoVariableRoot.getYRoot().toItems());
        }
    }
}
