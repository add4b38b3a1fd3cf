/*
 * Public class grouping output, tokenizer, secure random and provider fields with methods whose
 * signatures take streams, readers and security objects. Every method returns null and ignores its
 * parameters, and the fields are only declared. An instance holds state for other code to set and
 * read, with no required call order.
 */
package qualatra.holder3;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.ObjectInput;
import java.io.PipedReader;
import java.io.PushbackReader;
import java.io.SerializablePermission;
import java.io.StreamCorruptedException;
import java.io.StreamTokenizer;
import java.nio.BufferOverflowException;
import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.KeyStoreException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableEntryException;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;

public class StreamBundle {
   private Collections collections;
   protected BufferOverflowException bufferError;
   private EOFException failure;
   private FileDescriptor descriptor;
   private String encodedText = "X19fWGhIX0lxSXk=";
   private EnumConstantNotPresentException missing;
   public Enum mode;
   /**
    * Volatile output and provider give every thread an up-to-date view of whichever stream or
    * provider was last assigned.
    */
   volatile DataOutputStream output;
   volatile AuthProvider provider;
   public SecureRandomSpi random;
   transient AccessControlException denied;
   public StreamTokenizer tokenizer;
   public System system;

   /**
    * Static, so it needs no instance; it returns null.
    */
   public static PipedReader createReader() {
      return null;
   }

   public KeyStoreException resolve(NoSuchFieldException fieldError, ObjectInput input, InterruptedIOException interrupted, GuardedObject guarded, Compiler compiler, Compiler otherCompiler) {
      return null;
   }

   public strictfp StringIndexOutOfBoundsException verify(AlgorithmConstraints constraints, CharSequence sequence, UnrecoverableEntryException entryError) {
      return null;
   }

   public SerializablePermission buildPermission(ArrayList list, PushbackReader reader, StringBuilder builder, DecimalFormatSymbols symbols, SecureRandom secureRandom, StreamCorruptedException corrupted) {
      return null;
   }

   /**
    * Synchronized on this instance, so concurrent callers enter one at a time, even though the
    * result is always null.
    */
   public synchronized InputStream openStream() {
      return null;
   }

   public InterruptedIOException wrapError(ByteArrayInputStream stream) {
      return null;
   }
}
