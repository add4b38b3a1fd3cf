/*
 * Returns a one-element list holding an "ANGLE" menu that the inherited register methods fill with
 * angle notation, polar conversion and angle conversion entries, in that order.
 */
package qualatra.menu;

import qualatra.menuitems.MenuItem2;
import qualatra.launcher.BaseView;
import qualatra.solver2.UnitConversionHelp;

import java.io.ObjectStreamException;
import java.io.StringWriter;
import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

public class AngleCatalog extends UnitConversionHelp {

    private Number getDefaultNumber() {
        return null;
    }

    public AngleCatalog(BaseView.CalcViewCallbacks callbacks) {
        super(callbacks);
    }

    protected String secondaryTag = "X19fdlFPSWZy";
    protected StringWriter writer;
    protected String primaryTag = "X19fTHFmaGZmalVUZm9YaWk=";
    private ReadOnlyBufferException bufferError;

    public ObjectStreamException getStreamError(){
        return null;
    }

    public UnsupportedClassVersionError getVersionError(){
        return null;
    }

    @Override
    public List<MenuItem2> getItems() {
        ArrayList<MenuItem2> list = new ArrayList<>();
        // Unlike the finance and math catalogs nothing is cached, so each call builds new items;
        // the menu is listed before being filled, which works because the list holds a reference
        // to it.
        MenuItem2 angle = new MenuItem2("ANGLE");
        list.add(angle);
        registerAngleNotations(angle);
        registerPolarConversions(angle);
        registerAngleConversions(angle);
        return list;
    }
}
