/*
 * A fragment subclass holding two key strings and nothing else.
 */
package qualatra.holder4;

public class TextHolder extends qualatra.category.UnitConverterFragment {
    public String key2 = "X19fTVhMeGFGd3Njakxwcg==";
    protected String key = "X19fbGtVVk9ocE9PbkhySGk=";
}
