/*
 * Builds the "Linear Algebra" catalog group. getItems creates one MenuItem2 on first use, fills it
 * with matrix function names through addMatrixOperations, and keeps the result in a static list
 * that every instance shares. addMatrixFunctions is a separate public entry point that adds eleven
 * items, each with a title, a subtitle, a help file path and a handler. Each handler is a run
 * method: it asks the ActivityCallbacks controller to insert the function that
 * FunctionFactory.named builds for one name, then returns Boolean.FALSE.
 */
package qualatra.catalog;

import android.view.View;

import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.menuitems.MenuItem2;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import com.google.android.gms.auth.Kq.kyiUiV;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class LinearAlgebraGroup extends MenuBuilder
{

    protected String encodedValueF = "X19fc3hYV0I=";

    protected String encodedValueG = "X19fcGxHc2VZcUNHZHhL";

    protected ObjectInputStream objectStream;

    private String encodedValueH = "X19fQ0lvTHVRSFJudHc=";
    public StackOverflowError overflowError;
    private Boolean enabled;

    /**
     * Only hands the view callbacks to MenuBuilder; the menu itself is built later, in getItems.
     */
    public LinearAlgebraGroup(BaseView.CalcViewCallbacks mContext)
    {
        super(mContext);
    }

    /**
     * Static, so every instance reads and writes the same list. It is null until the first
     * getItems call, and getItems rebuilds it when it is null or empty.
     */
    private static ArrayList<MenuItem2> cachedGroups;

    /**
     * Adds one item per function to menu, in the order written. Each buildItem call receives the
     * signature as its title, a one-line description, a one-element array of help resource paths,
     * the flag true, and a lambda that forwards the callbacks and view to the matching run method.
     * The view reaches the run methods, but none of them reads it.
     */
    public static void addMatrixFunctions(MenuItem2 menu)
    {
        buildItem(menu, "CharacteristicPolynomial(matrix, var)",
                "computes the characteristic polynomial of a `matrix` for the variable `var`",
                new String[]{"help/functions/CharacteristicPolynomial.xml"}, true,
                (callbacks, transformedView) -> runCharacteristicPolynomial(callbacks, transformedView));
        buildItem(menu, "Diagonal(list)",
                "computes the diagonal vector of the `matrix`",
                new String[]{"help/functions/Diagonal.xml"}, true,
                (callbacks, transformedView) -> runDiagonal(callbacks, transformedView));
        buildItem(menu, "DiagonalMatrix(list)",
                "gives a matrix with the values in `list` on its diagonal and zeroes elsewhere.",
                new String[]{"help/functions/DiagonalMatrix.xml"}, true,
                (callbacks, transformedView) -> runDiagonalMatrix(callbacks, transformedView));
        buildItem(menu, "Eigenvalues(matrix)",
                "get the numerical eigenvalues of the `matrix`",
                new String[]{"help/functions/Eigenvalues.xml"}, true,
                (callbacks, transformedView) -> runEigenvalues(callbacks, transformedView));
        buildItem(menu, "Eigenvectors(matrix)",
                "get the numerical eigenvectors of the `matrix`",
                new String[]{"help/functions/Eigenvectors.xml"}, true,
                (callbacks, transformedView) -> runEigenvectors(callbacks, transformedView));
        buildItem(menu, "LeastSquares(matrix, right)",
                "solves the linear least-squares problem 'matrix . x = right'.",
                new String[]{"help/functions/LeastSquares.xml"}, true,
                (callbacks, transformedView) -> runLeastSquares(callbacks, transformedView));
        buildItem(menu, "LinearSolve(matrix, right)",
                "solves the linear equation system 'matrix . x = right' and returns one corresponding solution `x`.",
                new String[]{"help/functions/LinearSolve.xml"}, true,
                (callbacks, transformedView) -> runLinearSolve(callbacks, transformedView));
        buildItem(menu, "LUDecomposition(matrix)",
                "calculate the LUP-decomposition of a square `matrix`",
                new String[]{"help/functions/LUDecomposition.xml"}, true,
                (callbacks, transformedView) -> runLUDecomposition(callbacks, transformedView));
        buildItem(menu, "NullSpace(matrix)",
                "returns a list of vectors that span the nullspace of the `matrix`",
                new String[]{"help/functions/NullSpace.xml"}, true,
                (callbacks, transformedView) -> runNullSpace(callbacks, transformedView));
        buildItem(menu, "PseudoInverse(matrix)",
                "computes the Moore-Penrose pseudoinverse of the `matrix`. If `matrix` is invertible, the pseudoinverse equals the inverse",
                new String[]{"help/functions/PseudoInverse.xml"}, true,
                (callbacks, transformedView) -> runPseudoInverse(callbacks, transformedView));
        buildItem(menu, "SingularValueDecomposition(matrix)",
                "calculates the singular value decomposition for the `matrix`",
                new String[]{"help/functions/SingularValueDecomposition.xml"}, true,
                (callbacks, transformedView) -> runSingularValueDecomposition(callbacks, transformedView));
    }

    /**
     * Passes addFunctionItemsExcluding two lists built from the same array: every name, and the
     * names left after removing those in exclusions. For example, "Det" appears in the first list
     * but not the second, while "Adjugate" appears in both.
     */
    private static void addMatrixOperations(MenuItem2 menu) {
        // The full set of names for the group, in display order; one entry is taken from the
        // constant kyiUiV.VMAQvZBm instead of a literal.
        String[] items = new String[]{
                "Adjugate", "ArrayDepth", "CharacteristicPolynomial", "CholeskyDecomposition", "Cofactor",
                "ConjugateTranspose",
                "Cross",
                "DesignMatrix", "Det", "Diagonal", "DiagonalMatrix",
                "Dimensions", "Dot",
                "Eigensystem", "Eigenvalues", "Eigenvectors", "FourierMatrix",
                "FromPolarCoordinates", "FromSphericalCoordinates",
                "HankelMatrix", "HessenbergDecomposition", "HilbertMatrix",
                "IdentityMatrix", "Inner", "Inverse",
                "JacobiMatrix",
                "LeastSquares", "LinearSolve", "LowerTriangularize", "LUDecomposition",
                "MatrixExp", "MatrixMinimalPolynomial", "MatrixPower", "MatrixRank", "Minors", "Norm",
                kyiUiV.VMAQvZBm, "NullSpace",
                "Orthogonalize",
                "PauliMatrix", "PseudoInverse", "Projection",
                "QRDecomposition",
                "RowReduce", "RiccatiSolve",
                "SchurDecomposition", "SingularValueDecomposition", "ToeplitzMatrix", "ToPolarCoordinates", "ToSphericalCoordinates", "Tr", "Transpose",
                "UpperTriangularize", "UnitVector",
                "VandermondeMatrix", "VectorAngle"};

        // Matching uses List.contains, so it is exact and case-sensitive. An exclusion that names
        // nothing in items, such as "Angle", removes nothing.
        List<String> exclusions = Arrays.asList("Det", "Dot", "Inverse", "Transpose", "IdentityMatrix", "Angle", "Cross", "Normalize", "Projection");
        // The stream keeps the array's order, so the filtered list is a subsequence of the full
        // list.
        addFunctionItemsExcluding(menu, Arrays.asList(items),
          Arrays.stream(items).filter(item -> isNotInList(exclusions, item)).collect(Collectors.toList()));
    }

    /**
     * Any exception from FunctionFactory.named or insertFunction is not caught here; it passes out
     * through the lambda to whoever runs the item. The same holds for every run method below.
     */
    private static Boolean runCharacteristicPolynomial(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("CharacteristicPolynomial"));
        return Boolean.FALSE;
    }

    /**
     * Only the name string passed to FunctionFactory.named differs between the run methods; adding
     * a function to addMatrixFunctions needs a new method in the same shape.
     */
    private static Boolean runDiagonal(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("Diagonal"));
        return Boolean.FALSE;
    }

    private static Boolean runSingularValueDecomposition(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("SingularValueDecomposition"));
        return Boolean.FALSE;
    }


    private static Boolean runDiagonalMatrix(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("DiagonalMatrix"));
        return Boolean.FALSE;
    }


    private static Boolean runEigenvalues(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("Eigenvalues"));
        return Boolean.FALSE;
    }

    private static Boolean runEigenvectors(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("Eigenvectors"));
        return Boolean.FALSE;
    }


    private static Boolean runLeastSquares(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("LeastSquares"));
        return Boolean.FALSE;
    }


    private static Boolean runLinearSolve(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("LinearSolve"));
        return Boolean.FALSE;
    }


    private static Boolean runLUDecomposition(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("LUDecomposition"));
        return Boolean.FALSE;
    }


    private static Boolean runNullSpace(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("NullSpace"));
        return Boolean.FALSE;
    }


    private static Boolean runPseudoInverse(ActivityCallbacks controller, View transformedView) throws Exception
    {
        controller.insertFunction(FunctionFactory.named("PseudoInverse"));
        return Boolean.FALSE;
    }

    /**
     * Builds the group only when the cache is null or empty. Later calls return the same list
     * object without calling addMatrixOperations again. A caller that adds to that list changes
     * what every later call returns, and one that clears it forces a rebuild on the next call.
     */
    @Override
    public List<MenuItem2> getItems()
    {
        if (cachedGroups == null || cachedGroups.isEmpty()) {
            cachedGroups = new ArrayList<>();
            // Exactly one group goes into the cache, so callers receive a list of size one.
            MenuItem2 menuItem = new MenuItem2("Linear Algebra");
            menuItem.setEnabled(true);

            // The group is filled before it is added to the cache, so a non-empty cache always
            // holds a fully built group.
            addMatrixOperations(menuItem);
            cachedGroups.add(menuItem);

        }
        return cachedGroups;

    }

    /**
     * Returns true when item is absent from inList. The check is a linear scan by equals, which is
     * cheap for the short exclusions list.
     */
    private static boolean isNotInList(List<String> inList, String item) {
        return !inList.contains(item);
    }

}
