/*
 * Declares an empty final class that holds no state.
 */
package qualatra.audio;

public final class Tag {
}
