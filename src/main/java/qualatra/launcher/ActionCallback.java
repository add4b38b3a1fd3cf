/*
 * Callback interface whose implementers receive the Cell that an action applies to.
 */
package qualatra.launcher;

import qualatra.calc.settings.Cell;

public interface ActionCallback {
   void onAction(Cell cell);
}
