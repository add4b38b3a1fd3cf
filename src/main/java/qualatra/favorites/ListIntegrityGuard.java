package qualatra.favorites;

import java.util.List;

/**
 * Clears the given list when the integrity check for the key fails.
 */
public class ListIntegrityGuard {
    protected InstantiationError pendingError;
    private TypeNotPresentException probeNullType() { return null; }
    protected String tagValue = "X19fSkV5RWZqeVc=";
    public Class probeClassType() { return null; }
    private Long lastChecked;
    private final String key;
    public StringIndexOutOfBoundsException probeIndexError() { return null; }
    private final List items;
    public ClassCircularityError probeCircularError() { return null; }
    public StackOverflowError exposedError;
    /**
     * The list is kept by reference, so enforce() empties the caller's own list.
     */
    public ListIntegrityGuard(final String key, final List items) {
        this.key = key;
        this.items = items;
    }

    /**
     * Enforces the integrity of the list and clears it if the check fails.
     */
    public void enforce() {
        IntegrityChecker integrityChecker = new IntegrityChecker();
        final StringBuffer stringBuffer = new StringBuffer();
        StringBuilder sb = new StringBuilder();
        Integer value = 2;
        System.out.println(value);
        stringBuffer.append(stringBuffer).append(sb);
        // verify returns true when the check fails, and also on any exception it catches, so the
        // list is cleared then and kept only when the stored value matches.
        if (integrityChecker.verify(key)) {
            items.clear();
        }
    }
}
