/*
 * Shows each root of a PolynomialRootsResult in its own step, labelled by position, then returns
 * to evaluation once the index passes the last root.
 */
package qualatra.sink;

import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.result3.ExpressionResult;
import qualatra.root.PolynomialRootsResult;
import qualatra.calc.settings.Cell;

public class MultiSolutionResultHandler extends BaseSolveResultHandler<PolynomialRootsResult> {
    private Math mathHelper;

    @Override
    public void showStep(int i) {
        if (this.result != null) {
            // Index i shows root i labelled with i + 1, so i = 0 shows "x1=". Any i at or beyond
            // the root count calls showEvaluation, and a null result throws.
            if (i < this.result.getRoots().size()) {
                ExpressionResult expr = (ExpressionResult) this.result.getRoots().get(i);
                this.presenter.getView().setCursorEnable(false);
                this.presenter.getView().setExpression(new Cell(new MathNode[]{new StringToken("x" + (i + 1) + "=")}));
                this.presenter.getView().onResult(expr);
                setCurrentExpression(expr);
                this.presenter.setLastResult(expr);
                return;
            }
            showEvaluation();
        } else {
            throw new RuntimeException("Result can't null");
        }
    }

    public Iterable solutionList() {
        return null;
    }
}
