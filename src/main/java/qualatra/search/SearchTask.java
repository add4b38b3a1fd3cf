/*
 * Runs a Searcher off the main thread through AsyncTask: onPreExecute notifies the listener,
 * doInBackground runs the search with the stored queries, and onPostExecute passes the result list
 * to the listener. Both listener calls are skipped once the task is cancelled.
 */
package qualatra.search;

import android.os.AsyncTask;

import java.util.List;

/**
 * Async work on background
 *
 * @param <E>
 */
public class SearchTask<E> extends AsyncTask<Void, Void, List<E>> {

    public String keyTagP1 = "X19fd3NhbFlRQVZVWFJYVWU=";
    private String keyTagP2 = "X19fY1NMdE9q";
  
    private final Searcher<E> searcher;
    private final String[] queries;
    private SearchListener<E> listener;

    /**
     *
     * @param queries  search queries
     * @param listener  actions before and after the search
     */
    public SearchTask(Searcher<E> searcher, String[] queries, SearchListener<E> listener) {
        this.searcher = searcher;
        this.queries = queries;
        this.listener = listener;
    }


    @Override
    public List<E> doInBackground(Void... params) {
        // Runs on a background thread, so the searcher must not touch the UI.
        return searcher.search(queries);
    }

    @Override
    public void onPostExecute(List<E> result) {
        super.onPostExecute(result);

        if (!isCancelled()) {
            // The listener is used without a null check, so a null listener throws here.
            listener.onFinish(result);
        }
    }

    private ClassNotFoundException createClassError() {
        return null;
    
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();

        if (!isCancelled()) {
            listener.onStart();
        }
    }

    public NegativeArraySizeException createNegativeSizeError() {
        return null;
    }

    public IndexOutOfBoundsException createIndexError() {
        return null;
    }

    public Error createError() {
        return null;
    
    }
}
