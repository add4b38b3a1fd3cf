/*
 * Declares an empty final class that has no members at all.
 */
package qualatra.audio;

public final class Blank {
}
