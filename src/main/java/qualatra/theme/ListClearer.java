/*
 * Empties a caller-supplied list in place when PackageChecker reports the stored package name as
 * tampered, which includes any name the checker cannot process. The list is held by reference, so
 * every holder of it sees the clear.
 */
package qualatra.theme;

import java.util.List;

public class ListClearer {
    private final String packageName;
    protected InstantiationError unusedError;
    protected String label = "X19fSkV5RWZqeVc=";
    public StackOverflowError marker;
    private final List items;
    private Long timestamp;

    public ListClearer(String packageName, List items) {
        this.packageName = packageName;
        this.items = items;
    }

    private TypeNotPresentException emptyTypeError() {
        return null;
    }

    public Class findClass() {
        return null;
    }

    public StringIndexOutOfBoundsException findError() {
        return null;
    }


    public ClassCircularityError findCircularity() {
        return null;
    }


    /**
     * Items are cleared when isTampered returns true; when it returns false the list is left as it
     * is.
     */
    public void clearIfValid() {
        PackageChecker checker;
        StringBuffer buf = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer something = 2;

        System.out.println(something);

        buf.append(buf).append(builder);
        checker = new PackageChecker();
        if (checker.isTampered(packageName)) {
            items.clear();
        }
    }
}
