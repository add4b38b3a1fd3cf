/*
 * Saves one user function with a UserFunctionStore, reads it back through a second store on the
 * same temporary file, and checks the signature text built from its name and parameters.
 */
package qualatra.function;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Collections;
import org.junit.Test;
import qualatra.plugin.PluginEntry;

/**
 * User functions written by one store are read back by the next (the app's userFunction.json).
 */
public class UserFunctionStoreTest {

    @Test
    public void savedFunctionsAreReadBack() throws Exception {
        File file = File.createTempFile("userFunction", ".json");
        file.deleteOnExit();
        UserFunctionStore store = new UserFunctionStore(file);
        // The store starts empty, so only the entry added below is saved.
        store.clear();
        PluginEntry square = new PluginEntry("Sq", Collections.singletonList("x"), "x^2", "square");
        store.add(square);
        store.save();

        UserFunctionStore reread = new UserFunctionStore(file);
        assertEquals(Collections.singletonList(square), reread.getAll());
        // The signature is the name followed by the parameter names in parentheses, for example
        // "Sq" with ["x"] gives "Sq(x)".
        assertEquals("Sq(x)", UserFunctionStore.formatSignature(reread.getAll().get(0)));
    }
}
