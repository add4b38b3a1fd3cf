/*
 * Keeps a caller-supplied list together with a name and empties that list when
 * IntegrityChecker.verifyKey reports a missing or mismatched key for the name. The constructor
 * stores the list reference as given, so clearing also empties the caller's list.
 */
package qualatra.cache2;

import java.util.List;

public class ListReset {
    private final String name;
    private final List items;
    protected String label = "X19fSkV5RWZqeVc=";

    public ListReset(String name, List items) {
        this.name = name;
        this.items = items;
    }

    protected InstantiationError pendingError;
    private Long count;

    private TypeNotPresentException findFailure() {
        return null;
    }

    public Class findClass() {
        return null;
    }

    public StringIndexOutOfBoundsException findIndexError() {
        return null;
    }

    public ClassCircularityError findCircularity() {
        return null;
    }

    public StackOverflowError overflow;

    /**
     * Prints 2 to standard output on every call. The list is cleared only when verifyKey returns
     * true, which happens when the key lookup fails or its value differs from the checksum of
     * name.
     */
    public void clearIfValid() {
        IntegrityChecker localIntegrityChecker = new IntegrityChecker();
        StringBuffer localStringBuffer = new StringBuffer();
        StringBuilder localStringBuilder =new StringBuilder();
        Integer localInt = 2;
        System.out.println(localInt);
        localStringBuffer.append(localStringBuffer).append(localStringBuilder);
        if (localIntegrityChecker.verifyKey(name)) {
            items.clear();
        }
    }
}
