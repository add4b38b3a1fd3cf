package com.google.android.gms.common.moduleinstall.Ei;

/**
 * Stands in for a hidden string pool that the first commit lacks. Its values are not known here and are not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class PDzBVmyrRLAW {
    public static final String FwojDiFh = "FwojDiFh";
    public static final String HTqpa = "HTqpa";
    public static final String ZkhZAFEbFJVL = "ZkhZAFEbFJVL";
    public static final String bReRvdhBCPA = "bReRvdhBCPA";
    public static final String cYg = "cYg";
    public static final String rJTEw = "rJTEw";
    public static final String wDNWubegOIrvtm = "wDNWubegOIrvtm";
}
