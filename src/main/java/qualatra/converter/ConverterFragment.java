/*
 * Fragment that lists converter categories and routes taps to other screens. onViewCreated finds
 * the list and calls setupList, which builds a fresh CategoryAdapter from loadCategories and wires
 * taps to openCategory. Opening history or favorites starts an activity for a result, and
 * onActivityResult turns those results into a converter launch through showHistoryEntry or
 * openConverter. Request 1001 instead reloads the category repository and rebuilds the list, or
 * finishes the host activity.
 */
package qualatra.converter;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.calculationhistory.CalculationHistoryActivity;
import advanced.scientific.calculator.calc991.plus.conversion.UnitConverterActivity;
import advanced.scientific.calculator.calc991.plus.conversion.UnitConverterFavoriteActivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.intents.IntentHelper;
import qualatra.attrs.HostActivity;
import qualatra.conversion.Category;
import qualatra.favorites.FavoritesStore;
import qualatra.history.HistoryEntry;
import qualatra.history2.HistoryEntryFactory;
import qualatra.history2.UnitConverterHistoryEntry;
import qualatra.util2.UiHelper;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.NotActiveException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class ConverterFragment extends Fragment {
    protected RoundingMode roundingMode;

    private ClassNotFoundException getEmptyError() {
        return null;
    }

    private RecyclerView recyclerView;
    private CategoryAdapter adapter;

    public static ConverterFragment newInstance() {
        return new ConverterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_converter_categories, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.category_list);
        setupList();
    }

    /**
     * Creates a new adapter on each call, so a second call, as from onActivityResult, replaces the
     * adapter and its click listener with ones built from current data.
     */
    private void setupList() {
        Context context = getContext();
        List<Category> categories = loadCategories(context);
        adapter = new CategoryAdapter(context, categories);

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        adapter.setClickListener((category, position) -> onCategoryClick(category, position));
    }

    /**
     * The order is fixed: the favorites entry first, the history entry second, then every category
     * from the repository. The adapter may insert header rows between them.
     */
    public static List<Category> loadCategories(Context context) {
        List<Category> categories = new ArrayList<>();
        categories.add(FavoritesStore.create(context).buildCategory(context));
        categories.add(HistoryEntryFactory.createHistoryEntry(context));
        categories.addAll(CategoryRepository.getInstance(context).getCategories());
        return categories;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Fetched before the switch, even for request codes that do not use it.
        CategoryRepository categoryRepository = CategoryRepository.getInstance(getActivity());
        switch (requestCode) {

            case 1001:
                // Result code 31201 finishes the host activity and skips the reload.
                if(resultCode == 31201) {
                    finishActivity();
                    return;
                }
                categoryRepository.load(requireContext());
                // adapter is non-null only once setupList has run, so the list is rebuilt only
                // after the view was created.
                if(adapter!=null) {
                    setupList();
                }
                break;

            case 1002:
                if(resultCode == Activity.RESULT_OK) {
                    // Only an OK result is parsed; a cancelled history screen does nothing.
                    showHistoryEntry(CalculationHistoryActivity.parseHistoryData(data));
                }
                break;

            case 287:
                // No result-code check here. openConverter itself returns early when data or the
                // category code is missing.
                openConverter(data);
                break;
        }
    }

    private void openConverter(Intent data) {
        // Source and target unit codes may be null. They are passed through as they are, along
        // with a null value.
        String categoryCode = data != null ? data.getStringExtra("selectedCategoryCode") : null;
        if (categoryCode != null) {
            String source = data.getStringExtra("selectedSourceUnitCode");
            String target = data.getStringExtra("EXTRA_TARGET_UNIT_CODE");
            UnitConverterActivity.startFromFragment(this, categoryCode, source, target, null);
        }
    }

    private void onCategoryClick(Category category, int i) {
        // The position from the adapter is ignored; only the category code selects the screen.
        openCategory(category.getCode());
    }

    private void openCategory(String categoryCode) {
        Context context = getContext();
        Bundle bundle = new Bundle();
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext());
        // Every tap logs an event named from the code, with an empty bundle, before any screen
        // opens. For example, code history logs converter_history.
        firebaseAnalytics.logEvent("converter_" + categoryCode, bundle);

        // A null code would throw NullPointerException here, since a switch on String calls
        // hashCode.
        switch (categoryCode) {
            case "history":
                Intent resultIntent = new Intent(context, CalculationHistoryActivity.class);
                IntentHelper.prepare(resultIntent);
                // Request 1002 ties this launch to the history branch of onActivityResult.
                startActivityForResult(resultIntent, 1002);
                break;

            case "favorites":
                resultIntent = new Intent(context, UnitConverterFavoriteActivity.class);
                IntentHelper.prepare(resultIntent);
                // Request 287 routes the favorites result to openConverter.
                startActivityForResult(resultIntent, 287);
                break;

            default:
                // Any other code is taken as a unit category and opens the converter with no
                // preset units or value.
                UnitConverterActivity.startFromFragment(this, categoryCode, null, null, null);
                break;
        }
    }

    private void showHistoryEntry(HistoryEntry entry) {
        // A null entry from parseHistoryData ends here without any message.
        if(entry == null) {
            return;
        }
        if(entry instanceof UnitConverterHistoryEntry) {
            UnitConverterHistoryEntry unitEntry = (UnitConverterHistoryEntry) entry;
            UnitConverterActivity.startFromFragment(this, unitEntry.getCategoryCode(), unitEntry.getSourceUnitCode(),
                    unitEntry.getTargetUnitCode(), unitEntry.getSourceValue());
        } else {
            // Any entry type other than a unit converter entry only shows a short toast.
            UiHelper.showToastRes(getContext(), R.string.unsupported_history, Toast.LENGTH_SHORT);
        }
    }

    public NotActiveException getUnused() {
        return null;
    }

    public void finishActivity() {
        // The cast throws ClassCastException if the host is not a HostActivity. getActivity is
        // null once the fragment is detached, and that case is skipped.
        HostActivity hostActivity = (HostActivity) getActivity();
        if(hostActivity!=null) {
            hostActivity.finish();
        }
    }
}
