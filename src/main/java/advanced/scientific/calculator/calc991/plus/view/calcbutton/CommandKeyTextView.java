package advanced.scientific.calculator.calc991.plus.view.calcbutton;

import android.content.Context;
import android.util.AttributeSet;

import qualatra.button.ButtonDescriptor;
import qualatra.label.ButtonLabel;

import java.util.ArrayList;

/**
 * Key text view that answers getCommands and setLabel through the inherited cmdImpl. All
 * other calls keep the parent's behaviour.
 */
public class CommandKeyTextView extends CalcKeyTextView {

    public CommandKeyTextView(Context context) {
        super(context);
    }

    public CommandKeyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommandKeyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /* XXX Overriding to point implementation delegate. */

        @Override
    public ArrayList<ButtonDescriptor> getCommands() {
        return cmdImpl.getCommands();
    }

    @Override
    public void setLabel(ButtonLabel label) {
        cmdImpl.setLabel(label);
    }
}
