package qualatra.calc.keymap;

import android.content.Context;

import qualatra.calc5.CalcMode;

/**
 * The keyboard modes beside CalcMode and the solvers: the unit converter (with its own button panel), the
 * graphing screen, the table editor, the equation screen and the default screen. fromKey turns any mode's
 * stored key back into the mode.
 */
public enum EvaluationModes implements Evaluation {
    CONVERTER("Unit converter"),
    TI84("Graphing"),
    EDITOR("Table editor"),
    EQUATION("Equation"),
    DEFAULT_MODE("Calculator");

    private final String title;

    EvaluationModes(String title) {
        this.title = title;
    }

    @Override
    public String key() {
        return name();
    }

    @Override
    public String title(Context context) {
        return title;
    }

    @Override
    public String description(Context context) {
        return title(context);
    }

    @Override
    public String helpPath() {
        return null;
    }

    @Override
    public String helpHash() {
        return null;
    }

    /**
     * The mode whose key() is the given key: a CalcMode, one of these, or a solver mode; null for none.
     */
    public static Evaluation fromKey(String key) {
        if (key == null) {
            return null;
        }
        for (CalcMode mode : CalcMode.values()) {
            if (mode.key().equals(key)) {
                return mode;
            }
        }
        for (EvaluationModes mode : values()) {
            if (mode.key().equals(key)) {
                return mode;
            }
        }
        return Item.fromKey(key);
    }
}
