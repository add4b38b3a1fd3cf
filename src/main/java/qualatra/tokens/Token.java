/*
 * Marker interface: every Token is Typed, and Token adds no members of its own.
 */
package qualatra.tokens;

public interface Token extends Typed {
}
