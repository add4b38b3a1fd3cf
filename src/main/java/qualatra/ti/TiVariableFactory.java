/*
 * Static factory, built on Symbols, for a calculator's named variables: graph window bounds, table
 * and plot settings, sequence functions, TVM entries, statistics results, and list, vector and
 * matrix variables, plus two payment-timing constants. Each create method passes an internal name,
 * and usually a display name, to createVariable or createBlankVariable from Symbols. It may then
 * mark the result as a function or sequence variable or give it a value. Defaults go in only when
 * the returned expression's value is empty, whereas the window setters overwrite whenever a number
 * is given. Nested holder classes keep the internal names, and the array methods let callers
 * enumerate them.
 */
package qualatra.ti;

import qualatra.text.errors.ErrorMessages;
import qualatra.common.names.NameConstants;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.event.MatrixUtils;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.render.SymbolVectorToken;
import qualatra.calc.render.VectorToken;
import qualatra.calc.render.VectorTokenFactory;
import qualatra.calc.settings.Cell;
import qualatra.calc.value.Constant;
import qualatra.calc.value.Constants;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.Variable;
import qualatra.calc.value.base.MathNode;
import qualatra.token.TokenType;
import qualatra.token.NumberToken;
import qualatra.token.TokenFactory;

/**
 * Extending Symbols lets the unqualified createVariable and createBlankVariable calls below
 * resolve to inherited static methods.
 */
public class TiVariableFactory extends Symbols {
    public static final String xVariableName = "X";
    public static final String yVariableName = "Y";
    public static final String rVariableName = "R";

    /**
     * Internal names for the U, V and W sequence functions, passed to createNamedVector by
     * createSeqU, createSeqV and createSeqW.
     */
    public static final String seqUName = "seqU";
    public static final String seqVName = "seqV";
    public static final String seqWName = "seqW";

    /**
     * tiSeqNMaxName is spelled with a lower-case n, unlike tiSeqNMinName, so code should use the
     * constant rather than retype the string.
     */
    public static final String tiSeqNMinName = "tiSeqNMin";
    public static final String tiSeqNMaxName = "tiSeqnMax";
    public static final String tiPlotStartName = "tiPlotStart";
    public static final String tiPlotStepName = "tiPlotStep";

    public static final String tblStartName = "tblstart";
    public static final String deltaTblName = "deltatbl";

    public static final String varTi36TableFxName = "varti36tablefx";
    public static final String funcTi36TableFxName = "functi36tablefx";

    /**
     * Internal names for createOperation, createOperation1 and createOperation2, none of which
     * sets a default value.
     */
    public static final String ti36OperationName = "ti36operation";
    public static final String ti36Operation1Name = "ti36operation1";
    public static final String ti36Operation2Name = "ti36operation2";

    public static final String numSolveLhsName = "numsolvelhs";
    public static final String numSolveRhsName = "numsolverhs";
    public static final String lastEntryName = "lastentry";

    /**
     * Exposed only through manualTableNames; no create method here uses it.
     */
    public static final String varManualTableName = "varManualTable";

    /**
     * Private, yet listed by tvmAndStatNames and reached through createXScale.
     */
    private static final String xScaleName = "Xscl";

    /**
     * The WINDOW screen's Xres (pixel resolution of a function graph, 1 to 8); reachable through xRes.
     */
    private static final String xResName = "Xres";

    /**
     * Builds a new array on each call, so callers may change it without affecting later calls.
     * This is the only place the private Xscl and Xres names can be enumerated from outside.
     */
    public static String[] tvmAndStatNames() {
        return new String[]{deltaTblName, tblStartName, varTi36TableFxName, ti36OperationName, ti36Operation1Name,
                ti36Operation2Name, numSolveLhsName, numSolveRhsName, lastEntryName, xScaleName, xResName, tiSeqNMinName,
                tiSeqNMaxName, tiPlotStartName, tiPlotStepName, TvmNames.tvmModeName, TvmNames.tvmNName, TvmNames.tvmIRName,
                TvmNames.tvmPVName, TvmNames.tvmPMTName, TvmNames.tvmFVName, TvmNames.tvmPYName, TvmNames.tvmCYName, TvmNames.tvmModeName,};
    }

    /**
     * Returns the shared LabelNames.allLabels array itself, so a write by any caller changes what
     * every later call sees; listNames hands back that same array.
     */
    public static String[] labelNames() {
        return LabelNames.allLabels;
    }

