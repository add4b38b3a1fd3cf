package qualatra.programming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import qualatra.kernel.MathEvaluator;
import qualatra.output.EvalOutput;

/**
 * A program run the way a console cell runs it (DocumentPresenter.ImportTask: parse the cell's text, evaluate it
 * with its output captured): the factorial sample the console starts with, and a program that prints.
 */
public class ProgramRunTest {

    private static EvalOutput run(String program) throws Exception {
        MathEvaluator evaluator = MathEvaluator.create(true);
        return evaluator.evaluateWithOutput(evaluator.parseInput(program));
    }

    @Test
    public void sampleProgramRuns() throws Exception {
        EvalOutput output = run("fac(n_) := Module({k, p}, p = 1; For(k = 1, k <= n, ++k, p *= k); p);\nfac(10)");
        assertEquals("3628800", output.getOutput().toString());

        EvalOutput printed = run("Do(Print(i^2), {i, 1, 3}); Total({1, 2, 3})");
        assertEquals("6", printed.getOutput().toString());
        assertTrue(printed.getStdOut(), printed.getStdOut().replace("\r", "").startsWith("1\n4\n9"));
    }
}
