/*
 * Lists the runtime failures a calculation can report, each tied to a fixed message key in the
 * error.runtime. namespace. The private constructor sets the key once, and getMessage reads it
 * back as the key itself, not as resolved text.
 */
package qualatra.error2;

/**
 * Runtime errors, each carrying the key of its message.
 */
public enum RuntimeError {

    /**
     * Every key here is distinct and follows the error.runtime.<name> form; a new constant should
     * keep both, so each condition maps to one message.
     */
    CALCULATION_EXCEEDED_MEMORY_LIMIT("error.runtime.memory-limit-exceeded"),
    ITERATION_LIMIT_EXCEEDED("error.runtime.iteration-limit-exceeded"),
    RECURSION_LIMIT_EXCEEDED("error.runtime.recursion-limit-exceeded"),
    OUT_OF_MEMORY("error.runtime.out-of-memory"),
    RESOURCE_LIMIT("error.runtime.resource-limit"),
    OPERATION_IS_NOT_SUPPORTED("error.runtime.operation-not-supported"),
    CALCULATION_TIMEOUT("error.runtime.calculation-timeout"),
    MACHINE_NUMBER_NOT_FIT("error.runtime.machine-sized-number-not-fit"),
    CANNOT_SOLVE_EQUATION("error.runtime.cannot-solve-equation"),
    CANNOT_SOLVE_SYSTEM_OF_EQUATIONS("error.runtime.cannot-solve-system-of-equations"),
    MAX_ROOTS_EXCEEDED("error.runtime.max-roots-exceeded"),
    NUMBER_OVERFLOW("error.runtime.number-overflow"),
    APFLOAT_NUMBER_OVERFLOW("error.runtime.apfloat-number-overflow"),
    MATH_ERROR("error.runtime.math-error"),
    STATISTICAL_DATA_IS_EMPTY("error.runtime.statistical-data-empty"),
    NON_SQUARE_MATRIX("error.runtime.non-square-matrix"),
    CANNOT_ASSIGN_VALUE_TO_CONSTANT("error.runtime.cannot-assign-value-to-constant"),
    UNABLE_TO_GENERATE_TABLE_OF_VALUES("error.runtime.unable-to-generate-table-of-values");

    private final String message;

    private RuntimeError(String pMessage) {
        message = pMessage;
    }

    /**
     * Returns the key of the message
     */
    public String getMessage() {
        return message;
    }
}
