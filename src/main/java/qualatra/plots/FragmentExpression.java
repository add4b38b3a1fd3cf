package qualatra.plots;

import qualatra.calc.settings.Cell;
import qualatra.result3.BaseResult;
import qualatra.surface.SurfaceSettings;

/**
 * A result shown as a 3D surface plot: the plot's settings and the expression it came from.
 */
public class FragmentExpression extends BaseResult {
    private final SurfaceSettings surfaceSettings;
    private final Cell expression;

    public FragmentExpression(SurfaceSettings surfaceSettings, Cell expression) {
        this.surfaceSettings = surfaceSettings;
        this.expression = expression == null ? new Cell() : expression;
    }

    public SurfaceSettings getSurfaceSettings() {
        return surfaceSettings;
    }

    @Override
    public Cell toSymbolic() {
        return expression;
    }

    @Override
    public Cell toItems() {
        return expression;
    }
}
