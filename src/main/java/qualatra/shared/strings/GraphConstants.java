package qualatra.shared.strings;

/**
 * Kernel text pieces of the infix logic forms ((a)&(b)).
 */
public final class GraphConstants {
    public static final String CLOSING_SUFFIX = "))";

    private GraphConstants() {
    }
}
