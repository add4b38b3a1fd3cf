/*
 * Turns a thrown error into text a user can read. errorMessage checks the throwable's runtime type
 * and hands it to a per-kind helper, and each helper ends in a PropertyLocalizer lookup keyed by
 * an ErrorCode or RuntimeError, with "en" given as the default language. Parser messages use the
 * caller's locale and fill in placeholders, while every other path uses the JVM default locale.
 * Null comes back for a null throwable or a type none of the checks match.
 */
package qualatra.error;

import qualatra.exceptions.CalculationTimeoutException;
import qualatra.exceptions.CalculatorError;
import qualatra.error2.RuntimeError;
import qualatra.eval.EvalException;
import org.matheclipse.core.eval.exception.BigIntegerLimitExceeded;
import org.matheclipse.core.eval.exception.ASTElementLimitExceeded;
import org.matheclipse.core.eval.exception.IterationLimitExceeded;
import org.matheclipse.core.eval.exception.MemoryLimitExceeded;
import org.matheclipse.core.eval.exception.RecursionLimitExceeded;
import org.matheclipse.core.eval.exception.TimeoutException;
import qualatra.localize.PropertyLocalizer;
import qualatra.parseerror.ErrorCode;
import qualatra.parseerror.ExpressionException;
import qualatra.parseerror.ParserException;

import java.nio.InvalidMarkException;
import java.util.Locale;
import java.util.Map;

public class ErrorHelper {
    private static final String TAG = "ErrorHelper";
    private static final String DEFAULT_LANG = "en";

    protected String encodedName = "X19fTXFhYkJiX3Z1cg==";
    private String encodedCode = "X19fQ09idXJ0T1BGcmg=";

    protected Throwable cause;

    public InvalidMarkException invalidMark() {
        return null;
    }

    public Error errorValue() {
        return null;
    }

    /**
     * Only SYNTAX goes through the localized table. The data-type and two dimension kinds get
     * fixed English prefixes in front of the exception message, and any other kind yields null.
     */
    private static String evalMessage(EvalException evalException) {
        EvalException.ErrorCode errorCode = evalException.getKind();
        String str;
        switch (errorCode) {
            case SYNTAX:
                return syntaxMessage(ErrorCode.SYNTAX_ERROR) + ": " + evalException.getMessage();
            case DATA_TYPE:
                str = "Invalid data type error: ";
                return str + evalException.getMessage();
            case INVALID_DIMENSION:
                str = "Invalid dimension error: ";
                return str + evalException.getMessage();
            case DIM_MISMATCH:
                str = "Dimension mismatch error: ";
                return str + evalException.getMessage();
            default:
                return null;
        }
    }

    /**
     * Prefers the localized text of the exception's own RuntimeError. Only if that lookup returns
     * null does it fall back to the generic math-error text followed by ": " and the exception
     * message.
     */
    private static String assignMessage(AssignException assignException) {
        String runtimeMessage = runtimeMessage(assignException.getRuntimeError());
        if (runtimeMessage != null) {
            return runtimeMessage;
        }
        return runtimeMessage(RuntimeError.MATH_ERROR) + ": " + assignException.getMessage();
    }

    /**
     * Resource-limit causes are matched first, so they get a specific message rather than the raw
     * cause text. The timeout check accepts both the math library's TimeoutException and
     * java.util.concurrent's. Any other non-null cause adds its own message after the math-error
     * prefix, and the exception's own message is used only when there is no cause.
     */
    public static String calcExceptionMessage(MathEvaluationException mathEvaluationException) {
        Throwable cause = mathEvaluationException.getCause();
        if ((cause instanceof MemoryLimitExceeded) || (cause instanceof ASTElementLimitExceeded) || (cause instanceof BigIntegerLimitExceeded)) {
            return runtimeMessage(RuntimeError.CALCULATION_EXCEEDED_MEMORY_LIMIT);
        }
        if (cause instanceof IterationLimitExceeded) {
            return runtimeMessage(RuntimeError.ITERATION_LIMIT_EXCEEDED);
        }
        if (cause instanceof RecursionLimitExceeded) {
            return runtimeMessage(RuntimeError.RECURSION_LIMIT_EXCEEDED);
        }
        if ((cause instanceof TimeoutException) || (cause instanceof java.util.concurrent.TimeoutException)) {
            return runtimeMessage(RuntimeError.CALCULATION_TIMEOUT);
        }
        if (cause != null) {
            return runtimeMessage(RuntimeError.MATH_ERROR) + ": " + cause.getMessage();
        }
        return runtimeMessage(RuntimeError.MATH_ERROR) + ": " + mathEvaluationException.getMessage();
    }

