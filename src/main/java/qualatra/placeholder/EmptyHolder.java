/*
 * Declares an empty final class with no members or behavior.
 */
package qualatra.placeholder;

public final class EmptyHolder {
}
