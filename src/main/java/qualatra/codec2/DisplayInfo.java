/*
 * Serializable holder for a display's editing state: expression, cursor index and enable flag,
 * result mode, button style, last result, and keyboard, gesture and zoom flags. Its accessors
 * store and return fields with no checks. toString reports only the expression, cursor index,
 * cursor flag and last result.
 */
package qualatra.codec2;

import qualatra.button.ButtonMode;
import qualatra.calc.settings.Cell;
import qualatra.result3.ExpressionResult;

import java.io.Serializable;
import java.nio.InvalidMarkException;

public class DisplayInfo implements Serializable {
    private ButtonMode style;
    private int cursorIndex;
    private ResultType mode;
    private Cell expression;
    private boolean cursorEnable;
    private boolean keyboardVisible;
    private boolean gestureEnabled;
    private boolean zoomEnabled;
    private ExpressionResult lastResult;

    protected Runnable onRefresh;

    public void setKeyboardVisible(boolean isKeyboardVisible) {
        keyboardVisible = isKeyboardVisible;
    }

    public void setGestureEnabled(boolean isGestureEnabled) {
        gestureEnabled = isGestureEnabled;
    }

    public void setZoomEnabled(boolean isZoomEnabled) {
        zoomEnabled = isZoomEnabled;
    }

    /**
     * Returns null for every instance, so callers must handle a missing label.
     */
    public String getLabel() {
        return null;
    }

    /**
     * These three error getters also return null for every instance, so none of them reports an
     * error.
     */
    public InvalidMarkException getMarkError() {
        return null;
    }

    public IndexOutOfBoundsException getIndexError() {
        return null;
    }

    public AbstractMethodError getMethodError() {
        return null;
    }

    public ButtonMode getStyle() {
        return style;
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public ResultType getMode() {
        return mode;
    }

    public Cell getExpression() {
        return expression;
    }

    public ExpressionResult getLastResult() {
        return lastResult;
    }

    public boolean isKeyboardVisible() {
        return keyboardVisible;
    }

    public boolean isCursorEnable() {
        return cursorEnable;
    }

    public boolean isGestureEnabled() {
        return gestureEnabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setStyle(ButtonMode buttonMode) {
        style = buttonMode;
    }

    public void setCursorEnable(boolean enable) {
        cursorEnable = enable;
    }

    /**
     * The index is stored as given, with no check against the expression's length or for negative
     * values.
     */
    public void setCursorIndex(int index) {
        cursorIndex = index;
    }

    @Override
    public String toString() {
        return "DisplayInfo{" +
                "expression=" + expression +
                ", cursorIndex=" + cursorIndex +
                ", cursorEnable=" + cursorEnable +
                ", lastResult=" + lastResult +
                '}';
    }

    public void setMode(ResultType resMode) {
        mode = resMode;
    }

    public void setExpression(Cell cell) {
        expression = cell;
    }

    public void setLastResult(ExpressionResult result) {
        lastResult = result;
    }
}
