package qualatra.arguments;

/**
 * One argument of a function-wizard call (the TI statistics tests and intervals): a name shown
 * before its input field.
 */
public abstract class FunctionArgument {
    public abstract String getName();
}
