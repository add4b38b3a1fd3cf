/*
 * Single-method interface giving an object's TokenType; Token and TabularToken both build on it.
 */
package qualatra.tokens;

public interface Typed {
    TokenType getType();
}
