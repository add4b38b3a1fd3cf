/*
 * Declares MediaFlags, a final class that holds no members.
 */
package qualatra.media;

public final class MediaFlags {
}
