package qualatra.view2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.annotation.DocEntry;
import qualatra.calc.settings.Cell;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;

/**
 * Lifecycle and display contract for a fragment-backed view. Each boolean query reports one state
 * flag.
 */
public interface FragmentView {


    boolean isEnabled();

    /** The RIGHT key, passed to the screen; true when the screen took it. */
    boolean onRight();

    void createView(LayoutInflater inflater, ViewGroup container);

    void attachPresenter(CalculatorSettings settings);

    boolean isVisible();

    void reset();

    void scrollToTop();

    boolean hasContent();

    void refresh();

    boolean isReady();

    boolean isAttached();

    boolean canGoBack();

    void onStop();

    boolean onItemTapped(ExpressionResult item);

    @DocEntry
    void show();

    boolean isShowing();

    void hide();

    boolean canNavigate();

    /**
     * Returns whether the given keyboard cell is accepted as handler.
     */
    boolean acceptHandler(Cell keyboardHandler);

    /** The LEFT key, passed to the screen; true when the screen took it. */
    boolean onLeft();

    boolean isBusy();

    void pause();

    void resume();
}
