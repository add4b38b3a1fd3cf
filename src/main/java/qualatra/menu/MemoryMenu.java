/*
 * Builds the MEMORY menu: one top-level item whose children either forward a callback to the
 * presenter or reset a single named symbol to an empty Cell. getItems builds the items anew on
 * each call and attaches to each entry a lambda that delegates to a static action method. Every
 * action returns false. The per-symbol entries are generated from Symbols.PLACEHOLDER_ARRAY, and
 * each one also takes its icon from that symbol's value.
 */
package qualatra.menu;

import qualatra.calc.settings.Cell;
import android.view.View;

import qualatra.calc.host.CalculatorEvents;
import qualatra.calc.value.Symbols;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView.CalcViewCallbacks;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MemoryMenu extends MenuBuilder {
    private ThreadDeath sentinelError;
    public BigInteger value;
    private String encodedStringA = "X19fRnlzQ1dneWY=";
    private String encodedStringB = "X19fRm9VSXRFc21f";
    private String encodedStringC = "X19fTVZFY3JvcHJOZw==";

    public MemoryMenu(CalcViewCallbacks modelCallbacks) {
        super(modelCallbacks);
    }

    private MappedByteBuffer mappedBuffer() {
        return null;
    }


    /**
     * Has no effect beyond returning false.
     */
    private static Boolean aboutAction(ActivityCallbacks activity, View selectedView) throws Exception {
        return false;
    }


    /**
     * Acts only when the presenter implements CalculatorEvents, and then calls refreshAll; with
     * any other presenter the tap does nothing.
     */
    private static Boolean clearEntriesAction(ActivityCallbacks activity, View selectedView) throws Exception {
        CalcViewCallbacks calc = activity.getPresenter();
        if (calc instanceof CalculatorEvents) {
            ((CalculatorEvents) calc).refreshAll();
        }
        return false;
    }

    /**
     * Same instanceof guard as clearEntriesAction, but calls onStart on the presenter.
     */
    private static Boolean clrAllListsAction(ActivityCallbacks activity, View selectedView) throws Exception {
        CalcViewCallbacks calc = activity.getPresenter();
        if (calc instanceof CalculatorEvents) {
            ((CalculatorEvents) calc).onStart();
        }
        return false;
    }

    /**
     * Guarded the same way as the other presenter actions; this one calls onReset.
     */
    private static Boolean clrAllMatricesAction(ActivityCallbacks activity, View selectedView) throws Exception {
        CalcViewCallbacks calc = activity.getPresenter();
        if (calc instanceof CalculatorEvents) {
            ((CalculatorEvents) calc).onReset();
        }
        return false;
    }

    /**
     * Guarded the same way as the other presenter actions; this one calls onResume.
     */
    private static Boolean clrAllVariablesAction(ActivityCallbacks activity, View selectedView) throws Exception {
        CalcViewCallbacks calc = activity.getPresenter();
        if (calc instanceof CalculatorEvents) {
            ((CalculatorEvents) calc).onResume();
        }
        return false;
    }

    /**
     * The symbol is captured by the lambda made for its entry in getItems, so each entry clears
     * only its own symbol.
     */
    private static Boolean clearNamedListAction(final String  symbol, ActivityCallbacks activity, View selectedView) throws Exception {
        // Whatever the symbol held is replaced by an empty value.
        Symbols.createBlankVariable(symbol).setValue(new Cell());
        return false;
    }

    @Override
    public List<MenuItem2> getItems() {

        // Only the MEMORY item goes into the returned list; every other entry is created against
        // mainMenu.
        ArrayList<MenuItem2> items = new ArrayList<>();

        MenuItem2 mainMenu = new MenuItem2(
                "MEMORY");
        items.add(mainMenu);

        newItemWithSubtitle(mainMenu, "About", "Version: 7.4.7.69",
                (activity, selectedView) -> {
                    return MemoryMenu.aboutAction(activity, selectedView);
                }
        );
        newItemWithSubtitle(mainMenu, "Clear Entries", "clears all data is holding in the ENTRY storage area",
                (activity, selectedView) -> {
                    return MemoryMenu.clearEntriesAction(activity, selectedView);
                }
        );

        newItemWithSubtitle(mainMenu, "ClrAllLists", "Clears all lists in memory.",
                (activity, selectedView) -> {
                    return MemoryMenu.clrAllListsAction(activity, selectedView);
                }
        );
        newItemWithSubtitle(mainMenu, "ClrAllMatrices", "Clears all matrices in memory.",
                (activity, selectedView) -> {
                    return MemoryMenu.clrAllMatricesAction(activity, selectedView);
                }
        );
        newItemWithSubtitle(mainMenu, "ClrAllVariables", "Clears all variables in memory.",
                (activity, selectedView) -> {
                    return MemoryMenu.clrAllVariablesAction(activity, selectedView);
                }
        );

        // The loop variable is a fresh binding on each pass, so every lambda captures its own
        // symbol. An empty array adds no per-symbol entries.
        for (String  symbol : Symbols.PLACEHOLDER_ARRAY) {
            MenuItem2 listItem = newItemWithSubtitle(mainMenu, "Clear " + symbol, null,
                    (activity, selectedView) -> {
                        return MemoryMenu.clearNamedListAction(symbol, activity, selectedView);
                    }
            );

            // The icon is taken from the value the symbol holds when getItems runs.
            listItem.setIconSource(Symbols.createBlankVariable(symbol).getValue());
        }
        return items;
    }

}
