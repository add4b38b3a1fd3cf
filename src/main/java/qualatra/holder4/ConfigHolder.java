/*
 * A fragment subclass with a private key, a name left unset and a value copied from
 * DisplayStrings.encodedLabelTwo when each instance is built.
 */
package qualatra.holder4;

import advanced.scientific.calculator.calc991.plus.view.display.strings.DisplayStrings;

public class ConfigHolder extends qualatra.category.UnitConverterFragment {
    private String key = "X19fZ1lFZ1d5TGdLR19E";
    public String name;
    public String value = DisplayStrings.encodedLabelTwo;
}
