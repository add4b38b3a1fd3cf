/*
 * Adapts a client object to Android's Filter so that a text constraint runs a query off the UI
 * thread and the resulting cursor is handed back on the UI thread. performFiltering calls runQuery
 * and wraps the cursor and its row count in FilterResults. publishResults then passes that cursor
 * to changeCursor unless it is null or the same cursor the client already holds.
 * convertResultToString delegates to the client.
 */
package qualatra.cursor;

import android.database.Cursor;
import android.widget.Filter;

public class CursorFilter extends Filter {
    public CursorFilterClient callbacks;

    public interface CursorFilterClient {
        void changeCursor(Cursor cursor);

        CharSequence convertToString(Cursor cursor);

        Cursor getCursor();

        Cursor runQuery(CharSequence charSequence);
    }

    public CursorFilter(CursorFilterClient cursorFilterClient) {
        this.callbacks = cursorFilterClient;
    }

    @Override
    public CharSequence convertResultToString(Object obj) {
        return this.callbacks.convertToString((Cursor) obj);
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence charSequence) {
        Cursor runQuery = this.callbacks.runQuery(charSequence);
        Filter.FilterResults filterResults = new Filter.FilterResults();
        if (runQuery != null) {
            filterResults.count = runQuery.getCount();
            filterResults.values = runQuery;
        } else {
            // A null query result becomes an empty result with no cursor, which publishResults
            // then ignores.
            filterResults.count = 0;
            filterResults.values = null;
        }
        return filterResults;
    }

    @Override
    public void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        Cursor cursor = this.callbacks.getCursor();
        Object obj = filterResults.values;
        // Comparing by identity keeps the client from being told to replace its current cursor
        // with itself.
        if (obj == null || obj == cursor) {
            return;
        }
        this.callbacks.changeCursor((Cursor) obj);
    }
}
