package qualatra.matrix;

import android.view.View;

import qualatra.calc.keymap.Evaluation;
import qualatra.calc5.CalcMode;
import qualatra.fragment.CalcFragment;
import qualatra.menus.MatrixMenu;

/**
 * The MATRIX mode presenter: the cell-editor presenter whose MATRIX key opens the matrix menu (the
 * matrices, MatAns and the matrix functions; its EDIT entries open a matrix in the editor) instead
 * of the "matrix mode only" notice.
 */
public class MatrixFragment extends CalcFragment {

    @Override
    public Evaluation getEvaluation() {
        return CalcMode.MATRIX;
    }

    @Override
    public boolean onMatrixMenu(View view) {
        return showMenu(new MatrixMenu(getPresenter()), view);
    }
}
