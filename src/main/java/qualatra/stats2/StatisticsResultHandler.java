/*
 * Copies a one-variable statistics result into the calculator's system variables. onResult accepts
 * only a single-row matrix of exactly 11 columns and raises DATA_TYPE or INVALID_DIMENSION errors
 * otherwise.
 */
package qualatra.stats2;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.eval.EvalException;
import qualatra.listener3.ResultListener;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.calc.settings.Cell;
import qualatra.ti.TiVariableFactory;
import qualatra.calc.value.SymbolTable;

import java.io.FilterReader;
import java.io.StringReader;
import java.nio.LongBuffer;

/* Populate the system variables */
public class StatisticsResultHandler implements ResultListener {
    protected FilterReader reader;
    public String tag = "X19fcmVSanBR";
    private String label = "X19fYkxmZnV2Tk9wag==";
    private final SymbolTable environment;

    public StatisticsResultHandler(SymbolTable environment) {
        this.environment = environment;
    }

    private static final String statsPrefix = "TiOneVarStatsResultVari";

    private StringReader stringReader() {
        return null;
    }

    private LongBuffer longBuffer() {
        return null;
    }

    public Thread thread() {
        return null;
    }

    @Override
    public void onResult(ExpressionResult result) {
        if (!(result instanceof MatrixResult))
            throw new EvalException(EvalException.ErrorCode.DATA_TYPE, "Invalid statistical result", 0);

        final MatrixTokenBase values = ((MatrixResult) result).getMatrix();
        if (values.getRowCount() != 1 || values.getColumnCount() != 11)
            throw new EvalException(EvalException.ErrorCode.INVALID_DIMENSION, "Invalid statistical result", 0);

        // Columns are taken directly from the row without evaluation, and the position of each
        // column alone fixes which variable it feeds. The producer of the matrix and this mapping
        // must therefore keep the same order.
        final Cell[] stats = values.getRow(0);

        // Column 0 goes to the createMeanX variable and column 10 to the createMaxX variable, one
        // index per factory in the listed order. Each variable receives its own copy of its cell.
        TiVariableFactory.createMeanX().assign(stats[0].copy(), environment);
        TiVariableFactory.createSumX().assign(stats[1].copy(), environment);
        TiVariableFactory.createSumXSquare().assign(stats[2].copy(), environment);
        TiVariableFactory.createSx().assign(stats[3].copy(), environment);
        TiVariableFactory.createPopStdDevX().assign(stats[4].copy(), environment);
        TiVariableFactory.createNItems().assign(stats[5].copy(), environment);
        TiVariableFactory.createMinX().assign(stats[6].copy(), environment);
        TiVariableFactory.createQ1().assign(stats[7].copy(), environment);
        TiVariableFactory.createMedian().assign(stats[8].copy(), environment);
        TiVariableFactory.createQ3().assign(stats[9].copy(), environment);
        TiVariableFactory.createMaxX().assign(stats[10].copy(), environment);
    }

    public StringIndexOutOfBoundsException indexError() {
        return null;
    }
}
