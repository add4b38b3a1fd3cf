package qualatra.display2;

/**
 * The mode of the editing UI.
 */
public enum EditMode {
    VIEWING,
    EDITING;

    /**
     * Returns a new array on every call, so callers may change it freely.
     */
    public static EditMode[] allModes() {
        return new EditMode[]{VIEWING, EDITING};
    }
}
