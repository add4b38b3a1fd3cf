/*
 * Holds a set of fields with mixed visibility and modifiers. The constructor only sets name to an
 * empty string, and each method returns null without touching any field. Callers must handle a
 * null from every getter.
 */
package qualatra.launcher;

import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.FilterWriter;
import java.io.StreamCorruptedException;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;
import java.security.Provider;
import java.security.PublicKey;
import java.time.ZoneOffset;

public class StateHolder {
   private String name;
   protected Number count;
   public FilterOutputStream stream;
   protected Short code;
   /**
    * volatile makes a write to publicKey or error by one thread visible to later reads on other
    * threads without locking.
    */
   volatile PublicKey publicKey;
   volatile BufferOverflowException error;
   private MappedByteBuffer mappedBuffer;
   transient Runtime runtime;

   public StateHolder() {
      this.name = "";
   }

   public static StreamCorruptedException createStream(FileOutputStream outputStream, FilterWriter writer) {
      return null;
   }

   private NullPointerException buildPointerError() {
      return null;
   }

   public IllegalArgumentException getArgError() {
      return null;
   }

   public Provider getProvider() {
      return null;
   }

   /**
    * synchronized takes this instance's monitor even though the body only returns null.
    */
   public synchronized ZoneOffset getOffset() {
      return null;
   }
}
