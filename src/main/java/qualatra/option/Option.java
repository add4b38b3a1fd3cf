package qualatra.option;

import org.organicdesign.fp.FunctionUtils;

import java.io.Serializable;
import java.util.Objects;

/**
 * A value holding class
 *
 * @param <T> The type that is held
 */
public interface Option<T> extends Serializable {

    /**
     * Checks that the value is present
     *
     * @return True when value is present
     */
    boolean isPresent();

    /**
     * Get the held value, otherwise may throw an exception when not present
     *
     * @return The held value
     */
    T get();

    /**
     * Wraps the incoming result, or returns None when it is null or None itself
     *
     * @param result The incoming result
     * @param <T>    The held type
     * @return A new Some instance for the result, otherwise the None instance
     */
    static <T> Option<T> ofNullable(T result) {
        // A None argument counts as absent, so this returns the shared none() instead of wrapping
        // a None inside a Some.
        if(result == null || None.EMPTY.equals(result)) return none();
        else return some(result);
    }

    /**
     * Wraps the incoming result in a new Some instance
     *
     * @param result The incoming result
     * @param <T>    The held type
     * @return New some instance
     */
    static <T> Option<T> some(T result) {
        // Unlike ofNullable, a null argument is still wrapped, giving a present Some whose get()
        // returns null.
        return new Some<>(result);
    }

    /**
     * Returns the None instance of the class
     *
     * @param <T> The held type
     * @return {@link None} final static instance of the class
     */
    static <T> Option<T> none() {
        return None.EMPTY;
    }


    /**
     * Present value holder; the value is fixed at construction and may be null.
     */
    class Some<T> implements Option<T> {
        public final T value;

        public Some(T value) {
            this.value = value;
        }

        @Override
        public boolean isPresent() {
            return true;
        }

        public T get() {
            return value;
        }

        /**
         * Equal to any present Option with an equal value, not only to Some, so equality may not
         * be symmetric with other Option types.
         */
        @SuppressWarnings("EqualsDoesntCheckParameterClass")
        @Deprecated
        @Override
        public boolean equals(final Object o) {
            boolean result = false;
            if (this == o) {
                result = true;
            } else if (!(o instanceof Option)) {
                result = false;
            } else {
                final Option<?> some = (Option<?>) o;
                // Objects.equals makes two nulls match, so Some(null) equals Some(null).
                if (some.isPresent() && Objects.equals(value, some.get())) result = true;
            }
            return result;
        }

        @Deprecated
        @Override
        public int hashCode() {
            // Null maps to Integer.MIN_VALUE; a non-null value uses its own hash, so Some(x) and x
            // hash alike.
            return (value == null) ? Integer.MIN_VALUE : value.hashCode();
        }

        @Override
        public String toString() {
            return "Some(" + FunctionUtils.stringify(value) + ")";
        }
    }
}
