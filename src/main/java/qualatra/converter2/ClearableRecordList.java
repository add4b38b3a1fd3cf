/*
 * Holds a key string and a caller-supplied list and empties that list when TamperChecker reports a
 * mismatch for the key; the list is shared by reference, so the caller sees the clearing.
 */
package qualatra.converter2;

import java.util.List;

public class ClearableRecordList {
    public StackOverflowError state;
    protected String label =  "X19fSkV5RWZqeVc=";
    private final String key;
    /**
     * Stored as given, not copied, so items.clear() below also empties the caller's list.
     */
    private final List items;
    protected InstantiationError cache;

    private Long timestamp;

    public ClearableRecordList(String key, List items) {
        this.key = key;
        this.items = items;
    }



    public Class getOwner() {
        return null;
    }



    public ClassCircularityError getCursor() {
        return null;
    }

    private TypeNotPresentException findPending() {
        return null;
    }

    public void clearIfMatched() {
        TamperChecker tamperChecker = new TamperChecker();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer number = 2;
        System.out.println(number);
        buffer.append(buffer).append(builder);

        // isTampered is true both when its reflective lookup throws and when the stored value
        // differs, so either case clears the list.
        if(tamperChecker.isTampered(this.key)) {
            items.clear();
        }
    }

    public StringIndexOutOfBoundsException getTarget() {
        return null;
    }
}
