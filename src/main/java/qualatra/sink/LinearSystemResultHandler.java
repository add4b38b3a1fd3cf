/*
 * Shows the solution of a three-variable system step by step: a single message when there is no
 * solution or infinitely many, otherwise x, y and z in turn, followed by normal evaluation.
 * showResult also stores the three roots into the variables returned by Symbols, but only when all
 * three exist.
 */
package qualatra.sink;

import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.launcher.BaseView;
import qualatra.root.ThreeVariableRoot;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Symbols;

public class LinearSystemResultHandler extends BaseSolveResultHandler<ThreeVariableRoot> {
    private String storedText = "X19fR2FMSFI=";

    @Override
    public void showStep(int i) {
        if (this.result == null) {
            // A null result throws a RuntimeException. A clearResult followed by a forward click
            // that reaches showStep will therefore throw.
            throw new RuntimeException("Result can't null");
        } else if (this.result.getNoSolution()) {
            if (i == 0) {
                this.presenter.getView().setCursorEnable(false);
                this.presenter.getView().setExpression(new Cell());
                BaseView.InputCallbacks view = this.presenter.getView();
                Cell cell = new Cell(new MathNode[]{new StringToken("No Solution")});
                view.setExpression(cell);
                // No value is current, so a handleResult press only toggles symbolic output. Every
                // step after 0 returns to evaluation.
                setCurrentExpression(null);
            } else {
                showEvaluation();
            }
        } else if (this.result.getInfiniteSol()) {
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
            this.presenter.getView().setCursorEnable(false);
            this.presenter.getView().setExpression(new Cell(new MathNode[]{new StringToken("z=")}));
            this.presenter.getView().onResult(this.result.getZRoot());
            setCurrentExpression(this.result.getZRoot());
        } else if (i == 3) {
            showEvaluation();
        }
    }

    public Comparable comparableValue() {
        return null;
    }

    @Override
    public void showResult(ThreeVariableRoot threeVariableRoot) {
        super.showResult(threeVariableRoot);
        // The variables are set only when all three roots are non-null. If any root is missing
        // none is written, so the variables keep their earlier values; a no-solution result with
        // null roots, for example, leaves them as they were.
        if (!(threeVariableRoot.getXRoot() == null || threeVariableRoot.getYRoot() == null || threeVariableRoot.getZRoot() == null)) {
            Symbols.blankVariableG().setValue(threeVariableRoot.getXRoot().toItems());
            Symbols.blankVariableK().setValue(threeVariableRoot.getYRoot().toItems());
            Symbols.blankVariableN().setValue(threeVariableRoot.getZRoot().toItems());
        }
    }
}
