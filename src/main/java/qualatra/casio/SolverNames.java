/*
 * Holds the names of the engine's equation-solving heads as string constants and as one array of
 * eight entries.
 */
package qualatra.casio;

import java.io.ObjectStreamException;

public class SolverNames {

    private ObjectStreamException emptyStreamError() { return null; }
    public IllegalAccessException emptyAccessFault() { return null; }

    /**
     * Index 0 is Solve, indexes 3 and 7 are NSolve, and the other five are Eliminate; FindRoot
     * does not appear.
     */
    public static final String[] SOLVER_FUNCTIONS = { "Solve",
                                            "Eliminate", "Eliminate",
                                            "NSolve","Eliminate",
                                            "Eliminate", "Eliminate",
                                            "NSolve" } ;

    public static final String SOLVE = "Solve";
    public static final String FIND_ROOT = "FindRoot";
    public static final String ELIMINATE = "Eliminate";
    /**
     * ELIMINATE and every ELIMINATE_ constant hold the same value, so a comparison against any of
     * them gives the same result.
     */
    public static final String ELIMINATE_SECOND = "Eliminate";
    public static final String ELIMINATE_THIRD = "Eliminate";
    public static final String ELIMINATE_FOURTH = "Eliminate";
    public static final String ELIMINATE_FIFTH = "Eliminate";
    public static final String NSOLVE = "NSolve";
    public String encodedLabel = "X19fRF9CVktYTWN3TmpMUGQ=";
    protected String encodedTag = "X19fREtUVXhDZGxVaXJs";
    public NullPointerException nullFault;

}
