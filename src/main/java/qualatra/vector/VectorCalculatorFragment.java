/*
 * Specializes the calculator screen for vectors. It reports vector evaluation mode, turns radicals
 * on and legacy powers off, opens the vector menu in two variants, and after RCL lets the A–D keys
 * open a vector in the editor. While the editor is open it holds back evaluation and answer
 * insertion. Outside the editor, an empty expression shows the placeholder text Vector, and a
 * matrix answer is inserted as the Ans vector token.
 */
package qualatra.vector;

import android.view.View;

import qualatra.calc.value.base.StringToken;
import qualatra.calc.keymap.Evaluation;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc5.CalcMode;
import qualatra.config2.EvaluationConfig;
import qualatra.fragment.CalcFragment;
import qualatra.matrix.MatrixFactory;
import qualatra.result3.MatrixResult;
import qualatra.result3.SimpleResult;

import java.io.CharArrayWriter;
import java.io.OutputStreamWriter;

public class VectorCalculatorFragment extends CalcFragment {
    protected String encodedName = "X19fdkV4eUtKTnhMQW8=";
    private StackOverflowError cachedError;

    private OutputStreamWriter emptyOutputWriter() {
        return null;
    }

    private CharArrayWriter emptyCharWriter() {
        return null;
    }

    public Exception emptyException() {
        return null;
    }

    public VectorCalculatorFragment() {
        super();
    }

    @Override
    public boolean onRefresh() {
        // The base refresh runs first and its result is returned unchanged; the placeholder only
        // replaces the displayed result afterwards.
        boolean handled = super.onRefresh();
        if (!getView().isInEditor()) {
            if (getExpression().isEmpty()) {
                MatrixFactory.MatrixController cc = getView();
                cc.setResult(new SimpleResult(new Cell(new StringToken("Vector"))));
                // With lastResult null, insertAnswer skips the Ans-vector branch and falls through
                // to the base handling.
                setLastResult(null);
            }
        }
        return handled;
    }

    @Override
    public boolean shouldEvaluateNow() {
        // Returns false while the editor is open, so no evaluation is triggered during editing.
        return !getView().isInEditor();
    }

    @Override
    public boolean onEngineerMenu(View view) {
        CalcFragment cpx = this;
        // Passing true builds the engineer variant of the menu, because the flag goes to BaseMenu
        // as useEvaluation; the vector key below passes false.
        VectorMenuProvider menuProvider = new VectorMenuProvider(presenter, true);
        menuProvider.show(cpx, view);
        return false;
    }

    @Override
    public boolean onVectorMenu(View view) {
        CalcFragment cpx = this;
        VectorMenuProvider menuProvider = new VectorMenuProvider(presenter, false);
        menuProvider.show(cpx, view);
        return false;
    }

    public boolean onRefreshClick(View view) {
        updateDisplay();
        return false;
    }

    @Override
    public boolean onVectorAKey() {
        // After RCL with the editor open, the key opens that vector in the editor instead
        // of running the default key handling. The same rule applies to keys B, C and D.
        if (recall.get() && getView().isInEditor()) {
            editMatrix(VectorTokenFactory.newVectorA());
            // Returning here skips the inherited key handling entirely.
            return false;
        }
        return super.onVectorAKey();
    }

    @Override
    public boolean onVectorBKey() {
        if (recall.get()  && getView().isInEditor()) {
            editMatrix(VectorTokenFactory.newVectorB());
            return false;
        }
        return super.onVectorBKey();
    }

    @Override
    public boolean onVectorCKey() {
        if (recall.get()  && getView().isInEditor()) {
            editMatrix(VectorTokenFactory.newVectorC());
            return false;
        }
        return super.onVectorCKey();
    }

    @Override
    public boolean onVectorDKey() {
        if (recall.get()  && getView().isInEditor()) {
            editMatrix(VectorTokenFactory.newVectorD());
            return false;
        }
        return super.onVectorDKey();
    }

    @Override
    public void insertAnswer() {
        // In the editor, Ans does nothing: neither the vector insertion nor the base insertion
        // runs.
        if (getView().isInEditor()) {
            return;
        }
        if (lastResult instanceof MatrixResult) {
            // A matrix result replaces the whole expression instead of inserting at the cursor.
            // The cursor then sits at index 1, just past the single Ans token.
            expression.clear();
            expression.add(VectorTokenFactory.newAnswerVector());
            view.setCursorIndex(1);
        }
        else {
            super.insertAnswer();
        }
    }

    @Override
    public Evaluation getEvaluation() {
        return CalcMode.VECTOR;
    }

    @Override
    public EvaluationConfig getEvaluationConfig() {
        // Starts from the inherited config and changes only two flags, so every other setting
        // stays as the base class set it.
        EvaluationConfig config = super.getEvaluationConfig();
        config.setAllowRadicals(true);
        config.setUseLegacyPowers(false);
        return config;
    }
}
