/*
 * Provides a menu whose items come entirely from BaseMenu.addSymbolEntries, filled into a new list
 * on each getItems call.
 */
package qualatra.functions.lists;

import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu3.BaseMenu;

import java.util.ArrayList;
import java.util.List;

public class ListFunctions extends BaseMenu {
    public String keyG = "X19fYm5UUGtCakxnck0=";
    private String keyH = "X19fS3JkdGdtVXFUcFlDY2Q=";

    public ListFunctions(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks, true);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        // The super. prefix calls BaseMenu's version directly, so an override of addSymbolEntries
        // in a subclass of this class would be bypassed.
        super.addSymbolEntries(arrayList);
        return arrayList;
    }
}
