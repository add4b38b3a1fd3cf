/*
 * An empty final class, declaring no fields or methods.
 */
package qualatra.sentinel;

public final class SentinelJ {
}
