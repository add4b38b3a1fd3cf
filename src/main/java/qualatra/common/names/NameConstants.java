package qualatra.common.names;

/**
 * Names of the TI list variables.
 */
public final class NameConstants {
    public static final String labelName = "L4";

    private NameConstants() {
    }
}
