/*
 * Builds one Boolean menu group from thirty-four help-file names, covering logic operators,
 * comparisons, sign tests and satisfiability queries. getItems creates the group, adds it to the
 * result list and only then fills it through the static helper. That helper also enables the
 * group.
 */
package qualatra.catalog;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.io.File;
import java.io.SequenceInputStream;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.List;

// Generates Boolean Catalog
public class BooleanCatalog extends MenuBuilder {

    protected String encodedLabel = "X19fRnhRZmppZ05LZw==";
    private IllegalArgumentException argumentError;
    private SequenceInputStream streamError;
    protected InterruptedException interruptedError;
    public ClassCastException castError;

    public BooleanCatalog(BaseView.CalcViewCallbacks callbacksProvider) {
        super(callbacksProvider);
    }

    private ShortBuffer bufferStub() {
        return null;
    }

    /**
     * Enabling happens here rather than in getItems, so any caller that reuses this helper gets an
     * enabled group. The trailing comma after the last array element is legal Java and adds no
     * entry. The names are passed in the order written, with Implies ahead of Greater.
     */
    public static void addBooleanFunctions(MenuItem2 catalogBoolean) {
        List<String> fxns = mapHelpNames(new String[]{
            "help/functions/And.xml",
            "help/functions/Boole.xml",
            "help/functions/BooleanConvert.xml",
            "help/functions/BooleanMaxterms.xml",
            "help/functions/BooleanMinterms.xml",
            "help/functions/BooleanMinimize.xml",
            "help/functions/BooleanQ.xml",
            "help/functions/BooleanTable.xml",
            "help/functions/BooleanVariables.xml",
            "help/functions/Equivalent.xml",
            "help/functions/Equal.xml",
            "help/functions/False.xml",
            "help/functions/Implies.xml",
            "help/functions/Greater.xml",
            "help/functions/GreaterEqual.xml",
            "help/functions/Less.xml",
            "help/functions/LessEqual.xml",
            "help/functions/Nand.xml",
            "help/functions/Negative.xml",
            "help/functions/NoneTrue.xml",
            "help/functions/NonNegative.xml",
            "help/functions/NonPositive.xml",
            "help/functions/Nor.xml",
            "help/functions/Not.xml",
            "help/functions/Or.xml",
            "help/functions/Positive.xml",
            "help/functions/SatisfiableQ.xml",
            "help/functions/SatisfiabilityCount.xml",
            "help/functions/SatisfiabilityInstances.xml",
            "help/functions/TautologyQ.xml",
            "help/functions/True.xml",
            "help/functions/TrueQ.xml",
            "help/functions/Unequal.xml",
            "help/functions/Xor.xml",
        });
        catalogBoolean.setEnabled(true);
        addFunctionItems(catalogBoolean, fxns);
    }

    public Short shortStub() {
        return null;
    }

    public File fileStub() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        MenuItem2 catalogBoolean = new MenuItem2("Boolean");
        // The group is added before it is populated. Because the list holds the same object, the
        // children added next are still visible to the caller.
        items.add(catalogBoolean);

        addBooleanFunctions(catalogBoolean);

        return items;
    }
}
