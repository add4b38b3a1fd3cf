package qualatra.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.Locale;

/**
 * List adapter over the whole numbers from start to end (both included). Each row shows its number
 * through the given format; subclasses may style the row's text view.
 */
public class RangeAdapter extends BaseAdapter {
    public final int start;
    public final int end;
    public final String format;

    public RangeAdapter(int start, int end, String format) {
        this.start = start;
        this.end = end;
        this.format = format;
    }

    public int getValueAt(int position) {
        return start + position;
    }

    public CharSequence[] getEntries() {
        CharSequence[] entries = new CharSequence[getCount()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = String.format(Locale.US, format, getValueAt(i));
        }
        return entries;
    }

    public CharSequence[] getEntryValues() {
        CharSequence[] values = new CharSequence[getCount()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(getValueAt(i));
        }
        return values;
    }

    /**
     * Called for each row after its text is set; the plain adapter leaves the row as it is.
     */
    public void styleItemView(TextView tv, int position) {
    }

    @Override
    public int getCount() {
        return Math.max(0, end - start + 1);
    }

    @Override
    public Object getItem(int position) {
        return getValueAt(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext())
                        .inflate(android.R.layout.simple_list_item_single_choice, parent, false);
        tv.setText(String.format(Locale.US, format, getValueAt(position)));
        styleItemView(tv, position);
        return tv;
    }
}
