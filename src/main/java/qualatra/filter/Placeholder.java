/*
 * Declares an empty public class with no fields or methods of its own.
 */
package qualatra.filter;

public class Placeholder {
}
