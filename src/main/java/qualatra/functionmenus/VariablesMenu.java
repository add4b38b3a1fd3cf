/*
 * Builds the "Variables" menu: a section with one item for each of the nine letters a to f and x
 * to z, and each of those items has Store, Recall and Edit children. Store opens a dialog, and
 * Edit, like tapping the letter item itself, calls applySettings on the CalcScreen. Recall inserts
 * the variable's nodes through the callbacks. Every action looks the variable up with
 * Symbols.createBlankVariable when tapped and returns false, and getItems rebuilds the whole tree
 * on each call.
 */
package qualatra.functionmenus;

import qualatra.calc.value.base.MathNode;
import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.calc.screen2.CalcScreen;
import qualatra.calc.value.Symbols;

import java.util.ArrayList;
import java.util.List;

public class VariablesMenu extends MenuBuilder {
    public String storedKeyC = "X19feHJBc1dzU24=";
    public String storedKeyD = "X19feEZvbHFOdFl2X2M=";
    public String storedKeyE = "X19fcWR2dktZb3BpaWI=";

    public VariablesMenu(BaseView.CalcViewCallbacks calc) {
        super(calc);
    }

    /**
     * Casts the callbacks to CalcScreen, throwing ClassCastException if the object is some other
     * ActivityCallbacks.
     */
    public static CalcScreen asCalculator(ActivityCallbacks callbacks) {
        return toCalculator(callbacks);
    }

    private static CalcScreen toCalculator(ActivityCallbacks callbacks) {
        return (CalcScreen) callbacks;
    }

    public final void addVariables(List<MenuItem2> menu) {
        MenuItem2 variables;
        menu.add(variables = new MenuItem2("Variables"));
        String[] vals = {"a", "b", "c", "d", "e", "f", "x", "y", "z"};
        for (int count9 = 0; count9 < vals.length; count9++) {
            // A new final local on each pass gives each anonymous action its own letter; the loop
            // index could not be captured because it changes.
            final String symbolName = vals[count9];
            // Each setter returns the item, so the chain leaves the letter item in column; its
            // icon source is the variable's value as read while the menu is built.
            MenuItem2 column = newItemWithSubtitle(variables, symbolName, null, null).setIconRes(R.drawable.ic_edit_24).setAction(new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks callbacks, View view) {
                    asCalculator(callbacks).applySettings(Symbols.createBlankVariable(symbolName), true, true);
                    return false;
                }
            }).setIconSource(Symbols.createBlankVariable(symbolName).getValue());
            newItemWithAction(column, "Store", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks callbacks, View view) {
                    asCalculator(callbacks).showDialog(Symbols.createBlankVariable(symbolName));
                    return false;
                }
            });
            newItemWithSubtitle(column, "Recall", null, new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks callbacks, View view) {
                    // The value collection is copied into a MathNode array; the zero-length
                    // argument only fixes the element type, and toArray sizes the result.
                    callbacks.insertItems(Symbols.createBlankVariable(symbolName).getValue().toArray(new MathNode[0]));
                    return false;
                }
            }).setIconSource(Symbols.createBlankVariable(symbolName).getValue());
            newItemWithAction(column, "Edit", new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks callbacks, View view) {
                    asCalculator(callbacks).applySettings(Symbols.createBlankVariable(symbolName), true, true);
                    return false;
                }
            });
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> menu = new ArrayList<>();
        addVariables(menu);
        return menu;
    }
}
