/*
 * Builds two catalog groups for equation solving. "Solvers" is an enabled item whose entries come
 * from help-file paths mapped by MenuBuilder.mapHelpNames. "Options" lists a Method keyword plus
 * nine root-finding method names, added with MenuBuilder.addFunctionItemsSimple. getItems calls
 * the two private builders in turn, and each appends its item to the shared result list, so
 * Solvers comes before Options.
 */
package qualatra.catalog;

import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SolverFunctions extends MenuBuilder {
    protected NoSuchMethodException methodException;
    private UnsatisfiedLinkError linkError;
    protected String firstEncoded;
    protected String secondEncoded;
    protected String thirdEncoded;

    public SolverFunctions(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
        this.firstEncoded = "X19faGxBX29KU3Nv";
        this.secondEncoded = "X19fd0pqQ1ZDbk95Qw==";
        this.thirdEncoded = "X19fZ0JFcVlJdnBs";
    }

    /**
     * Differs from addSolvers in two ways: entries go through addFunctionItemsSimple, and
     * setEnabled is never called on the group.
     */
    private void addOptions(ArrayList<MenuItem2> results) {
        List<String> names = Arrays.asList("Method", "Brent", "Newton", "Bisection", "Muller", "Ridders", "Secant", "RegulaFalsi", "Illinois", "Pegasus");
        MenuItem2 solvers = new MenuItem2("Options");
        results.add(solvers);
        MenuBuilder.addFunctionItemsSimple(solvers, names);
    }

    private void addSolvers(ArrayList<MenuItem2> results) {
        List<String> names = MenuBuilder.mapHelpNames(new String[]{"help/functions/ArgMax.xml", "help/functions/ArgMin.xml", "help/functions/Eliminate.xml", "help/functions/FindInstance.xml", "help/functions/FindRoot.xml", "help/functions/FrobeniusSolve.xml", "help/functions/GroebnerBasis.xml", "help/functions/LinearProgramming.xml", "help/functions/NMaximize.xml", "help/functions/NMinimize.xml", "help/functions/NRoots.xml", "help/functions/Roots.xml", "help/functions/Solve.xml", "help/functions/SudokuSolve.xml"});
        MenuItem2 mathFunctions = new MenuItem2("Solvers");
        results.add(mathFunctions);
        mathFunctions.setEnabled(true);
        MenuBuilder.addFunctionItems(mathFunctions, names);
    }

    @Override // qualatra.menu2.MenuBuilder
    public List<MenuItem2> getItems() {
        // Each helper appends to results, so swapping the two calls below would reverse the order
        // of the groups.
        ArrayList<MenuItem2> results = new ArrayList<>();
        addSolvers(results);
        addOptions(results);
        return results;
    }
}
