/*
 * Round-trips a two-parameter user function through writeTo and the JSON-string constructor, then
 * checks equality, parameter order and the generated definition, in which each parameter gains a
 * trailing underscore. It then runs that definition in the kernel and evaluates Hyp(3,4) =
 * sqrt(9+16) = 5.
 */
package qualatra.plugin;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import org.junit.Test;
import qualatra.json.JsonObject;
import qualatra.kernel.MathEvaluator;

/**
 * A user function survives the store's JSON form, and its definition makes the kernel know it.
 */
public class PluginEntryTest {

    @Test
    public void storedAndDefinedInTheKernel() throws Exception {
        PluginEntry entry = new PluginEntry("Hyp", Arrays.asList("x", "y"), "Sqrt(x^2 + y^2)", "hypotenuse");
        JsonObject json = new JsonObject();
        entry.writeTo(json);
        PluginEntry read = new PluginEntry(json.toString());
        assertEquals(entry, read);
        assertEquals(Arrays.asList("x", "y"), read.getParameters());
        assertEquals("Hyp(x_,y_):=Sqrt(x^2 + y^2)", read.getDefinitions().get(0));

        MathEvaluator kernel = MathEvaluator.getInstance();
        kernel.runCommands(read.getDefinitions());
        assertEquals("5", kernel.evaluateRawText("Hyp(3,4)").toString());
    }
}
