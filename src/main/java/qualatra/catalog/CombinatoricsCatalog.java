/*
 * Builds one Combinatorics menu group from a list of plain function names and caches it in a
 * static list. Later calls on any instance reuse the first result as long as that list stays
 * non-empty. The group title comes from LaktN.qwDC, and one entry comes from
 * NameTable.functionName.
 */
package qualatra.catalog;

import qualatra.strings.combinatorics.NameTable;
import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import com.applovin.impl.mediation.debugger.XtK.LaktN;

import java.io.CharConversionException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// Generates Combinatorics Catalog
public class CombinatoricsCatalog extends MenuBuilder {

    public Number number;
    private CharSequence sequence;
    public Thread thread;
    protected CharConversionException conversionError;
    private String encodedKey = "X19fVHNqcHFMdQ==";

    public CombinatoricsCatalog(BaseView.CalcViewCallbacks callbacksProvider) {
        super(callbacksProvider);
    }

    private static void addCombinatoricsFunctions(MenuItem2 combinatoricsGroup) {
        // The names are plain, so no path mapping is applied. NameTable.functionName sits between
        // PermutationCycles and PermutationList. The list is passed in the order written.
        String[] combinatoricsParts = {
            "BernoulliB", "Binomial", "CartesianProduct",
            "Cycles",
            "DiceDissimilarity",
            "FindPermutation",
            "IntegerPartitions", "Intersection",
            "JaccardDissimilarity",
            "MatchingDissimilarity",
            "Multinomial",
            "Partition", "PartitionsP", "PartitionsQ",
            "PermutationCycles", NameTable.functionName, "PermutationList",
            "PermutationListQ",
            "Permutations",  "PermutationReplace",
            "Permute", "PolygonalNumber", "PrincipleComponents",
            "RogersTanimotoDissimilarity",
            "Signature", "Subsets",
            "RussellRaoDissimilarity",
            "SokalSneathDissimilarity",
            "Tuples", "Union",
            "YuleDissimilarity"
        };
        addFunctionItems(combinatoricsGroup, Arrays.asList(combinatoricsParts));
    }

    public Exception exceptionStub() {
        return null;
    }

    // Built once and shared by all instances
    private static ArrayList<MenuItem2> cachedGroups;
    @Override
    public List<MenuItem2> getItems() {
        // A list that is null, or that a caller has emptied, is rebuilt. Otherwise every caller
        // receives the same list object, so changes made through it are seen by later calls.
        if(cachedGroups != null && !cachedGroups.isEmpty()) {
            return cachedGroups;
        }

        // The field gets its new list before the group is built and added to it.
        cachedGroups = new ArrayList<>();

        MenuItem2 combinatoricsGroup = new MenuItem2(LaktN.qwDC);
        combinatoricsGroup.setEnabled(true);
        addCombinatoricsFunctions(combinatoricsGroup);
        cachedGroups.add(combinatoricsGroup);

        return cachedGroups;
    }

}
