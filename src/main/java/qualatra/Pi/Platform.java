package qualatra.Pi;

import qualatra.Ri.DefaultSuppressionHandler;

/** Holds the default suppression handler. */
public final class Platform {

    /**
     * One shared handler, created when this class loads.
     */
    public static final SuppressionHandler DEFAULT = new DefaultSuppressionHandler();
}
