package com.google.android.gms.auth.Kq;

/**
 * Stands in for a hidden string pool that the first commit lacks. Its values are not known here and are not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class kyiUiV {
    public static final String NJkGDDIUtC = "NJkGDDIUtC";
    public static final String SWcJCJiVxKw = "SWcJCJiVxKw";
    public static final String TdInqo = "TdInqo";
    public static final String VMAQvZBm = "VMAQvZBm";
}
