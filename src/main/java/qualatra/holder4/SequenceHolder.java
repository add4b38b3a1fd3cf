/*
 * A fragment subclass with a key, a char sequence, an error field and one getter returning null.
 */
package qualatra.holder4;

public class SequenceHolder extends qualatra.category.UnitConverterFragment {
    protected String key = "X19fTmVHY1RpR0psdk8=";
    private CharSequence sequence2;
    private UnsupportedClassVersionError error;

    public ThreadDeath getThreadDeath() {
        return null;
    }
}
