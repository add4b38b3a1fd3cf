/*
 * Builds the "Func Analysis" menu: one section item holding eight entries (derivative, integral,
 * summation, product, remainder, log with base, log, natural log). Each entry's action forwards
 * the tap to a method on the ActivityCallbacks it is given and returns false. getItems builds this
 * list only on first use and stores it in a static field, so every instance hands out the same
 * list object and the same items.
 */
package qualatra.functionmenus;

import qualatra.calc.expr.factory.FunctionFactory;
import android.view.View;

import qualatra.action.ViewAction;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;

import java.util.ArrayList;
import java.util.List;

public class FuncAnalysisMenu extends MenuBuilder {
    // Built once and shared by all instances.
    public static ArrayList<MenuItem2> cachedSections;
    public String encodedKey = "X19fVEpiaENTcVdBR2t4cEo=";

    public FuncAnalysisMenu(BaseView.CalcViewCallbacks calc) {
        super(calc);
    }

    /**
     * Appends the section to the given list rather than replacing its contents, so calling it
     * twice on one list adds two identical sections; getItems avoids that with its null check.
     */
    public static void addFuncAnalysis(ArrayList<MenuItem2> list) {
        MenuItem2 functions;
        list.add(functions = new MenuItem2("Func Analysis"));
        newItemWithAction(functions, "Derivative (d/dx)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) throws Exception {
                callbacks.onDerivative();
                return false;
            }
        });
        newItemWithAction(functions, "Integration (∫)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) throws Exception {
                callbacks.onIntegral();
                return false;
            }
        });
        newItemWithAction(functions, "Summation (Σ)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onSummation();
                return false;
            }
        });
        newItemWithAction(functions, "Product (∏)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onProduct();
                return false;
            }
        });
        newItemWithAction(functions, "Remainder (÷R)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                // Remainder has no dedicated callback: a function node is looked up by the string
                // "Remainder" and inserted, so that string, not the menu label, selects the
                // function.
                callbacks.insertFunction(FunctionFactory.named("Remainder"));
                return false;
            }
        });
        newItemWithAction(functions, "Logarithm (Log_ab)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onLogBase();
                return false;
            }
        });
        newItemWithSubtitle(functions, "Logarithm (Log)", null, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onLog();
                return false;
            }
        });
        newItemWithSubtitle(functions, "Natural Logarithm (Ln)", null, new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks callbacks, View view) {
                callbacks.onLn();
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getItems() {
        // After the first call the cached list is returned as is, so any change a caller makes to
        // it is seen by every later caller.
        if (cachedSections == null) {
            cachedSections = new ArrayList<>();
            addFuncAnalysis(cachedSections);
        }
        return cachedSections;
    }
}
