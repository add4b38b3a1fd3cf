/*
 * Edits the two sides of an equation for a numeric solver. Two displays are bound to the variables
 * from createNumSolveLhs and createNumSolveRhs, and one of them is focused at a time. focus
 * records the target and makes it the host's editor if it is not already. Left and right moves go
 * to the cursor while it can still move inside the focused display and switch displays at its
 * edge. A refresh moves from the first display to the second and then notifies the presenter.
 * Resume redraws both displays from their variables and focuses the first.
 */
package qualatra.editor3;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.VariableExpressionView;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import qualatra.display3.ScrollController;
import qualatra.calc.settings.Cell;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.ti.TiVariableFactory;

import java.io.File;
import java.io.InputStream;

public final class VariableEditorControl extends BaseFragment {
    private VariableExpressionView firstDisplay;
    private VariableExpressionView secondDisplay;
    private TextView hintView;
    /**
     * The display that receives input. It is null until onHostResume or a click calls focus.
     */
    private VariableExpressionView focusedDisplay;
    private UnsupportedClassVersionError pendingError;
    private String encodedKeyA = "X19fd1JYRWVtcw==";
    protected String encodedKeyB = "X19fbVdwUnA=";
    public VariableEditorControl(DisplayFragment host) {
        super(host);
    }
    private InputStream getInputStream() {
        return null;
    }
    public Void loadNothing() {
        return null;
    }
    public File getFile() {
        return null;
    }
    public static VariableExpressionView getFirstDisplay(VariableEditorControl variableEditorFragment) {
        return variableEditorFragment.firstDisplay;
    }
    public static void focusDisplay(VariableEditorControl variableEditorFragment, VariableExpressionView firstDisplay) {
        variableEditorFragment.focus(firstDisplay);
    }
    public static VariableExpressionView getSecondDisplay(VariableEditorControl variableEditorFragment) {
        return variableEditorFragment.secondDisplay;
    }
    /**
     * The host's display and buffer change only when b is not already the editor, so refocusing
     * the current display does not clear its buffer.
     */
    private void focus(VariableExpressionView b) {
        focusedDisplay = b;
        if(host.getEditor() != b) {
            host.setDisplayMode(b);
            host.setDisplayBuffer(null);
        }
    }
    @Override
    public boolean isSelectable() {
        return true;
    }
    /**
     * Returns false while the cursor is past index 0, so the cursor moves within the focused
     * display. At index 0, focus moves from the second display to the first; on the first display
     * the move is absorbed.
     */
    @Override
    public boolean moveLeft() {
        if(focusedDisplay != null
                && focusedDisplay.getCursorIndex() > 0)
            return false;
        if(focusedDisplay == secondDisplay) {
            focus(firstDisplay);
        }
        return true;
    }
    /**
     * While the cursor is before the end, for example at index 2 of a 3-token expression, the move
     * goes to the cursor. At the end, focus moves from the first display to the second.
     */
    @Override
    public boolean moveRight() {
        if(focusedDisplay != null && focusedDisplay.getCursorIndex()
                < focusedDisplay.getExpression().size()) {
            return false;
        }
        if(focusedDisplay == firstDisplay) {
            focus(secondDisplay);
        }
        return true;
    }
    /**
     * When not resumed, the value goes to the base handler. Otherwise it replaces the focused
     * display's value and is reported as handled, even when nothing is focused.
     */
    @Override
    public boolean onValueEntered(ExpressionResult value) {
        if(!isResumed()) {
            return super.onValueEntered(value);
        }
        if(focusedDisplay != null) {
            focusedDisplay.setValue(value);
        }
        return true;
    }
    @Override
    public boolean onItemSelected(Cell item) {
        return true;
    }
    /**
     * Needs createView to have run, because both displays are used here.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        this.firstDisplay.invalidateDisplay();
        this.secondDisplay.invalidateDisplay();
    }
    @Override
    public void createView(LayoutInflater inflater, ViewGroup parent) {
        super.createView(inflater, parent);
        // self lets the anonymous listeners pass this control to the static focus helpers.
        final VariableEditorControl self = this;
        firstDisplay = (VariableExpressionView) parent.findViewById(R.id.x_earsvkkqqjhwhzaazsujdoqjjocr);
        firstDisplay.setVariable(TiVariableFactory.createNumSolveLhs());
        // Both displays are given the same scroll controller view.
        firstDisplay.setScrollView((ScrollController) parent.findViewById(R.id.eezworxjvq__nyckmztcjrz_kuhdrk));
        firstDisplay.setCursorEnable(false);
        firstDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusDisplay(self, getFirstDisplay(self));
            }
        });
        secondDisplay = (VariableExpressionView) parent.findViewById(R.id.xujpqhemuiguchoanxmt_flfcktyej);
        secondDisplay.setVariable(TiVariableFactory.createNumSolveRhs());
        secondDisplay.setScrollView((ScrollController) parent.findViewById(R.id.eezworxjvq__nyckmztcjrz_kuhdrk));
        secondDisplay.setCursorEnable(false);
        secondDisplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                focusDisplay(self, getSecondDisplay(self));
            }
        });
        hintView = (TextView) parent.findViewById(R.id.ldbqerdszbdrxoqgdt_jsjuagthpmz);
    }
    @Override
    public void onSettingsChanged(CalculatorSettings settings) {
        super.onSettingsChanged(settings);
        int s = settings.getDisplayFontSize();
        firstDisplay.setTextSize(s);
        secondDisplay.setTextSize(s);
        hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, s);
    }
    /**
     * With no display focused, a refresh does nothing.
     */
    @Override
    public void onRefresh() {
        if(focusedDisplay == firstDisplay) {
            focus(secondDisplay);
        } else if(focusedDisplay == secondDisplay) {
            host.getPresenter().notifyChanged();
        }
    }
    /**
     * Redraws both displays from their variables' stored values, then focuses the first, making it
     * the host's editor if it is not already.
     */
    @Override
    public void onHostResume() {
        super.onHostResume();
        firstDisplay.showExpression(firstDisplay.getVariable().getValue());
        secondDisplay.showExpression(secondDisplay.getVariable().getValue());
        focus(firstDisplay);
    }
}
