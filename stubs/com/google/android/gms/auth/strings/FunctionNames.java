package com.google.android.gms.auth.strings;

/**
 * Stands in for a string holder the first commit lacks, filed under a library-like package name. Its member name is
 * descriptive, so it holds the value its one use implies (the lexer's function name "tan").
 */
public final class FunctionNames {
    public static final String tanKey = "tan";

    private FunctionNames() {
    }
}
