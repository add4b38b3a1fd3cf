/*
 * Declares a package-private final class with an empty constructor and fields of assorted library
 * types that no shown code assigns or reads.
 */
package qualatra.v6;

import java.math.MathContext;

final class HelpDataHolder {

    private MathContext mathContext;

    public ReflectiveOperationException reflectionError;

    public InterruptedException interruptError;

    public IndexOutOfBoundsException indexError;

    private SecurityException securityError;

    public HelpDataHolder() {

    }

    transient Runtime runtime;
    private Void voidValue;
    volatile TypeNotPresentException typeError;
}
