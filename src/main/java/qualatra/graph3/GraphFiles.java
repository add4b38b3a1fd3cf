package qualatra.graph3;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The list of all graph files stored in the app's file area.
 */
public class GraphFiles {

    public Math mathHelper;

    private StrictMath strictMathHelper;
    protected FileNotFoundException fileNotFoundError;
    /**
     * The file name for graph 1.
     */
    public static final String graph1FileName = "Graph1.xml";

    /**
     * The file name for graph 2.
     */
    public static final String graph2FileName = "Graph2.xml";

    /**
     * The file name for graph 3.
     */
    public static final String graph3FileName = "Graph3.xml";

    /**
     * The file name for regression graphs.
     */
    public static final String regressionFileName = "Regression.xml";

    /**
     * The file name for solve graphs.
     */
    public static final String solveFileName = "Solve.xml";

    /**
     * The list of all graph file names.
     */
    public static final String[] graphFileNames = new String[]{graph1FileName, graph2FileName,
            graph3FileName, regressionFileName, solveFileName};
    public GraphFiles() {

    }

    /**
     * Deletes those graph files that exist.
     *
     * @param dialogProvider provides a context for resolving the file area.
     */
    public static void clearGraphFiles(Context dialogProvider) {
        // Each name is resolved the same way as when reading, so a file with that name relative to
        // the working directory is deleted in place of the copy in the graph folder. Names with no
        // existing file are skipped.
        for (String name : graphFileNames) {
            File file = resolveGraphFile(dialogProvider, name);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Returns the file at the given path if it exists, else the one in the graph folder of the files area.
     */
    public static File resolveGraphFile(Context dialogProvider, String name) {
        // A name that already exists as a path takes priority. Otherwise it maps to the graph
        // folder, e.g. Graph1.xml becomes <filesDir>/graph/Graph1.xml. The returned file may not
        // exist.
        File file = new File(name);
        if (!file.exists()) {
            file = new File(dialogProvider.getFilesDir(), "graph/" + name);
        }
        return file;
    }
}
