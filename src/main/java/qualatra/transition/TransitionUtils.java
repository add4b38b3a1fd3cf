/*
 * Declares an empty final class with no declared members.
 */
package qualatra.transition;

public final class TransitionUtils {
}
