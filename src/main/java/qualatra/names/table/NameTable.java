package qualatra.names.table;

/**
 * Factor text UnitConstants.EXTERNAL_VALUE_D is built from: the deci prefix (10^-1), which that
 * list holds between DAYS_PER_WEEK and the deca factor TEN.
 */
public final class NameTable {
    public static final String factorD = "0.1";

    private NameTable() {
    }
}
