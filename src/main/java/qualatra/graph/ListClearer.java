package qualatra.graph;

import java.util.List;

public class ListClearer {
    public StackOverflowError overflowError;
    private Long cachedLong;
    protected InstantiationError instantiationError;
    private final String name;
    private final List items;
    protected String encodedName2 = "X19fSkV5RWZqeVc=";

    public ListClearer(String name, List dataSet) {
        this.name = name;
        items = dataSet;
    }

    public Class typeFor() {
        return null;
    }

    public StringIndexOutOfBoundsException createIndexError() {
        return null;
    }

    public ClassCircularityError createCircularityError() {
        return null;
    }

    /**
     * Empties, in place, the whole list given to the constructor when verifyChecksum returns true
     * for the name. Prints 2 to standard output on every call.
     */
    public void clearIfMatched() {
        ChecksumVerifier checker = new ChecksumVerifier();
        StringBuffer buffer = new StringBuffer();
        StringBuilder builder = new StringBuilder();
        Integer integer = 2;
        System.out.println(integer);
        buffer.append(buffer).append(builder);
        if (checker.verifyChecksum(name)) {
            items.clear();
        }
    }

    private TypeNotPresentException createTypeError() {
        return null;
    }
}
