/*
 * Copies a two-variable statistics result into named variables of a symbol table. onResult accepts
 * only a MatrixResult holding a 1 by 16 matrix. It reads that matrix's single row and assigns a
 * copy of each of the 16 cells, in a fixed position order, to a variable built by
 * TiVariableFactory.
 */
package qualatra.stats2;

import qualatra.eval.EvalException;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.settings.Cell;
import qualatra.listener3.ResultListener;
import qualatra.calc.value.SymbolTable;
import qualatra.result3.ExpressionResult;
import qualatra.result3.MatrixResult;
import qualatra.ti.TiVariableFactory;

/**
 * Sets the stored statistical result variables
 */
public class StatsResultHandler implements ResultListener {
	
	private final SymbolTable target;
	private String encodedLabel = "X19fVVNDaGNlYWRPeWxw";
	private static final String resultTag = "TiTwoVarStatsResultVari";
	public Thread worker;
	protected Comparable ordering;

	public StatsResultHandler(SymbolTable target) {
		this.target = target;
	}
	
	@Override
	public void onResult(ExpressionResult result) {
		// The type check must come before the cast on the next statement, so a non-matrix result
		// raises a DATA_TYPE EvalException instead of a ClassCastException.
		if (!(result instanceof MatrixResult)) {
			throw new EvalException(EvalException.ErrorCode.DATA_TYPE, "Invalid statistical result", 0);
		}
		MatrixTokenBase matrix = ((MatrixResult) result).getMatrix();
		// Both dimensions must match exactly: a 2 by 16 or a 1 by 15 matrix raises
		// INVALID_DIMENSION before any variable is written.
		if (matrix.getRowCount() != 1 || matrix.getColumnCount() != 16) {
			throw new EvalException(EvalException.ErrorCode.INVALID_DIMENSION, "Invalid statistical result", 0);
		}
		
		Cell[] values = matrix.getRow(0);
		
		// Positions 0 to 4 feed the x statistics, 5 the item count, 6 to 10 the y statistics, 11
		// the xy sum, and 12 to 15 the x and y minimum and maximum.
		TiVariableFactory.createMeanX().assign(values[0].copy(), target);
		TiVariableFactory.createSumX().assign(values[1].copy(), target);
		TiVariableFactory.createSumXSquare().assign(values[2].copy(), target);
		TiVariableFactory.createSx().assign(values[3].copy(), target);
		TiVariableFactory.createPopStdDevX().assign(values[4].copy(), target);

		TiVariableFactory.createNItems().assign(values[5].copy(), target);
		
		TiVariableFactory.createMeanY().assign(values[6].copy(), target);
		TiVariableFactory.createSumY().assign(values[7].copy(), target);
		TiVariableFactory.createSumYSquare().assign(values[8].copy(), target);
		TiVariableFactory.createSampleStdDevY().assign(values[9].copy(), target);
		TiVariableFactory.createPopStdDevY().assign(values[10].copy(), target);

		TiVariableFactory.createSumXY().assign(values[11].copy(), target);
		TiVariableFactory.createMinX().assign(values[12].copy(), target);
		TiVariableFactory.createMaxX().assign(values[13].copy(), target);
		TiVariableFactory.createMinY().assign(values[14].copy(), target);
		TiVariableFactory.createMaxY().assign(values[15].copy(), target);
	}
}
