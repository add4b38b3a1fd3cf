/*
 * Declares a final class with no members, so it carries no state.
 */
package qualatra.misc3;

public final class EmptyHolder {
}
