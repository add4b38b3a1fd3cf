/*
 * Plots a parsed expression y = f(x) as a curve on a canvas, marks computed special points, and
 * reads and writes its settings as XML attributes. setFunction parses the text and differentiates
 * it symbolically up to three times. Every evaluation writes x into the parser's shared x scope
 * just before reading an expression, so an expression's result depends on that write coming first.
 * draw samples the view column by column into sampleBuffer and builds curvePath, breaking it where
 * isDiscontinuous reports a jump. It hands small brackets to the optimizer and solvers for marker
 * points, and markExtrema reads the buffer afterwards.
 */
package qualatra.graph4;

import qualatra.function.Derivable;
import qualatra.formula.DomainExpression;
import qualatra.formula.Expression;
import qualatra.formula.Scope;
import qualatra.function.RealFunction;
import qualatra.graphics.Canvas2;
import qualatra.graphics.Graphics;
import qualatra.graphics.Paint2;
import qualatra.graphics.Path2;
import qualatra.graphics.TextMetrics;
import qualatra.optimization.Optimizer;
import qualatra.graph5.GraphExpressionParser;
import qualatra.graph5.Interval;
import qualatra.plot.DrawContext;
import qualatra.plot.DrawMode;
import qualatra.assets.AssetPath;
import qualatra.solver.NewtonSolver;
import qualatra.solver.Objective;
import org.hipparchus.analysis.solvers.AbstractUnivariateSolver;
import org.hipparchus.analysis.solvers.BrentSolver;
import qualatra.style.ConnectionState;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

import static qualatra.graph4.MathUtils.isFinite;
import static qualatra.graph4.MathUtils.isNaNOrInfinite;
import static org.hipparchus.util.FastMath.pow;
import static java.lang.Double.NaN;
import static java.lang.Math.abs;
import static java.lang.Math.signum;

/**
 * Acts as a RealFunction for the optimizer, as an Objective for the Newton root finder, and as a
 * Derivable whose derivative() supplies f' to solvers.
 */
public class CartesianFunction extends BaseGraphElement implements RealFunction, Objective, Derivable {

    public static final AssetPath ASSET_PATH = new AssetPath(new byte[]{68, 81, 56, 65, 72, 120, 65, 120, 77, 67,
            111, 114, 78, 65, 77, 55, 75, 83, 69, 84, 68, 65, 52, 82, 67, 105, 103, 103, 66, 122, 77, 107, 76, 106, 111,
            55, 69, 119, 81, 90, 71, 106, 107, 120, 67, 119, 48, 57, 10});
    /**
     * INSTANCE is a static singleton, so every CartesianFunction shares one parser and one x
     * variable, and each evaluation sets x immediately before reading an expression.
     */
    public final GraphExpressionParser parser = GraphExpressionParser.INSTANCE;

    public Expression function;
    public Paint2 labelPaint;
    public Paint2 linePaint;

    public final Path2 curvePath;
    public final Path2 pointPath;

    /**
     * The derivative chain is null until setFunction succeeds in differentiating; each step is
     * attempted only if the previous one is non-null.
     */
    public Expression derivative;
    public Expression secondDerivative;
    public Expression thirdDerivative;

    /**
     * Evaluates f' through the shared scope; findOptimum searches it in markExtremum to locate an
     * extremum of the slope.
     */
    public DerivativeWrapper derivativeWrapper;
    /**
     * Objective whose value is f'' and whose derivative() yields f'''; setFunction reassigns it
     * only when a second derivative exists.
     */
    public Objective extremaFunction;
    public String functionString;
    public Paint2 fillPaint;
    /**
     * The numeric bounds clip evaluation only when both are non-null. The comparisons use < and >,
     * so both endpoints are evaluated whatever the include flags say.
     */
    public Double minDomain = null;
    public boolean minInclude = false;
    public Double maxDomain = null;
    public boolean maxInclude = false;
    public String domainExpr;
    public boolean showIntersections = false;
    public boolean showRoots = false;
    public boolean showExtrema = false;
    public Expression domain;
    /**
     * Newton solver with tolerance 1e-6, used by findRoot with this object as the objective.
     */
    public NewtonSolver rootFinder = new NewtonSolver(1e-6);

    /**
     * Its absolute accuracy of 1e-12 also serves in markExtremum as the threshold for accepting
     * f''(root) as zero.
     */
    public BrentSolver extremaSolver = new BrentSolver(1e-12);

