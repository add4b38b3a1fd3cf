/*
 * Groups the two interfaces that link the table view and its presenter: the view exposes the input
 * model and display hooks, and the listener receives evaluate requests.
 */
package qualatra.tablecalc;

import java.io.PrintWriter;

import qualatra.calc.settings.Cell;
import qualatra.calc4.CalcCommand;
import qualatra.launcher.BaseView;
import qualatra.table2.TableInput;
import qualatra.table2.TableResult;

public class TableCallbacks {
    protected PrintWriter writer;

    public interface TablePresenterView extends BaseView.InputCallbacks {
        /**
         * Get expression model
         */
        TableInput getTableModel();

        void putEntry(int arrayIndex, Cell functionX, Cell functionFX);

        void setCell(Cell newValue);

        void showTableView();

        void onResultReady(TableResult entry);

        void hideAll();
    }

    /**
     * TableAction implements this and starts table evaluation from onEvaluate.
     */
    public interface TableListener extends BaseView.CalcViewCallbacks {

        void onEvaluate(CalcCommand.ResultHandler onResult);
    }
}
