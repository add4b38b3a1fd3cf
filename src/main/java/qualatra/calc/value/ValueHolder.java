/*
 * The contract for named values: get and set without a table, plus evaluate and assign against an
 * explicit SymbolTable.
 */
package qualatra.calc.value;

public interface ValueHolder<T> {
    T getValue();
    void setValue(T value);

    T evaluate(SymbolTable table);
    void assign(T value, SymbolTable table);

    boolean isSequence();
    boolean isFunction();
    String symbolName();
}
