package com.applovin.exoplayer2.e.SWBr;

/**
 * Stands in for a hidden string pool that the first commit lacks. Its values are not known here and are not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class trqILwJv {
    public static final String BkjOD = "BkjOD";
    public static final String HRmxYqzoOQFZC = "HRmxYqzoOQFZC";
    public static final String MwXGLCKTtiMg = "MwXGLCKTtiMg";
    public static final String dKgJ = "dKgJ";
    public static final String wetlrcALwg = "wetlrcALwg";
}
