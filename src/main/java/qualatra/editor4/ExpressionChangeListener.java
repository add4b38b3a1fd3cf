/*
 * Callback that receives the DisplayView whose expression changed along with a Cell.
 */
package qualatra.editor4;

import qualatra.calc.settings.Cell;

public interface ExpressionChangeListener {
    void onExpressionChanged(DisplayView paramDisplayView, Cell paramCell);
}
