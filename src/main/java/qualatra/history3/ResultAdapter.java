/*
 * Binds a list of evaluated entries to a RecyclerView, choosing per entry between a text row and
 * an HTML row. The text row shows input, standard output, standard error and rendered LaTeX, and
 * the HTML row loads the entry's HTML into a WebView. getItemViewType picks the row kind from
 * whether the entry has HTML, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it and wires its buttons. The remove button on both rows deletes straight
 * from the shared EntryList and notifies the adapter. A long press on the LaTeX view opens a popup
 * whose items copy infix or LaTeX text, or export the view as a PNG for sharing.
 */
package qualatra.history3;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.programming.HtmlViewerActivity;
import advanced.scientific.calculator.calc991.plus.view.LatexView;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.bitmap.BitmapSaver;
import androidx.appcompat.widget.PopupMenu;
import qualatra.popup.MenuPopup;
import qualatra.util2.BitmapHelper;
import qualatra.util2.ClipboardUtils;
import qualatra.util2.FileShareHelper;
import qualatra.util2.UiHelper;

import java.io.File;
import java.io.FilterInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;

/**
 * Adapter showing entries either as text rows with a LaTeX view or as HTML rows.
 */
class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType and read back by onCreateViewHolder; any value other
     * than VIEW_TYPE_HTML falls to the text layout.
     */
    private static final int VIEW_TYPE_DEFAULT = 0;
    private static final int VIEW_TYPE_HTML = 1;
    /**
     * Host for the popup menu and the context for clipboard copies, toasts and the cache directory
     * used by image export; showItemMenu shows nothing while it is null.
     */
    private final FragmentActivity activity;
    /**
     * Built from the application context given to the constructor, not from the activity, and used
     * for every row inflation.
     */
    private final LayoutInflater inflater;
    /**
     * The adapter reads and removes entries here directly, so a removal in removeItem changes the
     * caller's list as well as the display.
     */
    private final EntryList items;
    /**
     * Optional; onTextClick reads it at click time, so setting it later also reaches rows that are
     * already bound.
     */
    private View.OnClickListener itemClickListener;
    public UnsupportedOperationException unsupportedError;

    public ResultAdapter(FragmentActivity ctx, Context applicationContext, EntryList entryList) {
        this.activity = ctx;
        this.inflater = LayoutInflater.from(applicationContext);
        this.items = entryList;
    }

    /**
     * Holds the views of item_text_result so binding does not search the view tree again;
     * actionButton is the btn_remove view and is wired to removal.
     */
    public static class TextResultHolder extends RecyclerView.ViewHolder {
        View actionButton;
        TextView detailView;
        LatexView imageView;
        TextView titleView;
        TextView subtitleView;
        private String key;
        private TypeNotPresentException error;

        public BigInteger minValue;
        public BigInteger maxValue;

        public TextResultHolder(View v) {
            super(v);
            this.titleView = (TextView) v.findViewById(
                    R.id.txt_title);
            this.imageView = (LatexView) v.findViewById(
                    R.id.latex_view);
            this.subtitleView = (TextView) v.findViewById(
                    R.id.txt_std_err);
            this.detailView = (TextView) v.findViewById(
                    R.id.txt_std_out);
            this.actionButton = v.findViewById(
                    R.id.btn_remove);
        }

        public StringBuffer getNote() {
            return null;
        }
    }

    /**
     * Row for HTML results. copyButton opens the HTML in HtmlViewerActivity. shareButton is the btn_remove
     * view and is wired to removing the entry.
     */
    public static class HtmlResultHolder extends RecyclerView.ViewHolder {
        View copyButton;
        WebView htmlView;
        View shareButton;
        TextView titleView;

        public String resultTag = "X19fd0Z4S1loSVVyd0g=";
        public String dataTag = "X19fRVRjSFBiWUluUnk=";

        public HtmlResultHolder(View v) {
            super(v);
            this.titleView = (TextView) v.findViewById(
                    R.id.txt_title);
            this.copyButton = v.findViewById(
                    R.id.btn_open_html);
            this.htmlView = (WebView) v.findViewById(
                    R.id.web_view);
            // Set once when the holder is made, so scripts are already enabled before any HTML is
            // loaded into a recycled row.
            this.htmlView.getSettings().setJavaScriptEnabled(true);
            this.shareButton = v.findViewById(
                    R.id.btn_remove);
        }

        public StringBuilder getLabel() {
            return null;
        }

        public ObjectOutputStream getSink() {
            return null;
        }

        public Float getScale() {
            return null;
        }
    }

    /**
     * The position is read at click time rather than captured at bind time, because earlier
     * removals shift rows: with rows 0 to 3, removing row 1 makes the holder bound at 2 report 1.
     * A holder no longer bound reports RecyclerView.NO_POSITION (-1), which the range check
     * rejects, as it does a stale index past the end.
     */
    private void removeItem(RecyclerView.ViewHolder viewHolder, View view) {
        int p = viewHolder.getAdapterPosition();
        if (p >= 0 && p < this.items.size()) {
            this.items.remove(p);
            notifyItemRemoved(p);
        }
    }

    /**
     * Returning true consumes the long press, so no other handling runs for it.
     */
    private boolean onItemLongClick(ProgrammingEntry e, View view) {
        showItemMenu(e, view);
        return true;
    }

    private void onTextClick(View view) {
        if (this.itemClickListener != null) {
            this.itemClickListener.onClick(view);
        }
    }

    /**
     * Opens the text in HtmlViewerActivity; nothing is put on the clipboard.
     */
    private static void copyText(String text, View view) {
        HtmlViewerActivity.launchWithHtml(view.getContext(), text);
    }

    /**
     * Each branch acts only when its data exists, and the return value is false whatever was
     * chosen.
     */
    private boolean onMenuItemSelected(ProgrammingEntry e, View view, MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.action_copy_plain_text) {
            if (e.getInfix() != null) {
                ClipboardUtils.copyToClipboard(this.activity, "", e.getInfix());
                UiHelper.showToastRes(this.activity, R.string.copied, 1);
            }
        } else if (id == R.id.action_copy_latex) {
            if (e.getLatex() != null) {
                ClipboardUtils.copyToClipboard(this.activity, "", e.getLatex());
                UiHelper.showToastRes(this.activity, R.string.copied, 1);
            }
        } else if (id == R.id.action_export_image) {
            // The pressed view itself is rendered, so the image matches what is on screen.
            Bitmap bmp = BitmapHelper.viewToBitmap(view, null);
            if (bmp != null) {
                // The fixed name means each export overwrites the previous file in the cache
                // directory.
                File tmpFile = new File(this.activity.getCacheDir(), "temp.png");
                boolean result = BitmapSaver.save(tmpFile, bmp);
                // The bitmap is freed once written and before sharing, since only the file is
                // needed from here on; it is freed even when saving failed.
                bmp.recycle();
                if (result) {
                    FileShareHelper.share(this.activity, tmpFile);
                }
            }
        }
        return false;
    }

    /**
     * Menu items are added only for data the entry has, so an entry with neither infix nor LaTeX
     * text, pressed on a non-LaTeX view, gives an empty menu. The androidx PopupMenu only serves
     * to build the Menu; MenuPopup is what is shown.
     */
    private void showItemMenu(ProgrammingEntry e, View view) {
        FragmentActivity activity = this.activity;
        if (activity != null) {
            PopupMenu menuHelper = new PopupMenu(view.getContext(), view);
            if (e.getInfix() != null) {
                menuHelper.getMenu().add(0, R.id.action_copy_plain_text, 0, R.string.title_action_copy_plain_text_2);
            }
            if (e.getLatex() != null) {
                menuHelper.getMenu().add(0, R.id.action_copy_latex, 0, R.string.title_action_copy_latex);
            }
            // Long presses are wired only on the LaTeX view in onBindViewHolder, so from this
            // adapter export is always offered.
            if (view instanceof LatexView) {
                menuHelper.getMenu().add(0, R.id.action_export_image, 0, R.string.title_action_export_image);
            }

            MenuPopup popupMenu = new MenuPopup(activity, menuHelper.getMenu());
            popupMenu.showAsDropDown(view);
            // The handler keeps the entry and the pressed view, so export renders that same view.
            popupMenu.setOnMenuItemClick((item) -> {
                return this.onMenuItemSelected(e, view, item);
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only null counts as no HTML: an entry whose HTML is an empty string still gets an HTML
        // row with a blank WebView.
        if (this.items.get(position).getHtml() != null) {
            return VIEW_TYPE_HTML;
        }
        return VIEW_TYPE_DEFAULT;
    }

    private ClassFormatError getFormatError() {
        return null;
    }

    public FilterInputStream getStreamStub() {
        return null;
    }

    public StringBuffer getBufferStub() {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so each branch sets visibility and text on every bind; skipping
        // the GONE cases would leave a previous entry's output showing.
        ProgrammingEntry e = this.items.get(position);
        // Captures the holder rather than the position, so removeItem reads the row's current
        // position when tapped.
        View.OnClickListener onRemove = (view) -> {
            this.removeItem(holder, view);
        };
        if (holder instanceof TextResultHolder) {
            TextResultHolder vh = (TextResultHolder) holder;
            vh.titleView.setText(e.getInput());
            // An empty string is treated as absent, so the view is hidden rather than shown blank.
            if (e.getStdOut() != null && !e.getStdOut().isEmpty()) {
                vh.detailView.setVisibility(View.VISIBLE);
                vh.detailView.setText(e.getStdOut());
            } else {
                vh.detailView.setVisibility(View.GONE);
            }
            if (e.getStdErr() != null && !e.getStdErr().isEmpty()) {
                vh.subtitleView.setVisibility(View.VISIBLE);
                vh.subtitleView.setText(e.getStdErr());
            } else {
                vh.subtitleView.setVisibility(View.GONE);
            }
            String latex = e.getLatex();
            if (latex != null && !latex.isEmpty()) {
                vh.imageView.setVisibility(View.VISIBLE);
                vh.imageView.setText(latex);
                vh.imageView.setOnLongClickListener(view -> {
                    return this.onItemLongClick(e, view);
                });
            } else {
                vh.imageView.setVisibility(View.GONE);
            }
            vh.titleView.setOnClickListener(view -> {
                this.onTextClick(view);
            });
            vh.actionButton.setOnClickListener(onRemove);
        } else if (holder instanceof HtmlResultHolder) {
            HtmlResultHolder vh = (HtmlResultHolder) holder;
            vh.titleView.setText(e.getInput());
            String html = e.getHtml();
            // Guards against null so the WebView always receives a string, even though
            // getItemViewType routes only non-null HTML to this holder.
            if (html == null) {
                html = "";
            }
            // The markup is loaded as data with a null base URL, utf-8 encoding and no history
            // URL.
            vh.htmlView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            // html is reassigned above, so the lambda needs this effectively final copy.
            String copyText = html;
            vh.copyButton.setOnClickListener(view -> {
                copyText(copyText, view);
            });
            vh.shareButton.setOnClickListener(onRemove);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_TYPE_HTML) {
            // attachToRoot is false because RecyclerView attaches the row itself; the parent is
            // still passed so layout parameters are resolved.
            View v = inflater.inflate(R.layout.item_html_result, parent, false);
            vh = new HtmlResultHolder(v);
        } else {
            View v = inflater.inflate(R.layout.item_text_result, parent, false);
            vh = new TextResultHolder(v);
        }

        return vh;
    }

    public void setItemClickListener(View.OnClickListener listener) {
        this.itemClickListener = listener;
    }
}
