package qualatra.functionmenus;

import qualatra.catalog.FullCatalog;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.util.List;

/**
 * The fx-880 CATALOG key: every function the calculator can insert, in the full catalog's groups.
 */
public class AddMenu extends MenuBuilder {

    public AddMenu(BaseView.CalcViewCallbacks presenter) {
        super(presenter);
    }

    @Override
    public List<MenuItem2> getItems() {
        return new FullCatalog(getProvider()).getItems();
    }
}
