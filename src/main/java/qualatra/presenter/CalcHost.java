package qualatra.presenter;

import qualatra.launcher.BaseView;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.panel.PanelListener;
import qualatra.calc.render.VectorToken;

/**
 * Host that owns the screens. It switches and looks up panels per state, passes the arrow keys to the
 * current panel and tracks result status.
 */
public interface CalcHost extends BaseView.InputCallbacks {
    void attachDialog(MatrixTokenBase matrixTokenBase);

    void dismissDialog();

    PanelListener getCurrentState();

    CalcState getScreen();

    /**
     * Returns null when no panel exists for the state. Callers check for this before using the
     * result.
     */
    PanelListener getStateFor(CalcState calcState);

    boolean hasPendingResult();

    /** The arrow keys, passed to the current panel; true when the panel took the key. */
    boolean onPrevious();

    boolean onRight();

    boolean onLeft();

    boolean onNext();

    void refresh();

    void setScreen(CalcState calcState);

    void setTable(VectorToken vectorToken);

    /** Resets the current page. */
    void reset();

    /** The result panel is shown (after an evaluation or its error): the current page refreshes. */
    void onDisplayShown();
}
