/*
 * Registers matrix and vector entries into a given MenuItem2 parent, each pairing a display label,
 * a subtitle and a help file path with an action. When an entry is chosen, its action receives the
 * ActivityCallbacks. Most actions insert a function token built by FunctionFactory, or by the
 * calc.event MatrixFunctions class for inverse; abs instead hands the work to the callbacks. The
 * registration methods only attach entries, and callers choose which ones to invoke and on which
 * parent. describeMatrix separately formats a named matrix variable with its dimensions.
 */
package qualatra.solver2;

import android.view.View;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.ti.TiVariableFactory;

import com.applovin.exoplayer2.e.SWBr.trqILwJv;

import java.nio.DoubleBuffer;
import java.util.Collections;

public abstract class MatrixFunctions extends MenuBuilder {
    public String tokenB = "X19fS1RlTGVhd0FOdQ==";
    protected String tokenC = "X19fbXlBc1l4QWhrbg==";
    private String tokenA = "X19fQVlNVVVyT3VSYkR5Qw==";

    public MatrixFunctions(BaseView.CalcViewCallbacks provider) {
        super(provider);
    }

    /**
     * Unlike the other actions, this returns the result of onAbs instead of a fixed false, so that
     * call decides what the menu receives.
     */
    private static Boolean absAction(ActivityCallbacks callbacks, View view) throws Exception {
        return callbacks.onAbs();
    }

    private static Boolean crossAction(ActivityCallbacks callbacks, View view) throws Exception {
        // In withAlias the first name matches the one shown in the menu label (CrossP) and the
        // second matches the help file name (Cross.xml); DotP/Dot and norm/Norm follow the same
        // pairing.
        callbacks.insertFunction(FunctionFactory.withAlias("CrossP", "Cross"));
        return false;
    }

    private static Boolean determinantAction(ActivityCallbacks callbacks, View view) throws Exception {
        // The menu label shows det while the inserted name is Det, so the label text alone does
        // not decide what is inserted.
        callbacks.insertFunction(FunctionFactory.named("Det"));
        return false;
    }

