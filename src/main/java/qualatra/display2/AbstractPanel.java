/*
 * Gives calculator panels a default PanelListener in which every boolean handler returns false and
 * every void callback does nothing, so subclasses override only what they handle. The only state
 * changed is the started flag, set by onActivate and cleared by onDeactivate. isStarted is final,
 * so subclasses cannot change how it is read. getContent reaches the presenter through the host
 * fragment's own host.
 */
package qualatra.display2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import qualatra.calc.screen2.BaseCalcPresenter;
import qualatra.calc.settings.Cell;
import qualatra.mainscreen.CalculatorFragment;
import qualatra.panel.PanelListener;
import qualatra.result3.ExpressionResult;
import qualatra.settings3.CalculatorSettings;

public abstract class AbstractPanel implements PanelListener {
    public String encodedValue = "X19fdFBRamxlbmhUSmFUag==";
    /**
     * Subclasses share this field, and getContent dereferences host.host, so both must be non-null
     * before that call.
     */
    public CalculatorFragment host;
    /**
     * False after construction and after onDeactivate, true only after onActivate.
     */
    public boolean started;

    public AbstractPanel(CalculatorFragment host) {
        this.host = host;
        started = false;
    }

    public BaseCalcPresenter getContent() {
        // The cast throws ClassCastException if the input controller's presenter is not a
        // BaseCalcPresenter.
        return (BaseCalcPresenter) host.host.getInputController().getPresenter();
    }

    public final boolean isStarted() {
        return started;
    }

    @Override
    public void applySettings(CalculatorSettings settings) {

    }

    @Override
    public boolean setInputValue(ExpressionResult result) {
        // Returning false reports that this panel did not take the value, which leaves it to other
        // handlers.
        return false;
    }

    @Override
    public boolean acceptsKey(Cell cell) {
        return false;
    }

    @Override
    public boolean onLeft() {
        return false;
    }

    @Override
    public boolean onPrevious() {
        return false;
    }

    @Override
    public boolean clearExpressions() {
        return false;
    }

    @Override
    public boolean onNext() {
        return false;
    }

    @Override
    public boolean onRight() {
        return false;
    }

    @Override
    public void onConfirm() {

    }

    @Override
    public void onDeactivate() {
        started = false;
    }

    @Override
    public void onShown() {

    }

    @Override
    public void onHidden() {

    }

    @Override
    public void reset() {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void onActivate() {
        started = true;
    }

    @Override
    public void onStop() {

    }

    @Override
    public void createView(LayoutInflater inflater, ViewGroup container) {

    }
}
