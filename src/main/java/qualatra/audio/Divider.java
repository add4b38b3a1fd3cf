/*
 * Declares a final class with no fields, methods or constructors.
 */
package qualatra.audio;

public final class Divider {
}
