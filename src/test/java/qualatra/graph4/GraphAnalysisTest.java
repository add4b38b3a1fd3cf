package qualatra.graph4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.hipparchus.analysis.integration.RombergIntegrator;
import org.junit.BeforeClass;
import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.List;

import qualatra.config2.EvaluationConfig;
import qualatra.expression2.ExpressionConverter;
import qualatra.graph2.GraphFormResolver;
import qualatra.graphics.Graphics;
import qualatra.session.GraphSession;
import qualatra.style.ConnectionState;
import qualatra.optimization.Optimizer;
import qualatra.render2.RenderFactory;
import qualatra.solver.NewtonSolver;

/**
 * The 2D graph analysis (J32) on y = x^2 - 3x + 2, through the calls the analysis panel makes:
 * roots, extrema, integral, derivative, and the intersection with y = x.
 */
public class GraphAnalysisTest {

    @BeforeClass
    public static void headlessGraphics() {
        Graphics.factory = new RenderFactory();
    }

    @Test
    public void rootsExtremaIntegralAndDerivative() throws Exception {
        CartesianFunction f = new CartesianFunction("x^2-3x+2", 0xFFFF0000);

        // roots at 1 and 2 (the panel's intersection-with-the-axis search)
        assertEquals(2.0, new NewtonSolver(1e-9).solve(500, f, 1.5, 3.0), 1e-9);
        assertEquals(1.0, new NewtonSolver(1e-9).solve(500, f, 0.0, 1.2), 1e-9);

        // minimum at x = 1.5, y = -0.25
        Optimizer.setMaxEvaluations(100);
        double xMin = Optimizer.minimize(f, 0.0, 3.0, 1e-6);
        assertEquals(1.5, xMin, 1e-5);
        assertEquals(-0.25, f.evaluateFunction(xMin), 1e-9);
        // on [-1, 1.5] the greatest value is at the left end
        assertEquals(-1.0, Optimizer.maximize(f, -1.0, 1.5, 1e-6), 1e-4);

        // integral from 0 to 1: 1/3 - 3/2 + 2 = 5/6
        assertEquals(5.0 / 6.0, new RombergIntegrator().integrate(500, f, 0.0, 1.0), 1e-9);

        // dy/dx = 2x - 3, d2y/dx2 = 2
        assertEquals(-1.0, f.firstDerivativeAt(1.0), 1e-12);
        assertEquals(2.0, f.secondDerivativeAt(1.0), 1e-12);
        assertEquals("2*x-3", f.getDerivative().toString());
    }

    @Test
    public void intersectionOfTwoCurves() throws Exception {
        CartesianFunction f = new CartesianFunction("x^2-3x+2", 0xFFFF0000);
        CartesianFunction g = new CartesianFunction("x", 0xFF0000FF);
        IntersectionSeries crossing = new IntersectionSeries(f, g);
        // x^2 - 4x + 2 = 0: x = 2 +- sqrt(2)
        Double root = crossing.findRoot(3.0, 4.0);
        assertNotNull(root);
        assertEquals(2 + Math.sqrt(2), root, 1e-6);
        assertEquals(f.evaluateFunction(root), g.evaluateFunction(root), 1e-6);
    }

    @Test
    public void enteredExpressionBecomesACurve() throws Exception {
        // the graph session only supplies the point style for a Cartesian curve
        GraphSession session = (GraphSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GraphSession.class},
                (proxy, method, args) -> method.getName().equals("getConnectionState") ? ConnectionState.CONNECTED : null);
        List<GraphElement> elements = GraphFormResolver.parseGraph(ExpressionConverter.parseDecimal("y=x^2-3x+2"),
                EvaluationConfig.createDefault(), null, session);
        assertEquals(1, elements.size());
        CartesianFunction f = (CartesianFunction) elements.get(0);
        assertEquals(6.0, f.evaluateFunction(4.0), 1e-12);
        assertEquals(5.0, f.firstDerivativeAt(4.0), 1e-12);
    }

    @Test
    public void twoTermsInTBecomeOneParametricCurve() throws Exception {
        // the graph session supplies the parameter and polar ranges and the point style
        GraphSession session = (GraphSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{GraphSession.class},
                (proxy, method, args) -> method.getName().equals("getConnectionState") ? ConnectionState.CONNECTED
                        : method.getName().endsWith("Step") ? 0.1 : method.getName().contains("End") ? 6.0 : 0.0);
        List<GraphElement> elements = GraphFormResolver.parseGraph(ExpressionConverter.parseDecimal("cos(t),sin(t)"),
                EvaluationConfig.createDefault(), null, session);
        assertEquals(String.valueOf(elements), 1, elements.size());
        assertEquals(ParametricSeries.class, elements.get(0).getClass());
    }
}
