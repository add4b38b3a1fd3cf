package qualatra.error;

/**
 * The leading coefficient of a polynomial to solve is zero, so it is not of the degree asked for.
 */
public class ZeroLeadingCoefficientException extends CalcException {
    public ZeroLeadingCoefficientException(String message) {
        super(message);
    }
}
