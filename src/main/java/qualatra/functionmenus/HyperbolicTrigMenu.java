/*
 * Builds the "Hyperbolic/Trig" menu: a single section item with sixteen entries, the four
 * hyperbolic functions and their inverses followed by the four circular functions and their
 * inverses. Every entry is registered with one help-file path and an action that returns false
 * after inserting the function. The hyperbolic entries, Cot and Cot⁻¹ build a node through
 * FunctionFactory and pass it to insertFunction. Sin, Cos, Tan and their inverses call dedicated
 * callback methods instead. getItems builds a new list on each call, so nothing is shared between
 * calls or instances.
 */
package qualatra.functionmenus;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class HyperbolicTrigMenu extends MenuBuilder {
    public String encodedKey = "X19fWGRSaURzTldRWA==";
    public String storedKeyD = "X19fTnVSX3h1RnNiRg==";

    public HyperbolicTrigMenu(BaseView.CalcViewCallbacks calc) {
        super(calc);
    }

    /**
     * Called only from getItems; it appends one section to the passed list, so the caller hands in
     * an empty list to get exactly one section.
     */
    private void addHyperbolicTrig(ArrayList<MenuItem2> list) {
        MenuItem2 functions;
        list.add(functions = new MenuItem2("Hyperbolic/Trig"));
        // The help path is wrapped in a one-element array, and each entry here names the file
        // after its own function, as Sinh.xml for Sinh.
        newItemWithHelpFiles(functions, "Sinh", null, new String[]{"help/functions/Sinh.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.sinh());
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Cosh", null, new String[]{"help/functions/Cosh.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.cosh());
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Tanh", null, new String[]{"help/functions/Tanh.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.tanh());
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Coth", null, new String[]{"help/functions/Coth.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.coth());
                return false;
            }
        });
        // Inverse entries use Arc-prefixed help files and factory methods (ArcSinh.xml with
        // arcSinh) while the label shows the ⁻¹ superscript; keep all three in step when renaming.
        newItemWithHelpFiles(functions, "Sinh⁻¹", null, new String[]{"help/functions/ArcSinh.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.arcSinh());
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Cosh⁻¹", null, new String[]{"help/functions/ArcCosh.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.arcCosh());
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Tanh⁻¹", null, new String[]{"help/functions/ArcTanh.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.arcTanh());
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Coth⁻¹", null, new String[]{"help/functions/ArcCoth.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.arcCoth());
                return false;
            }
        });
        // From here the circular functions mostly use dedicated callbacks such as onSin rather
        // than a factory node, so how they are inserted is decided by the callbacks
        // implementation, not by this menu.
        newItemWithHelpFiles(functions, "Sin", null, new String[]{"help/functions/Sin.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onSin();
                return false;
            }
        });
        // Cos and Tan point to Markdown files under help/functions_md/functions, while every other
        // entry in this menu points to an XML file under help/functions.
        newItemWithHelpFiles(functions, "Cos", null, new String[]{"help/functions_md/functions/Cos.md"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onCos();
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Tan", null, new String[]{"help/functions_md/functions/Tan.md"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onTan();
                return false;
            }
        });
        // Cot has no dedicated callback, so, like the hyperbolic entries, it inserts the node
        // built by FunctionFactory.cot().
        newItemWithHelpFiles(functions, "Cot", null, new String[]{"help/functions/Cot.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.cot());
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Sin⁻¹", null, new String[]{"help/functions/ArcSin.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onAsin();
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Cos⁻¹", null, new String[]{"help/functions/ArcCos.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onAcos();
                return false;
            }
        });
        newItemWithHelpFiles(functions, "Tan⁻¹", null, new String[]{"help/functions/ArcTan.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onAtan();
                return false;
            }
        });
        // Cot⁻¹ takes the same factory route as Cot, unlike Sin⁻¹, Cos⁻¹ and Tan⁻¹ just above,
        // which call onAsin, onAcos and onAtan.
        newItemWithHelpFiles(functions, "Cot⁻¹", null, new String[]{"help/functions/ArcCot.xml"}, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.insertFunction(FunctionFactory.arcCot());
                return false;
            }
        });
    }

    /**
     * No caching here: each call makes a fresh list with sixteen new entries, in contrast to the
     * static cache that FuncAnalysisMenu keeps.
     */
    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> list = new ArrayList<>();
        addHyperbolicTrig(list);
        return list;
    }
}
