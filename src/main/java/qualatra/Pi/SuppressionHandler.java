/*
 * Attaches one throwable to another as suppressed, through a reflective handle to
 * Throwable.addSuppressed, and supplies the default Writer. The nested ThrowableMethods class
 * looks up its handles once, in its static initializer, and addSuppressedException reads them.
 * When the handle is null, the call does nothing. Any failure during the call, including the
 * null-argument checks, is passed on as thrown, with no checked declaration.
 */
package qualatra.Pi;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import qualatra.Zi.DefaultWriter;
import qualatra.Zi.Writer;

import java.lang.reflect.Method;

public class SuppressionHandler {

    public void addSuppressedException(Throwable cause, Throwable exception) {
        try {
            Intrinsics.checkNotNullParameter(cause, "cause");
            Intrinsics.checkNotNullParameter(exception, "exception");
            Method method = ThrowableMethods.addSuppressedMethod;
            // A null handle means no matching method was found, so the call is skipped without
            // error.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; it only lets the compiler
            // see that the catch block ends.
            throw sneakyThrow(thrown);
        }
    }

    public Writer createWriter() {
        return new DefaultWriter();
    }

    // Rethrows the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast happens at run time and checked
        // exceptions pass through undeclared.
        throw (T) thrown;
    }

    /**
     * Reflective handles to Throwable's suppression methods, or null where they are missing.
     */
    public static final class ThrowableMethods {
        public static final ThrowableMethods INSTANCE = new ThrowableMethods();

        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Intrinsics.checkNotNullExpressionValue(throwableMethods, "throwableMethods");

            Method addSuppressed = null;
            // Only the overload whose first parameter type is exactly Throwable is taken.
            // ArraysKt.first throws if an addSuppressed method has no parameters.
            for (Method it : throwableMethods) {
                if (Intrinsics.areEqual(it.getName(), "addSuppressed")) {
                    Class[] parameterTypes = it.getParameterTypes();
                    Intrinsics.checkNotNullExpressionValue(parameterTypes, "it.parameterTypes");
                    if (Intrinsics.areEqual(ArraysKt.first(parameterTypes), Throwable.class)) {
                        addSuppressed = it;
                        break;
                    }
                }
            }
            addSuppressedMethod = addSuppressed;

            Method getSuppressed = null;
            // getSuppressed is matched by name alone, and the first match is taken.
            for (Method it : throwableMethods) {
                if (Intrinsics.areEqual(it.getName(), "getSuppressed")) {
                    getSuppressed = it;
                    break;
                }
            }
            getSuppressedMethod = getSuppressed;
        }

    }

}
