/*
 * Supplies the "Random" catalog group. getItems creates one item, fills it with six
 * random-generation functions through the static addRandomFunctions helper and returns it in a
 * one-element list.
 */
package qualatra.catalog;

import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.io.FilterReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RandomFunctions extends MenuBuilder {
    protected FilterReader reader;

    public RandomFunctions(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    private IllegalStateException getStateException() {
        return null;
    }

    private IncompatibleClassChangeError getClassChangeError() {
        return null;
    }

    /**
     * The names are bare function names, passed unchanged to addFunctionItems with no help-path
     * mapping.
     */
    public static void addRandomFunctions(MenuItem2 parent) {
        List<String> names = Arrays.asList("RandomInteger", "RandomPrime", "RandomChoice", "RandomComplex", "RandomPermutation", "RandomReal");
        MenuBuilder.addFunctionItems(parent, names);
    }

    @Override // qualatra.menu2.MenuBuilder
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> results = new ArrayList<>();
        // setEnabled is not called on this item, so it keeps MenuItem2's initial enabled state.
        MenuItem2 item = new MenuItem2("Random");
        addRandomFunctions(item);
        results.add(item);
        return results;
    }
}
