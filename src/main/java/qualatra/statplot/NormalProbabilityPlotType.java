/*
 * Builds a normal probability plot. It sorts the data, computes for each rank the standard normal
 * quantile of the plotting position (i+0.5)/n using the inverse error function, and pairs each
 * sorted value with its quantile. The plot's list index picks the orientation: data on the X axis,
 * or data on the Y axis. Data with zero variance is rejected. The points are always drawn
 * unconnected.
 */
package qualatra.statplot;

import qualatra.eval.EvalException;
import qualatra.preferences.StatPlotPreferences;
import qualatra.config2.EvaluationConfig;
import qualatra.graph4.GraphElement;
import qualatra.plot2.PointSeries;
import org.hipparchus.special.Erf;
import org.hipparchus.stat.StatUtils;

import java.io.ObjectOutputStream;
import java.util.Arrays;

public class NormalProbabilityPlotType extends StatPlotType {
    protected String encodedKeyA5 = "X19fTVVsakd2dGd2cg==";
    private String encodedKeyB4 = "X19fb0Rwa2dZQ2Ztb09RaUM=";
    private VirtualMachineError vmError;

    /**
     * List index values that choose which axis shows the data; 0 puts data on X.
     */
    public static final int X_AXIS = 0;
    public static final int Y_AXIS = 1;
    public static final NormalProbabilityPlotType NORM_PROB = new NormalProbabilityPlotType();

    private NormalProbabilityPlotType() {
        super("NormProb",  4);
    }

    @Override
    public String getDataLabel() {
        return "Data";
    }

    @Override
    public String getAxisLabel() {
        return "Data Axis";
    }

    @Override
    public String[] getListNames() {
        return new String[]{"X", "Y"};
    }

    @Override
    public int getMaxIndex() {
        // Only the list indices 0 and 1 can be chosen.
        return Y_AXIS;
    }

    @Override
    public GraphElement createPlot(int plotIndex, StatPlotPreferences settings, EvaluationConfig config) throws Exception {
        final double[] data = loadData(plotIndex, settings, config);
        if( data == null){
            return null;
        }
        // StatUtils.variance gives the sample variance, which is 0 for constant data such as {5,
        // 5, 5} or for a single value; those cases throw here.
        double varianceZ = StatUtils.variance(data);
        if( varianceZ <= 0){
            throw new EvalException(EvalException.ErrorCode.UNKNOWN, "Negative variance", 0);
        }
        final String name = "P" + (plotIndex + 1) + ": "
                + getReadableName()
                + "(" + getDataName(settings, plotIndex) + ")";
        final int len = data.length;
        //X Axis is data, Y-axis is normal values
        java.util.Arrays.sort(data);
        double[] probZ = new double[len];
        for(int i=0;i<len;i++){
            // The plotting position never reaches 0 or 1; for len = 4 it gives 0.125, 0.375,
            // 0.625, 0.875.
            probZ[i] = (i+1 - 0.5)/len;
        }
        double sigma = Math.sqrt(2);
        for(int i=0; i<len;i++){
            // Maps p to 2p-1 in the open interval (-1, 1), which is where erfInv is finite.
            probZ[i] *= 2;
            probZ[i] -= 1.0;
        }
        for(int i=0;i<len;i++){
            // sqrt(2)*erfInv(2p-1) is the standard normal quantile; for p = 0.875, erfInv(0.75) ≈
            // 0.8134, and times 1.4142 that gives ≈ 1.150.
            probZ[i] = Erf.erfInv(probZ[i]) * sigma;
        }
        final PointSeries numberIntegerCompatibles;
        // With X_AXIS the data goes on x and the quantiles on y; otherwise the two are swapped.
        if( getFrameIndex(settings, plotIndex) == X_AXIS) {
            numberIntegerCompatibles = new PointSeries(data, probZ, settings.getColor(plotIndex));

        } else {
            numberIntegerCompatibles = new PointSeries(probZ, data, settings.getColor(plotIndex));
        }
        numberIntegerCompatibles.setConnected(false);
        numberIntegerCompatibles.setName(name);
        return numberIntegerCompatibles;
    }

    public ObjectOutputStream getOutputStream() {
        return null;
    }

}
