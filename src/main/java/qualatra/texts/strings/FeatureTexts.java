package qualatra.texts.strings;

/**
 * Texts of the pro-feature cards that have no string resource.
 */
public final class FeatureTexts {
    public static final String programmingDescription = "Write, run and save your own programs.";

    private FeatureTexts() {
    }
}
