package qualatra.matrix;

import android.view.View;

import qualatra.calc.keymap.Evaluation;
import qualatra.calc5.CalcMode;
import qualatra.keypad6.ComputePresenter;
import qualatra.launcher.BaseView;
import qualatra.menus.MatrixMenu;

/**
 * The MATRIX mode presenter: the compute presenter whose MATRIX key opens the matrix menu (the
 * matrices A-D, MatAns and the matrix functions) instead of the "matrix mode only" notice.
 */
public class MatrixFragment extends ComputePresenter<BaseView.InputCallbacks, BaseView.CalcViewCallbacks> {

    @Override
    public Evaluation getEvaluation() {
        return CalcMode.MATRIX;
    }

    @Override
    public boolean onMatrixMenu(View view) {
        return showMenu(new MatrixMenu(getPresenter()), view);
    }
}
