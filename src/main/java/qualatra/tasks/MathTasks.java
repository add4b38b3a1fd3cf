/*
 * Produces the result panels for one input: each nested Task takes the typed Cell, its engine form
 * cExpr, an EvaluationConfig and a ResultSink, and appends zero or more labelled results. Most
 * tasks wrap cExpr in a Symja function built through F, evaluate it with MathEvaluator, and pair
 * the engine answer with a rebuilt input Cell so the displayed request matches what was computed.
 * The shared static helpers do that pairing (evaluate, evaluateWithParams) and choose which symbol
 * to differentiate, integrate, solve for or take a limit in (findVariables, findVariablesIn,
 * findVariable). The only shared mutable state is the static legacyMode flag, read by GraphTask.
 * Several tasks catch and log or print their own failures, while AlternativeFormTask,
 * CalculateTask, LimitTask and TotalTask declare Exception and let failures reach the caller.
 */
package qualatra.tasks;

import qualatra.brackets.TokenFactory;
import qualatra.config2.EvaluationConfig;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Matrix;
import qualatra.calc.settings.Tuple;
import qualatra.plots.FragmentExpression;
import qualatra.graph.GraphExpression;
import qualatra.error.PlotDataException;
import org.matheclipse.core.expression.F;
import qualatra.expression2.ExpressionBuilder;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionUtils;
import qualatra.format5.FormatSettings;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.graph4.Bounds;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.graph4.MathUtils;
import qualatra.graph4.ShadingSeries;
import qualatra.kernel.MathEvaluator;
import qualatra.labels.Labels;
import qualatra.calc.event.MatrixTokenBase;
import qualatra.calc.value.base.MathNode;
import qualatra.function.FunctionNames;
import qualatra.plot3d.FunctionNamesFactory;
import qualatra.surfaceprefs.SurfaceDefaults;
import qualatra.graph2.CalculusFormResolver;
import qualatra.graph2.GraphFormResolver;
import qualatra.result3.ExpressionResult;
import qualatra.result3.RootsResult;
import qualatra.result3.SimpleResult;
import qualatra.session.GraphSession;
import qualatra.session.TableSettingsObject;
import qualatra.solver5.EquationSolver;
import qualatra.surface.SurfaceSettings;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.util2.Logger;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.Expression;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Holds only nested task classes, static helpers and the legacyMode flag; no instances of
 * MathTasks itself are needed.
 */
public class MathTasks {

