/*
 * Keeps configuration-like state: a string builder, security policy, numeric limit, filename
 * filter, writer and two string literals. It declares methods for collections, counts, periods,
 * resources, readers, types and exceptions. Every method returns null and none touches the fields.
 */
package qualatra.format3;

import qualatra.cache.VectorDimensionDialog;

import java.io.BufferedWriter;
import java.io.FileNotFoundException;
import java.io.FilenameFilter;
import java.io.FilterReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.BasicPermission;
import java.security.Policy;
import java.security.PolicySpi;
import java.security.PublicKey;
import java.text.DateFormatSymbols;
import java.time.LocalTime;
import java.time.Period;
import java.util.AbstractCollection;
import java.util.Comparator;

/**
 * Final and package-private, so it cannot be subclassed and is visible only inside this package.
 */
final class ConfigHolder {
   public StringBuilder builder;
   protected Policy policy;
   public BigInteger limit;
   static UnsupportedOperationException pending;
   /**
    * Set to a fixed string literal whenever an instance is created; no method reads it.
    */
   private String encodedTag = "X19fdU9HcFZndG5RaQ==";
   private BasicPermission permission;
   protected String encodedName = "X19fRnhBc2xuSXV4";
   /**
    * transient would make Java serialization skip this field, but the class does not implement
    * Serializable.
    */
   transient FilenameFilter filter;
   volatile OutputStreamWriter writer;

   public ConfigHolder() {}

   private AbstractCollection collectValues(Enum value, FileNotFoundException notFound) {
      return null;
   }

   /**
    * Returns a null Long, so unboxing the result into a primitive long throws a
    * NullPointerException.
    */
   private Long countLong() {
      return null;
   }

   private Period parsePeriod(String text, VectorDimensionDialog dialog) {
      return null;
   }

   public strictfp AutoCloseable openResource(Comparator comparator, BufferedWriter bufferedWriter, DateFormatSymbols formatSymbols, PolicySpi policySpi, PublicKey publicKey, RandomAccessFile file) {
      return null;
   }

   public ThreadDeath deathToken() {
      return null;
   }

   public InputStreamReader openReader() {
      return null;
   }

   /**
    * Returns a raw null Class, so calling any method on the result fails.
    */
   public Class resolveType() {
      return null;
   }

   public synchronized ArrayIndexOutOfBoundsException indexError(ArrayStoreException storeError, Readable readable, FilterReader reader, LocalTime time, PrintStream stream) {
      return null;
   }

   public strictfp IllegalThreadStateException threadStateError(StringBuilder first, Integer integer, StringBuilder second) {
      return null;
   }
}
