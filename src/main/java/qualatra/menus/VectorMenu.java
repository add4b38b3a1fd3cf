/*
 * Builds a vector menu with the groups NAMES, MATH and EDIT for the three vector tokens from
 * TiVariableFactory.matrixU, matrixV and matrixW. Entry labels are each token's display text,
 * taken through labelOf. NAMES entries insert a token and carry an edit icon with a second action
 * that opens it; EDIT entries only open it. Both opening paths act only for a TaskItem and do
 * nothing otherwise. MATH is filled by MatrixFunctions.registerVectorFunctions, and Ans inserts
 * the node from Symbols.createZeroValue().
 */
package qualatra.menus;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.calc.render.VectorToken;
import qualatra.calc.screen.TaskItem;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.solver2.MatrixFunctions;
import qualatra.calc.value.Symbols;
import qualatra.ti.TiVariableFactory;

import java.util.ArrayList;
import java.util.List;

public class VectorMenu extends MatrixFunctions {
    public VectorMenu(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> items = new ArrayList<>();
        addNamesItems(items);
        // The MATH group is added to the list before registerVectorFunctions fills it; the list
        // keeps the reference, so the entries still show up.
        MenuItem2 matrixMenu = new MenuItem2("MATH");
        items.add(matrixMenu);
        MatrixFunctions.registerVectorFunctions(matrixMenu);
        addEditItems(items);
        return items;
    }
    /**
     * Each EDIT entry calls its insert method, which reacts only when the callbacks are a
     * TaskItem; any other callbacks leave the tap without effect.
     */
    private static void addEditItems(ArrayList<MenuItem2> items) {
        MenuItem2 matrixMenu = new MenuItem2("EDIT");
        newItemWithAction(matrixMenu, labelOf(TiVariableFactory.matrixU()),
                (c, v) -> insertFirst(c, v));
        newItemWithAction(matrixMenu, labelOf(TiVariableFactory.matrixV()),
                (c, v) -> insertSecond(c, v));
        newItemWithAction(matrixMenu, labelOf(TiVariableFactory.matrixW()),
                (c, v) -> insertThird(c, v));
        items.add(matrixMenu);
    }

    private static CharSequence labelOf(VectorToken vectorU) {
        // The label is read from the token when the menu is built.
        return vectorU.getDisplayText();
    }

    private static void addNamesItems(ArrayList<MenuItem2> items) {
        MenuItem2 matrixMenu = new MenuItem2("NAMES");
        // For the first token: a tap inserts U through recallFirst. The edit icon's action,
        // editFirst, opens U through onVectorToken. The second and third items follow the same
        // pattern with V and W.
        MenuItem2 firstItem = newItemWithAction(matrixMenu,  labelOf(TiVariableFactory.matrixU()),
                (c, v) -> recallFirst(c, v));
        firstItem.setIconRes(R.drawable.ic_edit_24);
        firstItem.setAction((c, v)->editFirst(c, v));

        MenuItem2 secondItem = newItemWithAction(matrixMenu,  labelOf(TiVariableFactory.matrixV()),
                (c, v) -> recallSecond(c, v));
        secondItem.setIconRes(R.drawable.ic_edit_24);
        secondItem.setAction((c, v)->editSecond(c, v));

        MenuItem2 thirdItem = newItemWithAction(matrixMenu,  labelOf(TiVariableFactory.matrixW()),
                (c, v) -> recallThird(c, v));
        thirdItem.setIconRes(R.drawable.ic_edit_24);
        thirdItem.setAction((c, v)->editThird(c, v));

        newItemWithSubtitle(matrixMenu,  "Ans", "Last vector result",
                (c, v) -> recallAnswer(c, v));
        items.add(matrixMenu);
    }

    /**
     * The insert and edit methods make the same onVectorToken call and differ only in their
     * result: false for insert, true for edit. They declare throws Exception, so the action type
     * used with them must allow a checked Exception.
     */
    public static Boolean insertFirst(ActivityCallbacks c, View v) throws Exception {
        if (c instanceof TaskItem) {
            TaskItem te = (TaskItem) c;
            te.onVectorToken(TiVariableFactory.matrixU());
        }
        return false;
    }

    public static Boolean insertSecond(ActivityCallbacks c, View v) throws Exception {
        if (c instanceof TaskItem) {
            TaskItem te = (TaskItem) c;
            te.onVectorToken(TiVariableFactory.matrixV());
        }
        return false;
    }


    public static Boolean insertThird(ActivityCallbacks c, View v) throws Exception {
        if (c instanceof TaskItem) {
            TaskItem te = (TaskItem) c;
            te.onVectorToken(TiVariableFactory.matrixW());
        }
        return false;
    }

    public static Boolean recallFirst(ActivityCallbacks c, View v) throws Exception {
        // insertItem is declared on ActivityCallbacks, so the recall methods work with any
        // callbacks, unlike the TaskItem-only edit and insert paths.
        c.insertItem(TiVariableFactory.matrixU());
        return false;
    }

    public static Boolean editFirst(ActivityCallbacks c, View v) throws Exception {
        if (c instanceof TaskItem) {
            TaskItem te = (TaskItem) c;
            te.onVectorToken(TiVariableFactory.matrixU());
        }
        return true;
    }

    public static Boolean recallSecond(ActivityCallbacks c, View v) throws Exception {
        c.insertItem(TiVariableFactory.matrixV());
        return false;
    }

    public static Boolean editSecond(ActivityCallbacks c, View v) throws Exception {
        if (c instanceof TaskItem) {
            TaskItem te = (TaskItem) c;
            te.onVectorToken(TiVariableFactory.matrixV());
        }
        return true;
    }


    public static Boolean recallThird(ActivityCallbacks c, View v) throws Exception {
        c.insertItem(TiVariableFactory.matrixW());
        return false;
    }


    public static Boolean editThird(ActivityCallbacks c, View v) throws Exception {
        if (c instanceof TaskItem) {
            TaskItem te = (TaskItem) c;
            te.onVectorToken(TiVariableFactory.matrixW());
        }
        return true;
    }

    public static Boolean recallAnswer(ActivityCallbacks c, View v) throws Exception {
        // Inserts the same Symbols.createZeroValue() node that MatrixMenu uses for its Ans entry.
        c.insertItem(Symbols.createZeroValue());
        return false;
    }
}
