/*
 * Binds cursor columns to child views by position: the i-th name in fromColumns feeds the view
 * whose id is the i-th entry of viewIds. findColumns turns the names into column indices when the
 * adapter is built and again on every swapCursor, so bindView can read by index. Text views
 * receive the string, and image views receive either a resource id or a URI.
 */
package qualatra.cursor;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class MappingCursorAdapter extends InflatingCursorAdapter {
    /**
     * Parallel to fromColumns, and null while there is no cursor.
     */
    public int[] columnIndices;
    public String[] fromColumns;
    /**
     * Column used by convertToString; -1, as set in the constructor, falls back to the superclass
     * conversion.
     */
    public int textColumn;
    public int[] viewIds;

    public MappingCursorAdapter(Context context, int layout, Cursor cursor, String[] from, int[] to, int flags) {
        super(context, layout, cursor, flags);
        this.textColumn = -1;
        this.viewIds = to;
        this.fromColumns = from;
        findColumns(cursor, from);
    }

    @Override
    public CharSequence convertToString(Cursor cursor) {
        int column = this.textColumn;
        return column > -1 ? cursor.getString(column) : super.convertToString(cursor);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        int[] ids = this.viewIds;
        int length = ids.length;
        int[] columns = this.columnIndices;
        for (int i = 0; i < length; i++) {
            View child = view.findViewById(ids[i]);
            if (child != null) {
                String string = cursor.getString(columns[i]);
                // A null column value is bound as an empty string.
                if (string == null) {
                    string = "";
                }
                if (child instanceof TextView) {
                    setViewText((TextView) child, string);
                } else if (child instanceof ImageView) {
                    setViewImage((ImageView) child, string);
                } else {
                    // Any found view that is neither a TextView nor an ImageView stops binding
                    // with an exception.
                    throw new IllegalStateException(child.getClass().getName() + " is not a  view that can be bounds by this SimpleCursorAdapter");
                }
            }
        }
    }

    @Override
    public Cursor swapCursor(Cursor cursor) {
        // Indices are recomputed before the swap because the new cursor may order its columns
        // differently; getColumnIndexOrThrow throws if a named column is absent.
        findColumns(cursor, this.fromColumns);
        return super.swapCursor(cursor);
    }

    public final void findColumns(Cursor cursor, String[] columnNames) {
        if (cursor != null) {
            int length = columnNames.length;
            int[] indices = this.columnIndices;
            // The existing array is reused when its length still matches, otherwise a new one is
            // allocated.
            if (indices == null || indices.length != length) {
                this.columnIndices = new int[length];
            }
            for (int i = 0; i < length; i++) {
                this.columnIndices[i] = cursor.getColumnIndexOrThrow(columnNames[i]);
            }
            return;
        }
        this.columnIndices = null;
    }

    public void setViewImage(ImageView imageView, String str) {
        try {
            // A value such as "42" is taken as a drawable resource id; anything that does not
            // parse as an int is treated as a URI instead.
            imageView.setImageResource(Integer.parseInt(str));
        } catch (NumberFormatException unused) {
            imageView.setImageURI(Uri.parse(str));
        }
    }

    public void setViewText(TextView textView, String str) {
        textView.setText(str);
    }
}
