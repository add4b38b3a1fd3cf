/*
 * Storage of named cells and named matrices, with separate methods for each.
 */
package qualatra.calc.value;

import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;

public interface SymbolTable {
    Cell get(String key);

    void put(String key, Cell value);

    void putMatrix(String varName, Matrix matrix);

    Matrix getMatrix(String varName);
}
