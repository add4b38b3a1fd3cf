/*
 * Pairs activity callbacks with one matrix view and its matrix presenter.
 */
package qualatra.matrix;

import qualatra.keyboard.ActivityCallbacks;

public interface MatrixDisplayContract extends ActivityCallbacks {
    MatrixFactory.MatrixController getView();

    MatrixFactory.ControllerCallback getPresenter();
}
