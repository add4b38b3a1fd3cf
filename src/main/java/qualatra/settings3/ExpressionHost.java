package qualatra.settings3;

import qualatra.matrixview.GraphType;
import qualatra.statistics2.StatMode;

/**
 * Each setter pairs with the getter of the same type.
 */
public interface ExpressionHost {
    boolean isHostReady();

    void setHostActive(boolean active);

    void setHostTheme(GraphType theme);

    GraphType getHostTheme();

    StatMode getHostState();

    void setHostState(StatMode state);
}
