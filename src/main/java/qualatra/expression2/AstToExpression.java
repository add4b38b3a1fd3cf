/*
 * Turns a Symja expression tree into a flat Cell of calculator tokens. convert makes a new
 * converter and calls convertInternal. That method may first ask the engine to rewrite radicals
 * out of denominators, then calls visit with parent precedence 0. visit picks visitDivide,
 * visitTimes2, visitSetDelayed, visitSymbol, visitNumber or visitCompound by node kind, and each
 * of these calls visit again for its children, passing down the precedence of the context the
 * child sits in. Nodes with no dedicated path are printed as infix text and re-parsed into tokens
 * by defaultConvert2, which adds parentheses when the node binds more loosely than its parent.
 */
package qualatra.expression2;

import org.matheclipse.core.builtin.Algebra;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IInteger;
import org.matheclipse.core.interfaces.INumber;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.IASTMutable;
import org.matheclipse.core.interfaces.IFraction;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.TokenFactory;
import qualatra.bitops.Radix;
import qualatra.calc.settings.Cell;
import qualatra.checks.ScenarioChecks;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.INum;
import qualatra.calc.expr.factory.FunctionFactory;
import org.matheclipse.core.form.output.OutputFormFactory;
import qualatra.kernel.MathEvaluator;
import qualatra.operator2.OperatorFactory;
import org.matheclipse.parser.client.operator.Operator;
import qualatra.token.NumberToken;
import qualatra.util10.PerformanceUtils;
import qualatra.util2.Logger;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/**
 * Converts a Symja AST ({@link IExpr}) to a token {@link Cell}.
 * Operator precedence decides where parentheses are inserted.
 */
public class AstToExpression {
    /**
     * Own precedence for symbols, numbers and other atoms. It is larger than every parent
     * precedence this class passes to visit (0, 40, 90, 400 or 485), so a node converted with it
     * is never wrapped in parentheses.
     */
    public static final int ATOM_PRECEDENCE = 1000;
    private static final String LOG_TAG = "SymjaAstToExpression";
    /**
     * Logging switches. With both debug and debugVerbose set, convertInternal also logs the token
     * form and runs AstToExpressionDebugger.checkBlock on the result.
     */
    private static boolean debug;
    private static boolean debugVerbose;
    /** Options for the conversion. */
    private ConvertOptions options = new ConvertOptions();
    /**
     * Passed to IExpr.has with heads included, so an assignment symbol anywhere in the tree, even
     * in head position, turns off the denominator rewrite.
     */
    private Predicate<IExpr> isAssignmentHead = ast -> {
        return isAssignmentOperator(ast);
    };
    private MathEvaluator engine;

    /**
     * The engine is kept for reduceDenominator, which evaluates the radical rewrite through it.
     */
    public AstToExpression(MathEvaluator engine) {
        this.engine = engine;
        ConvertOptions.setRadicalReduction(options, true);
    }

    /**
     * Creates a new converter with the given engine and converts the AST with a time limit.
     */
    public static Cell convert(IExpr ast, MathEvaluator engine) {
        if (debug) Logger.info(LOG_TAG, "convert: ast = " + ast
                + "");
        // Each call gets a fresh converter with its own default options, and the work runs through
        // PerformanceUtils.measureWithId with the value 2000.
        AstToExpression converter = new AstToExpression(engine);
        return PerformanceUtils.measureWithId(() -> {
            return convertWith(converter, ast);
        }, 2000);
    }

