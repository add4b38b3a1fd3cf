/*
 * Abstract base carrying five fields and no behaviour; all but tagE start null, since the
 * constructor only calls Object's.
 */
package qualatra.formula2;

import java.io.FilterWriter;
import java.nio.BufferUnderflowException;
import java.time.DayOfWeek;

abstract class StateBase {
    public String tagE = "X19fcm1RVHlTUGNMa0Vk";
    protected DayOfWeek day;
    private Boolean flag;
    protected FilterWriter writer;
    protected BufferUnderflowException underflowError;

    public StateBase() {
        super();
    }
}
