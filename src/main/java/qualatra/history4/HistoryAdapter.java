/*
 * Shows saved scan-history files as RecyclerView rows, loading each file through HistoryStorage
 * when its row binds and filling in a date, the joined LaTeX blocks and a Picasso thumbnail. Open,
 * copy and delete clicks go to the optional listener, while share puts the LaTeX text on the
 * clipboard itself. The adapter holds the caller's file list directly, so a delete removes the
 * file from that same list before the listener is told. Clicks reach no one until setListener has
 * been called.
 */
package qualatra.history4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.util2.ClipboardUtils;
import qualatra.util2.Logger;
import qualatra.util2.UiHelper;
import qualatra.resources.Ids;
import qualatra.resources.Layouts;
import qualatra.resources.Strings;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    public String unusedKeyI = "X19fR0FxUnBBaw==";

    public final Context context;
    public final LayoutInflater inflater;
    public HistoryStorage historyStore;
    /**
     * The caller's own list, not a copy: removals in onDeleteClick are visible to whoever passed
     * it in, and its order defines the row positions.
     */
    public final List<File> files;

    /**
     * Looks up each row widget once at creation, so binding only has to set values.
     */
    public static class HistoryViewHolder extends RecyclerView.ViewHolder {

        public String unusedKeyA = "X19fYlhpd2JQ";
        public String unusedKeyB = "X19fWW9JZVVMeHVpb18=";
        public String unusedKeyC = "X19fUEhhUk9HS3BFV3R1";
        public final TextView dateView;
        public final TextView contentView;
        public final ImageView thumbnailView;
        public final ImageView openButton;
        public final View deleteButton;
        public final View shareButton;
        public final View copyButton;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            dateView = itemView.findViewById(Ids.historyDate);
            contentView = itemView.findViewById(Ids.historyContent);
            thumbnailView = itemView.findViewById(Ids.historyThumbnail);
            openButton = itemView.findViewById(Ids.historyOpen);
            deleteButton = itemView.findViewById(Ids.historyDelete);
            shareButton = itemView.findViewById(Ids.historyShare);
            copyButton = itemView.findViewById(Ids.historyCopy);
        }
    }

    public HistoryAdapter(Context context, List<File> files, HistoryStorage historyStore) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.historyStore = historyStore;
        this.files = files;
    }

    /**
     * Null until setListener is called; with no listener, open, copy and delete clicks do nothing
     * at all.
     */
    public HistoryActionListener listener;

    @Override
    public int getItemCount() {
        return files.size();
    }

    public final void onOpenClick(HistoryEntry entry, View view) {
        if (listener != null) {
            listener.onItemSelected(entry);
        }
    }

    public final void onCopyClick(HistoryEntry entry, View view) {
        if (listener != null) {
            listener.onItemCopy(entry);
        }
    }

    /**
     * Joins the entry's LaTeX blocks with newlines, puts the text on the clipboard under an empty
     * label and shows a confirmation toast; any failure is shown as a toast of the exception
     * message instead.
     */
    public final void onShareClick(HistoryEntry entry, View view) {
        try {
            String text = String.join("\n", entry.getDetectedLatexBlocks());
            ClipboardUtils.copyToClipboard(context, "", text);
            UiHelper.showToastRes(context, Strings.copiedToClipboard, Toast.LENGTH_SHORT);
        } catch (Exception e) {
            UiHelper.showToast(context, e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    public final void onDeleteClick(File file, HistoryEntry entry, View view) {
        if (listener != null) {
            // Looks the file up at click time instead of using the bound position, because earlier
            // removals shift positions without every row being rebound. A file already gone gives
            // -1, which skips the removal, but the listener is still told.
            final int index = files.indexOf(file);
            // Delete the data from the files list and then refresh the view
            if (index >= 0) {
                files.remove(index);
                notifyItemRemoved(index);
            }
            listener.onItemDeleted(entry);
        }
    }

    @Override
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        // Reads and parses the file from disk on every bind; a parse failure is only logged and
        // leaves entry null.
        final File file = files.get(position);
        HistoryEntry entry = null;
        try {
            entry = historyStore.load(file);
        } catch (Exception e) {
            Logger.debug("HistoryAdapter", "Fail to parse: " + file.getPath() + ", error: " + e.getMessage());
        }
        // An unreadable file clears the holder, so a recycled holder keeps none of its previous
        // text, image or click handlers.
        if (entry == null) {
            holder.dateView.setText("");
            holder.contentView.setText("");
            Picasso.get().cancelRequest(holder.thumbnailView);
            holder.thumbnailView.setImageDrawable(null);
            holder.openButton.setOnClickListener(null);
            holder.copyButton.setOnClickListener(null);
            holder.shareButton.setOnClickListener(null);
            holder.deleteButton.setOnClickListener(null);
            return;
        }
        // Effectively final copy, so the click lambdas below can capture it.
        final HistoryEntry boundEntry = entry;
        // Formats the time as a date only, in the default locale, so the time of day is dropped.
        holder.dateView.setText(DateFormat.getDateInstance().format(new Date(entry.getTime())));
        holder.contentView.setText(String.join("\n", entry.getDetectedLatexBlocks()));
        // Cancels any load still pending from this holder's previous row, so a late image cannot
        // land in the new row.
        Picasso.get().cancelRequest(holder.thumbnailView);
        // The thumbnail path is resolved against the storage directory; load errors are only
        // logged.
        Picasso.get().load(historyStore.imageFileFor(boundEntry))
                .into(holder.thumbnailView, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(Exception e) {
                        Logger.errorThrowable("HistoryAdapter", e);
                    }
                });
        holder.openButton.setOnClickListener(view -> {
            onOpenClick(boundEntry, view);
        });
        holder.copyButton.setOnClickListener(view -> {
            onCopyClick(boundEntry, view);
        });
        holder.shareButton.setOnClickListener(view -> {
            onShareClick(boundEntry, view);
        });
        holder.deleteButton.setOnClickListener(view -> {
            onDeleteClick(file, boundEntry, view);
        });
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's params apply.
        View view = inflater.inflate(Layouts.historyItem, parent, false);
        return new HistoryViewHolder(view);
    }

    public void setListener(HistoryActionListener listener) {
        this.listener = listener;
    }
}
