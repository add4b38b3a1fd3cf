package qualatra.view2;

import qualatra.calc.keymap.Item;

/**
 * Callback taking one selected Item; its single method lets a lambda implement it.
 */
public interface ItemListener {
    void onItemSelected(Item item);
}
