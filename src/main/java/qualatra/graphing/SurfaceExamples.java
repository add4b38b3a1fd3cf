/*
 * Pairs each sample surface function with a Supplier that builds plot settings for it.
 */
package qualatra.graphing;

import kotlin.Pair;

import qualatra.function.FunctionNames;
import qualatra.surface.SurfaceSettings;
import qualatra.surfaceprefs.SurfaceDefaults;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Sample surfaces the 3D screen offers: the function text and the plot settings that show it.
 */
public final class SurfaceExamples {
    /**
     * Arrays.asList makes a fixed-size list: entries can be replaced but not added or removed.
     */
    public static final List<Pair<String, Supplier<SurfaceSettings>>> surfaceFunctionExamples = Arrays.asList(
            example("sin(x)+cos(y)"),
            example("x^2-y^2"),
            example("sin(sqrt(x^2+y^2))"),
            example("x*y*exp(-(x^2+y^2)/4)"));

    private SurfaceExamples() {
    }

    private static Pair<String, Supplier<SurfaceSettings>> example(String function) {
        // The lambda runs on each get(), so settings are built when asked for, not when the list
        // is made.
        return new Pair<>(function, () -> {
            // Starts from the defaults and changes only the function flags and names.
            SurfaceSettings settings = SurfaceDefaults.defaultValue.copy();
            settings.setHasFunctions(true, false);
            settings.setFunctionNames(new FunctionNames(function, null));
            return settings;
        });
    }
}
