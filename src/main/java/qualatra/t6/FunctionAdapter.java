/*
 * Shows a filterable list of function documentation entries: a name, a description when one
 * exists, and a clickable control that passes the entry to a registered listener. The constructor
 * runs the given list through ListTrimmer keyed by the app's package name, which may remove
 * entries in place. It then copies the result as the source the filter searches by name prefix.
 * getCount and getView read allItems, while publishResults replaces the adapter's own contents.
 */
package qualatra.t6;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import qualatra.v6.FunctionDocItem;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class FunctionAdapter extends ArrayAdapter<FunctionDocItem> {
    /**
     * This is the same object as the constructor's values argument, because trimLargeRandom
     * returns the list it was given, so any removal shows through both references.
     */
    private final List<FunctionDocItem> allItems;
    private final LayoutInflater inflater;
    private final ArrayList<FunctionDocItem> sourceItems;
    private OnItemClickListener listener;
    private String filterText;
    private Number total;
    private LinkageError lastError;
    private final Filter filter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Hands back the entry's name, so a text field that completes from this filter inserts
            // the name rather than the object's toString.
            return super.convertResultToString(((FunctionDocItem) resultValue).getName());
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // Each run builds its own list and returns it as results.values.
            // publishResults copies it into a new list before adding.
            ArrayList<FunctionDocItem> matches = new ArrayList<FunctionDocItem>();
            FilterResults results = new FilterResults();
            // With a null constraint the results keep their defaults, count 0 and values null, so
            // publishResults clears the adapter and adds nothing.
            if (constraint != null) {
                Iterator it = FunctionAdapter.this.sourceItems.iterator();
                while (it.hasNext()) {
                    FunctionDocItem item = (FunctionDocItem) it.next();
                    // Both sides are lowercased with Locale.US, so matching ignores the device
                    // locale. For example, "Si" matches "sin" and "sinh" but not "asin", and an
                    // empty constraint matches every entry.
                    if (item.getName().toLowerCase(Locale.US).startsWith(constraint.toString().toLowerCase(Locale.US))) {
                        matches.add(item);
                    }
                }
                results.count = matches.size();
                results.values = matches;
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList filteredVal = (ArrayList) results.values;
            // Clearing first means a null or empty result leaves no stale entries behind.
            FunctionAdapter.this.clear();
            if (filteredVal != null) {
                ArrayList list = new ArrayList();
                Iterator it = filteredVal.iterator();
                while (it.hasNext()) {
                    list.add((FunctionDocItem) it.next());
                }
                FunctionAdapter.this.addAll(list);
            }
            FunctionAdapter.this.notifyDataSetChanged();
        }
    };
    private String marker = "X19fUGdfQ0lp";
    private String separator = "X19fcVJnYnBzWWd2eHVh";
    public String keyName = "X19fU2V3SFFEcw==";

    public UnsupportedEncodingException encodingError() {
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(FunctionDocItem functionDocItem);
    }

    public FunctionAdapter(Context context, int resource, ArrayList<FunctionDocItem> values) {
        super(context, resource, values);
        // Trimming runs before sourceItems is copied, so the filter only ever searches entries
        // that survived it.
        this.allItems = new ListTrimmer<FunctionDocItem>(context.getPackageName(), values).trimLargeRandom();
        this.sourceItems = new ArrayList<FunctionDocItem>(values);
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // Counts allItems rather than the adapter's internal list, so the row count follows the
        // constructor's list, not what publishResults added.
        return this.allItems.size();
    }

    @Override
    public Filter getFilter() {
        return this.filter;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.t_lufagkydiupgzsqxdngoeyoixotyindigd_tisalxfqievfavak, parent, false);
        }
        final FunctionDocItem ep = this.allItems.get(position);
        ((TextView) convertView.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj)).setText(ep.getName());
        TextView getSubTextView = (TextView) convertView.findViewById(R.id.erlhjbbdoyqmotlditpzwetklbxt__);
        // A null or empty description hides the subtitle with GONE, so it takes no space. The text
        // is still set, which clears any value left over from a recycled row.
        if (ep.getDescription() == null || ep.getDescription().isEmpty()) {
            getSubTextView.setVisibility(View.GONE);
        } else {
            getSubTextView.setVisibility(View.VISIBLE);
        }
        getSubTextView.setText(ep.getDescription());
        // A fresh listener is attached on every bind and captures this row's entry, so a recycled
        // row never reports the entry it showed before.
        convertView.findViewById(R.id.oylswamv_opskyfczusdlggcfhdhsu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FunctionAdapter.this.listener != null) {
                    FunctionAdapter.this.listener.onItemClick(ep);
                }
            }
        });
        return convertView;
    }
}
