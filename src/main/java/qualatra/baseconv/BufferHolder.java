package qualatra.baseconv;

import java.io.DataInputStream;
import java.nio.IntBuffer;

import qualatra.bitops.FixedPoint;
import qualatra.bitops.Radix;
import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;
import qualatra.launcher.BaseView;

/**
 * Holds an unused field and stub methods that only return null, plus the
 * {@link CalcListener} callback interface.
 */
public class BufferHolder {
    /**
     * This is private and always returns null.
     */
    private IntBuffer allocateBuffer() { return null; }

    public interface CalcListener extends BaseView.CalcViewCallbacks {
        /**
         * Receives the cell with its source and target radix and the bit width.
         */
        Cell onCalculate(Cell cell, Radix from, Radix to, FixedPoint.BitWidth bitWidth);
        void onResultReady(Cell cell, Radix from, Radix to, CalcCommand.ResultHandler resultHandler);
    }

    public DataInputStream reader;
    public IllegalArgumentException createArgumentError() { return null; }
}
