/*
 * Empty final class with no members, so it carries no state or behavior.
 */
package qualatra.numeric.base;

public final class Placeholder { }