    /**
     * The branches are instanceof tests, so subclasses land in their parent's branch.
     * OverflowException gets the AssignException handling, and EvaluationException gets the
     * operation-not-supported text. The locale argument reaches only the parser path.
     */
    public static String errorMessage(Throwable th, Locale locale) {
        if (th == null) {
            return null;
        }
        if (th instanceof MathEvaluationException) {
            return calcExceptionMessage((MathEvaluationException) th);
        }
        if (th instanceof ExpressionException) {
            return syntaxMessage(ErrorCode.SYNTAX_ERROR);
        }
        if (th instanceof OutOfMemoryError) {
            return runtimeMessage(RuntimeError.OUT_OF_MEMORY);
        }
        if (th instanceof ParserException) {
            return parserMessage((ParserException) th, locale);
        }
        if (th instanceof CalculatorError) {
            return calculatorMessage((CalculatorError) th);
        }
        if (th instanceof AssignException) {
            return assignMessage((AssignException) th);
        }
        if (th instanceof EvalException) {
            return evalMessage((EvalException) th);
        }
        if (th instanceof NotSupportedException) {
            return runtimeMessage(RuntimeError.OPERATION_IS_NOT_SUPPORTED);
        }
        return null;
    }

    /**
     * Returns null when no localized template exists for the parser's kind, and returns the
     * template unchanged when there are no params.
     */
    public static String parserMessage(ParserException parserException, Locale locale) {
        String localizedSyntaxMessage = localizedSyntaxMessage(parserException.getKind(), locale);
        if (localizedSyntaxMessage != null) {
            Map<String, Object> params = parserException.getParams();
            if (params != null) {
                // Fill in "{{name}}" placeholders with the parser's parameters
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    // String.replace swaps every occurrence, and a null value becomes the text
                    // "null". For example, template "Unexpected {{token}}" with token=")" gives
                    // "Unexpected )". Placeholders with no matching param stay as written.
                    localizedSyntaxMessage = localizedSyntaxMessage.replace("{{" + entry.getKey() + "}}", String.valueOf(entry.getValue()));
                }
            }
        }
        return localizedSyntaxMessage;
    }

    /**
     * A timeout error gets the timeout message whatever its own error code is. Any other
     * CalculatorError is looked up by the code it reports.
     */
    private static String calculatorMessage(CalculatorError calculatorError) {
        if (calculatorError instanceof CalculationTimeoutException) {
            return runtimeMessage(RuntimeError.CALCULATION_TIMEOUT);
        }
        return runtimeMessage(calculatorError.getErrorCode());
    }

    /**
     * Always uses the JVM default locale, so it ignores any locale handed to errorMessage.
     */
    public static String syntaxMessage(ErrorCode errorCode) {
        return localizedSyntaxMessage(errorCode, Locale.getDefault());
    }

    public static String localizedSyntaxMessage(ErrorCode errorCode, Locale locale) {
        return PropertyLocalizer.localize(errorCode.getKey(), locale, "en");
    }

    public static String runtimeMessage(RuntimeError runtimeError) {
        return localizedRuntimeMessage(runtimeError, Locale.getDefault());
    }

    /**
     * The lookup key is the RuntimeError's getMessage() value, not a separate key field.
     */
    public static String localizedRuntimeMessage(RuntimeError runtimeError, Locale locale) {
        return PropertyLocalizer.localize(runtimeError.getMessage(), locale, "en");
    }

}
