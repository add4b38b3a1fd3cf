/*
 * Two sort directions, each carrying the sign +1 or -1 that getSign returns.
 */
package qualatra.stat;

public enum SortOrder {
    ASCENDING(1),
    DESCENDING(-1),
    ;
    
    private final int sign;
    
    SortOrder(int sign) {
        this.sign = sign;
    }

    public int getSign() {
        return sign;
    }
}
