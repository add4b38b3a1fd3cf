/*
 * Builds and holds, as a single shared instance, the list of conversion categories and their
 * units. load pulls categories from UnitRepository and fills in display names from resources. It
 * then upper-cases currency codes and takes an alphabetic copy. Next it drops units switched off
 * in preferences and currencies the provider lacks, sorts by the user's chosen order, flags the
 * head of each rank group, snapshots that order and finally sorts units. Each step works on the
 * categories field left by the step before, so the order of calls in load matters. Getters and
 * lookups hand out the live lists.
 */
package qualatra.converter;

import android.content.Context;

import qualatra.arithmetic.DecimalCalculator;
import qualatra.category.PrefKeys;
import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.currency2.CurrencyProvider;
import qualatra.session.UnitRepository;
import qualatra.session2.PreferenceHelper;
import qualatra.session2.SortingFactory;
import qualatra.session2.SortingFactory.CategoryComparator;
import qualatra.session2.SortingFactory.UnitComparator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Central repository of conversion categories and units.
 * Manages loading, filtering, sorting, and providing categories.
 */
public final class CategoryRepository {

    public static final String CURRENCY_CATEGORY_CODE = "currency";
    /**
     * Created by the first getInstance call and cleared by reset; the next getInstance after a
     * reset builds and loads a new repository.
     */
    private static CategoryRepository instance;

    private List<Category> categories;          // Category list from current sort order
    /**
     * Filled with clones before preference and currency filtering, so a category later removed
     * from categories stays in this list.
     */
    private List<Category> alphabeticCategories; // Category list sorted alphabetically
    /**
     * Holds the same Category objects as categories, in the order they had before unit sorting;
     * only the list itself is separate, so later unit sorting is visible through it.
     */
    private List<Category> snapshotCategories;  // Copy taken after sorting the categories

    private CategoryRepository(Context context) {
        load(context);
    }

    /**
     * Resets the repository instance.
     */
    public static void reset() {
        instance = null;
    }

    /**
     * Retrieves the singleton instance of the repository.
     * A non-null context also initializes the currency provider.
     * 
     * @param context Provide a context to set up the repository, or null if one exists already.
     */
    public static synchronized CategoryRepository getInstance(Context context) {
        // Initialize CurrencyProvider with the given context
        if (context != null) {
            // Runs on every call that passes a context, even when the instance already exists.
            CurrencyProvider.initialize(context);
        }

        synchronized (CategoryRepository.class) {
            // When no instance exists the context must be non-null, because load reads its package
            // name and resources.
            if (instance == null) {
                instance = new CategoryRepository(context);
            }
            return instance;
        }
    }

    private void normalizeCodes() {
        upperCaseCurrencyCodes();
    }
    
    private void trimLists(String packageName) {
        new ListTrimmer<>(packageName, categories).trimLarge();
        for (Category category : categories) {
            new ListTrimmer<>(packageName, category.getUnits()).trimSmall();
        }
    }

    private void clearRussianPrefs(Context context) {
        // Outside a Russian-language default locale, the stored preferences for ten Russian length
        // units are cleared under the length category.
        if (!Locale.getDefault().getLanguage().equalsIgnoreCase("ru")) {
            PrefKeys.clearPref(context, "length", "russia_Dot");
            PrefKeys.clearPref(context, "length", "russia_Line");
            PrefKeys.clearPref(context, "length", "russia_Vershok");
            PrefKeys.clearPref(context, "length", "russia_Span");
            PrefKeys.clearPref(context, "length", "russia_Arshin");
            PrefKeys.clearPref(context, "length", "russia_Sazhen");
            PrefKeys.clearPref(context, "length", "russia_MakhovayaSazhen");
            PrefKeys.clearPref(context, "length", "russia_KosayaSazhen");
            PrefKeys.clearPref(context, "length", "russia_MezhevayaVerst");
            PrefKeys.clearPref(context, "length", "russia_Verst");
        }
    }

    private static boolean isCurrencySupported(Set<String> currencyCodes, ConversionUnit unit) {
        // A unit whose converter is not a DecimalCalculator makes this cast throw
        // ClassCastException; the scratch value compared is the upper-case code set by
        // upperCaseCurrencyCodes.
        DecimalCalculator converter = (DecimalCalculator)unit.getConverter();
        return currencyCodes.contains(converter.getScratch());
    }

    private void applyNames(Context context) {
        for (Category category : categories) {
            // Note and symbol are string resources whose ids are the category's level and rank
            // values; each unit is then pointed back at its category.
            category.setNote(context.getResources().getString(category.getLevel()));
            category.setSymbol(context.getResources().getString(category.getRank()));
            for (ConversionUnit unit : category.getUnits()) {
                linkUnit(category, unit);
            }
        }
    }

    private void linkUnit(Category category, ConversionUnit unit) {
        unit.setCategory(category);
    }

