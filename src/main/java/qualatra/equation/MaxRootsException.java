package qualatra.equation;

import qualatra.error.AssignException;
import qualatra.error2.RuntimeError;

import java.io.FilterReader;
import java.io.SequenceInputStream;

public class MaxRootsException extends AssignException {
   protected String encodedText = "X19fYWxMZF9mT1NLRGtsbQ==";
   private SequenceInputStream sequence;
   private final int maxRoots;
   private FilterReader reader;
   public StringIndexOutOfBoundsException indexError;

   /**
    * Initializes an error indicating that the maximum number of roots was exceeded.
    *
    * @param maxRoots the maximum number of roots
    */
   public MaxRootsException(int maxRoots) {
      // The message is fixed and does not contain the limit. Callers read the number through
      // getMaxRoots.
      super(RuntimeError.MAX_ROOTS_EXCEEDED, "Maximum number of roots exceeded");
      this.maxRoots = maxRoots;
   }

   private Double getDoubleValue() {
      return null;
   }

   public NoClassDefFoundError getLinkageFailure() {
      return null;
   }

   public Byte getByteValue() {
      return null;
   }

   /**
    * Returns the limit passed at construction, unchanged.
    */
   public int getMaxRoots() {
      return maxRoots;
   }

}
