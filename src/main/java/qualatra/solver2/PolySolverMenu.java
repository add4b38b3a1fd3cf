/*
 * Builds the polynomial solver entries. Each entry takes its title and description from a solver
 * Item resolved against the provider's activity. When chosen, it casts the callbacks to TaskItem
 * and passes that Item to handleEvent, whose result becomes the action's result. getItems wraps
 * the entries under a single POLY SOLVER parent, and registerPolySolver is public so other menus
 * can add the same entries to their own parent.
 */
package qualatra.solver2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import qualatra.action.ViewAction;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.calc.keymap.Item;
import qualatra.calc.keymap.SolverFunction;
import qualatra.keymap.SolverPresets;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.calc.screen.TaskItem;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class PolySolverMenu extends MenuBuilder {
    private String keyG = "X19fdFh4Z19OZmVFR2dVSw==";
    public String keyH = "X19fY1VmTHBFRnk=";
    public NullPointerException marker;
    private Float scale;
    protected Writer writer;

    public PolySolverMenu(BaseView.CalcViewCallbacks provider) {
        super(provider);
    }

    public static TaskItem asSolver(ActivityCallbacks callbacks) {
        return castToSolver(callbacks);
    }

    private static void addSolverEntry(BaseView.CalcViewCallbacks provider, Item item, MenuItem2 menu, boolean addExpanded) {
        // Title and description are looked up from the activity here, when the entry is built, not
        // when it is chosen.
        AppCompatActivity activity = provider.getActivity();

        buildItem(menu, item.title(activity), item.description(activity), null, addExpanded, new ViewAction<Boolean, ActivityCallbacks>() {
             @Override
             public Boolean perform(ActivityCallbacks callbacks, View view) {
                 return PolySolverMenu.asSolver(callbacks).handleEvent(item);
             }
        });
    }

    private static TaskItem castToSolver(ActivityCallbacks callbacks) {
        // Requires the callbacks object to be a TaskItem; any other type throws ClassCastException
        // when the entry is chosen.
        return (TaskItem) callbacks;
    }

    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> menuItems = new ArrayList<>();
        MenuItem2 menuItem = new MenuItem2("POLY SOLVER");
        menuItems.add(menuItem);
        registerPolySolver(menuItem, getProvider());
        return menuItems;
    }

    public static void registerPolySolver(MenuItem2 menu, BaseView.CalcViewCallbacks provider) {
        addSolverEntry(provider, SolverPresets.POLY_FIRST, menu, false);
        addSolverEntry(provider, SolverPresets.POLY_SECOND, menu, false);
        addSolverEntry(provider, SolverPresets.POLY_THIRD, menu, true);
        // Besides the three presets, adds a fourth entry built directly as SolverFunction(5); the
        // last two entries pass true for addExpanded and the first two pass false.
        addSolverEntry(provider, new SolverFunction(5), menu, true);
    }
}
