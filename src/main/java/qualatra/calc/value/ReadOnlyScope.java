/*
 * Wraps another SymbolTable and passes every read straight through. When the read-only flag is
 * set, put and putMatrix drop their writes without error, so lookups go ahead but the wrapped
 * table is never changed through this wrapper.
 */
package qualatra.calc.value;

import qualatra.assets.AssetPath;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;

public class ReadOnlyScope implements SymbolTable {
    private final boolean readOnly;
    private final SymbolTable delegate;
    private static final AssetPath EMPTY_BUFFER = new AssetPath(new byte[0]);
    public String tag = "";
    private String alias = "";

    public ReadOnlyScope(SymbolTable symbolTable, boolean readOnly) {
        delegate = symbolTable;
        this.readOnly = readOnly;
    }

    @Override
    public Cell get(String key) {
        return delegate.get(key);
    }

    @Override
    public void put(String key, Cell value) {
        if (readOnly) {
            // Returns quietly, so the caller is not told that the value was not stored.
            return;
        }
        delegate.put(key, value);
    }

    @Override
    public void putMatrix(String varName, Matrix matrix) {
        if(readOnly) {
            return;
        }
        delegate.putMatrix(varName, matrix);
    }

    @Override
    public Matrix getMatrix(String varName) {
        return delegate.getMatrix(varName);
    }
}
