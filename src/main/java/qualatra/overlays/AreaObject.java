package qualatra.overlays;

/**
 * An overlay that shades an area of a curve and reports its size.
 */
public interface AreaObject {
}
