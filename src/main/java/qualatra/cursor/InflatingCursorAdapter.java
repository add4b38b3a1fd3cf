/*
 * Base cursor adapter that builds row views by inflating layout resources and leaves data binding
 * to subclasses. Both constructors point the normal and drop-down layouts at the same resource and
 * fetch the LayoutInflater from the context. newView and newDropDownView inflate into the parent
 * without attaching, so the list widget adds the view itself.
 */
package qualatra.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cursoradapter.widget.CursorAdapter;

public abstract class InflatingCursorAdapter extends CursorAdapter {
    public int dropDownLayoutResource;
    public LayoutInflater inflater;
    public int layoutResource;

    public InflatingCursorAdapter(Context context, int layout, Cursor cursor, int flags) {
        super(context, cursor, flags);
        this.layoutResource = layout;
        this.dropDownLayoutResource = layout;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    /**
     * Uses the older boolean auto-requery form of the CursorAdapter constructor instead of a flags
     * value.
     */
    @Deprecated
    public InflatingCursorAdapter(Context context, int layout, Cursor cursor, boolean autoRequery) {
        super(context, cursor, autoRequery);
        this.layoutResource = layout;
        this.dropDownLayoutResource = layout;
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.inflater.inflate(this.layoutResource, viewGroup, false);
    }

    @Override
    public View newDropDownView(Context context, Cursor cursor, ViewGroup viewGroup) {
        return this.inflater.inflate(this.dropDownLayoutResource, viewGroup, false);
    }
}
