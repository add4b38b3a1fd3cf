/*
 * Holds a source stream and a location; its one method returns StrictMath, which has no accessible
 * constructor, so the result can only be null.
 */
package qualatra.core2;

import java.io.InputStream;

abstract class BaseStreamHolder {
    public StackTraceElement location;
    protected InputStream source;

    public BaseStreamHolder() {

    }

    public StrictMath computeLimit() {
        return null;
    }
}
