/*
 * Supplies the feature entries shared by the showcase lists and builds its own full list; each
 * entry is an Item with a title, description, optional Intent and image asset name. Most entries
 * open ExpressionDetailsActivity through createDemoIntent, with an input parsed from text by
 * ExpressionConverter.parseDecimal. Others open a dedicated activity with the device_name extra.
 * addGraph first writes a demo graph document to disk. Titles and most descriptions are read from
 * string resources through the given activity.
 */
package qualatra.features;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.calculationhistory.CalculationHistoryActivity;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;
import advanced.scientific.calculator.calc991.plus.programming.ProgrammingActivity;
import advanced.scientific.calculator.calc991.plus.theme.ThemeActivity;
import advanced.scientific.calculator.calc991.plus.uservariable.UserFunctionActivity;

import android.app.Activity;
import android.content.Intent;

import qualatra.graph.GraphWorkspaceFragment;
import qualatra.calc.settings.Cell;
import qualatra.color.ColorUtils;
import qualatra.document.DocumentState;
import qualatra.expression2.ExpressionConverter;
import qualatra.graph.GraphFragment;
import qualatra.graphio.GraphWriter;
import qualatra.graph3.GraphFiles;
import qualatra.graph4.Bounds;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.calc.value.base.MathNode;
import qualatra.settings3.CalculatorSettings;
import qualatra.texts.strings.FeatureTexts;
import qualatra.ui.FeatureAdapter;
import qualatra.calc.value.Constants;

import com.soltavik.calc.calces.graph.GraphActivity;

import java.io.File;
import java.util.ArrayList;

public class ProFeatures {
    public static void addEquationSolver(Activity activity, ArrayList<FeatureAdapter.Item> items) {
        // The demo input is the cubic 2x^3+x^2-13x+6 set equal to zero; the boolean flag is false
        // here, while integral and derivative pass true.
        Intent intent = ExpressionDetailsActivity.createDemoIntent(activity,
                ExpressionConverter.parseDecimal("2x^3+x^2-13x+6==0"), false);
        items.add(new FeatureAdapter.Item(activity.getString(R.string.equation_solver),
                activity.getString(R.string.equation_solver_description),
                intent,
                "pro_feature_equation_solver.jpg"));
    }

    public static void addIntegral(Activity activity, ArrayList<FeatureAdapter.Item> items) {
        // Integral and derivative entries pass true to createDemoIntent and leave the description
        // null.
        Intent intent = ExpressionDetailsActivity.createDemoIntent(activity,
                ExpressionConverter.parseDecimal("Sin(x)+1/2*x^3"), true);
        items.add(new FeatureAdapter.Item(activity.getString(R.string.pro_feature_integrate),
                null,
                intent,
                "pro_feature_integral.png"));
    }

    public static void addDerivative(Activity activity, ArrayList<FeatureAdapter.Item> items) {
        Intent intent = ExpressionDetailsActivity.createDemoIntent(activity,
                ExpressionConverter.parseDecimal("Sqrt(1-x^3)"), true);
        items.add(new FeatureAdapter.Item(activity.getString(R.string.pro_feature_derivative),
                null,
                intent,
                "pro_feature_derivative.png"));
    }

    public static void addUserFunction(Activity activity, ArrayList<FeatureAdapter.Item> items) {
        // The four activity entries (user function, programming, history, themes) follow one
        // pattern: an explicit Intent to the activity plus the device_name boolean extra.
        Intent intent = new Intent(activity, UserFunctionActivity.class);
        intent.putExtra("device_name", true);
        items.add(new FeatureAdapter.Item(activity.getString(R.string.pro_feature_create_user_function),
                activity.getString(R.string.user_function_upgrade_msg),
                intent,
                "pro_feature_user_function.jpg"));
    }

    public static void addProgramming(Activity activity, ArrayList<FeatureAdapter.Item> items) {
        Intent intent = new Intent(activity, ProgrammingActivity.class);
        intent.putExtra("device_name", true);
        // The description comes from FeatureTexts rather than a string resource.
        items.add(new FeatureAdapter.Item(activity.getString(R.string.programmable),
                FeatureTexts.programmingDescription,
                intent,
                "pro_feature_programming.png"));
    }

    public static void addHistory(Activity activity, ArrayList<FeatureAdapter.Item> items) {
        Intent intent = new Intent(activity, CalculationHistoryActivity.class);
        // The history entry's description is the limited-history message resource.
        intent.putExtra("device_name", true);
        items.add(new FeatureAdapter.Item(activity.getString(R.string.pro_feature_unlimited_history),
                activity.getString(R.string.message_limited_history),
                intent,
                "pro_feature_history.png"));
    }

    public static void addThemes(Activity activity, ArrayList<FeatureAdapter.Item> items) {
        Intent intent = new Intent(activity, ThemeActivity.class);
        intent.putExtra("device_name", true);
        items.add(new FeatureAdapter.Item(activity.getString(R.string.pro_feature_all_themes),
                "Unlocked all themes, make your calculator look more elegant (30+).",
                intent,
                "pro_feature_theme.jpg"));
    }

