/*
 * Gathers the top-level menus of the hyperbolic, angle, finance, distribution, list, extra, math,
 * matrix, statistics, comparison and stats providers, lifts their direct children into one
 * alphabetical list and returns it under a single hidden "Catalog" item. Each provider is built
 * fresh from this builder's provider, so the catalog reflects whatever those classes return at
 * call time.
 */
package qualatra.menu;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.solver2.ListMenu;

import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AllCatalog extends MenuBuilder {
    public AllCatalog(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    private ThreadLocal getThreadLocal() {
        return null;
    }

    /**
     * Lower-casing with Locale.US keeps the key the same whatever the device locale, so "Int" and
     * "int" compare equal everywhere.
     */
    private static String nameSortKey(MenuItem2 item) {
        return item.getTitle().toString().toLowerCase(Locale.US);
    }

    public DataOutputStream getDataStream() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> result = new ArrayList<>();
        addHyperbolicItems(result);
        result.addAll(new AngleCatalog(getProvider()).getItems());
        result.addAll(new FinanceCatalog(getProvider()).getItems());
        result.addAll(new DistributionItemsProvider(getProvider()).getItems());
        result.addAll(new ListMenu(getProvider()).getItems());
        result.addAll(new ExtraCatalog(getProvider()).getItems());
        result.addAll(new MathCatalog(getProvider()).getItems());
        result.addAll(new MatrixNamesMenu(getProvider()).getItems());
        result.addAll(new StatisticsMenu(getProvider()).getItems());
        result.addAll(new ComparisonMenu(getProvider()).getItems());
        result.addAll(new StatsItemsProvider(getProvider()).getItems());

        // Flatten the entries of every menu into one list sorted by title
        List<MenuItem2> children = new ArrayList<>();

        // Only one level is flattened: each top-level menu is dropped and its direct children
        // kept, while grandchildren stay under their child. Duplicates are kept, e.g. ListMenu's
        // items arrive both directly and inside FinanceCatalog's list, so their children appear
        // twice, side by side after the sort.
        for (MenuItem2 item : result) {
            for (MenuItem2 child : item.getChildren()) {
                if (!child.isChecked()) {
                    children.add(child);
                }
            }
        }
        children.sort(Comparator.comparing(item -> nameSortKey(item)));

        MenuItem2 parent = new MenuItem2("Catalog");
        parent.addChildren(children);
        parent.setEnabled(true);
        parent.setHidden(true);
        // singletonList returns an immutable one-element list, so callers cannot add siblings to
        // the Catalog item.
        return Collections.singletonList(parent);
    }
}
