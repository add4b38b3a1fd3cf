package qualatra.formula;

/**
 * A named number in a symbol table: a constant or a variable.
 */
public interface Value {
    String getName();

    double getValue();
}
