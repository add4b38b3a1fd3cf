package qualatra.display2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.calc.screen2.BaseCalcPresenter;
import qualatra.calc.settings.Cell;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.panel.PanelListener;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;

/**
 * Every handler here does nothing or returns false, so a subclass overrides only the events it
 * handles.
 */
public abstract class AbstractPanel implements PanelListener {
    public String encodedValue = "X19fdFBRamxlbmhUSmFUag==";
    public CalculatorFragment host;
    /**
     * False after construction and after deactivate, true only after activate.
     */
    public boolean started;

    public AbstractPanel(CalculatorFragment host) {
        this.host = host;
        started = false;
    }

    /**
     * The cast throws ClassCastException if the current screen is not a BaseCalcPresenter.
     */
    public BaseCalcPresenter getContent() {
        return (BaseCalcPresenter) host.getHostActivity()
                .getScreenManager()
                .getCurrentScreen();
    }

    /**
     * Final, so subclasses cannot change how the started state is reported.
     */
    public final boolean isStarted() {
        return started;
    }

    @Override
    public void onSettingsChanged(CalculatorSettings settings) {

    }

    @Override
    public boolean onResult(ExpressionResult result) {
        return false;
    }

    @Override
    public boolean onCellSelected(Cell cell) {
        return false;
    }

    @Override
    public boolean handleMenu() {
        return false;
    }

    @Override
    public boolean handleBack() {
        return false;
    }

    @Override
    public boolean handleClear() {
        return false;
    }

    @Override
    public boolean handleDelete() {
        return false;
    }

    @Override
    public boolean handleEvaluate() {
        return false;
    }

    @Override
    public void onRedo() {

    }

    /**
     * Overrides must call super, or isStarted keeps returning true.
     */
    @Override
    public void deactivate() {
        started = false;
    }

    @Override
    public void onCopy() {

    }

    @Override
    public void onPaste() {

    }

    @Override
    public void onUndo() {

    }

    @Override
    public void onRefresh() {

    }

    /**
     * Overrides must call super, or isStarted keeps returning false.
     */
    @Override
    public void activate() {
        started = true;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreateView(LayoutInflater inflater, ViewGroup container) {

    }
}
