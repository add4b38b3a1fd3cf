package qualatra.graphics;

/**
 * A paint for text whose settings the layout changes per element.
 */
public interface MutablePaint extends Paint2 {
}
