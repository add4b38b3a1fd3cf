/*
 * Declares an abstract base with fields of platform types that no method assigns, two fixed
 * labels, an empty constructor and a getter that returns null.
 */
package qualatra.table;

import java.io.StringReader;
import java.time.DayOfWeek;
import java.time.Year;

abstract class TableBase {
    transient Year year;
    public DayOfWeek dayOfWeek;
    private Iterable iterable;
    private Math math;
    public StringReader reader;
    public IllegalMonitorStateException monitorError;
    private String labelG = "X19fQ3JKZFBYTWo=";
    private String labelH = "X19fV19vdkNlTkNBTF9H";

    public TableBase() {}

    public StackTraceElement getStackTrace() {
        return null;
    }
}
