/*
 * Statistics screen of the calculator, built on CalcFragment. It keeps the current StatMode, saves
 * it to the Bundle under "stat_mode", and writes it into every EvaluationConfig it hands out.
 * Whether the view is in the editor decides most behavior. In the editor, addItem has set a data
 * matrix sized for the mode and the frequency flag, and all clear, delete and one keypad button
 * act on that matrix. Outside the editor, requests go to StatEvaluator, and an empty list is
 * seeded with the mode name. onStart, onStop and refresh send edit, remove and add requests
 * through the presenter with identical result handlers.
 */
package qualatra.statistics;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.statistics2.StatMode;
import qualatra.attrs.HostActivity;
import qualatra.calc4.CalcCommand;
import qualatra.config2.EvaluationConfig;
import qualatra.codec2.ResultType;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.graph.GraphExpression;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.keymap.Evaluation;
import qualatra.matrix.MatrixFactory;
import qualatra.calc5.CalcMode;
import qualatra.fragment.CalcFragment;
import qualatra.result3.ExpressionResult;
import qualatra.result3.SimpleResult;
import qualatra.statdata.StatSheets;
import qualatra.calc.settings.Cell;
import qualatra.stat.StatEvaluator;
import qualatra.stat.ViewBase;
import qualatra.trial.TrialChecker;
import qualatra.matrix.MatrixFactory;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;

public class StatFragment extends CalcFragment implements Controller {

    /**
     * Starts as SINGLE_VAR and changes through setItem, addItem or restoreState; saveState stores
     * its enum name, which restoreState turns back with valueOf.
     */
    private StatMode statMode = StatMode.SINGLE_VAR;

    @Override
    public boolean onAllClear() {
        // SHIFT AC while editing with an active selection leaves the editor; false lets the keypad
        // reset the key mode. Any other state falls through to the base handling.
        if (getView().isInEditor() && isEvalResultState()) {
            this.clearInputState();
            getView().setInEditor(false);
            return false;
        }
        return super.onAllClear();
    }

    @Override
    public boolean onEngineerMenu(View view) {
        // Differs from onStatMenu only in the boolean passed to StatisticsMenu. Both return
        // false.
        StatisticsMenu dialogFactory = new StatisticsMenu(this, getPresenter(), true);
        dialogFactory.show(this, view);
        return false;
    }

    @Override
    public boolean onDelete() {
        // While editing in eval-result state, delete removes the whole editor row through onPause
        // and reports the key as handled.
        if (getView().isInEditor() && isEvalResultState()) {
            onPause();
            return true;
        }
        return super.onDelete();
    }

    @Override
    public boolean saveGraph() {
        // Both branches return true. If isTrialExpired returns true, the presenter runs
        // onItemClear and the result opens the graph activity with "Regression.xml"; otherwise a
        // HostActivity host opens its upgrade screen, and any other host does nothing.
        if (TrialChecker.isTrialExpired(presenter.getActivity())) {
            getPresenter().onItemClear(new CalcCommand.ResultHandler() {
                @Override
                public void onSuccess(ExpressionResult result) {
                    view.onClear();
                    // Throws ClassCastException inside onSuccess if the presenter delivers a
                    // result that is not a GraphExpression.
                    GraphExpression expr = (GraphExpression) result;
                    presenter.openGraphActivity(expr.getElements(), "Regression.xml");
                }

                @Override
                public void onError(Exception err) {
                    view.onClear();
                    getPresenter().showError(err);
                }
            }, getEvaluationConfig());
        } else {
            AppCompatActivity basicHost = presenter.getActivity();
            if (basicHost instanceof HostActivity) {
                ((HostActivity) basicHost).openUpgrade();
            }
        }
        return true;
    }

    @Override
    public void updateDisplay() {
        // While the data sheet is being edited the base display refresh is skipped, which also
        // makes onShowClick do nothing there.
        if (getView().isInEditor()) {
            return;
        }
        super.updateDisplay();
    }

    @Override
    public ViewBase.StatViewListener getView() {
        // The casts here and in getPresenter assume the base class holds the statistics listener
        // types, and throw ClassCastException otherwise.
        return (ViewBase.StatViewListener) super.getView();
    }

