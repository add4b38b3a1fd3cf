/*
 * Shows a list of chemical equations in a RecyclerView, one row per equation. Each row has a
 * formatted title and an optional detail text. The detail text is built from the equation's
 * Vietnamese or English detail block, depending on the device language, and lists conditions,
 * process and phenomenon. A toggle view shows or hides the detail. setEquations replaces the data
 * and resets a per-position array of expanded flags. onBindViewHolder reads that array and the
 * toggle's click listener writes it, so the array's length must always match the list.
 */
package qualatra.equations;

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

import qualatra.chemistry2.Equation;
import qualatra.search.FormulaFormatter;

import java.io.BufferedReader;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class EquationAdapter extends RecyclerView.Adapter<EquationAdapter.EquationViewHolder> {
    public  Double ratio;
    protected String sourceKey;
    protected Exception lastFailure;
    private Context context;
    /**
     * Holds one expanded flag per list position. It stays null until setEquations runs, and no
     * bind happens before then because the list starts empty and getItemCount returns 0.
     */
    private boolean[] expanded;
    /**
     * The adapter owns this list. setEquations copies into it rather than keeping the caller's
     * list.
     */
    private List<Equation> equations;
    private Long lastId;
    public  NegativeArraySizeException sizeError;

    public EquationAdapter(Context context) {
        this.equations = new ArrayList<>();
        this.sourceKey = "X19fRlhpSXlDYkM=";
        this.context = context;
    }

    public static boolean[] getExpanded(EquationAdapter it) {
        return it.expanded;
    }

    /**
     * Wraps the whole text in a single bold span, from index 0 to its length.
     */
    private SpannableString makeBold(String text) {
        SpannableString it = new SpannableString(text);
        it.setSpan(new StyleSpan(Typeface.BOLD), 0, it.length(), 33);
        return it;
    }

    /**
     * Joins up to three sections with newlines: conditions, process and phenomenon, each under a
     * bold localized heading. A null detail, or one whose three parts are all empty, yields an
     * empty builder. onBindViewHolder relies on that emptiness to hide the toggle. Example:
     * conditions {solvent: water} with process "heat" gives "Conditions: Solvent: water" on the
     * first line and "Process: heat" on the second, with the headings in bold.
     */
    private SpannableStringBuilder buildDetails(Equation equation, Equation.EquationDetail detail) {
        SpannableStringBuilder detailBuilder = new SpannableStringBuilder();
        if (detail != null && !detail.getConditions().isEmpty()) {
            detailBuilder.append(makeBold(this.context.getString(R.string.conditions))).append(": ");
            // Entries are copied into a list so the index can decide where commas go. Their order
            // follows the map's entry iteration.
            ArrayList<Map.Entry<String, String>> conditionList = new ArrayList<>(detail.getConditions().entrySet());
            for (int i = 0; i < conditionList.size(); i++) {
                Map.Entry<String, String> entry = conditionList.get(i);
                String key = (String) entry.getKey();
                // A comma goes before every entry except the first, so "a, b, c" never starts or
                // ends with one.
                if (i != 0) {
                    detailBuilder.append(", ");
                }
                key.hashCode();
                // Only these three keys get a localized label. Any other key adds just its value.
                // A null key would make this switch throw NullPointerException.
                switch (key) {
                    case "solvent":
                        detailBuilder.append(this.context.getString(R.string.solvent)).append(": ");
                        break;
                    case "catalyst":
                        detailBuilder.append(this.context.getString(R.string.catalyst)).append(": ");
                        break;
                    case "temperature":
                        detailBuilder.append(this.context.getString(R.string.temperature)).append(": ");
                        break;
                }
                detailBuilder.append(entry.getValue());
            }
        }
        if (detail != null && !detail.getProcess().isEmpty()) {
            // The newline is added only when something was written before, so the text never
            // starts with a blank line.
            if (detailBuilder.length() != 0) {
                detailBuilder.append("\n");
            }
            detailBuilder.append(makeBold(this.context.getString(R.string.process))).append(": ").append(detail.getProcess());
        }
        if (detail != null && !detail.getPhenomenon().isEmpty()) {
            if (detailBuilder.length() != 0) {
                detailBuilder.append("\n");
            }
            detailBuilder.append(makeBold(this.context.getString(R.string.phenomenon))).append(": ").append(detail.getPhenomenon());
        }
        return detailBuilder;
    }

    public UnsupportedOperationException pendingOperation() {
        return null;
    }

    @Override
    public int getItemCount() {
        return this.equations.size();
    }

    @Override
    public void onBindViewHolder(EquationViewHolder holder, int position) {
        Equation equation = this.equations.get(position);
        holder.titleView.setText(FormulaFormatter.formatFormula(equation.getEquation()));
        // Uses the "vi" detail when the default locale's language is Vietnamese and the "en"
        // detail otherwise. A missing map entry gives null, which buildDetails turns into empty
        // text.
        SpannableStringBuilder detailText = buildDetails(equation, "vi".equals(Locale.getDefault().getLanguage()) ? equation.getLanguages().get("vi") : equation.getLanguages().get("en"));
        // With nothing to show, both the toggle and the detail are hidden, and the method returns
        // before it sets a listener or any text.
        if (detailText.length() == 0) {
            holder.toggleView.setVisibility(8);
            holder.detailView.setVisibility(8);
            return;
        }
        holder.toggleView.setVisibility(0);
        // The flag is restored from the array because holders are recycled. Without this, a reused
        // row would keep the expanded state of whatever position it showed before.
        if (this.expanded[position]) {
            holder.detailView.setVisibility(0);
        } else {
            holder.detailView.setVisibility(8);
        }
        // Toggles the details of this row and remembers the state per position.
        holder.toggleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time. The flag is read through the static accessor
                // so the anonymous class can reach the private array.
                boolean z = EquationAdapter.getExpanded(EquationAdapter.this)[position];
                if (z) {
                    holder.detailView.setVisibility(8);
                } else {
                    holder.detailView.setVisibility(0);
                }
                EquationAdapter.getExpanded(EquationAdapter.this)[position] = !z;
            }
        });
        // The text is set even while the row is collapsed, so a tap only has to change visibility.
        holder.detailView.setText(detailText);
    }

    @Override
    public EquationViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with attachToRoot false, since RecyclerView attaches item views itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dcabawookhpxcneidimerbhxgbsaf_sjtdgrmhldzxpiaefwcsmml, viewGroup, false);
        return new EquationViewHolder(view);
    }

    /**
     * Copies the new items and gives every position a fresh collapsed flag. For example, 5 results
     * give boolean[5], all false. notifyDataSetChanged then rebinds all rows.
     */
    public void setEquations(List<Equation> equations) {
        this.equations.clear();
        this.equations.addAll(equations);
        this.expanded = new boolean[equations.size()];
        notifyDataSetChanged();
    }

    public static class EquationViewHolder extends RecyclerView.ViewHolder {
        protected StrictMath mathRef;
        protected ArrayStoreException storeError;
        public  FileWriter writer;
        protected InternalError lastError;
        protected String sourceTag;
        private String sourceName;
        TextView titleView;
        TextView detailView;
        View toggleView;

        /**
         * Looks up the three row views once per holder, so binding does not repeat the
         * findViewById calls.
         */
        public EquationViewHolder(View itemView) {
            super(itemView);
            this.sourceTag = "X19fWHhGb0NPdUJBRmdC";
            this.sourceName = "X19faUFzb1ZFaFND";
            this.titleView = (TextView) itemView.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
            this.detailView = (TextView) itemView.findViewById(R.id.erlhjbbdoyqmotlditpzwetklbxt__);
            this.toggleView = itemView.findViewById(R.id.emfx_ufeqvjsfhrvmxhkuufepndmry);
        }

        public BufferedReader openReader() {
            return null;
        }

        public ClassCastException castError() {
            return null;
        }
    }
}
