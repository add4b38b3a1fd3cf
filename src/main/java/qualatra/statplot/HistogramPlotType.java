/*
 * Builds a histogram stat plot from a data list and an optional frequency list. createPlot loads
 * the data through the inherited loadData, then loadFrequencies picks the frequency column; when
 * no frequency list applies, every value gets a weight of 1.0. The bin width comes from getXScale,
 * which evaluates the Xscl window variable and rejects results that are not real or not positive.
 * The list picker offers the label names plus a trailing "1" entry that stands for unit frequency.
 */
package qualatra.statplot;

import qualatra.eval.EvalException;
import qualatra.preferences.StatPlotPreferences;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression3.ListExporter;
import qualatra.graph4.BaseGraphElement;
import qualatra.graph4.GraphElement;
import qualatra.graph4.HistogramSeries;
import qualatra.kernel.MathEvaluator;
import qualatra.ti.TiVariableFactory;
import qualatra.util2.Logger;
import qualatra.util5.ArrayUtils;

import java.util.Arrays;

public class HistogramPlotType extends StatPlotType {
    /**
     * Appended as the last entry of getListNames; selecting it means every data value counts once.
     */
    private static final String UNIT_FREQ = "1";
    private static final String TAG = "HistogramStatPlotType";
    protected String encodedKeyA3 = "X19fWFZYb290";
    protected ArrayIndexOutOfBoundsException indexError;
    protected Short number;

    /**
     * Shared instance listed in StatPlotType.values() with index 2.
     */
    public static final HistogramPlotType HISTOGRAM = new HistogramPlotType("class_cjFmgLlqgErmMzVNHGeNSvLczyhKTT",  2);

    public HistogramPlotType(final String readableName,  int index) {
        super( readableName,  index);
    }

    private static boolean isNotFinite(double value) {
        return !Double.isFinite(value);
    }

    @Override
    public String getDataLabel() {
        return "X";
    }
    @Override
    public String[] getDataLabels() {
        return new String[] {"L1", "L2", "L3", "L4", "L5", "L6" };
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
        // Copies the label names and adds "1" at the end; for example, six label names give a
        // seven-entry array with "1" at index 6.
        String[] labels = TiVariableFactory.labelNames();
        String[] combined = new String[labels.length + 1];
        System.arraycopy(labels, 0, combined, 0, labels.length);
        combined[combined.length -1] = UNIT_FREQ;
        return combined;
    }

    @Override
    public int getMaxIndex() {
        // The highest selectable list index is the position of the trailing "1" entry.
        return getListNames().length - 1;
    }

    @Override
    public GraphElement createPlot(int plotIndex, StatPlotPreferences settings, EvaluationConfig config) throws Exception {
        final double[] data = loadData(plotIndex, settings, config);
        if( data == null){
            return null;
        }
        // A null result means no weights were chosen: the "1" entry, an empty list, or an index
        // one past the end of the list names.
        double[] freqList = loadFrequencies(plotIndex, settings, config);
        if( freqList == null){
            // Each data point then contributes exactly one count; for example, four data values
            // give {1.0, 1.0, 1.0, 1.0}.
            freqList = ArrayUtils.filled(1.0, data.length);
        } else if( data.length != freqList.length){
            throw new EvalException(EvalException.ErrorCode.DIM_MISMATCH,
                    "STAT PLOT ERROR. The length of frequency list is not equal to the length of data list", 0);
        }
        // Read on every call so the current Xscl is used; an invalid Xscl throws before any series
        // is built.
        double binSize = getXScale(config);
        final String name = "P" + (plotIndex + 1) + ":class_cjFmgLlqgErmMzVNHGeNSvLczyhKTT("
                + getDataName(settings, plotIndex) + "," + getColumnName(settings, plotIndex) + ")";
        BaseGraphElement numberIntegerCompatibles = new HistogramSeries(data, freqList, binSize, settings.getColor(plotIndex));
        numberIntegerCompatibles.setName(name);
        return numberIntegerCompatibles;
    }

    public double getXScale(EvaluationConfig config) {
        qualatra.calc.settings.Cell xsclName = TiVariableFactory.createXScale().getValue();
        String expr = ExpressionConverter.toStringWith(xsclName, config);
        double xsclVal;
        try {
            // Any failure while evaluating is logged and rethrown as a SYNTAX EvalException, so
            // callers see a single error kind.
            xsclVal = MathEvaluator.getInstance().evaluateNumericText(expr).evalDouble();
        } catch(Exception ex){
            Logger.errorThrowable(TAG, ex);
            throw new EvalException(EvalException.ErrorCode.SYNTAX, "Value of Xscl is not a real number", 8);
        }
        // Zero and negative widths are rejected, so HistogramSeries only ever receives a positive
        // bin size.
        if( xsclVal <= 0){
            throw new EvalException(EvalException.ErrorCode.SYNTAX, "Value of Xscl is not a positive number", 8);
        }
        return xsclVal;
    }

    private double[] loadFrequencies(int plotIndex, final StatPlotPreferences settings, EvaluationConfig evaluationConfig) throws Exception {
        // An index equal to the list length is one past the last valid entry and means there are
        // no weights.
        if (isFrequencyIndex(getFrameIndex(settings, plotIndex))) {
            return null;
        }
        final String label = getColumnName(settings, plotIndex);
        if( label.equals(UNIT_FREQ)){
            return null;
        } else {
            MatrixTokenBase var = TiVariableFactory.createVectorVariable(label);
            // An empty list is treated as if no frequency list had been chosen.
            if (var.getColumnCount() == 0) {
                return null;
            }
            String expr = new ListExporter(var).toText(evaluationConfig);
            double[] result = MathEvaluator.getInstance().evaluateNumericText(expr).toDoubleVector();
            // NaN or infinite values also count as a wrong data type, not only a result that is
            // not a list.
            if (result == null || Arrays.stream(result).anyMatch(HistogramPlotType::isNotFinite)) {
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

}
