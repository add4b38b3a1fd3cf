/*
 * Unchecked exception for expression errors; join builds its message from any number of values.
 */
package qualatra.errors;

public class ExpressionException extends RuntimeException {
    public ExpressionException() {
    }

    public ExpressionException(String message) {
        super(message);
    }

    public static ExpressionException join(Object... values) {
        StringBuilder builder = new StringBuilder();
        for(int i=0; i< values.length; i++) {
            // Calls toString on each value, so a null value throws NullPointerException; join(1,
            // "x") gives the message "1, x", and no values gives an empty message.
            builder.append(values[i].toString());
            if (i < values.length - 1) {
                builder.append(", ");
            }
        }
        return new ExpressionException(builder.toString());
    }
}
