/*
 * Shows MenuItem2 titles in a RecyclerView, one row per item. The list is never changed in place:
 * addItem and removeAfter copy the current list, edit the copy and pass it to submitList.
 * ListAdapter then diffs the new list against the old one and calls onCurrentListChanged, which
 * forwards the change to the registered OnDataChangedListener. A click on a bound row passes that
 * row's item to the OnItemClickListener, if one is set at the time of the click.
 */
package qualatra.menu4;

import advanced.scientific.calculator.calc991.plus.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.menuitems.MenuItem2;

import java.nio.ReadOnlyBufferException;
import java.util.ArrayList;
import java.util.List;

public class DocumentListAdapter extends ListAdapter<MenuItem2, DocumentListAdapter.ItemViewHolder> {
    public Long lastId;
    private String data = "X19fVW1qUmV5cVNjTXc=";
    private OnItemClickListener clickListener;
    private OnDataChangedListener changeListener;

    public interface OnDataChangedListener {
        void onChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(MenuItem2 menuItem);
    }

    /**
     * In the diff, items count as the same when equals says so, but their contents count as the
     * same only when both are one instance. An equal but distinct instance therefore keeps its row
     * and gets it rebound.
     */
    public DocumentListAdapter() {
        super(new DiffUtil.ItemCallback<MenuItem2>() {
            @Override
            public boolean areItemsTheSame(MenuItem2 menuItem, MenuItem2 menuItem2) {
                return menuItem.equals(menuItem2);
            }

            @Override
            public boolean areContentsTheSame(MenuItem2 menuItem, MenuItem2 menuItem2) {
                return menuItem == menuItem2;
            }
        });
    }

    /**
     * The click handler calls this accessor when the click happens, not when the row is bound, so
     * a listener set or replaced later still takes effect for rows already on screen.
     */
    public static OnItemClickListener getClickListener(DocumentListAdapter documentListAdapter) {
        return documentListAdapter.clickListener;
    }

    /**
     * This runs after the diffed list is committed, so the change listener sees the new list
     * through getCurrentList.
     */
    @Override
    public void onCurrentListChanged(List<MenuItem2> list, List<MenuItem2> list2) {
        super.onCurrentListChanged(list, list2);
        if (this.changeListener != null) {
            this.changeListener.onChanged();
        }
    }

    @Override
    public void onBindViewHolder(ItemViewHolder itemViewHolder, int position) {
        // Rows are recycled, so each bind replaces the click handler and captures the item for
        // this position.
        MenuItem2 item = getItem(position);
        ItemViewHolder.getTitleView(itemViewHolder).setText(item.getTitle());
        itemViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DocumentListAdapter.getClickListener(DocumentListAdapter.this) != null) {
                    DocumentListAdapter.getClickListener(DocumentListAdapter.this).onItemClick(item);
                }
            }
        });
    }

    /**
     * The int argument is RecyclerView's view type and is not used here, so every row inflates the
     * same layout.
     */
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lhpgvuhfvaqqzbcsf_kiz_ubbvhyewqkyswynalpn_slwgfzluduz, viewGroup, false));
    }

    /**
     * Drops items from the end until menuItem is the last one. For example, [A, B, C, D] with B
     * becomes [A, B]. When menuItem appears more than once, the last occurrence is kept. If it is
     * absent or null, nothing matches and the list ends up empty.
     */
    public void removeAfter(MenuItem2 menuItem) {
        List<MenuItem2> currentList = getCurrentList();
        // The copy is needed because the list from getCurrentList is read-only.
        ArrayList arrayList = new ArrayList(currentList);
        while (arrayList.size() > 0 && !arrayList.get(arrayList.size() - 1).equals(menuItem)) {
            arrayList.remove(arrayList.size() - 1);
        }
        submitList(arrayList);
    }

    /**
     * The item is appended even when an equal one is already in the list.
     */
    public void addItem(MenuItem2 menuItem) {
        List<MenuItem2> currentList = getCurrentList();
        ArrayList arrayList = new ArrayList(currentList);
        arrayList.add(menuItem);
        submitList(arrayList);
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        this.changeListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Looks up the title and row views once, when the holder is created, so binding needs no
     * further view lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public String data = "X19fakZ3UGVNZlc=";
        public IllegalStateException stateError;
        private TextView titleView;
        private View rowView;
        private ThreadDeath deathMarker;

        public ItemViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.rerattemyqaocwvjqmifajuszkonvt);
            this.rowView = view.findViewById(R.id.yeskwyueopgwkh_zedjosmvwbmvniw);
        }

        private ClassLoader loadClassLoader() {
            return null;
        }

        private ReadOnlyBufferException createBufferError() {
            return null;
        }

        public static TextView getTitleView(ItemViewHolder itemViewHolder) {
            return itemViewHolder.titleView;
        }
    }
}
