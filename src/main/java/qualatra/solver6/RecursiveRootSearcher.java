package qualatra.solver6;

import org.matheclipse.core.interfaces.IExpr;
import qualatra.config2.EvaluationConfig;
import qualatra.container.KeymapCollection;
import qualatra.kernel.MathEvaluator;

import java.util.List;

/**
 * Searches an interval for roots the caller does not have yet: the interval is scanned window by window with
 * FindRoot (RootSearchTask); each new root splits the interval, and both sides are searched again, until no new
 * root turns up or maxRoots roots are known.
 */
public class RecursiveRootSearcher {
    /**
     * Windows per interval, and the narrowest interval still searched.
     */
    private static final int SUBDIVISIONS = 20;
    private static final double MIN_WIDTH = 1e-6;

    private final MathEvaluator engine;

    public RecursiveRootSearcher(MathEvaluator engine) {
        this.engine = engine;
    }

    public KeymapCollection<Double> searchRoots(IExpr equation, qualatra.calc.value.Expression variable,
                                                EvaluationConfig config, Interval range, List<Double> known, int maxRoots) {
        KeymapCollection<Double> found = new KeymapCollection<>();
        search(equation, variable, config, range.lower, range.upper, known, found, maxRoots);
        return found;
    }

    private void search(IExpr equation, qualatra.calc.value.Expression variable, EvaluationConfig config,
                        double lower, double upper, List<Double> known, KeymapCollection<Double> found, int maxRoots) {
        if (upper - lower < MIN_WIDTH || known.size() + found.size() >= maxRoots) {
            return;
        }
        RootSearchTask task = new RootSearchTask(engine, equation, variable, config, lower, upper,
                (upper - lower) / SUBDIVISIONS, RootSearchTask.SolverMethod.BRENT, SUBDIVISIONS);
        task.run();
        for (Double root : task.getRoots()) {
            if (isKnown(root, known) || isKnown(root, found)) {
                continue;
            }
            found.add(root);
            search(equation, variable, config, lower, root - MIN_WIDTH, known, found, maxRoots);
            search(equation, variable, config, root + MIN_WIDTH, upper, known, found, maxRoots);
        }
    }

    private static boolean isKnown(double root, Iterable<Double> roots) {
        for (Double other : roots) {
            if (Math.abs(other - root) < MIN_WIDTH) {
                return true;
            }
        }
        return false;
    }
}
