package qualatra.panel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.calc.settings.Cell;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;

/**
 * A page of the multi-app calculator display. The display creates every page's views once, then
 * activates the page it shows and deactivates the one it leaves, and offers each key and result to
 * the current page first: a true result means the page took it.
 */
public interface PanelListener {
    void onCreateView(LayoutInflater inflater, ViewGroup container);

    void onSettingsChanged(CalculatorSettings settings);

    boolean onResult(ExpressionResult result);

    boolean onCellSelected(Cell cell);

    boolean handleMenu();

    boolean handleBack();

    boolean handleClear();

    boolean handleDelete();

    boolean handleEvaluate();

    void onUndo();

    void onRedo();

    void onCopy();

    void onPaste();

    void onRefresh();

    void activate();

    void deactivate();

    void onStop();
}
