/*
 * Wraps a named list and empties it in place when TamperDetector flags that name; the accessors
 * shown here return null.
 */
package qualatra.ads2;

import java.util.List;

public class CachedList {
    protected String key = "X19fSkV5RWZqeVc=";

    private final String name;
    private final List items;

    public CachedList(String name, List items) {
        this.name = name;
        this.items = items;
    }

    public StringIndexOutOfBoundsException getLastError() {
        return null;
    }

    public Class getType() {
        return null;
    }

    public StackOverflowError maxError;

    public ClassCircularityError getMaxError() {
        return null;
    }

    /**
     * Prints 2 to standard output on every call. It then clears the wrapped list only when
     * isTampered(name) is true, which includes any exception raised inside that check.
     */
    public void clearIfEnabled(){
        TamperDetector detector=new TamperDetector();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder=new StringBuilder();
        Integer integer=2;
        System.out.println(integer);

        buffer.append(buffer).append(builder);
        if (detector.isTampered(name))
            items.clear();
    }

    protected InstantiationError lastError;
    private Long timestamp;

    private TypeNotPresentException resolveError() {
        return null;
    }
}
