package qualatra.text.constants;

/**
 * LaTeX text pieces used by the renderer.
 */
public final class NameConstants {
    public static final String integralSeparator = " }\\,d";

    private NameConstants() {
    }
}
