/*
 * Menu made only of the hyperbolic items from MenuBuilder. getItems does not call
 * addSymbolEntries, so the showEngineerSymbols flag passed to BaseMenu has no effect on this
 * menu's items.
 */
package qualatra.menu3;

import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.io.DataInputStream;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

public class MiscMenu extends BaseMenu {
    public String keyStringThree = "X19fSHJEeFZjQUp0";

    public MiscMenu(BaseView.CalcViewCallbacks calcViewCallbacks, boolean showEngineerSymbols) {
        super(calcViewCallbacks, showEngineerSymbols);
    }

    private CharSequence placeholderCharSequence() {
        return null;
    }

    private DoubleBuffer placeholderDoubleBuffer() {
        return null;
    }

    public DataInputStream placeholderDataInput() {
        return null;
    }

    public IntBuffer placeholderIntBuffer() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list on every call, holding nothing but the hyperbolic items.
        ArrayList<MenuItem2> itemList = new ArrayList<>();
        MenuBuilder.addHyperbolicItems(itemList);
        return itemList;
    }

}
