/*
 * Builds the OPTN list of the distribution screen as one Distribution group of two entries, each
 * of which calls a method of the provider, seen as a CalcView, and then returns false.
 */
package qualatra.functionmenus;

import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.presenter.CalcView;

import java.util.ArrayList;
import java.util.List;

/**
 * OPTN of the fx-880 distribution list: edit the parameters, clear the list.
 */
public class DistributionMenu extends MenuBuilder {

    public DistributionMenu(BaseView.CalcViewCallbacks panel) {
        super(panel);
    }

    /**
     * Casts the provider on every call, so a provider that is not a CalcView fails with
     * ClassCastException only when an entry is tapped, not when the menu is built.
     */
    private CalcView getCalcView() {
        return (CalcView) getProvider();
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 distribution = new MenuItem2("Distribution");
        items.add(distribution);
        newItemWithAction(distribution, "Parameters", (callbacks, view) -> {
            getCalcView().showDistributionParameters();
            return false;
        });
        newItemWithAction(distribution, "Delete all", (callbacks, view) -> {
            getCalcView().onCalculate();
            return false;
        });
        return items;
    }
}
