package qualatra.validation;

/**
 * Thrown for a function that can't be used as asked, such as one with no derivative in the given
 * variable.
 */
public class InvalidFunctionException extends Exception {
    private final String function;
    private final String variable;

    public InvalidFunctionException(String function, String variable) {
        super(function + " (" + variable + ")");
        this.function = function;
        this.variable = variable;
    }

    public String getFunction() {
        return function;
    }

    public String getVariable() {
        return variable;
    }
}
