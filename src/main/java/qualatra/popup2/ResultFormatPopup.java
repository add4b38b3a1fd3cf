/*
 * Shows a popup listing alternative forms of one ExpressionResult, computing them off the UI
 * thread. The constructor sizes the window from the activity's decor view, builds the views in
 * initViews, configures the RecyclerView and then starts a FormatLoadTask. That task shows the
 * progress bar, asks ResultBuilder for the variant list using the shared MathEvaluator and a
 * config from SettingsFactory, then hides the bar and installs a FormatAdapter. The adapter's
 * FormatViewHolder renders each entry's kind description and numeric value. The task reaches the
 * views and context only through weak references, and dismiss cancels it so a late result is
 * dropped.
 */
package qualatra.popup2;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.details.ExpressionDetailsActivity;
import advanced.scientific.calculator.calc991.plus.view.display.FormulaDisplayView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.popup.AutoClosePopupWindow;
import qualatra.util2.UiHelper;
import qualatra.text.pool.Constants;
import qualatra.kernel.MathEvaluator;
import qualatra.result3.ExpressionResult;
import qualatra.engine.SettingsFactory;
import qualatra.config2.EvaluationConfig;
import qualatra.settings3.CalculatorSettings;
import qualatra.format4.OutputFormatter;
import qualatra.builders.ResultBuilder;
import qualatra.analytics.Analytics;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Displays available formats for the current result.
 */
public class ResultFormatPopup extends AutoClosePopupWindow {
    public String encodedTag = "X19fR2VNVGFvS0o=";
    public ExpressionResult result;
    public ProgressBar progressBar;
    public TextView titleView;
    public RecyclerView recyclerView;
    public View expandButton;

    public FormatLoadTask loadTask;

