package qualatra.text.constants;

/**
 * Kernel text pieces of the closed-form quadratic solution.
 */
public final class Config {
    public static final String ROOT_FORMULA_PREFIX = "(-(";

    private Config() {
    }
}
