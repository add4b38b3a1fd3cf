/*
 * Three null hint constants plus the empty key type that setHint takes.
 */
package qualatra.drawing;

public class RenderingHints {
    public static final Object nullHintA = null;
    public static final Object nullHintB = null;
    public static final Object nullHintC = null;

    public static abstract class Key2 {

    }
}
