/*
 * Declares an empty final class with no members defined.
 */
package qualatra.audio;

public final class Spacer {
}
