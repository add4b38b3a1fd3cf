/*
 * Adds start, stop and pause lifecycle calls to the matrix display contract, plus operations that
 * set, add, reset and refresh StatMode items.
 */
package qualatra.statistics;

import qualatra.matrix.MatrixDisplayContract;
import qualatra.statistics2.StatMode;

public interface Controller extends MatrixDisplayContract {
    void onStart();

    void onStop();

    void onPause();

    /**
     * 获取当前的统计对象
     * */
    StatMode currentItem();

    void reset();

    void setItem(StatMode statMode);

    void addItem(StatMode statMode);

    void refresh();
}
