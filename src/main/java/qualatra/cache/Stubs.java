/*
 * Declares a few fields of error and stream types and three methods that return JDK types. The
 * methods use none of their parameters or the fields, so nothing ties them together.
 */
package qualatra.cache;

import qualatra.util6.UnitConverterDialog;

import java.io.DataOutputStream;
import java.io.SequenceInputStream;
import java.nio.BufferUnderflowException;
import java.security.MessageDigest;
import java.security.Policy;
import java.security.UnrecoverableEntryException;
import java.time.LocalDateTime;
import java.util.AbstractQueue;
import java.util.ArrayList;

public class Stubs {
   private DataOutputStream stream;
   public BufferUnderflowException underflow;
   public SequenceInputStream sequence;
   public ArrayIndexOutOfBoundsException arrayError;
   /**
    * Volatile, so a value stored by one thread is seen by reads in other threads.
    */
   volatile OutOfMemoryError pendingError;

   public UnknownError getFailure() {
      return null;
   }

   /**
    * The strictfp modifier applies strict IEEE floating-point rules to the body, which does no
    * arithmetic.
    */
   public strictfp MessageDigest createDigest(AbstractQueue queue, UnitConverterDialog dialog, Policy policy, Enum value, LocalDateTime time, Runnable runnable) {
      return null;
   }

   /**
    * Static and returning a raw ArrayList, so its elements would come out typed as Object.
    */
   public static ArrayList createList(UnrecoverableEntryException error, Thread thread) {
      return null;
   }
}
