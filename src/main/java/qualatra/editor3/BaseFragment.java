package qualatra.editor3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.calc.host.Ti84CalculatorPresenter;
import qualatra.calc.screen.Ti84KeyboardListener;
import qualatra.calc.settings.Cell;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.calculator.ui.DisplayFragment;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.view2.FragmentView;

/**
 * Base of the screens the TI display shows in its flipper (home, editors, wizards). The display
 * talks to a screen through FragmentView; a screen overrides the hooks below. A screen is resumed
 * while it is the one on show. The keys reach a screen as: UP movePrevious, DOWN moveNext, LEFT
 * moveLeft, RIGHT moveRight, ENTER isEditable (before evaluating; onRefresh after it), CLEAR
 * isActive, DEL canUndo; each returns true when the screen took the key.
 */
public abstract class BaseFragment implements FragmentView {
    protected final DisplayFragment host;
    protected CalculatorSettings settings;
    private boolean resumed;
    private boolean visible;
    private boolean created;

    public BaseFragment(DisplayFragment host) {
        this.host = host;
    }

    /**
     * The keyboard model now driving the host's display: the panel's current callbacks when they
     * are the TI keyboard listener, else null.
     */
    protected Ti84KeyboardListener getCurrentModel() {
        Ti84CalculatorPresenter presenter = host.getPresenter();
        if (presenter == null || presenter.getInputController() == null) {
            return null;
        }
        ActivityCallbacks callbacks = presenter.getInputController().getPresenter();
        return callbacks instanceof Ti84KeyboardListener ? (Ti84KeyboardListener) callbacks : null;
    }

    public Context getContext() {
        return host.getContext();
    }

    public boolean isResumed() {
        return resumed;
    }

    // Hooks of the screens.

    public void createView(LayoutInflater inflater, ViewGroup container) {
        created = true;
    }

    public void onSettingsChanged(CalculatorSettings settings) {
        this.settings = settings;
    }

    public void onRefresh() {
    }

    public void onHostResume() {
        resumed = true;
    }

    public void onHostPause() {
        resumed = false;
    }

    public void onDetach() {
    }

    public void onStop() {
        onHostPause();
    }

    /**
     * A value typed on the keypad while this screen shows; true when the screen took it.
     */
    public boolean onValueEntered(ExpressionResult result) {
        return false;
    }

    /**
     * An expression inserted while this screen shows; true when the screen took it.
     */
    public boolean onItemSelected(Cell item) {
        return false;
    }

    public boolean movePrevious() {
        return false;
    }

    public boolean moveNext() {
        return false;
    }

    /**
     * True while the screen edits something, so ENTER and the cursor keys stay with it.
     */
    public boolean isActive() {
        return false;
    }

    public boolean isEditable() {
        return false;
    }

    /** LEFT, as the display asks it (FragmentView.onLeft): the screen's moveLeft hook. */
    public boolean onLeft() {
        return moveLeft();
    }

    public boolean moveLeft() {
        return false;
    }

    public boolean moveRight() {
        return false;
    }

    public boolean canClose() {
        return true;
    }

    /** Whether the page's cells can be selected (list, matrix and variable editors). */
    public boolean isSelectable() {
        return false;
    }

    /** Whether the page keeps the keys to itself until it is closed (function wizard pages). */
    public boolean isModal() {
        return false;
    }

    /** Whether the page keeps its entries over a pause (home history). */
    public boolean isRetained() {
        return false;
    }

    public boolean hasPendingChanges() {
        return false;
    }

    public boolean canUndo() {
        return false;
    }

    public boolean isEditable2() {
        return false;
    }

    public void onStart() {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    // FragmentView, in terms of the hooks.

    @Override
    public boolean isEnabled() {
        return created;
    }

    @Override
    public boolean onRight() {
        return moveRight();
    }

    @Override
    public void attachPresenter(CalculatorSettings settings) {
        onSettingsChanged(settings);
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void reset() {
        onRefresh();
    }

    @Override
    public void scrollToTop() {
        onPause();
    }

    @Override
    public boolean hasContent() {
        return movePrevious();
    }

    @Override
    public void refresh() {
        onRefresh();
    }

    @Override
    public boolean isReady() {
        return isEditable();
    }

    @Override
    public boolean isAttached() {
        return resumed && isEditable2();
    }

    @Override
    public boolean canGoBack() {
        return moveNext();
    }

    @Override
    public boolean onItemTapped(ExpressionResult item) {
        return onValueEntered(item);
    }

    @Override
    public void show() {
        visible = true;
    }

    @Override
    public boolean isShowing() {
        return canUndo();
    }

    /** The display calls this on the page it has just switched to (showScreen): the page is on show. */
    @Override
    public void hide() {
        visible = false;
        onHostResume();
    }

    @Override
    public boolean canNavigate() {
        return false;
    }

    @Override
    public boolean acceptHandler(Cell keyboardHandler) {
        return onItemSelected(keyboardHandler);
    }

    @Override
    public boolean isBusy() {
        return isActive();
    }

    @Override
    public void pause() {
        onHostPause();
    }

    /** The display calls this on the page it leaves (showScreen), while that page is still current. */
    @Override
    public void resume() {
        onHostPause();
    }
}