    /**
     * Reused across draws; draw clears and resizes it on every call.
     */
    public SampleBuffer sampleBuffer = new SampleBuffer();

    /**
     * Leaves function and functionString null, so appendXml writes nothing for this element until
     * setFunction is called.
     */
    public CartesianFunction(int color){
        curvePath = Graphics.factory.createPath();
        pointPath = Graphics.factory.createPath();
        initPaints(color);
    }

    public CartesianFunction(String input, int color) throws Exception {
        curvePath = Graphics.factory.createPath();
        pointPath = Graphics.factory.createPath();
        initPaints(color);
        setFunction(input);
    }

    /**
     * DOM getAttribute returns an empty string for a missing attribute, so a missing color or
     * min/max value makes the number parsing throw. The optional attributes are guarded by
     * hasAttribute.
     */
    public CartesianFunction(Element e) throws Exception {
        super(e);
        curvePath = Graphics.factory.createPath();
        pointPath = Graphics.factory.createPath();
        initPaints(Integer.parseInt(e.getAttribute("color")));
        setFunction(e.getAttribute("function"));
        if(e.hasAttribute("min"))
              minDomain = Double.parseDouble(e.getAttribute("min"));
        if(e.hasAttribute("max"))
            maxDomain = Double.parseDouble(e.getAttribute("max"));
        if(e.hasAttribute("minInclude"))
            minInclude = Boolean.parseBoolean(e.getAttribute("minInclude"));
        if(e.hasAttribute("maxInclude"))
            maxInclude = Boolean.parseBoolean(e.getAttribute("maxInclude"));
        if(e.hasAttribute("domainFuncString")) {
            domainExpr = e.getAttribute("domainFuncString");
            domain = parser.parseExpression(domainExpr);
        }
    }

    /**
     * Runs Newton with at most 50 evaluations on the bracket [lastX, x], starting from x. Any
     * solver exception becomes null, and the caller then draws no marker.
     */
    private Double findRoot(double lastX, double x) {
        try{
            return rootFinder.solve(50,CartesianFunction.this,
                    lastX,x,x);
        }catch (Exception e) {
            return null;
        }
    }

    /**
     * The include flags are written only when true, which matches their default of false when read
     * back. The domain is written from the parsed expression's toString rather than from
     * domainExpr.
     */
    @Override
    public void writeAttributes(Element e) {
        super.writeAttributes(e);
        e.setAttribute("function", functionString);
        e.setAttribute("color", String.valueOf(getColor()));
        if(minDomain != null)
            e.setAttribute("min", String.valueOf(minDomain));
        if(maxDomain != null)
            e.setAttribute("max", String.valueOf(maxDomain));
        if(minInclude)
            e.setAttribute("minInclude", String.valueOf(minInclude));
        if(maxInclude)
            e.setAttribute("maxInclude", String.valueOf(maxInclude));
        if(domain != null)
            e.setAttribute("domainFuncString", domain.toString());
    }

    /**
     * marks the extrema of a function
     *
     * @param context contains conversions from world to pixel values and stroke paint
     * @param buf the sampled points
     *
     */
    public final void markExtrema(SampleBuffer buf, DrawContext context) {

        if(!showExtrema)
            return;
        if(buf.size<2)
            return;

        double yv = Double.NaN;
        double x0, x1=Double.NaN, y1;

        // Starting at 2 guarantees that index i-1 is at least 1, the first written sample.
        int first = 2;
        // Samples sit at indices 1..count; the slots past count are unwritten or left from an
        // earlier draw.
        for(int i=first; i<=buf.count; i++) {

            x1 = (buf.xs[i]);
            x0 = (buf.xs[i-1]);
            // markExtrema tests the sign of f'' at each sample, not the sign of f.
            y1 = secondDerivativeAt(x1);

            if (MathUtils.isFinite(y1)) {
                // yv holds f'' at x0 only when the previous sample was finite, so each call gets a
                // bracket with known f'' at both ends.
                if(!Double.isNaN(yv) && ! Double.isNaN(x0))
                    markExtremum(x0, yv, x1, y1, context);
                yv = y1;
            } else {
                // A non-finite f'' resets yv, so no bracket spans a sample where f'' is undefined
                // or out of range.
                yv = Double.NaN;
            }
        }

    }

