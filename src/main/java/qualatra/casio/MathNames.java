/*
 * Holds string constants equal to built-in evaluator function names for linear algebra
 * (eigenvectors, eigenvalues, null space, orthogonalization) and calculus (integration, limits,
 * sums, products), so callers can name these functions without repeating literals.
 */
package qualatra.casio;

public class MathNames {
    public static final String eigenvectorsName = "Eigenvectors";

    public static final String eigenvaluesName = "Eigenvalues";

    public static final String orthogonalizeName = "Orthogonalize";

    public static final String nullSpaceName = "NullSpace";

    public static final String eigensystemName = "Eigensystem";

    public static final String nIntegrateName = "NIntegrate";
    public static final String limitName = "Limit";
    /**
     * Direction is the Limit option that LimFromBelow sets to 1 and LimFromAbove to -1.
     */
    public static final String directionName = "Direction";

    public static final String sumName = "Sum";

    public static final String productName = "Product";
    public static final String integrateName = "Integrate";

    protected Runtime runtime;

    public ArrayStoreException arrayStoreError;
    public IncompatibleClassChangeError incompatibleError;
    private NumberFormatException numberFormatError;

    public OutOfMemoryError placeholder() {
        return null;
    }

    private String encodedLabel = "X19fUFNnSUE=";

}
