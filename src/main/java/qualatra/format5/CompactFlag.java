/*
 * A flag interface whose isCompact2 stays false unless an implementer overrides it.
 */
package qualatra.format5;

public interface CompactFlag {
    default boolean isCompact2() {
        return false;
    }
}
