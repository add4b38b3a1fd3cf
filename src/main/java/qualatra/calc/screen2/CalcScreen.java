/*
 * Extends CalcDelegate with the actions of a whole calculator screen: access to its CalcView,
 * drag, focus, tap and toolbar click handlers (add, search, delete, copy, paste, overflow), back
 * checks, variable dialogs, applying settings and resetting state.
 */
package qualatra.calc.screen2;

import android.view.View;

import qualatra.calc.value.Expression;
import qualatra.calc.value.Variable;
import qualatra.presenter.CalcView;

public interface CalcScreen extends CalcDelegate {
    CalcView getPanel();

    boolean onDragStart(View view);

    boolean onFocusChange(View view);

    void applySettings(Expression settings, boolean resetCursor, boolean force);

    boolean canGoBack();

    void showDialog(Variable variable);

    boolean onAddClick(View view);

    boolean onSearchClick(View view);

    boolean onDeleteClick(View view);

    boolean onCopyClick(View view);

    boolean onPasteClick(View view);

    void onTapOutside(View v);

    void resetState();

    boolean onOverflowClick(View view);
}
