/*
 * Attaches a suppressed exception by calling Throwable.addSuppressed through reflection. Any
 * exception from the lookup or the call is caught, so the method quietly does nothing instead of
 * throwing.
 */
package qualatra.split;

public final class Throwables {
    public static void addSuppressed(Throwable throwable, Throwable suppressed) {
        try {
            Throwable.class.getDeclaredMethod("addSuppressed", new Class[]{Throwable.class}).invoke(throwable, new Object[]{suppressed});
        } catch (Exception ignored) {
        }
    }
}
