/*
 * Builds the letter key's catalog as one group whose items each insert a variable token through
 * the view callbacks.
 */
package qualatra.catalog;

import qualatra.calc.value.Symbols;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * The letter key's catalog: the variables a to z and θ; a tap inserts the variable.
 */
public class LetterCatalog extends MenuBuilder {

    public LetterCatalog(BaseView.CalcViewCallbacks callbacksProvider) {
        super(callbacksProvider);
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 letters = new MenuItem2("Letters");
        items.add(letters);
        // Each pass makes its own name string for its lambda to capture, so every item inserts its
        // own letter; the group ends with 27 items, a to z then θ.
        for (char letter = 'a'; letter <= 'z'; letter++) {
            String name = String.valueOf(letter);
            newItemWithAction(letters, name, (callbacks, view) -> callbacks.insertItem(Symbols.createBlankVariable(name)));
        }
        newItemWithAction(letters, "\u03b8", (callbacks, view) -> callbacks.insertItem(Symbols.defaultSymbol()));
        return items;
    }
}
