/*
 * Declares an annotation with no elements; without @Retention it is kept in class files but is not
 * visible to reflection at run time.
 */
package qualatra.display3;

public @interface Marker {
}
