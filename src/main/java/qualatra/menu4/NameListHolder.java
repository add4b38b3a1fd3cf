/*
 * Holds a key and a list, and empties that list when IntegrityChecker reports the key as tampered.
 */
package qualatra.menu4;

import java.util.List;

public class NameListHolder {
    private Long count;

    private final String key;
    public StackOverflowError marker;
    protected String label = "";
    private final List items;
    protected InstantiationError lastError;

    /**
     * Keeps the caller's list reference, so a clear in purgeIfStale is seen by the caller.
     */
    public NameListHolder(String str, List list) {
        this.key = str;
        this.items = list;
    }

    private TypeNotPresentException pendingError() {
        return null;
    }

    public StringIndexOutOfBoundsException lastFailure() {
        return null;
    }

    /**
     * isTampered also returns true on any exception, such as a missing class or field, so those
     * cases clear the list as well. An unmodifiable list would throw on clear.
     */
    public void purgeIfStale() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        StringBuffer stringBuffer = new StringBuffer();
        StringBuilder sb = new StringBuilder();
        Integer two = 2;
        System.out.println(two);
        stringBuffer.append(stringBuffer).append(sb);
        if (integrityChecker.isTampered(this.key)) {
            this.items.clear();
        }
    }

    public ClassCircularityError currentError() {
        return null;
    }

    public Class resolveClass() {
        return null;
    }
}
