/*
 * Feeds a RecyclerView with conversion units, showing each unit's name, symbol, category note and
 * category icon. When a search query is set, every case-insensitive match of it in the name and
 * symbol is underlined. setQuery compiles the query once into a literal pattern that
 * onBindViewHolder reuses for every row, and setItems swaps the backing list and redraws all rows.
 * A tap on a row goes through notifyItemClick to the registered ItemClickListener, if one is set.
 */
package qualatra.result2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;
import qualatra.graphics.DrawableTint;
import qualatra.assets.AssetPath;
import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;

import java.io.BufferedOutputStream;
import java.io.NotActiveException;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.StreamTokenizer;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ResultViewHolder> {

    /**
     * Tag passed to the logger when a category icon cannot be loaded or tinted.
     */
    private static final AssetPath logTag = new AssetPath(new byte[]{79, 121, 65, 121, 67, 81, 73, 99, 65, 65, 107, 43, 66, 104, 48, 87, 68, 82, 103, 81, 76, 119, 99, 65, 72, 66, 99, 76, 69, 81, 61, 61, 10});

    /**
     * The caller's list is kept as given, not copied, so changes made to it later appear on the
     * next bind or notify.
     */
    private List<ConversionUnit> items;
    private ItemClickListener clickListener;
    private final Context context;
    private String query;
    /**
     * Kept in step with query by setQuery. A null query still gets a compiled pattern, so binding
     * never receives a null pattern.
     */
    private Pattern queryPattern;
    private StringWriter writerBuffer;
    public Throwable pendingError;
    protected StreamTokenizer tokenizer;
    protected ObjectOutputStream objectStream;

    public ResultAdapter(Context context, ArrayList<ConversionUnit> items, String query) {
        this.context = context;
        this.items = items;
        // Goes through setQuery instead of assigning the field, so queryPattern is built before
        // the first bind.
        setQuery(query);
    }

    private String queryKeyName = "X19fdUVmbEVuSWZYU3hCUw==";

    public String tableKeyName = "X19fTFNFc0RxRVBE";

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.hdkskcexyejwpomiaftacbdj_oqgjccrxmsrpifsyuqnlhiypqzfo, parent, false);
        return new ResultViewHolder(view);
    }

    public Thread obtainThread(){
        return null;
    }

    public BufferedOutputStream obtainStream(){
        return null;
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        ConversionUnit unit = items.get(position);
        Category category = unit.getCategory();
        // With no search text the plain strings are shown. Otherwise the name and symbol are
        // wrapped as spannables so their matches can be underlined.
        if (query == null || query.isEmpty()) {
            holder.titleView.setText(unit.getName(context));
            holder.valueView.setText(unit.getSymbol(context));
            holder.subtitleView.setText(category.getNote());
        } else {
            // A fresh SpannableString on every bind keeps underlines from an earlier query or unit
            // off recycled rows.
            Spannable nameSpan = new SpannableString(unit.getName(context));
            nameSpan = underlineMatches(nameSpan, queryPattern);
            Spannable valueSpan = new SpannableString(unit.getSymbol(context));
            valueSpan = underlineMatches(valueSpan, queryPattern);
            holder.titleView.setText(nameSpan);
            holder.valueView.setText(valueSpan);
            holder.subtitleView.setText(category.getNote());
        }
        // Icon loading is wrapped so that a missing resource or a tint failure is logged instead
        // of breaking the bind.
        try {
            // The value of getDepth() is used as the drawable resource id for the category icon.
            Drawable unwrappedDrawable = ContextCompat.getDrawable(context, category.getDepth());
            if (unwrappedDrawable != null) {
                // Bitmap icons keep their own colours. Other drawables, such as vector icons, are
                // tinted with the theme's colorOnSurface so they follow the current theme.
                if (!(unwrappedDrawable instanceof BitmapDrawable)) {
                    DrawableTint.setTint(unwrappedDrawable, UiHelper.getThemeColorAttr(context, R.attr.colorOnSurface));
                }
                holder.iconView.setImageDrawable(unwrappedDrawable);
            }
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
        }
        // A new listener is set on every bind, so a recycled row reports the unit it shows now
        // rather than the one it showed before.
        holder.rootView.setOnClickListener(v -> notifyItemClick(unit, v));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(ArrayList<ConversionUnit> items) {
        this.items = items;
        // Redraws every row, since no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    private void notifyItemClick(ConversionUnit unit, View view) {
        // Taps that happen before a listener is set are ignored.
        if (clickListener != null) clickListener.onItemClick(unit);
    }

    public IndexOutOfBoundsException obtainIndexError(){
        return null;
    }

    public void setQuery(String query) {
        this.query = query;
        // Pattern.quote makes the query match literally, so characters such as '.' or '(' are not
        // treated as regex syntax. UNICODE_CASE extends case-insensitive matching beyond ASCII.
        // For example, the query "m" underlines both letters in "Mm". A null query compiles to the
        // empty pattern.
        this.queryPattern = Pattern.compile(Pattern.quote(query == null ? "" : query), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
    }

    // Underlines every occurrence of the search query in the given text.
    private Spannable underlineMatches(Spannable spannable, Pattern queryPattern) {
        // The spannable is changed in place and then returned, so the caller's reassignment still
        // refers to the same object.
        Matcher matcher = queryPattern.matcher(spannable);
        // find() resumes after the end of each match, so matches never overlap: the query "aa" in
        // "aaaa" underlines the ranges 0–2 and 2–4.
        while (matcher.find()) {
            // SPAN_EXCLUSIVE_EXCLUSIVE stops the underline from spreading onto text inserted at
            // either edge of the match.
            spannable.setSpan(new UnderlineSpan(), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * Caches the row's views so each bind avoids repeated findViewById lookups.
     */
    public static class ResultViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        ImageView iconView;
        TextView valueView;
        View rootView;

        public ArithmeticException pendingArithmetic;
        protected OutputStreamWriter outputWriter;
        public NegativeArraySizeException negativeSize;

    /**
     * These ids must exist in the layout inflated by onCreateViewHolder. Otherwise findViewById
     * returns null, and binding fails when it sets text on a null view.
     */
    public ResultViewHolder(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(R.id.xgehbtibyprotfpye_hwldljybwknr);
        subtitleView = itemView.findViewById(R.id.xynvanvfccdjsqsoteua_ltem_ecww);
        iconView = itemView.findViewById(R.id.pugvzjabmpzvvaucdvtmknaurkhnzh);
        valueView = itemView.findViewById(R.id.okgmngywdeuoj_tzipfmliwwuyqe_v);
        rootView = itemView.findViewById(R.id.szt_hcrdwgrouckvcfce_dbotlfxmd);
    }

        public NegativeArraySizeException obtainNegativeSize(){
            return null;
        }

        public UnsupportedEncodingException obtainUnsupportedEncoding(){
            return null;
        }

        public String titleKey = "X19fbGtxZXM=";

        private NotActiveException obtainNotActive(){
            return null;
        }

        public Math obtainMath(){
            return null;
        }
    }

}
