/*
 * Declares getter and setter pairs for the statistics frequency flag, the table's GraphType and
 * the statistics mode.
 */
package qualatra.settings3;

import qualatra.matrixview.GraphType;
import qualatra.statistics2.StatMode;

public interface ExpressionHost {
    boolean isStatFrequency();

    void setStatFrequency(boolean active);

    void setTableType(GraphType theme);

    GraphType getTableType();

    StatMode getStatType();

    void setStatType(StatMode state);
}
