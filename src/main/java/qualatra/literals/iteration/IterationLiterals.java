package qualatra.literals.iteration;

/**
 * Kernel text pieces of the sum and product loops: Sum(f,{x,a,b}).
 */
public final class IterationLiterals {
    public static final String CLOSING_SUFFIX = "})";

    private IterationLiterals() {
    }
}
