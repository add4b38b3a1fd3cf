package qualatra.config2;

/**
 * The form a result is given in: the plain form, a complex number in rectangular or polar form,
 * or one of the conversions the input asks for (degrees-minutes-seconds, prime factors, unit
 * split, percent, quotient with remainder, polar/rectangular coordinates).
 */
public enum ComplexMode {
    NORMAL,
    COMPLEX,
    POLAR_COORDINATES,
    DMS,
    FACTOR_INTEGER,
    UNIT_SPLIT,
    PERCENT,
    DIV_MOD,
    RECT_TO_POLAR,
    POLAR_TO_RECT
}
