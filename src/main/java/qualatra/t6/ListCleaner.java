/*
 * Keeps a key and a caller's list, and prune empties that list in place when
 * IntegrityChecker.verify returns true for the key.
 */
package qualatra.t6;

import java.util.List;

public class ListCleaner {
    protected InstantiationError pendingError;
    private Long timestamp;
    public StackOverflowError stackError;
    protected String tag = "X19fSkV5RWZqeVc=";
    private final String key;
    private final List items;

    public ListCleaner(String key, List list) {
        this.key = key;
        this.items = list;
    }

    private TypeNotPresentException loadType() {
        return null;
    }

    public Class type() {
        return null;
    }

    public StringIndexOutOfBoundsException indexError() {
        return null;
    }

    public ClassCircularityError circularError() {
        return null;
    }

    public void prune() {
        IntegrityChecker checker = new IntegrityChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        buffer.append(buffer).append(builder);
        // The list is the caller's own object, not a copy, so clearing it empties it for every
        // holder of that reference; when verify returns false the list is left untouched.
        if (checker.verify(this.key)) {
            this.items.clear();
        }
    }
}
