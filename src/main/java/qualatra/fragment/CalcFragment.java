package qualatra.fragment;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;
import qualatra.codec2.ResultType;
import qualatra.keypad6.ComputePresenter;
import qualatra.matrix.MatrixDisplayContract;
import qualatra.matrix.MatrixFactory;
import qualatra.result3.ExpressionResult;

/**
 * Keypad presenter of the modes whose display holds a cell editor (matrix, vector and statistics
 * data). Outside the editor it is the compute presenter. Inside it, "=" evaluates the typed entry
 * into the selected cell and moves to the next one; with no entry being typed the arrows move the
 * selection and AC leaves the editor.
 */
public abstract class CalcFragment extends ComputePresenter<MatrixFactory.MatrixController, MatrixFactory.ControllerCallback>
        implements MatrixDisplayContract {

    /**
     * True when a key should act on the grid rather than on the typed entry: the editor is open and
     * nothing is being typed (the last entry was stored, or the entry is empty).
     */
    protected boolean isGridNavigation() {
        return getView() != null && getView().isInEditor() && (isEvalResultState() || expression.isEmpty());
    }

    /**
     * Opens the editor on the given matrix or vector.
     */
    public void editMatrix(MatrixTokenBase matrix) {
        getView().setInEditor(true);
        getView().setMatrix(matrix);
        clearInputState();
        resetDisplayState();
        updateButtonState();
    }

    @Override
    public boolean onResultHandlers(CalcCommand.ResultHandler... handlers) {
        if (getView() == null || !getView().isInEditor()) {
            return super.onResultHandlers(handlers);
        }
        if (isGridNavigation()) {
            // Nothing typed: "=" only moves on to the next cell.
            getView().onEnter();
            return true;
        }
        Cell input = expression.copy();
        presenter.runEvaluationWithSettings(input, new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                // In the editor the display writes the value into the selected cell.
                view.onResult(result);
                view.onEnter();
                setDisplayState(ResultType.EVAL_RESULT);
                view.setCursorEnable(false);
                updateButtonState();
            }

            @Override
            public void onError(Exception e) {
                presenter.showError(e);
            }
        }, getEvaluationConfig());
        return true;
    }

    @Override
    public boolean onLeft() {
        if (isGridNavigation()) {
            getView().onMoveLeft();
            return true;
        }
        return super.onLeft();
    }

    @Override
    public boolean onRight() {
        if (isGridNavigation()) {
            getView().onMoveRight();
            return true;
        }
        return super.onRight();
    }

    @Override
    public boolean onUp() {
        if (isGridNavigation()) {
            getView().onMoveUp();
            return true;
        }
        return super.onUp();
    }

    @Override
    public boolean onDown() {
        if (isGridNavigation()) {
            getView().onMoveDown();
            return true;
        }
        return super.onDown();
    }

    @Override
    public boolean onAllClear() {
        if (isGridNavigation()) {
            getView().setInEditor(false);
            expression.clear();
            clearInputState();
            resetDisplayState();
            updateButtonState();
            return false;
        }
        return super.onAllClear();
    }

    public boolean onVectorAKey() {
        return insertItem(VectorTokenFactory.newVectorA());
    }

    public boolean onVectorBKey() {
        return insertItem(VectorTokenFactory.newVectorB());
    }

    public boolean onVectorCKey() {
        return insertItem(VectorTokenFactory.newVectorC());
    }

    public boolean onVectorDKey() {
        return insertItem(VectorTokenFactory.newVectorD());
    }
}
