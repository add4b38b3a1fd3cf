/*
 * Builds a Recall Var menu with one entry for each of the eight variables x, y, z, t, a, b, c and
 * d, in that order. Each entry's action is a small static wrapper. The wrapper calls
 * recallVariable with the variable's one-letter code and returns false. recallVariable inserts
 * either the variable's value nodes or the bare variable expression. Each entry's icon comes from
 * the variable's value list as read when getItems runs.
 */
package qualatra.menus;

import android.view.View;

import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class RecallVariablesMenu extends MenuBuilder {
    public String encodedString = "X19feXVlZ3lGRGRqTmtO";
    /**
     * These wrappers declare throws Exception. getItems calls them from lambdas passed as actions,
     * so for this to compile, the action's perform method must allow a checked Exception.
     */
    private static Boolean recallX(ActivityCallbacks activityCallbacks, View itemItem) throws Exception {
        recallVariable(activityCallbacks, "x");
        return false;
    }

    private static Boolean recallY(ActivityCallbacks activityCallbacks, View itemItem) throws Exception {
        recallVariable(activityCallbacks, "y");
        return false;
    }

    private static Boolean recallZ(ActivityCallbacks activityCallbacks, View itemItem) throws Exception {
        recallVariable(activityCallbacks, "z");
        return false;
    }

    private static Boolean recallT(ActivityCallbacks activityCallbacks, View itemItem) throws Exception {
        recallVariable(activityCallbacks, "t");
        return false;
    }

    private static Boolean recallA(ActivityCallbacks activityCallbacks, View itemItem) throws Exception {
        recallVariable(activityCallbacks, "a");
        return false;
    }

    private static Boolean recallB(ActivityCallbacks activityCallbacks, View itemItem) throws Exception {
        recallVariable(activityCallbacks, "b");
        return false;
    }

    private static Boolean recallC(ActivityCallbacks activityCallbacks, View itemItem) throws Exception {
        recallVariable(activityCallbacks, "c");
        return false;
    }

    public static Boolean recallD(ActivityCallbacks activityCallbacks, View itemItem) throws Exception {
        recallVariable(activityCallbacks, "d");
        return false;
    }

    // Inserts the variable itself while it holds no value, otherwise its stored value
    public static void recallVariable(ActivityCallbacks activityCallbacks, String code) {
        // A blank variable expression is created for the code on every call, and its getValue()
        // list picks the branch.
        Expression expression = Symbols.createBlankVariable(code);
        if (expression.getValue().isEmpty()) {
            // If the list is empty, the expression itself goes in as one item.
            activityCallbacks.insertItem(expression);
        } else {
            // If getValue() holds, say, two nodes, toArray sizes a two-element array and both
            // nodes go to insertItems in list order.
            activityCallbacks.insertItems(expression.getValue().toArray(new MathNode[0]));
        }
    }

    public RecallVariablesMenu(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 menu = new MenuItem2("Recall Var");
        items.add(menu);
        // The icon source is the value list fetched while getItems runs, which can differ from the
        // value that recallX later finds at tap time.
        newItemWithAction(menu, "x", (a,v)-> recallX(a,v))
                .setIconSource(Symbols.createBlankVariable("x").getValue());
        newItemWithAction(menu, "y", (a,v)-> recallY(a,v))
                .setIconSource(Symbols.createBlankVariable("y").getValue());
        newItemWithAction(menu, "z", (a,v)-> recallZ(a,v))
                .setIconSource(Symbols.createBlankVariable("z").getValue());
        newItemWithAction(menu, "t", (a,v)-> recallT(a,v))
                .setIconSource(Symbols.createBlankVariable("t").getValue());
        newItemWithAction(menu, "a", (a,v)-> recallA(a,v))
                .setIconSource(Symbols.createBlankVariable("a").getValue());
        newItemWithAction(menu, "b", (a,v)-> recallB(a,v))
                .setIconSource(Symbols.createBlankVariable("b").getValue());
        newItemWithAction(menu, "c", (a,v)-> recallC(a,v))
                .setIconSource(Symbols.createBlankVariable("c").getValue());
        newItemWithAction(menu, "d", (a,v)-> recallD(a,v))
                .setIconSource(Symbols.createBlankVariable("d").getValue());
        return items;
    }
}
