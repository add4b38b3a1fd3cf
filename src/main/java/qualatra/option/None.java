/*
 * Represents the absent value of Option: isPresent is false, get throws IllegalStateException, and
 * any None equals any other None with hash 0, so the one raw EMPTY instance serves every element
 * type.
 */
package qualatra.option;

/**
 * Empty instance wrapper
 *
 * @param <T> Wrapped type
 * @see Option
 * @see Option.Some
 */
public final class None<T> implements Option<T> {

   public static final Option EMPTY = new None();

   @Override
   public boolean isPresent() {
      return false;
   }

   @Override
   public T get() {
      throw new IllegalStateException("Called get on None");
   }

   @SuppressWarnings("EqualsDoesntCheckParameterClass")
   @Deprecated
   @Override
   public boolean equals(Object obj) {
      return obj instanceof None;
   }

   @Deprecated
   @Override
   public int hashCode() {
      return 0;
   }

   @Override
   public String toString() {
      return "None";
   }
}
