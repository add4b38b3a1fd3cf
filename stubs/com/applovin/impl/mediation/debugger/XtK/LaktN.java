package com.applovin.impl.mediation.debugger.XtK;

/**
 * Stands in for a hidden string pool that the first commit lacks. Its values are not known here and are not
 * decoded: each constant holds its own field name as an opaque value.
 */
public final class LaktN {
    public static final String VBqEbTN = "VBqEbTN";
    public static final String drMyz = "drMyz";
    public static final String piMQ = "piMQ";
    public static final String qwDC = "qwDC";
    public static final String wMcRYcI = "wMcRYcI";
}
