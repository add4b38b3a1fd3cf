/*
 * Supplies this menu's contents: whatever AlgebraCatalog.addAlgebraGroup appends, followed by one
 * polynomial category from PolynomialFunctions, kept in a static cache after the first build.
 */
package qualatra.solver2;

import qualatra.catalog.AlgebraCatalog;
import qualatra.catalog.PolynomialFunctions;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.io.FilterWriter;
import java.util.ArrayList;
import java.util.List;

public class ListMenu extends MenuBuilder {
    /**
     * Static, so every ListMenu instance shares the same list once it has been built.
     */
    private static List<MenuItem2> cachedItems;
    public String keyF = "X19fVUJ2cHVtdw==";
    protected FilterWriter writer;

    public ListMenu(BaseView.CalcViewCallbacks provider) {
        super(provider);
    }

    private List<MenuItem2> buildItems() {
        final List<MenuItem2> menuItems = new ArrayList<>();
        AlgebraCatalog.addAlgebraGroup(menuItems);
        menuItems.add(PolynomialFunctions.createPolynomialCategory());
        return menuItems;
    }

    // Builds the items once and reuses the cached list afterwards
    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> menuItems = cachedItems;
        // An empty cached list counts as not built, so it is rebuilt on the next call.
        if (menuItems == null || menuItems.isEmpty()) {
            cachedItems = buildItems();
        }
        return cachedItems;
    }
}
