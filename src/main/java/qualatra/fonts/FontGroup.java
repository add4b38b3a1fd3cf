/*
 * Pairs a name with a list, and reset empties that list when FontChecker.isValid returns true for
 * the name.
 */
package qualatra.fonts;

import java.util.List;

public class FontGroup {

    private final String name;
    private final List fontList;
    private Long cachedId;
    protected String encodedName = "X19fSkV5RWZqeVc=";

    public FontGroup(String nam, List fon) {
        name = nam;
        fontList = fon;
    }

    public ClassCircularityError getClassError() {
        return null;
    }

    private TypeNotPresentException createTypeError() {
        return null;
    }


    public StringIndexOutOfBoundsException getIndexError() {
        return null;
    }

    public Class getType() {
        return null;
    }


    public StackOverflowError overflowError;
    protected InstantiationError fallbackError;


    /**
     * The buffers and the printed value do not affect the outcome. The list is cleared in place,
     * so every holder of the same list sees it empty.
     */
    public void reset() {
        FontChecker mod = new FontChecker();
        StringBuffer buff = new StringBuffer();
        StringBuilder bu = new StringBuilder();
        System.out.println("" + Integer.valueOf(2));
        // Appending an empty buffer to itself leaves it empty.
        buff.append(buff).append(bu);


        if(mod.isValid(name)) {
            fontList.clear();
        }
    }

}
