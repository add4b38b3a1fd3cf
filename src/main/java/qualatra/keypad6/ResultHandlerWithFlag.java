package qualatra.keypad6;

import qualatra.calc4.CalcCommand;
import qualatra.codec2.ResultType;
import qualatra.result3.ExpressionResult;

/**
 * Shows the result of a transformation (simplify, expand, factor) the compute presenter ran on
 * its input. With resultState set, the display then counts as showing a result, as after "=".
 */
class ResultHandlerWithFlag implements CalcCommand.ResultHandler {
    private final ComputePresenter<?, ?> owner;
    private final boolean resultState;

    ResultHandlerWithFlag(ComputePresenter<?, ?> owner, boolean resultState) {
        this.owner = owner;
        this.resultState = resultState;
    }

    @Override
    public void onSuccess(ExpressionResult result) {
        owner.getView().onClear();
        if (owner.showResult(result) && resultState) {
            owner.getView().setCursorEnable(false);
            owner.setDisplayState(ResultType.EVAL_RESULT);
            owner.updateButtonState();
        }
    }

    @Override
    public void onError(Exception e) {
        owner.getView().onClear();
        owner.getPresenter().showError(e);
    }
}
