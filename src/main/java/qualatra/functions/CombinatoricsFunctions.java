/*
 * Builds the probability-function menu. Each getItems call creates a fresh list holding two group
 * items, PRB and RAND, and newItemWithSubtitle attaches titled, described entries to them. Each
 * entry's ViewAction ignores the view, calls one method on the ActivityCallbacks it receives, and
 * returns Boolean.FALSE. A group is added to the list before its entries are attached, so the list
 * holds the same objects that receive the entries.
 */
package qualatra.functions;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.calc.value.Constants;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class CombinatoricsFunctions extends MenuBuilder {
    public String keyC = "X19fS3N1dml4U0xUUUd3";
    public String keyD = "X19fbFd2TmZ4R2tx";
    public String keyE = "X19fcV9EWEVQ";

    public CombinatoricsFunctions(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        // Groups appear in the returned list in the order they are added: PRB first, then RAND.
        MenuItem2 menuItem2 = new MenuItem2("PRB");
        arrayList.add(menuItem2);
        newItemWithSubtitle(menuItem2, "nPr", "Calculates the number of possible permutations of n items taken r at a time, given n and r.", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.onPermutation();
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(menuItem2, "nCr", "Calculates the number of possible combinations of n items taken r at a time, given n and r", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.onCombination();
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(menuItem2, "!", "Factorial", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                activityCallbacks.onFactorial();
                return Boolean.FALSE;
            }
        });
        MenuItem2 menuItem22 = new MenuItem2("RAND");
        arrayList.add(menuItem22);
        newItemWithSubtitle(menuItem22, "rand", "Generates a random real number between 0 and 1.", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                // Unlike the other entries, rand inserts a named constant built from the label
                // "rand" and the text "RandomReal()" rather than calling a dedicated callback.
                activityCallbacks.insertItem(Constants.namedConstant("rand", "RandomReal()"));
                return Boolean.FALSE;
            }
        });
        newItemWithSubtitle(menuItem22, "random(A, B)", "Generates a random integer between 2 integers, A and B, where A <= randint <= B.", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                // The entry only triggers onRandomInteger; the bounds A and B are not collected
                // here.
                activityCallbacks.onRandomInteger();
                return Boolean.FALSE;
            }
        });
        return arrayList;
    }
}
