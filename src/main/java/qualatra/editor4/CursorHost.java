/*
 * Contract for a component that owns a Cursor2, tracks an integer cursor index, toggles the cursor
 * on and off, refreshes itself, and reports changes to one ExpressionListener.
 */
package qualatra.editor4;

public interface CursorHost {
    boolean isCursorEnabled();
    Cursor2 getCursor();
    int getCursorIndex();

    void refresh();

    void setCursorEnable(boolean paramBoolean);

    void setCursorIndex(int paramInt);

    void setNeedsScrollToCursor();

    void setOnCursorChangeListener(ExpressionListener paramExpressionListener);
}