    public static String[] listNames() {
        return LabelNames.allLabels;
    }

    public static String[] manualTableNames() {
        return new String[]{varManualTableName};
    }

    /**
     * Returns the shared six-entry array, under the same no-write rule as labelNames.
     */
    public static String[] matrixNames() {
        return MatrixNames.shortMatrixNames;
    }

    /**
     * The shared array of all ten names from [A] to [J], in order.
     */
    public static String[] matrixNamesFull() {
        return MatrixNames.allMatrixNames;
    }

    /**
     * The shared array of [u], [v] and [w].
     */
    public static String[] vectorNames() {
        return VectorNames.allVectorNames;
    }

    /**
     * matrixA and matrixB both resolve their names through matrixVariable, so how a name maps to a
     * matrix is decided in MatrixUtils.fromName.
     */
    public static MatrixTokenBase matrixA() {
        return matrixVariable(MatrixNames.matrixNameA);
    }

    public static MatrixTokenBase matrixB() {
        return matrixVariable(MatrixNames.matrixNameB);
    }

    /**
     * Built with VectorTokenFactory.ofSymbol rather than createVectorVariable, so this method
     * itself does not call setNonVector on the token.
     */
    public static VectorToken matrixU() {
        return VectorTokenFactory.ofSymbol(VectorNames.vectorNameU);
    }

    public static VectorToken matrixV() {
        return VectorTokenFactory.ofSymbol(VectorNames.vectorNameV);
    }

    public static VectorToken matrixW() {
        return VectorTokenFactory.ofSymbol(VectorNames.vectorNameW);
    }

    public static MatrixTokenBase matrixVariable(final String name) {
        return MatrixUtils.fromName(name);
    }

    /**
     * Pairs the display alias f with funcTi36TableFxName, not with the varTi36TableFxName that
     * createTi36Table uses for its own variable displayed as f.
     */
    public static NamedFunction functionVariable() {
        return FunctionFactory.withAlias("f", funcTi36TableFxName);
    }

    /**
     * Creates a new SymbolVectorToken of type VAR_VECTOR on every call and flags it with
     * setNonVector(true). The list variables L1 to L6 and RESID all come from here.
     */
    public static VectorToken createVectorVariable(final String name) {
        final VectorToken token = new SymbolVectorToken(name, TokenType.VAR_VECTOR);
        token.setNonVector(true);
        return token;
    }

    public static Expression createTi36Table() {
        return createNamedVector("f", varTi36TableFxName, "x");
    }

    /**
     * Arguments run display name, internal name, parameter, the reverse of
     * createVariable(internal, display) for the first two, so swapping them passes the names the
     * wrong way round. Example: createNamedVector("U", seqUName, "n") yields internal seqU,
     * displayed as U, with parameter n.
     */
    public static Variable createNamedVector(final String displayName, final String name, final String param) {
        final Variable v = createVariable(name, displayName);
        v.setFunctionVariable(true);
        v.setParamName(param);
        return v;
    }

    /**
     * Uses one string as both the internal and the display name.
     */
    public static Expression createNamedVariable(final String displayName, final String param) {
        return createNamedVector(displayName, displayName, param);
    }

