/*
 * Declares the screen callbacks beyond ActivityCallbacks: key and item selection, dialog close,
 * return home, matrix and vector insertion, stepping back, and explicit evaluation.
 */
package qualatra.calc.screen2;

import android.view.View;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverSystem;
import qualatra.calc.render.VectorToken;
import qualatra.keyboard.ActivityCallbacks;

public interface CalcDelegate extends ActivityCallbacks {
    boolean handleKey(SolverSystem detectedKey);

    boolean onSelectItem(Item item);

    boolean onItemSelected(Item item);

    boolean onCloseDialog();

    boolean onBackToHome();

    void addItem(MatrixTokenBase clazz);

    boolean onPrevious(View view);

    void addRecord(VectorToken token);

    boolean evaluate();
}
