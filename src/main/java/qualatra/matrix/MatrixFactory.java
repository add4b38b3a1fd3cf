/*
 * Groups the matrix screen's two contracts. MatrixController, on the view side, adds the current
 * matrix and editor mode to input callbacks and grid actions. ControllerCallback, on the presenter
 * side, returns that controller. The three instance methods return null.
 */
package qualatra.matrix;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.launcher.BaseView;

import java.io.BufferedOutputStream;

public class MatrixFactory
{
    public ClassCastException getFirstView() {
        return null;
    }

    public BufferedOutputStream getStream() {
        return null;
    }

    public StrictMath getMath() {
        return null;
    }

    public interface MatrixController extends BaseView.InputCallbacks, ActionListener
    {
        MatrixTokenBase getMatrix();

        boolean isInEditor();

        void setInEditor(final boolean inEditor);

        void setMatrix(final MatrixTokenBase matrix);
    }

    public interface ControllerCallback extends BaseView.CalcViewCallbacks
    {
        @Override
        MatrixController getController();
    }
}
