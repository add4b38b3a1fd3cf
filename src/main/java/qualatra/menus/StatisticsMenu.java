/*
 * Builds a statistics menu of four groups, XY, Σ, EQ and PTS, in that order. Each group is made by
 * a public static helper that appends one group item to a shared list. Each helper adds its group
 * item to the list first and then attaches the entries. The list holds a reference, so entries
 * added later still belong to the returned group. Every entry except RegEQ inserts a single node
 * from TiVariableFactory or Symbols through insertItem and returns false. RegEQ inserts the
 * several nodes of the regression equation, and nothing when that expression is empty.
 */
package qualatra.menus;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.value.Expression;
import qualatra.calc.value.Symbols;
import qualatra.calc.value.base.MathNode;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.ti.TiVariableFactory;

import java.util.ArrayList;
import java.util.List;

public class StatisticsMenu extends MenuBuilder {
    public StatisticsMenu(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> items = new ArrayList<>();
        // addRegressionItems runs before addPtsItems, so EQ comes before PTS in the returned list,
        // even though addPtsItems is declared first below.
        addXyItems(items);
        addSumItems(items);
        addRegressionItems(items);
        addPtsItems(items);
        return items;
    }

    /**
     * The XY entries run in this order: n, the three x measures (mean, sample and population
     * deviation), the same three for y, then minX, maxX, minY and maxY.
     */
    public static void addXyItems(ArrayList<MenuItem2> items) {
        MenuItem2 xyMenu = new MenuItem2("XY");
        items.add(xyMenu);
        MenuBuilder.newItemWithSubtitle(xyMenu, "n", "Number of x or (x,y) data points",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                // Each tap calls the factory again instead of reusing a node made when the menu
                // was built. The same holds for every entry below.
                activityCallbacks.insertItem(TiVariableFactory.createNItems());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(xyMenu, "meanX", "mean of x values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                // The node inserted is whatever createMeanX returns; the menu computes no
                // statistics itself.
                activityCallbacks.insertItem(TiVariableFactory.createMeanX());
                return false;
            }
        });
        // Sx pairs with createSx; its y counterpart below uses createSampleStdDevY.
        MenuBuilder.newItemWithSubtitle(xyMenu, "Sx", "sample standard deviation of x",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createSx());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(xyMenu, "\u03bcx", "population standard deviation of x",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createPopStdDevX());
                return false;
            }
        });
        // The y-side entries repeat the x-side pattern with the matching y factory methods.
        MenuBuilder.newItemWithSubtitle(xyMenu, "meanY", "mean of y values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createMeanY());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(xyMenu, "Sy", "sample standard deviation of y",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createSampleStdDevY());
                return false;
            }
        });
        // The label is mu followed by y, mapped to createPopStdDevY.
        MenuBuilder.newItemWithSubtitle(xyMenu, "\u03bcy", "population standard deviation of y",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createPopStdDevY());
                return false;
            }
        });
        // The extreme values come last, with minX and maxX before minY and maxY.
        MenuBuilder.newItemWithSubtitle(xyMenu, "minX", "minimum of x values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createMinX());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(xyMenu, "maxX", "maximum of x values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createMaxX());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(xyMenu, "minY", "minimum of y values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createMinY());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(xyMenu, "maxY", "maximum of y values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createMaxY());
                return false;
            }
        });
    }

    public static void addSumItems(ArrayList<MenuItem2> items) {
        MenuItem2 xyMenu = new MenuItem2("\u2211");
        items.add(xyMenu);
        MenuBuilder.newItemWithSubtitle(xyMenu, "\u2211x", "sum of x values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createSumX());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(xyMenu, "\u2211x\u00b2", "sum of x\u00b2 values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createSumXSquare());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(xyMenu, "\u2211y", "sum of y values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createSumY());
                return false;
            }
        });
        // Σy² uses createSumYSquare, the y counterpart of createSumXSquare.
        MenuBuilder.newItemWithSubtitle(xyMenu, "\u2211y\u00b2", "sum of y\u00b2 values",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createSumYSquare());
                return false;
            }
        });
        // The product sum's subtitle writes the product as x*y, while its label is Σxy.
        MenuBuilder.newItemWithSubtitle(xyMenu, "\u2211xy", "sum of x*y",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createSumXY());
                return false;
            }
        });
    }
    /**
     * The PTS group lists Q1, Med and Q3 in that order, each inserted as one node from its own
     * factory method.
     */
    public static void addPtsItems(ArrayList<MenuItem2> items) {
        MenuItem2 ptsMenu = new MenuItem2("PTS");
        items.add(ptsMenu);
        MenuBuilder.newItemWithSubtitle(ptsMenu, "Q1", "1st quartile",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createQ1());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(ptsMenu, "Med", "median",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createMedian());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(ptsMenu, "Q3", "3rd quartile",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createQ3());
                return false;
            }
        });
    }

    /**
     * The EQ group lists RegEQ, then the coefficient entries a to e, then r, r² and R².
     */
    public static void addRegressionItems(ArrayList<MenuItem2> items) {
        MenuItem2 eqMenu = new MenuItem2("EQ");
        items.add(eqMenu);
        MenuBuilder.newItemWithSubtitle(eqMenu, "RegEQ", "regression equation",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                // createRegEq yields an Expression whose getValue() list holds the equation's
                // nodes. A three-node list, for example, becomes a three-element array passed in
                // one insertItems call.
                Expression expression = TiVariableFactory.createRegEq();
                // When the list is empty, the tap inserts nothing and still returns false.
                if (!expression.getValue().isEmpty()) {
                    activityCallbacks.insertItems(expression.getValue().toArray(new MathNode[0]));
                }
                return false;
            }
        });
        // The labels a to e map in order to Symbols.blankVariableP, Q, R, S and T. So the entry
        // shown as a inserts the P blank variable, and the entry shown as e inserts T. All five
        // share one subtitle.
        MenuBuilder.newItemWithSubtitle(eqMenu, "a", "regression/fit coefficients",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(Symbols.blankVariableP());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(eqMenu, "b", "regression/fit coefficients",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(Symbols.blankVariableQ());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(eqMenu, "c", "regression/fit coefficients",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(Symbols.blankVariableR());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(eqMenu, "d", "regression/fit coefficients",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(Symbols.blankVariableS());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(eqMenu, "e", "regression/fit coefficients",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(Symbols.blankVariableT());
                return false;
            }
        });
        // r and r² both come from TiVariableFactory, through createR and createR2.
        MenuBuilder.newItemWithSubtitle(eqMenu, "r", "correlation coefficient",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createR());
                return false;
            }
        });
        MenuBuilder.newItemWithSubtitle(eqMenu, "r\u00b2", "coefficient of determination",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createR2());
                return false;
            }
        });

        // The capital R² entry uses createMultipleR2, which is separate from the lowercase r²
        // entry although both carry the same subtitle.
        MenuBuilder.newItemWithSubtitle(eqMenu, "R\u00b2", "coefficient of determination",
                new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View v) {
                activityCallbacks.insertItem(TiVariableFactory.createMultipleR2());
                return false;
            }
        });
    }
}
