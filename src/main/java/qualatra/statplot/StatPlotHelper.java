package qualatra.statplot;

import java.util.ArrayList;
import java.util.List;

import qualatra.config2.EvaluationConfig;
import qualatra.graph4.GraphElement;
import qualatra.preferences.StatPlotPreferences;

/**
 * Builds the graph elements of the stat plots that are switched on.
 */
public class StatPlotHelper {
    /** One element per slot whose type draws something, in slot order; OFF slots give none. */
    public static List<GraphElement> buildStatPlots(StatPlotPreferences preferences, EvaluationConfig config) throws Exception {
        List<GraphElement> plots = new ArrayList<>();
        for (int plot = 0; plot < StatPlotPreferences.PLOT_COUNT; plot++) {
            GraphElement element = preferences.getPlotType(plot).createPlot(plot, preferences, config);
            if (element != null) {
                plots.add(element);
            }
        }
        return plots;
    }
}
