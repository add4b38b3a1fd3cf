package qualatra.keycommand;

import android.view.View;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;

/**
 * What a keymap command runs against when its key is pressed: the screen's presenter, the keypad
 * panel and the input view.
 */
public class KeyAction {
    private final BaseView.CalcViewCallbacks calcViewCallbacks;
    private final BaseView.PanelCallbacks panelCallbacks;
    private final BaseView.InputCallbacks inputCallbacks;

    public KeyAction(BaseView.CalcViewCallbacks calcViewCallbacks, BaseView.PanelCallbacks panelCallbacks,
            BaseView.InputCallbacks inputCallbacks) {
        this.calcViewCallbacks = calcViewCallbacks;
        this.panelCallbacks = panelCallbacks;
        this.inputCallbacks = inputCallbacks;
    }

    public BaseView.CalcViewCallbacks getCalcViewCallbacks() {
        return calcViewCallbacks;
    }

    public BaseView.InputCallbacks getInputCallbacks() {
        return inputCallbacks;
    }

    /**
     * The keypad's active presenter, which the calculator keys act on.
     */
    public ActivityCallbacks getCallbacks() {
        return panelCallbacks == null ? null : panelCallbacks.getPresenter();
    }

    /**
     * A view of the screen, for the context of the key views commands create.
     */
    public View getView() {
        if (calcViewCallbacks == null || calcViewCallbacks.getActivity() == null) {
            return null;
        }
        return calcViewCallbacks.getActivity().getWindow().getDecorView();
    }
}
