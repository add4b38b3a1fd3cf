/*
 * Builds the top-level solver menu: one SOLVER parent holding an auto-solver entry, then a header
 * and the polynomial solver entries, then a header and the system solver entries. The polynomial
 * and system entries come from the static registration methods of PolySolverMenu and
 * SystemSolverMenu, given this menu's provider, so they match the entries those menus build
 * themselves. It is constructed from CalculatorEvents rather than the view callbacks its siblings
 * take.
 */
package qualatra.solver2;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.constants2.ResourceStrings;
import qualatra.calc.host.CalculatorEvents;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.calc.screen.TaskItem;

import java.io.FileDescriptor;
import java.math.MathContext;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class SolverMenu extends MenuBuilder {
    protected FileDescriptor descriptor;

    public SolverMenu(CalculatorEvents events) {
        super(events);
    }

    private InstantiationError stubInstantiation() {
        return null;
    }

    private IllegalStateException stubIllegalState() {
        return null;
    }

    public static TaskItem asSolver(ActivityCallbacks callbacks) {
        return castToSolver(callbacks);
    }

    private void registerAutoSolver(MenuItem2 menu) {
        newItemWithSubtitle(menu, "Auto solver",
                "Solve arbitrary equation using symbolic solvers and numeric root finding.", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks callbacks, View view) {
                        // Hands the tapped view to onSolveVariable on the callbacks cast to
                        // TaskItem, and returns false whatever that call does.
                        SolverMenu.asSolver(callbacks).onSolveVariable(view);
                        return false;
                    }
                });
    }

    private void registerPolySolverEntry(MenuItem2 menu) {
        MenuBuilder.addHeader(menu, ResourceStrings.polynomialSolversTitle);
        PolySolverMenu.registerPolySolver(menu, getProvider());
    }

    private void registerSystemSolverEntry(MenuItem2 menu) {
        MenuBuilder.addHeader(menu, "System equations solvers");
        // The system solver registration takes the provider first and the menu second, the reverse
        // of the polynomial call above.
        SystemSolverMenu.registerSystemSolver(getProvider(), menu);
    }

    private static TaskItem castToSolver(ActivityCallbacks callbacks) {
        return (TaskItem) callbacks;
    }

    public MappedByteBuffer stubBuffer() {
        return null;
    }

    public MathContext stubMathContext() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        final ArrayList<MenuItem2> menuItems = new ArrayList<>();
        MenuItem2 menuItem = new MenuItem2("SOLVER");
        menuItems.add(menuItem);
        registerAutoSolver(menuItem);
        registerPolySolverEntry(menuItem);
        registerSystemSolverEntry(menuItem);
        return menuItems;
    }
}
