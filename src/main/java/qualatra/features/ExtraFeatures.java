/*
 * Builds a shorter feature list from the same entry builders as ProFeatures and Calc84Features
 * plus two inline entries, appended in the order called. The graph entry comes from
 * ProFeatures.addGraph rather than Calc84Features.addGraphEntries, so its demo document holds only
 * two functions.
 */
package qualatra.features;

import android.app.Activity;

import qualatra.ui.FeatureAdapter;

import java.util.ArrayList;

public class ExtraFeatures {

    public static ArrayList<FeatureAdapter.Item> buildList(Activity context) {
        ArrayList<FeatureAdapter.Item> item = new ArrayList<>();

        ProFeatures.addRemoveAds(context, item);

        ProFeatures.addGraph(context, item);

        ProFeatures.addIntegral(context, item);
        ProFeatures.addDerivative(context, item);
        ProFeatures.addEquationSolver(context, item);
        Calc84Features.addSystemSolverEntry(context, item);


        Calc84Features.addRegressionEntry(context, item);
        // Same text and image as the matching inline entry in Calc84Features.buildList, with a
        // null intent.
        item.add(new FeatureAdapter.Item("Advanced distribution functions",
                "Student-T distribution, Chi-square distribution, F distribution, geometric distribution, ...",
                null,
                "calc84_distribution.jpg"));

        Calc84Features.addMatrixEntry(context, item);
        item.add(new FeatureAdapter.Item("Advanced algebra functions",
                "More functions related to polynomial, Fourier series, ...",
                null,
                "ti_algebra.jpg"));

        ProFeatures.addHistory(context, item);

        ProFeatures.addThemes(context, item);

        return item;
    }
}
