package com.google.longrunning.persistence;

/**
 * Stands in for a hidden string pool that the first commit lacks. Its values are not known here and are not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class XwbThWHnEXSbr {
    public static final String BBFcyVIW = "BBFcyVIW";
    public static final String IqraZFUYjZ = "IqraZFUYjZ";
}
