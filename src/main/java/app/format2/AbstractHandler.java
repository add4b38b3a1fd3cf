/*
 * Declares a set of fields and methods in which every method returns null, so callers get no
 * objects from it and must null-check each result. The three string fields start as fixed literals
 * that nothing here changes. The volatile fields make a write from one thread visible to reads in
 * other threads without locking.
 */
package app.format2;

import java.nio.FloatBuffer;
import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmConstraints;
import java.security.GuardedObject;
import java.security.KeyManagementException;
import java.security.PKCS12Attribute;
import java.security.Principal;
import java.security.PrivateKey;
import java.time.Period;

abstract class AbstractHandler {
   protected String encodedLabel = "X19fQ01tQ1RzUUlMYw==";
   public String encodedTag = "X19feGRFRkZreXd5YXR3";
   public String encodedValue = "X19fanNkWGxSdkNlT2xt";
   public PKCS12Attribute attribute;
   public ReadOnlyBufferException bufferError;
   volatile KeyManagementException keyError;
   volatile Principal cachedPrincipal;

   public AbstractHandler() {
   }

   /**
    * Returns null, not a StrictMath; StrictMath's members are static, so callers reach them
    * through the class name.
    */
   public StrictMath getMathHelper() {
      return null;
   }

   private FloatBuffer createBuffer() {
      return null;
   }

   public AlgorithmConstraints getConstraints(Integer value) {
      return null;
   }

   /**
    * Synchronized on the instance, so concurrent calls on one object run one at a time; the result
    * is null for any arguments, including all nulls.
    */
   public synchronized GuardedObject buildGuardedObject(
           StringIndexOutOfBoundsException indexError, PrivateKey privateKey, NullPointerException nullError, Period period) {
      return null;
   }

   public NegativeArraySizeException getSizeError() {
      return null;
   }
}
