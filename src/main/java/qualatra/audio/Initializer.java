/*
 * Provides a static initialize method whose body does no work.
 */
package qualatra.audio;

public final class Initializer {
    public static void initialize() {
    }
}