    public final Double findOptimum(RealFunction func, double minX, double maxX, boolean isMinimum) {
        try {
            // Sets a static cap of 80 evaluations on the shared Optimizer before each search.
            Optimizer.setMaxEvaluations(80);
            double x;
            if(isMinimum)
            x = Optimizer.minimize(func,
                    minX, maxX, 1e-8);
            else
                x = Optimizer.maximize(func,
                        minX, maxX, 1e-8);

            // Written negated so that a NaN result also fails the range test and returns null.
            if (! (minX <= x && x <= maxX))
                return null;

            return x;
        }catch(Exception e) {
        }
        return null;
    }

    public final Double solveRoot(AbstractUnivariateSolver solver, Objective func,
                             double minX, double maxX) {
        // For the bracket [1, 3] the solver starts at 2.
        double x = (maxX+minX)/2; //initial guess
        try {
            return solver.solve(50,func,
                    minX, maxX, x);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Gets the second derivative at x
     * @param x the point at which the second derivative is evaluated
     */
    public double secondDerivativeAt(double x) {
        if(secondDerivative == null)
            return Double.NaN;
        // Applies the numeric bounds but not the domain expression, unlike firstDerivativeAt and
        // evaluateFunction.
        if(minDomain != null && maxDomain != null)
            if(x<minDomain || x>maxDomain)
                return Double.NaN;
        parser.getVariableX().setValue(x);
        return secondDerivative.evaluate();
    }

    /**
     * gets first derivative at x
     */
    public double firstDerivativeAt(double x) {
        if(derivative == null)
            return Double.NaN;
        if(minDomain != null && maxDomain != null)
            if(x<minDomain || x>maxDomain)
                return Double.NaN;
        parser.getVariableX().setValue(x);

        // The domain expression reads the x just set above, so it must be evaluated after
        // setValue. Any result other than exactly 1 counts as outside the domain.
        DomainExpression dom = domain;
        if(dom!=null && dom.evaluate()!=1)
            return Double.NaN;
        return derivative.evaluate();
    }

    public Expression getDerivative() {
        return derivative;
    }

    /**
     * Returns the expression in the parser used to compute the function
     */
    public Expression getFunction(){
        return function;
    }

    public String getFunctionString() {
        return functionString;
    }

    /**
     * returns the value of the function in a specified point
     *
     * @param x the point in with the function value needs to be evaluated
     * @return the value of the function in the point x
     */
    public double evaluateFunction(final double x){

        // Example: with minDomain 0 and maxDomain 2, x = 3 gives NaN while x = 2 is evaluated.
        if(minDomain != null && maxDomain != null) {
            if(x<minDomain || x>maxDomain)
                return NaN;
        }
        final Scope ctx = parser.getVariableX();
        ctx.setValue(x);

        DomainExpression dom = domain;
        if(dom!=null && dom.evaluate()!=1)
            return NaN;
        return function.evaluate();
    }

    /**
     * Tells whether the path has to be split between two horizontally contiguous points.
     * The interval is bisected while the values stay within tolerance and the function
     * changes direction at the midpoint.
     *
     * @param m1 left x
     * @param m2 right x
     * @param tolerance maximum vertical gap between neighbouring values
     * @param gapRelSize current bisection depth
     * @return true if the path has to be split between the points; false otherwise
     */
    public final boolean isDiscontinuous(double m1, double m2, double tolerance, int gapRelSize) {

        // Returns true when any of the three values is non-finite, or when either half-step
        // differs from the midpoint by at least tolerance. Otherwise it recurses into both halves
        // until the depth reaches 2^tolerance. draw passes the visible y range as tolerance, so a
        // y range of 10 allows depth up to 1024.
        double m3 = (m1+m2)/2;
        double v3 = evaluateFunction(m3);
        double v1 = evaluateFunction(m1);
        double v2 = evaluateFunction(m2);

        if (isNaNOrInfinite(v3) || isNaNOrInfinite(v1) || isNaNOrInfinite(v2))
            return true;

        double dy1 = abs(v1 - v3);
        double dy2 = abs(v2 - v3);

        if (dy1 >= tolerance || dy2 >= tolerance)
            return true;

        double dy3 = v2-v3;

        if(gapRelSize >= pow(2.0, tolerance))
            return false;

        // Equal signs mean v1 to v3 to v2 moves in one direction, so no hidden turn is assumed
        // inside the interval.
        if(signum(v3 - v1) == signum(dy3)) // monotonic across the midpoint
            return false;


        gapRelSize++;
        if(isDiscontinuous(m1, m3, tolerance, gapRelSize) || isDiscontinuous(m3,m2,tolerance, gapRelSize))
            return true;

        return false;

    }

    /**
     * True when the pixel lies inside the drawing area (edges included).
     */
    private static boolean isInsideView(DrawContext context, int px, int py) {
        return px >= 0 && px <= context.getWidth() && py >= 0 && py <= context.getHeight();
    }

    public final boolean nearlyEqual(Double a, Double b, double acc) {
        return abs(a-b)<acc;
    }

    /**
     * Orders the bounds, so setDomain(5, a, 1, b) stores min 1 and max 5; the include flags keep
     * the positions they were passed in.
     */
    public void setDomain(double min, boolean minInclude, double max, boolean maxInclude) {
        this.minDomain = Math.min(max, min);
        this.maxDomain = Math.max(min, max);
        this.minInclude = minInclude;
        this.maxInclude = maxInclude;
    }

    public void setDomainExpr(String s) {
        // domainExpr keeps the text for getName, and domain holds its parsed form for evaluation.
        domainExpr = s;
        domain = parser.parseExpression(s);
    }

    /**
     * function and functionString are updated first. If differentiation then throws, the exception
     * is swallowed and the function still plots, without the old function's derivatives.
     */
    public void setFunction(String funcString) throws Exception {
        this.functionString = funcString;
        function = parser.parseExpression(funcString);
        // Clearing the derivatives first keeps the old function's derivatives from surviving a
        // failed differentiation.
        derivative = secondDerivative = thirdDerivative = null;
        try {
            Scope ctx = parser.getVariableX();
            derivative = function.differentiate(ctx);
            // The wrapper is built around whatever differentiate returned, before the null check
            // that follows.
            derivativeWrapper = new DerivativeWrapper(getDerivative(), ctx);

            if(derivative != null) {
                secondDerivative = derivative.differentiate(ctx);
            }
            if(secondDerivative != null) {
                thirdDerivative = secondDerivative.differentiate(ctx);

                extremaFunction = new ExtremaFunction(secondDerivative,thirdDerivative,ctx);
            }

        }catch (Exception e) {
            //derivative not defined
        }
    }

    public void setShowRoots(boolean f) {
        showRoots = f;
        notifyOwner();
    }

    public void setShowExtrema(boolean f) {
        showExtrema = f;
        notifyOwner();
    }

    public void setShowIntersections(boolean f) {
        showIntersections = f;
        notifyOwner();
    }

    public final void initPaints(int color) {

        linePaint = Graphics.factory.createPaint();
        linePaint.setStyle(Paint2.PaintStyle.STROKE);
        linePaint.setColor(color);

        // The fill paint copies the line colour, so markers match the curve.
        fillPaint = Graphics.factory.copyPaint(linePaint);
        fillPaint.setStyle(Paint2.PaintStyle.FILL);

        // The label paint gets a fixed colour independent of the curve colour; draw later
        // overrides it with the theme background.
        labelPaint = Graphics.createPaintWithColor(1);
        labelPaint.setColor(-16777216);
    }

    /**
     * Requires f'' to change sign between x1 and x2; a pair with equal signs or nearly equal
     * values returns early. Brent then finds the root of f'' through extremaFunction, and the
     * point accepted there is the extremum of f'. Example, f = x^3 so f'' = 6x: x1 = -0.1 with v1
     * = -0.6 and x2 = 0.1 with v2 = 0.6 give root 0. Since v2 > v1, f' = 3x^2 is minimised on
     * [-0.1, 0.1], and a marker is placed at (0, 0).
     */
    public void markExtremum(double x1, double v1, double x2, double v2, DrawContext context) {
        if(secondDerivative==null)
            return;
        if(nearlyEqual(v1,v2,1e-8) || signum(v2)==signum(v1))
           return;

        Double root = solveRoot(extremaSolver,extremaFunction,
                x1,x2);

        // Rejects a failed, non-finite or out-of-bracket root before using it to place a marker.
        if(root == null || !isFinite(root) || !(x1 <= root && root <= x2))
            return;

        Scope ctx = parser.getVariableX();
        ctx.setValue(root.doubleValue());


        // Re-evaluates f'' at the root and accepts it only if it lies within the Brent accuracy of
        // zero.
        if(nearlyEqual(secondDerivative.evaluate(),0.0,extremaSolver.getAbsoluteAccuracy())) {
                 // When f'' rises from v1 to v2, the slope f' has a minimum in the bracket.
                 // Otherwise it has a maximum.
                 boolean isMinimum = v2 > v1;
                Double r = findOptimum(derivativeWrapper,x1,x2, isMinimum);
                if(r != null) {
                    double y = evaluateFunction(r);
                    int px = context.toScreenX(r);
                    int py = context.toScreenY(y);

                    pointPath.addCircle(px,py, context.getPaintConfiguration().pointRadius,
                            Path2.Direction.CW);
                    addText(px,py,"(" + formatValue(r) + ";" + formatValue(y) +
                            ")", (int) context.getPaintConfiguration().pointRadius, labelPaint);
                }

        }
    }

    @Override
    public int getColor() {
        return linePaint.getColor();
    }

    /**
     * a CartesianFunction can be set to a different color.
     * @param color the color to which the CartesianFunction has to set
     */
    @Override
    public void setColor(int color) {
        linePaint.setColor(color);
        notifyOwner();
    }

    @Override
    public double value(double... variables) {
        // Only the first argument is used; an empty array throws ArrayIndexOutOfBoundsException.
        return evaluateFunction(variables[0]);
    }

    @Override
    public String getName() {
        // An explicit name wins. Otherwise the label is "y(x)=" plus the function text, followed
        // by " ; " and the formatted interval when the Interval reports itself defined.
        String s = super.getName();
        if (s == null || s.isEmpty()) {
            String r = "y(x)=" + functionString;
            Interval dom = new Interval(functionString);
            if (minDomain != null && maxDomain != null) {
                dom.setBounds(minDomain, maxDomain);
                dom.setUpperInclusive(maxInclude);
                dom.setLowerInclusive(minInclude);
            }
            if (domainExpr != null)
                dom.setCustomText(domainExpr);
            if (dom.isDefined())
                r += " ; " + dom.format();
            return r;
        }
        return s;
    }

    @Override
    public Derivable derivative() {
        // The returned objective evaluates f'. Its own derivative() yields null, because the
        // two-argument constructor leaves that field unset.
        Scope varX = parser.getVariableX();
        return new ExtremaFunction(derivative, varX);
    }

    @Override
    public double valueAt(double x) {
        return evaluateFunction(x);
    }

    @Override
    public Paint2 getPaint() {
        return linePaint;
    }

    @Override
    public void appendXml(Document doc, Element graphExpression) {

        String function = this.functionString;
        // Elements without a function string are skipped entirely.
        if(function == null)return;
        Element e = doc.createElement("cartesian");
        writeAttributes(e);
        graphExpression.appendChild(e);
    }

    /**
     * Adapts an expression to RealFunction by writing the first argument into the scope before
     * evaluating.
     */
    public static class DerivativeWrapper implements RealFunction {
        public final Expression function;
        public final Scope variables;

        public DerivativeWrapper(Expression derivative, Scope variables) {
            this.function = derivative;
            this.variables = variables;
        }
        @Override
        public double value(double... variables) {
            this.variables.setValue(variables[0]);
            return this.function.evaluate();
        }
    }

    /**
     * The three-argument constructor chains exactly one level: valueAt evaluates the first
     * expression, and derivative() returns an objective over the second expression, whose own
     * derivative() is null.
     */
    public static class ExtremaFunction implements Objective{

        public final Expression function;
        public final Scope variables;
        public ExtremaFunction derivative;

        public ExtremaFunction(Expression function,
                               Expression derivative,
                               Scope variables) {
            this.function = function;
            this.derivative = new ExtremaFunction(derivative, variables);
            this.variables = variables;

        }

        public ExtremaFunction(Expression function, Scope variables) {
            this.function = function;
            this.variables = variables;
        }

        @Override
        public double valueAt(double x) {
            variables.setValue(x);
            return function.evaluate();
        }

        @Override
        public Derivable derivative() {
            return derivative;
        }
    }

    /**
     * size is the slot count requested for this draw and count the number of samples written.
     * Samples occupy indices 1..count, and clear resets both counters without zeroing the arrays.
     */
    public static class SampleBuffer {
        public double xMin;
        public double xMax;
        public int count;
        public int size;
        public double[] xs = new double[1];
        public double[] ys = new double[1];

        /**
         * Reallocates only when growing, and reallocation drops the old contents. A smaller
         * request keeps the larger arrays and only lowers size.
         */
        public void resize(int sz) {
            this.size = sz;
            if (this.xs.length < sz) {
                xs = new double[sz];
                ys = new double[sz];
            }
        }

        public void clear() {
            this.count = 0;
            this.size = 0;
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("class_SKGWmXHMpbmpfKNdRHMTXrhztZPgnS{");
        sb.append("function=").append(function);
        sb.append(", derivative=").append(derivative);
        sb.append(", functionString='").append(functionString).append('\'');
        // Only bounds that are set, and include flags that are true, appear in the text.
        if (minDomain != null) sb.append(", minDomain=").append(minDomain);
        if (Boolean.TRUE.equals(minInclude)) {
            sb.append(", minInclude=").append(minInclude);
        }
        if (maxDomain != null) sb.append(", maxDomain=").append(maxDomain);
        if (Boolean.TRUE.equals(maxInclude)) {
            sb.append(", maxInclude=").append(maxInclude);
        }
        if (domainExpr != null) sb.append(", domainExpr=").append(domainExpr);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void draw(final DrawContext context,
                     final Canvas2 out, DrawMode drawMode,
                     final TextMetrics textMetrics) {

        if (!isActive()) {
            return;
        }
        linePaint.setStrokeWidth(context.getPaintConfiguration().strokeWidth);
        fillPaint.setStrokeWidth(context.getPaintConfiguration().pointRadius);
        labelPaint.setTextSize(context.getPaintConfiguration().textSize);

        final int w = context.getWidth();
        final int h = context.getHeight();
        // A non-positive width returns here, because the x mapping below divides by w.
        if (w <= 0)
            return;
        float w2 = context.getPaintConfiguration().strokeWidth/2.0F;
        int stroke = 1;
        // stroke is the pixel step between sampled columns. Discrete points step by half the
        // stroke width, truncated but at least one column, and previews sample every third column.
        if(pointsStyle == ConnectionState.DISCRETE) {
            stroke = Math.max(1, (int) (w2));
        } else {
            if(drawMode.isPreview()) {
                stroke = 3;
            }
        }

        // Both paths and the label list are rebuilt from scratch on every draw.
        curvePath.rewind();
        pointPath.rewind();
        labelPaint.setColor(context.getTheme().getBackgroundColor());
        clearTexts();

        double xMin = context.getMinX();
        double xMax = context.getMaxX();
        double yRange = context.getMaxY() - context.getMinY();


        sampleBuffer.clear();
        sampleBuffer.xMin = xMin;
        sampleBuffer.xMax = xMax;
        int p = 0;

        // Sampling 20 columns past each edge lets the curve enter and leave the view smoothly and
        // catches turns just outside it.
        int leap = 20;

        // Example: w = 800 and stroke = 1 give (840 / 1) * 2 = 1680 slots, while the loop writes
        // 840 samples at indices 1..840.
        sampleBuffer.resize(((w + leap * 2) / stroke)*2);

        // px/py hold the previous finite sample and ppx/ppy the one before it; dy0 is the previous
        // slope, used to detect a change of direction.
        Double py=null,px=null,ppy=null,ppx=null,x=null,y=null,dy0=null, dy = null;
        Integer lastCX=null, lastCY=null;
        boolean firstClick = true;

        int xMark1 = (int) (-leap);
        int xMark2 = (int) (w+leap);
        for (int cx = xMark1, cy; cx < xMark2; cx += stroke) {

            // Maps a pixel column to world x. Example: cx = -20, w = 800, xMin = -10, xMax = 10
            // gives x = -20 * 20 / 800 - 10 = -10.5.
            x = (cx) *
                    (xMax - xMin) / (double) w + xMin;
            y = evaluateFunction(x);

                // Every sample is stored, including non-finite ones, because markExtrema
                // recomputes f'' from xs alone.
                sampleBuffer.count++;
                sampleBuffer.xs[++p] = (x);
                sampleBuffer.ys[p] = (y);

            boolean isCrit = false;

            // A non-finite value clears the previous-sample history, so slope and marker tests
            // never compare across it.
            if(isNaNOrInfinite(y)) {py=null; px=null;}
            else {
                if(dy0 == null) {
                    if(py != null && px!=null)
                        dy0 = dy = (y - py);
                }else if(py != null){
                    dy = (y - py);

                    // A change of slope sign triggers the discontinuity test. If it reports a
                    // jump, the path moves instead of drawing, and py is cleared so this step's
                    // marker tests are skipped.
                    if(signum(dy)!=signum(dy0)) {
                        if(isDiscontinuous(px,x,yRange,0)) {
                            isCrit =true;
                            py=null;
                        }
                    }
                    dy0 = dy;
                }

                cy = context.toScreenY(y);

                // Connected style starts a new subpath here; other styles hand the point to
                // drawHorizontalSegment with half the stroke width.
                if (isCrit || firstClick) {
                    if (pointsStyle == ConnectionState.CONNECTED)
                        curvePath.moveTo(cx, cy);
                    else drawHorizontalSegment(curvePath,w2,cx,cy,w,h);
                    firstClick = false;
                }
                else if (lastCX != null && lastCY != null
                        && !isInsideView(context, lastCX, lastCY) && !isInsideView(context, cx, cy)) {
                    // neither point is in view: move instead of drawing a segment
                    if (pointsStyle == ConnectionState.CONNECTED)
                        curvePath.moveTo(cx, cy);
                    else drawHorizontalSegment(curvePath,w2,cx,cy,w,h);
                }
                else {
                    if (pointsStyle == ConnectionState.CONNECTED)
                        curvePath.lineTo(cx, cy);
                    else drawHorizontalSegment(curvePath,w2,cx,cy,w,h);
                }
                lastCX = (int)cx;
                lastCY = cy;

                // Previews skip all marker searches.
                if(!drawMode.isPreview()) {

                    // True when the curve turns at py, that is, when ppy to py and py to y slope
                    // in different directions.
                    final boolean maxMin = (ppy != null &&
                            py != null &&
                            ppx != null &&
                            signum(py - ppy) != signum(y - py));

                    if (showRoots && maxMin) {
                        // the curve turned up again after py: a minimum
                        boolean minimum = y > py;
                        // The bracket [ppx, x] spans the two steps around the turning sample py.
                        // It is minimised when y has risen again past py.
                        final Double extremum = findOptimum(CartesianFunction.this, ppx, x, minimum);
                        if (extremum != null) {
                            double v = evaluateFunction(extremum);
                            int cEx = context.toScreenX(extremum);
                            int cEy = context.toScreenY(v);

                            pointPath.addCircle(cEx, cEy, context.getPaintConfiguration().pointRadius,
                                    Path2.Direction.CW);
                            addText(cEx, cEy, "(" + formatValue(extremum) + ";" + formatValue(v) +
                                            ")", (int) context.getPaintConfiguration().pointRadius,
                                    labelPaint);
                        }
                    }

                    if (showIntersections) {

                        // A sign change of f between px and x, or a turn, starts a Newton root
                        // search on that step.
                        boolean diffSign = py != null && (signum(py) != signum(y));
                        if (maxMin || diffSign) {
                            final Double root = findRoot(px, x);
                            if (root != null) {
                                double v = evaluateFunction(root);
                                int cEx = context.toScreenX(root);
                                int cEy = context.toScreenY(v);

                                pointPath.addCircle(cEx, cEy, context.getPaintConfiguration().pointRadius,
                                        Path2.Direction.CW);
                                // Root labels show only the x coordinate.
                                addText(cEx, cEy, "(" + formatWith(preciseFormat2, root) + ")",
                                        (int) context.getPaintConfiguration().pointRadius,
                                        labelPaint);
                            }
                        }
                    }
                }

                // The history shifts only on finite samples.
                ppy = py;
                py = y;
                ppx = px;
                px = x;
            }
        }
        // Runs after the loop because it reads the whole sample buffer.
        if(!drawMode.isPreview())
            markExtrema(sampleBuffer, context);

        if(dashedPath)
            linePaint.setPathEffect(context.getPaintConfiguration().getDashPattern());
        // The curve is drawn first, then the filled markers, then the labels on top.
        out.drawPath(curvePath, linePaint);
        out.drawPath(pointPath,fillPaint);
        drawTexts(context,out);

    }
}
