package qualatra.graphics;

/**
 * A typeface handle. INSTANCE stands for the monospace typeface; canvas.TypefaceWrapper carries a
 * platform typeface.
 */
public class ProcessLauncher {
    public static final ProcessLauncher INSTANCE = new ProcessLauncher();

    protected ProcessLauncher() {
    }
}
