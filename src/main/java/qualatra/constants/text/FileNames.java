package qualatra.constants.text;

/**
 * Names used by the utility classes: threadUtilsName is util2.ThreadUtils' name (its worker threads are
 * "ThreadUtils#n").
 */
public final class FileNames {
    public static final String threadUtilsName = "ThreadUtils";

    private FileNames() {
    }
}
