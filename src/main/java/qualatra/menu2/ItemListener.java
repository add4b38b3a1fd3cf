/*
 * Declares four callbacks on a menu item: shown, hidden and selected each receive the anchor view,
 * while removal receives only the item.
 */
package qualatra.menu2;

import android.view.View;

import qualatra.menuitems.MenuItem2;

public interface ItemListener {

    void onShow(MenuItem2 menuItem, View anchorView);
    void onHide(MenuItem2 menuItem, View anchorView);
    void onSelect(MenuItem2 menuItem, View anchorView);
    void onRemove(MenuItem2 menuItem);

}
