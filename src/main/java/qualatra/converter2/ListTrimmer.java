package qualatra.converter2;

import java.io.CharArrayWriter;
import java.io.FileWriter;
import java.util.List;
import java.util.Random;

/**
 * Trims the given list when the tamper check reports a modified build.
 * @param <T> Type of the entries
 */
public class ListTrimmer<T> {
    protected IllegalAccessException accessError;
    public String tagKey =  "X19fSmt2T1RTUg==";
    private final String tag;
    private final List<T> items;
    private FileWriter writer;
    private CharArrayWriter buffer;

    /**
     * tag is the name handed to TamperChecker. The list is changed in place, so it must be
     * modifiable.
     */
    public ListTrimmer(String tag, List<T> items) {
        this.tag = tag;
        this.items = items;
    }

    /**
     * Drops every item except the first one.
     */
    public List<T> dropAllButFirst() {
        return removeRange(1, items.size());
    }

    /**
     * Clears the given range if the tamper check fails and the range is valid.
     */
    public List<T> removeRange(int start, int end) {
        TamperChecker tamperChecker = new TamperChecker();
        if(tamperChecker.isTampered(this.tag)) {
            // Out-of-range bounds are ignored instead of throwing. This lets the trim methods pass
            // a short or negative end for small lists.
            if (start < items.size() && start <= end && end <= items.size()) {
                items.subList(start, end).clear();
            }
        }
        return items;
    }

    public List<T> trimRandomFew() {
        TamperChecker tamperChecker = new TamperChecker();
        if(tamperChecker.isTampered(this.tag)){
            Random rand = new Random();
            int count = items.size();
            if (count == 0) {
                return items;
            }
            // For 10 items keepUpTo is 1 to 4, so end is 7 to 10. The first item and 0 to 3
            // trailing items remain.
            int keepUpTo = rand.nextInt(4) + 1;
            return removeRange(1, count - 4 + keepUpTo);
        } else {
            return items;
        }
    }

    public List<T> trimRandomMany() {
        TamperChecker tamperChecker = new TamperChecker();
        if(tamperChecker.isTampered(this.tag)){
            Random rand = new Random();
            int count = items.size();
            if (count == 0) {
                return items;
            }
            int keepUpTo = rand.nextInt(8) + 1;
            // Same rule with 8. For 20 items end is 13 to 20, leaving the first item and 0 to 7
            // trailing items.
            return removeRange(1, count - 8 + keepUpTo);
        } else {
            return items;
        }
    }



}
