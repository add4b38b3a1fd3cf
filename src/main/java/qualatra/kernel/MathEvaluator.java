/*
 * Turns calculator token cells into results by driving the Symja ExprEvaluator that each instance
 * holds. evaluateWithConfig2 normalizes and validates a Cell, picks the calculate type and output
 * mode from its leading tokens, builds an expression tree, and hands the work to a mode-specific
 * evaluator or to evaluateExpression. It then applies any var-store listener, result transformer
 * and Operation. The IExpr-level evaluate methods all pass through evaluateRaw, which gives a
 * LaunchTask to the SerialExecutor. launchCalculation interrupts earlier threads, resets the
 * kernel and starts an EvalThread, and the caller joins that thread with a timeout. getInstance
 * builds a static shared instance on a background thread, while in cache mode create builds a
 * fresh instance on every call.
 */
package qualatra.kernel;

import org.matheclipse.core.basic.OperationSystem;
import org.matheclipse.core.eval.EvalEngine;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import qualatra.calc.expr.factory.NamedFunction;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.Marker;
import qualatra.calc.settings.Tuple;
import qualatra.calc.value.Constants;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.MarkerToken;
import qualatra.calc.value.base.TokenFactory.ComplexOutputToken;
import qualatra.calc.value.base.TokenFactory.DecimalToken;
import qualatra.calc.value.base.TokenFactory.DegreeToken;
import qualatra.calc.value.base.TokenFactory.DmsToken;
import qualatra.calc.value.base.TokenFactory.FdFormatToken;
import qualatra.calc.value.base.TokenFactory.FractionToken;
import qualatra.calc.value.base.TokenFactory.PercentToken;
import qualatra.calc.value.base.TokenFactory.PfactorToken;
import qualatra.calc.value.base.TokenFactory.PolarOutputToken;
import qualatra.calc.value.base.TokenFactory.UnitSplitToken;
import qualatra.casio.CasioScripts;
import qualatra.casio.MathDefinitions;
import qualatra.config2.ApfloatConfig;
import qualatra.config2.AngleUnit;
import qualatra.config2.CalculateType;
import qualatra.config2.ComplexMode;
import qualatra.config2.EvaluationConfig;
import qualatra.config2.EvaluationFeature;
import qualatra.config2.EvaluationHooks;
import qualatra.container.BoundedList;
import qualatra.error.AssignException;
import qualatra.error.CalcException;
import qualatra.error.EvaluationException;
import qualatra.error.PlotDataException;
import qualatra.error.UnresolvedException;
import qualatra.error2.RuntimeError;
import qualatra.expr2.ExpressionTreeBuilder;
import qualatra.expression2.ExpressionConverter;
import qualatra.expression2.ExpressionValidator;
import qualatra.expression3.ExprNode;
import qualatra.exceptions.CalculationTimeoutException;
import qualatra.exceptions.CalculatorError;
import qualatra.format5.Range;
import qualatra.holder7.GenericHolder;
import qualatra.token.TokenType;
import qualatra.listener3.ResultListener;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;
import qualatra.mathio.MathioLoader;
import qualatra.operation.Operation;
import qualatra.operation.OperationFactory;
import qualatra.output.EvalOutput;
import qualatra.result3.DivModResult;
import qualatra.result3.ExpressionResult;
import qualatra.result3.ResultUtils;
import qualatra.result3.SimpleResult;
import qualatra.task.SerialExecutor;
import qualatra.token.NumberToken;
import qualatra.transform.PercentTransformer;
import qualatra.transform.ResultTransformer;
import qualatra.transform.UnwrapTransformer;
import qualatra.util2.Logger;
import qualatra.varstore.VarStoreFactory;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Implements MathEngine. The parse and evaluate overrides below work on this instance's kernel.
 * Definition loading, kernel resets, startup commands and warm-up instead call kernel.eval
 * directly on the calling thread, with no EvalThread and no timeout.
 */
public final class MathEvaluator implements MathEngine {
    /**
     * Flag to indicate if the engine is already initialized
     */
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    static {
        // Runs once when the class loads, so the Apfloat settings are in place before any
        // constructor or kernel call.
        ApfloatConfig.applyApfloatSettings();
    }

