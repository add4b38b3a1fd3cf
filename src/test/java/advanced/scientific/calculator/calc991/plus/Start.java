/*
 * Runs BootLauncher through JUnitCore from a main method and prints each failure's header and
 * stack trace to standard error. It exits with status 0 when the run succeeds and 1 otherwise.
 */
package advanced.scientific.calculator.calc991.plus;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: boots the app as Android would (BootLauncher), outside surefire. */
public final class Start {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(BootLauncher.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader());
            System.err.println(f.getTrace());
        }
        System.out.println("Start: " + (r.wasSuccessful() ? "ok" : "failed"));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
