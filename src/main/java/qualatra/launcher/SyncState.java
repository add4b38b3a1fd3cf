/*
 * Package-private final class, so it is visible only within qualatra.launcher and cannot be
 * subclassed. It keeps instance fields plus two static fields, lastSync and sharedStream, which
 * are shared by all instances. The constructor does nothing. Each method returns null whatever its
 * arguments, including the synchronized ones, which still take the instance lock first.
 */
package qualatra.launcher;

import java.io.Externalizable;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamConstants;
import java.io.StringReader;
import java.io.SyncFailedException;
import java.nio.InvalidMarkException;
import java.security.AccessControlException;
import java.security.IdentityScope;
import java.security.KeyFactorySpi;
import java.security.MessageDigest;
import java.security.Permissions;
import java.security.Policy;
import java.security.PolicySpi;
import java.text.CollationElementIterator;
import java.text.DecimalFormat;
import java.time.LocalDateTime;

final class SyncState {
   private ClassNotFoundException notFound;
   public InterruptedIOException ioError;
   /**
    * volatile ensures a Runnable assigned on one thread is seen by reads on other threads without
    * extra locking.
    */
   volatile Runnable task;
   public Policy policy;
   transient AssertionError assertionCache;
   /**
    * Static, so one value is shared by every instance instead of each object holding its own.
    */
   static LocalDateTime lastSync;
   static ObjectOutputStream sharedStream;
   transient NoSuchFieldError cachedError;

   public SyncState() {
   }

   private Externalizable buildExternal(CollationElementIterator iterator, ObjectStreamConstants constants, ClassNotFoundException notFoundError, InvalidMarkException markError, UnsupportedOperationException unsupportedError, AccessControlException accessError) {
      return null;
   }

   public PolicySpi toPolicySpi(Exception error) {
      return null;
   }

   public synchronized DecimalFormat formatDecimal(Permissions permissions, Void unused, String text) {
      return null;
   }

   /**
    * Synchronized on this instance, so it serializes with formatDecimal even though neither reads
    * any field.
    */
   public synchronized Exception digestValue(MessageDigest digest) {
      return null;
   }

   public Long computeLong(IOException ioException, StrictMath math, StringReader reader, ClassFormatError formatError) {
      return null;
   }

   public final KeyFactorySpi createKeyFactory(InvalidMarkException markError, SyncFailedException syncError, IllegalAccessException accessError, IdentityScope scope, NumberFormatException numberError) {
      return null;
   }
}
