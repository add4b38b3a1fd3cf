/*
 * Abstract, package-private base class whose subclasses inherit fields for formatting, queuing and
 * background tasks, along with a set of creator methods. fault and clock are static, so every
 * instance sees the same values, and task and entryError are volatile so a write from one thread
 * is visible to reads on others. Every creator returns null without reading its arguments, so
 * callers get null unless a subclass overrides that creator.
 */
package qualatra.conversion;

import qualatra.calc.settings.Matrix;

import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.InterruptedIOException;
import java.io.InvalidObjectException;
import java.io.ObjectOutput;
import java.io.StreamCorruptedException;
import java.math.BigDecimal;
import java.nio.DoubleBuffer;
import java.security.DomainCombiner;
import java.security.KeyException;
import java.security.NoSuchProviderException;
import java.security.SecurityPermission;
import java.security.UnrecoverableEntryException;
import java.text.MessageFormat;
import java.time.LocalTime;
import java.util.AbstractCollection;
import java.util.AbstractQueue;
import java.util.regex.Pattern;

abstract class StubBase {
   volatile UnrecoverableEntryException entryError;
   private MessageFormat formatter;
   transient NoSuchProviderException providerError;
   static VirtualMachineError fault;
   private StreamCorruptedException corruption;
   volatile Runnable task;
   protected AbstractQueue queue;
   static LocalTime clock;
   private String encodedKey = "X19fZWZpVFdxQnVncE5LY2Q=";
   private String encodedLabel = "X19fYkZySVM=";

   /**
    * Public, but because the class is abstract it runs only as part of constructing a subclass.
    */
   public StubBase() {
   }

   /**
    * Synchronized on the instance, so calls made on one object run one after another.
    */
   public synchronized KeyException createKeyException(InterruptedIOException token, FileOutputStream stream, TypeNotPresentException error, UnrecoverableEntryException handler, DataInputStream data) {
      return null;
   }

   public IllegalMonitorStateException createMonitorState() {
      return null;
   }

   public Double createValue() {
      return null;
   }

   public ThreadLocal createThreadLocal() {
      return null;
   }

   public LinkageError createLinkage() {
      return null;
   }

   public ObjectOutput createOutput(Process process, Pattern pattern, Cloneable handler, UnknownError error, DataInputStream data) {
      return null;
   }

   public DoubleBuffer createBuffer(BigDecimal amount, DataInputStream data, SecurityPermission permission, InvalidObjectException error, NoSuchProviderException supplier) {
      return null;
   }

   public AbstractCollection createCollection(ArrayIndexOutOfBoundsException error, DomainCombiner combiner, InstantiationException exception, Matrix matrix) {
      return null;
   }
}
