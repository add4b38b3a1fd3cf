/*
 * Declares an empty final class with no members beyond the default constructor.
 */
package qualatra.flags2;

public final class Flag {
}
