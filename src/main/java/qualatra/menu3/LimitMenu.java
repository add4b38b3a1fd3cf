/*
 * Builds the Limit menu. getItems returns a list holding one Limit item, and addLimitItems gives
 * it four children: three limit forms (two-sided, from above, from below) and an infinity symbol.
 * Every child is created with newItemWithHelpFile. Each child's lambda passes the
 * ActivityCallbacks to a static handler that triggers the matching callback.
 */
package qualatra.menu3;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.keyboard.ActivityCallbacks;
import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.io.CharArrayWriter;
import java.io.ObjectStreamField;
import java.util.ArrayList;
import java.util.List;

public class LimitMenu extends MenuBuilder {

    public String codeE = "X19fbUtKZnVydnZqalNC";
    protected String codeF = "X19fS3V0THFIUUxZb1B2TQ==";
    private String codeG = "X19fbFlUcUF4c050Y0JpVw==";

    protected ObjectStreamField field;

    protected CharArrayWriter writer;

    public LimitMenu(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    private NoClassDefFoundError getLinkStub() {
        return null;
    }

    private Integer getCountStub() {
        return null;
    }

    private void addLimitItems(MenuItem2 parent) {
        // All three limit items point at the same help file, help/functions/Limit.xml; only the
        // label, description and handler differ.
        MenuBuilder.newItemWithHelpFile(parent, "Lim(expr, x→a)", getString(R.string.menu_limit_desc), "help/functions/Limit.xml", (ActivityCallbacks cb, View view) -> runLimitDefault(cb, view));
        MenuBuilder.newItemWithHelpFile(parent, "Lim(expr, x→a⁺)", getString(R.string.menu_limit_plus_desc), "help/functions/Limit.xml", (ActivityCallbacks cb, View view) -> runLimitPlus(cb, view));
        MenuBuilder.newItemWithHelpFile(parent, "Lim(expr, x→a⁻)", getString(R.string.menu_limit_minus_desc), "help/functions/Limit.xml", (ActivityCallbacks cb, View view) -> runLimitMinus(cb, view));
        MenuBuilder.newItemWithHelpFile(parent, "∞", "Infinity symbol", "help/functions/Infinity.xml", (ActivityCallbacks cb, View view) -> showInfinity(cb, view));
    }

    /**
     * Each limit handler returns the callback's Boolean unchanged, so the callback decides the
     * result reported back to the menu.
     */
    private static Boolean runLimitDefault(ActivityCallbacks cb, View view) throws Exception {
        return cb.onLimit();
    }

    private static Boolean runLimitPlus(ActivityCallbacks cb, View view) throws Exception {
        return cb.onLimitPlus();
    }

    private static Boolean runLimitMinus(ActivityCallbacks cb, View view) throws Exception {
        return cb.onLimitMinus();
    }

    /**
     * Unlike the limit handlers, this one drops any result of onSpecialConstant and always reports
     * FALSE.
     */
    private static Boolean showInfinity(ActivityCallbacks cb, View view) throws Exception {
        cb.onSpecialConstant();
        return Boolean.FALSE;
    }

    @Override
    public List<MenuItem2> getItems() {
        // A new list and item are made on every call; the list always has exactly one entry.
        ArrayList<MenuItem2> result = new ArrayList<>();
        MenuItem2 limitItem = new MenuItem2("Limit");
        addLimitItems(limitItem);
        result.add(limitItem);
        return result;
    }
}
