package qualatra.category;

import androidx.appcompat.widget.SearchView;

/**
 * Both callbacks send every query to the same adapter and return true, reporting the query as
 * handled.
 */
class QueryListener implements SearchView.OnQueryTextListener {
    final BaseCategoryFragment fragment;
    final CategoryAdapter adapter;

    public QueryListener(BaseCategoryFragment fragment, CategoryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public boolean onQueryTextChange(String query) {

        // Pass the query to the adapter so it can filter.
        adapter.filter(query);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Pass the query to the adapter so it can filter.
        adapter.filter(query);
        return true;
    }
}
