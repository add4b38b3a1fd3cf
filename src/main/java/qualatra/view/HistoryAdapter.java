/*
 * Binds a list of history entries into RecyclerView rows that show a numbered title and an
 * optional subtitle, and gives the fast-scroll bar a one-character section label per row. The
 * adapter keeps the list it was constructed with and refills that same list in setItems, so
 * binding, clicks and section names all index into one shared list. A row click is sent to the
 * registered listener. An entry with a target string reports just that string, and any other entry
 * is reported whole.
 */
package qualatra.view;

import advanced.scientific.calculator.calc991.plus.R;

import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.docs.DocumentRef;
import qualatra.spans.TextFormatter;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.io.ByteArrayInputStream;
import java.io.FilterWriter;
import java.io.Writer;
import java.nio.Buffer;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder>
        implements FastScrollRecyclerView.SectionedAdapter {
    protected Buffer buffer;
    private Writer writer;

    /**
     * This is the caller's list object, not a copy, so setItems changes the caller's list in place
     * as well.
     */
    private final ArrayList<DocumentRef> items;
    private HistoryAdapter.OnItemActionListener listener;

    public HistoryAdapter(ArrayList<DocumentRef> items) {
        this.items = items;
    }

    private CloneNotSupportedException cloneError() {
        return null;
    }

    private CharSequence emptyText() {
        return null;
    }

    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kuzagebknv_wspszltzshjpacivmppghupb_lpcawwjylwngidefb, parent, false);
        return new HistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HistoryViewHolder holder, int position) {
        final DocumentRef e = items.get(position);
        // Positions start at zero, so rows are numbered from one. Position 0 with the title "Sum"
        // shows "1. Sum".
        String prefix = (position + 1) + ". ";
        String title = prefix + e.getTitle();
        holder.titleView.setText(title);

        // The holder is captured rather than the position, so the row's current position is looked
        // up when the click happens.
        holder.itemView.setOnClickListener((view) -> HistoryAdapter.this.onItemClick(holder, view));

        // With no stored subtitle, the text of the first part stands in for it, with markup spans
        // applied. Parts are cast to HistoryEntryPart, and an empty or null part list leaves the
        // subtitle null.
        CharSequence subTitle = e.getSubtitle();
        if (subTitle == null) {
            if (e.getParts() != null) {
                if (e.getParts().size() > 0) {
                    final DocumentRef.HistoryEntryPart entryPart = (DocumentRef.HistoryEntryPart) e.getParts().get(0);
                    if (entryPart.getText() != null) {
                        SpannableStringBuilder builder = new SpannableStringBuilder(entryPart.getText());
                        subTitle = builder;
                        // Markup is applied to the builder already held in subTitle, so the spans
                        // added here reach the view.
                        TextFormatter.applyMarkup(builder);
                    }
                }
            }
        }

        // Visibility is set in both branches because a recycled holder keeps whatever visibility
        // the previous row left on it.
        if (subTitle == null) {
            holder.subtitleView.setVisibility(View.GONE);
        } else {
            holder.subtitleView.setVisibility(View.VISIBLE);
            holder.subtitleView.setText(subTitle);
        }
    }

    private void onItemClick(HistoryViewHolder holder, View v) {
        if (HistoryAdapter.this.listener != null) {
            // The position is read at click time because rows may have moved since binding.
            // NO_POSITION means the holder has no current item, so the click is dropped.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            DocumentRef e = items.get(position);
            // A target string takes precedence: only that string is reported, and the full entry
            // is passed only when the target is null.
            if (e.getTarget() != null) {
                HistoryAdapter.this.listener.onTextSelected(e.getTarget());
            } else {
                HistoryAdapter.this.listener.onItemSelected(e);
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public String getSectionName(int position) {
        // Returns the first character of the title, which the fast-scroll bubble shows while
        // dragging.
        return this.items.get(position).getTitle().substring(0, 1);
    }

    public void setItems(List<DocumentRef> items) {
        this.items.clear();
        this.items.addAll(items);
        // Every row is redrawn because the list may have changed in length and content.
        notifyDataSetChanged();
    }

    public void setListener(HistoryAdapter.OnItemActionListener listener) {
        this.listener = listener;
    }

    public interface OnItemActionListener {
        void onItemSelected(DocumentRef e);
        void onTextSelected(String s);
    }

    /**
     * Finds the title and subtitle views once per inflated row, so each bind only sets text and
     * visibility.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {
        private LongBuffer longBuffer;
        protected FilterWriter filterWriter;
        private NoClassDefFoundError error;
        public String payload = "X19fUk9WeUpUeXQ=";
        private String hiddenPayload = "X19faml2a29XVGE=";
        public final TextView titleView;
        final TextView subtitleView;

        public HistoryViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
            this.subtitleView = (TextView) view.findViewById(R.id.tdgsxfgfxzinz_hpvwuznseleuwwen);
        }

        private ByteArrayInputStream inputStream() {
            return null;
        }
    }
}
