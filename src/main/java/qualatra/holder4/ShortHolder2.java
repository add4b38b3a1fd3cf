/*
 * Four fields on a UnitConverterFragment subclass; only tagValue starts non-null, with a fixed
 * literal.
 */
package qualatra.holder4;

import qualatra.category.UnitConverterFragment;

public class ShortHolder2 extends UnitConverterFragment {
    private String tagValue = "X19fdENoRXRLSXk=";

    private Short size;

    protected IllegalAccessError accessFault;

    protected String labelText;
}
