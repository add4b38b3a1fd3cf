/*
 * Holds per-instance and static fields next to methods that each return null. The static fields
 * runtimeInstance, pendingError and sharedLongBuffer are shared by every instance loaded through
 * the same class loader. The per-instance fields are private or protected and have no initializer,
 * so they start as null.
 */
package app.format2;

import java.io.DataOutputStream;
import java.io.File;
import java.io.NotActiveException;
import java.io.RandomAccessFile;
import java.nio.LongBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidKeyException;
import java.security.Provider;
import java.time.YearMonth;

abstract class AbstractStreamProvider {
   private Math mathHelper;
   static Runtime runtimeInstance;
   protected String encodedText = "X19faHRweWJrag==";
   static NotActiveException pendingError;
   private File workFile;
   private AlgorithmParameterGeneratorSpi paramGeneratorSpi;
   protected Provider provider;
   protected DomainLoadStoreParameter loadStoreParam;
   static LongBuffer sharedLongBuffer;
   /**
    * Marked transient, so default Java serialization would skip this field and leave it null after
    * deserialization.
    */
   transient RandomAccessFile accessFile;
   /**
    * An InheritableThreadLocal copies the creating thread's value into child threads started
    * afterwards; this one is a raw type with no initializer.
    */
   private InheritableThreadLocal threadState;

   public AbstractStreamProvider() {
   }

   /**
    * Static, so it can be called without an instance; it returns null for any combination of its
    * six arguments.
    */
   public static DataOutputStream createOutputStream(InvalidKeyException keyError, UnsupportedOperationException operationError, Cloneable cloneable, YearMonth yearMonth, AbstractMethodError methodError, Comparable comparable) {
      return null;
   }

   public ArrayIndexOutOfBoundsException getIndexError() {
      return null;
   }

   public IllegalAccessException getAccessError() {
      return null;
   }

   public UnsatisfiedLinkError getLinkError() {
      return null;
   }

   public StrictMath getStrictMath() {
      return null;
   }
}
