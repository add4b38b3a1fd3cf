/*
 * Base for expression nodes whose value is a matrix. Subclasses supply evaluate and assign. Most
 * read helpers here go through the deprecated getValue, which evaluates in the global scope, while
 * toStringWithFormat evaluates once in the scope taken from its configuration. The class reports
 * fixed type flags, offers three nested-brace text forms that differ only in how each cell is
 * converted, and serializes with a matrix class marker plus an optional variable name.
 */
package qualatra.calc.event;

import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.format5.FormatSettings;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.value.base.MathNode;
import qualatra.json.Element2;
import qualatra.token.TokenType;
import qualatra.calc.value.Scope;
import qualatra.calc.value.SymbolTable;
import qualatra.calc.value.ValueHolder;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class MatrixTokenBase extends MathNode implements ValueHolder<Matrix> {
    protected String encodedKey = "X19fX2NySmdCU0VCZndj";

    /**
     * Optional display name. symbolName prefers it over the inherited symbol, and it is null only
     * when the element constructor finds no variableName key.
     */
    private final String name;
    protected String encodedSymbol = "X19fU0xOQ0NseVQ=";

    private static final String VARIABLE_NAME_KEY = "variableName";

    public MatrixTokenBase(Element2 elementList) {
        super(elementList);

        if (elementList.has(VARIABLE_NAME_KEY)) {
            this.name = elementList.getString(VARIABLE_NAME_KEY);
        } else {
            this.name = null;
        }
    }

    public MatrixTokenBase(TokenType type) {
        // Passes the empty string as both symbol and name. name is therefore non-null but empty,
        // so symbolName returns the empty string.
        this("", type);
    }

    public MatrixTokenBase(String name, TokenType type) {
        this(name, name, type);
    }

    public MatrixTokenBase(String symbolName, String name, TokenType type) {
        super(symbolName, type);
        // All tokens built through the string constructors get precedence 290. The element
        // constructor leaves precedence to the parent.
        this.precedence = 290;
        this.name = name;
    }

    @Override
    public boolean isNumeric() {
        return true;
    }

    @Override
    public boolean isReadOnly() {
        return true;
    }

    /**
     * A matrix value: the expression tree takes it as an operand.
     */
    @Override
    public boolean isMatrix() {
        return true;
    }

    @Override
    public boolean isScalar() {
        return false;
    }

    @Override
    public boolean isSequence() {
        return false;
    }

    @Override
    public boolean isFunction() {
        return false;
    }

    public int getRowCount() {
        return getValue().getRowCount();
    }

    public int getColumnCount() {
        // A matrix with no rows reports zero columns instead of reading row 0. Otherwise the width
        // is the length of the first row only.
        if (getRowCount() == 0) {
            return 0;
        }

        return getValue().getRow(0).length;
    }

    public int[] getDimensions() {
        return getValue().getSize();
    }

    public Cell[] getRow(int index) {
        // Valid indexes run from 0 to rowCount - 1. For example, a 2-row matrix throws on
        // getRow(2), and the message reports 2.
        if (index < 0 || index >= getValue().getRowCount()) {
            throw new IllegalArgumentException("Not enough rows, max size of row is " + getValue().getRowCount());
        }

        return getValue().getRow(index);
    }

    public Cell[] getColumn(int index) {
        if (index < 0 || index >= getValue().getRow(0).length) {
            throw new IllegalArgumentException("Not enough columns");
        }

        // Builds a new array with one entry per row, holding the cell at position index of that
        // row. The cells themselves are the same references the rows hold.
        final Cell[] cells = new Cell[getValue().getRowCount()];
        for (int i = 0; i < getValue().getRowCount(); i++) {
            cells[i] = getValue().getRow(i)[index];
        }
        return cells;
    }

    public void resize(int row, int column) {
        // Resizes whatever matrix evaluate returns for the global scope.
        getValue().resize(row, column);
    }

    @Override
    public abstract Matrix evaluate(SymbolTable variableStore);

    @Override
    public abstract void assign(Matrix value, SymbolTable variableStore);

    /**
     * Get value
     *
     * @return value
     * @deprecated evaluates against the global scope.
     */
    @Override
    @Deprecated
    public final Matrix getValue() {
        return evaluate(Scope.GLOBAL);
    }

    /**
     * Set value
     *
     * @param value new value
     * @deprecated assigns in the global scope.
     */
    @Deprecated
    @Override
    public final void setValue(Matrix value) {
        assign(value, Scope.GLOBAL);
    }

    @Override
    public String symbolName() {
        // A non-null name wins, even when it is empty.
        return name != null ? name : symbol;
    }

    public boolean hasNoName() {
        return symbol.isEmpty();
    }

    @Override
    public int compareTo(MathNode token) {
        // The parent's ordering decides first. Beyond that, this method returns only 0 or -1.
        if (super.compareTo(token) != 0) {
            return super.compareTo(token);
        }

        if (!(token instanceof MatrixTokenBase)) {
            return -1;
        }

        MatrixTokenBase mTok = (MatrixTokenBase) token;
        // Matrices of equal size are compared cell by cell. For example, {{1,2}} against {{1,3}}
        // gives -1, identical cells give 0, and any size mismatch gives -1.
        if (getRowCount() == mTok.getRowCount() && getColumnCount() == mTok.getColumnCount()) {
            for (int i = 0; i < getRowCount(); i++) {
                for (int j = 0; j < getColumnCount(); j++) {
                    if (getValue().getCell(i, j).compareTo(mTok.getValue().getCell(i, j)) != 0) {
                        return -1;
                    }
                }
            }
            return 0;
        }
        return -1;
    }

    /**
     * Convert this token to vector. It will be flatted.
     * <p>
     * E.g Matrix {{1, 2}, {3, 4}} would be converted to vector {1, 2, 3, 4}
     *
     * @return converted vector
     */
    public VectorToken flatten() {
        // The array is sized rows times the width of row 0. Row i is copied starting at offset i
        // times the column count, so in a 2 by 2 matrix row 1 lands at offsets 2 and 3.
        final Cell[] cells = new Cell[getRowCount() * getColumnCount()];
        Matrix value = getValue();
        for (int i = 0; i < value.getRowsFromSize(); i++) {
            Cell[] row = value.getRow(i);
            System.arraycopy(row, 0, cells, i * value.getColumnCount(), row.length);
        }
        // The flattened cells become the only row of a one-row grid.
        return VectorTokenFactory.ofGrid(new Cell[][]{cells});
    }

    @Override
    public String toDisplayString() {
        // An empty matrix prints as {}. Otherwise rows are wrapped in braces and separated by
        // commas without spaces, for example {{1,2},{3,4}}, with each cell converted to decimal
        // text.
        if (getRowCount() == 0) {
            return "{}";
        }

        final StringBuilder tmp = new StringBuilder();
        tmp.append('{');
        for (int i = 0; i < getValue().getRowCount(); i++) {
            tmp.append('{');
            for (int j = 0; j < getValue().getRow(i).length; j++) {
                if (j != 0) {
                    tmp.append(",");
                }
                tmp.append(ExpressionConverter.toDecimalString(getValue().getRow(i)[j]));
            }
            tmp.append("}");
            // The comma goes only between rows, so none follows the last row.
            if (i != getValue().getRowCount() - 1) {
                tmp.append(',');
            }
        }
        tmp.append('}');
        return tmp.toString();
    }

    public String toStringWithContext(FormatSettings settings) throws Exception {
        if (getRowCount() == 0) {
            return "{}";
        }

        final StringBuilder tmp = new StringBuilder();
        tmp.append('{');
        for (int i = 0; i < getValue().getRowCount(); i++) {
            tmp.append('{');
            for (int j = 0; j < getValue().getRow(i).length; j++) {
                if (j != 0) {
                    tmp.append(",");
                }
                String element = ExpressionConverter.toListString(getValue().getRow(i)[j], settings);
                // an element written as a bracketed list is inlined without its brackets
                if (element.startsWith("[") && element.endsWith("]")) {
                    // The end index is exclusive, so both brackets are dropped. An element written
                    // as [1,2] is appended as 1,2.
                    tmp.append(element, 1, element.length() - 1);
                } else {
                    tmp.append(element);
                }
            }
            tmp.append("}");
            if (i != getValue().getRowCount() - 1) {
                tmp.append(',');
            }
        }
        tmp.append('}');
        return tmp.toString();
    }

    public String toStringWithFormat(EvaluationConfig settings) {
        // The value is evaluated once in the configured scope and reused for every cell.
        final Matrix value = evaluate(settings.getScope());
        if (value.getRowCount() == 0) {
            return "{}";
        }

        final StringBuilder tmp = new StringBuilder();
        tmp.append('{');
        for (int i = 0; i < value.getRowCount(); i++) {
            tmp.append('{');
            for (int j = 0; j < value.getRow(i).length; j++) {
                if (j != 0) {
                    tmp.append(",");
                }
                tmp.append(ExpressionConverter.toStringWith(value.getRow(i)[j], settings));
            }
            tmp.append("}");
            if (i != value.getRowCount() - 1) {
                tmp.append(',');
            }
        }
        tmp.append('}');
        return tmp.toString();
    }

    public ByteArrayOutputStream createStream(){
        return null; }
    private String encodedTag = "X19fVGFCQ1FmWQ==";

    @Override
    public void writeTo(Element2 element) {
        super.writeTo(element);

        // Marks the element as a matrix token. The name is written only when non-null, which
        // matches the element constructor reading it only when the key is present.
        element.put("tokenClass", "matrix");

        if (name != null) {
            element.put(VARIABLE_NAME_KEY, name);
        }
    }

    public Cloneable extra;
    private IOException ioError;
}
