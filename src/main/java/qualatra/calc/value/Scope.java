/*
 * An in-memory SymbolTable with three maps: one for cell values, one for matrices, and one mapping
 * result cells to other cells for findByKey. GLOBAL is the shared table that Expression.getValue
 * and setValue use, and further scopes come from named, newAnonymous or readOnly. All three maps
 * are ConcurrentHashMap instances, which reject null keys and null values.
 */
package qualatra.calc.value;

import static qualatra.util10.Comparisons.firstNonNull;
import static qualatra.calc.value.Symbols.createDefaultZeroVariable;
import static qualatra.calc.value.Symbols.createZeroValue;

import qualatra.assets.AssetPath;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import com.inmobi.commons.utils.json.constants.StringConstants;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class Scope implements SymbolTable {
    public static final Scope GLOBAL = new Scope("GLOBAL");
    public static final Scope ANONYMOUS_MATRIX = new Scope("ANONYMOUS_MATRIX");
    private final String scopeName;
    private static final AssetPath EMPTY_BUFFER = new AssetPath(new byte[0]);

    private Scope(String name) {
        this.scopeName = name;
    }

    public static SymbolTable newAnonymous() {
        // Each call takes the next number from a shared counter, so every anonymous scope made in
        // one run gets a different name for toString.
        return new Scope(StringConstants.SCOPE_NAME_PREFIX + counter.getAndIncrement());
    }

    public static SymbolTable named(String name) {
        return new Scope(name);
    }

    public static SymbolTable readOnly(SymbolTable table) {
        // Only writes made through the returned wrapper are dropped; the given table is still
        // writable through other references.
        return new ReadOnlyScope(table, true);
    }

    @Override
    public Cell get(String key) {
        // Returns null for an unknown key; a null key throws NullPointerException.
        return values.get(key);
    }

    @Override
    public void put(String key, Cell value) {
        // A null value throws as well, so an absent value must be stored as a Cell, which is what
        // Variable.evaluate does with Cell.empty().
        values.put(key, value);
    }

    @Override
    public void putMatrix(String varName, Matrix matrix) {
        matrices.put(varName, matrix);
    }

    @Override
    public Matrix getMatrix(String varName) {
        return matrices.get(varName);
    }

    public Void none() {
        return null;
    }

    @Override
    public String toString() {
        return scopeName;
    }

    public void clear() {
        // The mappings map is left as it is.
        values.clear();
        matrices.clear();
    }

    public Set<Map.Entry<String, Cell>> entries() {
        return values.entrySet();
    }
    private final Map<String, Cell> values = new ConcurrentHashMap<>();
    private final Map<String, Matrix> matrices = new ConcurrentHashMap<>();
    private final Map<Cell, Cell> mappings = new ConcurrentHashMap<>();
    public String label = "";
    protected String description = "";
    private static AtomicInteger counter = new AtomicInteger();
    public InstantiationError instantiationError;
    public StringReader reader;

    public Cell findByKey(Cell key) {
        for (final Map.Entry<Cell, Cell> entry : mappings.entrySet()) {
            // A linear scan that matches by compareTo rather than equals and returns copy() of the
            // first match in map iteration order.
            if (entry.getKey().compareTo(key) == 0) {
                return entry.getValue().copy();
            }
        }
        return null;
    }

    public Map<String, Cell> buildDefaults() {
        final Map<String, Cell> map = new HashMap<>();

        {
            // Looks up the Ans cell in mappings and, when no mapping matches, falls back to the
            // Ans cell itself.
            final Cell cell = firstNonNull(findByKey(createZeroValue().evaluate(this)), createZeroValue().evaluate(this));

            map.put("", cell);
        }
        {
            // The same lookup for PreAns.
            final Cell cell = firstNonNull(findByKey(createDefaultZeroVariable().evaluate(this)), createDefaultZeroVariable().evaluate(this));
            map.put("", cell);
        }
        return map;
    }

    protected StringBuffer buffer;

    public void putMapping(Cell key, Cell ex) {
        // Symbols.shiftValue fills this for numeric results, mapping the stored value to its
        // numeric evaluation.
        mappings.put(key, ex);
    }
}
