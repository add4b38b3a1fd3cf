/*
 * Declares an empty final class with no fields or methods.
 */
package qualatra.audio;

public final class Padding {
}
