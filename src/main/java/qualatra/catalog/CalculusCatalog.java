/*
 * Builds two top-level groups: an enabled Calculus group of nine function names and an Options
 * group of twelve option names. Both helpers append to the list they are given, so the order of
 * calls in getItems fixes the order of the groups.
 */
package qualatra.catalog;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.io.CharArrayWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Generates Calculus Catalog
public class CalculusCatalog extends MenuBuilder {

    public CharArrayWriter writer;

    public CalculusCatalog(BaseView.CalcViewCallbacks keyProvider) {
        super(keyProvider);
    }

    private void addCalculusGroup(ArrayList<MenuItem2> items) {
        List<String> calculusItems = mapHelpNames(new String[]{
            "help/functions/DifferenceDelta.xml",
            "help/functions/D.xml",
            "help/functions/FindMaximum.xml",
            "help/functions/FindMinimum.xml",
            "help/functions/Integrate.xml",
            "help/functions/Limit.xml",
            "help/functions/Maximize.xml",
            "help/functions/Minimize.xml",
            "help/functions/NIntegrate.xml"
        });

        MenuItem2 catalogCalculus = new MenuItem2("Calculus");
        catalogCalculus.setEnabled(true);
        items.add(catalogCalculus);

        // D and Integrate appear both in the mapped list and in the second list given to this
        // helper.
        addFunctionItemsExcluding(catalogCalculus, calculusItems, Arrays.asList("D", "Integrate"));
    }

    /**
     * Attaches plain option names with addFunctionItemsSimple. Unlike the Calculus group, this
     * group is never enabled.
     */
    private void addOptionsGroup(ArrayList<MenuItem2> items) {
        MenuItem2 optionsGroup = new MenuItem2("Options");
        items.add(optionsGroup);
        String[] optionNames = {"Method", "LegendreGauss", "GaussKronrod", "Romberg", "Simpson", "Trapezoid", "Powell",
            "ConjugateGradient", "SequentialQuadratic", "MaxPoints", "MaxIterations", "Direction"};
        addFunctionItemsSimple(optionsGroup, Arrays.asList(optionNames));
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> catalog = new ArrayList<>();

        // Calculus comes first and Options second.
        addCalculusGroup(catalog);
        addOptionsGroup(catalog);

        return catalog;
    }
}
