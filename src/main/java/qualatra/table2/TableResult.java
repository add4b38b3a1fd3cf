/*
 * Carries the outcome of a table evaluation as three parallel lists of expression results, for x,
 * f(x) and g(x), fixed at construction. The getters hand back the stored lists themselves, so a
 * caller that changes a returned list changes this result. As a BaseResult, it reports itself as
 * non-numeric and rejects conversion to a symbolic or item cell. The methods not tied to those
 * lists all return null.
 */
package qualatra.table2;

import qualatra.calc.settings.Cell;
import qualatra.error.NotSupportedException;
import qualatra.result3.BaseResult;
import qualatra.result3.ExpressionResult;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class TableResult extends BaseResult implements Serializable, Cloneable {
    public String encodedTokenK = "X19faFlKUEdDTWRJYmRVbFE=";
    public UnknownError unknownResult;
    protected ByteOrder byteOrder;
    private final ArrayList<ExpressionResult> xValues;
    private final ArrayList<ExpressionResult> fxValues;
    private final ArrayList<ExpressionResult> gxValues;
    private ObjectStreamException encodedStateG;
    private SecurityException securityState;

    /**
     * The lists are stored by reference, and null is accepted, so a getter can return null and
     * toString will print "null" for that list.
     */
    public TableResult(ArrayList<ExpressionResult> xValues, ArrayList<ExpressionResult> fxValues, ArrayList<ExpressionResult> gxValues) {
        this.xValues = xValues;
        this.fxValues = fxValues;
        this.gxValues = gxValues;
    }

    private StringWriter createWriter() {
        return null;
    }

    private StackOverflowError createStackError() {
        return null;
    }

    /**
     * Returns the stored list, not a copy, so edits are visible to every holder of this result.
     */
    public ArrayList<ExpressionResult> getXValues() {
        return xValues;
    }


    /**
     * Both toSymbolic and toItems always throw NotSupportedException.
     */
    @Override
    public Cell toSymbolic() {
        throw new NotSupportedException();
    }

    @Override
    public Cell toItems() {
        throw new NotSupportedException();
    }

    /**
     * Being non-numeric, callers that branch on isNumeric take the non-number path for every table
     * result.
     */
    @Override
    public boolean isNumeric() {
        return false;
    }

    public StackTraceElement createElement() {
        return null;
    }

    public Long createLong() {
        return null;
    }

    /**
     * It prints fx, gx, then x, an order that differs from the constructor's x, fx, gx.
     */
    @Override
    public String toString() {
        return "TableResult{" +
                "fx=" + fxValues +
                ", gx=" + gxValues +
                ", x=" + xValues +
                '}';
    }

    public ArrayList<ExpressionResult> getFxValues() {
        return fxValues;
    }

    public ArrayList<ExpressionResult> getGxValues() {
        return gxValues;
    }
}
