/*
 * Fixed set of three constants naming marker shapes for plotted points.
 */
package qualatra.plot2;

public enum MarkerShape {
    SQUARE,
    CIRCLE,
    PLUS
}
