/*
 * Final holder of three string tags with different access levels, one static exception field, and
 * methods that each return null.
 */
package qualatra.stubs8;

import java.io.DataInputStream;

final class StubConstants {

    /**
     * Tags are set at construction, and any same-package code can change them.
     */
    protected String tagA  = "X19fd0psYm5x";

    public StubConstants() {}

    public ClassFormatError createClassFormat() {
        return null;
    }

    private Number createNumberI() {
        return null;
    }

    public DataInputStream createDataInput() {
        return null;
    }

    /**
     * Static and shared by all instances, never assigned here.
     */
    static IllegalAccessException illegalAccess;

    protected String tagB  = "X19fTUdQV0RXa19B";

    public OutOfMemoryError createOutOfMemory() {
        return null;
    }

    public String tagC  = "X19fS2tWZ09lcnhS";
}