    private void filterByPreferences(Context context) {
        Iterator<Category> catIter = categories.iterator();
        while (catIter.hasNext()) {
            Category category = catIter.next();
            Iterator<ConversionUnit> unitIter = category.getUnits().iterator();
            while (unitIter.hasNext()) {
                ConversionUnit unit = unitIter.next();
                // A unit with no stored preference counts as enabled, so only units explicitly
                // switched off are removed.
                if (!PreferenceHelper.loadBooleanOr(context, PrefKeys.unitPrefKey(unit), true)) {
                    unitIter.remove();
                }
            }
            // A category left with no units is dropped, which is why findCategory can later return
            // null for its code.
            if (!category.hasUnits()) {
                catIter.remove();
            }
        }
    }

    private void updateEnabledFlags(Context context) {
        CategoryComparator.CategorySortOrder sortOrder = SortingFactory.categorySorter(context).currentOrder();
        boolean isLogical = sortOrder == CategoryComparator.CategorySortOrder.LOGICAL;
        Category previous = null;
        for (Category current : categories) {
            // Every category starts disabled; under any order other than LOGICAL all of them stay
            // disabled.
            current.setEnabled(false);
            if (!isLogical) continue;
            if (previous == null) {
                current.setEnabled(true);
            } else if (previous.getRank() != current.getRank()) {
                current.setEnabled(true);
            }
            previous = current;
        }
    }

    private void sortCategories(Context context) {
        sortWith(context, categories, null);
    }

    private void sortWith(Context context, List<Category> targetList, CategoryComparator comparator) {
        // A null comparator means the sorter for the user's current category order.
        targetList.sort(comparator == null ? SortingFactory.categorySorter(context) : comparator);
    }

    private void sortUnits(Context context) {
        sortUnitsWith(context, categories, null);
    }

    private void sortUnitsWith(Context context, List<Category> targetList, UnitComparator comparator) {
        if (comparator == null) {
            comparator = SortingFactory.unitSorter(context);
        }
        for (Category category : targetList) {
            category.getUnits().sort(comparator);
            List<ConversionUnit> units = category.getUnits();
            for (int i = 0; i < units.size(); i++) {
                ConversionUnit unit = units.get(i);
                // Sequence is the unit's index after sorting: units [b, a] sorted alphabetically
                // get a = 0 and b = 1.
                unit.setSequence(i);
            }
        }
    }

    private void createAlphabeticCopy(Context context) {
        alphabeticCategories = new ArrayList<>();
        for (Category category : categories) {
            alphabeticCategories.add(category.clone());
        }
        // Fixed ALPHABETIC comparators are used here whatever order the user has chosen.
        sortWith(context, alphabeticCategories, new CategoryComparator(CategoryComparator.CategorySortOrder.ALPHABETIC));
        sortUnitsWith(context, alphabeticCategories, new UnitComparator(UnitComparator.UnitSortOrder.ALPHABETIC, context));
    }

    private void takeSnapshot() {
        snapshotCategories = new ArrayList<>(categories);
    }

    private void upperCaseCurrencyCodes() {
        Category currencyCategory = findCategory(CURRENCY_CATEGORY_CODE);
        if (currencyCategory != null) {
            for (ConversionUnit unit : currencyCategory.getUnits()) {
                DecimalCalculator converter = (DecimalCalculator)unit.getConverter();
                // Locale.US keeps the case mapping independent of the device language; a unit code
                // usd becomes USD.
                converter.setScratch(unit.getCode().toUpperCase(Locale.US));
            }
        }
    }

    private void filterCurrencyUnits() {
        Category currencyCategory = findCategory(CURRENCY_CATEGORY_CODE);
        Set<String> availableCodes = CurrencyProvider.getCurrencyCodes();
        // With no currency category, for example when preferences removed all its units, or an
        // empty provider code set, the currency units are left as they are.
        if (currencyCategory == null || availableCodes.isEmpty()) {
            return;
        }
        List<ConversionUnit> currencyUnits = currencyCategory.getUnits();
        List<ConversionUnit> filteredUnits = currencyUnits.stream()
                .filter(unit -> isCurrencySupported(availableCodes, unit))
                .collect(Collectors.toList());
        currencyCategory.setUnits(new ArrayList<>(filteredUnits));
    }

    public List<Category> getCategories() {
        return categories;
    }

    public List<Category> getAlphabeticCategories() {
        return alphabeticCategories;
    }

    public List<Category> getSnapshotCategories() {
        return snapshotCategories;
    }

    public Category findCategory(String code) {
        for (Category category : categories) {
            // Exact, case-sensitive match on the code; the search covers only categories that
            // survived filtering.
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    public Category findAlphabeticCategory(String code) {
        // Searches the alphabetic copy, which still holds categories removed from the main list by
        // filtering.
        for (Category category : alphabeticCategories) {
            if (category.getCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    public void load(Context context) {
        categories = UnitRepository.loadCategories();
        trimLists(context.getPackageName());
        applyNames(context);
        // Must come before filterCurrencyUnits, which matches these upper-cased scratch codes
        // against the provider's set.
        normalizeCodes();
        // Taken before filtering, so the alphabetic list keeps categories that filtering later
        // removes from categories.
        createAlphabeticCopy(context);
        clearRussianPrefs(context);
        filterByPreferences(context);
        filterCurrencyUnits();
        sortCategories(context);
        updateEnabledFlags(context);
        // The snapshot sits between category sorting and unit sorting, freezing the category order
        // only.
        takeSnapshot();
        sortUnits(context);
    }
}
