/*
 * Builds a CATALOG section titled KEYS that lists the functions printed on the calculator's keys.
 * Each entry pairs a title with a subtitle and maps it to the callback its key uses, such as onSin
 * for sine. The list holds a single top-level item, and the entries are attached beneath it.
 */
package qualatra.menu;

import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * The CATALOG entries that no TI-84 key menu lists: the functions printed on the keys themselves.
 * Each entry runs the same callback as its key and returns false.
 */
public class ExtraCatalog extends MenuBuilder {

    public ExtraCatalog(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> items = new ArrayList<>();
        // The KEYS item is added to the list first, and each entry below is registered under it
        // through newItemWithSubtitle rather than added to the list itself.
        MenuItem2 keys = new MenuItem2("KEYS");
        items.add(keys);
        newItemWithSubtitle(keys, "sin(value)", "Sine", (activity, view) -> {
            activity.onSin();
            return false;
        });
        newItemWithSubtitle(keys, "cos(value)", "Cosine", (activity, view) -> {
            activity.onCos();
            return false;
        });
        newItemWithSubtitle(keys, "tan(value)", "Tangent", (activity, view) -> {
            activity.onTan();
            return false;
        });
        // The escapes form a superscript minus one, so the title reads as the inverse sine
        // notation printed on the key.
        newItemWithSubtitle(keys, "sin\u207b\u00b9(value)", "Arcsine", (activity, view) -> {
            activity.onAsin();
            return false;
        });
        newItemWithSubtitle(keys, "cos\u207b\u00b9(value)", "Arccosine", (activity, view) -> {
            activity.onAcos();
            return false;
        });
        newItemWithSubtitle(keys, "tan\u207b\u00b9(value)", "Arctangent", (activity, view) -> {
            activity.onAtan();
            return false;
        });
        newItemWithSubtitle(keys, "ln(value)", "Natural logarithm", (activity, view) -> {
            activity.onLn();
            return false;
        });
        newItemWithSubtitle(keys, "log(value)", "Common logarithm", (activity, view) -> {
            activity.onLog();
            return false;
        });
        // The exponential entries name their argument "power", unlike the "value" of the other
        // functions.
        newItemWithSubtitle(keys, "e^(power)", "e raised to a power", (activity, view) -> {
            activity.onExp();
            return false;
        });
        newItemWithSubtitle(keys, "10^(power)", "10 raised to a power", (activity, view) -> {
            activity.onTenPower();
            return false;
        });
        // The title begins with the radical sign, and the entry calls onSqrtFunction.
        newItemWithSubtitle(keys, "\u221a(value)", "Square root", (activity, view) -> {
            activity.onSqrtFunction();
            return false;
        });
        // The returned list has one element, the KEYS item, whatever number of entries it holds.
        return items;
    }
}
