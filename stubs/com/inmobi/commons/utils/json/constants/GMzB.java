package com.inmobi.commons.utils.json.constants;

/**
 * Stands in for a hidden string pool that the first commit lacks. Its values are not known here and are not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class GMzB {
    public static final String OVSvOVfGSnVF = "OVSvOVfGSnVF";
    public static final String vNNh = "vNNh";
    public static final String xIGDXTGx = "xIGDXTGx";
}
