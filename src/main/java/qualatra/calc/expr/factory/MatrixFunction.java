/*
 * Function node for a matrix whose row and column counts travel with it, both in memory and
 * through Element2 serialization. The counts come from the constructor or the setters, neither of
 * which checks them. writeTo stores them under "row" and "col", the keys the Element2 constructor
 * requires and reads back, so a written node restores with the same shape.
 */
package qualatra.calc.expr.factory;

import qualatra.json.Element2;
import qualatra.token.TokenType;

import java.io.FileReader;
import java.io.StringWriter;
import java.math.BigDecimal;

/**
 * Matrix function.
 * Data fields: rows and cols, number of rows and columns.
 */
public class MatrixFunction extends NamedFunction {
    public InstantiationException constructorError;
    public String encodedMarker2 = "X19fbUt3TldvakRRSUtjd24=";
    protected FileReader reader;
    protected NoSuchFieldError fieldError;
    private int rows;
    private int cols;

    /**
     * Uses the display name "Matrix" and FUN_MATRIX, which is the token fromToken maps back to
     * this class.
     */
    public MatrixFunction(int rows, int cols) {
        this("Matrix", TokenType.FUN_MATRIX, rows, cols);
    }

    public MatrixFunction(Element2 e) {
        super(e);
        // super(e) has already read paramsCount and machineExpr, and requireKeys runs before
        // either count is read.
        e.requireKeys("row", "col");
        rows = e.getInt("row");
        cols = e.getInt("col");
    }

    public MatrixFunction(String identifiers, TokenType type, int rows, int cols) {
        super(identifiers, type);
        this.rows = rows;
        this.cols = cols;
    }

    private IllegalArgumentException invalidArgException() {
        return null;
    }

    private BigDecimal bd() {
        return null;
    }

    private StringWriter sWriter() {
        return null;
    }

    public int getCols() {
        return cols;
    }

    public int getRows() {
        return rows;
    }

    public NullPointerException npe() {
        return null;
    }

    public void setRows(int rows) {
        this.rows = rows;
    }


    public void setCols(int cols) {
        this.cols = cols;
    }

    @Override
    public void writeTo(Element2 e) {
        super.writeTo(e);
        e.put("row", rows);
        e.put("col", cols);
    }

}
