/*
 * Builds the statistics-variables menu as five top-level groups, rebuilt from scratch on every
 * getItems call: regression and table variables, summary values for x and y, sums, quartile
 * points, and each graphing mode's function variables. Each group helper creates a MenuItem2, adds
 * it to the list at once and then registers its entries on it; this works because the list holds
 * that same object. Most handlers call a TiVariableFactory method when tapped and pass the new
 * node to ActivityCallbacks.insertItem. The regression equation instead inserts a list of nodes,
 * and the Y-VARS entries insert an Expression captured while the menu is built. All handlers
 * return Boolean.FALSE.
 */
package qualatra.menu;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.mode.ButtonType;
import qualatra.calc.value.Expression;
import qualatra.calc.value.base.MathNode;
import qualatra.menuitems.MenuItem2;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.ti.TiVariableFactory;

import com.google.longrunning.persistence.PersistenceConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the distribution menu's static cache, nothing here is stored between calls, so each
 * getItems result is a new list of new items.
 */
public class StatsItemsProvider extends MenuBuilder {
    public StatsItemsProvider(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    private void addQuartileEntries(ArrayList<MenuItem2> arrayList) {
        MenuItem2 item2 = new MenuItem2("PTS");
        arrayList.add(item2);
        newItemWithSubtitle(item2, "Q1", "1st quartile", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                // The factory is called at tap time, not while the menu is built, so each tap
                // inserts a node created for that insertion.
                activityCallbacks.insertItem(TiVariableFactory.createQ1());
                return Boolean.FALSE;
            }
        });

        newItemWithSubtitle(item2, "Med", "median", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks contentMenuCallbacks, View navihost) {
                contentMenuCallbacks.insertItem(TiVariableFactory.createMedian());
                return Boolean.FALSE;
            }
        });

        newItemWithSubtitle(item2, "Q3", "3rd quartile", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createQ3());
                return Boolean.FALSE;
            }
        });
    }

    private void addSumEntries(ArrayList<MenuItem2> arrayList) {
        MenuItem2 item2 = new MenuItem2("∑");
        arrayList.add(item2);
        // Each sum entry has the same shape: one factory call at tap time, one inserted node, and
        // FALSE returned. Adding another sum means copying one block with its own factory call.
        newItemWithSubtitle(item2, "∑x", "sum of x values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createSumX());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "∑x²", "sum of x² values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createSumXSquare());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "∑y", "sum of y values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createSumY());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "∑y²", "sum of y² values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createSumYSquare());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "∑xy", "sum of x*y", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createSumXY());
                return Boolean.FALSE;
            }
        });
    }

    /**
     * Headers split this group into a TABLE section holding TblStart and ΔTbl, and an EQ section
     * holding the regression values.
     */
    private void addRegressionVarEntries(ArrayList<MenuItem2> arrayList) {
        MenuItem2 item2 = new MenuItem2("VARS");
        arrayList.add(item2);
        addHeader(item2, "TABLE");
        newItemWithAction(item2, "TblStart", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createTblStart());
                return Boolean.FALSE;
            }
        });
        newItemWithAction(item2, "\u0394Tbl", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createDeltaTbl());
                return Boolean.FALSE;
            }
        });
        addHeader(item2, "EQ");
        newItemWithSubtitle(item2, "RegEQ", "regression equation", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                // RegEQ expands to several nodes: the expression's value list is converted to an
                // array and inserted in one insertItems call. For example, a value list of three
                // nodes produces an array of length three; toArray with a zero-length MathNode
                // array returns a new array of the right size and element type.
                Expression equation = TiVariableFactory.createRegEq();
                // An empty value list inserts nothing, and the handler still returns FALSE.
                if (!equation.getValue().isEmpty()) {
                    cb.insertItems(equation.getValue().toArray(new MathNode[0]));
                }
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "r", "correlation coefficient", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createR());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "r²", "coefficient of determination", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createR2());
                return Boolean.FALSE;
            }
        });
        // r² and R² share a subtitle but call different factory methods, createR2 and
        // createMultipleR2, so the two entries insert different variables.
        newItemWithSubtitle(item2, "R²", "coefficient of determination", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createMultipleR2());
                return Boolean.FALSE;
            }
        });
    }

    /**
     * Summary values for x and y data; each entry creates its node through its own factory method
     * at tap time.
     */
    private void addXyStatEntries(ArrayList<MenuItem2> arrayList) {
        MenuItem2 item2 = new MenuItem2("XY");
        arrayList.add(item2);
        newItemWithSubtitle(item2, "n", "Number of x or (x,y) data points", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createNItems());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "meanX", "mean of x values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createMeanX());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "Sx", "sample standard deviation of x", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createSx());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "σx", "population standard deviation of x", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createPopStdDevX());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "meanY", "mean of y values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createMeanY());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "Sy", "sample standard deviation of y", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createSampleStdDevY());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "σy", "population standard deviation of y", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createPopStdDevY());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "minX", "minimum of x values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createMinX());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "maxX", "maximum of x values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createMaxX());
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(item2, "minY", "minimum of y values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createMinY());
                return Boolean.FALSE;
            }
        });
        // This label comes from PersistenceConstants.maxYKey rather than being written here, so
        // the displayed text is whatever that constant holds; the other labels in this group are
        // literals.
        newItemWithSubtitle(item2, PersistenceConstants.maxYKey, "maximum of y values", new ViewAction<Boolean, ActivityCallbacks>() {
            public Boolean perform(final ActivityCallbacks cb, View view) {
                cb.insertItem(TiVariableFactory.createMaxY());
                return Boolean.FALSE;
            }
        });
    }

    /**
     * Lists function variables grouped by graphing mode: one header per ButtonType constant, in
     * declaration order, followed by one entry per Expression that the constant's
     * getFunctionVariables returns. A constant with no variables still gets its header.
     */
    private void addYVarEntries(ArrayList<MenuItem2> arrayList) {
        MenuItem2 item2 = new MenuItem2("Y-VARS");
        arrayList.add(item2);
        for (final ButtonType buttonType : ButtonType.values()) {
            addHeader(item2, labelFor(buttonType));
            // The cast assumes the returned list holds Expression objects; an element of another
            // type would throw ClassCastException when the loop assigns it.
            for (final Expression expression : (List<Expression>) buttonType.getFunctionVariables()) {
                newItemWithAction(item2, expression.symbolName(), new ViewAction<Boolean, ActivityCallbacks>() {
                    public Boolean perform(final ActivityCallbacks cb, View view) {
                        // The Expression captured while building the menu is inserted directly, so
                        // every tap on this entry passes the same instance rather than a new one.
                        cb.insertItem(expression);
                        return Boolean.FALSE;
                    }
                });
            }
        }
    }

    /**
     * For the three named constants, the returned text equals what name() gives for an enum
     * constant, so every constant, listed or not, gets its own identifier as its header.
     */
    private CharSequence labelFor(ButtonType buttonType) {
        switch (buttonType) {
            case PARAMETRIC:
                return "PARAMETRIC";
            case POLAR:
                return "POLAR";
            case FUNCTION:
                return "FUNCTION";
            default:
                return buttonType.name();
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        // The calls below fix the order of the returned list: VARS, XY, ∑, PTS, then Y-VARS.
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addRegressionVarEntries(arrayList);
        addXyStatEntries(arrayList);
        addSumEntries(arrayList);
        addQuartileEntries(arrayList);
        addYVarEntries(arrayList);
        return arrayList;
    }
}
