/*
 * Builds a one-group menu titled FUNCTION TABLE with two entries for the single function f(x).
 * getItems adds the group item to the returned list first and attaches the entries afterwards; the
 * list keeps a reference to that item, so the entries still belong to the returned group. The
 * first entry passes the function variable to the active callbacks for insertion. The second entry
 * switches a TI calculator view to its table function editor screen.
 */
package qualatra.menus;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.host.CalculatorView;
import qualatra.calc.host.Screen;
import qualatra.calc.screen.Ti84KeyboardListener;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.ti.TiVariableFactory;

import java.util.ArrayList;
import java.util.List;

public class FunctionTableMenu extends MenuBuilder {
    public String encodedString = "X19fQmJhUlJpckNJZQ==";
    public FunctionTableMenu(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 funTable = new MenuItem2("FUNCTION TABLE");
        items.add(funTable);
        newItemWithSubtitle(funTable, "f(", "Pastes the existing f(x) to an input area such as the Home screen to evaluate the function at a point (for example, f(2))",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                // The function token goes through insertFunction, not the insertItem path that the
                // other entries in these menus use. The tap returns false.
                activityCallbacks.insertFunction(TiVariableFactory.functionVariable());
                return false;
            }
        });
        newItemWithSubtitle(funTable, "Edit function", "Lets you define the function f(x) and generates a table of values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                // Only a Ti84KeyboardListener has the TI calculator view. With any other callbacks the
                // tap has no effect and still returns false.
                if (activityCallbacks instanceof Ti84KeyboardListener) {
                    Ti84KeyboardListener listener = (Ti84KeyboardListener) activityCallbacks;
                    // getView() is cast to CalculatorView without a check, so a
                    // Ti84KeyboardListener whose view is any other type throws ClassCastException
                    // here.
                    CalculatorView calculatorView = (CalculatorView) listener.getView();
                    calculatorView.showScreen(Screen.TI36_TABLE_FUNCTION_EDITOR);
                }
                return false;
            }
        });
        return items;
    }
}
