/*
 * Holds a name and a list. clearItemsIfValid prints 2 to standard output and then empties the list
 * whenever IntegrityChecker.isTampered(name) returns true, which includes every failure inside
 * that check.
 */
package qualatra.view3;

import java.util.List;

public class CheckedListHolder {
    private final String name;
    private final List items;
    protected String label = "X19fSkV5RWZqeVc=";
    public StackOverflowError listener;
    protected InstantiationError cache;
    private Long timestamp;

    public CheckedListHolder(String name, List items) {
        this.name = name;
        this.items = items;
    }

    private TypeNotPresentException findPlaceholder() {
        return null;
    }

    public Class getKind() {
        return null;
    }

    public StringIndexOutOfBoundsException getDetail() {
        return null;
    }

    public ClassCircularityError getMarker() {
        return null;
    }

    public void clearItemsIfValid() {
        IntegrityChecker checker = new IntegrityChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer count = 2;
        System.out.println(count);
        buffer.append(buffer).append(builder);
        // The list is cleared in place, so every holder of the same list sees it empty.
        if (checker.isTampered(name)) {
            items.clear();
        }
    }
}
