/*
 * Builds feature showcase entries, each with a title, description, optional Intent that opens a
 * demo, and an image asset name. addGraphEntries writes a demo graph document to disk before
 * pointing GraphActivity at it, while the matrix entry opens a demo of a parsed expression.
 * ExtraFeatures reuses the system solver, regression and matrix builders. buildList mixes these
 * entries with shared ones from ProFeatures.
 */
package qualatra.features;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;

import android.app.Activity;
import android.content.Intent;

import qualatra.color.ColorUtils;
import qualatra.document.DocumentState;
import qualatra.expression2.ExpressionConverter;
import qualatra.graph.GraphFragment;
import qualatra.graphio.GraphWriter;
import qualatra.graph3.GraphFiles;
import qualatra.graph4.Bounds;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graph4.ImplicitPlot;
import qualatra.settings3.CalculatorSettings;
import qualatra.ui.FeatureAdapter;

import com.soltavik.calc.calces.graph.GraphActivity;

import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("WeakerAccess")
public class Calc84Features {
    public static void addGraphEntries(Activity context, ArrayList<FeatureAdapter.Item> items) {
        String[] formulas = {"Sin(x)", "Cos(x)", "Tan(x)", "x^2+2x+3", "-0.5x"};
        Intent intent = new Intent(context, GraphActivity.class);
        try {
            CalculatorSettings settings = CalculatorSettings.from(context);
            GraphWriter writer = new GraphWriter();
            File file = GraphFiles.resolveGraphFile(context, "Demo.xml");
            ArrayList<GraphElement> elements = new ArrayList<>();
            DocumentState documentState = settings.getDocumentState();
            // ColorUtils.nextColor is called with the list as it grows from 0 to 4 entries, so
            // each pick can depend on the colors already used.
            for (String formula : formulas) {
                elements.add(new CartesianFunction(formula, ColorUtils.nextColor(documentState, elements)));
            }
            // Index 3 is the function x^2+2x+3, so the shaded inequality shares that curve's
            // color.
            elements.add(new ImplicitPlot("x^2+2x+3<=y", elements.get(3).getColor()));
            elements.add(new Bounds(-5, 5, -5, 5));
            writer.write(elements, file);
            intent.putExtra("casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE", file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passes three post-action values from GraphFragment.PostAction as a string array.
        intent.putExtra("EXTRA_POST_ACTIONS", new String[]{
                GraphFragment.PostAction.showExtrema.getValue(),
                GraphFragment.PostAction.showRoot.getValue(),
                GraphFragment.PostAction.showIntersect.getValue(),
        });
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", false);
        items.add(new FeatureAdapter.Item(
                context.getString(R.string.graph),
                "Draw multiple graphs at once. Calculator includes 9 function graphs, 6 parametric graphs, 6 polar graphs",
                intent,
                "calc84_graph_entries.png"));
    }

    public static void addMatrixEntry(Activity a, ArrayList<FeatureAdapter.Item> items) {
        // The demo input is a 3×3 matrix parsed from text; the same matrix appears in
        // ProFeatures.buildList.
        Intent intent = ExpressionDetailsActivity.createDemoIntent(a,
                ExpressionConverter.parseDecimal("{{1,2,4},{-2,4,-5},{6,-4,2}}"), false);
        items.add(new FeatureAdapter.Item("Advanced matrix functions",
                "Rank, row-echelon form, eigenvalues, eigenvectors, ...",
                intent,
                "calc84_matrix.jpg"));
    }

    public static void addSystemSolverEntry(Activity a, ArrayList<FeatureAdapter.Item> features) {
        // The entry is built with a null intent.
        features.add(new FeatureAdapter.Item("Advanced system of equations solver",
                "Solve system of equations upto 4 and 5 variables.",
                null,
                "calc84_five_var_solver.png"));
    }

    public static void addRegressionEntry(Activity a, ArrayList<FeatureAdapter.Item> items) {
        items.add(new FeatureAdapter.Item("Regression analysis",
                "Logarithm, Euler exponential, power, inverse and other regression models",
                null,
                "calc84_regression.png"));
    }

    public static ArrayList<FeatureAdapter.Item> buildList(Activity context) {
        // Entries are appended in call order, so the list runs in this sequence, from the
        // remove-ads entry to themes.
        ArrayList<FeatureAdapter.Item> item = new ArrayList<>();

        ProFeatures.addRemoveAds(context, item);

        addGraphEntries(context, item);

        item.add(new FeatureAdapter.Item("Statistical plotting",
                "Multiple statistical plots",
                null,
                "calc84_stat_plot.png"));

        // Equation solver, integral and derivative entries come from ProFeatures, and each opens a
        // demo of a parsed expression.
        ProFeatures.addEquationSolver(context, item);

        ProFeatures.addIntegral(context, item);

        ProFeatures.addDerivative(context, item);

        addSystemSolverEntry(context, item);

        addRegressionEntry(context, item);

        item.add(new FeatureAdapter.Item("Hypothesis testing",
                "Z test, t test, z interval, t interval, Chi-Square test, Chi-Square Good of fitness test, linear regression test, ANOVA",
                null,
                "calc84_hypothesis.png"));

        // Uses the three-argument Item constructor, the same form as the remove-ads entry, with no
        // intent argument.
        item.add(new FeatureAdapter.Item("TVM Solver",
                "Time-value-money solver",
                "calc84_tvm_solver.png"));

        item.add(new FeatureAdapter.Item("Advanced distribution functions",
                "Student-T distribution, Chi-square distribution, F distribution, geometric distribution, ...",
                null,
                "calc84_distribution.jpg"));

        addMatrixEntry(context, item);

        item.add(new FeatureAdapter.Item("Advanced algebra functions",
                "More functions related to polynomial, Fourier series, ...",
                null,
                "ti_algebra.jpg"));

        // User function, programming, history and themes entries each open their activity with the
        // device_name extra set to true.
        ProFeatures.addUserFunction(context, item);

        ProFeatures.addProgramming(context, item);

        ProFeatures.addHistory(context, item);

        ProFeatures.addThemes(context, item);
        return item;
    }
}
