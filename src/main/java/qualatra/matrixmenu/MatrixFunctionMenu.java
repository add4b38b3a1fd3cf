/*
 * Builds the entries of a matrix-function menu: each add…Entry method attaches one item to the
 * MenuItem2 it is given, through a static MenuBuilder helper, with a label, a one-line
 * description, one or more help file paths and a ViewAction. When an item is performed, its action
 * receives the ActivityCallbacks; every entry except abs inserts a function token through
 * insertFunction and returns false. Nothing in this class calls the add methods, so the caller
 * decides which entries go into which MenuItem2. The constructor only hands the callbacks to
 * MenuBuilder, and formatMatrixLabel works apart from the entries.
 */
package qualatra.matrixmenu;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calcui.strings.ConstantsHolder;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.menuitems.MenuItem2;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.calc.event.MatrixFunctions;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.menu2.MenuBuilder;
import qualatra.ti.TiVariableFactory;

import com.google.android.gms.common.moduleinstall.Ei.PDzBVmyrRLAW;

/**
 * Declared abstract even though every method has a body, so it can only be instantiated through a
 * subclass.
 */
public abstract class MatrixFunctionMenu extends MenuBuilder {
    public String encodedNameC = "X19fQVlNVVVyT3VSYkR5Qw==";
    public String encodedNameD = "X19fS1RlTGVhd0FOdQ==";
    public String encodedNameE = "X19fbXlBc1l4QWhrbg==";

    public MatrixFunctionMenu(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    public void addAbsEntry(MenuItem2 menuItem2) {
        // This is the only entry whose action returns a computed result. It returns whatever
        // onAbs gives instead of inserting an expression and returning false.
        MenuBuilder.newItemWithHelpFile(menuItem2, "abs(matrix)", "Returns a matrix containing the absolute value of each element of matrix", "help/tihelp/matrix/calc84_abs_matrix.md", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                return activityCallbacks.onAbs();
            }
        });
    }

    /**
     * The label is lowercase but the inserted function is named "Det"; what reaches the expression
     * is the name given to FunctionFactory.named, so editing the label does not change the
     * function.
     */
    public void addDetEntry(MenuItem2 menuItem2) {
        MenuBuilder.newItemWithHelpFile(menuItem2, "det(matrix)", "Calculates the determinant.", "help/tihelp/matrix/calc84_det.md", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.insertFunction(FunctionFactory.named("Det"));
                // Inserting the function is the whole effect, and false goes back to the
                // ViewAction caller; the other insert entries follow the same pattern.
                return false;
            }
        });
    }

    public void addIdentityEntry(MenuItem2 menuItem2) {
        // Uses the array overload with a single .xml help path, while det, abs and randM pass one
        // .md path string to newItemWithHelpFile.
        MenuBuilder.newItemWithHelpFiles(menuItem2, "identity(dimension)", "Returns the identity matrix.", new String[]{"help/functions/IdentityMatrix.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.insertFunction(FunctionFactory.named("IdentityMatrix"));
                return false;
            }
        });
    }

    public void addInverseEntry(MenuItem2 menuItem2) {
        // The help path is read from PDzBVmyrRLAW.bReRvdhBCPA instead of a literal, and the action
        // inserts the token built by MatrixFunctions.inverse() instead of one looked up by name
        // through FunctionFactory.
        MenuBuilder.newItemWithHelpFiles(menuItem2, "Inverse(matrix)", "Computes the inverse of the matrix", new String[]{PDzBVmyrRLAW.bReRvdhBCPA}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.insertFunction(MatrixFunctions.inverse());
                return false;
            }
        });
    }

    public void addMatrixRankEntry(MenuItem2 menuItem2) {
        // buildItem takes the same label, description and help array as newItemWithHelpFiles plus
        // a boolean; MatrixRank, ref and rref are built this way, and all three pass true.
        MenuBuilder.buildItem(menuItem2, "MatrixRank(matrix)", "returns the rank of `matrix`", new String[]{"help/functions/MatrixRank.xml"}, true, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.insertFunction(FunctionFactory.named("MatrixRank"));
                return false;
            }
        });
    }

    public void addRandMEntry(MenuItem2 menuItem2) {
        MenuBuilder.newItemWithHelpFile(menuItem2, "randM(rows,columns)", "Returns a random matrix.", "help/tihelp/matrix/calc84_randM.md", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                // Only the named function is inserted; the argument list shown in the label is not
                // supplied by this code.
                activityCallbacks.insertFunction(FunctionFactory.named("RandM"));
                return false;
            }
        });
    }

    public void addRefEntry(MenuItem2 menuItem2) {
        MenuBuilder.buildItem(menuItem2, "ref(matrix)", "Returns the row-echelon form of a real matrix", new String[]{"help/tihelp/matrix/ti_ref.md"}, true, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.insertFunction(FunctionFactory.named("ref"));
                return false;
            }
        });
    }

    public void addRrefEntry(MenuItem2 menuItem2) {
        // The label comes from ConstantsHolder.rrefName, so the text shown can differ from the
        // inserted name "RREF".
        MenuBuilder.buildItem(menuItem2, ConstantsHolder.rrefName, "Returns the reduced row-echelon form.", new String[]{"help/tihelp/matrix/ti_rref.md"}, true, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.insertFunction(FunctionFactory.named("RREF"));
                return false;
            }
        });
    }

    public void addTransposeEntry(MenuItem2 menuItem2) {
        MenuBuilder.newItemWithHelpFiles(menuItem2, "Transpose(matrix)", "Transposes the matrix.", new String[]{"help/functions/Transpose.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.insertFunction(FunctionFactory.named("Transpose"));
                return false;
            }
        });
    }

    /**
     * Looks up the matrix variable through TiVariableFactory and appends its dimensions. For
     * example, "A" with 2 rows and 3 columns gives "A [2×3]". The counts are read from the
     * variable on each call and nothing is cached, and final keeps subclasses from changing the
     * format.
     */
    public final CharSequence formatMatrixLabel(String str) {
        MatrixTokenBase matrixVariable = TiVariableFactory.matrixVariable(str);
        return str + " [" + matrixVariable.getRowCount() + "×" + matrixVariable.getColumnCount() + "]";
    }
}
