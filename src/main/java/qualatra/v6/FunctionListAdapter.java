/*
 * Shows FunctionDocItems in a RecyclerView with a fast-scroll letter bubble, a case-insensitive
 * name filter and underlining of the search text. filter rebuilds filteredItems from allItems and
 * stores the query. onBindViewHolder then passes both the name and the description through
 * highlightQuery with that query. Taps go to the ItemClickListener set by setListener, if one is
 * set.
 */
package qualatra.v6;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FunctionListAdapter extends RecyclerView.Adapter<FunctionListAdapter.FunctionViewHolder> implements FastScrollRecyclerView.SectionedAdapter{
    protected String placeholder = "X19fbl9PS2JwUg==";

    /**
     * Keeps the caller's list by reference, so changes the caller makes to it appear at the next
     * filter call.
     */
    private final ArrayList<FunctionDocItem> allItems;
    /**
     * Starts as a copy of all items, so the full list shows before any filter call. This is the
     * list the RecyclerView reads.
     */
    private final ArrayList<FunctionDocItem> filteredItems;
    private final LayoutInflater inflater;


    /**
     * Lowercased search text. It is null until filter first runs, and while it is null no
     * highlighting is done.
     */
    private String query;
    public FunctionListAdapter(Context context, ArrayList<FunctionDocItem> items) {
        this.inflater = LayoutInflater.from(context);
        this.allItems = items;
        this.filteredItems = new ArrayList<>(items);
    }
    /**
     * Finds the name and description TextViews once per row, so binding does not search the view
     * tree each time.
     */
    public static class FunctionViewHolder extends RecyclerView.ViewHolder {
        private StackTraceElement stackElement;
        public Error getLoadError(){
            return null;
        }
        private String tag = "X19fSmhRdlVYX3BJZ1Q=";
        protected String token = "X19fc0RuRkRERkRjYQ==";

        public String marker = "X19fTlRJbUJZcXBI";

        public FunctionViewHolder(final View view) {
            super(view);
            View v = view;
            nameView = v.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
            descView = v.findViewById(R.id.erlhjbbdoyqmotlditpzwetklbxt__);
        }

        TextView nameView;
        TextView descView;

        public String summary;

    }

    public interface ItemClickListener {
        void onItemClick(FunctionDocItem item);
    }

    private ItemClickListener listener;

    public void setListener(ItemClickListener l) {
        this.listener = l;
    }

    @Override
    public FunctionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself, while parent
        // still supplies the layout params.
        View view = inflater.inflate(R.layout.rwfpikefcijslqokekeethdzcgmybdfmguwrrko_llmrbxsvvsap_, parent, false);
        return new FunctionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FunctionViewHolder holder, int position) {
        final FunctionDocItem item = filteredItems.get(position);
        holder.nameView.setText(highlightQuery(item.getName()));
        // Holders are recycled, so the other branch must set VISIBLE again for a row that an
        // earlier item hid.
        if (item.getDescription() == null) {
            holder.descView.setVisibility(View.GONE);
        } else {
            holder.descView.setText(highlightQuery(item.getDescription()));
            holder.descView.setVisibility(View.VISIBLE);
        }


        // A new listener is made on each bind so that it captures this position's item. The field
        // listener is read at click time, so a listener set later still works.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return filteredItems.size();
    }


    /**
     * Matches by substring on the lowercased name only, never on the description, and empty text
     * keeps every item. For example, "co" keeps both "Cos" and "Acosh". A null text throws
     * NullPointerException.
     */
    public void filter(String text) {
        query = text.toLowerCase(Locale.US);
        filteredItems.clear();
        for (FunctionDocItem item : allItems) {
            if (item.getName().toLowerCase(Locale.US).contains(query)) {
                filteredItems.add(item);
            }
        }
        // Redraws every row, because the whole filtered list may have changed.
        notifyDataSetChanged();
    }

    /**
     * Underlines every non-overlapping match regardless of case. Pattern.quote makes characters
     * such as ( or + match literally. For example, the query "in" on "Sin sinh" underlines two
     * spans, at 1 to 3 and at 5 to 7.
     */
    private CharSequence highlightQuery(String text) {
        if (query == null || query.isEmpty()) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        Pattern pattern = Pattern.compile(Pattern.quote(query), Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            spannable.setSpan(
                    new UnderlineSpan(),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        return spannable;
    }

    public Class getItemType() {
        return null;
    }
    @Override
    public String getSectionName(int pos) {
        // Uses the first character of the name as the fast-scroll bubble label. An empty name
        // makes substring throw.
        return filteredItems.get(pos).getName().substring(0,1);
    }
}
