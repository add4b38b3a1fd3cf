/*
 * Passes new input values, confirm and back straight to ListEditorScreen, so this page adds no
 * state or steps of its own to that screen.
 */
package qualatra.display2;

import qualatra.mainscreen.CalculatorFragment;
import qualatra.result3.ExpressionResult;

public class DefaultPage extends ListEditorScreen {

    public DefaultPage(CalculatorFragment host) {
        super(host);
    }

    @Override
    public boolean setInputValue(ExpressionResult value) {
        return super.setInputValue(value);
    }

    @Override
    public void onConfirm() {
        super.onConfirm();
    }

    @Override
    public void onBack() {
        super.onBack();
    }
}
