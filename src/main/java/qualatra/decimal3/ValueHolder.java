/*
 * Declares five non-public fields and no methods; nothing here assigns them.
 */
package qualatra.decimal3;

public class ValueHolder {
    private java.io.ObjectOutput output2;
    private IllegalAccessError accessError;

    private Exception failure2;
    private Integer count;
    protected Float ratio;

}
