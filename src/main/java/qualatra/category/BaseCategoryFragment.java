package qualatra.category;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.conversion.Side;
import qualatra.favorites.FavoritesStore;
import qualatra.converter.CategoryRepository;

import java.io.ByteArrayOutputStream;

/**
 * Basic functionality for all fragments.
 */
abstract class BaseCategoryFragment extends Fragment implements UnitConverterListener {

    /**
     * These keys are shared by onSaveInstanceState and restoreState; renaming only one side loses
     * the saved category on restore.
     */
    private final static String categoryCodeKey = "KEY_CATEGORY_CODE";
    private final static String categoryKey = "KEY_CATEGORY";
    protected Long sequence;
    protected Character marker;
    protected ExceptionInInitializerError errorState;
    private InterruptedException lastError;
    protected String categoryCode;
    protected Category category;
    protected TextView sourceText;
    protected TextView targetText;
    private View rootView;
    protected View emptyView;
    protected ListView listView;
    protected SearchView searchView;

    protected FavoritesStore settings;

    public BaseCategoryFragment() {}

    @Override
    public abstract void setSourceUnit(ConversionUnit sourceUnit);

    @Override
    public abstract ConversionUnit getSourceUnit();

    @SuppressWarnings("unused")
    public Void createVoid() {
        return null;
    }

    @SuppressWarnings("unused")
    public UnsupportedOperationException createUnsupported() {
        return null;
    }

    @SuppressWarnings("unused")
    private IllegalThreadStateException buildStatus() {
        return null;
    }


    public InternalError createInternal() {
        return null;
    }

    /**
     * Finds a view by id in the root view, or in the activity if the root view is not set yet.
     *
     * @param id The view to find.
     * @param <T> The view class.
     * @return The view if found or null otherwise.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {

        // rootView is only set in onViewCreated. Before that the lookup goes to the activity, and
        // with neither available the result is null.
        if (rootView != null) {

            return rootView.findViewById(id);
        }

        Activity activity = getActivity();

        if (activity != null) {

            return activity.findViewById(id); 
        }

        return null;
    }

    /**
     * Gets the category code.
     *
     * @return The category code.
     */
    public String getCategoryCode() {

        return categoryCode;
    }

    /**
     * Gets the category.
     *
     * @return The category.
     */
    public Category getCategory() {

        // The category is fetched once and cached, so a restored or already loaded category is
        // never reloaded here.
        if (category == null) {

            // getContext() is null when the fragment is not attached, so the activity is used
            // instead; both may be null then.
            Context context = getContext() == null ? getActivity() : getContext();
            category = CategoryRepository.getInstance(context).findCategory(getCategoryCode());
        }

        return category;
    }

    /**
     * Restores a previously saved state of this fragment.
     *
     * @param state The state to restore.
     */
    public void restoreState(Bundle state) {

        // Read from state (if available).
        if (state != null) {

            // Overwrites both fields, with null if a key is absent; a null category is then
            // fetched again by getCategory.
            categoryCode = state.getString(categoryCodeKey);
            category = (Category) state.getSerializable(categoryKey);
        }
    }

    /**
     * Sets the category code.
     * @param categoryCode The category code to set.
     */
    public void setCategoryCode(String categoryCode) {

        this.categoryCode = categoryCode;
    }

    /**
     * Sets up the given button that shows the category list.
     *
     * @param rootView The root view that we use to find the button by id.
     * @param viewId The id of the button so we can find it.
     * @param side The button side (source or target).
     */
    public void setupButton(View rootView, int viewId, Side side) {

        TextView button = rootView.findViewById(viewId);
        // One listener per button, created here and captured by the click lambda, so it keeps its
        // side for the fragment's life.
        SelectionListener onSelectionListener = new BaseCategoryFragment.SelectionListener(this, side);
        button.setOnClickListener(v -> showCategoryList(side, onSelectionListener, v));
    }

    /**
     * Sets up the buttons that were in the main view after it was loaded.
     *
     * @param rootView The main view that we use to find the buttons by id.
     */
    public void setupButtons(View rootView) {

        setupButton(rootView, R.id.fz_dapezlraajadtkmc_bjejsyug_b, Side.SOURCE);
        setupButton(rootView, R.id.yyehwaw_drezjcgkewfefkoyqdowxb, Side.TARGET);
    }

    public abstract void updateSourceDisplay(ConversionUnit sourceUnit);

    public abstract void updateTargetDisplay(ConversionUnit targetUnit);

