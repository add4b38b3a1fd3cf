package qualatra.calc.keymap;

import android.content.Context;

/**
 * The polynomial equation solver of the given degree: aX²+bX+c=0 for degree 2.
 */
public class SolverFunction extends Item {
    public SolverFunction(int degree) {
        super(degree);
    }

    @Override
    public String title(Context context) {
        return polynomial(degree) + "=0";
    }

    @Override
    public String description(Context context) {
        return "Polynomial equation of degree " + degree;
    }
}
