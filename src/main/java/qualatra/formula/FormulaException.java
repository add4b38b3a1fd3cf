package qualatra.formula;

/**
 * Thrown when a formula's text can't be parsed; the position is the index in the text where
 * parsing stopped.
 */
public class FormulaException extends RuntimeException {
    private final int position;

    public FormulaException(String message, int position) {
        super(message);
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
