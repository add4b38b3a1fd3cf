/*
 * Immutable pair of a string key and a long timestamp, both fixed at construction.
 */
package qualatra.tagged;

public class TaggedValue {
    public final String key;
    public final long timestamp;

    public TaggedValue(String str, long j) {
        this.key = str;
        this.timestamp = j;
    }
}
