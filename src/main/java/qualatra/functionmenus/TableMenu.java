/*
 * Builds one Table group of three entries that act on the provider as a CalcView. Two pass an
 * input mode to onSetModel, AUTO for values generated from the range and ASK for typed x values.
 * The third calls onClose, and each returns false.
 */
package qualatra.functionmenus;

import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.presenter.CalcView;
import qualatra.view3.InputMode;

import java.util.ArrayList;
import java.util.List;

/**
 * OPTN of the fx-880 table: how the x values are entered (generated from the range or typed in),
 * and leaving the table.
 */
public class TableMenu extends MenuBuilder {

    public TableMenu(BaseView.CalcViewCallbacks panel) {
        super(panel);
    }

    /**
     * The cast happens at tap time, so a provider that is not a CalcView fails with
     * ClassCastException then.
     */
    private CalcView getCalcView() {
        return (CalcView) getProvider();
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 table = new MenuItem2("Table");
        items.add(table);
        newItemWithAction(table, "Table range", (callbacks, view) -> {
            getCalcView().onSetModel(InputMode.AUTO);
            return false;
        });
        newItemWithAction(table, "Enter x values", (callbacks, view) -> {
            getCalcView().onSetModel(InputMode.ASK);
            return false;
        });
        newItemWithAction(table, "Close table", (callbacks, view) -> {
            getCalcView().onClose();
            return false;
        });
        return items;
    }
}