    /**
     * Creates a popup listing formatted variants of the provided result.
     *
     * @param activity active activity requesting the popup
     * @param result   evaluated result containing source formatting
     */
    public ResultFormatPopup(final AppCompatActivity activity, final ExpressionResult result) {
        super(activity);
        this.result = result;

        final Window window = activity.getWindow();
        if (null != window) {
            // Set the width of the popup to 90% of the window's width, capped at 500dp
            int popupWidth = (int) (window.getDecorView().getWidth() * 0.9f);
            popupWidth = Math.min(popupWidth, UiHelper.dpToPx(activity, 500f));
            this.setWidth(popupWidth);
            // -2 is the WRAP_CONTENT constant, so the height follows the content.
            this.setHeight(-2);
        }
        else {
            // Without a window, both dimensions fall back to wrap content through the window
            // layout mode.
            this.setWindowLayoutMode(-2, -2);
        }

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // initViews must run first because it assigns titleView, recyclerView, progressBar and
        // expandButton, which the following lines dereference.
        this.initViews(activity);
        this.titleView.setText(R.string.title_result_format);
        this.recyclerView.setHasFixedSize(false);
        // Orientation 1 is vertical, matching the vertical LinearLayoutManager set next.
        this.recyclerView.addItemDecoration(new DividerItemDecoration(getHost(), 1));
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getHost()));
        // The view stored as expandButton opens the details screen. The widening action is bound
        // separately in initViews.
        this.expandButton.setOnClickListener(v -> openResultDetails(activity, result, v));
        // Loading starts last, after recyclerView and progressBar exist, because the task captures
        // both.
        this.startLoading();
    }

    public static void openResultDetails(final AppCompatActivity activity, final ExpressionResult result, final View v) {
        try {
            // Any exception from converting the result to items or launching the activity is
            // printed and swallowed, so the popup simply stays open.
            ExpressionDetailsActivity.startForResult(activity, result.toItems(), 142);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        // The task is cancelled after dismissal. A cancelled AsyncTask does not deliver
        // onPostExecute, so no adapter is attached to a closed popup, and cancel(true) also
        // interrupts the worker thread.
        super.dismiss();

        if (null != loadTask) {
            loadTask.cancel(true);
        }
    }

    public final void startLoading() {
        // Each call creates a new task and overwrites the field, so dismiss cancels only the most
        // recent one.
        FormatLoadTask loadTask = new FormatLoadTask(getHost(), this.result, this.recyclerView, this.progressBar);
        this.loadTask = loadTask;
        // Running on THREAD_POOL_EXECUTOR avoids queuing behind other AsyncTasks on the default
        // serial executor.
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public final void expandToWindowWidth(final FragmentActivity activity, final View view) {
        final Window window = activity.getWindow();
        if (null != window) {
            final int currentWidth = window.getDecorView().getWidth();
            // The event is logged and the popup resized only while its width differs from the
            // window's, so repeated taps after widening do nothing.
            if (currentWidth != getWidth()) {
                Analytics.logEvent("result_format_dialog_click_expand");
                update(currentWidth, -2);
            }
        }
    }

    public final void closePopup(final View view) {
        dismiss();
    }

    public final void initViews(final FragmentActivity activity) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        @SuppressLint("InflateParams") final View rootView = inflater.inflate(R.layout.qilkpqavxoopaskuuyjmbxnaifhluyvmlbkpfrolrezpqpyxfnqym, null);
        this.setContentView(rootView);
        this.titleView = rootView.findViewById(R.id.xebumsnpxxmlxeaifopicpxxisqzkh);
        this.recyclerView = rootView.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        this.progressBar = rootView.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        this.expandButton = rootView.findViewById(R.id.omljarky_bmizmevjxfyollxgesytb);
        rootView.findViewById(R.id.peikb_rghjcyr_jsojustborkaciza).setOnClickListener(v -> this.expandToWindowWidth(activity, v));
        rootView.findViewById(R.id.nazmob_orhubvirsfyjdb_bowzfkhu).setOnClickListener(v -> this.closePopup(v));
    }

    /**
     * Asynchronously computes formatted variants of the value without blocking the UI thread.
     */
    public static class FormatLoadTask extends AsyncTask<Void, Void, List<ExpressionResult>> {
        public String encodedName = "X19fYUlnYU5NbUNUdg==";
        public String sharedTag = Constants.taskTag;
        public String encodedLabel = "X19fdkxJU0U=";
        /**
         * The task may outlive the popup. Holding the context and views weakly lets them be
         * collected, and every get() is null-checked before use.
         */
        public final WeakReference<Context> contextRef;
        public final ExpressionResult formats;
        public final WeakReference<RecyclerView> listRef;
        public final WeakReference<ProgressBar> progressRef;
        public final ResultBuilder loader;
        public final EvaluationConfig store;

        public FormatLoadTask(final Context context, final ExpressionResult formats, final RecyclerView recyclerView,
                              final ProgressBar progressBar) {
            this.contextRef = new WeakReference<>(context);
            this.formats = formats;
            this.listRef = new WeakReference<>(recyclerView);
            this.progressRef = new WeakReference<>(progressBar);
            this.loader = new ResultBuilder();
            // The config is built once on the calling thread, so doInBackground never touches the
            // context.
            this.store = SettingsFactory.createConfig(context);
        }

        @Override
        public List<ExpressionResult> doInBackground(final Void... params) {
            try {
                final MathEvaluator evaluator = MathEvaluator.getInstance();
                return loader.buildResults(evaluator, formats, store);
            } catch (final Exception e) {
                return null;
            }
        }

        @Override
        public void onPostExecute(final List<ExpressionResult> result) {
            super.onPostExecute(result);
            if (isCancelled()) {
                return;
            }

            if (null != progressRef.get()) {
                progressRef.get().setVisibility(View.GONE);
            }

            // The adapter is installed only when a list was produced and both the context and the
            // RecyclerView are still reachable.
            if (null != result && null != contextRef.get() && null != listRef.get()) {
                FormatAdapter adapter = new FormatAdapter(contextRef.get(), result);
                listRef.get().setAdapter(adapter);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the UI thread before doInBackground, so the bar is visible for
            // the whole computation.
            if (null != progressRef.get()) {
                progressRef.get().setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Adapter rendering formatted expression versions with descriptions.
     */
    public static class FormatAdapter extends RecyclerView.Adapter<FormatViewHolder> {
        public String encodedName = "X19fZlRvbHJYX0F0aVZiVWo=";
        public String encodedTitle = "X19fVEptc05USU5hTGs=";
        public String encodedLabel = "X19fUWRyTUo=";

        public final List<ExpressionResult> items;
        public final Context context;
        public final CalculatorSettings settings;

        public FormatAdapter(final Context context, List<ExpressionResult> items) {
            this.items = items;
            this.context = context;
            // One CalculatorSettings instance is created per adapter and shared by every row it
            // binds.
            this.settings = new CalculatorSettings(context);
        }

        @NonNull
        @Override
        public FormatViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
            @SuppressLint("InflateParams") final View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.eopgxkltloavxvnxdiuangiwafmte_yknhxczmzimjzgzyrtbwu_r, parent, false);
            return new FormatViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final FormatViewHolder holder, final int position) {
            // items is never null here, because the adapter is built only from a non-null task
            // result.
            holder.bindResult(items.get(position), context, settings);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static class FormatViewHolder extends RecyclerView.ViewHolder {
        public String encodedTag = "X19fdE1jVVRBc0FhYW9HQw==";
        public final TextView label;
        public final FormulaDisplayView sampleView;

        public FormatViewHolder(final View itemView) {
            super(itemView);
            this.label = itemView.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
            this.sampleView = itemView.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
        }

        public void bindResult(final ExpressionResult value, final Context context, final CalculatorSettings settings) {
            // The label comes from OutputFormatter describing the entry's kind. The sample uses
            // the display font size from settings and shows the value that evaluateNumeric returns
            // for those settings.
            this.label.setText(OutputFormatter.describeFormat(context, value.getKind()));
            this.sampleView.setTextSize(settings.getDisplayFontSize());
            this.sampleView.showExpression(value.evaluateNumeric(settings));
        }
    }
}
