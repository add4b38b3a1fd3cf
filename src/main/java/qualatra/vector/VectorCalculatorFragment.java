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

/**
 * Calculator screen for vector mode. The controller's editor flag decides whether keys and input
 * go to the vector editor or to the expression.
 */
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
    public void onReady() {
        super.onReady();
        // Shows the placeholder result "Vector" only outside the editor and only when the input is
        // empty.
        if (!getController().isInEditor()) {
            if (getInputText().isEmpty()) {
                MatrixFactory.MatrixController cc = (MatrixFactory.MatrixController) getController();
                cc.setResult(new SimpleResult(new Cell(new StringToken("Vector"))));
                updateDisplay(null);
            }
        }
    }

    @Override
    public boolean canEdit() {
        // Expression editing is disabled while the vector editor is open.
        return !getController().isInEditor();
    }

    @Override
    public boolean onMenuClick(View view) {
        CalcFragment cpx = this;
        // A plain menu click builds the menu with evaluation on, while the alt click at
        // onMenuAltClick passes false.
        VectorMenuProvider menuProvider = new VectorMenuProvider(viewCallbacks, true);
        menuProvider.showMenu(cpx, view);
        return false;
    }

    @Override
    public boolean onMenuAltClick(View view) {
        CalcFragment cpx = this;
        VectorMenuProvider menuProvider = new VectorMenuProvider(viewCallbacks, false);
        menuProvider.showMenu(cpx, view);
        return false;
    }

    @Override
    public boolean onRefreshClick(View view) {
        refreshDisplay();
        return false;
    }

    @Override
    public boolean onVectorAKey() {
        // With statVectorFlag set and the editor open, the key chooses the statistics type instead
        // of running the default key handling. The same rule applies to keys B, C and D.
        if (statVectorFlag.get() && getController().isInEditor()) {
            setStatisticsType(VectorTokenFactory.newVectorA());
            return false;
        }
        return super.onVectorAKey();
    }

    @Override
    public boolean onVectorBKey() {
        if (statVectorFlag.get()  && getController().isInEditor()) {
            setStatisticsType(VectorTokenFactory.newVectorB());
            return false;
        }
        return super.onVectorBKey();
    }

    @Override
    public boolean onVectorCKey() {
        if (statVectorFlag.get()  && getController().isInEditor()) {
            setStatisticsType(VectorTokenFactory.newVectorC());
            return false;
        }
        return super.onVectorCKey();
    }

    @Override
    public boolean onVectorDKey() {
        if (statVectorFlag.get()  && getController().isInEditor()) {
            setStatisticsType(VectorTokenFactory.newVectorD());
            return false;
        }
        return super.onVectorDKey();
    }

    @Override
    public void resetInput() {
        // Input is left untouched while the editor is open.
        if (getController().isInEditor()) {
            return;
        }
        // After a matrix result, the input becomes the single answer-vector token, with the cursor
        // at 1, just after it.
        if (currentResult instanceof MatrixResult) {
            tokens.clear();
            tokens.add(VectorTokenFactory.newAnswerVector());
            editor.setCursorIndex(1);
        }
        else {
            super.resetInput();
        }
    }

    @Override
    public Evaluation getEvaluationType() {
        return CalcMode.VECTOR;
    }

    @Override
    public EvaluationConfig getEvaluationConfig() {
        // Vector mode keeps the base settings, enables radicals and turns legacy powers off.
        EvaluationConfig config = super.getEvaluationConfig();
        config.setAllowRadicals(true);
        config.setUseLegacyPowers(false);
        return config;
    }
}
