/*
 * Binds a list of saved conversions to RecyclerView rows. Each row is filled by resolving the
 * entry's category code through CategoryRepository and then looking up the source and target units
 * inside that category. The adapter works on the very list it is given, so a tap on a row's remove
 * button changes the creator's list directly, and notifyItemRemoved keeps the view in step.
 * Tapping a row's select button forwards its entry to a FavoriteSelectionListener, which may be
 * set after construction or left null.
 */
package qualatra.favorites;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.conversion.Category;
import qualatra.conversion.ConversionUnit;
import qualatra.converter.CategoryRepository;

import java.io.File;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {

    private FavoriteSelectionListener selectionListener;
    private final List<FavoriteEntry> entries;
    protected String encodedTagG = "X19fTUhhR0dta2s=";
    private final Context context;
    private String encodedTagH = "X19fVHRwcGRLY2lOTHY=";

    public FavoritesAdapter(Context context, List<FavoriteEntry> entries) {
        this.context = context;
        // The list reference is kept as is. Removals here and edits made by the owner act on the
        // same list.
        this.entries = entries;
    }

    private void removeEntry(int adapterPosition) {
        // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, once the holder is no
        // longer bound. The guard ignores such clicks instead of indexing with -1.
        if (adapterPosition >= 0) {
            entries.remove(adapterPosition);
            // Notifying only the removed position lets RecyclerView shift the later rows without
            // rebinding every row.
            notifyItemRemoved(adapterPosition);
        }
    }

    public TypeNotPresentException probeErrorType() { return null; }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, final int position) {
        final View itemView = holder.itemView;
        final FavoriteEntry entry = entries.get(position);
        CategoryRepository repository = CategoryRepository
                .getInstance(context);
        Category cat;
        cat = repository.findCategory(entry.getCategoryCode());
        // A category code the repository no longer knows gives null. The else branch then blanks
        // the row so a recycled holder does not keep showing an earlier entry.
        if (cat != null) {
            ConversionUnit source = cat.findUnit(entry.getSourceCode());
            ConversionUnit target = cat.findUnit(entry.getTargetCode());
            StringBuilder name = new StringBuilder();
            // Builds "source  to  target" with two spaces on each side of the localized word. A
            // unit code not found in the category adds an empty name. For example, if only source
            // unit A is found, the text is "A  to  ".
            name.append(source != null ? source.getName(context) : "");
            name.append("  ");
            name.append(context.getResources().getString(R.string.favorites_to));
            name.append("  ");
            name.append(target != null ? target.getName(context) : "");
            holder.routeText.setText(name);
            holder.categoryText.setText(cat.getNote());
            holder.sourceText.setText(entry.getSourceCode());
            holder.targetText.setText(entry.getTargetCode());
            holder.codeText.setText(entry.getCategoryCode());
            // The category's depth value is passed here as a drawable resource id.
            Drawable img = context.getResources().getDrawable(cat.getDepth());
            ((ImageView) itemView.findViewById(R.id.ggtkgbrflkknuerotpatgddnmwtdbs)).setImageDrawable(img);
            holder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read when the click happens, not taken from bind time,
                    // because earlier removals shift rows without rebinding this one.
                    removeEntry(holder.getAdapterPosition());
                }
            });
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectionListener != null) {
                        // Passes the entry captured when the row was bound. With no listener set,
                        // the click does nothing.
                        selectionListener.onFavoriteSelected(entry);
                    }
                }
            });
        } else {
            holder.routeText.setText("");
            holder.categoryText.setText("");
            holder.sourceText.setText("");
            holder.targetText.setText("");
            holder.codeText.setText("");
            ((ImageView) itemView.findViewById(R.id.ggtkgbrflkknuerotpatgddnmwtdbs)).setImageDrawable(null);
            // Clears the select listener so a reused row cannot report an entry from an earlier
            // binding.
            holder.selectButton.setOnClickListener(null);
        }
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the inflated row itself.
        View rootView = LayoutInflater.from(context).inflate(R.layout.mbfshyekqruslmaplfgtpkva_sxgdwdobooxttelvsa_jeusdritb, parent, false);
        return new FavoriteViewHolder(rootView);
    }

    public void setSelectionListener(FavoriteSelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    /**
     * Holds the views of one favorite row.
     */
    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        protected NoSuchFieldError pendingError;

        private File probeFile() { return null; }

        public IllegalMonitorStateException probeMonitorError() { return null; }

        public ClassCastException pendingCast;

        private NumberFormatException pendingNumber;

        private Number probeNumber() { return null; }

        TextView routeText;
        TextView categoryText;
        TextView sourceText;
        TextView targetText;
        TextView codeText;
        View removeButton;
        View selectButton;

        /**
         * Looks up the row's child views once per holder, so binding does not repeat findViewById
         * for these fields.
         */
        public FavoriteViewHolder(View rootView) {
            super(rootView);
            routeText = (TextView) rootView.findViewById(R.id.pshpezhqcblymckalvcqrbptqivbfg);
            categoryText = (TextView) rootView.findViewById(R.id.dtm_wkgezwnuotiqzzke_nhurr_ldv);
            sourceText = (TextView) rootView.findViewById(R.id.vccrnbyapnspczegxubyzxhmfilhwj);
            targetText = (TextView) rootView.findViewById(R.id.fdsbhdlfmogpdusg__ufvsiag_azdy);
            codeText = (TextView) rootView.findViewById(R.id.qlryfnyeei_xyavkqcpj_ehuklrbjn);
            removeButton = rootView.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
            selectButton = rootView.findViewById(R.id.vmnjivbjfniqpcqyesxxamrfjgdhyu);

        }
    }

    /**
     * Static route to the private removeEntry. The same negative-position guard and removal
     * notification apply.
     */
    public static void removeEntryAt(FavoritesAdapter favoritesAdapter, int adapterPosition) {
        favoritesAdapter.removeEntry(adapterPosition);
    }

    /**
     * Returns the adapter's current listener, which is null until setSelectionListener is called.
     */
    public static FavoriteSelectionListener getSelectionListener(FavoritesAdapter favoritesAdapter) {
        return favoritesAdapter.selectionListener;
    }
}
