/*
 * Final holder whose constructor copies one label text from the display strings and leaves its
 * other fields null; both accessors return null.
 */
package qualatra.numeric.base;

import advanced.scientific.calculator.calc991.plus.view.display.strings.DisplayStrings;

import java.nio.FloatBuffer;

final class DisplayHolder {
    public SecurityManager securityManager;
    private NoSuchMethodError methodError;
    private ClassLoader loader;
    private String label;
    public Math math;

    public DisplayHolder() {
        label = DisplayStrings.encodedLabelThree;
    }

    public FloatBuffer floatBuffer() {
        return null;
    }

    public IllegalMonitorStateException monitorError() {
        return null;
    }
}
