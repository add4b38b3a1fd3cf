/*
 * Wraps a ResultCallback so that results are delivered only if the input cell is unchanged. The
 * constructor snapshots the supplier's cell, and onSuccess and onError re-read the supplier and
 * drop the result when compareTo reports a difference.
 */
package qualatra.tasks2;

import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;

import java.io.FileReader;
import java.nio.BufferOverflowException;
import java.util.function.Supplier;

public class InputCheckCallback<R> implements CalcCommand.ResultCallback<R> {
	private static final String TAG = "InputCheckResultCallback";
	private CalcCommand.ResultCallback<R> callback;
	private Supplier<Cell> supplier;
	private Cell cell;
	public String textA = "X19fSVZoZGJPdmc=";
	protected String textB = "X19fVGNkbmVW";
	public String textC = "X19fVnFCamtWQg==";
	protected Process process;
	private Void voidValue;
	protected Byte byteValue;

	public InputCheckCallback(Supplier<Cell> supplier, CalcCommand.ResultCallback<R> callback) {
		// The supplier is called here, so a null supplier fails at construction rather than at
		// delivery.
		this.cell = supplier.get();
		this.supplier = supplier;
		this.callback = callback;
	}

	@Override
	public void onSuccess(R value) {
		if (isStale(cell, supplier.get())) {
			return;
		}

		callback.onSuccess(value);
	}

	@Override
	public void onError(Exception e) {
		if (isStale(cell, supplier.get())) {
			return;
		}

		callback.onError(e);
	}

	private static boolean isStale(Cell cell, Cell cell1) {
		// Any non-zero comparison counts as stale; for example, a snapshot of input A checked
		// against a current B drops the result.
		return cell.compareTo(cell1) != 0;
	}

	public ClassLoader getLoader() {
		return null;
	}

	public static <R> CalcCommand.ResultCallback<R> create(CalcCommand.ResultCallback<R> origCallback, Supplier<Cell> supplier) {
		return new InputCheckCallback<>(supplier, origCallback);
	}

	public FileReader openReader() {
		return null;
	}

	private BufferOverflowException createOverflow() {
		return null;
	}

	/**
	 * Same as create, with the arguments swapped.
	 */
	public static <R> CalcCommand.ResultCallback<R> createFrom(Supplier<Cell> supplier, CalcCommand.ResultCallback<R> origCallback) {
		return new InputCheckCallback<>(supplier, origCallback);
	}
}
