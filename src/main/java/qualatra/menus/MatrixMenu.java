/*
 * Builds the matrix menu as three groups, NAMES, MATH and EDIT. Each group is made by its own
 * helper, which appends one group item to the shared list. NAMES and EDIT both walk
 * TiVariableFactory.matrixNames(), so each name yields one entry in each of these groups, labelled
 * through the inherited describeMatrix. NAMES entries insert the matrix variable and also carry an
 * edit icon and a second action that opens the matrix. EDIT entries only open it. MATH reuses the
 * register helpers inherited from MatrixFunctions, plus LinearAlgebraGroup's functions.
 */
package qualatra.menus;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.screen.TaskItem;
import qualatra.fragment.CalcFragment;
import qualatra.calc.value.Symbols;
import qualatra.catalog.LinearAlgebraGroup;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.solver2.MatrixFunctions;
import qualatra.ti.TiVariableFactory;

import java.util.ArrayList;
import java.util.List;

public class MatrixMenu extends MatrixFunctions {
    public String firstEncodedString = "X19fc1dXeVhoY0c=";

    public MatrixMenu(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> items = new ArrayList<>();
        // The call order here fixes the order of the groups in the returned list: NAMES, then
        // MATH, then EDIT.
        addNamesItems(items);
        addMathItems(items);
        addEditItems(items);
        return items;
    }

    public String secondEncodedString = "X19fZEF1alJRYVd3RA==";

    public String thirdEncodedString = "X19fR2lZR2lFTE1UaGtUdg==";
    /**
     * One EDIT entry per name from matrixNames(), in the order that list gives. The TI screen
     * (a TaskItem) and the fx matrix presenter (a CalcFragment) open the matrix for editing; with
     * other callbacks the tap does nothing.
     */
    private void addEditItems(ArrayList<MenuItem2> items) {
        MenuItem2 matrixMenu = new MenuItem2("EDIT");
        for (final String label : TiVariableFactory.matrixNames()) {
            MenuBuilder.newItemWithAction(matrixMenu, describeMatrix(label),
                    new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View itemItem) {
                    if (activityCallbacks instanceof TaskItem) {
                        TaskItem taskItem = (TaskItem) activityCallbacks;
                        // The matrix variable is built from the captured name each time the entry
                        // is tapped, not once when the menu is built.
                        taskItem.onMatrixToken(TiVariableFactory.matrixVariable(label));
                    } else if (activityCallbacks instanceof CalcFragment) {
                        ((CalcFragment) activityCallbacks).editMatrix(TiVariableFactory.matrixVariable(label));
                    }
                    return false;
                }
            });
        }
        items.add(matrixMenu);
    }

    private void addNamesItems(ArrayList<MenuItem2> items) {
        MenuItem2 matrixMenu = new MenuItem2("NAMES");
        for (final String label : TiVariableFactory.matrixNames()) {
            MenuItem2 matrixItem = newItemWithAction(matrixMenu,  describeMatrix(label),
                    new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View itemItem) {
                    // The insert action hands a matrix variable for this name to insertItem and
                    // returns false. It works with any callbacks, because insertItem is declared
                    // on ActivityCallbacks.
                    activityCallbacks.insertItem(TiVariableFactory.matrixVariable(label));
                    return false;
                }
            });
            matrixItem.setIconRes(R.drawable.ic_edit_24);
            // The action passed to setAction opens the same matrix that the EDIT group opens and
            // returns true, while the insert action above returns false. With callbacks that are
            // neither a TaskItem nor a CalcFragment, it changes nothing but still returns true.
            matrixItem.setAction(new ViewAction<Boolean, ActivityCallbacks>() {
                @Override
                public Boolean perform(ActivityCallbacks activityCallbacks, View itemItem) {
                    if (activityCallbacks instanceof TaskItem) {
                        TaskItem taskItem = (TaskItem) activityCallbacks;
                        taskItem.onMatrixToken(TiVariableFactory.matrixVariable(label));
                    } else if (activityCallbacks instanceof CalcFragment) {
                        ((CalcFragment) activityCallbacks).editMatrix(TiVariableFactory.matrixVariable(label));
                    }
                    return true;
                }
            });
        }
        newItemWithSubtitle(matrixMenu,  "Ans", "Last matrix result",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                // Ans is inserted as the node from Symbols.createZeroValue(), not as a matrix
                // variable.
                activityCallbacks.insertItem(Symbols.createZeroValue());
                return false;
            }
        });
        // I2 and I3 follow Ans, after all the named matrices.
        addIdentity2Item(matrixMenu);
        addIdentity3Item(matrixMenu);

        items.add(matrixMenu);
    }
    /**
     * The method is static, so other code can add the entry without an instance. Each tap calls
     * MatrixUtils.createIdentity again with the name "I2" and size 2, and inserts the result.
     */
    public static void addIdentity2Item(MenuItem2 ret) {
        MenuBuilder.newItemWithSubtitle(ret, "I2", "2\u00D72 identity matrix (not editable)",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View itemItem) {
                activityCallbacks.insertItem(MatrixUtils.createIdentity("I2",2));
                return false;
            }
        });
    }

    /**
     * Works like addIdentity2Item but with the name "I3" and size 3.
     */
    public static void addIdentity3Item(MenuItem2 ret) {
        MenuBuilder.newItemWithSubtitle(ret, "I3", "3\u00D73 identity matrix (not editable)",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.insertItem(MatrixUtils.createIdentity("I3",3));
                return false;
            }
        });
    }

    /**
     * The MATH entries appear in this call order: determinant, transpose, inverse, ref, rref,
     * rank, identity, random matrix, abs, then whatever LinearAlgebraGroup.addMatrixFunctions
     * appends. Because the method is final, subclasses cannot change this group.
     */
    public final void addMathItems(ArrayList<MenuItem2> items) {
        MenuItem2 matrixMenu = new MenuItem2("MATH");
        registerDeterminant(matrixMenu);
        registerTranspose(matrixMenu);
        registerInverse(matrixMenu);
        registerRef(matrixMenu);
        registerRref(matrixMenu);
        registerMatrixRank(matrixMenu);
        registerIdentity(matrixMenu);
        registerRandomMatrix(matrixMenu);
        registerAbs(matrixMenu);
        LinearAlgebraGroup.addMatrixFunctions(matrixMenu);
        items.add(matrixMenu);
    }
}
