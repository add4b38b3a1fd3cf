/*
 * Builds two groups from helpers inherited from UnitConversionHelp: "DMS", which gets angle
 * notation items followed by angle conversion items, and "R⇄P", which gets polar conversion items.
 * Each getItems call builds a new list.
 */
package qualatra.elementary;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.solver2.UnitConversionHelp;

import java.util.ArrayList;
import java.util.List;

public class CoordinateGroup extends UnitConversionHelp {
    public CoordinateGroup(BaseView.CalcViewCallbacks mContext) {
        super(mContext);
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> items = new ArrayList<>();
        MenuItem2 coordinateConvert = new MenuItem2("DMS");
        items.add(coordinateConvert);
        registerAngleNotations(coordinateConvert);
        registerAngleConversions(coordinateConvert);

        // Reusing the variable is safe because the DMS item is already stored in items.
        coordinateConvert = new MenuItem2("R\u21c4P");
        items.add(coordinateConvert);
        registerPolarConversions(coordinateConvert);

        return items;
    }
}
