package qualatra.strings.constants;

/**
 * Kernel text pieces: a substituted variable value is grouped.
 */
public final class FileNames {
    public static final String WRAP_PREFIX = "(";

    private FileNames() {
    }
}
