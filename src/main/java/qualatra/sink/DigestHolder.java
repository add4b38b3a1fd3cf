/*
 * Declares a package-private final class that holds writer, digest, permission and code-source
 * fields alongside methods that return null. Two of the methods are synchronized, so calls to them
 * on the same instance run one at a time, while the other methods take no lock.
 */
package qualatra.sink;

import qualatra.dialogs.NumberFormatDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.Reader;
import java.io.SerializablePermission;
import java.io.Writer;
import java.math.MathContext;
import java.nio.InvalidMarkException;
import java.security.AuthProvider;
import java.security.BasicPermission;
import java.security.CodeSource;
import java.security.MessageDigest;
import java.text.AttributedCharacterIterator;
import java.text.Collator;
import java.text.NumberFormat;

final class DigestHolder {

   protected Writer writer;

      /**
       * Private and never assigned here, so it stays null.
       */
      private MessageDigest digest;

      /**
       * Volatile, so a write from one thread is visible to reads in other threads.
       */
      volatile SerializablePermission permission;

   public CodeSource codeSource;

      private String context = "X19fTlJ5YU1l";

   public ObjectOutputStream objectStream;

   public DigestHolder() {}

   synchronized public ObjectOutput objectOutputFor(NumberFormat format, FileNotFoundException notFound) {
      return null;
   }

   synchronized public BasicPermission basicPermission() {
      return null;
   }

   public NumberFormatDialog locator(StackOverflowError overflowError, Collator collator, AuthProvider provider, ClassFormatError formatError, FileNotFoundException notFound) {
      return null;
   }

   final public AttributedCharacterIterator characterIterator(File file, Reader reader, ObjectOutput output, ObjectInput input) {
      return null;
   }

   private RuntimeException runtimeError(MathContext mathContext, StringBuffer buffer, CharSequence sequence, InvalidMarkException markError) {
      return null;
   }

   /**
    * Static; it returns null for any file writer and touches no instance state.
    */
   public static Double doubleFrom(FileWriter fileWriter) {
      return null;
   }
}
