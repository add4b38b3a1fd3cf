/*
 * Base class for named operands in the math tree. These operands are atomic, count as variables,
 * and are neither sequences nor functions unless a subclass overrides that. Subclasses supply
 * evaluate and assign against a SymbolTable, and the deprecated getValue and setValue send both to
 * Scope.GLOBAL. Ordering compares symbol names, which default to the node text.
 */
package qualatra.calc.value;

import qualatra.calc.settings.Cell;
import qualatra.json.Element2;
import qualatra.calc.value.base.MathNode;
import qualatra.token.TokenType;

import java.io.BufferedOutputStream;
import java.nio.BufferOverflowException;

public abstract class Expression extends MathNode implements ValueHolder<Cell> {
    public Error lastError;
    public BufferOverflowException overflowError;
    protected IncompatibleClassChangeError changeError;
    public BufferedOutputStream stream;

    private String displayName = "";

    public Expression(Element2 element) {
        super(element);
    }

    public Expression(String text, TokenType tokenType) {
        super(text, tokenType);

        // Only this constructor sets precedence; the JSON constructor leaves it to MathNode.
        precedence = 290;
    }

    @Override
    public boolean isAtomic() {
        return true;
    }

    /**
     * A named value: the expression tree takes it as an operand.
     */
    @Override
    public boolean isVariable() {
        return true;
    }

    public UnknownError getUnknownError() {
        return null;
    }

    public void setValueCopy(Cell value) {
        // Wraps the cell in a new Cell and assigns it through setValue, so it lands in
        // Scope.GLOBAL.
        setValue(new Cell(value));
    }

    @Override
    @Deprecated
    public final Cell getValue() {
        return evaluate(Scope.GLOBAL);
    }

    @Override
    public abstract Cell evaluate(SymbolTable table);

    @Override
    public int compareTo(MathNode o) {
        if (o instanceof Expression) {
            // Symbol names compare as strings, so "a" sorts before "b"; any node that is not an
            // Expression gets -1.
            return symbolName().compareTo(((Expression) o).symbolName());
        }
        return -1;
    }

    @Override
    @Deprecated
    public final void setValue(Cell value) {
        assign(value, Scope.GLOBAL);
    }

    @Override
    public abstract void assign(Cell value, SymbolTable table);

    @Override
    public boolean isSequence() {
        return false;
    }

    @Override
    public boolean isFunction() {
        return false;
    }

    @Override
    public String symbolName() {
        return getText();
    }
}
