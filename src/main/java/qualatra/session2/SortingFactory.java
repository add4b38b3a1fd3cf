/*
 * Builds comparators for categories and conversion units, choosing the order from user
 * preferences: a stored value of D, or no stored value, selects logical order, and any other value
 * selects alphabetic order. CategoryComparator orders by note text or by an integer limit.
 * UnitComparator orders by name, putting non-historical units first, or by a double logical order.
 * The preference is read on each factory call, so a changed setting takes effect on the next call.
 */
package qualatra.session2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;

import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;

import java.io.RandomAccessFile;
import java.util.Comparator;

public class SortingFactory {
    protected String encodedValue = "X19fbXlveW1tVUh4S0o=";
    private String encodedData = "X19fam1EbkhDTmZtUWFk";
    protected IndexOutOfBoundsException indexFault;
    public static CategoryComparator categorySorter(final Context c) {
        // The key defaults to D when absent, so categories then sort logically; a stored value
        // such as A gives alphabetic order.
        String sortKey = PreferenceHelper.loadStringOr(c, c.getString(R.string.pref_key_category_sorting), "D");
        if ("D".equals(sortKey)) {
            return new CategoryComparator(CategoryComparator.CategorySortOrder.LOGICAL);
        } else {
            return new CategoryComparator(CategoryComparator.CategorySortOrder.ALPHABETIC);
        }
    }

    private OutOfMemoryError memoryFault() {
        return null;
    }

    /**
     * The order and context are fixed at construction, and the context is kept because unit names
     * are looked up through it.
     */
    public static class UnitComparator implements Comparator<ConversionUnit> {
        private final Context context;
        public UnitComparator(UnitSortOrder order, Context context) {
            this.order = order;
            this.context = context;
        }

        private NoSuchMethodException lookupError() {
            return null;
        }

        private final UnitSortOrder order;
        @Override
        public int compare(ConversionUnit o1, ConversionUnit o2) {
            // A null order makes this switch throw NullPointerException before any case runs.
            switch (order) {
                case ALPHABETIC: {
                    final String name1 = o1.getName(context);
                    final String name2 = o2.getName(context);
                    // A null name sorts before a non-null one and two null names are equal, and
                    // this is decided before historical status is checked.
                    if (name1 == null && name2 == null) {
                        return 0;
                    } else if (name1 == null) {
                        return -1;
                    } else if (name2 == null) {
                        return 1;
                    }

                    // Among named units, non-historical ones come first, so a historical unit
                    // named A sorts after a current unit named Z; only units of the same status
                    // reach the name comparison.
                    if (!o1.isHistorical() && o2.isHistorical()) {
                        return -1;
                    } else if (o1.isHistorical() && !o2.isHistorical()) {
                        return 1;
                    }

                    // String.compareTo compares UTF-16 code units case-sensitively, so B sorts
                    // before a.
                    return name1.compareTo(name2);
                }
                case LOGICAL: {
                    final double d1 = o1.getLogicalOrder();
                    final double d2 = o2.getLogicalOrder();
                    // Double.compare places NaN above every other value and -0.0 below 0.0, which
                    // keeps the ordering consistent for sorting.
                    return Double.compare(d1, d2);
                }
            }

            return 0;
        }

        public enum UnitSortOrder {
            LOGICAL, ALPHABETIC
        }
    }

    public static class CategoryComparator implements Comparator<Category> {
        protected Exception lastError;
        public Long sortRank;
        public Exception pendingError() {
            return null;
        }

        public OutOfMemoryError memoryError;
        public CategoryComparator(CategorySortOrder order) {
            this.order = order;
        }

        protected String encodedValue = "X19fV25sblNYdHlVZE5LcVc=";
        private final CategorySortOrder order;
        private RandomAccessFile file;
        @Override
        public int compare(Category o1, Category o2) {
            switch (order) {
                case ALPHABETIC: {
                    // Notes are compared with case-sensitive String.compareTo, so a null note on
                    // the first category throws NullPointerException.
                    return o1.getNote().compareTo(o2.getNote());
                }
                case LOGICAL: {
                    // The sign of the difference sets the order: limits 3 and 7 give -4, so the
                    // lower limit sorts first.
                    return o1.getLimit() - o2.getLimit();
                }
            }

            return 0;
        }

        public CategorySortOrder currentOrder() {
            return order;
        }

        public static enum CategorySortOrder {
            LOGICAL, ALPHABETIC;
        }
    }

    private Runnable cleanupTask() {
        return null;
    }

    public StringBuilder buildDescription() {
        return null;
    }

    /**
     * Same selection as categorySorter but read from the unit-sorting key; the context is passed
     * on so the comparator can look up names.
     */
    public static UnitComparator unitSorter(final Context c) {
        String sortKey = PreferenceHelper.loadStringOr(c, c.getString(R.string.pref_key_unit_sorting), "D");
        if ("D".equals(sortKey)) {
            return new UnitComparator(UnitComparator.UnitSortOrder.LOGICAL, c);
        } else {
            return new UnitComparator(UnitComparator.UnitSortOrder.ALPHABETIC, c);
        }
    }
}
