/*
 * Presenter for the matrix screen that adds a toast to error handling while a cell is being
 * edited, then still defers to the inherited error display. It is built with a MatrixController
 * view and narrows getController to that type. Two string fields are set in the constructor; the
 * other methods return null.
 */
package qualatra.matrix;

import qualatra.launcher.CalculatorPresenter;
import qualatra.launcher.BaseView;
import qualatra.util2.UiHelper;

import com.google.android.gms.auth.Kq.kyiUiV;

import java.io.FilterReader;
import java.nio.ByteBuffer;

public class MatrixErrorFragment extends CalculatorPresenter implements MatrixFactory.ControllerCallback
{
    private Runtime runtime;
    public String constantText;
    private FilterReader reader;
    protected String encodedText;
    protected AssertionError assertionError;

    public MatrixErrorFragment(final androidx.appcompat.app.AppCompatActivity activity, final MatrixFactory.MatrixController matrixController, final BaseView.PanelCallbacks panelCallbacks) {
        super(activity, matrixController, panelCallbacks);
        this.constantText = kyiUiV.TdInqo;
        this.encodedText = "X19faUxwTlRGdHhGc1FGQm4=";
    }

    private Throwable getThrowable() {
        return null;
    }

    @Override
    public void showError(final Throwable ex) {
        // The toast comes in addition to the inherited handling, not instead of it.
        if (this.getController().isInEditor()) {
            UiHelper.showToast(this.getActivity(), this.describeError(ex), 1);
        }
        super.showError(ex);
    }

    public ByteBuffer getByteBuffer() {
        return null;
    }

    public InstantiationException getInstantiationError() {
        return null;
    }

    public System getSystem() {
        return null;
    }

    @Override
    public MatrixFactory.MatrixController getController() {
        // The constructor only accepts a MatrixController, which it passes to the superclass.
        return (MatrixFactory.MatrixController)super.getController();
    }
}