    /**
     * Runs the input through a fixed series of rewriting functions and adds each formatted result
     * in this order: FullSimplify, Simplify, ExpandAll, Factor, Apart and Together, then TrigToExp
     * and TrigExpand when a trig function is present.
     */
    public static class AlternativeFormTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) throws Exception {

            // Each rewrite starts again from the original cExpr, not from the previous result, so
            // the forms are independent; both FullSimplify and Simplify are shown under the
            // simplify label.
            ExpressionResult expressionResult = evaluate(evaluator, expression, cExpr, complicated, json, FunctionFactory.named(F.FullSimplify.getSymbolName()));
            resultAppender.addFormatted(
                    Labels.label(Labels.simplify),null,
                    expressionResult, true
            );

            expressionResult = evaluate(evaluator, expression, cExpr, complicated, json, FunctionFactory.named(F.Simplify.getSymbolName()));
            resultAppender.addFormatted(
                    Labels.label(Labels.simplify),null,
                    expressionResult, true
            );

            expressionResult = evaluate(evaluator, expression, cExpr, complicated, json, FunctionFactory.named(F.ExpandAll.getSymbolName()));
            resultAppender.addFormatted(
                    Labels.label(Labels.expand),null,
                    expressionResult, true
            );

            expressionResult = evaluate(evaluator, expression, cExpr, complicated, json, FunctionFactory.named(F.Factor.getSymbolName()));
            resultAppender.addFormatted(
                    Labels.label(Labels.factor),null,
                    expressionResult, true
            );

            // Apart, Together and both trig rewrites carry the task's generic alternative-form
            // label, not a label of their own.
            expressionResult = evaluate(evaluator, expression, cExpr, complicated, json, FunctionFactory.named(F.Apart.getSymbolName()));
            resultAppender.addFormatted(
                    getName(),null,
                    expressionResult, true
            );

            expressionResult = evaluate(evaluator, expression, cExpr, complicated, json, FunctionFactory.named(F.Together.getSymbolName()));
            resultAppender.addFormatted(
                    getName(),null,
                    expressionResult, true
            );

            // Only a compound expression is searched for trig functions, so an atom such as a bare
            // symbol never gets the two trig forms.
            if (cExpr instanceof IAST) {
                IAST compoundExpression = (IAST) cExpr;
                if (compoundExpression.has(x -> x.isTrigFunction(), true)) {
                    expressionResult = evaluate(evaluator, expression, cExpr, complicated, json, FunctionFactory.named(F.TrigToExp.getSymbolName()));
                    resultAppender.addFormatted(
                            getName(),null,
                            expressionResult, true
                    );

                    expressionResult = evaluate(evaluator, expression, cExpr, complicated, json, FunctionFactory.named(F.TrigExpand.getSymbolName()));
                    resultAppender.addFormatted(
                            getName(),null,
                            expressionResult, true
                    );
                }
            }

        }

        public String getName() {
            return Labels.label(Labels.expression_details_alternative_form);
        }
    }

    /**
     * Applies one named function, with up to two extra arguments, to the input and adds the result
     * under the label given by nameKey.
     */
    public static class FunctionTask implements Task {

        /**
         * Label key turned into display text by getName.
         */
        public Labels nameKey;

        /**
         * Function wrapped around the input in both the displayed cell and the engine call.
         */
        public NamedFunction head;

        /**
         * When true the result goes through addResultWithInput, otherwise through addResult.
         */
        public boolean sendAsSecondary;

        /**
         * Extra arguments after the expression: null or an empty array gives a one-argument call,
         * one or two give a longer call, and three or more make evaluateWithParams throw
         * PlotDataException, which run catches.
         */
        public MathNode[] params;

        /**
         * Shorthand for a task with no extra arguments that uses addResult.
         */
        public FunctionTask(Labels nameKey, NamedFunction head) {
            this(nameKey, head, false);
        }

        public FunctionTask(Labels nameKey, NamedFunction head, boolean sendAsSecondary) {
            this(nameKey, head, null, sendAsSecondary);
        }

        public FunctionTask(Labels nameKey, NamedFunction head, MathNode[] params, boolean sendAsSecondary) {
            this.head = head;
            this.nameKey = nameKey;
            this.params = params;
            this.sendAsSecondary = sendAsSecondary;
        }

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) {
            // Every Throwable, errors included, is caught and printed, so a failing function adds
            // nothing and run returns normally.
            try {
                ExpressionResult result = evaluateWithParams(
                        evaluator, expression, cExpr,
                        complicated, json, head, params
                );
                if (sendAsSecondary) {
                    resultAppender.addResultWithInput(
                            getName(), null,
                            result
                    );
                } else {
                    resultAppender.addResult(
                            getName(),
                            result
                    );
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        public String getName() {
            return Labels.label(nameKey);
        }
    }

    /**
     * Turns the input into graph elements through GraphFormResolver, may add a viewing window for
     * a single curve, adds a TableSettingsObject unless legacyMode is set, and adds the list as
     * one GraphExpression.
     */
    public static class GraphTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) {
            try {
                List<GraphElement> cartesianFunctions = GraphFormResolver.parseGraph(
                        expression, json, graphCtx.getSession().getDocumentState(), graphCtx.getSession()
                );
                // An input that yields no graph elements adds no result.
                if (!cartesianFunctions.isEmpty()) {
                    // The window is adjusted before the table settings object is appended, so the
                    // single-element check in adjustWindow sees only the parsed elements.
                    adjustWindow(cartesianFunctions, graphCtx.getSession());

                    if (!legacyMode) {
                        // Add setting object to control the Table view
                        cartesianFunctions.add(new TableSettingsObject(
                                true, true, false, true
                        ));
                    }
                    resultAppender.addResult(
                            getName(), new GraphExpression(cartesianFunctions)
                    );
                }
            } catch (Exception ex) {
                // A failure while parsing or adjusting is logged and no graph is added.
                Logger.errorThrowable("class_pAjafvuMY_MVsGuK_DsfccHETQfVuL", ex);
            }
        }

        /**
         * Acts only when the list holds exactly one CartesianFunction whose value near the window
         * centre is finite but off screen; it then samples the curve on [-50, 50], gathers the
         * points where its slope changes sign, and appends a Bounds element that encloses them,
         * instead of changing the session's bounds.
         */
        public final void adjustWindow(List<GraphElement> cartesianFunctions, GraphSession graphSession) {
            if (cartesianFunctions.size() != 1) return;

            if (!(cartesianFunctions.get(0) instanceof CartesianFunction)) return;

            Bounds bounds = graphSession.getBounds();
            CartesianFunction cartesianFunction = (CartesianFunction) cartesianFunctions.get(0);

            try {
                double midX = (bounds.getMinX() + bounds.getMaxX())/2d;
                // The function is evaluated 0.1234 to the right of the centre, so for a window
                // symmetric about zero the sample is taken at x = 0.1234, not at 0.
                double midWindowY = cartesianFunction.evaluateFunction(midX + 0.1234);
                if (!MathUtils.isFinite(midWindowY)) return;

                // A curve already visible at that sample keeps the current window and gets no
                // extra Bounds or root display.
                if (!(bounds.getMinY() <= midWindowY && midWindowY <= bounds.getMaxY())) {
                    // Sample the function and remember the points where its slope changes sign
                    ArrayList<Tuple<Double,Double>> rootsList = new ArrayList<>();
                    rootsList.ensureCapacity(100);

                    Double previousY = null;
                    Double previousDiff = null;
                    Double previousX = null;
                    // A step of one third over [-50, 50] gives about 301 samples; x accumulates by
                    // repeated addition, so the last sample may fall just short of 50.
                    for(double x = -50d; x <= 50d; x += (1/3d)) {
                        double y = cartesianFunction.evaluateFunction(x);
                        // The first sample, or a non-finite value, clears previousDiff, so no sign
                        // comparison is made on that step.
                        if (!MathUtils.isFinite(y) || previousY == null) {
                            previousDiff = null;
                            previousY = y;
                            previousX = x;
                            continue;
                        }
                        // diff is the previous value minus the current one, so it is positive
                        // while the curve falls; for y = x² the samples at -1/3, 0 and 1/3 give
                        // diffs 1/9 then -1/9, so (0, 0) is recorded, and a flat step (signum 0)
                        // also counts as a change.
                        Double diff = previousY - y;
                        if (previousDiff != null) {
                            if (Math.signum(previousDiff) != Math.signum(diff)) {
                                rootsList.add(new Tuple<>(previousX, previousY));
                            }
                        }
                        previousDiff = diff;
                        previousY = y;
                        previousX = x;
                    }

                    // A curve with no turning points in the sampled range, such as a straight
                    // line, gets no new window.
                    if (!rootsList.isEmpty()) {

                        /*
                            x ∈ [−5, 5]
                            y ∈ [−10, 10]
                         */
                        double minRootsX = -5d;
                        double maxRootsX = 5d;
                        double minRootsY = -10d;
                        double maxRootsY = 10d;


                        // The window starts at x in [-5, 5] and y in [-10, 10] and only grows to
                        // take in each turning point; a single point (0, -100) widens y to [-100,
                        // 10] and leaves x unchanged.
                        for(Tuple<Double,Double> rootXY : rootsList) {
                            minRootsX = Math.min(minRootsX, rootXY.first);
                            maxRootsX = Math.max(maxRootsX, rootXY.first);

                            minRootsY = Math.min(minRootsY, rootXY.second);
                            maxRootsY = Math.max(maxRootsY, rootXY.second);
                        }

                        minRootsX = Math.min(minRootsX, -1);
                        maxRootsX = Math.max(maxRootsX, 1);
                        minRootsY = Math.min(minRootsY, -1);
                        maxRootsY = Math.max(maxRootsY, 1);


                        // Each side is padded by a tenth of the span; continuing the example, x
                        // [-5, 5] becomes [-6, 6] and y [-100, 10] becomes [-111, 21].
                        double gapX = Math.abs(maxRootsX - minRootsX)/10d;
                        double gapY = Math.abs(maxRootsY - minRootsY)/10d;

                        Bounds rootsWindow = new Bounds(
                                minRootsX - gapX, maxRootsX + gapX,
                                minRootsY - gapY, maxRootsY + gapY
                        );

                        // Roots and intersections are switched on only when a replacement window
                        // is added.
                        cartesianFunction.setShowRoots(true);
                        cartesianFunction.setShowIntersections(true);

                        // The window travels as one more element of the list, so it reaches the
                        // GraphExpression added in run.
                        cartesianFunctions.add(rootsWindow);
                    }
                }
            } catch (Exception ex) {
                // Any failure is printed and the list is left as built so far.
                ex.printStackTrace();
            }
        }

        public String getName() {
            return Labels.label(Labels.graph);
        }

    }

    /**
     * Has CalculusFormResolver fill a list of graph elements for an integral-type input, then
     * appends a Bounds element fitted to the first shaded region before adding the list as one
     * graph.
     */
    public static class IntegralGraphTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) {
            try {
                List<GraphElement> cartesianFunctions = new ArrayList<>();

                // The resolver adds its elements to the list passed in; nothing is returned.
                new CalculusFormResolver(evaluator).resolve(expression, json, graphCtx.getSession().getDocumentState(), cartesianFunctions);

                if (!cartesianFunctions.isEmpty()) {
                    computeBounds(cartesianFunctions, settings);

                    resultAppender.addResult(
                            getName(),
                            new GraphExpression(cartesianFunctions));
                }
            } catch (Exception ex) {
                Logger.errorThrowable("IntegralGraphTask", ex);
            }
        }

        /**
         * Fits a window to the first ShadingSeries: x covers the shaded interval plus a third of
         * its length on each side, and y covers both bounding functions sampled over that widened
         * range, always including 0, plus a third of the y span on each side.
         */
        public final void computeBounds(List<GraphElement> cartesianFunctions, FormatSettings formatSettings) {
            // The filter admits only ShadingSeries, so the cast holds; with no shading the method
            // returns and no Bounds is added.
            ShadingSeries shadingSeries = (ShadingSeries) cartesianFunctions.stream().filter(
                    element -> isCurve(element)
            ).findFirst().orElse(null);
            if (shadingSeries == null) return;

            try {

                double minX = shadingSeries.getStartX();
                double maxX = shadingSeries.getStopX();

                // For shading from 0 to 3 the span is 3 and the buffer 1, giving x in [-1, 4]
                // sampled every 0.15, about 34 points.
                double span = Math.abs(maxX - minX);
                double bufferX = span/3.0;
                minX -= bufferX;
                maxX += bufferX;

                // Starting both limits at 0 keeps the x-axis in the window even when both
                // functions stay above or below it.
                double minY = 0;
                double maxY = 0;
                // When start equals stop, span and step are 0 but minX equals maxX, so the loop
                // does not run and y stays [0, 0].
                double step = span/20d;

                double x = minX;
                while(x < maxX) {
                    double y1 = shadingSeries.getFirstFunction().evaluateFunction(x);
                    double y2 = shadingSeries.getSecondFunction().evaluateFunction(x);

                    // Non-finite values of either function are skipped, so poles do not stretch
                    // the window.
                    if (MathUtils.isFinite(y1)) {
                        minY = Math.min(y1, minY);
                        maxY = Math.max(y1, maxY);
                    }
                    if (MathUtils.isFinite(y2)) {
                        minY = Math.min(y2, minY);
                        maxY = Math.max(y2, maxY);
                    }

                    x += step;
                }

                // The span is raised to at least 1 before dividing, so y from 0 to 9 pads by 3 to
                // [-3, 12], and a [0, 0] range pads by 1/3 to [-1/3, 1/3].
                double yBuffer = Math.max(Math.abs(maxY - minY), 1)/3.0;
                minY -= yBuffer;
                maxY += yBuffer;

                cartesianFunctions.add(
                        new Bounds(minX, maxX, minY, maxY)
                );
            } catch (Exception ex) {
                Logger.errorThrowable("IntegralGraphTask", ex);
            }
        }

        /**
         * True only for a ShadingSeries, the element computeBounds fits the window to.
         */
        public static boolean isCurve(GraphElement graphElement) {
            return  (graphElement instanceof ShadingSeries);
        }

        public String getName() {
            return Labels.label(Labels.graph);
        }
    }

    /**
     * For a non-matrix input with exactly one single-letter variable, evaluates Minimize of cExpr
     * in that variable and shows the answer beside a rebuilt Minimize(...) input.
     */
    public static class GlobalMinimumTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) {
            // A matrix anywhere in the expression tree skips the task and only a debug message is
            // logged.
            if (cExpr.has(expr -> isMatrix(expr), true)) {
                Logger.debug("GlobalMinimumTask", "GlobalMinimumTask does not support matrix input");
                return;
            }

            // Variables are counted from the typed tokens, not from the engine; none or several
            // variables add nothing.
            List<Expression> blanks = findVariables(expression);
            if (blanks.size() == 1) {

                ISymbol variable = evaluator.getSymbol(blanks.get(0).symbolName());
                try {

                    // evaluateRaw hands back the engine's own expression, whose list shape is
                    // checked next.
                    IExpr globMin = evaluator.evaluateRaw(F.binaryAST2(
                            F.Minimize, cExpr, variable));

                    // Only a two-item list result is shown. When its second item, the rule list
                    // {x->...}, is zero or undefined, nothing is added.
                    if (globMin.isList() && globMin.argSize() == 2) {
                        IExpr argMinRules = globMin.getAt(2);
                        if (argMinRules.isZero() || argMinRules.isUndefined()) return;

                        // The engine result is converted to a Cell for display and passed with the
                        // raw result to evaluateExpression.
                        ExpressionResult resultMin = evaluator.evaluateExpression(
                                ExpressionConverter.convertFunctionNode(globMin, evaluator),
                                globMin, json, false
                        );
                        // The displayed input is rebuilt token by token as Minimize ( expression
                        // ), with the opening bracket linked to the function token.
                        Cell restoredSource = new Cell();
                        NamedFunction functionMinimize = FunctionFactory.named("Minimize");
                        restoredSource.add(functionMinimize);
                        MathNode bracketOpen = TokenFactory.newParenOpen();
                        bracketOpen.link(functionMinimize);
                        restoredSource.add(bracketOpen);
                        restoredSource.addAll(expression);
                        restoredSource.add(TokenFactory.newParenClose());
                        resultAppender.addResultWithInput(
                                getName(), new SimpleResult(restoredSource),
                                resultMin
                        );
                    }
                } catch (Exception ex) {
                    // Engine or conversion failures are logged at debug level and nothing is
                    // added.
                    Logger.debugThrowable("GlobalMinimumTask", ex);
                }
            }
        }

        public String getName() {
            return Labels.label(Labels.global_minimum);
        }

        /**
         * isMatrix(false) returns the dimensions of a matrix or null, so any non-null result marks
         * a matrix.
         */
        private static boolean isMatrix(IExpr expression) {
            return expression.isMatrix(false) != null;
        }
    }

    /**
     * Mirrors GlobalMinimumTask with Maximize: same single-variable and matrix rules, same rebuilt
     * Maximize(...) input.
     */
    public static class GlobalMaximumTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) {
            if (cExpr.has(expr -> isMatrix(expr), true)) {
                Logger.debug("GlobalMaximumTask", "GlobalMaximumTask does not support matrix input");
                return;
            }


            List<Expression> blanks = findVariables(expression);
            if (blanks.size() == 1) {

                ISymbol variable = evaluator.getSymbol(blanks.get(0).symbolName());
                try {
                    IExpr globalMax = evaluator.evaluateRaw(F.binaryAST2(
                            F.Maximize, cExpr, variable));

                    // Only a two-element list whose second element is neither zero nor undefined
                    // is shown.
                    if (globalMax.isList() && globalMax.argSize() == 2) {
                        IExpr argMaxRules = globalMax.getAt(2);
                        if (argMaxRules.isZero() || argMaxRules.isUndefined()) return;


                        ExpressionResult resultMax = evaluator.evaluateExpression(
                                ExpressionConverter.convertFunctionNode(globalMax, evaluator), globalMax, json, false
                        );
                        Cell restoredSource = new Cell();
                        NamedFunction functionMaximize = FunctionFactory.named("Maximize");
                        restoredSource.add(functionMaximize);
                        MathNode bracketOpen = TokenFactory.newParenOpen();
                        bracketOpen.link(functionMaximize);
                        restoredSource.add(bracketOpen);
                        restoredSource.addAll(expression);
                        restoredSource.add(TokenFactory.newParenClose());
                        resultAppender.addResultWithInput(
                                getName(), new SimpleResult(restoredSource),
                                resultMax
                        );
                    }
                } catch (Exception ex){
                    Logger.debugThrowable("GlobalMaximumTask", ex);
                }
            }
        }

        public String getName() {
            return Labels.label(Labels.global_maximum);
        }

        private static boolean isMatrix(IExpr expression) {
            return expression.isMatrix(false) != null;
        }
    }

    /**
     * Adds one partial derivative per variable, each computed with D, wrapped in FullSimplify and
     * shown beside an input built by buildBinaryArgs.
     */
    public static class DerivativeTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) {
            try {
                if (cExpr.has(expr -> isMatrix(expr), true)) {
                    Logger.debug("DerivativeTask", "DerivativeTask does not support matrix input");
                    return;
                }

                // The engine's Variables list is preferred, with a token scan as fallback, so one
                // result is added for each variable it yields.
                List<Expression> blanks = findVariablesIn(expression, cExpr);
                for (Expression blank : blanks) {
                    Cell partialCell = ExpressionBuilder.buildBinaryArgs(
                            null, expression, Cell.fromValue(
                                    Symbols.createBlankVariable(blank.symbolName())
                            )
                    );

                    // The cell shown as input is a copy separate from the cell handed to evaluate.
                    Cell partialDerivative = partialCell.copy();
                    SimpleResult inputResult = new SimpleResult(partialDerivative);
                    // F.D builds the derivative of the whole cExpr with respect to the named
                    // symbol.
                    IAST derivativeExpression = F.D(
                            cExpr, F.symbol(blank.symbolName())
                    );
                    // The derivative AST is passed as both engine arguments and evaluate wraps it
                    // in FullSimplify.
                    ExpressionResult simplifiedDerivative = evaluate(
                            evaluator, partialCell, derivativeExpression,
                            derivativeExpression, json, FunctionFactory.fullSimplify()
                    );

                    resultAppender.addResultWithInput(
                            Labels.labelWithArg(Labels.partial_derivative_for, blank.symbolName()),
                            inputResult,
                            simplifiedDerivative
                    );
                }
            } catch (Exception ex) {
                // The loop sits inside the try, so one failing variable stops the derivatives for
                // the variables after it; the failure is logged at debug level.
                Logger.debugThrowable("DerivativeTask", ex);
            }
        }

        public static boolean isMatrix(IExpr expression) {
            return expression.isMatrix(false) != null;
        }
    }


    /**
     * Asks FunctionNamesFactory for the function names in the input and, when it finds any, adds a
     * 3D surface result built from default surface settings.
     */
    public static class Graph3dTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) {
            try {
                FunctionNames str = FunctionNamesFactory.create(
                        expression,
                        json
                );
                // A null from the factory means the input is not graphable in 3D, and nothing is
                // added.
                if (str != null) {
                    // Settings are written to the object returned by copy(), not to defaultValue
                    // itself.
                    SurfaceSettings surfaceSettings = SurfaceDefaults.defaultValue.copy();
                    // Each flag records whether the matching function slot is filled.
                    surfaceSettings.setHasFunctions(
                            str.getFunction1() != null,
                            str.getFunction2() != null
                    );
                    surfaceSettings.setFunctionNames(str);
                    resultAppender.addResult(
                            getName(),
                            new FragmentExpression(surfaceSettings, expression)
                    );
                }
            } catch (Exception ex) {
                Logger.errorThrowable("Graph3dTask", ex);
            }
        }

        public String getName() {
            return Labels.label(Labels.graph_3d_graphing);
        }
    }

    /**
     * Collects the single-letter symbols typed in the input, including those inside matrix cells,
     * and emits one solution result per symbol.
     */
    public static class SolveTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) {
            // The TreeSet keeps one entry per distinct symbol under Expression's ordering, so a
            // variable typed twice is solved once.
            TreeSet<Expression> solutionVariables = collectMatches(
                    expression
            );

            boolean singleSolveVariables = solutionVariables.size() == 1;
            for (Expression solutionVariable : solutionVariables) {
                emitSolution(
                        expression, solutionVariable,
                        json, resultAppender, singleSolveVariables,
                        cExpr
                );
            }
        }

        /**
         * Recursive token scan: matrix tokens are entered cell by cell, and other tokens count
         * only when they are single-letter Expression symbols.
         */
        public final TreeSet<Expression> collectMatches(Cell cell) {
            TreeSet<Expression> treeSet = new TreeSet<>();
            for (MathNode mathNode : cell) {
                if (mathNode instanceof MatrixTokenBase) {
                    Matrix matrix = ((MatrixTokenBase) mathNode).getValue();
                    for (int rowIndex = 0; rowIndex < matrix.getRowsFromSize(); rowIndex++) {
                        for (int colIndex = 0; colIndex < matrix.getColumnCount(); colIndex++) {
                            treeSet.addAll(collectMatches(matrix.getCell(rowIndex, colIndex)));
                        }
                    }
                } else if (mathNode instanceof Expression) {
                    Expression variableToken = (Expression) mathNode;
                    if (Symbols.isSingleLetterSymbol(variableToken)) {
                        treeSet.add(variableToken);
                    }
                }
            }
            return treeSet;
        }

        /**
         * Names are compared ignoring case, so X matches x; isVariable is checked first, so the
         * cast is only reached for symbols.
         */
        public static boolean matchesVariable(Expression solutionVariable, IExpr blank) {
            return blank.isVariable() && ((ISymbol) blank).getSymbolName().equalsIgnoreCase(
                    solutionVariable.symbolName()
            );
        }

        /**
         * Only compound expressions are searched, with heads excluded, so an atom on its own never
         * matches.
         */
        public static boolean containsMatch(Expression solutionVariable, IExpr expression) {
            if (expression.isAST()) {
                return expression.has(ex -> matchesVariable(solutionVariable, ex), false);
            }
            return false;
        }

        public final void emitSolution(Cell rawExpression, Expression solutionVariable,
                                  EvaluationConfig json, ResultSink resultAppender,
                                  boolean singleSolveVariables, IExpr cExpr) {
            try {
                // With containsMatch only compound subexpressions count, so for an input that is
                // just the bare variable the flag is false and the solver receives true as its
                // last argument.
                boolean rawContainsSolveVar = cExpr.has(
                        expr -> containsMatch(solutionVariable, expr), true
                );
                // The solver uses the singleton MathEvaluator, since this method receives no
                // evaluator.
                EquationSolver equationSolver = new EquationSolver(MathEvaluator.getInstance());
                // The solver works on its own copy; rawExpression is copied again below for the
                // displayed input.
                Cell copyRaw = rawExpression.copy();
                ExpressionResult solutions = equationSolver.solveInternal(
                        copyRaw,
                        solutionVariable,
                        json,
                        !rawContainsSolveVar);

                // Only a RootsResult is filtered; any other result type is added as returned.
                if (solutions instanceof RootsResult) {
                    RootsResult rootsResult = (RootsResult) solutions;
                    if (rootsResult.hasNoRoots()) {
                        // Omit if no solutions available
                        return;
                    }

                    // More than 25 symbolic roots suppresses the result; exactly 25 is still
                    // shown.
                    if (rootsResult.getSymbolicRoots().size() > 25) {
                        // Omit if too many solutions available
                        return;
                    }
                }

                // The input is displayed as expression = 0, and an empty cell is shown unchanged.
                Cell inputResult = rawExpression.copy();
                if (!ExpressionUtils.isEmptyCell(inputResult)) {
                    inputResult.add(qualatra.operator2.Constants.equalOperator());
                    inputResult.add(qualatra.token.TokenFactory.digit0());
                }

                resultAppender.addResultWithInput(
                        Labels.labelWithArg(Labels.solve_equation_for, solutionVariable.symbolName()),
                        new SimpleResult(inputResult),
                        solutions
                );
            } catch (ClassCastException ex) {
                // A ClassCastException is rethrown and leaves run, stopping the remaining
                // variables, while any other Throwable is logged and only this variable is
                // skipped.
                throw ex;
            } catch (Throwable ex) {
                Logger.errorThrowable("class_pAjafvuMY_MVsGuK_DsfccHETQfVuL", ex);
            }
        }
    }

    /**
     * Shows the FullSimplify result of the input under the calculate label; evaluation failures
     * propagate to the caller.
     */
    public static class CalculateTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) throws Exception {
            ExpressionResult calculateResult = evaluate(
                    evaluator, expression, cExpr, complicated,
                    json, FunctionFactory.named(F.FullSimplify.getSymbolName())
            );
            resultAppender.addResult(
                    getName(),
                    calculateResult
            );
        }

        public String getName() {
            return Labels.label(Labels.calculate_result);
        }
    }

    /**
     * Picks one variable with findVariable, evaluates the limit of cExpr as it goes to
     * F.CInfinity, and shows the answer beside a rebuilt limit input.
     */
    public static class LimitTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) throws Exception {
            Expression limitSymbol = findVariable(expression, cExpr);
            // An input with no variable adds nothing.
            if (limitSymbol == null) return;

            IExpr limitPoint = F.Rule(
                    evaluator.getSymbol(limitSymbol.symbolName()), F.CInfinity
            );
            // Limit of the expression as the variable tends to infinity
            IExpr limitExpression = F.Limit(
                    cExpr, limitPoint
            );
            limitExpression = evaluator.evaluateRaw(limitExpression);
            // An indeterminate answer, or one the engine left as an unevaluated Limit, adds
            // nothing.
            if (!limitExpression.isIndeterminate() && !limitExpression.isAST(F.Limit)) {
                Cell limitPoint2 = new Cell();
                limitPoint2.add(qualatra.calc.value.Constants.infinity());
                // The displayed input is a three-argument function of the expression, the variable
                // and a cell holding the infinity constant.
                Cell simpleLimitResult = ExpressionBuilder.buildTernaryFunction(
                        null,
                        expression,
                        Cell.fromValue(limitSymbol),
                        limitPoint2
                );
                // The answer is converted to a Cell and shown directly, without a further
                // evaluateExpression pass.
                resultAppender.addResultWithInput(
                        getName(),
                        new SimpleResult(simpleLimitResult),
                        new SimpleResult(ExpressionConverter.convertFunctionNode(
                                limitExpression, evaluator
                        ))
                );
            }

        }

        public String getName() {
            return Labels.label(Labels.limit);
        }
    }

    /**
     * Sums the input with Total and shows the result when the engine can evaluate it.
     */
    public static class TotalTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) throws Exception {
            // An input already of the form Total[x] is unwrapped first, so Total[{1,2,3}] becomes
            // Total[{1,2,3}] again instead of a nested Total, and evaluates to 6.
            cExpr = cExpr.isAST(F.Total, 2) ? cExpr.first() : cExpr;
            cExpr = F.Total(
                    cExpr
            );
            cExpr = evaluator.evaluateRaw(cExpr);
            // A result still headed by Total means the engine could not sum it, and nothing is
            // added.
            if (!cExpr.isAST(F.Total)) {
                // The result is passed both as a display Cell and as its infix string.
                ExpressionResult resultTotal = evaluator.evaluateString(
                        ExpressionConverter.convertFunctionNode(cExpr, evaluator),
                        ExpressionConverter.toInfixString(cExpr), json, false
                );
                resultAppender.addResult(
                        getName(), resultTotal
                );
            }
        }

        public String getName() {
            return Labels.label(Labels.total);
        }
    }

    /**
     * Picks one variable with findVariable and adds the indefinite integral of the input with
     * respect to it.
     */
    public static class IndefiniteIntegralTask implements Task {

        @Override
        public void run(MathEvaluator evaluator, TaskContext tasker,
                        Cell expression, String title, EvaluationConfig json,
                        IExpr cExpr, IExpr complicated,
                        ResultSink resultAppender, TaskOptions graphCtx,
                        FormatSettings settings) {
            try {
                Expression integralSymbol = findVariable(expression, cExpr);
                if (integralSymbol == null) return;

                integrate(evaluator, expression, cExpr, integralSymbol, json, resultAppender);
            } catch (Exception ex) {
                // Failures while finding the variable are printed and nothing is added.
                ex.printStackTrace();
            }
        }

        /**
         * Builds the displayed input with buildBinaryArgsOrdered, integrates cExpr with
         * F.Integrate, wraps the integral in FullSimplify through evaluate, and adds the pair;
         * every Throwable is caught and printed.
         */
        public final void integrate(MathEvaluator evaluator, Cell expression,
                               IExpr cExpr, Expression intAgainst,
                               EvaluationConfig json, ResultSink resultAppender) {
            try {
                Cell partialCell = ExpressionBuilder.buildBinaryArgsOrdered(
                        null, expression, Cell.fromValue(intAgainst)
                );

                Cell partialDerivative = partialCell.copy();
                SimpleResult inputResult = new SimpleResult(partialDerivative);
                IAST indefiniteIntegral = F.Integrate(
                        cExpr, F.symbol(intAgainst.symbolName())
                );
                ExpressionResult simplifiedIntegral = evaluate(
                        evaluator, partialCell, indefiniteIntegral,
                        indefiniteIntegral, json, FunctionFactory.fullSimplify()
                );

                resultAppender.addResultWithInput(
                        Labels.labelWithArg(Labels.indefinite_integral_for, intAgainst.symbolName()),
                        inputResult,
                        simplifiedIntegral
                );
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * When set, the graph task does not add the table settings object.
     */
    public static boolean legacyMode = false;

    /**
     * Token-based variable search: single-letter symbols typed in the cell, one per distinct
     * symbol, in TreeSet order.
     */
    public static List<Expression> findVariables(Cell expression) {
        return collectVariables(expression);
    }

    /**
     * Engine-based variable search with a token scan as fallback.
     */
    public static List<Expression> findVariablesIn(
            Cell expression, IExpr cExpr) throws Exception {
        return collectVariablesIn(expression, cExpr);
    }

    /**
     * Same as evaluateWithParams with no extra arguments, giving a one-argument call.
     */
    public static ExpressionResult evaluate(MathEvaluator evaluator, Cell eAst,
                                      final IExpr cExpr, IExpr lhsParam,
                                      EvaluationConfig json, NamedFunction function)
                                                throws Exception {
        return evaluateWithParams(evaluator, eAst, cExpr, lhsParam, json, function, null);
    }

    /**
     * Builds two parallel forms of one call: a display cell function ( expression , p1 , p2 ) and
     * the engine AST function[cExpr, p1, p2], then evaluates them together; each extra argument is
     * turned into text with the config and parsed by the engine.
     */
    public static ExpressionResult evaluateWithParams(MathEvaluator evaluator, Cell eAst,
                                      final IExpr cExpr, IExpr lhsParam,
                                      EvaluationConfig json, NamedFunction function, MathNode[] params)
            throws Exception {
        // Tokens are inserted into the result of copy(), not into eAst.
        Cell ast = eAst.copy();
        // The function name and opening bracket go in front; the closing bracket is added only
        // after any extra arguments.
        ast.insertMany(0, FunctionFactory.named(
                function.getText()
        ), TokenFactory.newParenOpen());

        if (params != null) {
            // Extra arguments follow the expression, each after a separator
            for (MathNode param : params) {
                ast.append(qualatra.calc.value.base.TokenFactory.newTermSeparator());
                ast.append(param);
            }
        }

        ast.add(TokenFactory.newParenClose());

        // The engine head is looked up by the same text shown in the display cell, so both forms
        // name the same function.
        ISymbol lhs = evaluator.getSymbol(function.getText());
        IAST argumentList;
        // An empty params array is treated like null and gives a one-argument call.
        if (params != null && params.length > 0) {
            MathEvaluator engine = MathEvaluator.getInstance();
            if (params.length == 1) {
                // The parameter cell is rendered to a string with the config and parsed by the
                // singleton engine, so the engine sees the same value the user typed.
                IExpr x0Expr = engine.evaluateRawText(
                        ExpressionConverter.toStringWith(
                                new Cell(new MathNode[]{params[0]}), json
                        )
                );
                argumentList = F.binaryAST2(
                        lhs,
                        cExpr,
                        x0Expr
                );
            } else if (params.length == 2) {
                IExpr x0Expr = engine.evaluateRawText(
                        ExpressionConverter.toStringWith(
                                new Cell(new MathNode[]{params[0]}), json
                        )
                );
                IExpr x1Expr = engine.evaluateRawText(
                        ExpressionConverter.toStringWith(
                                new Cell(new MathNode[]{params[1]}), json
                        )
                );
                argumentList = F.ternaryAST3(
                        lhs,
                        cExpr,
                        x0Expr,
                        x1Expr
                );
            } else {
                // Three or more extra arguments have no engine form and throw here.
                throw new PlotDataException("parameters.length must >= 1 and <= 2");
            }
        } else {
            argumentList = F.unaryAST1(
                    lhs,
                    cExpr
            );
        }
        // The display cell and the engine AST are evaluated together, so the result can show both.
        return evaluator.evaluateExpression(
                ast, argumentList, json, false
        );
    }

    /**
     * Scans tokens recursively, entering every matrix cell, and keeps only single-letter
     * Expression symbols; the TreeSet removes duplicates, so x + y*x gives one x and one y.
     */
    public static List<Expression> collectVariables(Cell expression) {
        TreeSet<Expression> results = new TreeSet<>();
        for (MathNode mathNode : expression) {
            if (mathNode instanceof MatrixTokenBase) {
                Matrix matrix = ((MatrixTokenBase) mathNode).getValue();
                for (int rowIndex = 0; rowIndex < matrix.getRowsFromSize(); rowIndex++) {
                    for (int colIndex = 0; colIndex < matrix.getColumnCount(); colIndex++) {
                        results.addAll(collectVariables(matrix.getCell(rowIndex, colIndex)));
                    }
                }
            } else if (mathNode instanceof Expression) {
                Expression expression1 = (Expression) mathNode;
                if (Symbols.isSingleLetterSymbol(expression1)) {
                    results.add(expression1);
                }
            }
        }
        return new ArrayList<>(results);
    }

    /**
     * Asks the singleton engine for Variables of cExpr and keeps the entries that are variables
     * without the Constant attribute, each turned into a blank variable; the cast expects the
     * engine to return a list.
     */
    public static List<Expression> collectVariablesIn(
            Cell expression, IExpr cExpr) throws Exception {
        List<Expression> results = new ArrayList<>();

        MathEvaluator engine = MathEvaluator.getInstance();
        IAST unknowns = (IAST) engine.evaluateRaw(
                F.Variables(
                cExpr
        ));

        // Position 0 of an IAST holds the head, so an empty list has size 1 and the loop does not
        // run.
        if (unknowns.size() >= 1) {
            // Items are read from 1 up to but excluding size, since index 0 holds the head.
            for(int index=1; index<unknowns.size(); index++) {
                IExpr atIndex = unknowns.get(index);
                if (atIndex.isVariable() && !atIndex.isConstantAttribute()) {
                    results.add(
                            Symbols.createBlankVariable(((ISymbol) atIndex).getSymbolName())
                    );
                }
            }
        }
        // When the engine finds no usable variable, the token scan of the typed cell is used
        // instead.
        if (results.isEmpty()) {
            // Use other collection method
            results.addAll(
                    collectVariables(expression)
            );
        }
        return results;
    }

    /**
     * Chooses one variable in a fixed order of preference, x, then y, z and t, and otherwise the
     * first entry from collectVariablesIn; for Variables {a, t} it returns t even though a comes
     * first.
     */
    public static Expression findVariable(
            Cell expression, IExpr cExpr
    ) throws Exception {
        MathEvaluator engine = MathEvaluator.getInstance();
        IAST unknowns = (IAST) engine.evaluateRaw(F.Variables(
                cExpr
        ));
        // Each check compares the engine's Variables list against the engine symbol of that name.
        if (unknowns.contains(
                engine.getSymbol("x")
        )) {
            return Symbols.blankVariableX();
        }
        if (unknowns.contains(
                engine.getSymbol("y")
        )) {
            return Symbols.blankVariableY();
        }
        if (unknowns.contains(
                engine.getSymbol("z")
        )) {
            return Symbols.blankVariableZ();
        }
        if (unknowns.contains(
                engine.getSymbol("t")
        )) {
            return Symbols.createBlankVariable("t");
        }

        List<Expression> variables = collectVariablesIn(expression, cExpr);
        // null means no variable at all, and LimitTask and IndefiniteIntegralTask then add
        // nothing.
        if (variables.isEmpty()) return null;
        else return variables.get(0);
    }
}
