package qualatra.chemistry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import qualatra.assetcache.AssetDecoder;
import qualatra.chemistry2.ChemistryAtomic;
import qualatra.chemistry2.DataLoader;
import qualatra.chemistry2.Equation;
import qualatra.equations.EquationMatcher;
import qualatra.util2.FileUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chemistry data shipped with the app, written where the chemistry screens read it: a compound found by
 * formula (with its molar mass), the reaction it takes part in found by its reactants, and every reaction balanced.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChemistryDataTest {

    @Test
    public void compoundFoundAndReactionBalanced() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "chemistry/data.json");
        FileUtils.writeText(file, AssetDecoder.readAssetText(context.getAssets(), "chemistry/data.json"));

        List<ChemistryAtomic> atomics = DataLoader.loadAtomicsFromFile(file);
        List<ChemistryAtomic> water = new AtomicSearchTask(atomics).search(new String[]{"h2o"});
        assertEquals(1, water.size());
        assertEquals("Water", water.get(0).getEnName());
        assertEquals("18.015", water.get(0).getMass());
        // "H2" matches H2 and H2O (and H2SO4): the search is by formula prefix.
        assertEquals(3, new AtomicSearchTask(atomics).search(new String[]{"H2"}).size());

        List<Equation> equations = DataLoader.loadEquationsFromFile(file);
        // Terms match as parts of terms: "H2" is also in Ca(OH)2, "O2" in CO2.
        List<Equation> found = new EquationMatcher(equations).search(new String[]{"H2 O2", "H2O"});
        assertEquals(2, found.size());
        Equation combustion = found.get(0);
        assertEquals("2H2+O2=2H2O", combustion.getEquation());
        assertEquals("Ca(OH)2+CO2=CaCO3+H2O", found.get(1).getEquation());
        assertEquals(1, new EquationMatcher(equations).search(new String[]{"N2 H2", ""}).size());
        assertTrue(water.get(0).getProductIds().contains(String.valueOf(combustion.getId())));
        assertEquals("ignition", combustion.getLanguages().get("en").getConditions().get("temperature"));

        for (Equation equation : equations) {
            String[] sides = equation.getEquation().split("=");
            assertEquals(equation.getEquation(), atoms(sides[0]), atoms(sides[1]));
        }
    }

    /** Atom counts of one side of an equation, e.g. "2H2+O2" gives H 4, O 2. */
    private static Map<String, Integer> atoms(String side) {
        Map<String, Integer> counts = new HashMap<>();
        for (String term : side.split("\\+")) {
            Matcher coefficient = Pattern.compile("^(\\d*)(.*)$").matcher(term.trim());
            coefficient.matches();
            int n = coefficient.group(1).isEmpty() ? 1 : Integer.parseInt(coefficient.group(1));
            add(counts, coefficient.group(2), n);
        }
        return counts;
    }

    private static void add(Map<String, Integer> counts, String formula, int times) {
        Matcher m = Pattern.compile("\\(([^)]*)\\)(\\d*)|([A-Z][a-z]?)(\\d*)").matcher(formula);
        while (m.find()) {
            if (m.group(1) != null) {
                add(counts, m.group(1), times * (m.group(2).isEmpty() ? 1 : Integer.parseInt(m.group(2))));
            } else {
                counts.merge(m.group(3), times * (m.group(4).isEmpty() ? 1 : Integer.parseInt(m.group(4))), Integer::sum);
            }
        }
    }
}
