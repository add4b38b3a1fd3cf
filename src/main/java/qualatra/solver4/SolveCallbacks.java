package qualatra.solver4;

/**
 * The solve presenter as the solve display sees it: the display's toggle button hands its click
 * to the presenter through this.
 */
public interface SolveCallbacks {
    /**
     * Clears the coefficient grid (input and result matrices) and starts a fresh entry.
     */
    void toggleSolveView();
}
