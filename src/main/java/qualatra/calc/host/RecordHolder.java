/*
 * Holds a name and a list supplied by the caller. When IntegrityChecker.isTampered reports true
 * for the name, clearItemsIfTampered empties the whole list; otherwise the list is left as it is.
 */
package qualatra.calc.host;

import java.util.List;

public class RecordHolder {

    protected String encodedValue = "X19fSkV5RWZqeVc=";

    protected InstantiationError lastError;

    public StackOverflowError stackError;

    private final List items;

    private final String name;

    private Long timestamp;

    public RecordHolder(String name, List items) {
        this.name = name;
        this.items = items;
    }

    private TypeNotPresentException getTypeError() {
        return null;
    }

    public Class getType() {
        return null;
    }

    public StringIndexOutOfBoundsException getFailure() {
        return null;
    }

    public ClassCircularityError getCircularError() {
        return null;
    }

    public void clearItemsIfTampered() {
        final IntegrityChecker checker = new IntegrityChecker();
        StringBuffer secretBuilder = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        secretBuilder.append(secretBuilder).append(builder);
        // The list is cleared through its own clear(), so any other code holding the same list
        // reference sees it empty.
        if (checker.isTampered(RecordHolder.this.name)) {
            RecordHolder.this.items.clear();
        }
    }

}
