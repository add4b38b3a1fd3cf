/*
 * Package-private final holder for character-array streams, a key pair generator, a message
 * formatter, a ratio and some captured exceptions. Its methods cover externalizable objects,
 * filename filters, byte streams, readers, the console and processes. Each method returns null
 * without using its arguments or the fields. The static fields argError, keyGen and formatter are
 * shared by all instances.
 */
package qualatra.format3;

import qualatra.cache.VectorDimensionDialog;
import qualatra.dialogs.NumberFormatDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.Closeable;
import java.io.Console;
import java.io.Externalizable;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.ObjectInput;
import java.io.Writer;
import java.security.AlgorithmParameters;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.text.FieldPosition;
import java.text.MessageFormat;
import java.time.Period;
import java.util.AbstractMap;

final class StreamHolder {
   public CharArrayWriter charSource;
   static IllegalArgumentException argError;
   protected String tagName = "X19fUGpJZFJq";
   /**
    * transient would exclude the reader from serialization, but the class does not implement
    * Serializable.
    */
   transient CharArrayReader charReader;
   static KeyPairGenerator keyGen;
   volatile StringIndexOutOfBoundsException indexFault;
   /**
    * Static, so one formatter reference is shared across instances; it remains null here.
    */
   static MessageFormat formatter;
   protected InvalidClassException classError;
   public Float ratio;
   protected SecurityManager guard;

   public StreamHolder() {}

   /**
    * Static; it reads none of its six arguments and creates no Externalizable.
    */
   public static Externalizable createExternal(FilterReader reader, Writer writer, VectorDimensionDialog dialog, Period period, Closeable closeable, ByteArrayOutputStream stream) {
      return null;
   }

   public final FilenameFilter makeFilter(FieldPosition position, AlgorithmParameters parameters, StringIndexOutOfBoundsException indexError, EnumConstantNotPresentException enumError, AbstractMap map, KeyStore store) {
      return null;
   }

   /**
    * Synchronized on the instance; no byte array is wrapped, so the result is null.
    */
   public synchronized ByteArrayInputStream wrapBytes(ThreadDeath death, Compiler compiler) {
      return null;
   }

   public strictfp InputStreamReader openStream(NumberFormatDialog dialog, Compiler compiler, NotSerializableException notSerializable) {
      return null;
   }

   /**
    * Synchronized; the null result matches what System.console() gives when no console is
    * attached, so callers need a null check either way.
    */
   public synchronized Console getConsole(NoClassDefFoundError classError, ObjectInput input, Character character) {
      return null;
   }

   /**
    * Private; the Short argument is ignored and no process is started.
    */
   private Process startProcess(Short value) {
      return null;
   }
}