    public static void addGraph(Activity activity, ArrayList<FeatureAdapter.Item> items) {
        Intent intent = new Intent(activity, GraphActivity.class);
        try {
            CalculatorSettings settings = CalculatorSettings.from(activity);
            GraphWriter writer = new GraphWriter();
            // Passes the same file name as Calc84Features.addGraphEntries.
            File file = GraphFiles.resolveGraphFile(activity, "Demo.xml");
            ArrayList<GraphElement> elements = new ArrayList<>();
            DocumentState documentState = settings.getDocumentState();
            // Each nextColor call sees the elements added so far: none for Sin(x), one for Cos(x).
            elements.add(new CartesianFunction("Sin(x)", ColorUtils.nextColor(documentState, elements)));
            elements.add(new CartesianFunction("Cos(x)", ColorUtils.nextColor(documentState, elements)));
            elements.add(new Bounds(-5, 5, -5, 5));
            writer.write(elements, file);
            // The path goes under GraphWorkspaceFragment.DOCUMENT_FILE_KEY and is set only if
            // writing succeeded, because any exception jumps past this line to the catch.
            intent.putExtra(GraphWorkspaceFragment.DOCUMENT_FILE_KEY, file.getAbsolutePath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        intent.putExtra("EXTRA_POST_ACTIONS", new String[]{
                GraphFragment.PostAction.showExtrema.getValue(),
                GraphFragment.PostAction.showRoot.getValue(),
                GraphFragment.PostAction.showIntersect.getValue(),
        });
        // The ads flag and the three post actions match the extras set by
        // Calc84Features.addGraphEntries.
        intent.putExtra("EXTRA_SHOW_BANNER_ADS_IF_NEEDED", false);
        // The title reuses the same graph string resource as Calc84Features, with the
        // basic-graphing description.
        items.add(new FeatureAdapter.Item(
                activity.getString(R.string.graph),
                activity.getString(R.string.pro_feature_basic_graphing),
                intent,
                "pro_feature_graphing.jpg"));
    }

    public static void addRemoveAds(Activity a, ArrayList<FeatureAdapter.Item> items) {
        // Three-argument Item form: title, description and image, with no intent.
        items.add(new FeatureAdapter.Item(a.getString(R.string.pro_feature_remove_ads),
                a.getString(R.string.pro_feature_remove_ads_description),
                "pro_feature_remove_ads.jpg"));
    }

    public static ArrayList<FeatureAdapter.Item> buildList(Activity context) {
        // Items are appended in call order; the six inline blocks sit between user functions and
        // history.
        ArrayList<FeatureAdapter.Item> item = new ArrayList<>();

        addRemoveAds(context, item);

        addGraph(context, item);

        addEquationSolver(context, item);

        addIntegral(context, item);

        addDerivative(context, item);

        addUserFunction(context, item);

        {
            // The demo input is built directly as a Cell holding the pi constant node instead of
            // being parsed from text.
            MathNode[] nodes = {Constants.pi()};
            Intent intent = ExpressionDetailsActivity.createDemoIntent(context, new Cell(nodes), true);
            // Title and description come from resources, as in the number theory block below.
            String title2 = context.getString(R.string.high_precision);
            String desc2 = context.getString(R.string.high_precision_desc);
            item.add(new FeatureAdapter.Item(title2, desc2, intent, "pro_feature_high_precision.jpg"));
        }

        {
            // Each block is scoped so intent and title2 can be reused; this one demos the integer
            // 36.
            Intent intent = ExpressionDetailsActivity.createDemoIntent(context, ExpressionConverter.parseDecimal("36"), false);
            String title2 = context.getString(R.string.number_theory);
            String desc2 = context.getString(R.string.number_theory_description);
            item.add(new FeatureAdapter.Item(title2, desc2, intent, "pro_feature_number_theory.jpg"));
        }

        {
            // The fraction 9/33 is the rational-number demo, with a null description.
            Intent intent = ExpressionDetailsActivity.createDemoIntent(context, ExpressionConverter.parseDecimal("9/33"), false);
            String title2 = context.getString(R.string.rational_number);
            item.add(new FeatureAdapter.Item(title2, null, intent, "pro_feature_rational_number.jpg"));
        }

        {
            // Complex-number demo input, with a null description.
            Intent intent = ExpressionDetailsActivity.createDemoIntent(context,
                    ExpressionConverter.parseDecimal("2Sqrt(2)+2Sqrt(2)I"), false);
            String title2 = context.getString(R.string.complex_number);
            item.add(new FeatureAdapter.Item(title2, null, intent, "pro_feature_complex_number.jpg"));
        }

        {
            // A list of eight values, with 4 repeated, is the statistics demo.
            Intent intent = ExpressionDetailsActivity.createDemoIntent(context,
                    ExpressionConverter.parseDecimal("{1,2,3,4,4,5,6,9}"), false);
            String title2 = context.getString(R.string.pro_feature_statistics);
            item.add(new FeatureAdapter.Item(title2, null, intent, "pro_feature_statistics.jpg"));
        }

        {
            // Same 3×3 matrix as Calc84Features.addMatrixEntry, but with a different image asset.
            Intent intent = ExpressionDetailsActivity.createDemoIntent(context,
                    ExpressionConverter.parseDecimal("{{1,2,4},{-2,4,-5},{6,-4,2}}"), false);
            String title2 = context.getString(R.string.pro_feature_matrix);
            item.add(new FeatureAdapter.Item(title2, null, intent, "casio_pro_feature_matrix.jpg"));
        }

        addHistory(context, item);

        addThemes(context, item);

        // Programming is appended last here, after history and themes, unlike in
        // Calc84Features.buildList.
        addProgramming(context, item);
        return item;
    }
}
