/*
 * Binds a list of history files to RecyclerView rows. Each bind reads its file through the
 * HistoryFileManager, falling back to an "Error" entry when parsing fails. It then fills the mode
 * title, date, input and numerically evaluated output, and switches the row between a graph
 * preview for graph entries and a result view for the others. Open and action clicks go to the
 * Listener, while delete removes the file from disk and from the list. The files list is the one
 * passed in, and removeFile and clearAll edit it in place before notifying the RecyclerView.
 */
package qualatra.history;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import qualatra.calc.settings.Cell;
import qualatra.calc.value.base.MathNode;
import qualatra.calc.value.base.StringToken;
import qualatra.chart.GridBase;
import qualatra.graph4.Bounds;
import qualatra.graph4.GraphElement;
import qualatra.launcher.PackageChecker;
import androidx.core.content.ContextCompat;
import qualatra.result3.SimpleResult;
import qualatra.settings3.CalculatorSettings;
import qualatra.util2.Logger;

import com.soltavik.calc.calces.graph.GraphView;

import java.io.File;
import java.io.LineNumberReader;
import java.math.MathContext;
import java.text.DateFormat;
import java.util.Date;
import java.util.List;

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
    private static final String TAG = "HistoryAdapter";
    private final Context context;
    public MathContext mathContext;
    private TypeNotPresentException typeError;
    private final List<File> files;
    private final LayoutInflater inflater;
    private Listener listener;
    private HistoryFileManager manager;
    private CalculatorSettings settings;

    /**
     * Both callbacks default to doing nothing, so an implementation can override only the one it
     * needs.
     */
    public interface Listener {
        default void onEntryOpen(final HistoryEntry entry) {
        }

        default void onEntryAction(final HistoryEntry entry) {
        }
    }


    public HistoryAdapter(final Context ctx, final List<File> files, final HistoryFileManager manager) {
        this.context = ctx;
        this.inflater = LayoutInflater.from(ctx);
        this.manager = manager;
        this.settings = CalculatorSettings.from(context);
        this.files = files;
    }

    /**
     * With no listener set, the click is ignored; the clicked view is not passed on.
     */
    private void dispatchOpen(final HistoryEntry entry, final View view) {
        if (listener != null) {
            listener.onEntryOpen(entry);
        }
    }

    private void dispatchEdit(final HistoryEntry entry, final View view) {
        if (listener != null) {
            listener.onEntryAction(entry);
        }
    }

    /**
     * A delete click does nothing unless a listener is set. When one is set, the file is removed
     * directly and the listener is not called.
     */
    private void dispatchRemove(final File file, final View view) {
        if (listener != null) {
            removeFile(file);
        }
    }

    /**
     * Used as the removal filter in onBindViewHolder. It is true for every element that is not a
     * GridBase, so grid elements stay in the recycled GraphView.
     */
    private static boolean isPlainObject(GraphElement it) {
        return !(it instanceof GridBase);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    /**
     * The position is looked up first because notifyItemRemoved needs it; a file not in the list
     * is ignored. A delete exception is only logged, and the row is still removed from the list.
     */
    public void removeFile(File file) {
        final int position = files.indexOf(file);
        if (position < 0) return;
        try {
            file.delete();
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }
        files.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Each delete failure is logged and skipped. The list is then emptied and every row refreshed
     * at once, since no single position applies.
     */
    public void clearAll() {
        for (File file : files) {
            try {
                file.delete();
            } catch (Exception e) {
                Logger.errorThrowable(TAG, e);
            }
        }
        files.clear();
        notifyDataSetChanged();
    }


    public Listener getListener() {
        return listener;
    }

    /**
     * The file is read again on every bind. An unreadable file still yields a row that shows
     * "Error" as both input and output.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final File file = files.get(position);
        HistoryEntry entry;

        try {
            entry = manager.readEntry(file);
        } catch (Exception e) {
            Logger.debug(TAG, "Fail to parse: " + file.getPath() + ", error: " + e.getMessage());
            entry = new HistoryEntry(new Cell(new MathNode[]{new StringToken("Error")}),
                    new Cell(new MathNode[]{new StringToken("Error")}));
        }

        // In the secondary package the mode title line is hidden completely.
        if (PackageChecker.isSecondaryPackage(context)) {
            holder.inputText.setVisibility(View.GONE);
        } else {
            holder.inputText.setVisibility(View.VISIBLE);
            holder.inputText.setText(entry.getMode().title(context));
        }

        // The entry time is epoch milliseconds, shown as a date only, in the default locale's date
        // format.
        holder.timeText.setText(DateFormat.getDateInstance()
                .format(new Date(entry.getTime())));

        // Both displays are set inside one try. An exception from the input display skips the
        // output, and binding continues after the log.
        try {
            holder.expressionView.showExpression(entry.getInput());
            // The stored output is re-evaluated numerically with the current settings rather than
            // shown exactly as saved.
            holder.resultView.showExpression(new SimpleResult(entry.getOutput()).evaluateNumeric(settings));
        } catch (Exception e) {
            Logger.errorThrowable(TAG, e);
        }

        // formulaView may be absent from the layout. When present, it is hidden first so a
        // recycled row does not keep the previous entry's extra info.
        if (holder.formulaView != null) {
            holder.formulaView.setVisibility(View.GONE);
            Cell extraInfo = entry.getExtraInfo();
            if (extraInfo != null) {
                holder.formulaView.setVisibility(View.VISIBLE);
                holder.formulaView.showExpression(extraInfo);
            }
        }

        // Click listeners are set again on every bind, so a recycled holder acts on the entry and
        // file of its current position.
        final HistoryEntry clickedEntry = entry;
        holder.openButton.setOnClickListener(view -> HistoryAdapter.this.dispatchOpen(clickedEntry, view));
        holder.exportButton.setOnClickListener(view -> HistoryAdapter.this.dispatchEdit(clickedEntry, view));
        holder.deleteButton.setOnClickListener(view -> HistoryAdapter.this.dispatchRemove(file, view));

        // Graph entries show a GraphView preview in place of the result view.
        if (entry instanceof GraphHistoryEntry) {
            List<GraphElement> objects = ((GraphHistoryEntry) entry).getObjects();
            final GraphView graphView = holder.graphView;
            // remove everything except grid objects
            graphView.removeGraphObjects(it -> isPlainObject(it));
            // The removal above clears everything except GridBase elements, including this Bounds
            // from an earlier bind. Without it, a recycled holder would pile up curves and bounds
            // from earlier rows. A fresh Bounds with the -10.0 and 10.0 pairs is added before the
            // entry's own elements.
            graphView.addGraphObject(new Bounds(-10.0, 10.0, -10.0, 10.0));
            for (GraphElement object : objects) {
                graphView.addGraphObject(object);
            }
            graphView.setVisibility(View.VISIBLE);
            graphView.setEnabled(false);
            holder.resultView.setVisibility(View.GONE);
            // Both branches set the open icon, so a recycled holder shows the icon that fits its
            // current entry.
            holder.openButton.setImageDrawable(ContextCompat.getDrawable(context,
                    R.drawable.ikcfkvkebvcx_scpbwqfacrercjrvf_mtkvetljxlcvevuuixfbbk));
        } else {
            // Non-graph rows must hide the GraphView and show the result explicitly, undoing what
            // a graph row set on the same holder.
            holder.graphView.setVisibility(View.GONE);
            holder.resultView.setVisibility(View.VISIBLE);
            holder.openButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_edit_24));
        }
    }

    @Override
    public HistoryAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(inflater
                .inflate(R.layout.assjsxgmdyh_zvvcuwnxrajnzqapyhfovaxkqz_jsprmovfiweiou, parent, false));
    }

    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the row's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private IllegalAccessError lastError;
        private LineNumberReader lineReader;
        private String encodedText = "X19fY0dtak9UTkVKcg==";
        final GestureDisplayView formulaView;
        final TextView inputText;
        protected IllegalAccessError accessError;
        final 				View deleteButton;
        final 				GestureDisplayView expressionView;
        protected String encodedValue = "X19fQ1ZCbUxpTndMb0E=";
        final 				GraphView graphView;
        final 				ImageView openButton;
        final 				View exportButton;
        final 				View spacerView;
        final 				TextView timeText;
        final 				GestureDisplayView resultView;

        public ViewHolder(final View view) {
            super(view);
            expressionView = view.findViewById(R.id.bvsvblthcnxujtudelihasxsdohmqp);
            resultView = view.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
            // findViewById returns null when the layout has no view with that id. onBindViewHolder
            // null-checks only formulaView.
            formulaView = view.findViewById(R.id.fihxniyvqfqwmtdfhfqxravqdyzbwd);
            spacerView = view.findViewById(R.id.oskkhytlwsgurbajlmk_cxqzklsais);
            inputText = view.findViewById(R.id.skbdnkdxguilalupemurejevegdauz);
            timeText = view.findViewById(R.id.indrw_imqnnsgfaothfrhgfowe_rmc);
            openButton = view.findViewById(R.id.jxropeq_ncvlyjfnwbtosrtzuxtjlj);
            deleteButton = view.findViewById(R.id.oorxdknjmjofmlxemepowmgxtgqhei);
            exportButton = view.findViewById(R.id.ckviukj_fhvgpqlwfiyhlwgerdvcox);
            graphView = view.findViewById(R.id.zuezlrvzj_mdlaiyrenfjsewtwpssi);
        }
    }
}