    /**
     * Uses createBlankVariable, so no display name is passed, unlike createTblStart. The emptiness
     * guard keeps any value already present. The default is NumberToken("1") built from a string,
     * whereas createPlotStart uses NumberToken(1) and createDeltaTbl uses TokenFactory.digit1().
     */
    public static Expression createXScale() {
        final Expression e = createBlankVariable(xScaleName);
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {new NumberToken("1")};
            // Every default in this class is stored this way: a one-element MathNode array wrapped
            // in a Cell.
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    /**
     * Fills in 1 only when Xres has no value yet, as createXScale does for Xscl.
     */
    public static Expression xRes() {
        final Expression e = createBlankVariable(xResName);
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {new NumberToken("1")};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    /**
     * Defaults to digit0() when empty. The display name TblStart differs in case from the internal
     * tblstart.
     */
    public static Expression createTblStart() {
        final Expression e = createVariable(tblStartName, "TblStart");
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {TokenFactory.digit0()};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    /**
     * PlotStart and PlotStep both default to 1 when empty, using the integer NumberToken
     * constructor.
     */
    public static Expression createPlotStart() {
        final Expression e = createVariable(tiPlotStartName, "PlotStart");
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {new NumberToken(1)};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createPlotStep() {
        final Expression e = createVariable(tiPlotStepName, "PlotStep");
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {new NumberToken(1)};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    /**
     * The step defaults to digit1() when empty.
     */
    public static Expression createDeltaTbl() {
        final Expression e = createVariable(deltaTblName, "\u0394Tbl");
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {TokenFactory.digit1()};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    /**
     * Builds the function variable U(n) under seqUName, then marks it as a sequence variable;
     * createSeqV and createSeqW repeat this for V and W.
     */
    public static Expression createSeqU() {
        final Variable v = createNamedVector("U", seqUName, "n");
        v.setSequenceVariable(true);
        return v;
    }

    public static Expression createSeqV() {
        final Variable v = createNamedVector("V", seqVName, "n");
        v.setSequenceVariable(true);
        return v;
    }

    public static Expression createSeqW() {
        final Variable v = createNamedVector("W", seqWName, "n");
        v.setSequenceVariable(true);
        return v;
    }

    /**
     * The internal name is the literal concatenation of seqUName and tiSeqNMinName, written out by
     * hand, so renaming either constant does not update it. The V and W versions follow the same
     * pattern.
     */
    public static Expression createSeqUNMin() {
        return createVariable("seqUtiSeqNMin", "U(nMin)");
    }

    public static Expression createSeqVNMin() {
        return createVariable("seqVtiSeqNMin", "V(nMin)");
    }

    public static Expression createSeqWNMin() {
        return createVariable("seqWtiSeqNMin", "W(nMin)");
    }

    public static Expression createRegEq() {
        return createVariable(StatNames.regEqName, "RegEQ");
    }

    public static Expression createOperation() {
        return createVariable(ti36OperationName, "op");
    }

    public static Expression createOperation1() {
        return createVariable(ti36Operation1Name, "op1");
    }

    public static Expression createOperation2() {
        return createVariable(ti36Operation2Name, "op2");
    }

    /**
     * Left blank with no default, while createNumSolveRhs fills the right side with 0 when it is
     * empty.
     */
    public static Expression createNumSolveLhs() {
        return createBlankVariable(numSolveLhsName);
    }

    public static Expression createNumSolveRhs() {
        final Expression e = createBlankVariable(numSolveRhsName);
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {TokenFactory.digit0()};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createLastEntry() {
        return createBlankVariable(lastEntryName);
    }

    /**
     * A non-null value overwrites whatever the variable holds, with no emptiness check, while null
     * leaves it as created. Example: createXMin(-10.0) stores a cell holding NumberToken(-10.0).
     * Every window, T and polar setter below follows this rule.
     */
    public static Expression createXMin(final Double value) {
        final Expression e = createBlankVariable("Xmin");
        if (value != null) {
            // The null check above guarantees that unboxing through doubleValue cannot throw.
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createXMax(final Double value) {
        final Expression e = createBlankVariable("Xmax");
        if (value != null) {
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createYMin(final Double value) {
        final Expression e = createBlankVariable("Ymin");
        if (value != null) {
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createYMax(final Double value) {
        final Expression e = createBlankVariable("Ymax");
        if (value != null) {
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    /**
     * No default is supplied for nMin or nMax.
     */
    public static Expression createSeqNMin() {
        return createVariable(tiSeqNMinName, "nMin");
    }

    public static Expression createSeqNMax() {
        return createVariable(tiSeqNMaxName, "nMax");
    }

    public static Expression createTstep(final Double value) {
        final Expression e = createBlankVariable("Tstep");
        if (value != null) {
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createTmin(final Double value) {
        final Expression e = createBlankVariable("Tmin");
        if (value != null) {
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createTmax(final Double value) {
        final Expression e = createBlankVariable("Tmax");
        if (value != null) {
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createPolarStep(final Double value) {
        final Expression e = createBlankVariable("PolarStep");
        if (value != null) {
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createPolarMax(final Double value) {
        final Expression e = createBlankVariable("PolarMax");
        if (value != null) {
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createPolarMin(final Double value) {
        final Expression e = createBlankVariable("PolarMin");
        if (value != null) {
            MathNode[] matrix = {new NumberToken(value.doubleValue())};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    //TVM Mode
    public static Expression createTvmN() {
        // N, I%, PV, PMT and FV are created without defaults. Only P/Y, C/Y and PmtMode receive
        // one, and only when their value is empty.
        return createVariable(TvmNames.tvmNName, "N");
    }

    public static Expression createTvmIR() {
        return createVariable(TvmNames.tvmIRName, "I%");
    }

    public static Expression createTvmPV() {
        return createVariable(TvmNames.tvmPVName, "PV");
    }

    public static Expression createTvmPMT() {
        return createVariable(TvmNames.tvmPMTName, "PMT");
    }

    public static Expression createTvmFV() {
        return createVariable(TvmNames.tvmFVName, "FV");
    }

    public static Expression createPYProperty() {
        final Expression e = createVariable(TvmNames.tvmPYName, "P/Y");
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {TokenFactory.digit1()};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    public static Expression createCntrb() {
        return createVariable(StatNames.cntrbName, "CNTRB");
    }

    public static Expression createDf() {
        return createVariable(StatNames.dfName, "df");
    }

    public static Expression createTvmCY() {
        // C/Y, like P/Y, defaults to digit1() when empty.
        final Expression e = createVariable(TvmNames.tvmCYName, "C/Y");
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {TokenFactory.digit1()};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    /**
     * PmtMode defaults to digit0() when empty.
     */
    public static Expression createTvmMode() {
        final Expression e = createVariable(TvmNames.tvmModeName, "PmtMode");
        if (e.getValue().isEmpty()) {
            MathNode[] matrix = {TokenFactory.digit0()};
            e.setValue(new Cell(matrix));
        }
        return e;
    }

    /**
     * A function variable displayed as rand with parameter x. Its internal name is not among those
     * returned by tvmAndStatNames.
     */
    public static Expression createRandomReal() {
        return createNamedVector("rand", TvmNames.tvmRandomRealName, "x");
    }

    //PMT Constants
    public static Constant createPmtBegin() {
        return Constants.namedConstant("Pmt_Bgn", "PmtBegin");
    }

    public static Constant createPmtEnd() {
        return Constants.namedConstant("Pmt_End", "PmtEnd");
    }

    //Statistics variables
    public static Expression createR() {
        return createBlankVariable("r");
    }

    public static Expression createR2() {
        return createVariable(StatNames.r2Name, "r\u00b2");
    }

    /**
     * Created with display name x. Its display text is then replaced by the barred x shown here,
     * and overline drawing is turned on in its format; createMeanY mirrors this for y.
     */
    public static Expression createMeanX() {
        final Variable v = createVariable(StatNames.meanXName, "x");
        v.setDisplayText("x̄");
        v.getFormat().setDrawOverline(true);
        return v;
    }

    public static Expression createSx() {
        return createVariable(StatNames.sxName, "Sx");
    }

    public static Expression createSumX() {
        return createVariable(StatNames.sumXName, "∑x");
    }

    public static Expression createSumXSquare() {
        return createVariable(StatNames.sumXSquareName, "∑x²");
    }

    public static Expression createPopStdDevX() {
        return createVariable(StatNames.popStdDevXName, "σx");
    }

    public static Expression createNItems() {
        return createVariable(StatNames.nItemsName, "n");
    }

    public static Expression createMinX() {
        return createVariable(StatNames.minXName, "minX");
    }

    public static Expression createQ1() {
        return createVariable(StatNames.firstQuartileName, "Q1");
    }

    public static Expression createMedian() {
        return createVariable(StatNames.medianName, "Med");
    }

    public static Expression createQ3() {
        return createVariable(StatNames.thirdQuartileName, "Q3");
    }

    public static Expression createMaxX() {
        return createVariable(StatNames.maxXName, "maxX");
    }

    public static Expression createMeanY() {
        final Variable v = createVariable(StatNames.meanYName, "y");
        v.setDisplayText("y\u0304");
        v.getFormat().setDrawOverline(true);
        return v;
    }

    public static Expression createSumY() {
        return createVariable(StatNames.sumYName, "∑y");
    }

    public static Expression createSumYSquare() {
        return createVariable(StatNames.sumYSquareName, "∑y²");
    }

    public static Expression createSx1() {
        return createVariable(StatNames.sx1Name, "Sx1");
    }

    public static Expression createSumXY() {
        return createVariable(StatNames.sumXYName, "∑xy");
    }

    public static Expression createMinY() {
        return createVariable(StatNames.minYName, "minY");
    }

    public static Expression createMaxY() {
        return createVariable(StatNames.maxYName, "maxY");
    }

    public static Expression createSxp() {
        return createVariable(StatNames.sxpName, "Sxp");
    }

    /**
     * n1 and n2 are blank variables with no display name, unlike the other two-sample results.
     */
    public static Expression createN1() {
        return createBlankVariable(StatNames.n1Name);
    }

    public static Expression createStdErr() {
        return createVariable(StatNames.stdErrName, "s");
    }

    public static Expression createFRatio() {
        return createVariable(StatNames.fRatioName, "F");
    }

    public static Expression createSampleStdDevY() {
        return createVariable(StatNames.sampleStdDevYName, "Sy");
    }

    public static Expression createSx2() {
        return createVariable(StatNames.sx2Name, "Sx2");
    }

    public static Expression createPopStdDevY() {
        return createVariable(StatNames.popStdDevYName, "σy");
    }

    public static Expression createN2() {
        return createBlankVariable(StatNames.n2Name);
    }

    public static Expression createMeanX1() {
        // The display name itself carries the bar; no overline format is set here, unlike
        // createMeanX.
        return createVariable(StatNames.meanX1Name, "x̄1");
    }

    public static Expression createMeanX2() {
        return createVariable(StatNames.meanX2Name, "x̄2");
    }

    public static Expression createSProp() {
        return createVariable(StatNames.sPropName, "p̂");
    }

    public static Expression createChi2() {
        return createVariable(StatNames.chi2Name, "χ²");
    }

    public static Expression createSProp1() {
        return createVariable(StatNames.sProp1Name, "p̂1");
    }

    public static Expression createSProp2() {
        return createVariable(StatNames.sProp2Name, "p̂2");
    }

    public static Expression createFactorDf() {
        return createVariable(StatNames.factorDfName, "Factordf");
    }

    public static Expression createFactorSS() {
        return createVariable(StatNames.factorSsName, "FactorSS");
    }

    public static Expression createFactorMS() {
        return createVariable(StatNames.factorMsName, "FactorMS");
    }

    public static Expression createErrorDf() {
        return createVariable(StatNames.errorDfName, "Errordf");
    }

    public static Expression createErrorSs() {
        return createVariable(StatNames.errorSsName, "ErrorSS");
    }

    public static Expression createErrorMs() {
        return createVariable(StatNames.errorMsName, "ErrorMS");
    }

    /**
     * Each call builds a fresh token, so two calls never return the same object.
     */
    public static VectorToken createL1() {
        return createVectorVariable(LabelNames.label1);
    }

    public static VectorToken createL2() {
        return createVectorVariable(LabelNames.label2);
    }

    public static VectorToken createL3() {
        return createVectorVariable(LabelNames.label3);
    }

    public static VectorToken createL4() {
        return createVectorVariable(LabelNames.label4);
    }

    public static VectorToken createL5() {
        return createVectorVariable(LabelNames.label5);
    }

    public static VectorToken createL6() {
        return createVectorVariable(LabelNames.label6);
    }

    /**
     * Returned as MatrixTokenBase, which compiles only because VectorToken is a subtype of it. It
     * uses residualLabel RESID, not StatNames.residName.
     */
    public static MatrixTokenBase residualVariable() {
        return createVectorVariable(LabelNames.residualLabel);
    }

    /**
     * The internal name is a literal here rather than a StatNames constant.
     */
    public static Expression createMultipleR2() {
        return createVariable("TiMultipleDeterminationOfCoeff", "R²");
    }

    /**
     * The private constructor stops instantiation outside TiVariableFactory. matrixNameA and
     * matrixNameB are package-visible for matrixA and matrixB; the rest are private and reachable
     * only through the arrays.
     */
    public static final class MatrixNames {
        private MatrixNames() {
            super();
        }

        static final String matrixNameA = "[A]";
        static final String matrixNameB = "[B]";
        private static final String matrixNameC = "[C]";
        private static final String matrixNameD = "[D]";
        private static final String matrixNameE = "[E]";
        private static final String matrixNameF = "[F]";
        private static final String matrixNameG = "[G]";
        private static final String matrixNameH = "[H]";
        private static final String matrixNameI = "[I]";
        private static final String matrixNameJ = "[J]";
        static final String[] allMatrixNames = {
                matrixNameA, matrixNameB, matrixNameC, matrixNameD,
                matrixNameE, matrixNameF, matrixNameG, matrixNameH,
                matrixNameI, matrixNameJ};

        /**
         * The third entry comes from ErrorMessages.matrixName rather than matrixNameC.
         */
        static final String[] shortMatrixNames = {matrixNameA, matrixNameB, ErrorMessages.matrixName, matrixNameD,
                matrixNameE, matrixNameF};
    }

    /**
     * Names read by matrixU, matrixV and matrixW, plus the array returned by vectorNames.
     */
    public static final class VectorNames {
        private VectorNames() {
            super();
        }

        static final String vectorNameU = "[u]";
        static final String vectorNameV = "[v]";
        static final String vectorNameW = "[w]";
        static final String[] allVectorNames = {vectorNameU, vectorNameV, vectorNameW};
    }

    /**
     * Public TVM internal names, including the one used by createRandomReal. Unlike the other
     * holders it declares no constructor, so it keeps Java's public default one.
     */
    public static final class TvmNames {
        public static final String tvmRandomRealName = "TiVarRandomReal";
        public static final String tvmNName = "TiVarTvmN";
        public static final String tvmIRName = "TiVarTvmIR";
        public static final String tvmPVName = "TiVarTvmPV";
        public static final String tvmPMTName = "TiVarTvmPMT";
        public static final String tvmFVName = "TiVarTvmFV";
        public static final String tvmPYName = "TiVarTvmPY";
        public static final String tvmCYName = "TiVarTvmCY";
        public static final String tvmModeName = "TiVarTvmMode";
    }

    /**
     * The fourth entry of allLabels comes from NameConstants.labelName, while createL4 uses
     * label4; RESID is the last of the seven entries.
     */
    public static final class LabelNames {
        private LabelNames() {
            super();
        }

        public static final String label1 = "L1";
        public static final String label2 = "L2";
        public static final String label3 = "L3";
        public static final String label4 = "L4";
        public static final String label5 = "L5";
        public static final String label6 = "L6";
        public static final String residualLabel = "RESID";
        static final String[] allLabels = {label1, label2, label3, NameConstants.labelName, label5, label6, residualLabel};
    }

    /**
     * Internal names for statistics results. Their spelling and case vary, so refer to the
     * constants rather than retyping the strings.
     */
    public static final class StatNames {
        private StatNames() {
            super();
        }

        public static final String stdErrName = "stderr";
        public static final String meanX1Name = "meanX1";
        public static final String meanX2Name = "meanX2";

        public static final String sx1Name = "Sx1";
        public static final String sx2Name = "Sx2";
        public static final String sxpName = "Sxp";
        public static final String n1Name = "n1";
        public static final String n2Name = "n2";

        public static final String residName = "resid";
        public static final String regEqName = "regEq";
        public static final String r2Name = "r2";
        public static final String factorDfName = "factordf";
        public static final String factorSsName = "factorss";
        public static final String factorMsName = "factorms";
        public static final String errorDfName = "errordf";
        public static final String errorSsName = "errorss";
        public static final String errorMsName = "errorms";

        public static final String firstQuartileName = "tivarfirstquartile";
        public static final String medianName = "tivarmedian";
        public static final String thirdQuartileName = "tivarthirdquartile";
        public static final String meanXName = "meanX";
        public static final String sumXName = "tivarsumx";
        public static final String sumXSquareName = "tivarsumxsquare";
        public static final String sxName = "Sx";
        public static final String popStdDevXName = "tivarpopulationstddevx";
        public static final String nItemsName = "nItems";

        public static final String meanYName = "tivarmeany";
        public static final String sumYName = "tivarsumy";
        public static final String sumYSquareName = "tivarsumysquare";
        public static final String sampleStdDevYName = "tivarsamplestddevy";
        public static final String popStdDevYName = "tivarpopulationstddevy";
        public static final String sumXYName = "tivarsumxy";

        public static final String minXName = "tivarminx";
        public static final String maxXName = "tivarmaxx";
        public static final String minYName = "tivarminy";
        public static final String maxYName = "tivarmaxy";

        public static final String chi2Name = "chi2";
        public static final String cntrbName = "cntrb";
        public static final String fRatioName = "FRatio";
        public static final String dfName = "df";
        public static final String sPropName = "sProp";
        public static final String sProp1Name = "sProp1";
        public static final String sProp2Name = "sProp2";
    }
}
