/*
 * Builds a single Arithmetic menu group whose children are created from a fixed list of nineteen
 * help-file names. The static filler can populate any parent that another catalog supplies.
 * getItems creates, enables and wraps the group anew on each call.
 */
package qualatra.catalog;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.io.FileDescriptor;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

// Generates Arithmetic Catalog
public class ArithmeticCatalog extends MenuBuilder {

    private ReadOnlyBufferException bufferError;
    protected FileDescriptor descriptor;

    public ArithmeticCatalog(BaseView.CalcViewCallbacks callbacksProvider) {
        super(callbacksProvider);
    }

    /**
     * Only appends children and leaves the parent's enabled state to the caller, so getItems has
     * to enable the group itself. The list is passed in the order written, which is not fully
     * alphabetical: HarmonicNumber comes after Min.
     */
    public static void addArithmeticFunctions(MenuItem2 catalogArithmetic) {
        // add a group of misc arithmetic functions
        addFunctionItems(catalogArithmetic,
            mapHelpNames(new String[]{
                "help/functions/Abs.xml",
                "help/functions/AbsArg.xml",
                "help/functions/Arg.xml",
                "help/functions/ConditionalExpression.xml",
                "help/functions/Conjugate.xml",
                "help/functions/CubeRoot.xml",
                "help/functions/Gamma.xml",
                "help/functions/GCD.xml",
                "help/functions/LCM.xml",
                "help/functions/Ln.xml",
                "help/functions/Max.xml",
                "help/functions/Min.xml",
                "help/functions/HarmonicNumber.xml",
                "help/functions/Pochhammer.xml",
                "help/functions/ReIm.xml",
                "help/functions/Re.xml",
                "help/functions/RealAbs.xml",
                "help/functions/Sqrt.xml",
                "help/functions/Surd.xml"
            }));
    }

    public OutOfMemoryError memoryError() {
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        List<MenuItem2> items = new ArrayList<>();
        // The group is enabled before it is filled. The returned list always holds exactly this
        // one group.
        MenuItem2 catalogArithmetic = new MenuItem2("Arithmetic");
        catalogArithmetic.setEnabled(true);
        addArithmeticFunctions(catalogArithmetic);
        items.add(catalogArithmetic);

        return items;
    }
}
