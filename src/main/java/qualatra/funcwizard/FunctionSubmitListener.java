/*
 * Receives the chosen call variant and its entered argument cells, in argument order.
 */
package qualatra.funcwizard;

import qualatra.calc.settings.Cell;

import java.util.List;

public interface FunctionSubmitListener {
    void submit(FunctionCallBuilder functionCallBuilder, List<Cell> list);
}