    /**
     * Names this instance in log lines and in calculation thread names. hashCode is not overridden
     * here, so the suffix is the identity hash in hex, the same value hashHex returns.
     */
    private final String tag = "MathEvaluator@" + Integer.toHexString(hashCode());
    /**
     * Guards the static instance in getInstance and clearInstance. clearInstance is not
     * synchronized, so this semaphore is what stops it from nulling the instance while getInstance
     * is still building it.
     */
    private static final Semaphore instanceLock = new Semaphore(1);
    /**
     * A pool sized to the processor count, wrapped in a SerialExecutor. evaluateRaw passes both
     * the launch step and the post-timeout pause through its runExclusive.
     */
    private final SerialExecutor executor =
            new SerialExecutor(Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors()));
    private final EvaluationHooks config;
    private final ThreadGroup calcThreadGroup = new ThreadGroup("CalculateThread");
    private final AtomicLong threadCounter = new AtomicLong(0);
    /**
     * Each evaluateRaw call increments this counter. runCalculation compares its own id with the
     * latest value and gives up if a newer call has been issued since.
     */
    private final AtomicLong callCounter = new AtomicLong(0);
    private final BoundedList<CallSnapshot> recentCalls = new BoundedList<>(50);
    /**
     * Holds the threads started by launchCalculation. They are held weakly so finished threads can
     * be collected, and interruptPreviousCalcs drains the queue before each new launch.
     */
    private final ConcurrentLinkedQueue<WeakReference<EvalThread>> pendingThreads = new ConcurrentLinkedQueue<>();
    private final ExprEvaluator kernel;
    private static final Semaphore evalLock = new Semaphore(1);
    /**
     * The thread group and holder for the background thread that getInstance starts to build and
     * warm up the shared instance.
     */
    private static ThreadGroup initThreadGroup = new ThreadGroup("initializeThreadGroup");
    private static Thread initThread = null;
    /**
     * initialize assigns this on the init thread while getInstance holds instanceLock, and
     * clearInstance resets it to null.
     */
    private static MathEvaluator instance = null;

    /**
     * When true, resetKernel runs initCommands before the next launch and then sets the flag back
     * to false. setCommands raises it.
     */
    public AtomicBoolean commandsPending = new AtomicBoolean(false);
    public List<String> initCommands = new ArrayList<>();

    private MathEvaluator() {
        this(new EvaluationHooks());
    }
    /**
     * An interrupt in F.await() is logged and construction continues. The kernel settings come from
     * config before definitions are loaded.
     */
    private MathEvaluator(EvaluationHooks config) {
        try {
            F.await();
        } catch (InterruptedException e) {
            Logger.traceThrowable(e);
            Logger.errorThrowable(tag, e);
        }
        this.config = config;
        // The engine is built before the evaluator. Its recoverable flag, recursion limit and
        // iteration limit come from the hooks fields recoverable, bufferSize and maxTokens.
        final EvalEngine settings = new EvalEngine(this.config.recoverable);
        settings.setRecursionLimit(this.config.bufferSize);
        settings.setIterationLimit(this.config.maxTokens);
        kernel = new ExprEvaluator(settings, true, (short) 0);
        // Definitions are loaded into this kernel once here. resetKernel loads them again whenever
        // its SinDegree probe shows they were cleared.
        loadDefinitions(kernel);
    }

    /**
     * Clears the shared MathEvaluator instance
     */
    public static void clearInstance() {
        try {
            // An interrupted acquire is rethrown as a RuntimeException, and instance is left
            // untouched.
            instanceLock.acquire();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // After this, the next getInstance call builds and warms up a new shared instance on a new
        // init thread.
        instance = null;
        try {
            instanceLock.release();
        } catch (Exception e) {
            Logger.errorThrowable("MathEvaluator clearInstance", e);
        }
    }

    /**
     * Load the internal math definitions
     * @param kernel the evaluator to load the definitions into
     */
    private void loadDefinitions(ExprEvaluator kernel) {
        try {
            // RealSurd is defined first. With an integer, even base and a negative expr it uses
            // Power[expr, 1/base]; in every other case it uses Surd[expr, base]. For example,
            // RealSurd[-8, 2] takes the Power branch, while RealSurd[-8, 3] and RealSurd[8, 2]
            // take Surd.
            kernel.eval("RealSurd[expr_, base_] := If[TrueQ[IntegerQ[base]],    If[TrueQ[EvenQ[base]],        If[TrueQ[expr < 0],            Power[expr, 1/ base],            Surd[expr, base]       ],        Surd[expr, base]   ],    Surd[expr, base]]");

            // The loaders run in this order. A Throwable from any step is logged and skips every
            // step after it, so the kernel can end up holding only part of the definitions.
            MathDefinitions.loadDefinitions(kernel);
            CasioScripts.loadFunctions(kernel);
            MathioLoader.loadDefinitions(kernel);
        } catch (Throwable throwable) {
            Logger.errorThrowable(tag, throwable);
        }
    }
    /**
     * Creates a new instance of the MathEvaluator class in cache mode,
     * otherwise returns the shared instance.
     *
     * @param recoverable The flag indicating if MathEvaluator is recoverable.
     * @return A MathEvaluator instance.
     */
    public static MathEvaluator create(boolean recoverable) {
        // In cache mode each call gets its own instance with the given recoverable flag. Otherwise
        // the flag is ignored and the shared instance is returned.
        if (ApfloatConfig.cacheEnabled) {
            EvaluationHooks evaluationHooks = new EvaluationHooks();
            evaluationHooks.recoverable = recoverable;
            return new MathEvaluator(evaluationHooks);
        }
        return getInstance();
    }

    /**
     * Creates a new MathEvaluator instance with the specified configuration.
     *
     * @param config The configuration object to use for the MathEvaluator.
     * @return A new MathEvaluator instance.
     */
    public static MathEvaluator createWithConfig(EvaluationHooks config) {
        return new MathEvaluator(config);
    }

    /**
     * Returns the shared instance, creating and warming it up on a separate thread on first use.
     *
     * @return The shared MathEvaluator instance.
     */
    public static synchronized MathEvaluator getInstance() {
        try {
            instanceLock.acquire();
        } catch (InterruptedException e) {
            Logger.debug("MathEvaluator", "getInstance: InterruptedException");
            throw new RuntimeException(e);
        }
        try {
            if (instance == null) {
                // initialize runs in initThreadGroup while this thread waits with instanceLock
                // held. No other getInstance or clearInstance call can get in until the warm-up
                // has finished.
                initThread = new Thread(initThreadGroup, () -> {
                    initialize("MathEvaluator#getInstance");
                });
                initThread.setName("mathEvaluatorSystemInitializingThread");
                initThread.start();
                // Polls every 100 ms until the init thread has died. An interrupt of this waiting
                // thread restarts the poll instead of ending the wait.
                while(true) {
                    try {
                        while(initThread.isAlive()) {
                            if (!ApfloatConfig.debugPrinting) {
                                Logger.info("MathEvaluator#getInstance", "wait for mathEvaluatorSystemInitializingThread stop");
                            }
                            Thread.sleep(100);
                        }
                    } catch (InterruptedException e) {
                        // do nothing
                        continue;
                    }
                    if (!ApfloatConfig.debugPrinting) {
                        Logger.info("MathEvaluator#getInstance", "mathEvaluatorSystemInitializingThread stopped. System ready.");
                    }
                    break;
                }
                // This is set even when initialize never assigned instance because the constructor
                // threw; in that case null is returned below.
                initialized.set(true);
            } else {
                // In cache mode the shared instance is still returned, but the call is logged as
                // an error with a CalcException trace.
                if (ApfloatConfig.cacheEnabled) {
                    Logger.errorThrowable("MathEvaluator#getInstance", new CalcException("getInstance called on server mode"));
                }
            }
            return instance;
        } finally {
            instanceLock.release();
        }
    }

    /**
     * Resolve the output mode for the given expression.
     * Uses the first token to determine the mode and removes leading marker tokens.
     * If complex mode with polar coordinate output is enabled, the polar form is used.
     * Automatically detects DMS format.
     */
    private ComplexMode resolveMode(Cell cell, EvaluationConfig config) {
        // Starts from the configured output format; the branches below may override it.
        ComplexMode mode = config.getOutputFormatType();
        // firstCell keeps the token read here even after it is popped. The class checks further
        // down therefore still see a leading marker that is no longer in the cell.
        final MathNode firstCell = cell.peekBack();
        // Removes the leading marker and any run of markers directly behind it. The tree built
        // below and the caller's later steps then work on the bare expression. A cell whose first
        // token is not a MarkerToken is left as it is.
        if (firstCell instanceof MarkerToken) {
            cell.popBack();
            while (!cell.isEmpty()) {
                MathNode cell2 = cell.peekBack();
                if (cell2 instanceof MarkerToken) {
                    cell.popBack();
                } else {
                    break;
                }
            }
        }
        // Exact output overrides every marker and setting, but only after the leading markers have
        // already been removed.
        if (config.isExactOutput()) {
            return ComplexMode.NORMAL;
        }
        // An explicit output token picks the mode directly, with one mode per token class.
        if (firstCell instanceof PolarOutputToken) {
            mode = ComplexMode.POLAR_COORDINATES;
        } else if (firstCell instanceof ComplexOutputToken) {
            mode = ComplexMode.COMPLEX;
        } else if (firstCell instanceof PfactorToken) {
            mode = ComplexMode.FACTOR_INTEGER;
        } else if (firstCell instanceof UnitSplitToken) {
            mode = ComplexMode.UNIT_SPLIT;
        } else if (firstCell instanceof PercentToken) {
            mode = ComplexMode.PERCENT;
        } else if (firstCell instanceof DmsToken) {
            mode = ComplexMode.DMS;
        } else {
            // With no such token, polar output in complex mode is checked first. Only after that
            // is a tree built so the root can be inspected.
            if (config.isComplexMode() && config.getComplexOutputType() == ComplexMode.POLAR_COORDINATES) {
                mode = ComplexMode.POLAR_COORDINATES;
            } else {
                final ExprNode<? extends MathNode> tree = ExpressionTreeBuilder.buildTree(cell, config);
                MathNode root = tree.getValue();
                final TokenType tokenType = root.getType();
                // A quotient operator at the root with exactly two operands maps to DIV_MOD, where
                // evalDivMod splits it into separate Mod and Quotient evaluations.
                if (tokenType == TokenType.OPERATOR_QUOTIENT && tree.getChildren().size() == 2) {
                    mode = ComplexMode.DIV_MOD;
                } else if (root instanceof NamedFunction && tokenType == TokenType.FUN_POL) {
                    mode = ComplexMode.RECT_TO_POLAR;
                } else if (root instanceof NamedFunction && tokenType == TokenType.FUN_REC) {
                    mode = ComplexMode.POLAR_TO_RECT;
                } else if (config.isAutoDetectDms() && mode != ComplexMode.DMS) {
                    // DMS is chosen only when the cell holds a DegreeToken or a FromDms function
                    // and no NamedFunction other than FromDms. For example, degree tokens with
                    // plain arithmetic give DMS, while adding any other named function returns the
                    // configured mode unchanged.
                    for (MathNode cellNode : cell) {
                        if (cellNode instanceof DegreeToken || (cellNode instanceof NamedFunction && ((NamedFunction) cellNode).displayName().equals("FromDms"))) {
                            // DMS only when no other named function is present
                            for (MathNode c2 : cell) {
                                if (c2 instanceof NamedFunction && !((NamedFunction) c2).displayName().equals("FromDms")) {
                                    return mode;
                                }
                            }
                            return ComplexMode.DMS;
                        }
                    }
                }
            }
        }
        return mode;
    }

    private boolean isDebug() {
        return false;
    }
    /**
     * Run calculation on a thread
     *
     * @param callId        the call ID
     * @param exceptionHolder the exception holder
     * @param input         the input expression
     * @param holder2       the result holder
     * @param holder3       the error holder
     */
    private void runCalculation(final long callId, final GenericHolder<Exception> exceptionHolder, final IExpr input,
            final GenericHolder<IExpr> holder2,
            final GenericHolder<Error> holder3) {
        // A task with callId 7 that starts after call 8 has been issued stores a
        // CalculationTimeoutException and returns without evaluating.
        long currentCallId = callCounter.get();
        if (callId < currentCallId) {
            exceptionHolder.setValue(new CalculationTimeoutException());
            if (!ApfloatConfig.debugPrinting) {
                Logger.debug(tag, "callId < currentCallId. Aborted. callId=" + callId + " currentCallId=" + currentCallId);
            }
            return;
        }

        try {
            // The check runs inside the try, so anything it throws is stored in the same way as an
            // evaluation failure.
            ExpressionGuard.check(input);
            // The engine gets the precision that input.determinePrecision() returns, with numeric
            // mode off. Each run therefore sets these from its own input rather than inheriting
            // them from the previous run.
            final long currentId = input.determinePrecision();
            EvalEngine[] settings = new EvalEngine[1];
            settings[0] = kernel.getEvalEngine();
            settings[0].setNumericMode(false);
            settings[0].setNumericPrecision(currentId);
            // The result goes into holder2, Exceptions go into exceptionHolder and Errors into
            // holder3. evaluateRaw reads these holders after the thread ends or times out.
            IExpr result = ExprEvaluator.evalTopLevel(input, settings);
            holder2.setValue(result);
        } catch (Exception e) {
            exceptionHolder.setValue(e);
        } catch (Error e) {
            // Errors are also passed, together with the input, to the hooks' errorHandler when one
            // is set.
            holder3.setValue(e);
            if (config.errorHandler != null) {
                config.errorHandler.accept(e, input);
            }
        }
    }

    /**
     * Launch the calculation
     *
     * @param callId        the call ID
     * @param exceptionHolder the exception holder
     * @param input         the input expression
     * @param holder2       the result holder
     * @param holder3       the error holder
     * @param threadHolder  the thread holder
     * @return always null
     */
    private Object launchCalculation(final long callId, final GenericHolder<Exception> exceptionHolder, final IExpr input,
            final GenericHolder<IExpr> holder2,
            final GenericHolder<Error> holder3,
            final GenericHolder<Thread> threadHolder) {
        // Reached through executor.runExclusive from evaluateRaw. Earlier threads are interrupted
        // and waited on for up to parseTimeoutMs before the kernel is reset and a new thread
        // starts.
        ensureIdle();
        interruptPreviousCalcs();
        // Outside cache mode and after initialization, this turns the interrupt setting off so the
        // new run starts with it off.
        if (!ApfloatConfig.cacheEnabled) {
            if (MathEvaluator.initialized.get()) {
                OperationSystem.setInterrupt(false);
            }
        }
        // The kernel reset happens here on the launching thread, before the calculation thread
        // exists.
        resetKernel();
        Runnable calculation = () -> runCalculation(callId, exceptionHolder, input, holder2, holder3);
        String threadName = tag + "-CalculateThread-" + threadCounter.getAndIncrement();
        // The hooks' memory limit is passed as the thread's stack size.
        EvalThread thread = new EvalThread(calcThreadGroup, calculation, threadName, config.getMemoryLimit());
        // The description holds the input text, and it is what logConsumer receives for threads
        // that do not stop in time.
        thread.setDescriptionFromExpr(input);
        thread.start();
        // evaluateRaw reads the thread from threadHolder after runExclusive returns so it can join
        // it.
        threadHolder.setValue(thread);
        isDebug();
        // Queued so that the next launch's interruptPreviousCalcs can find and stop this thread.
        pendingThreads.add(new WeakReference<>(thread));
        return null;
    }

    /**
     * Temporarily locks other operations after a calculation timed out
     *
     * @return always null
     */
    private Object lockAfterTimeout() {
        // Runs through executor.runExclusive after a timeout. In non-cache mode, once initialized,
        // qualatra.Ro.f.l is set true for the sleep and false afterwards, even if the sleep is
        // interrupted.
        if (isDebug()) {
            Logger.debug(tag, "Calculation timeout, lock other operations for " + ApfloatConfig.parseTimeoutMs + " millis");
        }
        if (!ApfloatConfig.cacheEnabled) {
          if (MathEvaluator.initialized.get()) {
            OperationSystem.setInterrupt(true);
          }
        }
        try {
            // The pause lasts parseTimeoutMs, the same bound interruptPreviousCalcs waits for a
            // thread. Any exception ends the pause early and is logged.
            Thread.sleep(ApfloatConfig.parseTimeoutMs);
        } catch (Exception e) {
            Logger.errorThrowable(tag, e);
        }
        if (!ApfloatConfig.cacheEnabled) {
            if (MathEvaluator.initialized.get()) {
                OperationSystem.setInterrupt(false);
            }
        }
        return null;
    }

    private static void initialize(String callerTag) {
        // Assigns the static instance before warm-up, so it stays set even when a warm-up
        // evaluation throws.
        final MathEvaluator mathEvaluator = new MathEvaluator();
        instance = mathEvaluator;
        try {
            // warm up the evaluator with a few sample calculations
            mathEvaluator.getKernel().eval(F.Plus(F.ZZ(1), F.Power(F.E, F.Times(F.Pi, F.I))));
            // Warm-up calls go straight to the kernel without an EvalThread, a timeout or
            // resetKernel, and their results are discarded.
            instance.getKernel().eval(F.Integrate(F.x, F.x));
            instance.getKernel().eval(F.Factorial(F.ZZ(5)));
            instance.getKernel().eval(F.N(F.Times(F.Pi, F.E), F.ZZ(200)));
        } catch (Exception e) {
            Logger.traceThrowable(e);
            Logger.errorThrowable(callerTag, e);
        }
    }


    private static String formatFrame(StackTraceElement e) {
        return e.toString();
    }

    private static EvalThread getThread(WeakReference<EvalThread> e) {
        return e.get();
    }

    private static boolean isThreadRunning(EvalThread t2) {
        // A thread that was already interrupted counts as not running, so interruptPreviousCalcs
        // drops it without waiting.
        return t2 != null && t2.isAlive() && !t2.isInterrupted();
    }

    private static String threadNameOf(EvalThread thread) {
        return EvalThread.threadNameOf(thread);
    }

    private static String formatElement(final StackTraceElement element) {
        return element.toString();
    }

    /**
     * Apply the settings to the configuration
     *
     * @param table the settings table
     */
    public static void applySettings(Range table) {
        int threads = table.getCalculationTimeout();
        // table.getCalculationTimeout() is taken as seconds. simplifyTimeoutMs is cut to whole seconds first.
        // Example: 2500 ms and a minimum of 5 give 5000 ms; with a minimum of 1 the result is 2000
        // ms.
        ApfloatConfig.evaluationTimeoutMs = Math.max((int) (ApfloatConfig.simplifyTimeoutMs / 1000), threads) * 1000L;
        ApfloatConfig.defaultRadix = table.getBaseDigits();
    }

    private Tuple<ResultListener, ResultTransformer> getVarStore(Cell cell,
                                                                 EvaluationConfig config) {
        // Returns null unless the store-variable feature is on. evaluateWithConfig2 then runs with
        // no listener and no var-store transformer.
        Tuple<ResultListener, ResultTransformer> varstore = config.hasFeature(EvaluationFeature.ENABLE_STORE_VAR_OPERATOR)
                ? VarStoreFactory.create(cell, config) : null;
        return varstore;
    }

    private void logStackTrace(StackTraceElement[] stackTrace) {
        Logger.info(tag, Arrays.stream(stackTrace).map(MathEvaluator::formatFrame).collect(Collectors.joining("    \n")));
    }

    private void setEvalMode(Cell tokens, EvaluationConfig config) {
        // Only the first token is examined, and any other token class leaves the calculate type as
        // the caller set it. evaluateWithConfig2 calls this before resolveMode, so a leading
        // marker is still in place here.
        final MathNode firstCell = tokens.peekBack();
        if (firstCell instanceof FractionToken) {
            config.setCalculateType(CalculateType.SYMBOLIC);
        } else if (firstCell instanceof DecimalToken) {
            config.setCalculateType(CalculateType.NUMERIC);
        } else if (firstCell instanceof UnitSplitToken) {
            config.setCalculateType(CalculateType.SYMBOLIC);
        } else if (firstCell instanceof PercentToken) {
            config.setCalculateType(CalculateType.SYMBOLIC);
        } else if (firstCell instanceof FdFormatToken) {
            // check if all tokens are integers
            boolean allIntegers = true;
            // The type is numeric only when no token is a decimal separator and every NumberToken
            // is an integer. For example, 12+3 gives NUMERIC, while any input containing 1.5 gives
            // SYMBOLIC.
            for (MathNode node : tokens) {
                if (node.getType() == TokenType.DECIMAL_SEPARATOR
                        || (node instanceof NumberToken && !((NumberToken) node).isInteger())) {
                    allIntegers = false;
                    break;
                }
            }
            if (allIntegers) {
                config.setCalculateType(CalculateType.NUMERIC);
            } else {
                config.setCalculateType(CalculateType.SYMBOLIC);
            }
        }
    }

    private String hashHex() {
        return Integer.toHexString(hashCode());
    }

    private void interruptPreviousCalcs() {
        final ConcurrentLinkedQueue<WeakReference<EvalThread>> queue = pendingThreads;
        // Each entry is removed as it is read, including cleared references and finished threads,
        // so each queued thread is handled at most once.
        while (!queue.isEmpty()) {
            EvalThread thread = getThread(queue.poll());
            if (isThreadRunning(thread)) {
                // wait for this thread to stop, up to the configured timeout
                thread.interrupt();
                // Waits at most parseTimeoutMs, polling every 10 ms. With 500 ms that is about 50
                // polls before the thread is given up on.
                long startTime = System.currentTimeMillis();
                long timeout = ApfloatConfig.parseTimeoutMs;
                long endTime = startTime + timeout;
                if (isDebug()) {
                    Logger.debug(tag, "   🟡 Wait for previous calculation task " + thread + " to stop.");
                }
                var loopIndex = 0;
                while (thread.isAlive()) {
                    if (System.currentTimeMillis() >= endTime) {
                        break;
                    }
                    try {
                        if (isDebug()) {
                            if ((loopIndex % 100) == 0) {
                                Logger.info(tag, "         #" + loopIndex + " Wait for previous calculation task " + thread + " to stop.");
                                logStackTrace(thread.stackTrace);
                            }
                        }
                        // An interrupt of the waiting thread is swallowed, and polling continues
                        // until the thread dies or the deadline passes.
                        Thread.sleep(10);
                        loopIndex += 1;
                    } catch (InterruptedException e) {
                        // do nothing
                    }
                }
                // A thread still alive after the wait is only reported and not queued again.
                // logConsumer receives the descriptions of the threads still queued, plus this one
                // appended last.
                if (thread.isAlive()) {
                    if (config.logConsumer != null) {
                        try {
                            var pendingNames = pendingThreads.stream().map(Reference::get)
                                .filter(Objects::nonNull)
                                .map(MathEvaluator::threadNameOf)
                                .collect(Collectors.toList());
                            pendingNames.add(EvalThread.threadNameOf(thread));
                            // A failure inside logConsumer is logged and does not stop the rest of
                            // the drain.
                            config.logConsumer.accept(pendingNames);
                        } catch (Exception e) {
                            Logger.errorThrowable(tag, e);
                        }
                    }
                } else {
                    if (isDebug()) {
                        Logger.info(tag, "   ✅ " + thread + " stopped.");
                    }
                }
            }
        }
    }

    private void ensureIdle() {
    }

    /**
     * Launch the calculation asynchronously
     *
     * @param mathEval      the evaluator to run on
     * @param callId        the call ID
     * @param exceptionHolder the exception holder
     * @param input         the input expression
     * @param holder2       the result holder
     * @param holder3       the error holder
     * @param threadHolder  the thread holder
     * @return the result of the launch
     */
    public static Object launch(final MathEvaluator mathEval, final long callId, final GenericHolder<Exception> exceptionHolder,
            final IExpr input,
            final GenericHolder<IExpr> holder2,
            final GenericHolder<Error> holder3,
            final GenericHolder<Thread> threadHolder) {

        return mathEval.launchCalculation(callId, exceptionHolder, input, holder2, holder3, threadHolder);
    }

    /**
     * Evaluate the div mod
     *
     * @param tree   the NamedFunction tree
     * @param config the evaluation configuration
     * @return the expression result
     */
    private ExpressionResult evalDivMod(ExprNode<? extends MathNode> tree, EvaluationConfig config) throws Exception {
        // Each operand is turned back into text and placed into Mod(x,y) and Quotient(x,y)
        // strings. For example, operands 17 and 5 give Mod(17,5) and Quotient(17,5), which are
        // evaluated as two separate timed calls.
        String expr = tree.toText(config);
        String x = tree.getChildren().get(0).toText(config);
        String y = tree.getChildren().get(1).toText(config);
        IExpr mod = evaluateNormalizedText("Mod(" + x + "," + y + ")");
        IExpr quotient = evaluateNormalizedText("Quotient(" + x + "," + y + ")");
        // Both values go through evaluateExpr, so they are converted to cells like any other
        // result before being passed to DivModResult with the quotient first.
        Cell modCell = evaluateExpr(mod, config);
        Cell quotientCell = evaluateExpr(quotient, config);
        return new DivModResult(quotientCell, modCell);
    }


    private ExpressionResult evalDms(Cell tokens, ExprNode<? extends MathNode> node, EvaluationConfig config) throws Exception {
        return DmsEvaluator.evaluate(this, tokens, node, config);
    }

    private ExpressionResult evalPolar(Cell b, String input, EvaluationConfig config) throws Exception {
        return PolarEvaluator.evaluate(this, b, input, config);
    }

    private ExpressionResult evalPolarToRect(Cell tokens, ExprNode<? extends MathNode> node, EvaluationConfig config) throws Exception {
        return PolarToRectEvaluator.evaluate(this, tokens, node, config);
    }

    private ExpressionResult evalRectToPolar(Cell tokens, ExprNode<? extends MathNode> tree, EvaluationConfig config) throws Exception {
        return RectToPolarEvaluator.evaluate(this, tokens, tree, config);
    }

    private ExpressionResult evalString(Cell cell, String expr, EvaluationConfig config)
            throws Exception {
        return evaluateString(cell, expr, config, true);
    }

    /**
     * Clears user variables, reloads the definitions if they are missing and runs pending commands
     */
    private void resetKernel() {
        // Runs before every launch and clears the listed single-letter symbols, so definitions
        // made during one evaluation are removed before the next.
        kernel.eval("ClearAll[x, y, z, a, b, c, d, e, f]");
        final Locale LOC_US = Locale.US;
        // SinDegree serves as a probe for the loaded definitions. Its definition text and a sample
        // call are compared in lowercase under Locale.US, so the comparison does not depend on the
        // default locale's case rules.
        String sinDegreeExpr = kernel.eval("Definition[SinDegree]").toString().toLowerCase(LOC_US);
        String sinDegreeCall = kernel.eval("SinDegree(x)").toString().toLowerCase(LOC_US);
        String sinDegreeExpect = new String("SinDegree(x_):=Sin(x*Pi/180)").toLowerCase(LOC_US);
        // Reloads when the sample call's text no longer contains x or the definition text differs
        // from the expected one.
        if (!sinDegreeCall.contains("x") || !sinDegreeExpr.equals(sinDegreeExpect)) {
            // Reload rules after clearing all definitions
            loadDefinitions(kernel);
        }
        // Startup commands run at most once per setCommands call, and the flag is cleared even if
        // some of the commands fail.
        if (commandsPending.get()) {
            if (initCommands != null) {
                runCommands(initCommands);
            }
            commandsPending.set(false);
        }
    }

    public void runCommands(List<String> commands) {
        // Commands run in list order. A failing command is logged and the remaining ones still
        // run.
        for (String startupCode : commands) {
            try {
                kernel.eval(startupCode);
            } catch (Exception e) {
                Logger.errorThrowable(tag, e);
            }
        }
    }

    /**
     * Evaluates safely with no syntax errors.
     *
     * @param input    The input tokens.
     * @param config The compute configuration for the expression.
     * @return The result of the evaluation.
     * @throws CalcException If the evaluation fails.
     */
    public Cell evaluateSafe(Cell input, final EvaluationConfig config) throws CalcException {
        try {
            // Validates the raw input, then evaluates the tree's text through evaluateExpr, which
            // uses the normalized path.
            ExpressionValidator.validate(input);
            final IExpr n = this.parseInput(ExpressionTreeBuilder.buildTree(input, config).toText(config));
            return evaluateExpr(n, config);
        } catch (final org.matheclipse.parser.client.SyntaxError e) {
            // Library exceptions are mapped to the calculator's types. Syntax errors become
            // ExpressionException and other Symja exceptions become EvaluationException.
            // ArithmeticException and CalcException pass through, and anything else becomes
            // PlotDataException.
            throw new qualatra.parseerror.ExpressionException(e);
        } catch (final org.matheclipse.core.eval.exception.SymjaMathException e) {
            throw new EvaluationException(e);
        } catch (ArithmeticException | CalcException e) {
            throw e;
        }catch (Exception e) {
            throw new PlotDataException(e);
        }
    }


    /**
     * Evaluates to AST
     *
     * @param expr   the expression
     * @param config The compute configuration for the expression.
     * @return The result of the evaluation.
     */
    public Cell evaluateExpr(IExpr expr, final EvaluationConfig config) throws Exception {
        return evaluateInternal(expr, config, true);
    }

    /**
     * Evaluates to AST
     *
     * @param input   Expression node
     * @param config The compute configuration for the expression.
     * @param isNormalize whether the input is normalized before evaluation
     * @return The result of the evaluation.
     */
    public Cell evaluateInternal(IExpr input, final EvaluationConfig config, boolean isNormalize) throws Exception {
        IExpr normalizedResult;
        // With isNormalize set, the input is evaluated in its normalized form, otherwise as given.
        // Both routes go through evaluateRaw and its timeout.
        if (isNormalize) {
            normalizedResult = evaluateNormalized(input);
        } else {
            normalizedResult = evaluateRaw(input);
        }
        // check if numeric
        if (!normalizedResult.isNumber() || ResultUtils.isPlainNumber(normalizedResult)) {
            // This branch handles results that are not numbers, or numbers that ResultUtils calls
            // plain; other numbers are converted at the end. A result that is not
            // symbolic-friendly is approximated. A numeric approximation is converted, an
            // undefined one becomes a single infinity node, and anything else throws
            // UnresolvedException with its infix text.
            if (!ResultUtils.isSymbolicFriendly(normalizedResult, config)) {
                final IExpr approximate = ExpressionEvaluator.approximate(this, normalizedResult);
                if (approximate.isNumber()) {
                    return ExpressionConverter.convertFunctionNode(approximate, this);
                }
                if (ResultUtils.isUndefined(approximate)) {
                    return new Cell(new MathNode[]{Constants.infinity()});
                }
                final String result = ExpressionConverter.toInfixString(approximate);
                throw new UnresolvedException(result);
            }
            if (config.getCalculateType() == CalculateType.SYMBOLIC) {
                // Symbolic mode keeps the exact form. Undefined gives infinity, a compound form
                // becomes one compound node, a function AST with arguments becomes one function
                // node, and any other result is converted as it is.
                if (ResultUtils.isUndefined(normalizedResult)) {
                    return new Cell(new MathNode[]{Constants.infinity()});
                }
                // check if compound expression
                if (ResultUtils.isCompoundForm(normalizedResult)) {
                    return new Cell(new MathNode[]{ResultUtils.compoundToNode((IAST) normalizedResult, this)});
                } else if (normalizedResult.size() > 0) {
                    return new Cell(new MathNode[]{ResultUtils.functionToNode((IAST) normalizedResult, this)});
                }
                return ExpressionConverter.convertFunctionNode(normalizedResult, this);
            }

            // Numeric mode approximates first. Numbers are converted, and compound forms and
            // function ASTs become single nodes. A result with no arguments throws
            // UnresolvedException unless it is undefined, in which case it gives the infinity
            // cell.
            final IExpr result = ExpressionEvaluator.approximate(this, normalizedResult);
            // check if numeric
            if (result.isNumber()) {
                return ExpressionConverter.convertFunctionNode(result, this);
            }
            // check if compound expression
            if (ResultUtils.isCompoundForm(result)) {
                return new Cell(new MathNode[]{ResultUtils.compoundToNode((IAST) result, this)});
            } else if (result.size() > 0) {
                return new Cell(new MathNode[]{ResultUtils.functionToNode((IAST) result, this)});
            } else if (!ResultUtils.isUndefined(result)) {
                // fallback
                final String value = ExpressionConverter.toInfixString(result);
                throw new UnresolvedException(value);
            }
            return new Cell(new MathNode[]{Constants.infinity()});
        }
        return ExpressionConverter.convertFunctionNode(normalizedResult, this);
    }

    /**
     * Evaluates with configuration.
     *
     * @param cell The list of math nodes.
     * @param config The evaluation configuration.
     * @return The expression result.
     * @throws CalcException If the evaluation fails.
     */
    public ExpressionResult evaluate(@Marker Cell cell, EvaluationConfig config) throws CalcException {
        return this.evaluateWithMode(cell, config, true);
    }

    /**
     * Evaluates the given cell with the specified configuration and mode.
     *
     * @param cell       the cell to be evaluated
     * @param config     the evaluation configuration
     * @param doSimplify the flag indicating whether to simplify the result
     * @return the result of the evaluation
     * @throws CalcException if an error occurs during evaluation
     */
    public ExpressionResult evaluateWithMode(@Marker Cell cell, EvaluationConfig config, boolean doSimplify) throws CalcException {
        return evaluateWithConfig2(cell, config, doSimplify, true);
    }

    /**
     * Evaluates a mathematical expression with the given configuration and resolved mode.
     *
     * @param input      the input tokens representing the expression
     * @param config     the evaluation configuration
     * @param doSimplify flag indicating whether to simplify the result or not
     * @param isRetry    flag indicating whether a retry with fallback settings is still allowed
     * @return the expression result
     * @throws CalcException if there is an error during evaluation
     */
    public ExpressionResult evaluateWithConfig2(@Marker Cell input, EvaluationConfig config, boolean doSimplify, boolean isRetry) throws CalcException {
        // cell starts as new Cell(input) and is replaced by the normalized cell further down. A
        // retry below passes whichever of the two cell holds when the exception is thrown.
        Cell cell = new Cell(input);
        if (isDebug()) {
            Logger.info(tag, "evaluateWithConfig() called with: inputExpression = [" + cell + "], config = [" + config + "]");
        }
        try {
            Cell normalizedCell = cell.copy();
            Expressions.normalize(normalizedCell);
            ExpressionValidator.validate(normalizedCell);
            // The order matters. setEvalMode reads the leading token before resolveMode pops the
            // leading markers, and the var store, tree and text are built from the cell after the
            // markers are gone.
            setEvalMode(normalizedCell, config);
            ComplexMode outputFormatType = resolveMode(normalizedCell, config);
            // The var store supplies an optional listener and transformer. The transformer may be
            // replaced below for unit-split and percent output.
            final Tuple<ResultListener, ResultTransformer> varstore = getVarStore(normalizedCell, config);
            ResultTransformer resultTransformer = null;
            ResultListener resultListener = null;
            if (varstore != null) {
                resultListener = varstore.first;
                resultTransformer = varstore.second;
            }
            final ExprNode<? extends MathNode> tree = ExpressionTreeBuilder.buildTree(normalizedCell, config);
            // The Operation is derived from the tree before dispatch and, when not null, has the
            // final result registered with it.
            final Operation operation = OperationFactory.create(tree);
            final String inputText = tree.toText(config);
            // cell becomes the normalized form that beforeEval and the mode evaluators receive,
            // while inputText keeps the tree's text.
            cell = ExpressionTreeBuilder.normalize(normalizedCell, config);
            EvalHooks.beforeEval(this, cell, config);
            final ExpressionResult result;
            // Each output mode goes to its own evaluator. NORMAL, UNIT_SPLIT, PERCENT and any
            // other value evaluate inputText through evaluateString.
            switch (outputFormatType) {
                case POLAR_COORDINATES:
                    result = evalPolar(cell, inputText, config);
                    break;

                case DIV_MOD:
                    result = evalDivMod(tree, config);
                    break;

                case POLAR_TO_RECT:
                    result = evalPolarToRect(cell, tree, config);
                    break;

                case RECT_TO_POLAR:
                    result = evalRectToPolar(cell, tree, config);
                    break;

                case DMS:
                    result = evalDms(cell, tree, config);
                    break;
                case FACTOR_INTEGER:
                    result = new SimpleResult(AdvancedEvaluator.evaluate(this, cell, config));
                    break;

                case NORMAL:
                case UNIT_SPLIT:
                case PERCENT:
                default:
                    result = evaluateString(cell, inputText, config, doSimplify);
                    // For unit-split and percent output, the mode's transformer replaces any
                    // var-store transformer, so at most one transformer is applied.
                    if (outputFormatType == ComplexMode.UNIT_SPLIT) {
                        resultTransformer = new UnwrapTransformer();
                    } else if (outputFormatType == ComplexMode.PERCENT) {
                        resultTransformer = new PercentTransformer();
                    }
                    break;
            }
            // The listener sees the untransformed result. The transformed result is the one that
            // is registered, passed to afterEval and returned.
            if (resultListener != null) {
                resultListener.onResult(result);
            }
            final ExpressionResult result2;
            if (resultTransformer != null) {
                result2 = resultTransformer.transform(cell, result);
            } else {
                result2 = result;
            }
            if (operation != null) {
                result2.registerWith(operation);
            }
            EvalHooks.afterEval(this, result2);
            return result2;
        } catch (org.matheclipse.parser.client.SyntaxError e) {
            throw new qualatra.parseerror.ExpressionException(e);
        } catch (org.matheclipse.core.eval.exception.SymjaMathException e) {
            // A ThrowException only has its value logged, and then falls through to
            // EvaluationException.
            if (e instanceof org.matheclipse.core.eval.exception.ThrowException) {
                IExpr expr = ((org.matheclipse.core.eval.exception.ThrowException) e).getValue();
                if (expr != null) {
                    ResultUtils.logExpression(expr);
                }
            } else if (e instanceof org.matheclipse.core.eval.exception.ASTElementLimitExceeded
                    || e instanceof org.matheclipse.core.eval.exception.BigIntegerLimitExceeded
                    || e instanceof org.matheclipse.core.eval.exception.PolynomialDegreeLimitExceeded
                    || e instanceof org.matheclipse.core.eval.exception.MemoryLimitExceeded) {
                // When an AST element, BigInteger, polynomial degree or memory limit is exceeded,
                // the evaluation is retried once on a cloned config. The clone is numeric-only and
                // high-precision, with exact exponentiation off. The retry passes false, so a
                // second limit failure is not retried and becomes EvaluationException.
                if (isRetry) {
                    // retry once with numeric, high precision settings
                    EvaluationConfig config2 = config.clone();
                    config2.setExactlyExponentiation(false);
                    config2.setHighPrecisionMode(true);
                    config2.setNumericOnly(true);
                    return evaluateWithConfig2(cell, config2, doSimplify, false);
                }
            }
            if (isDebug()) {
                Logger.debug(tag, e.getMessage());
            }
            // Timeouts and iteration limits both surface as CalculationTimeoutException.
            if (e instanceof org.matheclipse.core.eval.exception.TimeoutException) {
                throw new CalculationTimeoutException();
            }
            if (e instanceof org.matheclipse.core.eval.exception.IterationLimitExceeded) {
                throw new CalculationTimeoutException();
            }
            throw new EvaluationException(e);
        } catch (CalculatorError e) {
            // A CalculatorError gets the same single retry, and during the retry itself it is
            // rethrown.
            if (isRetry) {
                EvaluationConfig config2 = config.clone();
                config2.setExactlyExponentiation(false);
                config2.setHighPrecisionMode(true);
                config2.setNumericOnly(true);
                return evaluateWithConfig2(cell, config2, doSimplify, false);
            }
            throw e;
        } catch (org.apfloat.OverflowException e) {
            // An Apfloat overflow becomes a CalculatorError with APFLOAT_NUMBER_OVERFLOW. It is
            // thrown from a catch clause, so the CalculatorError retry above does not apply to it.
            throw new CalculatorError(RuntimeError.APFLOAT_NUMBER_OVERFLOW, e);
        } catch (ArithmeticException | CalcException e) {
            throw e;
        } catch (org.hipparchus.exception.MathRuntimeException e) {
            // Only the Hipparchus non-square-matrix specifier maps to AssignException; other
            // Hipparchus runtime errors become PlotDataException.
            if (e.getSpecifier().equals(org.hipparchus.exception.LocalizedCoreFormats.NON_SQUARE_MATRIX)) {
                throw new AssignException(RuntimeError.NON_SQUARE_MATRIX, e);
            } else {
                throw new PlotDataException(e);
            }
        } catch (org.apfloat.ApfloatRuntimeException e) {
            // Other Apfloat runtime exceptions are reported as a calculation timeout.
            throw new CalculationTimeoutException(e);
        } catch (Exception e) {
            throw new PlotDataException(e);
        }
    }

    /**
     * Retrieves evaluation configuration.
     *
     * @return The evaluation configuration.
     */
    public EvaluationHooks getConfig() {
        return config;
    }

    /**
     * Retrieves kernel context configuration.
     *
     * @return The kernel context configuration.
     */
    public EvalEngine getKernelContext() {
        return this.kernel.getEvalEngine();
    }

    /**
     * Retrieves the underlying evaluator
     * @return The underlying evaluator
     */
    public ExprEvaluator getKernel() {
        return kernel;
    }

    /**
     * Retrieves the count of active threads in the evaluation thread group.
     *
     * @return The number of active threads.
     */
    public int getThreadCount() {
        // ThreadGroup.activeCount is an estimate, so threads may start or end around this call.
        return calcThreadGroup.activeCount();
    }

    /**
     * Retrieves set of active threads
     * @return An array of active threads
     */
    public Thread[] getCalcThreads() {
        // The array is sized from one count and filled by a later enumerate call. Trailing entries
        // can be null if threads finish in between, and threads started in between are left out.
        final Thread[] threads = new Thread[calcThreadGroup.activeCount()];
        calcThreadGroup.enumerate(threads);
        return threads;
    }

    /**
     * Converts the evaluated expression to math nodes unless the angle unit allows keeping the initial nodes
     * @param initial The initial math node
     * @param normalizedExpression The evaluated expression
     * @param config The evaluation configuration
     * @return The resulting math nodes
     */
    public Cell applyAngleUnit(Cell initial, IExpr normalizedExpression, final EvaluationConfig config) {
        Cell result = initial;
        // With radians, the evaluated expression always replaces the initial cell. With other
        // units it does so only when the result is not angle-free; otherwise the initial cell is
        // returned.
        if (config.getAngleUnit() == AngleUnit.RADIAN) {
            result = ExpressionConverter.convertFunctionNode(normalizedExpression, this);
        } else {
            if (!ResultUtils.isAngleFree(normalizedExpression)) {
                result = ExpressionConverter.convertFunctionNode(normalizedExpression, this);
            }
        }
        return result;
    }

    @Override
    public IExpr parseInput(String input) {
        return this.kernel.parse(input);
    }

    @Override
    public IExpr evaluateRawText(String expr) throws Exception {
        return evaluateRaw(parseInput(expr));
    }

    @Override
    public IExpr evaluateNormalizedText(String normalizedText) throws Exception {
        return evaluateNormalized(parseInput(normalizedText));
    }

    @Override
    public IExpr evaluateNumericText(String expr) throws Exception {
        return evaluateRaw(F.N(parseInput(expr)));
    }

    /**
     * Core evaluation path, used by every other evaluate* method. Each call takes a fresh callId
     * before launching, so a launch still waiting with a lower id aborts in runCalculation. The
     * work runs on a new EvalThread and this thread joins it with a timeout. When several outcomes
     * are present, they are reported in this order: the stored Exception, then the stored Error,
     * then the result. A null result is returned as F.NIL.
     */
    @Override
    public IExpr evaluateRaw(final IExpr _expr) throws Exception {
        final long callId = callCounter.incrementAndGet();
        // When the hooks' transformFunction is set, it rewrites the expression before it is
        // recorded and launched.
        Function<IExpr, IExpr> function = config.transformFunction;
        final IExpr input = function != null ? function.apply(_expr) : _expr;
        KernelState.record(input);
        final GenericHolder<Exception> exceptionHolder = new GenericHolder<>();
        final GenericHolder<IExpr> holder2 = new GenericHolder<>();
        final GenericHolder<Error> holder3 = new GenericHolder<>();
        final GenericHolder<Thread> threadHolder = new GenericHolder<>();
        // LaunchTask carries the holders to the launch step. threadHolder is read right after
        // runExclusive returns.
        executor.runExclusive(new LaunchTask(this, callId, exceptionHolder, input, holder2, holder3, threadHolder));
        try {
            final EvalThread thread = (EvalThread) threadHolder.getValue();
            // The join waits for the larger of the hooks' evaluation timeout and
            // simplifyTimeoutMs. For example, 3000 ms and 5000 ms give a 5000 ms wait.
            long timeout = Math.max(config.getEvaluationTimeout(), ApfloatConfig.simplifyTimeoutMs);
            try {
                thread.join(timeout);
            } catch (InterruptedException e) {
                // If this caller is interrupted while waiting, the calculation thread is
                // interrupted too. The InterruptedException is then stored by the outer catch and
                // rethrown below.
                thread.interrupt();
                throw e;
            }
            if (thread.isAlive()) {
                // task did not complete within the timeout
                if (isDebug()) {
                    Logger.debug(tag, "Calculation task still alive. Try to stop");
                }
                // A thread that outlives the timeout is interrupted, and lockAfterTimeout is run
                // through runExclusive. The call then reports a CalculationTimeoutException
                // carrying the input.
                thread.interrupt();

                executor.runExclusive(this::lockAfterTimeout);
                exceptionHolder.setValue(new CalculationTimeoutException(input));
            }
        } catch (InterruptedException ie) {
            Logger .debug(tag, "MathEvaluator#eval(id=" + callId + ") was interrupted. Current thread = " + Thread.currentThread().getName());
            exceptionHolder.setValue(ie);
        }
        final Exception ex = exceptionHolder.getValue();
        if (ex != null) {
            int bufferSize = ApfloatConfig.BUFFER_SIZE;
            throw ex;
        }
        final Error error = holder3.getValue();
        if (error != null) {
            throw error;
        }
        IExpr expression = holder2.getValue();
        if (expression == null) {
            expression = F.NIL;
        }
        return expression;
    }

    @Override
    public IExpr evaluateExpanded(final IExpr _expr) throws Exception {
        return evaluateRaw(F.N(_expr));
    }

    @Override
    public IExpr evaluateSimplified(final IExpr _expr) throws Exception {
        return evaluateRaw(F.Simplify(_expr));
    }

    public Cell evaluateAdvanced(Cell cell, EvaluationConfig config) throws Exception {
      return AdvancedEvaluator.evaluate(this, cell, config);
    }

    @Override
    public IExpr evaluateNormalized(final IExpr _expr) throws Exception {
        return evaluateRaw(F.unaryAST1(S.Normal, _expr));
    }

    @Override
    public EvalOutput evaluateWithOutput(IExpr holder) throws Exception {
        EvalOutput evalOutput;
        final EvalEngine settings = this.kernel.getEvalEngine();
        // Quiet mode and both print streams are saved, then replaced by in-memory streams while
        // evaluateRaw runs. They are restored in finally, even when the evaluation throws.
        final boolean oldEnableOutput = settings.isQuietMode();
        final PrintStream oldStdOut = settings.getOutPrintStream();
        final PrintStream oldStdErr = settings.getErrorPrintStream();
        try {
            final ByteArrayOutputStream stdOutStream = new ByteArrayOutputStream();
            final ByteArrayOutputStream stdErrStream = new ByteArrayOutputStream();
            settings.setQuietMode(false);
            settings.setOutPrintStream(new PrintStream(stdOutStream));
            settings.setErrorPrintStream(new PrintStream(stdErrStream));
            IExpr result = evaluateRaw(holder);
            evalOutput = new EvalOutput(holder, result, stdOutStream.toString(), stdErrStream.toString());
        } finally {
            settings.setErrorPrintStream(oldStdErr);
            settings.setOutPrintStream(oldStdOut);
            settings.setQuietMode(oldEnableOutput);
        }
        return evalOutput;
    }

    public void setCommands(List<String> initCommands) {
        // The list is not run here. The pending flag makes resetKernel run it at the start of the
        // next launch.
        this.initCommands = initCommands;
        this.commandsPending.set(true);
    }

    @Override
    public IExpr evaluateChecked(IExpr expr, EvaluationConfig config) throws Exception {
        // Follows evaluateInternal's decisions but returns expressions instead of cells. Non-plain
        // numbers return as they are, and results that are not symbolic-friendly are approximated.
        IExpr result = evaluateRaw(expr);
        if (result.isNumber() && !ResultUtils.isPlainNumber(result)) {
            return result;
        }
        if (!ResultUtils.isSymbolicFriendly(result, config)) {
            IExpr approximate = ExpressionEvaluator.approximate(this, result);
            if (approximate.isNumber()) {
                return approximate;
            }
            if (ResultUtils.isUndefined(approximate)) {
                return approximate;
            }
            if (ResultUtils.isCompoundForm(approximate)) {
                return approximate;
            }
            // An approximation that is not a number, not undefined and not compound, and has no
            // arguments, raises UnresolvedException with the exact result's text.
            if (approximate.size() <= 0) {
                throw new UnresolvedException(ExpressionConverter.toInfixString(result));
            }
            return approximate;
        }
        // In symbolic mode the exact result is returned unchanged in every case.
        if (config.getCalculateType() == CalculateType.SYMBOLIC) {
            if (ResultUtils.isUndefined(result)) {
                return result;
            }
            if (ResultUtils.isCompoundForm(result)) {
                return result;
            }
            result.size();
            return result;
        }
        IExpr approximate = ExpressionEvaluator.approximate(this, result);
        if (approximate.isNumber()) {
            return approximate;
        }
        if (ResultUtils.isUndefined(approximate)) {
            return approximate;
        }
        if (ResultUtils.isCompoundForm(approximate)) {
            return approximate;
        }
        // Here the error text comes from the approximation, not from the exact result as in the
        // branch above.
        if (approximate.size() <= 0) {
            throw new UnresolvedException(ExpressionConverter.toInfixString(approximate));
        }
        return approximate;
    }

    public ISymbol getSymbol(String name) {
        return F.symbol(name, getKernelContext());
    }

    public ExpressionResult evaluateExpression(Cell cell, IExpr expr, EvaluationConfig config, boolean doSimplify) throws Exception {
        // If the input's head is already one of the listed transformation functions, the extra
        // simplification pass below is turned off.
        if (doSimplify) {
            // the input already asks for a transformation, so no extra simplification
            IExpr head = expr.head();
            if (head.equals(F.Apart) || head.equals(F.Cancel) || head.equals(F.Simplify) || head.equals(F.Expand)
                    || head.equals(F.ExpandAll) || head.equals(F.symbol("ExpandDenominator")) || head.equals(F.symbol("ExpandNumerator"))
                    || head.equals(F.Factor) || head.equals(F.FactorSquareFree) || head.equals(F.FactorTerms)
                    || head.equals(F.FullSimplify) || head.equals(F.Together) || head.equals(F.FunctionExpand)
                    || head.equals(F.ComplexExpand) || head.equals(F.PowerExpand)) {
                doSimplify = false;
            }
        }
        // Exact output combined with numeric calculation wraps the input in F.N before it is
        // evaluated.
        IExpr result = evaluateRaw(config.isExactOutput() && config.getCalculateType() == CalculateType.NUMERIC ? F.N(expr) : expr);
        // Symbolic results get one more pass unless ResultUtils says to skip it. FullSimplify is
        // used when a rewrite is needed; otherwise Simplify runs only if no no-simplify marker or
        // pattern occurs and the leaf count is within the limit. For example, with a limit of 100,
        // a 150-leaf result is kept as evaluated.
        if (doSimplify && config.getCalculateType() == CalculateType.SYMBOLIC && !ResultUtils.skipsSimplification(result)) {
            if (ResultUtils.needsRewrite(result)) {
                result = evaluateRaw(F.FullSimplify(result));
            } else if (!result.has(ExpressionEvaluator.noSimplifyMarker, true) && !result.has(ExpressionEvaluator.noSimplifyPattern, true)
                    && result.leafCount() <= config.getSimplifyLimit()) {
                result = evaluateRaw(F.Simplify(result));
            }
        }
        ResultUtils.logExpression(result);
        // converted is either the initial cell or the evaluated result, depending on the angle
        // unit.
        Cell converted = applyAngleUnit(cell, result, config);
        // Non-plain numbers become a numeric result straight away.
        if (result.isNumber() && !ResultUtils.isPlainNumber(result)) {
            return ResultUtils.numericResult(converted, result, config, this);
        }
        if (ResultUtils.isSymbolicFriendly(result, config)) {
            if (config.getCalculateType() == CalculateType.SYMBOLIC) {
                ExpressionResult symbolic = ResultUtils.symbolicResult(converted, result, config, this);
                // With the numeric-representation feature, an approximation that is a number is
                // attached to the symbolic result. A failure there is logged, and the symbolic
                // result is still returned.
                if (config.hasFeature(EvaluationFeature.PROVIDE_NUMERIC_REPRESENTATION)) {
                    try {
                        IExpr approximate = ExpressionEvaluator.approximate(this, result);
                        if (approximate.isNumber()) {
                            symbolic.attachTo(ResultUtils.numericResult(converted, approximate, config, this));
                        }
                    } catch (Exception e) {
                        Logger.infoWithThrowable(tag, "Unable to calculate in numeric mode", e);
                    }
                }
                return symbolic;
            }
            // Numeric mode with a symbolic-friendly result uses the approximated form when
            // numericFormResult returns one, and evaluateFallback otherwise. A CalculatorError
            // propagates, and any other exception falls back to the symbolic result.
            try {
                ExpressionResult numeric = ResultUtils.numericFormResult(converted, ExpressionEvaluator.approximate(this, result), config, this);
                if (numeric != null) {
                    return numeric;
                }
                return ExpressionEvaluator.evaluateFallback(this, converted, expr, config);
            } catch (CalculatorError e) {
                throw e;
            } catch (Exception e) {
                return ResultUtils.symbolicResult(converted, result, config, this);
            }
        }
        // Results that are not symbolic-friendly are approximated from the original expression
        // rather than the evaluated one. The fallback then gets the initial cell instead of
        // converted.
        ExpressionResult numeric = ResultUtils.numericFormResult(converted, ExpressionEvaluator.approximate(this, expr), config, this);
        if (numeric != null) {
            return numeric;
        }
        return ExpressionEvaluator.evaluateFallback(this, cell, expr, config);
    }

    public ExpressionResult evaluateString(Cell cell, String expr, EvaluationConfig config, boolean doSimplify) throws Exception {
        return evaluateExpression(cell, parseInput(expr), config, doSimplify);
    }

    public ExpressionResult evaluateText(String text, EvaluationConfig config) throws Exception {
        // The cell comes from parseDecimal on the same text, and simplification is on because
        // evalString passes true.
        return evalString(ExpressionConverter.parseDecimal(text), text, config);
    }

    /**
     * Holds a call id, a stack trace and a timestamp. The constructor is private, so only code
     * inside this class can create instances.
     */
    public static class CallSnapshot {
        final long callId;
        final StackTraceElement[] stackTrace;
        final long timestamp;

        private CallSnapshot(long callId, StackTraceElement[] stackTrace, long timestamp) {
            this.callId = callId;
            this.stackTrace = stackTrace;
            this.timestamp = timestamp;
        }
    }

    /**
     * Records its start and end times and carries a one-line description of its expression, which
     * is used when reporting threads that did not stop.
     */
    static public class EvalThread extends Thread {
        private String description;
        private Long startTime;
        private Long endTime;
        public StackTraceElement[] stackTrace;

        public EvalThread(ThreadGroup group, Runnable runnable, String threadName, long stackSize) {
            super(group, runnable, threadName, stackSize);
        }

        /**
         * Returns the expression description, not the Thread name. It is null if
         * setDescriptionFromExpr never succeeded.
         */
        public static String threadNameOf(MathEvaluator.EvalThread thread) {
            return thread.description;
        }

        public String getDescription() {
            return description;
        }

        public Long getStartTime() {
            return startTime;
        }

        public Long getEndTime() {
            return endTime;
        }

        /**
         * Line breaks are removed so the description fits on one log line. If toString throws, the
         * description keeps its previous value and the error is logged.
         */
        public void setDescriptionFromExpr(final IExpr expr2) {
            try {
                String exprString = expr2.toString();
                description = exprString.replace("\n", "").replace("\r", "");
            } catch (Exception e) {
                Logger.errorThrowable("EvalThread", e);
            }
        }

        /**
         * endTime is set in finally, so it is recorded even when the runnable throws.
         */
        @Override
        public void run() {
            try {
                super.run();
            } finally {
                endTime = System.currentTimeMillis();
            }
        }

        /**
         * startTime is stamped just before the underlying thread starts, so it is null until start
         * is called.
         */
        @Override
        public synchronized void start() {
            startTime = System.currentTimeMillis();
            super.start();
        }

        /**
         * Returns the thread name rather than the description, so log lines that print the thread
         * show names such as the tag followed by -CalculateThread-0.
         */
        @Override
        public String toString() {
            return getName();
        }
    }
}
