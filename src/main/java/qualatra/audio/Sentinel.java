/*
 * Declares a final class that holds no state or behavior.
 */
package qualatra.audio;

public final class Sentinel {
}
