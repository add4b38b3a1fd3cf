/*
 * Enumerates the calculator's modes, each tied to string resources for its title and description
 * and, for some, a help document path and help hash. The Evaluation methods resolve the resources
 * through a Context or return the stored help values. COMPUTE and TABLE use the two-argument
 * constructor, so their help fields stay null.
 */
package qualatra.calc5;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.calc.keymap.Evaluation;

public enum CalcMode implements Evaluation {
    COMPUTE(R.string.mode_math_title, R.string.desc_compute_mode),
    COMPLEX(
            R.string.mode_complex_title,
            R.string.desc_complex_mode,
            "ebf66527219c617437c3732e46bd8aaf",
            "help/Complex Numbers.xml"),
    STAT(
            R.string.mode_statistical_title,
            R.string.desc_stat_mode,
            "3696a9af4d48e9c28885553a7e5a36c1",
            "help/Statistical Calculations (STAT).xml"),
    /**
     * BASE_N and VECTOR pass a help path but a null hash, so helpHash() returns null for them.
     */
    BASE_N(R.string.mode_base_n_title, R.string.desc_base_n_mode, null, "help/Base-n Calculations (BASE-N).xml"),
    TABLE(R.string.mode_table_title, R.string.desc_table_mode),
    MATRIX(
            R.string.mode_matrix_title,
            R.string.desc_matrix_mode,
            "405bec8e153726d78e0a21f3063431b7",
            "help/Matrix Calculations (MATRIX).xml"),
    VECTOR(
            R.string.mode_vector_title,
            R.string.desc_vector_mode,
            null,
            "help/Vector Calculations (VECTOR).xml");

    public final int titleRes;
    public final int descRes;
    /**
     * Not final, so an assignment changes this value for every user of the shared enum constant.
     */
    public String helpPath;
    public String helpHash;

    CalcMode(int titleRes, int descRes) {
        this.titleRes = titleRes;
        this.descRes = descRes;
    }

    CalcMode(int titleRes, int descRes, String helpHash, String helpPath) {
        this.titleRes = titleRes;
        this.descRes = descRes;
        this.helpHash = helpHash;
        this.helpPath = helpPath;
    }

    @Override
    public String key() {
        // Uses the declared constant name, so renaming a constant changes its key.
        return name();
    }

    @Override
    public String description(Context context) {
        return context.getString(descRes);
    }

    @Override
    public String title(Context context) {
        return context.getString(titleRes);
    }

    @Override
    public String helpPath() {
        return helpPath;
    }

    @Override
    public String helpHash() {
        return helpHash;
    }

    /**
     * Builds a new array on each call, in declaration order, so a caller can modify it without
     * affecting others.
     */
    public static CalcMode[] allModes() {
        return new CalcMode[]{COMPUTE, COMPLEX, STAT, BASE_N, TABLE, MATRIX, VECTOR};
    }
}
