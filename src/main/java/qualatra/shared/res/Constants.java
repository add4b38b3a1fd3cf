package qualatra.shared.res;

/**
 * Names shared by the model classes: TAG is the log tag of model4.Shell (its one user).
 */
public final class Constants {
    public static final String TAG = "Shell";

    private Constants() {
    }
}
