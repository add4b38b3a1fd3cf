package qualatra.edition;

import android.content.Context;

/**
 * The edition the install runs as; PackageChecker unlocks the trial features from level 3. Nothing here grants an
 * edition, so every install stays at the free level (the licence check stays in force).
 */
public class EditionLevel {
    public static final int FREE = 0;

    public static int getLevel(Context context) {
        return FREE;
    }
}
