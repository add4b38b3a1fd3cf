/*
 * Signals that an equation could not be solved, tagging the caller's message with
 * RuntimeError.CANNOT_SOLVE_EQUATION.
 */
package qualatra.equation;

import qualatra.error.AssignException;
import qualatra.error2.RuntimeError;

import java.io.InterruptedIOException;

public class EquationException extends AssignException {
   private InterruptedException interruptedFailure;
   public InterruptedIOException ioError;

   public String firstEncoded = "X19feHRHV2d3UkpWdQ==";

   private String secondEncoded = "X19fVW9nU0Y=";

   public EquationException(String message) {
      super(RuntimeError.CANNOT_SOLVE_EQUATION, message);
   }
}
