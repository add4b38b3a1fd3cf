package qualatra.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.calc.settings.Cell;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;

/**
 * A page of the multi-app calculator display (mainscreen.CalculatorFragment), under the names the
 * display calls. The display creates every page's views once, then activates the page it shows
 * and deactivates the one it leaves, and offers each key, entry and result to the current page
 * first: a true result means the page took it.
 */
public interface PanelListener {
    /** Inflates the page into its container of the display's view flipper. */
    void createView(LayoutInflater inflater, ViewGroup container);

    void applySettings(CalculatorSettings settings);

    /** An evaluated entry; true when the page stored or showed it. */
    boolean setInputValue(ExpressionResult result);

    /** A typed entry; true when the page took it. */
    boolean acceptsKey(Cell cell);

    /** The four arrow keys; true when the page moved its own selection. */
    boolean onLeft();

    boolean onPrevious();

    boolean onNext();

    boolean onRight();

    /** AC; true when the page cleared its own content. */
    boolean clearExpressions();

    /** The page's confirm/close action (back on the home page, dismissing a dialog page). */
    void onConfirm();

    void onShown();

    void onHidden();

    void reset();

    void refresh();

    void onDeactivate();

    void onActivate();

    void onStop();
}
