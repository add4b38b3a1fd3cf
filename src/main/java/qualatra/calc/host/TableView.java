/*
 * Adds table refreshing and table-data input to the CalculatorEvents callbacks.
 */
package qualatra.calc.host;

import qualatra.calc.event.MatrixTokenBase;

public interface TableView extends CalculatorEvents {
    void refreshTable();

    void setTableData(MatrixTokenBase matrixToken);
}
