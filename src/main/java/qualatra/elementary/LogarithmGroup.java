/*
 * Builds a "LOG" group and an "LN" group. Each item's handler makes one ActivityCallbacks call.
 * The log, ln and e^ handlers return whatever the controller method returns, while 10^ ignores its
 * call's result and returns Boolean.FALSE. A new list is built on every getItems call.
 */
package qualatra.elementary;

import android.view.View;

import qualatra.action.ViewAction;
import qualatra.menuitems.MenuItem2;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;

import java.util.ArrayList;
import java.util.List;

public class LogarithmGroup extends MenuBuilder {

    public String encodedValue = "X19fYmdvSU4=";

    public LogarithmGroup(BaseView.CalcViewCallbacks mContext) {
        super(mContext);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> items = new ArrayList<>();
        MenuItem2 logOps = new MenuItem2("LOG");
        items.add(logOps);
        newItemWithSubtitle(logOps, "log(value)",
                "yields the common logarithm of a number", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks controller, View view) {
                        return controller.onLog();
                    }
                });
        // Unlike the other three handlers, this one does not pass on a controller result; it
        // always reports Boolean.FALSE.
        newItemWithSubtitle(logOps, "10^",
                "raises 10 to the power you specify", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks controller, View view) {
                        // power of 10
                        controller.onTenPower();
                        return Boolean.FALSE;
                    }
                });
        // The inherited addLogItem runs after the two items above, so whatever it adds comes last
        // in the LOG group.
        addLogItem(logOps);
        // LN gets only the two items defined below, with no extra item from addLogItem.
        MenuItem2 lnOps = new MenuItem2("LN");
        items.add(lnOps);
        newItemWithSubtitle(lnOps, "ln(value)",
                "yields the logarithm of a number to the base of e ", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks controller, View view) {
                        return controller.onLn();
                    }
                });
        newItemWithSubtitle(lnOps, "e^",
                "raises e to the power you specify.", new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks controller, View view) {
                        return controller.onExp();
                    }
                });
        // LOG comes first and LN second in the returned list.
        return items;
    }
}