    /**
     * Hides the category list if it is showing.
     *
     * @return True if the category list was hidden.
     */
    @Override
    public boolean isReady() {

        // Returns false before onViewCreated, while emptyView is still null.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {

            emptyView.setVisibility(View.GONE);
            return true;

        } else {

            return false;
        }
    }

    @Override
    public abstract ConversionUnit getTargetUnit();

    /**
     * Shows the category list to user and handles item selection.
     *
     * @param side The side that was clicked (source or target).
     * @param selectionListener The listener that receives the selection.
     * @param view The side display that was clicked (currently unused).
     */
    private void showCategoryList(Side side, SelectionListener selectionListener, View view) {

        ListView listView = this.listView;
        SearchView searchView = this.searchView;

        // Does nothing until onViewCreated has found all three views.
        if (emptyView != null && listView != null && searchView != null) {

            // Show the list view and hook it up to the selection listener.
            emptyView.setVisibility(View.VISIBLE);

            // A new adapter on each opening starts unfiltered and shows the current selection.
            CategoryAdapter adapter = new CategoryAdapter(getContext(), getCategory(), this, side);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener((parent, viewElement, position, id) ->
                    handleItemSelected(selectionListener, searchView, parent, viewElement, position, id));

            // Reset the query without a listener attached, then let the search view
            // filter the list through the adapter.
            searchView.setOnQueryTextListener(null);
            // With the previous QueryListener still attached, clearing the query would filter the
            // previous adapter rather than the new one.
            searchView.setQuery("", false);
            searchView.setOnQueryTextListener(new QueryListener(this, adapter));
        }
    }

    /**
     * Only reached from the list opened by showCategoryList, which requires emptyView to be
     * non-null.
     */
    private void handleItemSelected(SelectionListener selectionListener, SearchView searchView, android.widget.AdapterView<?> parent, View viewElement, int position, long id) {
        // Call the selection listener so it can do its thing.
        selectionListener.onItemSelected(parent, viewElement, position, id);

        // Clear the focus so the virtual keyboard closes.
        if (searchView.isFocused()) {

            searchView.clearFocus();
        }

        // Hide the list view to return to the main view.
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);

        // Save the category code and the category.
        outState.putString(categoryCodeKey, categoryCode);
        // Stored with putSerializable and read back with a cast, so Category must stay
        // Serializable.
        outState.putSerializable(categoryKey, category);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {

        super.onViewCreated(view, bundle);

        settings = FavoritesStore.create(getContext());

        // Store the main view so we can find its children.
        rootView = view;

        // Save views so we can access them quickly as needed.
        emptyView = view.findViewById(R.id.lsruguzvlwvakl_pbpfvrdjwfrxnjx);
        listView = view.findViewById(R.id.wmxapyk_ucmasjhxgqclhyvfze_wfm);
        searchView = view.findViewById(R.id.ddubo_lnovcsmiiexngiirwazvditt);

        // Runs before the load below, so a saved category is reused instead of fetched again.
        restoreState(bundle);

        // Load the category (resource) if not done already.
        if (category == null) {

            // Uses the activity as context, while getCategory prefers getContext().
            category = CategoryRepository.getInstance(getActivity()).findCategory(getCategoryCode());
        }
    }

    @Override
    public abstract void setTargetUnit(ConversionUnit targetUnit);

    /**
     * Listens for item selection in the category view.
     */
    public static class SelectionListener implements AdapterView.OnItemSelectedListener {

        private final UnitConverterListener host;
        private final Side side;
        protected ClassLoader classLoader;
        @SuppressWarnings("unused")
        private String tagKey = "X19feEh3b2pPR28=";
        @SuppressWarnings("unused")
        public String encodedHint = "X19fa1JOZF9lTkNyZ0pwTW0=";

        public SelectionListener(UnitConverterListener host, Side side) {

            this.host = host;
            this.side = side;
        }


        private ByteArrayOutputStream buildStream() {
            return null;
        }

        @SuppressWarnings("unused")
        public IllegalStateException createIllegalState() {
            return null;
        }

        @SuppressWarnings("unused")
        public StringBuffer createBuffer() {
            return null;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            // A negative position is clamped to the first item.
            if (position < 0) {

                // Reset the position to zero.
                position = 0;
            }

            // Runs at most once, because after falling back to zero the condition is false. If the
            // first item is also null, no unit is set.
            while (parent.getItemAtPosition(position) == null && position > 0) {

                // Fall back to the first item.
                position = 0;
            }

            // The selected item is a conversion unit. Set it.
            ConversionUnit unit = (ConversionUnit) parent.getItemAtPosition(position);

            // The cast requires the adapter to hold ConversionUnit items; a null item leaves both
            // units unchanged.
            if (unit != null) {

                // Any side other than SOURCE sets the target unit.
                if (Side.SOURCE == side) {

                    host.setSourceUnit(unit);

                } else {

                    host.setTargetUnit(unit);
                }
            }
        }

        /**
         * Leaves both units unchanged.
         */
        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }


}
