/*
 * Callback for cursor changes that receives the DisplayView, two int values and a Cell; CursorHost
 * registers one of these.
 */
package qualatra.editor4;

import qualatra.calc.settings.Cell;

public interface ExpressionListener {
    void onCursorChanged(DisplayView paramDisplayView, int paramInt1, int paramInt2, Cell paramCell);
}