    /**
     * A failed rewrite never stops the conversion, because an absent rewrite result falls back to
     * the original tree.
     */
    private Cell convertInternal(IExpr ast) {
        IExpr converted = ast;
        // The rewrite is tried only on compound trees without assignments, and only when both
        // option flags are on.
        final boolean optimize =
                !ast.isAtom()
                        && !ast.has(isAssignmentHead, true)
                        && ConvertOptions.getRadicalReduction(options)
                        && ConvertOptions.isLeafCountCheck(options);
        if (optimize) {
            // optimize radicals in denominators
            long leafCount = ast.leafCount();
            if (debug) Logger.info(LOG_TAG, "convertInternal: leafCount = " + leafCount
                    + "");
            // With the default limit of 50, a tree with 49 leaves can be rewritten while one with
            // 50 is converted as it is; ScenarioChecks.runTimeScenario must also accept the tree.
            if (leafCount < ConvertOptions.getLeafLimit(options)) {
                if (ScenarioChecks.runTimeScenario(ast)) {
                    converted = reduceDenominator(ast);
                    // reduceDenominator returns F.NIL when nothing changed or evaluation failed,
                    // and NIL is not present, so the original tree is used instead.
                    if (!converted.isPresent()) converted = ast;
                }
            }
        }

        // At parent precedence 0 no conversion path adds parentheses around the outermost node.
        Cell result = visit(converted, 0);
        if (debug && debugVerbose) {
            Logger.info(LOG_TAG, "convertInternal: convertedExpr = " + result + "");
            Logger.info(LOG_TAG, "                               = " + ExpressionConverter.describeTokens(result) + "");
            try {
                // Checked exceptions from the debug check are rethrown unchecked.
                AstToExpressionDebugger.checkBlock(ast, result, engine);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        // The parts split at semicolons are joined again with semicolon tokens.
        List<Cell> termsList = ExpressionUtils.splitBy(result, term -> isTopLevelTerm(term));
        // Each part is copied before it is added. A semicolon is written only once the output
        // already holds tokens, so the result never starts with a separator.
        Cell timesCell = new Cell();
        for (Cell subExpr : termsList) {
            if (timesCell.isNotEmpty()) timesCell.add(TokenFactory.newSemicolon());
            timesCell.addAll(ExpressionUtils.copy(subExpr));
        }
        return timesCell;
    }

    /**
     * Prints the node as infix and re-parses it in decimal radix. Parentheses wrap the tokens only
     * when the node's own precedence is below the parent's: own 0 under parent 400 gives ( tokens
     * ), while own 1000 adds none under any parent.
     */
    private Cell defaultConvert2(final IExpr ast, int precedence, int parentPrecedence) {
        if (debug) Logger.info(LOG_TAG, "defaultConvert() called with: ast = [" + formatAst(ast) + "], precedence = [" + precedence + "]"
                + "");

        Cell result = new Cell();
        if (precedence < parentPrecedence) {
            result.add(qualatra.brackets.TokenFactory.newParenOpen());
        }
        Cell defaultConvertedTokens = ExpressionConverter.parseWithFormat(
                ExpressionConverter.toInfixString(ast),
                Radix.DECIMAL);
        result.addAll(defaultConvertedTokens);

        if (precedence < parentPrecedence) {
            result.add(qualatra.brackets.TokenFactory.newParenClose());
        }
        return result;
    }

    /**
     * Looks up Symja's output-form operator for the head symbol at this argument count. A head
     * that is not a symbol gives null, which visit treats as having no operator.
     */
    private Operator operatorInfo(IExpr ast) {
        if (ast.head() instanceof ISymbol) {
            Operator operatorData = OutputFormFactory.getOperator(((ISymbol) ast.head()), ast.argSize());
            return operatorData;
        }
        return null;
    }

    private static Cell convertWith(AstToExpression converter, IExpr expr) {
        return converter.convertInternal(expr);
    }

    /**
     * Semicolon tokens are the split points used by convertInternal.
     */
    private static boolean isTopLevelTerm(MathNode node) {
        return node instanceof TokenFactory.SemicolonToken;
    }

    /**
     * Compares by identity with Symja's built-in symbol constants. Part, Extract, ReplacePart and
     * SetAttributes are counted here as well.
     */
    private static boolean isAssignmentOperator(IExpr ast) {
        return ast == F.Set || ast == F.SetDelayed || ast == F.AddTo
                || ast == F.AppendTo || ast == F.PrependTo || ast == F.Increment
                || ast == F.Decrement || ast == F.Part || ast == F.Extract
                || ast == F.ReplacePart || ast == F.SetAttributes
                || ast == F.SubtractFrom;
    }

    private String toDebugString(IExpr ast) {

        return formatAst(ast);

    }

    /**
     * Arguments are visited under parent precedence 90, so a node whose own precedence is lower
     * gets parentheses.
     */
    private Cell convertArgument(IAST compound, int index) {
        return visit(compound.get(index), 90);
    }

    /**
     * Builds a nested bracketed form for log output, head first, with the elements of an IAST
     * formatted recursively through toDebugString.
     */
    private String formatAst(IExpr ast) {
        if (ast instanceof IAST) {
            return "[" + ast.head() + ", "
                    + ((IAST) ast).stream().map(x -> toDebugString(x)).collect(Collectors.joining(", ")) + "]";
        }
        return ast.toString();
    }

    /**
     * Evaluates ReduceRadicalsFromDenominator applied to the tree through the engine. Returns
     * F.NIL when the result is not present, when it comes back unevaluated, or when an exception
     * is thrown; the exception is logged, not rethrown.
     */
    private IExpr reduceDenominator(IExpr ast) {
        if (debug) Logger.info(LOG_TAG, "reduceRadicalsFromDenominator" + "     ast = " + ast
                + "");
        try {
            IExpr newExpr =
                    engine.evaluateRaw(
                            F.unaryAST1(
                                    engine.getSymbol("ReduceRadicalsFromDenominator"), ast));
            if (debug) Logger.info(LOG_TAG,
                    "reduceRadicalsFromDenominator" + " newExpr = " + newExpr
                            + "");
            if (debug) Logger.info(LOG_TAG, "                                      = " + newExpr.fullFormString()
                    + "");
            // An unevaluated call is spotted by its head name, compared ignoring case.
            if (newExpr.isPresent()) {
                // An unevaluated call means that nothing was reduced.
                IExpr head = newExpr.head();
                if (head instanceof ISymbol) {
                    ISymbol functionName = ((ISymbol) head);
                    if (functionName.getSymbolName().equalsIgnoreCase("ReduceRadicalsFromDenominator")) {
                        return F.NIL;
                    }
                }
                return newExpr;
            }
        } catch (Exception e) {
            Logger.errorThrowable(LOG_TAG, e);
        }
        return F.NIL;
    }


    /**
     * Converts the AST, choosing the conversion by its kind.
     *
     * @param precedence the precedence of the surrounding expression
     */
    private Cell visit(IExpr ast, int precedence) {

        if (debug) Logger.info(LOG_TAG, "SymjaAstToExpression.visit ast = " + formatAst(ast) + "");
        final boolean isCompound = ast instanceof IAST;
        // Power and Times are tested before the generic operator lookup further down, so they are
        // built token by token instead of going through the infix re-parse.
        if (isCompound && ast.isPower()) return visitDivide((IAST) ast, precedence);

        if (isCompound && ast.isTimes()) {
            return visitTimes2((IAST) ast, precedence);
        }
        // Only two-argument SetDelayed gets the := form here; other arities fall through to the
        // later branches.
        if (isCompound && ast.isAST2() && ast.isAST(F.SetDelayed)) {
            return visitSetDelayed((IAST) ast, precedence);
        }
        if (ast instanceof ISymbol) {
            return visitSymbol((ISymbol) ast);
        }
        if (ast instanceof INumber) {
            return visitNumber((INumber) ast, precedence);
        }
        // CompoundExpression is caught before the operator lookup, so it becomes a
        // compound-expression function token rather than re-parsed infix.
        if (isCompound && ast.isAST(F.CompoundExpression)) {
            return visitCompound((IAST) ast);
        }
        Operator opData = operatorInfo(ast);
        if (opData != null) {
            return defaultConvert2(ast, opData.getPrecedence(), precedence);
        }

        // Compound trees whose head has no operator at this arity go to visitCompound.
        if (isCompound && ast.isAST()) {
            return visitCompound((IAST) ast);
        }

        // Remaining nodes are treated as atoms.
        return defaultConvert2(ast, ATOM_PRECEDENCE, precedence);

    }

    private int precedenceOf(IFraction real) {
        return 0;
    }

    private Cell visitCompound(IAST ast) {
        IExpr head = ast.head();
        // Block is built from its parts only when it has exactly two arguments. Any other head
        // that is not IAST is re-parsed from infix.
        if (head == F.Block && ast.isAST2()) {
            List<Cell> argsList =
                    Arrays.asList(visit(ast.arg1(), 90), visit(ast.arg2(), 90));
            return ExpressionBuilder.buildListFunction(FunctionFactory.named("Block"), argsList);
        } else if (head == F.CompoundExpression) {
            // Indices run from 1 to argSize because index 0 is the head; each argument is visited
            // at precedence 90.
            List<Cell> list = IntStream.range(1, ast.size()).mapToObj(i -> convertArgument(ast, i)).collect(Collectors.toList());
            return ExpressionBuilder.buildListFunction(FunctionFactory.compoundExpression(), list);
        } else {
            return ExpressionConverter.parseWithFormat(
                    ExpressionConverter.toInfixString(ast), Radix.DECIMAL);
        }
    }


    /**
     * Complex numbers are re-parsed with parent 0, so they are never parenthesised here, whatever
     * the caller's precedence.
     */
    private Cell visitNumber(final INumber number, int precedence) {
        if (number.isComplex()) {
            return defaultConvert2(number, ATOM_PRECEDENCE, 0);
        } else if (number.isFraction() && number instanceof IFraction) {
            IFraction real = (IFraction) number;
            // A rational such as 3/4 gives numerator 3 and denominator 4. Each becomes a number
            // token, and both are passed to buildConditional.
            BigInteger numerator = real.toBigNumerator();
            BigInteger denominator = real.toBigDenominator();
            return ExpressionBuilder.buildConditional(Cell.fromValue(new NumberToken(numerator)), Cell.fromValue(new NumberToken(denominator)));
        } else if (number instanceof INum) {
            // Machine reals become an optional subtract token followed by the absolute value, so
            // -2.5 gives subtract then 2.5. Rationalizing is turned off on the token.
            double value = ((INum) number).doubleValue();
            boolean negative = value < 0.0;
            double absolute = negative ? -value : value;
            NumberToken token = new NumberToken(absolute);
            token.setRationalize(false);
            Cell result = new Cell();
            if (negative) {
                result.add(OperatorFactory.subtractOperator());
            }
            result.add(token);
            return result;
        } else {
            // Remaining numbers, such as integers, get own precedence 0, so any positive parent
            // wraps them: 7 visited at 400 becomes ( 7 ).
            return defaultConvert2(number, 0, precedence);
        }
    }

    private Cell convertInteger(BigInteger integer) {
        return Cell.fromValue(new NumberToken(integer));
    }

    /**
     * Converts a power: a split fraction, a square root or a negative exponent.
     */
    private Cell visitDivide(IAST times, int precedence) {
        // When the split succeeds, element 0 is the numerator, element 1 the denominator and an
        // optional element 2 a factor written first, followed by a times token. The whole block is
        // parenthesised when the parent precedence is above 400.
        IExpr[] values = Algebra.fractionalPartsTimesPower(times, false, true, false, false, false, false);
        if (values != null) {
            IExpr numerator = values[0];
            IExpr denominator = values[1];
            IExpr augend = values.length >= 3 ? values[2] : null;

            Cell result = new Cell();

            if (precedence > 400) {
                result.add(qualatra.brackets.TokenFactory.newParenOpen());
            }

            if (augend != null) {
                result.addAll(visit(augend, 400));
                result.add(OperatorFactory.timesOperator());
            }

            // A denominator of one builds no fraction; the numerator is then visited at 400, like
            // a product factor.
            if (!denominator.isOne()) {
                Cell conditional = ExpressionBuilder.buildConditional(
                        visit(numerator, 0), visit(denominator, 0));
                result.addAll(conditional);
            } else {
                result.addAll(visit(numerator, 400));
            }

            if (precedence > 400) {
                result.add(qualatra.brackets.TokenFactory.newParenClose());
            }
            return result;
        }
        int argSize = times.argSize();
        if (argSize == 2) {
            IExpr minuend = times.arg1();
            IExpr minuend1 = times.arg2();
            // An exponent of exactly 1/2 becomes a sqrt function of the base.
            if (minuend1.isSame(F.C1D2)) {
                return ExpressionBuilder.buildSingleList(FunctionFactory.sqrt(), visit(minuend, 0));
            } else if (minuend1.isNumber() && minuend1.isNegative()) {
                IASTMutable denominator = times.setAtCopy(2, minuend1.negate());
                return ExpressionBuilder.buildConditional(Cell.fromValue(new NumberToken(1)), visit(denominator, 0));
            }

        }
        // Other powers are re-parsed with own precedence 1000 * 59 / 100 = 590, so only a parent
        // above 590 would add parentheses.
        return defaultConvert2(times, ATOM_PRECEDENCE * 59 / 100, precedence);
    }


    /**
     * Writes lhs := rhs with both sides visited at 40. The whole is parenthesised when the parent
     * is above 40, so as a function argument (90) it gets parentheses and at top level (0) it does
     * not.
     */
    private Cell visitSetDelayed(IAST setDelayed, int precedence) {
        Cell res = new Cell();
        final int precedence2 = 40;
        if (precedence > precedence2) {
            res.add(qualatra.brackets.TokenFactory.newParenOpen());
        }
        res.addAll(visit(setDelayed.arg1(), precedence2));
        res.add(OperatorFactory.setDelayedOperator());
        res.addAll(visit(setDelayed.arg2(), precedence2));
        if (precedence > precedence2) {
            res.add(qualatra.brackets.TokenFactory.newParenClose());
        }
        return res;
    }

    /**
     * Symbols go through the infix re-parse with parent 0, so they never get parentheses.
     */
    private Cell visitSymbol(ISymbol num) {
        return defaultConvert2(num, ATOM_PRECEDENCE, 0);
    }

    private Cell visitTimes2(IAST timesAST, int precedence) {
        if (debug) Logger.info(LOG_TAG, "visitTimes() called with: timesAST = [" + formatAst(timesAST) + "], precedence = [" + precedence + "]"
                + "");

        // Same fraction split as visitDivide: numerator, denominator and an optional leading
        // factor.
        IExpr[] values = Algebra.fractionalPartsTimesPower(timesAST, false, true, false, false, false, false);
        if (values != null) {
            IExpr numerator = values[0];
            IExpr denominator = values[1];
            IExpr augend = values.length >= 3 ? values[2] : null;

            Cell result = new Cell();
            if (precedence > 400) {
                result.add(qualatra.brackets.TokenFactory.newParenOpen());
            }
            if (augend != null) {
                result.addAll(visit(augend, 400));
                result.add(OperatorFactory.timesOperator());
            }
            if (!denominator.isOne()) {
                Cell conditional = ExpressionBuilder.buildConditional(
                        visit(numerator, 0), visit(denominator, 0));
                result.addAll(conditional);
            } else {
                result.addAll(visit(numerator, 400));
            }
            if (precedence > 400) {
                result.add(qualatra.brackets.TokenFactory.newParenClose());
            }
            return result;
        }

        int argSize = timesAST.argSize();

        // A product with fewer than two factors is re-parsed with own precedence 400.
        if (argSize < 2) {
            return defaultConvert2(timesAST, 400, precedence);
        } else if (argSize == 2) {
            IExpr minuend = timesAST.arg1();
            IExpr minuend1 = timesAST.arg2();
            // A factor with a negative exponent becomes the denominator of a fraction.
            if ((minuend1 instanceof IAST) && minuend1.isPower()) {
                IAST power = (IAST) minuend1;
                IExpr denominator = power.arg1();
                IExpr powerExponent = power.arg2();
                if (powerExponent.isNegative()) {
                    IExpr exponent = powerExponent.negate();
                    IASTMutable reciprocal = power.setAtCopy(2, exponent);
                    // For exponent -1 the negated exponent is 1 and the bare base becomes the
                    // denominator, so y*x^(-1) gives y over x, while y*x^(-2) gives y over x^2.
                    if (!exponent.isOne()) {
                        denominator = reciprocal;
                    }
                    // A rational coefficient splits further: (2/3)*x^(-1) gives 2 over 3*x, with
                    // the coefficient's denominator joining the product below the line.
                    if (minuend instanceof IFraction) {
                        IFraction r0 = (IFraction) minuend;
                        BigInteger nom = r0.toBigNumerator();
                        IInteger denomN = r0.denominator();
                        return ExpressionBuilder.buildConditional(convertInteger(nom), visit(F.Times(denomN, denominator), 0));
                    }
                    return ExpressionBuilder.buildConditional(visit(minuend, 0), visit(denominator, 0));
                }
            }

            // A coefficient with numerator 1 or -1 puts the other factor over the coefficient's
            // denominator. (-1/2)*x gives negative-sign x over 2, and x is visited at 485 so
            // looser-binding factors get parentheses.
            if (timesAST.arg1() instanceof IFraction) {
                IFraction r0 = (IFraction) timesAST.arg1();
                BigInteger nom = r0.toBigNumerator();
                boolean sign = false;
                if (nom.signum() < 0) {
                    nom = nom.negate();
                    sign = true;
                }
                if (nom.compareTo(BigInteger.ONE) == 0) {
                    Cell posCell;
                    if (sign) {
                        posCell = visit(minuend1, 485);
                        posCell.pushFront(OperatorFactory.negativeOperator());
                    } else {
                        posCell = visit(minuend1, 0);
                    }
                    return ExpressionBuilder.buildConditional(posCell, Cell.fromValue(r0.denominator()));
                }
            }

        }

        Cell result = new Cell();
        // start is the first argument index the loop writes: 3 when -1 and the second factor are
        // already written, otherwise 1.
        int start = 3;
        boolean needsTimesOperator = false;
        IExpr arg1 = timesAST.arg1();
        IExpr arg2 = timesAST.arg2();
        // -1*a*b gives negative-sign a, times, b. For plain -1*x the loop does not run and the
        // result is negative-sign x.
        if (arg1.isMinusOne()) {
            result.add(OperatorFactory.negativeOperator());
            result.addAll(visit(arg2, 485));
            needsTimesOperator = true;
        } else {
            start = 1;
            needsTimesOperator = true;
        }
        for (int i = start; i <= argSize; i++) {
            IExpr arg = timesAST.get(i);
            // needsTimesOperator is already true on entry to the loop, so a times token comes
            // before every factor except the first one written.
            if (i > 1 && needsTimesOperator) {
                result.add(OperatorFactory.timesOperator());
            } else {
                needsTimesOperator = true;
            }
            result.addAll(visit(arg, 400));
        }

        // The whole product is parenthesised when the parent binds tighter than 400, for example a
        // product factor visited at 485 after a negative sign.
        if (precedence > 400) {
            result.pushFront(qualatra.brackets.TokenFactory.newParenOpen());
            result.add(qualatra.brackets.TokenFactory.newParenClose());
        }
        return result;
    }

    /**
     * Per-converter settings read through static accessors that take the instance. Both flags
     * default to true, and the only setter, for radicalReduction, returns the value it stored.
     */
    public static class ConvertOptions {
        private boolean radicalReduction = true;
        private boolean leafCountCheck = true;
        /**
         * Only expressions whose leaf count is below this limit are optimized.
         */
        private int leafLimit = 50;

        public static boolean getRadicalReduction(ConvertOptions x) {
            return x.radicalReduction;
        }

        public static boolean setRadicalReduction(ConvertOptions x, boolean radicalReduction) {
            x.radicalReduction = radicalReduction;
            return radicalReduction;
        }

        public static boolean isLeafCountCheck(ConvertOptions x) {
            return x.leafCountCheck;
        }

        public static int getLeafLimit(ConvertOptions x) {
            return x.leafLimit;
        }
    }
}
