/*
 * Shows a list of chemistry elements in a RecyclerView. Each row gets the formatted formula, a
 * block of bold-labelled details built only from the properties that are non-empty, and up to two
 * action views. Each action view passes the row's element, with its equation ids or its product
 * ids, to a ResultCallback. setItems swaps in a new list and redraws every row. The callback set
 * through setListener is looked up each time a row is clicked, so a callback set after rows were
 * bound still receives clicks. The default locale picks the text: "vi" uses the Vietnamese name
 * and language entry, any other locale the English ones.
 */
package qualatra.chemistry;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.constants2.ResourceStrings;
import qualatra.chemistry2.ChemistryAtomic;
import qualatra.chemistry2.ChemistryAtomic.AtomicLanguage;
import qualatra.search.FormulaFormatter;
import qualatra.search.ResultCallback;

import java.io.PrintWriter;
import java.io.StringReader;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class AtomicAdapter extends RecyclerView.Adapter<AtomicAdapter.AtomicViewHolder> {
    private Context context;
    private ResultCallback listener;
    /**
     * The adapter owns this list; setItems copies the elements in, so later changes to the
     * caller's list do not reach the rows.
     */
    private List<ChemistryAtomic> items = new ArrayList<>();

    public String encodedH = "X19fUm9ud3huZA==";
    private String encodedI = "X19fbmF1QnlLd0h2RUg=";
    public String encodedJ = "X19fTk5qX2dZb0hWdl9mZVA=";
    public Long cachedValue;

    /**
     * Finds the four child views once per inflated row, so rebinding a recycled row does not
     * search the view tree again.
     */
    public static class AtomicViewHolder extends RecyclerView.ViewHolder {
        TextView detailsView;
        TextView nameView;
        View firstActionView;
        View secondActionView;

        private String encodedH = "X19fZ3dKanRwdlFia2JDYQ==";
        protected String encodedI = "X19fc3ZYVWtVVFRi";
        private String encodedJ = "X19fcHJVVGxGSnE=";

        private StringReader reader;
        private NoSuchFieldError fieldError;

        public AtomicViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
            this.detailsView = (TextView) view.findViewById(R.id.erlhjbbdoyqmotlditpzwetklbxt__);
            this.firstActionView = view.findViewById(R.id.jtj_zbspzqlsmmdbhosnjcfhsgmhcg);
            this.secondActionView = view.findViewById(R.id.by_htgctyzjfsbzxkcnldocjnvxsxf);
        }

        public ClassFormatError createFormatError() {
            return null;
        }

        public DoubleBuffer createBuffer() {
            return null;
        }
    }

    public AtomicAdapter(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that the anonymous click listeners use to read the callback when the click
     * happens, not when the row was bound.
     */
    public static ResultCallback getListener(AtomicAdapter atomicAdapter) {
        return atomicAdapter.listener;
    }

    /**
     * The span covers the whole string. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text
     * appended next to it in the builder does not become bold.
     */
    private SpannableString boldText(String str) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), 33);
        return spannableString;
    }

    // Builds the "label: value" lines for every property the element has.
    private SpannableStringBuilder buildDetails(ChemistryAtomic atomic, AtomicLanguage language) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The name line always comes first and has no leading newline. Every later line begins
        // with "\n", so the block never ends with an empty line.
        if (Locale.getDefault().getLanguage().equals("vi")) {
            spannableStringBuilder.append(boldText(this.context.getString(R.string.name))).append((CharSequence) ": ").append((CharSequence) atomic.getViName());
        } else {
            spannableStringBuilder.append(boldText(this.context.getString(R.string.name))).append((CharSequence) ": ").append((CharSequence) atomic.getEnName());
        }
        // Only mass gets ResourceStrings.molarMassSuffix appended. An element with only mass and
        // boiling temperature yields three lines: name, mass with the suffix, then boiling
        // temperature.
        if (!atomic.getMass().isEmpty()) {
            spannableStringBuilder.append((CharSequence) "\n").append(boldText(this.context.getString(R.string.mass))).append((CharSequence) ": ").append((CharSequence) atomic.getMass()).append((CharSequence) ResourceStrings.molarMassSuffix);
        }
        if (!atomic.getWeight().isEmpty()) {
            spannableStringBuilder.append((CharSequence) "\n").append(boldText(this.context.getString(R.string.weight))).append((CharSequence) ": ").append((CharSequence) atomic.getWeight());
        }
        // Color and status come from the per-language entry passed in by the caller. All other
        // values come from the element itself.
        if (!language.getColor().isEmpty()) {
            spannableStringBuilder.append((CharSequence) "\n").append(boldText(this.context.getString(R.string.color))).append((CharSequence) ": ").append((CharSequence) language.getColor());
        }
        if (!language.getStatus().isEmpty()) {
            spannableStringBuilder.append((CharSequence) "\n").append(boldText(this.context.getString(R.string.status))).append((CharSequence) ": ").append((CharSequence) language.getStatus());
        }
        if (!atomic.getBoilingTemp().isEmpty()) {
            spannableStringBuilder.append((CharSequence) "\n").append(boldText(this.context.getString(R.string.boiling_temperature))).append((CharSequence) ": ").append((CharSequence) atomic.getBoilingTemp());
        }
        if (!atomic.getMeltingTemp().isEmpty()) {
            spannableStringBuilder.append((CharSequence) "\n").append(boldText(this.context.getString(R.string.melting_temperature))).append((CharSequence) ": ").append((CharSequence) atomic.getMeltingTemp());
        }
        if (!atomic.getElectronegativity().isEmpty()) {
            spannableStringBuilder.append((CharSequence) "\n").append(boldText(this.context.getString(R.string.electronegativity))).append((CharSequence) ": ").append((CharSequence) atomic.getElectronegativity());
        }
        if (!atomic.getIonPower().isEmpty()) {
            spannableStringBuilder.append((CharSequence) "\n").append(boldText(this.context.getString(R.string.ion_power))).append((CharSequence) ": ").append((CharSequence) atomic.getIonPower());
        }
        return spannableStringBuilder;
    }

    public PrintWriter createWriter() {
        return null;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(AtomicViewHolder atomicViewHolder, int position) {
        ChemistryAtomic atomic = this.items.get(position);
        atomicViewHolder.nameView.setText(FormulaFormatter.formatFormula(atomic.getFormula()));
        // Picks the "vi" language entry under a Vietnamese default locale and the "en" entry
        // otherwise, matching the name choice inside buildDetails.
        SpannableStringBuilder spannableStringBuilder = buildDetails(atomic, "vi".equals(Locale.getDefault().getLanguage()) ? (AtomicLanguage) atomic.getLanguages().get("vi") : (AtomicLanguage) atomic.getLanguages().get("en"));
        if (spannableStringBuilder.length() == 0) {
            // 8 is View.GONE and 0 is View.VISIBLE. Both branches set visibility because a
            // recycled row keeps the state of its previous element.
            atomicViewHolder.detailsView.setVisibility(8);
        } else {
            atomicViewHolder.detailsView.setVisibility(0);
            atomicViewHolder.detailsView.setText(spannableStringBuilder);
        }
        // With no equation ids the action is hidden. Its old listener may remain, but a hidden
        // view cannot be clicked.
        if (atomic.getEquationIds().isEmpty()) {
            atomicViewHolder.firstActionView.setVisibility(8);
        } else {
            atomicViewHolder.firstActionView.setVisibility(0);
            // A new listener is set on every bind, so it captures this row's element rather than
            // one the recycled view showed earlier.
            atomicViewHolder.firstActionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AtomicAdapter.getListener(AtomicAdapter.this) != null) {
                        // The first action reports equation ids through onItemsUpdated; the second
                        // reports product ids through onItemsFound.
                        AtomicAdapter.getListener(AtomicAdapter.this).onItemsUpdated(atomic, atomic.getEquationIds());
                    }
                }
            });
        }
        if (atomic.getProductIds().isEmpty()) {
            atomicViewHolder.secondActionView.setVisibility(8);
            // Returning here skips the listener setup below, because the second action is the last
            // thing bound.
            return;
        }
        atomicViewHolder.secondActionView.setVisibility(0);
        atomicViewHolder.secondActionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AtomicAdapter.getListener(AtomicAdapter.this) != null) {
                    AtomicAdapter.getListener(AtomicAdapter.this).onItemsFound(atomic, atomic.getProductIds());
                }
            }
        });
    }

    @Override
    public AtomicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new AtomicViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.nbqplur_pnubtkogshqyycjpgt_rwsqvmukwfaussxgcuiz_cbiqo, viewGroup, false));
    }

    public void setListener(ResultCallback listener) {
        this.listener = listener;
    }

    /**
     * Clears first and then copies, so an empty list leaves an empty adapter. notifyDataSetChanged
     * redraws every row instead of animating individual changes.
     */
    public void setItems(List<ChemistryAtomic> list) {
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }
}
