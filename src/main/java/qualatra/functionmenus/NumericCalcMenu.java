/*
 * Builds the "Numeric Calc" menu: one section item with GCD, LCM and absolute-value entries that
 * carry help files and call dedicated callbacks. It also holds an entry whose action does nothing,
 * and three entries whose actions treat the callbacks as a CalcScreen and return the result of one
 * of its click handlers. getItems builds a new list on every call.
 */
package qualatra.functionmenus;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.calc.screen2.CalcScreen;
import qualatra.text.labels.EllipticNames;

import java.util.ArrayList;
import java.util.List;

public class NumericCalcMenu extends MenuBuilder {
    public String encodedKey = "X19fVXBxeVE=";

    public NumericCalcMenu(BaseView.CalcViewCallbacks calc) {
        super(calc);
    }

    /**
     * Static bridge to the private cast below; the menu argument only supplies the receiver, and
     * the cast throws ClassCastException when the callbacks object is not a CalcScreen.
     */
    public static CalcScreen asCalculator(NumericCalcMenu old, ActivityCallbacks callbacks) {
        return old.toCalculator(callbacks);
    }

    private CalcScreen toCalculator(ActivityCallbacks callbacks) {
        return (CalcScreen) callbacks;
    }

    public final void addFunctions(ArrayList<MenuItem2> list) {
        MenuItem2 functions;
        list.add(functions = new MenuItem2("Numeric Calc"));
        newItemWithHelpFile(functions, "GCD", null, "help/functions/GCD.xml", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onGcd();
                return false;
            }
        });
        newItemWithHelpFile(functions, "LCM", null, "help/functions/LCM.xml", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onLcm();
                return false;
            }
        });
        newItemWithHelpFile(functions, "Absolute Value (Abs)", null, "help/functions/Abs.xml", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onAbs();
                return false;
            }
        });
        // Declared with the raw ViewAction type; it ignores its arguments and returns false, so
        // the entry titled by EllipticNames.NO_ACTION_ITEM_TITLE does nothing when tapped.
        ViewAction item = new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                return false;
            }
        };
        newItemWithAction(functions, EllipticNames.NO_ACTION_ITEM_TITLE, item);
        newItemWithAction(functions, "Integer Part (Int)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                // This entry and the next two return whatever the CalcScreen handler returns
                // instead of a fixed false, and pass on the clicked view unchanged.
                return asCalculator(NumericCalcMenu.this, callbacks).onCopyClick(view);
            }
        });
        // The subtitle here is a literal sentence, while every other entry in this menu that takes
        // a subtitle argument passes null.
        newItemWithSubtitle(functions, "Round Off (Rnd)", "causes decimal fraction values of the argument to be rounded in accordance with the current Number Format setting", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                return asCalculator(NumericCalcMenu.this, callbacks).onSearchClick(view);
            }
        });
        newItemWithAction(functions, "Largest Integer (Intg)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                return asCalculator(NumericCalcMenu.this, callbacks).onDeleteClick(view);
            }
        });
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> menu = new ArrayList<>();
        addFunctions(menu);
        return menu;
    }
}
