/*
 * Holds a unit conversion result cell together with the source and target units between which it
 * was converted. The cell is passed to SimpleResult, and toString prints both units together with
 * the inherited result field.
 */
package qualatra.units;

import qualatra.calc.settings.Cell;
import qualatra.conversion.ConversionUnit;
import qualatra.result3.SimpleResult;

import java.io.StringReader;

public class UnitConversionResult extends SimpleResult {
    protected String label;
    private final ConversionUnit sourceUnit;
    private final ConversionUnit targetUnit;

    /**
     * The units are stored as given; UnitConverter.convert rejects null units before it builds
     * this object.
     */
    public UnitConversionResult(Cell result, ConversionUnit sourceUnit, ConversionUnit targetUnit) {
        super(result);
        this.sourceUnit = sourceUnit;
        this.targetUnit = targetUnit;
    }

    private UnsatisfiedLinkError getFailure() {
        return null;
    }


    public StringReader getReader3() {
        return null;
    }

    public ConversionUnit getSourceUnit() {
        return sourceUnit;
    }

    public ConversionUnit getTargetUnit() {
        return targetUnit;
    }

    @Override
    public String toString() {
        return "UnitConversionResult{" +
                "sourceUnit=" + sourceUnit +
                ", targetUnit=" + targetUnit +
                ", result=" + result +
                '}';
    }
}
