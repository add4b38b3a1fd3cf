/*
 * A fragment subclass holding an error field and a boxed short, neither of which is set.
 */
package qualatra.holder4;

public class ShortHolder extends qualatra.category.UnitConverterFragment {
    private java.lang.ClassCircularityError error;
    protected Short value;
}
