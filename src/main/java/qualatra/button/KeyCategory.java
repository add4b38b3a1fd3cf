package qualatra.button;

/**
 * Categories of calculator keys.
 */

public enum KeyCategory {
    /**
     * Names are lower-case, so valueOf needs exactly this spelling.
     */
    shift, alpha, secondary, main, operator, direction, clear;

    private KeyCategory() {
    }
}
