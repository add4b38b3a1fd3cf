/*
 * Builds the menu for choosing a statistics mode: one parent item with a child for each StatMode
 * that is not single-variable, each showing the mode's name and description. When a child's action
 * runs, it records that mode in the document holder of the presenter this builder was made with,
 * then opens the statistics calculator.
 */
package qualatra.stats;

import qualatra.presenter.CalcView;
import android.text.Html;
import android.view.View;

import qualatra.action.ViewAction;
import qualatra.keyboard.ActivityCallbacks;
import qualatra.launcher.BaseView;
import qualatra.menuitems.MenuItem2;
import qualatra.menu2.MenuBuilder;
import qualatra.statistics2.StatMode;

import java.util.ArrayList;
import java.util.List;

public class ModeMenuBuilder extends MenuBuilder {

    public String prefKey;
    public String prefKeyAlt;

    {
        prefKey = "X19fc19Zd0ljUGp1ZVQ=";
        prefKeyAlt = "X19fVGhOTGJl";
    }

    public ModeMenuBuilder(BaseView.CalcViewCallbacks calcViewCallbacks) {
        super(calcViewCallbacks);
    }

    /**
     * Walks StatMode.values() in declaration order, so the children appear in enum order; each
     * anonymous action captures its own final loop variable.
     */
    private void addModeItems(ArrayList<MenuItem2> arrayList) {
        MenuItem2 newMenu = new MenuItem2("Statistics Calc");
        arrayList.add(newMenu);
        for (final StatMode mode : StatMode.values()) {
            if (!mode.isSingleVariable()) {
                // The name passes through Html.fromHtml, so markup in it renders as styled text
                // rather than as literal tags.
                MenuBuilder.newItemWithSubtitle(newMenu, Html.fromHtml(mode.getName()), mode.getDescription(), new ViewAction<Boolean, ActivityCallbacks>() {
                    @Override
                    public Boolean perform(ActivityCallbacks activityCallbacks, View view) {
                        ModeMenuBuilder.this.getCallbacks().getDocumentHolder().setStatType(mode);
                        ModeMenuBuilder.this.getCallbacks().openStatsCalc();
                        // The mode must be stored before the calc screen opens, so it shows
                        // the new mode.
                        return false;
                    }
                });
            }
        }
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> arrayList = new ArrayList<>();
        addModeItems(arrayList);
        return arrayList;
    }

    /** The fx-880 presenter the menu acts on. */
    private CalcView getCallbacks() {
        // Throws ClassCastException if the provider set up by the superclass is not a CalcView.
        return (CalcView) getProvider();
    }
}
