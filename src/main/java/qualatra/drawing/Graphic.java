/*
 * Empty marker interface that DrawingContext extends; it declares no methods.
 */
package qualatra.drawing;

public interface Graphic {
}
