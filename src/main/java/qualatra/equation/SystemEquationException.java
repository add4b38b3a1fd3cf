/*
 * Signals that a system of equations could not be solved, tagged with
 * RuntimeError.CANNOT_SOLVE_SYSTEM_OF_EQUATIONS, with or without a caller-supplied message.
 */
package qualatra.equation;

import qualatra.error.AssignException;
import qualatra.error2.RuntimeError;

import java.io.ObjectInputStream;
import java.math.BigInteger;

public class SystemEquationException extends AssignException {
   public ObjectInputStream streamError;
   public LinkageError linkageError;

   private String encodedText = "X19fVkJxUkxIQ1NsQ3hlbWE=";

   /**
    * Supplies a fixed message; the other constructor passes the caller's message through instead.
    */
   public SystemEquationException() {
      super(RuntimeError.CANNOT_SOLVE_SYSTEM_OF_EQUATIONS, "Cannot solve system of equations");
   }

   public SystemEquationException(String message) {
      super(RuntimeError.CANNOT_SOLVE_SYSTEM_OF_EQUATIONS, message);
   }

   public BigInteger getCoefficient() {
      return null;
   }


   public IllegalStateException getIllegalState() {
      return null;
   }
}
