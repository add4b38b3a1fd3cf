/*
 * Builds a "TRIG" group of eight items, followed by whatever the inherited addHyperbolicItems
 * adds. Sin, Cos, Tan and their inverses call dedicated controller methods. Cot and its inverse
 * instead insert a function built by FunctionFactory. Every handler returns Boolean.FALSE,
 * whatever its controller call does.
 */
package qualatra.elementary;

import android.view.View;

import qualatra.text.labels.ConstantKeys;
import qualatra.action.ViewAction;
import qualatra.menuitems.MenuItem2;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.calc.expr.factory.FunctionFactory;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class TrigonometryGroup extends MenuBuilder {
    public TrigonometryGroup(BaseView.CalcViewCallbacks mContext) {
        super(mContext);
    }

    /**
     * trigOps joins items only after all eight entries are added. items belongs to the caller, so
     * the TRIG group goes after anything already in it.
     */
    public static void addTrigOperations(ArrayList<MenuItem2> items) {
        MenuItem2 trigOps = new MenuItem2("TRIG");

        // Kept in a local variable, but used only once, for the first entry.
        ViewAction<Boolean, ActivityCallbacks> sinAction = new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks controller, View view) {
                controller.onSin();
                return Boolean.FALSE;
            }
        };
        // The first label comes from ConstantKeys.TRIG_LABEL; the others are literals.
        newItemWithAction(trigOps, ConstantKeys.TRIG_LABEL, sinAction);
        newItemWithAction(trigOps, "Cos(value)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks controller, View view) {
                controller.onCos();
                return Boolean.FALSE;
            }
        });
        newItemWithAction(trigOps, "Tan(value)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks controller, View view) {
                controller.onTan();
                return Boolean.FALSE;
            }
        });
        newItemWithAction(trigOps, "Cot(value)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks controller, View view) {
                // Cotangent has no dedicated controller call here, so the function from
                // FunctionFactory.cot() is inserted directly.
                controller.insertFunction(FunctionFactory.cot());
                return Boolean.FALSE;
            }
        });
        // The label uses the Unicode superscript minus and superscript one to display the inverse
        // as Sin⁻¹.
        newItemWithAction(trigOps, "Sin\u207b\u00b9(value)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks controller, View view) {
                controller.onAsin();
                return Boolean.FALSE;
            }
        });
        newItemWithAction(trigOps, "Cos\u207b\u00b9(value)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks controller, View view) {
                controller.onAcos();
                return Boolean.FALSE;
            }
        });
        newItemWithAction(trigOps, "Tan\u207b\u00b9(value)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks controller, View view) {
                controller.onAtan();
                return Boolean.FALSE;
            }
        });
        newItemWithAction(trigOps, "Cot\u207b\u00b9(value)", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks controller, View view) {
                // Mirrors the Cot entry: inverse cotangent also goes through insertFunction, here
                // with FunctionFactory.arcCot().
                controller.insertFunction(FunctionFactory.arcCot());
                return Boolean.FALSE;
            }
        });
        items.add(trigOps);
    }

    /**
     * Returns a new list on every call, with the TRIG group first and the hyperbolic items after
     * it.
     */
    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> items = new ArrayList<>();
        addTrigOperations(items);
        addHyperbolicItems(items);
        return items;
    }

}
