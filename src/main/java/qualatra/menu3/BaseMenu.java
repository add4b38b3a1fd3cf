/*
 * Shared base for menus that may append symbol groups after their own items, controlled by a flag
 * fixed at construction. Subclasses build their list in getItems and then call addSymbolEntries,
 * which adds hyperbolic items and an Engineer symbols group only when the flag is true. The static
 * addEngineerSymbols is also called by EngineerSymbolMenu, which extends MenuBuilder directly.
 */
package qualatra.menu3;

import android.view.View;

import qualatra.json2.JsonParser;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.operator2.Operator;
import qualatra.operator2.NamedValueOperator;
import qualatra.operator2.OperatorFactory;

import java.util.ArrayList;

public abstract class BaseMenu extends MenuBuilder {
    public String labelKeyOne = "X19faEdPRnVHT2U=";
    protected String titleKeyOne = "X19feHNzUU92";
    private String infoKeyOne = "X19fWVJGRW5MRA==";
    private boolean showEngineerSymbols;

    public BaseMenu(BaseView.CalcViewCallbacks calcViewCallbacks, boolean showEngineerSymbols) {
        super(calcViewCallbacks);
        this.showEngineerSymbols = showEngineerSymbols;
    }

    /**
     * Adds one entry per NamedValueOperator in OperatorFactory.prefixes, titled by its symbol with
     * its English name as subtitle; the group goes after whatever the list already holds.
     */
    public static void addEngineerSymbols(ArrayList<MenuItem2> itemList) {
        MenuItem2 engineerSymbols = new MenuItem2("Engineer symbols");
        for (NamedValueOperator op : OperatorFactory.prefixes) {
            MenuBuilder.newItemWithSubtitle(engineerSymbols, op.getSymbol(), op.getEnglishName(),
                    (a, v) -> selectEngineerSymbol(op, a, v));
        }
        itemList.add(engineerSymbols);
    }

    /**
     * Passes the operator to JsonParser.parseElement and inserts the result; an exception from
     * either call propagates out of the handler.
     */
    private static Boolean selectEngineerSymbol(NamedValueOperator op, ActivityCallbacks a, View v) throws Exception {
        a.insertItem(JsonParser.parseElement(op));
        return false;
    }

    public AssertionError placeholderError() {
        return null;
    }

    /**
     * The order is fixed: hyperbolic items first, then engineer symbols. With the flag false the
     * list is left untouched.
     */
    public void addSymbolEntries(ArrayList<MenuItem2> itemList) {
        if (this.showEngineerSymbols) {
            MenuBuilder.addHyperbolicItems(itemList);
            addEngineerSymbols(itemList);
        }
    }

}