    @Override
    public ViewBase.StatDialogListener getPresenter() {
        return (ViewBase.StatDialogListener) super.getPresenter();
    }

    @Override
    public void onStart() {
        // Input state is cleared before the request is sent. On success the handler leaves the
        // editor, sets EVAL_RESULT, disables the cursor, shows and clears the view, and keeps the
        // result as the last result. On error it clears the view and shows the error; onStop and
        // refresh repeat this handler.
        clearInputState();
        getPresenter().onItemEdit(new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                getView().setInEditor(false);
                setDisplayState(ResultType.EVAL_RESULT);
                view.setCursorEnable(false);
                view.onResult(result);
                view.onClear();
                setLastResult(result);
            }

            @Override
            public void onError(Exception err) {
                view.onClear();
                getPresenter().showError(err);
            }
        }, getEvaluationConfig());
    }

    @Override
    public void saveState(Bundle outState) {
        super.saveState(outState);
        // Stored by name, so restoreState needs the same key and a constant with that name.
        outState.putString("stat_mode", statMode.name());
    }

    @Override
    public void onStop() {
        // Same flow as onStart, but the request is onItemRemove.
        clearInputState();
        getPresenter().onItemRemove(new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                getView().setInEditor(false);
                setDisplayState(ResultType.EVAL_RESULT);
                view.setCursorEnable(false);
                view.onResult(result);
                view.onClear();
                setLastResult(result);
            }

            @Override
            public void onError(Exception err) {
                view.onClear();
                getPresenter().showError(err);
            }
        }, getEvaluationConfig());
    }

    @Override
    public boolean onRefresh() {
        // The base refresh runs first, and its flag is returned whether or not seeding happens.
        boolean handled = super.onRefresh();
        // Seeding happens only outside the editor and only when there are no items. It shows a
        // one-cell result holding the mode name, with no last result kept.
        if (!getView().isInEditor()) {
            if (getExpression().isEmpty()) {
                // seed the empty list with the current statistics mode
                final MatrixFactory.MatrixController statView = getView();
                // A one-token cell; for example, in the default mode it holds the text SINGLE_VAR.
                Cell cell = new Cell(new MathNode[]{new StringToken(statMode.name())});
                statView.onResult(new SimpleResult(cell));
                setLastResult(null);
            }
        }
        return handled;
    }

    @Override
    public CalcCommand.CalculationEvaluator getEvaluationMode() {
        // Editor input uses the base evaluator; everything else is routed to executeRequest.
        if (getView().isInEditor()) {
            return super.getEvaluationMode();
        }
        return (req, args) -> executeRequest(req, args);
    }

    /**
     * Both evaluators are obtained as singletons. The config carries statMode through
     * getEvaluationConfig, and any exception from evaluate reaches the caller.
     */
    private static ExpressionResult executeRequest(Cell cell, EvaluationConfig config) throws Exception {
        StatEvaluator printer = StatEvaluator.getInstance();
        final MathEvaluator program = MathEvaluator.getInstance();
        return printer.evaluate(program, cell, config);
    }

    @Override
    public boolean isButtonHandled(int item) {

        // For this one button, editing in eval-result state returns false without consulting the
        // base class; every other case goes to super.
        if (item == advanced.scientific.calculator.calc991.plus.R.id.oorxdknjmjofmlxemepowmgxtgqhei) {
            if (getView().isInEditor() && isEvalResultState()) {
                return false;
            }
        }
        return super.isButtonHandled(item);
    }

    @Override
    public void onPause() {
        // Clearing input state first leaves no pending input tied to the row that is removed next.
        clearInputState();
        // Deletes the current editor row. onDelete relies on this.
        getView().deleteRow();
    }

    @Override
    public boolean shouldEvaluateNow() {
        // Input is evaluated at once only outside the editor.
        return !getView().isInEditor();
    }

    @Override
    public void reset() {
        // Clears input state and redraws the selection without leaving the editor.
        clearInputState();
        getView().refreshSelection();
    }

    @Override
    public StatMode currentItem() {
        return this.statMode;
    }

    @Override
    public boolean onStatMenu(View view) {
        // Same as onEngineerMenu except that StatisticsMenu gets false.
        StatisticsMenu dialogFactory = new StatisticsMenu(this, getPresenter(), false);
        dialogFactory.show(this, view);
        return false;
    }

    @Override
    public void refresh() {
        clearInputState();
        // Same flow as onStart, but the request is onItemAdd.
        getPresenter().onItemAdd(new CalcCommand.ResultHandler() {
            @Override
            public void onSuccess(ExpressionResult result) {
                getView().setInEditor(false);
                setDisplayState(ResultType.EVAL_RESULT);
                view.setCursorEnable(false);
                view.onResult(result);
                view.onClear();
                setLastResult(result);
            }

            @Override
            public void onError(Exception err) {
                view.onClear();
                getPresenter().showError(err);
            }
        }, getEvaluationConfig());
    }

    @Override
    public void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onPreferenceChanged(sharedPreferences, key);
        // The null check comes before endsWith. Only a key ending with the frequency preference's
        // key, while editing, rebuilds the sheet through addItem with the unchanged mode.
        if (key != null && getView().isInEditor()) {
            if (key.endsWith(presenter.getStringRes(advanced.scientific.calculator.calc991.plus.R.string.key_pref_stat_frequency))) {
                addItem(statMode);
            }
        }
    }

    @Override
    public EvaluationConfig getEvaluationConfig() {
        // The mode is set on each call, so every config reflects the mode current at that moment.
        EvaluationConfig params = super.getEvaluationConfig();
        params.setStatisticsType(statMode);
        return params;
    }

    @Override
    public Evaluation getEvaluation() {
        return CalcMode.STAT;
    }

    @Override
    public void setItem(StatMode item) {
        // Only stores the mode; unlike addItem it leaves the view and the editor state unchanged.
        this.statMode = item;
    }

    @Override
    public void addItem(StatMode item) {
        // Stores the mode, enters the editor and shows the mode's data sheet (the one StatEvaluator reads) sized for the mode
        // and the frequency flag.
        setItem(item);
        final ViewBase.StatViewListener editorView = getView();
        editorView.setInEditor(true);
        // Target column count is 1 for a single-variable mode, 2 for others, plus 1 when the
        // frequency flag is set.
        boolean singleVar = currentItem().isSingleVariable();
        boolean frequencyFlag = getPresenter().getDocumentHolder().isStatFrequency();
        int position;
        // the frequency column adds one column to the data matrix
        if (singleVar) {
            // Rows are kept and only columns change. For example, a sheet of dimensions [5, 2]
            // with frequency off is resized to 5 rows and 1 column, while [5, 2] with frequency on
            // is left as is.
            MatrixTokenBase output = StatSheets.twoColumnSheet();
            int[] dim = output.getDimensions();
            position = dim[1];
            if (frequencyFlag) {
                if (position == 2) {
                } else {
                    output.getValue().resize(dim[0], 2);
                }
            } else {
                if (position == 1) {
                } else {
                    output.getValue().resize(dim[0], 1);
                }
            }
            editorView.setMatrix(output);
        } else {
            // For example, [4, 2] with frequency on becomes 4 rows by 3 columns, and [4, 2] with
            // frequency off is left unchanged.
            MatrixTokenBase output = StatSheets.threeColumnSheet();
            int[] dim = output.getDimensions();
            position = dim[1];
            if (frequencyFlag) {
                if (position == 3) {
                } else {
                    output.getValue().resize(dim[0], 3);
                }
            } else {
                if (position == 2) {
                } else {
                    output.getValue().resize(dim[0], 2);
                }
            }
            editorView.setMatrix(output);
        }
        // Leaves the same cursor and display state that the result handlers set.
        editorView.setCursorEnable(false);
        setDisplayState(ResultType.EVAL_RESULT);
    }
    /**
     * Calls updateDisplay, which does nothing while editing, and always returns false.
     */
    public boolean  onShowClick(View view) {
        updateDisplay();
        return false;
    }

    @Override public void restoreState(Bundle savedState) {
        super.restoreState(savedState);
        // Without a saved mode, for example on a first start, the current mode is kept. valueOf
        // throws IllegalArgumentException for a name that matches no StatMode.
        if (!savedState.containsKey("stat_mode")) return;
        final String val = savedState.getString("stat_mode");
            statMode = StatMode.valueOf(val);
    }
}
