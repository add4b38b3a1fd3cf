/*
 * Builds the matrix menu as four tabs, NAMES, MATH, VECTOR OPS and EDIT, on top of
 * MatrixFunctions, whose register methods supply most of the MATH and VECTOR OPS entries. NAMES
 * and EDIT list the same names from TiVariableFactory.matrixNamesFull(). NAMES entries insert a
 * matrix variable into the expression, while EDIT entries pass that variable to onMatrixToken when
 * the callbacks are a TaskItem. MATH mixes fixed entries, which insert functions built by
 * FunctionFactory, with private methods that call the inherited register methods, so the call
 * order in addMathTab is the order shown. getItems rebuilds the list on each call.
 */
package qualatra.menu;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.graph.constants.GraphConstants;
import qualatra.action.ViewAction;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.screen.TaskItem;
import qualatra.catalog.LinearAlgebraGroup;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.menus.MatrixMenu;
import qualatra.solver2.MatrixFunctions;
import qualatra.ti.TiVariableFactory;

import com.inmobi.commons.utils.json.constants.GMzB;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class MatrixNamesMenu extends MatrixFunctions {

    public Writer writer;
    private Number number;
    private String tagA = "X19fdFRnTGZFWQ==";
    protected String tagB = "X19fclFhQnRn";
    public String tagC = "X19fZ0xfR1U=";
    protected Class clazz;

    public MatrixNamesMenu(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    /**
     * For each name the label comes from describeMatrix, insertName is the action given at
     * creation, an edit icon is set, and setAction then attaches longPressName to the same item.
     * The two identity items from MatrixMenu follow the named matrices.
     */
    private void addNamesTab(ArrayList<MenuItem2> arrayList) {
        MenuItem2 aVar = new MenuItem2("NAMES");
        String[] matrixNamesFull = TiVariableFactory.matrixNamesFull();
        for (String str : matrixNamesFull) {
            // The lambdas capture str from the enhanced for loop, which is effectively final per
            // iteration, so each entry acts on its own name.
            MenuItem2 item = MenuBuilder.newItemWithAction(aVar, describeMatrix(str), (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> insertName(str, activityCallbacks, view));
            item.setIconRes(R.drawable.ic_edit_24);
            item.setAction((ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> longPressName(str, activityCallbacks, view));
        }
        MatrixMenu.addIdentity2Item(aVar);
        MatrixMenu.addIdentity3Item(aVar);
        arrayList.add(aVar);
    }

    /**
     * Moving a call here moves its entry in the menu. LinearAlgebraGroup's matrix functions come
     * last, after the rank and abs entries.
     */
    private void addMathTab(ArrayList<MenuItem2> arrayList) {
        MenuItem2 aVar = new MenuItem2("MATH");
        addFirstMathItems(aVar);
        addSecondMathItems(aVar);
        addThirdMathItems(aVar);
        MenuBuilder.newItemWithHelpFile(aVar, "dim(matrix)", "Returns the matrix dimensions.", "help/tihelp/matrix/calc84_dim_matrix.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> dimAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "Fill(value,matrixname)", "Fills all elements with a constant.", "help/tihelp/matrix/calc84_fill_matrix.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> fillAction(activityCallbacks, view));
        addItemsAfterFill(aVar);
        addItemsBeforeAugment(aVar);
        MenuBuilder.newItemWithHelpFile(aVar, "augment(matrixA,matrixB)", "Appends two matrices.", GraphConstants.augmentHelpPath, (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> augmentAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "cumSum(matrix)", "Returns the cumulative sums of a matrix.", "help/tihelp/matrix/calc84_cumsum_matrix.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> cumSumAction(activityCallbacks, view));
        addItemsAfterCumSum(aVar);
        addItemsBeforeRowSwap(aVar);
        MenuBuilder.newItemWithHelpFile(aVar, "rowSwap(matrix,rowA,rowB)", "returns a matrix. It swaps rowA and rowB of matrix.", GMzB.vNNh, (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> rowSwapAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "row+(matrix,rowA,rowB)", "Returns a matrix. It adds rowA and rowB of matrix and stores the results in rowB.", "help/tihelp/matrix/calc84_rowplus.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> rowPlusAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "*row(value,matrix,row)", "Returns a matrix. It multiplies row of matrix by value and stores the results in row.", "help/tihelp/matrix/calc84_row_multiply.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> rowMultiplyAction(activityCallbacks, view));
        MenuBuilder.newItemWithHelpFile(aVar, "*row+(value,matrix,rowA,rowB)", "Returns a matrix. It multiplies rowA of matrix by value, adds it to rowB, and stores the results in rowB", "help/tihelp/matrix/calc84_row_multiply_plus.md", (ViewAction<Boolean, ActivityCallbacks>) (activityCallbacks, view) -> rowMultiplyPlusAction(activityCallbacks, view));
        addTrailingMathItems(aVar);
        LinearAlgebraGroup.addMatrixFunctions(aVar);
        arrayList.add(aVar);
    }

    // The MATH hooks place MatrixFunctions' entries between the fixed items in the TI-84 MATRX MATH
    // order: det, T, inverse, dim, Fill, identity, randM, augment, cumSum, ref, rref, rowSwap ...,
    // then the rank and abs entries.
    private void addFirstMathItems(MenuItem2 item) {
        registerDeterminant(item);
    }

    private void addSecondMathItems(MenuItem2 item) {
        registerTranspose(item);
    }

    private void addThirdMathItems(MenuItem2 item) {
        registerInverse(item);
    }

    private void addItemsAfterFill(MenuItem2 item) {
        registerIdentity(item);
    }

    private void addItemsBeforeAugment(MenuItem2 item) {
        registerRandomMatrix(item);
    }

    private void addItemsAfterCumSum(MenuItem2 item) {
        registerRef(item);
    }

    private void addItemsBeforeRowSwap(MenuItem2 item) {
        registerRref(item);
    }

    private void addTrailingMathItems(MenuItem2 item) {
        registerMatrixRank(item);
        registerAbs(item);
    }

    /**
     * Inserts, as a single item, the matrix variable that TiVariableFactory builds for the name,
     * returning FALSE like the other insert actions.
     */
    private static Boolean insertName(String str, ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertItem(TiVariableFactory.matrixVariable(str));
        return Boolean.FALSE;
    }

    /**
     * Passes the variable to TaskItem.onMatrixToken only when the callbacks object is a TaskItem;
     * for any other implementation it does nothing. It still returns TRUE, unlike editVariable,
     * which makes the same call and returns FALSE.
     */
    private static Boolean longPressName(String str, ActivityCallbacks activityCallbacks, View view) throws Exception {
        if (activityCallbacks instanceof TaskItem) {
            ((TaskItem) activityCallbacks).onMatrixToken(TiVariableFactory.matrixVariable(str));
        }
        return Boolean.TRUE;
    }

    /**
     * Inserts a function through insertFunction rather than insertItem, with FunctionFactory.named
     * given the single name Dim. fillAction, cumSumAction, augmentAction and rowSwapAction follow
     * the same pattern with their own names.
     */
    private static Boolean dimAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertFunction(FunctionFactory.named("Dim"));
        return Boolean.FALSE;
    }

    private static Boolean fillAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertFunction(FunctionFactory.named("Fill"));
        return Boolean.FALSE;
    }

    private static Boolean cumSumAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertFunction(FunctionFactory.named("cumSum"));
        return Boolean.FALSE;
    }

    private static Boolean augmentAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertFunction(FunctionFactory.named("Augment"));
        return Boolean.FALSE;
    }

    private static Boolean rowSwapAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertFunction(FunctionFactory.named("RowSwap"));
        return Boolean.FALSE;
    }

    /**
     * withAlias supplies two names, the row+ spelling used in the menu label and RowPlus. The two
     * *row actions below use the same form with their own pairs.
     */
    private static Boolean rowPlusAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertFunction(FunctionFactory.withAlias("row+", "RowPlus"));
        return Boolean.FALSE;
    }

    private static Boolean rowMultiplyAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertFunction(FunctionFactory.withAlias("*row", "RowMultiply"));
        return Boolean.FALSE;
    }

    private static Boolean rowMultiplyPlusAction(ActivityCallbacks activityCallbacks, View view) throws Exception {
        activityCallbacks.insertFunction(FunctionFactory.withAlias("*row+", "RowMultiplyPlus"));
        return Boolean.FALSE;
    }

    /**
     * Lists the same names as the NAMES tab, in the same order, but without an icon or insert
     * action; each entry runs editVariable.
     */
    private void addEditTab(ArrayList<MenuItem2> arrayList) {
        MenuItem2 aVar = new MenuItem2("EDIT");
        String[] matrixNamesFull = TiVariableFactory.matrixNamesFull();
        for (String str : matrixNamesFull) {
            MenuBuilder.newItemWithAction(aVar, describeMatrix(str), (ViewAction<Boolean, ActivityCallbacks>) (calcView, view) -> editVariable(str, calcView, view));
        }
        arrayList.add(aVar);
    }

    /**
     * Same TaskItem check as longPressName: callbacks that are not a TaskItem get no effect, and
     * the result is FALSE either way.
     */
    private static Boolean editVariable(String str, ActivityCallbacks activityCallbacks, View view) throws Exception {
        if (activityCallbacks instanceof TaskItem) {
            ((TaskItem) activityCallbacks).onMatrixToken(TiVariableFactory.matrixVariable(str));
        }
        return Boolean.FALSE;
    }

    /**
     * Tab order is NAMES, MATH, VECTOR OPS, EDIT. VECTOR OPS is built inline: it is appended empty
     * and then filled by the static registerVectorFunctions on the same MenuItem2 object.
     */
    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addNamesTab(arrayList);
        addMathTab(arrayList);
        MenuItem2 aVar = new MenuItem2("VECTOR OPS");
        arrayList.add(aVar);
        MatrixFunctions.registerVectorFunctions(aVar);
        addEditTab(arrayList);
        return arrayList;
    }

    private ObjectInputStream openObjectInput() {
        return null;
    }

    public FileInputStream openFile() {
        return null;
    }

    public StringBuilder buildText() {
        return null;
    }

    public Exception lastError() {
        return null;
    }
}
