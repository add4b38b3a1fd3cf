/*
 * Gathers the name of every layout resource, from the files in the layout folder and from layout
 * items declared in the values files, and inflates each one with an inflater carrying the app
 * theme into a throwaway FrameLayout. Each failure is recorded instead of thrown, so a single run
 * reports all broken layouts together.
 */
package advanced.scientific.calculator.calc991.plus.res;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import advanced.scientific.calculator.calc991.plus.R;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout of the app (src/main/res/layout, and the layout aliases in res/values) inflates with the app's theme,
 * as the screens set them.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    @Test
    public void everyAppLayoutInflates() throws Exception {
        // Layouts that use theme attributes can resolve them only through a themed context, so the
        // inflater is built from this wrapper and not from the bare application.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative, so it resolves against the working directory of the test run;
        // listFiles returns null for a missing folder, and the assert below turns that or an empty
        // folder into a failure instead of a test that checks nothing.
        File[] files = new File("src/main/res/layout").listFiles();
        assertTrue(files != null && files.length > 0);
        List<String> names = new ArrayList<>();
        for (File file : files) {
            // For example, "main.xml" becomes "main", which is the name of its field in R.layout.
            names.add(file.getName().replaceFirst("\\.xml$", ""));
        }
        for (File file : new File("src/main/res/values").listFiles()) {
            // The text of each file is matched with a regex, not parsed as XML, so an alias
            // matches only when written with exactly this attribute order and quoting.
            Matcher alias = Pattern.compile("<item name=\"(\\w+)\" type=\"layout\">").matcher(Files.readString(file.toPath()));
            while (alias.find()) {
                names.add(alias.group(1));
            }
        }
        List<String> failed = new ArrayList<>();
        for (String name : names) {
            // A name with no R.layout field makes getField throw NoSuchFieldException, which fails
            // the whole test outside the collected failures.
            int id = R.layout.class.getField(name).getInt(null);
            try {
                inflater.inflate(id, new FrameLayout(context), true);
            } catch (RuntimeException e) {
                // InflateException is a RuntimeException, so an inflation error lands here and the
                // loop goes on to the next name.
                failed.add(name + ": " + e);
            }
        }
        // The failure message lists one "name: exception" per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
