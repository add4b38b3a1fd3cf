package qualatra.view2;

import qualatra.calc.event.MatrixTokenBase;

import java.util.List;

/**
 * Callback handed a list of matrix tokens; single-method, so a lambda or method reference can
 * implement it.
 */
public interface MatrixListListener {
    void updateList(List<MatrixTokenBase> list);
}
