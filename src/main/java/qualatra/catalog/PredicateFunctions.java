/*
 * Supplies the "Predicate" catalog group: one enabled item holding eighteen test functions such as
 * PrimeQ and MatrixQ. getItems creates the item and puts it in the result list, then enables it
 * and fills it through the static addPredicates helper. That helper passes bare function names
 * straight to MenuBuilder.addFunctionItems.
 */
package qualatra.catalog;

import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.io.ByteArrayInputStream;
import java.nio.InvalidMarkException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PredicateFunctions extends MenuBuilder {
    protected InvalidMarkException markException;
    public ByteArrayInputStream inputStream;
    protected Byte byteValue;
    protected String firstEncoded;
    protected String secondEncoded;
    private String thirdEncoded;

    public PredicateFunctions(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
        this.firstEncoded = "X19fZG1tRUN5";
        this.secondEncoded = "X19fY3FYb0VVeHRlXw==";
        this.thirdEncoded = "X19fc2FBd1NIUHl0ZGlw";
    }

    /**
     * The parent comes from the caller, so these entries can be attached to any item; the name
     * list from Arrays.asList is fixed-size.
     */
    public static void addPredicates(MenuItem2 parent) {
        List<String> names = Arrays.asList("AntisymmetricMatrixQ", "AntihermitianMatrixQ", "CompositeQ", "DiagonalMatrixQ", "EvenQ", "HermitianMatrixQ", "IntegerQ", "ListQ", "LowerTriangularMatrixQ", "MatrixQ", "OddQ", "OrthogonalMatrixQ", "PrimeQ", "SquareMatrixQ", "SymmetricMatrixQ", "UnitaryMatrixQ", "UpperTriangularMatrixQ", "VectorQ");
        MenuBuilder.addFunctionItems(parent, names);
    }

    @Override // qualatra.menu2.MenuBuilder
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> results = new ArrayList<>();
        MenuItem2 item = new MenuItem2("Predicate");
        // Adding the item before it is enabled and filled works because the list holds the same
        // reference, so later changes appear in the returned list.
        results.add(item);
        item.setEnabled(true);
        addPredicates(item);
        return results;
    }
}
