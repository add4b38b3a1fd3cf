package qualatra.button;

/**
 * Mode under which a button command is selected.
 */

public enum ButtonMode {
    /**
     * MultiButtonViewImpl falls back to NORMAL when no command matches the requested mode.
     */
    NORMAL, ALPHA, SHIFT, STORE;

    private ButtonMode() {
    }
}
