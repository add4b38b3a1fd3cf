/*
 * Declares a single-method mapping from one int to another, usable as a lambda.
 */
package qualatra.render;

public interface IntMapper {
    int map(int value);
}
