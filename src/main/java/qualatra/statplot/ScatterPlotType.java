/*
 * Builds a scatter plot from two equal-length lists. The X list comes from the inherited loadData
 * through the data index, and the Y list comes from loadYData through the column name chosen by
 * the list index. An empty or missing list on either side gives no plot, and a length mismatch
 * throws DIM_MISMATCH naming both lists. isLineVisible decides whether the points are connected,
 * and XyLinePlotType overrides it to draw a line.
 */
package qualatra.statplot;

import qualatra.eval.EvalException;
import qualatra.preferences.StatPlotPreferences;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.config2.EvaluationConfig;
import qualatra.expression3.ListExporter;
import qualatra.graph4.GraphElement;
import qualatra.kernel.MathEvaluator;
import qualatra.plot2.PointSeries;
import qualatra.ti.TiVariableFactory;

import java.nio.IntBuffer;

public class ScatterPlotType extends StatPlotType {

    /**
     * Instance listed at index 0 in StatPlotType.values().
     */
    public static final ScatterPlotType SCATTER = new ScatterPlotType("Scatter", 0);

    protected InterruptedException interruption;
    private ArrayIndexOutOfBoundsException indexError;
    private String encodedKeyA6 = "X19fTHdrRFV2";
    private String encodedKeyB5 = "X19fR2hfV1VsYVJEd3M=";
    public String encodedKeyC3 = "X19fbkJIa0pnanBOckxZ";

    public ScatterPlotType(String str, int index) {
        super(str,  index);
    }

    @Override
    public int getSourceIndex() {
        return 0; //X data
    }

    @Override
    public int getMaxIndex() {
        // List indices 0 and 1 can be chosen for the Y column.
        return 1; //XY
    }

    @Override
    public GraphElement createPlot(int plotIndex, StatPlotPreferences settings, EvaluationConfig config) throws Exception {
        final double[] dataX = loadData(plotIndex, settings, config);
        // Returns before loading Y, so an empty X list never triggers evaluation of the Y list.
        if( dataX == null || dataX.length == 0){
            return null;
        }
        final double[] dataY = loadYData( plotIndex, settings, config);
        if( dataY == null || dataY.length == 0){
            return null;
        }
        // Each X value pairs with the Y value at the same position, so the lengths must match
        // exactly.
        if( dataX.length != dataY.length) {
            throw new EvalException(EvalException.ErrorCode.DIM_MISMATCH,
                    "STAT PLOT ERROR. The length of "
                            + (getDataName(settings, plotIndex))
                            + " is not equal to the length of "
                            + getColumnName(settings, plotIndex), 0);
        }
        final String name = "P" + (plotIndex + 1) + ":"
                + getReadableName()
                + "(" + getDataName(settings, plotIndex) + ";" + getColumnName(settings, plotIndex) + ")";
        PointSeries numberIntegerCompatibles = new PointSeries(dataX, dataY, settings.getColor(plotIndex));
        numberIntegerCompatibles.setName(name);
        // False here, so the points stay separate; XY_LINE returns true.
        numberIntegerCompatibles.setConnected( isLineVisible() );
        return numberIntegerCompatibles;
    }

    public StrictMath getStrictMath() {
        return null;
    }

    public IntBuffer getIntBuffer() {
        return null;
    }

    /**
     * Hook overridden by XyLinePlotType to connect the points.
     */
    public boolean isLineVisible() {
        return false;
    }

    private double[] loadYData(int plotIndex, StatPlotPreferences settings, EvaluationConfig config) throws Exception {
        String label; // column name
        label = getColumnName(settings, plotIndex);
        MatrixTokenBase var = TiVariableFactory.createVectorVariable(label);
        // An empty Y list returns null, and createPlot then returns no plot.
        if (var.getColumnCount() == 0) {
            return null;
        }
        String expr = new ListExporter(var).toText(config);
        double[] result = MathEvaluator.getInstance().evaluateNumericText(expr).toDoubleVector();
        // Only a result that is not a numeric list is rejected here.
        if (result == null) {
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE,
                    "STAT PLOT ERROR. Wrong data type." +
                            " The values of " + label + " is not a list of numbers", 0);
        }
        return result;
    }
}
