/*
 * Builds a one-section menu for choosing between single-variable and two-variable statistics. Each
 * choice writes a StatMode to the presenter's document holder and then calls its onShowHelp. A new
 * item list is built on every getItems call.
 */
package qualatra.stats;

import qualatra.presenter.CalcView;
import android.view.View;

import qualatra.action.ViewAction;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menu2.MenuBuilder;
import qualatra.menuitems.MenuItem2;
import qualatra.statistics2.StatMode;

import java.util.ArrayList;
import java.util.List;

public class StatVariableMenu extends MenuBuilder {
    public StatVariableMenu(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    private void addVariableItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 menuItem2 = new MenuItem2("Statistics");
        arrayList.add(menuItem2);
        // The 1-Variable choice stores SINGLE_VAR and the 2-Variable choice below stores
        // LINEAR_REG, so picking two variables always starts from that regression mode.
        MenuBuilder.newItemWithAction(menuItem2, "1-Variable", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatVariableMenu.this.getCallbacks().getDocumentHolder().setStatType(StatMode.SINGLE_VAR);
                StatVariableMenu.this.getCallbacks().onShowHelp();
                return false;
            }
        });
        MenuBuilder.newItemWithAction(menuItem2, "2-Variable", new ViewAction<Boolean, ActivityCallbacks>() {
            @Override
            public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                StatVariableMenu.this.getCallbacks().getDocumentHolder().setStatType(StatMode.LINEAR_REG);
                StatVariableMenu.this.getCallbacks().onShowHelp();
                return false;
            }
        });
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addVariableItems(arrayList);
        return arrayList;
    }

    /** The fx-880 presenter the menu acts on. */
    private CalcView getCallbacks() {
        // Assumes the provider given to the constructor is a CalcView; any other provider makes
        // this cast throw ClassCastException.
        return (CalcView) getProvider();
    }
}
