/*
 * Holds fields of unrelated library types and has methods that each return null without using
 * their arguments. The no-argument constructor leaves every field at its default.
 */
package qualatra.placeholder2;

import qualatra.cache.VectorDimensionDialog;

import java.io.ByteArrayInputStream;
import java.io.CharConversionException;
import java.io.FileFilter;
import java.io.LineNumberReader;
import java.io.SequenceInputStream;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.WriteAbortedException;
import java.security.KeyStore;
import java.security.PrivilegedActionException;
import java.time.Instant;
import java.util.HashMap;

public class PlaceholderA {
   public IndexOutOfBoundsException indexError;
   /**
    * transient keeps this field out of Java serialization.
    */
   transient CharConversionException conversionError;
   protected VectorDimensionDialog dimensionDialog;
   protected Process process;
   private PrivilegedActionException actionError;
   public OutOfMemoryError memoryError;
   public LineNumberReader lineReader;
   public HashMap map;
   /**
    * volatile makes writes to instant visible to other threads that read it.
    */
   volatile Instant instant;
   public LinkageError linkageError;

   public PlaceholderA() {
   }

   /**
    * Static, so it needs no instance. Callers always get null, whatever they pass.
    */
   public static ClassLoader resolveLoader(WriteAbortedException abortedError, SequenceInputStream sequenceStream, KeyStore keyStore, FileFilter filter, ByteArrayInputStream byteStream, StreamTokenizer tokenizer) {
      return null;
   }

   public Double getDoubleValue() {
      return null;
   }

   public StreamTokenizer getStreamTokenizer() {
      return null;
   }

   public StringWriter getStringWriter() {
      return null;
   }

   public TypeNotPresentException findTypeError() {
      return null;
   }
}