    private static Boolean dotAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.withAlias("DotP", "Dot"));
        return false;
    }

    private static Boolean identityAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("IdentityMatrix"));
        return false;
    }

    /**
     * The function comes from calc.event.MatrixFunctions.inverse() instead of FunctionFactory.
     */
    private static Boolean inverseAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(qualatra.calc.event.MatrixFunctions.inverse());
        return false;
    }

    private static Boolean matrixRankAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("MatrixRank"));
        return false;
    }

    private static Boolean normAction(ActivityCallbacks callbacks, View view) throws Exception {
        // The only action here that passes an argument list: a single placeholder, vector,
        // matching the label norm(vector).
        callbacks.insertFunctionWithArguments(FunctionFactory.withAlias("norm", "Norm"), Collections.singletonList("vector"));
        return false;
    }

    private static Boolean normalizeAction(ActivityCallbacks callbacks, View view) throws Exception {
        // The function name comes from the constant trqILwJv.dKgJ rather than from a literal like
        // the other actions use.
        callbacks.insertFunction(FunctionFactory.named(trqILwJv.dKgJ));
        return false;
    }

    private static Boolean projectionAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("Projection"));
        return false;
    }

    private static Boolean randomMatrixAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("RandM"));
        return false;
    }

    private static Boolean refAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("ref"));
        return false;
    }

    private static Boolean rrefAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("RREF"));
        return false;
    }

    private static Boolean transposeAction(ActivityCallbacks callbacks, View view) throws Exception {
        callbacks.insertFunction(FunctionFactory.named("Transpose"));
        return false;
    }

    private static Boolean vectorAngleAction(ActivityCallbacks callbacks, View view) throws Exception {
        // Registered under the label Angle(vectorA,vectorB), although the inserted name is
        // VectorAngle.
        callbacks.insertFunction(FunctionFactory.named("VectorAngle"));
        return false;
    }

    private DoubleBuffer getBuffer() {
        return null;
    }

    /**
     * Static, unlike the other registration methods, so vector entries can be added without an
     * instance; it appends six entries in the order dot, cross, norm, angle, normalize,
     * projection.
     */
    public static void registerVectorFunctions(MenuItem2 item) {
        newItemWithHelpFile(item, "DotP(vector1,vector2)", "Dot product", "help/functions/Dot.xml",
                (callbacks, view) -> dotAction(callbacks, view));

        newItemWithHelpFile(item, "CrossP(vector1,vector2)", "Cross product", "help/functions/Cross.xml",
                (callbacks, view) -> crossAction(callbacks, view));

        newItemWithHelpFile(item, "norm(vector)", "norm magnitude", "help/functions/Norm.xml",
                (callbacks, view) -> normAction(callbacks, view));

        newItemWithHelpFile(item, "Angle(vectorA,vectorB)", "Return angle between two vectors", "help/functions/VectorAngle.xml",
                (callbacks, view) -> vectorAngleAction(callbacks, view));

        newItemWithHelpFile(item, "Normalize(vector)", "Calculates the normalized vector (or unit vector)", "help/functions/Normalize.xml",
                (callbacks, view) -> normalizeAction(callbacks, view));

        newItemWithHelpFile(item, "Projection(vector1, vector2)", "Find the orthogonal projection of vector1 onto another vector2", "help/functions/Projection.xml",
                (callbacks, view) -> projectionAction(callbacks, view));
    }

    public void registerAbs(MenuItem2 item) {
        // The abs, det, randM, ref and rref entries point to markdown help under
        // help/tihelp/matrix, while the rest use XML under help/functions.
        newItemWithHelpFile(item, "abs(matrix)", "Returns a matrix containing the absolute value of each element of matrix",
                "help/tihelp/matrix/calc84_abs_matrix.md",
                (callbacks, view) -> absAction(callbacks, view));
    }

    public void registerDeterminant(MenuItem2 item) {
        newItemWithHelpFile(item, "det(matrix)", "Calculates the determinant.",
                "help/tihelp/matrix/calc84_det.md",
                (callbacks, view) -> determinantAction(callbacks, view));
    }

    public void registerIdentity(MenuItem2 item) {
        // Uses the array form of the help-file helper, here with a single path.
        newItemWithHelpFiles(item, "identity(dimension)", "Returns the identity matrix.",
                new String[]{"help/functions/IdentityMatrix.xml"},
                (callbacks, view) -> identityAction(callbacks, view));
    }

    public void registerInverse(MenuItem2 item) {
        newItemWithHelpFiles(item, "Inverse(matrix)", "Computes the inverse of the matrix",
                new String[]{"help/functions/Inverse.xml"},
                (callbacks, view) -> inverseAction(callbacks, view));
    }

    public void registerMatrixRank(MenuItem2 item) {
        // buildItem is called with true as its flag, the same flag the solver menus pass as
        // addExpanded or withSubview; ref and rref pass it too.
        buildItem(item, "MatrixRank(matrix)", "returns the rank of `matrix`",
                new String[]{"help/functions/MatrixRank.xml"}, true,
                (callbacks, view) -> matrixRankAction(callbacks, view));
    }

    public void registerRandomMatrix(MenuItem2 item) {
        newItemWithHelpFile(item, "randM(rows,columns)", "Returns a random matrix.",
                "help/tihelp/matrix/calc84_randM.md",
                (callbacks, view) -> randomMatrixAction(callbacks, view));
    }

    public void registerRef(MenuItem2 item) {
        buildItem(item, "ref(matrix)", "Returns the row-echelon form of a real matrix",
                new String[]{"help/tihelp/matrix/ti_ref.md"},true,
                (callbacks, view) -> refAction(callbacks, view));
    }

    public void registerRref(MenuItem2 item) {
        buildItem(item, "rref(matrix)", "Returns the reduced row-echelon form.",
                new String[]{"help/tihelp/matrix/ti_rref.md"}, true,
                (callbacks, view) -> rrefAction(callbacks, view));
    }

    public void registerTranspose(MenuItem2 item) {
        newItemWithHelpFiles(item, "Transpose(matrix)", "Transposes the matrix.",
                new String[] { "help/functions/Transpose.xml" },
                (callbacks, view) -> transposeAction(callbacks, view));
    }

    /**
     * Looks up the matrix variable named str and appends its size; for a 2-row, 3-column matrix
     * named A the result is "A [2×3]". It is final, so subclasses cannot change this format.
     */
    public final CharSequence describeMatrix(final String str) {
        MatrixTokenBase matrix = TiVariableFactory.matrixVariable(str);
        return str + " [" + matrix.getRowCount() + "×" + matrix.getColumnCount() + "]";
    }
}
