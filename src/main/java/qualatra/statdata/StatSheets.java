package qualatra.statdata;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.stats3.VarStat;

/**
 * The statistics editor's data sheets: the single-variable sheet (x, frequency) and the paired sheet (x, y,
 * frequency). The editor fills them and StatEvaluator reads them, so both use these same two tokens.
 */
public final class StatSheets {
    private static MatrixTokenBase twoColumnSheet;
    private static MatrixTokenBase threeColumnSheet;

    private StatSheets() {
    }

    public static synchronized MatrixTokenBase twoColumnSheet() {
        if (twoColumnSheet == null) {
            twoColumnSheet = VarStat.newSingleVarToken();
        }
        return twoColumnSheet;
    }

    public static synchronized MatrixTokenBase threeColumnSheet() {
        if (threeColumnSheet == null) {
            threeColumnSheet = VarStat.newPairedVarToken();
        }
        return threeColumnSheet;
    }
}
