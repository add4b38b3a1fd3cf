/*
 * Declares a final class that has no fields or methods.
 */
package qualatra.constants;

public final class Defaults {
}
