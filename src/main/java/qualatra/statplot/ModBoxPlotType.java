/*
 * Builds a box plot from a data list weighted by an optional frequency list. The frequency
 * handling mirrors the histogram type: the trailing "1" entry, an empty list or an index one past
 * the end gives weights of 1.0, and a length mismatch throws DIM_MISMATCH. The vertical placement
 * of the box comes from BoxPlot.boxEdges, using the graph's Y bounds and the plot number. Whether
 * outliers are drawn follows the plot's toggle setting. The constructor is private, so BOX is the
 * only instance.
 */
package qualatra.statplot;

import qualatra.eval.EvalException;
import qualatra.preferences.StatPlotPreferences;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.config2.EvaluationConfig;
import qualatra.expression3.ListExporter;
import qualatra.graph4.BoxPlot;
import qualatra.graph4.GraphElement;
import qualatra.kernel.MathEvaluator;
import qualatra.calc.settings.Tuple;
import qualatra.ti.TiVariableFactory;
import qualatra.util5.ArrayUtils;
import qualatra.graph4.Bounds;

import java.io.InputStream;
import java.util.Arrays;

public class ModBoxPlotType extends StatPlotType {
    private String encodedKeyA2 = "X19fRGlEcE1Uaw==";
    public String encodedKeyB2 = "X19fSUdIeVNIeEtjb08=";
    protected StringBuilder textBuilder;
    private UnsatisfiedLinkError linkError;
    protected InputStream inputStream;

    private static final String UNIT_FREQ = "1";

    /**
     * Sole instance, listed at index 3 in StatPlotType.values().
     */
    public static final StatPlotType BOX = new ModBoxPlotType("Box", 3);

    private ModBoxPlotType(String str, int index) {
        super(str, index);
    }

    private static boolean isNotFinite(double value) {
        return !Double.isFinite(value);
    }

    private StringBuilder builder() {
        return null;
    }

    public StackOverflowError getStackOverflowError() {
        return null;
    }

    public StringBuilder getBuilder() {
        return null;
    }

    public Throwable getThrowable() {
        return null;
    }

    @Override
    public int getSourceIndex() {
        return 0;
    }

    @Override
    public String getAxisLabel() {
        return "Freq";
    }

    @Override
    public String[] getListNames() {
        // Label names followed by "1"; the last index selects unit frequency.
        String[] labels = TiVariableFactory.labelNames();
        String[] combined = new String[labels.length + 1];
        System.arraycopy(labels, 0, combined, 0, labels.length);
        combined[combined.length -1] = UNIT_FREQ;
        return combined;
    }

    @Override
    public int getMaxIndex() {
        return getListNames().length - 1;
    }

    /**
     * Returns null when no weights apply and throws DATA_TYPE when the chosen list holds
     * non-numeric or non-finite values.
     */
    private double[] loadFrequencies(int plotIndex, final StatPlotPreferences settings, EvaluationConfig evaluationConfig) throws Exception {
        if (isFrequencyIndex(getFrameIndex(settings, plotIndex))) {
            return null;
        }
        final String label = getColumnName(settings, plotIndex);
        if( label.equals(UNIT_FREQ)){
            return null;
        } else {
            MatrixTokenBase var = TiVariableFactory.createVectorVariable(label);
            if (var.getColumnCount() == 0) {
                return null;
            }
            String expr = new ListExporter(var).toText(evaluationConfig);
            double[] result = MathEvaluator.getInstance().evaluateNumericText(expr).toDoubleVector();
            if (result == null || Arrays.stream(result).anyMatch(ModBoxPlotType::isNotFinite)) {
                throw new EvalException(EvalException.ErrorCode.DATA_TYPE,
                        "STAT PLOT ERROR. Wrong data type." +
                                " The values of " + label + " is not a list of numbers", 0);
            }
            return result;
        }
    }

    private boolean isFrequencyIndex(int index) {
        return (index == getListNames().length);
    }

    @Override
    public GraphElement createPlot(int plotIndex, final StatPlotPreferences settings, EvaluationConfig evaluationConfig) throws Exception {
        final double[] data = loadData(plotIndex, settings, evaluationConfig);
        // Unlike the histogram, an empty data list also yields no plot instead of reaching
        // BoxPlot.
        if (data == null || data.length == 0) {
            return null;
        }
        double[] freqList = loadFrequencies(plotIndex, settings, evaluationConfig);
        if( freqList == null){
            // Each value is counted once when no frequency list applies.
            freqList = ArrayUtils.filled(1.0, data.length);
        } else if( data.length != freqList.length){
            throw new EvalException(EvalException.ErrorCode.DIM_MISMATCH,
                    "STAT PLOT ERROR. The length of frequency list is not equal to the length of data list", 0);
        }
        // The name is built as "P<n>: ...(data;freq)", with the plot number starting at 1.
        final String name = "P" + (plotIndex + 1) + ": class_YNLLjbIXPEjzIgvGfSQOOALitOkfWg("
                + getDataName(settings, plotIndex) + ";" + getColumnName(settings, plotIndex) + ")";
        Bounds bounds = settings.getGraphSettings().getBounds();

        // Max Y is passed before min Y, together with the plot index; the returned pair gives the
        // two edges handed to BoxPlot.
        Tuple<Double, Double> edges =  BoxPlot.boxEdges(bounds.getMaxY(), bounds.getMinY(), plotIndex);
        BoxPlot ret = new BoxPlot(data, freqList, settings.getColor(plotIndex), edges.first, edges.second );
        ret.setName(name);
        // The per-plot toggle decides whether outliers are drawn separately.
        ret.setDrawOutliers( settings.isToggleChecked(plotIndex) );
        return ret;
    }

}
