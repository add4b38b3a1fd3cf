/*
 * Specialises the matrix editor for a solver system label. It shows the label's title, and when a
 * refresh happens on the bottom-right cell it passes the label and the whole matrix to the
 * presenter as a result. Other refreshes follow the matrix editor's target order.
 */
package qualatra.editor3;

import qualatra.calc.keymap.SolverSystem;
import qualatra.calc.settings.Matrix;
import qualatra.calculator.ui.DisplayFragment;

import java.io.FilterInputStream;
import java.io.FilterReader;
import java.io.LineNumberReader;
import java.io.ObjectOutputStream;
import java.nio.CharBuffer;

public final class ResultEditorControl extends MatrixEditorControl {
    private SolverSystem label;
    public FilterInputStream stream;
    private CharBuffer buffer;
    public UnsupportedClassVersionError unusedError;
    public StrictMath unusedMath;
    public ResultEditorControl(DisplayFragment host) {
        super(host);
    }
    private FilterReader getReader() {
        return null;
    }
    public LineNumberReader getLineReader() {
        return null;
    }
    private ObjectOutputStream getOutputStream() {
        return null;
    }
    /**
     * The label's title replaces the Matrix or Vector title only when the title view, label and
     * context are all present.
     */
    @Override
    public void refreshDisplay() {
        super.refreshDisplay();
        if (titleView != null && label != null && host.getContext() != null) {
            titleView.setText(label.title(host.getContext()));
        }
    }
    public void setLabel(SolverSystem k) {
        this.label = k;
    }
    @Override
    public void onRefresh() {
        // With no variable, a refresh on the last cell does nothing; it neither shows a result nor
        // advances.
        if (isAtLastCell()) {
            if(variable != null) {
                Matrix value = variable.getValue();
                host.getPresenter().showResult(label, value);
            }
        } else {
            super.onRefresh();
        }
    }
}
