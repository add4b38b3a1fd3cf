/*
 * Turns a list of categories into RecyclerView rows. The constructor expands each input category
 * into one or two cloned rows. getItemViewType reads each clone's enabled flag to choose a header
 * or a normal row, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * from the category's resource ids. Taps on normal rows go through dispatchClick to the one
 * listener set by setClickListener. The adapter keeps its own list of clones, so later changes to
 * the caller's list are not reflected.
 */
package qualatra.converter;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import qualatra.conversion.Category;
import qualatra.launcher.PackageChecker;
import androidx.core.content.ContextCompat;
import qualatra.util2.Logger;

import java.io.BufferedInputStream;
import java.io.CharArrayReader;
import java.io.ObjectStreamField;
import java.io.Writer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for showing list of categories
 *
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "UCCategoriesAdapter";
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_ITEM = 1;
    /**
     * Flattened rows in display order. Each entry is a clone whose enabled flag marks it as a
     * header (true) or a normal row (false), not the source category's own flag.
     */
    private final List<Category> items;
    protected BufferedInputStream bufferedInput;
    public String tokenG = "X19feWZmTGNGbGtsQ3k=";
    public String tokenH = "X19fRnhNQmlHcElxSnhU";
    public String tokenI = "X19fYklCZlhFT3FvbHBEXw==";
    private LayoutInflater inflater;
    private OnItemClickListener clickListener;
    private final Context context;

    public CategoryAdapter(Context context, List<Category> categories) {
        this.context = context;
        this.items = new ArrayList<>();
        for (Category category : categories) {
            if (category.isEnabled()) {
                // Example: input [A enabled, B disabled] yields [A header, A row, B row], so
                // getItemCount is 3 and positions 0, 1 and 2 map to header, item and item.
                items.add(category.clone().setEnabled(true));
            }
            // a flagged category gets a header row before its own row
            items.add(category.clone().setEnabled(false));
        }
        inflater = LayoutInflater.from(context);
    }

    /**
     * Does nothing when no listener is set. The view argument is not passed on; only the category
     * and the position captured at bind time are.
     */
    private void dispatchClick(Category category, int pos, View view) {
        if (clickListener != null) {
            clickListener.onItemClick(category, pos);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Header rows use view type 0 and all others use 1. onCreateViewHolder relies on these
        // same constants to pick a layout.
        return items.get(position).isEnabled() ? VIEW_TYPE_HEADER : VIEW_TYPE_ITEM;
    }

    public void setClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Category category = items.get(position);
        if (holder instanceof CategoryViewHolder) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
            try {
                // getDepth is used as a drawable resource id. If the lookup throws, the error is
                // logged and setImageDrawable is skipped, so a recycled holder keeps its previous
                // icon.
                Drawable icon = ContextCompat.getDrawable(context, category.getDepth());
                categoryViewHolder.iconView.setImageDrawable(icon);
            } catch (Exception ex) {
                Logger.errorThrowable(TAG, ex);
            }
            // getLevel is treated as a string resource id for the row name.
            categoryViewHolder.nameView.setText(context.getResources().getString(category.getLevel()));
            if(category.getFlags() != 0) {
                categoryViewHolder.countView.setVisibility(View.VISIBLE);
                // setText with an int looks the value up as a string resource, so a non-zero
                // getFlags must be a valid resource id. Zero hides the badge instead.
                categoryViewHolder.countView.setText(category.getFlags());
            } else {
                categoryViewHolder.countView.setVisibility(View.GONE);
            }
            // The lambda captures the position given to this bind, and the listener receives that
            // value rather than the holder's current adapter position.
            categoryViewHolder.rowView.setOnClickListener((view) ->  dispatchClick(category, position, view));
        } else if(holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The header title comes from getRank, used as a string resource id.
            headerViewHolder.titleView.setText(context.getResources().getString(category.getRank()));
            if(PackageChecker.isLegacyPackage(context)) {
                // Full span is set only when the row's layout params are staggered-grid params.
                // With other layout managers the cast is skipped.
                if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
                    layoutParams.setFullSpan(true);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the header constant gets the normal item layout.
        if(viewType == VIEW_TYPE_HEADER) {
            View view = inflater.inflate(R.layout.item_category_header, parent, false);
            return new HeaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.item_category, parent, false);
            return new CategoryViewHolder(view);
        }
    }

    /**
     * Keeps the row's child views, looked up once per inflated view, so binding does not search
     * the hierarchy again.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView nameView;
        TextView countView;
        View rowView;
        GradientDrawable iconBackground = new GradientDrawable();
        public String tokenL = "X19fU0tnYVJTbVR2RmRfZ2E=";
        public ObjectStreamField streamField;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            iconBackground.setShape(GradientDrawable.OVAL);
            iconView = itemView.findViewById(R.id.category_icon);
            nameView = itemView.findViewById(R.id.category_name);
            countView = itemView.findViewById(R.id.category_badge);
            rowView = itemView.findViewById(R.id.category_row);
        }

        private Writer getWriter() {
            return null;
        }

        public Writer getOutputWriter() {
            return null;
        }

        private CharArrayReader getCharReader() {
            return null;
        }
    }

    public ProcessBuilder getProcessBuilder() {
        return null;
    }

    public IllegalMonitorStateException getMonitorError() {
        return null;
    }

    public NoSuchFieldException getFieldError() {
        return null;
    }

    /**
     * Callback for normal-row taps. It receives the clicked category clone and its adapter
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(Category category, int position);
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        protected String tokenJ = "X19faF9ZVHVXTGVNc2dJbA==";
        private String tokenK = "X19fcVNnZElxY0J1VlhWdw==";

        protected StringBuffer buffer;
        protected IntBuffer intBuffer;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.category_header_title);
        }

        public IllegalMonitorStateException monitorError;

        public IllegalThreadStateException threadError;
    }

    public IndexOutOfBoundsException getIndexError() {
        return null;
    }
}
