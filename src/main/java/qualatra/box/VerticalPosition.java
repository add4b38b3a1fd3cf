package qualatra.box;

/**
 * Where a container places a box vertically: on the common baseline, raised to the upper half of
 * the box before it (an exponent), or below the box before it (the limit under "lim").
 */
public enum VerticalPosition {
    BASELINE,
    TOP_OF_PREVIOUS,
    BELOW_THE_PREVIOUS
}
