/*
 * Builds one Help group of two entries that act through the provider. One opens the online manual
 * from the provider's activity, the other asks the provider to open its document list, and each
 * returns false.
 */
package qualatra.functionmenus;

import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.navigation.MenuActionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Help of the fx-880 screen: the online manual and the help documents.
 */
public class HelpMenu extends MenuBuilder {

    public HelpMenu(BaseView.CalcViewCallbacks presenter) {
        super(presenter);
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 help = new MenuItem2("Help");
        items.add(help);
        // The manual is opened by the shared MenuActionHandler call that the overflow menu's
        // Manual entry also makes.
        newItemWithAction(help, "Manual", (callbacks, view) -> {
            MenuActionHandler.openOnlineManual(getProvider().getActivity());
            return false;
        });
        newItemWithAction(help, "Documents", (callbacks, view) -> {
            getProvider().openDocumentList();
            return false;
        });
        return items;
    }
}
