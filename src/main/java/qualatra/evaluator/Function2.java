package qualatra.evaluator;

import qualatra.bitops.FixedPoint.BitWidth;

import java.math.BigDecimal;
import java.util.List;

/**
 * A named function of the base-N evaluator, applied at the bit width of the Evaluator it is added to.
 */
public abstract class Function2 {
    private final String name;
    private final int numParams;
    private final boolean booleanFunction;

    protected Function2(String name, int numParams, boolean booleanFunction) {
        this.name = name;
        this.numParams = numParams;
        this.booleanFunction = booleanFunction;
    }

    public String getName() {
        return name;
    }

    public int getNumParams() {
        return numParams;
    }

    public boolean isBooleanFunction() {
        return booleanFunction;
    }

    public abstract BigDecimal applyFunction(List<BigDecimal> args, BitWidth bitWidth);
}
