package qualatra.calc.keymap;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A solver mode: a polynomial (SolverFunction), a polynomial inequality (SolverEquation) or a system of linear
 * equations (SolverSystem) of a given size. Its key names the kind and the size, so fromKey gives the mode back
 * (the keyboard stores the key of its mode, the history the key of its entries).
 */
public abstract class Item implements Evaluation, Serializable {
    private static final Pattern KEY = Pattern.compile("(SolverFunction|SolverEquation|SolverSystem)(\\d+)(\\w*)");

    /** The polynomial's degree, or the system's number of equations. */
    protected final int degree;

    protected Item(int degree) {
        this.degree = degree;
    }

    public int getDegree() {
        return degree;
    }

    @Override
    public String key() {
        return getClass().getSimpleName() + degree;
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
     * The solver mode with this key, or null when the key names none.
     */
    public static Item fromKey(String key) {
        if (key == null) {
            return null;
        }
        Matcher m = KEY.matcher(key);
        if (!m.matches()) {
            return null;
        }
        int size = Integer.parseInt(m.group(2));
        switch (m.group(1)) {
            case "SolverFunction":
                return new SolverFunction(size);
            case "SolverSystem":
                return new SolverSystem(size);
            default:
                return SolverEquation.fromRelationName(size, m.group(3));
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Item && ((Item) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public String toString() {
        return key();
    }

    /** "aX³+bX²+cX+d" for degree 3: one coefficient letter per power of X, highest first. */
    static String polynomial(int degree) {
        StringBuilder sb = new StringBuilder();
        for (int power = degree; power >= 0; power--) {
            if (sb.length() > 0) {
                sb.append('+');
            }
            sb.append((char) ('a' + degree - power));
            if (power >= 1) {
                sb.append('X');
            }
            if (power >= 2) {
                sb.append(superscript(power));
            }
        }
        return sb.toString();
    }

    static String superscript(int n) {
        String digits = "⁰¹²³⁴⁵⁶⁷⁸⁹";
        StringBuilder sb = new StringBuilder();
        for (char c : Integer.toString(n).toCharArray()) {
            sb.append(digits.charAt(c - '0'));
        }
        return sb.toString();
    }
}
