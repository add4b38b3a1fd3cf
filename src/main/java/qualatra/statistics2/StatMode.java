package qualatra.statistics2;

import java.util.ArrayList;
import java.util.List;

/**
 * The statistics modes: one variable, or two variables fitted by one of the regression models.
 * A regression mode names the kernel function that fits it (primary) and its model in a, b, c
 * and x (secondary).
 */
public enum StatMode {
    SINGLE_VAR("1-Var", "x", null, null),
    LINEAR_REG("y=a+bx", "Linear", "TiLinReg2", "a + b * x"),
    QUADRATIC_REG("y=a+bx+cx<sup>2</sup>", "Quadratic", "TiQuadReg", "a + b * x + c * x^2"),
    LOGARITHMIC_REG("y=a+b\u00b7ln(x)", "Logarithmic", "TiLnReg", "a + b * Log[x]"),
    EULER_EXPONENTIAL_REG("y=a\u00b7e<sup>bx</sup>", "e exponential", "TiEulerExpReg", "a * E^(b * x)"),
    EXPONENTIAL_REG("y=a\u00b7b<sup>x</sup>", "ab exponential", "TiExpReg", "a * b^x"),
    POWER_REG("y=a\u00b7x<sup>b</sup>", "Power", "TiPwrReg", "a * x^b"),
    INVERSE_REG("y=a+b/x", "Inverse", "TiInverseReg", "a + b / x");

    private final String name;
    private final String description;
    private final String primary;
    private final String secondary;

    StatMode(String name, String description, String primary, String secondary) {
        this.name = name;
        this.description = description;
        this.primary = primary;
        this.secondary = secondary;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The kernel function that fits this regression, or null for one variable.
     */
    public String getPrimary() {
        return primary;
    }

    /**
     * The regression model in a, b, c and x, or null for one variable.
     */
    public String getSecondary() {
        return secondary;
    }

    public boolean isSingleVariable() {
        return this == SINGLE_VAR;
    }

    public boolean isTwoVariable() {
        return this != SINGLE_VAR;
    }

    public boolean hasRegressionTypes() {
        return isTwoVariable();
    }

    public static List<StatMode> regressionTypes() {
        List<StatMode> result = new ArrayList<>();
        for (StatMode mode : values()) {
            if (mode.isTwoVariable()) {
                result.add(mode);
            }
        }
        return result;
    }

    /**
     * The mode whose name is given, or SINGLE_VAR for an unknown name.
     */
    public static StatMode fromName(String name) {
        for (StatMode mode : values()) {
            if (mode.name.equals(name) || mode.name().equals(name)) {
                return mode;
            }
        }
        return SINGLE_VAR;
    }
}
