/*
 * Shows PluginEntry functions as RecyclerView rows: the signature from
 * UserFunctionStore.formatSignature, the description and, when present, the expression. The
 * adapter keeps the list reference it was given, so its inserts, removals and moves change that
 * same list, which getItems returns. The edit button passes the row's entry to the Listener. The
 * delete button opens a confirmation dialog whose callback removes the entry, notifies the view
 * and then calls onDelete.
 */
package qualatra.function;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.plugin.PluginEntry;
import qualatra.util2.UiHelper;

import com.google.android.gms.auth.Kq.kyiUiV;

import java.util.Collections;
import java.util.List;

public class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.ViewHolder> {

    /**
     * Callbacks for the two row actions; onDelete receives the entry after it has already been
     * taken out of the list and the view notified.
     */
    public interface Listener {
        void onEdit(PluginEntry function);
        void onDelete(PluginEntry function);
    }


    /** Forwards a click on an item to the listener. */
    private void onItemClicked(PluginEntry item, View view) {
        if (listener != null) {
            listener.onEdit(item);
        }
    }

    /** Removes the item once the delete was confirmed. */
    private void deleteItem(ViewHolder viewHolder) {
        final int adapterPosition = viewHolder.getBindingAdapterPosition();
        if (adapterPosition >= 0) {
            PluginEntry item = items.remove(adapterPosition);
            notifyItemRemoved(adapterPosition);
            if (listener != null) {
                listener.onDelete(item);
            }
        }
    }

    /** Show a prompt to confirm the delete. */
    private void confirmDelete(ViewHolder viewHolder, View view) {
        final FragmentActivity context = activity;
        UiHelper.showMessageDialog(
                context, R.string.dialog_title_confirm_delete, () -> deleteItem(viewHolder)
        );
    }

    private Listener listener;
    private final FragmentActivity activity;
    /**
     * Must not be null: getItemCount and onBindViewHolder use it unchecked, and setItems stores
     * its argument as is.
     */
    private List<PluginEntry> items;

    public FunctionAdapter(FragmentActivity activity, List<PluginEntry> items) {
        this.activity = activity;
        this.items = items;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void addItem(PluginEntry item) {
        items.add(item);
        // The new entry is the last element, e.g. a list of 3 grows to 4 and position 3 is
        // reported as inserted.
        notifyItemInserted(items.size() - 1);
    }


    public List<PluginEntry> getItems() {
        return items;
    }

    public void setItems(List<PluginEntry> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final PluginEntry item = items.get(position);
        ViewHolder.getNameView(holder).setText(UserFunctionStore.formatSignature(item));
        ViewHolder.getDescriptionView(holder).setText(item.getDescription());

        ViewHolder.getDetailView(holder).setText(item.getExpression());

        // Hides the detail view for a null or empty expression so no blank line is left. VISIBLE
        // is set back explicitly because a recycled holder may have been hidden for an earlier
        // entry.
        ViewHolder.getDetailView(holder).setVisibility(item.getExpression() == null || item.getExpression().isEmpty() ? View.GONE : View.VISIBLE);


        // Listeners are set again on every bind because holders are reused for other entries; the
        // edit lambda captures this entry, while the delete lambda captures the holder.
        ViewHolder.getEditButton(holder).setOnClickListener(view -> onItemClicked(item, view));
        ViewHolder.getDeleteButton(holder).setOnClickListener(view -> confirmDelete(holder, view));
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view itself; parent is still
        // passed so the layout's parameters resolve against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vjbqtyaotudansfzkvjccqolrci_q_xaoaayrzrpisc_qmhzklvu_, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Moves one entry by swapping neighbours, which shifts the ones in between by one. For [A, B,
     * C, D] moving 1 to 3: swap(1,2) gives [A, C, B, D], then swap(2,3) gives [A, C, D, B]. Equal
     * positions swap nothing, and the result is always true.
     */
    public boolean moveItem(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;
        private TextView descriptionView;
        private TextView detailView;
        private View deleteButton;
        private View editButton;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
            descriptionView = itemView.findViewById(R.id.ydmvuyjkinslsloyoz_zvknlc_kctg);
            detailView = itemView.findViewById(R.id.erlhjbbdoyqmotlditpzwetklbxt__);
            deleteButton = itemView.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
            editButton = itemView.findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj);
        }

        public static TextView getNameView(ViewHolder viewHolder) {
            return viewHolder.nameView;
        }

        public static TextView getDescriptionView(ViewHolder viewHolder) {
            return viewHolder.descriptionView;
        }

        public static TextView getDetailView(ViewHolder viewHolder) {
            return viewHolder.detailView;
        }

        public static View getEditButton(ViewHolder viewHolder) {
            return viewHolder.editButton;
        }

        public static View getDeleteButton(ViewHolder viewHolder) {
            return viewHolder.deleteButton;
        }
    }
    public java.io.DataInputStream inputStream;
    public java.io.InputStreamReader inputReader;
    public String label = kyiUiV.SWcJCJiVxKw;
    private String key = "X19fa1Jyb0JtSEM=";

    @Override
    public int getItemCount() {
        return items.size();
    }

    public java.lang.Void emptyVoid() {
        return null;
    }

    public java.io.CharArrayWriter emptyWriter() {
        return null;
    }

    protected java.lang.InstantiationException instantiationError;

    public java.lang.OutOfMemoryError emptyError() {
        return null;
    }

    public java.io.BufferedReader emptyReader() {
        return null;
    }
}
