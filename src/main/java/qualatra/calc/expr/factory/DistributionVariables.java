/*
 * Builds the symbolic variables and list tokens used by the distribution, table and statistics
 * features, and each call returns a new object. Scalar variables come from the inherited
 * createVariable. The f and g variables come from TiVariableFactory.createNamedVector under
 * F_VAR_KEY and G_VAR_KEY. The statistics lists are SymbolVectorToken instances of type
 * VAR_VECTOR. allDistFunctions and statVariables gather these into fresh lists for callers that
 * need the whole set.
 */
package qualatra.calc.expr.factory;

import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.render.SymbolVectorToken;
import qualatra.calc.render.VectorToken;
import qualatra.ti.TiVariableFactory;
import qualatra.token.TokenType;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;

import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public class DistributionVariables extends Symbols {
    public static final String F_VAR_KEY = "fx880fxvar";
    public static final String G_VAR_KEY = "fx880gxvar";
    public static final String STAT_X = "statx";
    public static final String STAT_Y = "staty";
    public static final String STAT_FREQ = "statfreq";

    public static final String DIST_LIST = "CwDistList";
    private InstantiationError initError;

    /**
     * statXVar and distList both show "x" and differ only by their key, STAT_X against DIST_LIST.
     */
    public static VectorToken statXVar() {
        return new SymbolVectorToken("x", STAT_X, TokenType.VAR_VECTOR);
    }

    public static VectorToken statYVar() {
        return new SymbolVectorToken("y", STAT_Y, TokenType.VAR_VECTOR);
    }

    public static Expression distVarListX() {
        return createVariable("CwDistVarListX", "X");
    }



    private StrictMath mathObj() {
        return null;
    }

    public static Expression tblStart() {
        return createVariable("CwTblStart", "Start");
    }


    public static Expression tblStep() {
        return createVariable("CwTblStep", "Step");
    }


    private Writer writer() {
        return null;
    }

    /**
     * Returns 11 entries in a fixed order: f, g, table start, stop and step, then N, p, σ, μ, λ
     * and the X list variable. Callers that rely on positions depend on this order. The list is a
     * new ArrayList, so callers may change it.
     */
    public static List<Expression> allDistFunctions() {
        final List<Expression> result = new ArrayList<>();

        result.add(fVar());
        result.add(gVar());

        // Table
        result.add(tblStart());
        result.add(tblStop());
        result.add(tblStep());
        // Distribution variables
        result.add(varN());
        result.add(varP());
        result.add(varSigma());
        result.add(varMu());
        result.add(varLambda());
        // Misc
        result.add(distVarListX());

        return result;
    }



    /**
     * fVar calls this with "f". The key is always F_VAR_KEY, whatever name is passed.
     */
    public static Expression fVarFor(final String s) {
        return TiVariableFactory.createNamedVector(s, F_VAR_KEY, "x");
    }

    /**
     * Returns the x, y, Freq and DIST_LIST tokens in that order, as a new mutable list.
     */
    public static List<MatrixTokenBase> statVariables() {
        final List<MatrixTokenBase> result = new ArrayList<>();
        result.add(statXVar());
        result.add(statYVar());
        result.add(statFreqVar());
        result.add(distList());
        return result;
    }

    public static Expression varLambda() {
        return createVariable("CwDistVarLambda", "\u03bb");
    }

    public static Expression varMu() {
        return createVariable("CwDistVarMu", "\u03bc");
    }

    public static Expression varN() {
        return createVariable("CwDistVarN", "N");
    }

    public static Expression varP() {
        return createVariable("CwDistVarP", "p");
    }

    public static Expression gVar() {
        return varFor("g");
    }


    public static Expression tblStop() {
        return createVariable("CwTblStop", "Stop");
    }

    /**
     * Despite its general name, this always uses G_VAR_KEY. gVar calls it with "g", and fVarFor is
     * the F_VAR_KEY counterpart.
     */
    public static Expression varFor(final String s) {
        return TiVariableFactory.createNamedVector(s, G_VAR_KEY, "x");
    }

    public static VectorToken distList() {
        return new SymbolVectorToken("x", DIST_LIST, TokenType.VAR_VECTOR);
    }

    public static VectorToken statFreqVar() {
        return new SymbolVectorToken("Freq", STAT_FREQ, TokenType.VAR_VECTOR);
    }




    public static Expression varSigma() {
        return createVariable("CwDistVarSigma", "\u03c3");
    }

    public static Expression fVar() {
        return fVarFor("f");
    }

}
