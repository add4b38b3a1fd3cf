package qualatra.error;

/**
 * The kernel's result has no form the calculator can show (no number and no expression in
 * its tokens); the message is the result in kernel text.
 */
public class UnresolvedException extends CalcException {
    public UnresolvedException(String expression) {
        super(expression);
    }
}
