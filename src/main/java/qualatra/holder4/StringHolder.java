/*
 * A fragment subclass whose only state is two key strings.
 */
package qualatra.holder4;

public class StringHolder extends qualatra.category.UnitConverterFragment {
    protected String key2 = "X19fWHdOY2pCYUF5";
    public String key = "X19fX2NsUkNvU3VqTk4=";
}
