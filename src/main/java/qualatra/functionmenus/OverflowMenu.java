/*
 * Builds one More group of three entries. Each hands the provider's activity to a
 * MenuActionHandler call that opens history, settings or the online manual, then returns false.
 */
package qualatra.functionmenus;

import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.navigation.MenuActionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The fx-880 overflow menu: history, settings and the online manual.
 */
public class OverflowMenu extends MenuBuilder {

    public OverflowMenu(BaseView.CalcViewCallbacks presenter) {
        super(presenter);
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 more = new MenuItem2("More");
        items.add(more);
        // Every entry reads getProvider().getActivity() when it is tapped rather than when the
        // menu is built, so it uses the activity current at that moment.
        newItemWithAction(more, "History", (callbacks, view) -> {
            MenuActionHandler.openHistory(getProvider().getActivity());
            return false;
        });
        newItemWithAction(more, "Settings", (callbacks, view) -> {
            MenuActionHandler.openSettings(getProvider().getActivity());
            return false;
        });
        newItemWithAction(more, "Manual", (callbacks, view) -> {
            MenuActionHandler.openOnlineManual(getProvider().getActivity());
            return false;
        });
        return items;
    }
}
