package qualatra.calc.host;

import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;

import qualatra.launcher.BaseView;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.settings3.CalculatorSettings;
import qualatra.view2.FragmentView;

/**
 * Calls the presenter makes on the screen host while showing screens, editors and progress.
 */
public interface CalculatorView extends BaseView.InputCallbacks {
    void setDisplayMode(GestureDisplayView display);

    void showScreen(Screen screen);

    CalculatorSettings getGraphState();

    int getPageIndex();

    GestureDisplayView getDisplay();

    void addListEntry(MatrixTokenBase listEntry);

    boolean canUpdate();

    boolean isBusy();

    /** The RIGHT key, passed to the current screen; true when the screen took it. */
    boolean onRight();

    /** The LEFT key, passed to the current screen; true when the screen took it. */
    boolean onLeft();

    void setDisplayBuffer(GestureDisplayView buffer);

    void clearState();

    /**
     * May return null. Presenter callers check for null and cast the result to the editor type
     * they expect for that screen.
     */
    FragmentView getEditor(Screen screen);

    void reset();

    int getPageCount();

    boolean isAnimating();

    GestureDisplayView getDisplayBuffer();

    FragmentView getActiveEditor();

    boolean isReady();

    void finishEditing();

    /**
     * Also checked inside async callbacks, to drop results for a screen that is no longer shown.
     */
    Screen getScreen();

    boolean isActive();
}
