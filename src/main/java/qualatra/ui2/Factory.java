/*
 * Collects static and instance factory methods over streams, buffers, key material and dates, and
 * every one of them returns null for any input. Its three error fields start as null, and no
 * method touches them, so the class keeps no state between calls.
 */
package qualatra.ui2;

import qualatra.cache.VectorDimensionDialog;

import java.io.DataInputStream;
import java.io.FileDescriptor;
import java.io.FileReader;
import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.io.ObjectStreamException;
import java.io.PushbackInputStream;
import java.io.RandomAccessFile;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.AlgorithmConstraints;
import java.security.Guard;
import java.security.KeyRep;
import java.security.KeyStoreSpi;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.SecureClassLoader;
import java.time.YearMonth;

public class Factory {
  private InvalidClassException classError;
  private InstantiationError instError;
  protected ThreadDeath threadDeath;

  public Factory() {
        super();
    }

  /**
   * Static, so it runs without an instance; it reads none of its six arguments and returns null
   * whether they are null or not.
   */
  public static RandomAccessFile openAccessFile(KeyStoreSpi keyStoreSpi,
      PushbackInputStream pushbackInputStream, SecureClassLoader secureClassLoader,
      Runtime runtime, FilterInputStream filterInputStream, PKCS12Attribute pkcs12Attribute) {
        return null;
    }

  public static MessageDigestSpi createDigestSpi(FileReader fileReader,
      VectorDimensionDialog vectorDimensionDialog, DataInputStream dataInputStream,
      ClassNotFoundException classNotFoundError) {
        return null;
    }

  /**
   * Uses the raw ThreadLocal type, so a caller would get unchecked conversions; the value returned
   * is null.
   */
  private ThreadLocal createThreadLocal() {
        return null;
    }

  private VirtualMachineError createVirtualError() {
        return null;
    }

  private IntBuffer createIntBuffer() {
        return null;
    }

  /**
   * Reads none of its arguments and returns null, so callers must handle a missing YearMonth.
   */
  public static YearMonth parseYearMonth(FileDescriptor fileDescriptor,
      IllegalStateException illegalStateError, InvalidClassException invalidClassError,
      StringIndexOutOfBoundsException stringBoundsError) {
        return null;
    }

  /**
   * Final, so subclasses cannot change it; the Void parameter can only ever be null, and the
   * result is null.
   */
  public final NumberFormatException createFormatError(Character character, StrictMath strictMath,
      Class cls, DoubleBuffer doubleBuffer, Void voidR) {
        return null;
    }

  public strictfp AlgorithmConstraints createConstraints(ObjectStreamException objectStreamError,
      KeyRep keyRep, Guard guard, PushbackInputStream pushbackInputStream) {
        return null;
    }

  public TypeNotPresentException createTypeNotPresent() {
        return null;
    }
}
