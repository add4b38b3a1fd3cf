package qualatra.statplot;

import qualatra.eval.EvalException;
import qualatra.preferences.StatPlotPreferences;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.config2.EvaluationConfig;
import qualatra.error.CalcException;
import qualatra.expression3.ListExporter;
import qualatra.graph4.GraphElement;
import qualatra.kernel.MathEvaluator;
import qualatra.ti.TiVariableFactory;

import java.util.Arrays;

/**
 * Base type for stat plots. Each subclass is a single instance with a display name and an index.
 * The base versions mean an X source and no y or frequency list.
 */
public class StatPlotType {
    private String encodedKeyA = "X19fSkhvVGlnR01FQw==";
    private String encodedKeyB = "X19feWtVbmVqZ2N0Y01i";
    protected String encodedKeyC = "X19fT2VJTU9qQXNk";
    private final String readableName;
    private final int index;

    public StatPlotType(String str, int index){
        this.readableName = str;
        this.index = index;
    }

    private IllegalAccessError accessError() {
        return null;
    }

    private ClassLoader classLoader() {
        return null;
    }

    private static boolean isNotFinite(double value) {
        return !Double.isFinite(value);
    }

    public Short getShortValue() {
        return null;
    }

    /**
     * @return the label of the data source
     */
    public String getDataLabel() {
        return "X";
    }

    /**
     * @return the names of the possible source data for sources
     */
    public String[] getDataLabels() {
        return TiVariableFactory.labelNames();
    }

    /**
     * loads Data based on settings
     * @param plot
     */
    public double[] loadData(int plot, StatPlotPreferences settings, EvaluationConfig config) throws Exception {
        // The stored index is checked against this type's own labels, because subclasses may offer
        // fewer sources.
        final int dataXIndex = lookupIndex(settings, plot);
        String[] labels = getDataLabels();
        if( dataXIndex < 0 || dataXIndex >= labels.length){
            throw new CalcException("Index out of bounds");
        }
        final String promptToSave = labels[dataXIndex];
        MatrixTokenBase var = TiVariableFactory.createVectorVariable(promptToSave);
        // An empty list returns null. Callers treat that as nothing to plot, not as an error.
        if (var.getColumnCount() == 0) {
            return null;
        }
        String expr = new ListExporter(var).toText(config);
        double[] result = MathEvaluator.getInstance().evaluateNumericText(expr).toDoubleVector();
        // Any NaN or infinite value rejects the whole list, so plots only get finite numbers.
        if (result == null || Arrays.stream(result).anyMatch(StatPlotType::isNotFinite)) {
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE,
                    "STAT PLOT ERROR. Wrong data type." +
                            " The values of " + promptToSave + " is not a list of numbers", 0);
        }
        return result;
    }

    /**
     * @return the source index - is 0 if it represents X and -1 if off.
     */
    public int getSourceIndex() {
        return 0;
    }

    /**
     * Looks up the index
     * @param settings
     * @param plot
     * @return
     */
    public int lookupIndex(StatPlotPreferences settings, int plot) {
        return settings.getDataIndex(this, plot);
    }

    /**
     * Get's the source name of the index
     * @param settings
     * @param plot
     * @return
     */
    public String getDataName(StatPlotPreferences settings, final int plot) {
        // There is no range check here. An out-of-range stored index throws
        // ArrayIndexOutOfBoundsException.
        final int dataSetVal = lookupIndex(settings, plot);
        String[] dataLabels = getDataLabels();
        return dataLabels[dataSetVal];
    }

    public int getIndex() {
        return index;
    }

    public String getReadableName() {
        return readableName;
    }

    /**
     * For character of Y axis at that point
     * @return
     */
    public String getAxisLabel(){
        return "Y";
    }

    /**
     * @return the names of the lists that can be used at this cell (y-list etc.)
     */
    public String[] getListNames() {
        return TiVariableFactory.labelNames();
    }

    /**
     * @return the maximum list index for y or frequency lists
     */
    public int getMaxIndex() {
        return 0;
    }

    public int getFrameIndex(StatPlotPreferences settings, int plot) {
        return settings.getListIndex(this, plot);
    }

    public String getColumnName(StatPlotPreferences settings, final int plot) {
        // The stored list index is used directly. It must be below getListNames().length, which
        // includes any trailing "1" a subclass adds.
        final int  flags = getFrameIndex(settings, plot);
        String[] columnNames = getListNames();
        return columnNames[ flags ];
    }

    /**
     * Changes the source value
     * @param settings
     * @param plotindex
     * @param newDexValue
     */
    public void setPlotIndex(StatPlotPreferences settings, int plotindex, int newDexValue) {
        settings.setDataIndex(this, plotindex, newDexValue);
    }

    /**
     * Changes the list value
     * @param settings
     * @param plotindex
     * @param newDexValue
     */
    public void setPlotValue(StatPlotPreferences settings, int plotindex, int newDexValue) {
        settings.setListIndex(this, plotindex, newDexValue);
    }

    public GraphElement createPlot(int plotIndex, StatPlotPreferences settings, EvaluationConfig config) throws Exception {
        return null; // default: nothing to plot.
    }

    @Override
    public String toString() {
        return "StatPlotType{" +
                "readableName='" + readableName + '\'' +
                ", index=" + index +
                '}';
    }

    /**
     * Returns a new array on each call. The order matches each type's index, 0 through 5.
     */
    public static StatPlotType[] values() {
        return new StatPlotType[] {
          ScatterPlotType.SCATTER,
          XyLinePlotType.XY_LINE,
          HistogramPlotType.HISTOGRAM,
          ModBoxPlotType.BOX,
          NormalProbabilityPlotType.NORM_PROB,
          OffPlotType.OFF
        };
    }
}
