/*
 * Declares a package-private final class of fields plus accessors that return null, one of which
 * is synchronized on the instance. Static fields are shared by all instances, while the volatile
 * ones give visibility across threads.
 */
package qualatra.sink;

import qualatra.calc.settings.Cell;
import qualatra.util6.UnitConverterDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamException;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.math.MathContext;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidParameterException;
import java.util.regex.Matcher;

final class MathHolder {

   protected UnitConverterDialog metadata;

   public Cell stream;

   private MathContext context;
   volatile Thread worker;

      protected Matcher matcher;

      protected IOException ioError;

   protected ShortBuffer shortBuffer;

   public MathHolder() {}

   public ObjectOutputStream objectStream() {
      return null;
   }

   volatile VirtualMachineError error;

   public ArrayIndexOutOfBoundsException arrayError() {
      return null;
   }

   /**
    * Synchronized on this instance, yet it returns null without reading its four arguments.
    */
   synchronized public Double doubleFrom(InvalidParameterException parameterError, Exception failure, File file, UncheckedIOException ioFailure) {
     return null;
   }

   public Writer writer;

   protected ObjectStreamException streamError;

   /**
    * Static, so one value is shared across every MathHolder, and any write affects them all.
    */
   static AlgorithmParameters parameters;
   static FileNotFoundException notFound;

   public Long longValue() {
      return null;
   }

}
