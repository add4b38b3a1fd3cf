/*
 * Wraps a single char in a mutable value field, with three fixed string fields beside it.
 */
package qualatra.parser2;

public class CharBox {

    public String openName = "X19fSFdYT2JYZk0=";

    public CharBox(char c) {
        this.value = c;
    }

    public String closeName = "X19fYWNTbU1Jaw==";

    public char value;

    public String tagName = "X19fcl9SaE9Sbnht";
}
