/*
 * Builds the algebra section of the function menu as five top-level groups: a hand-built Algebra
 * group, a polynomial category, an Assumption group, a Domains group and a Sides group. Only the
 * Algebra group's first three entries get their own description, help file and a callback that
 * inserts a named function into the calculator. The other entries are created from name lists by
 * helpers inherited from MenuBuilder. The static builders can also be called from other catalogs.
 * getItems assembles a fresh list on every call, with no caching.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.strings.algebra.NameConstants;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.menuitems.MenuItem2;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

// Generates Algebra Catalog
public class AlgebraCatalog extends MenuBuilder {

    protected String encodedKey = "X19fY1BnWW0=";
    public StringIndexOutOfBoundsException indexError;

    public AlgebraCatalog(BaseView.CalcViewCallbacks callbacksProvider) {
        super(callbacksProvider);
    }

    /**
     * Adds the group to items before filling it. Because the list holds a reference, children
     * attached afterwards still appear to the caller. Each buildItem callback calls insertFunction
     * on the activity it receives and returns false.
     */
    public static void addAlgebraGroup(List<MenuItem2> items) {
        MenuItem2 catalogAlgebra = new MenuItem2("Algebra");
        catalogAlgebra.setEnabled(true);
        items.add(catalogAlgebra);

        buildItem(catalogAlgebra,
            "Factor(expr)", "factors the polynomial expression `expr`",
            new String[]{"help/functions/Factor.xml"},
            true, (ActivityCallbacks activity, View view) -> {
            activity.insertFunction(FunctionFactory.named("Factor"));
            return false;
        });

        // Add Simplify
        buildItem(catalogAlgebra,
            "Simplify(expr)",
            "simplifies `expr`",
            new String[]{"help/functions/Simplify.xml"},
            true, (ActivityCallbacks activity, View view) -> {
            // The inserted name comes from NameConstants.functionName rather than from a literal,
            // unlike the Factor and ExpandAll entries.
            activity.insertFunction(FunctionFactory.named(NameConstants.functionName));
            return false;
        });

        // Add ExpandAll
        buildItem(catalogAlgebra,
            "ExpandAll(expr)",
            "expands out all positive integer powers and products of sums in `expr`.",
            new String[]{"help/functions/ExpandAll.xml"},
            true, (ActivityCallbacks activity, View view) -> {
            activity.insertFunction(FunctionFactory.named("ExpandAll"));
            return false;
        });

        // The second list holds the three names built explicitly above plus Expand. Of these four,
        // only Expand also occurs in the mapped help list.
        addFunctionItemsExcluding(catalogAlgebra,
            mapHelpNames(new String[]{
                "help/functions/Apart.xml",
                "help/functions/Cancel.xml",
                "help/functions/ComplexExpand.xml",
                "help/functions/Denominator.xml",
                "help/functions/Distribute.xml",
                "help/functions/ExpandDenominator.xml",
                "help/functions/ExpandNumerator.xml",
                "help/functions/Expand.xml",
                "help/functions/FactorSquareFree.xml",
                "help/functions/FactorSquareFreeList.xml",
                "help/functions/FactorTermsList.xml",
                "help/functions/FactorTerms.xml",
                "help/functions/FullSimplify.xml",
                "help/functions/FunctionExpand.xml",
                "help/functions/Numerator.xml",
                "help/functions/Piecewise.xml",
                "help/functions/PiecewiseExpand.xml",
                "help/functions/PowerExpand.xml",
                "help/functions/Reduce.xml",
                "help/functions/Together.xml",
                "help/functions/TrigExpand.xml",
                "help/functions/TrigReduce.xml",
                "help/functions/TrigToExp.xml",
                "help/functions/Variables.xml"
            }),
            Arrays.asList("Factor", "Expand", "ExpandAll", "Simplify"));
    }

    private static MenuItem2 buildAssumptionGroup() {
        // NotElement is given as a bare name. stripHelpPath passes it through unchanged because it
        // contains neither the prefix nor the extension.
        List<String> assumeFxns = Arrays.stream(new String[]{
            "help/functions/Assuming.xml",
            "help/functions/Element.xml",
            "NotElement",
            "help/functions/Refine.xml"
        }).map(AlgebraCatalog::stripHelpPath).collect(Collectors.toList());
        MenuItem2 assumeParent = new MenuItem2("Assumption");
        addFunctionItems(assumeParent, assumeFxns);
        return assumeParent;
    }

    /**
     * Drops every occurrence of the prefix and the extension, so help/functions/Refine.xml becomes
     * Refine. A null argument throws NullPointerException.
     */
    private static String stripHelpPath(String xmlToName) {
        return xmlToName.replace("help/functions/", "").replace(".xml","");
    }

    public static MenuItem2 buildSidesGroup() {
        MenuItem2 sides = new MenuItem2("Sides");
        addFunctionItems(sides, mapHelpNames(new String[]{
            "help/functions/AddSides.xml",
            "help/functions/ApplySides.xml",
            "help/functions/DivideSides.xml",
            "help/functions/MultiplySides.xml",
            "help/functions/SubtractSides.xml"
        }));
        return sides;
    }

    /**
     * The groups come back in this order: Algebra, polynomial category, Assumption, Domains,
     * Sides. Each call rebuilds all five.
     */
    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();

        addAlgebraGroup(items);

        items.add(PolynomialFunctions.createPolynomialCategory());
        items.add(buildAssumptionGroup());
        items.add(DomainsCatalog.buildDomainsGroup());
        items.add(buildSidesGroup());

        return items;
    }
}
