package qualatra.keypad;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import qualatra.button.MultiButtonView;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.keyboard.CalcHost;
import qualatra.label.ButtonLabel;
import qualatra.settings3.CalculatorSettings;

/**
 * Base of the calculator keypads. A keypad puts commands on the keys of the layout its keyboard
 * fragment (the host) inflated, labels them from its label provider and registers them with the
 * host, which then routes clicks, long clicks and touches to the active presenter.
 */
public abstract class BaseKeypad extends KeypadHandlerBase implements KeypadHandler {
    protected final CalcHost host;
    /**
     * Label source; subclasses set it in their constructors, after this constructor has run.
     */
    protected KeyProvider labels;

    public BaseKeypad(CalcHost host) {
        super(host);
        this.host = host;
    }

    public Context getContext() {
        return host.getContext();
    }

    public CalculatorSettings getSettings() {
        return host.getSettings();
    }

    /**
     * Gives the callbacks the keypad's commands work on. Subclasses narrow the type to the
     * presenter their commands need.
     */
    public Object asCalculator(ActivityCallbacks callbacks) {
        return callbacks;
    }

    /**
     * Binds every key under the view: each MultiButtonView found there is bound by its id.
     */
    @Override
    public void bindView(View view) {
        bindTree(view, view);
    }

    private void bindTree(View root, View view) {
        if (view instanceof MultiButtonView && view.getId() != View.NO_ID) {
            bindKey(root, view.getId());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                bindTree(root, group.getChildAt(i));
            }
        }
    }

    /**
     * Binds the key with this id; a layout without it is left alone.
     */
    @Override
    public void bindKey(View view, int id) {
        View found = view.findViewById(id);
        if (found instanceof MultiButtonView) {
            MultiButtonView button = (MultiButtonView) found;
            configureButton(button, id);
            bindButton(button);
        }
    }

    /**
     * Puts the commands of the key with this id on the button. The base keypad has none.
     */
    /**
     * The first of the two keys every keypad layout shares (the left key of the status row). It
     * gets its label; no keypad adds a command to it.
     */
    public void bindNavigation(View view) {
        View found = view.findViewById(R.id.pnghgfuygetw_dpdavkucfgtmw_jk_);
        if (found instanceof MultiButtonView) {
            bindButton((MultiButtonView) found);
        }
    }

    /** The second shared key (the right key of the status row), bound like bindNavigation. */
    public void bindStatusBar(View view) {
        View found = view.findViewById(R.id.yjyvxufiyuwlmdpugdqu_sfcleiakv);
        if (found instanceof MultiButtonView) {
            bindButton((MultiButtonView) found);
        }
    }

    public void configureButton(MultiButtonView button, int id) {
    }

    /**
     * Hook for keypads whose keys change with a state value; the base keypad has nothing to change.
     */
    public void updateKeys(View view, int state) {
    }

    /**
     * Labels the key, dims the modes whose commands are gated and registers it with the host.
     */
    public void bindButton(MultiButtonView button) {
        if (button == null) {
            return;
        }
        applyLabel(button);
        initView(button);
    }

    /**
     * Like bindButton, for a key that repeats while it is held down.
     */
    public void bindRepeatingButton(MultiButtonView button) {
        if (button == null) {
            return;
        }
        applyLabel(button);
        ButtonDimmer.applyDimming(button);
        host.addButton(button, true);
    }

    /**
     * Sets the label the provider gives for the key's id; without a provider or label the layout's
     * label stays.
     */
    public void applyLabel(MultiButtonView button) {
        if (button == null || labels == null) {
            return;
        }
        ButtonLabel label = labels.getLabel(button.getId());
        if (label != null) {
            button.setLabel(label);
        }
    }

    public void applyShiftLabel(MultiButtonView button, boolean shiftToggled) {
        applyLabel(button);
    }

    /**
     * Binds every key of the view.
     */
    public void attach(View view) {
        bindView(view);
    }
}
