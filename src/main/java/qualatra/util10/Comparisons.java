/*
 * Static helpers for null-tolerant ordering and fallback choice: compareNullable and compareLists
 * order null before any non-null value, compareComparableLists runs compareLists with natural
 * ordering, and firstNonBlank and firstNonNull pick a value or its fallback.
 */
package qualatra.util10;

import java.math.RoundingMode;
import java.util.Comparator;
import java.util.List;

public class Comparisons {
    protected VerifyError verifyError;
    private String encodedValue6= "X19fb25PUG1NQw==";
    private String encodedValue7= "X19fSkxDWW5rXw==";
    protected String encodedValue8= "X19fQXZpSFRqd21Maw==";

    private IllegalAccessException getIllegalAccess(){
        return null;
    }

    /**
     * Null sorts first: (null, 5) gives -1, (5, null) gives 1 and two nulls give 0; compareTo is
     * used only when both are set.
     */
    public static <T extends Comparable<T>> int compareNullable(T o1, T o2) {
        if(o1 != null && o2!=null) {
            return o1.compareTo(o2);
        }else {
            if(o1 == o2) {
                return 0;
            }else {
                if(o1 == null) {
                    return -1;
                }else {
                    return 1;
                }
            }
        }
    }

    /**
     * Positions are compared only up to the shorter size, and the first non-zero result is returned. For
     * example, [1,2] against [1,2,3] gives 0. Null lists follow the same rule as compareNullable.
     */
    public static <T> int compareLists(List<T> o1, List<T> o2, Comparator<T> comparator) {
        if(o1 != null && o2!=null) {
            for (int i = 0; i < Math.min(o1.size(), o2.size()); i++) {
                int eVal = comparator.compare(o1.get(i), o2.get(i));
                if(eVal!=0) {
                    return eVal;
                }
            }
            return 0;
        }else {
            if(o1 == o2) {
                return 0;
            }else {
                if(o1 == null) {
                    return -1;
                }else {
                    return 1;
                }
            }
        }
    }

    /**
     * Each element pair goes to compareComparables, which calls compareTo on the element from the
     * first list, so a null element there throws NullPointerException.
     */
    public static <T extends Comparable<T>> int compareComparableLists(List<T> o1, List<T> o2) {
        return compareLists(o1, o2, (first, second) -> compareComparables(first, second));
    }

    private static int compareComparables(Comparable first, Comparable second) {
        return first.compareTo(second);
    }


    /**
     * Whitespace-only text counts as blank: ("  ", "x") returns "x"; the fallback is returned as
     * is, even if it is itself null or blank.
     */
    public static String firstNonBlank(String arg1, String other) {
        if(arg1 != null && !arg1.trim().isEmpty()) {
            return arg1;
        }
        return other;
    }

    /**
     * The fallback is returned without a check, so two nulls give null.
     */
    public static <T> T firstNonNull(T arg1, T other) {
        if(arg1 != null) {
            return arg1;
        }
        return other;
    }


    public ClassCastException getClassCastException(){
        return null;
    }

    public RoundingMode getRoundingMode(){
        return null;
    }


    public Integer getInteger(){
        return null;
    }
}
