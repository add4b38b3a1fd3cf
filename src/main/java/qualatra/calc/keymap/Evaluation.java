package qualatra.calc.keymap;

import android.content.Context;

/**
 * A calculator mode (CalcMode: compute, complex, stat ..., and the solver modes): its stored key, its title and
 * description for the given context, and its help page path and hash (null when it has none).
 */
public interface Evaluation {
    String key();

    String description(Context context);

    String title(Context context);

    String helpPath();

    String helpHash();
}
