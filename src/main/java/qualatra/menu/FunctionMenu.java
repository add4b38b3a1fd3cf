/*
 * Builds the function menu as three tabs, FRAC, FUNC and YVAR, each a MenuItem2 filled through
 * MenuBuilder's shared item helpers, NumericFunctions registrations or, for YVAR, a loop over the
 * function variables of ButtonType.FUNCTION. getItems creates a new list on each call and appends
 * the tabs in that order.
 */
package qualatra.menu;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.mode.ButtonType;
import qualatra.calc.value.Expression;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.solver2.NumericFunctions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.ObjectStreamField;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class FunctionMenu extends MenuBuilder {

    protected ThreadLocal threadLocal;
    private String encodedTag = "X19fbGpzT1hIVmxMTHhIX2E=";
    protected File file;
    protected ObjectStreamField streamField;

    public FunctionMenu(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    /**
     * Entries appear in call order: first the two fraction items from MenuBuilder, then the mixed
     * and decimal fraction entries that NumericFunctions registers on the same tab.
     */
    private void addFracTab(ArrayList<MenuItem2> arrayList) {
        MenuItem2 aVar = new MenuItem2("FRAC [F1]");
        MenuBuilder.addFractionItem(aVar);
        MenuBuilder.addMixedFractionItem(aVar);
        NumericFunctions.registerMixedFraction(aVar);
        NumericFunctions.registerDecimalFraction(aVar);
        arrayList.add(aVar);
    }

    private void addFuncTab(ArrayList<MenuItem2> arrayList) {
        MenuItem2 aVar = new MenuItem2("FUNC [F2]");
        MenuBuilder.addAbsItem(aVar);
        MenuBuilder.addSummationItem(aVar);
        MenuBuilder.addNDerivItem(aVar);
        MenuBuilder.addFnIntItem(aVar);
        MenuBuilder.addLogItem(aVar);
        MenuBuilder.addNthRootItem(aVar);
        MenuBuilder.addNPrItem(aVar);
        MenuBuilder.addNCrItem(aVar);
        MenuBuilder.addFactorialItem(aVar);
        arrayList.add(aVar);
    }

    /**
     * Adds one entry per expression from getFunctionVariables, labelled with its display text and
     * given an empty subtitle; an empty list still yields an empty YVAR tab in the menu.
     */
    private void addVarTab(ArrayList<MenuItem2> arrayList) {
        ButtonType buttonType = ButtonType.FUNCTION;
        MenuItem2 aVar = new MenuItem2("YVAR [F4]");
        for (final Expression expression : (List<Expression>) buttonType.getFunctionVariables()) {
            // The anonymous action captures the loop's final expression, so each entry inserts its
            // own expression object and not the last one iterated.
            MenuBuilder.newItemWithSubtitle(aVar, expression.getDisplayText(), "", new ViewAction<Boolean, ActivityCallbacks>() {

                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                    activityCallbacks.insertItem(expression);
                    return Boolean.FALSE;
                }
            });
        }
        arrayList.add(aVar);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addFracTab(arrayList);
        addFuncTab(arrayList);
        addVarTab(arrayList);
        return arrayList;
    }

    public OutputStreamWriter openWriter() {
        return null;
    }

    public FileWriter openFileWriter() {
        return null;
    }

    public CharSequence readText() {
        return null;
    }

    public FileInputStream openStream() {
        return null;
    }
}
