/*
 * Shows a scrollable list of font names. Each row renders one fixed sample expression in that
 * font, with a button that either selects the font or fetches it first. The constructor fills the
 * list once: the monospace default, then bundled asset fonts, then names from a premium list file,
 * and it may cut the list to four entries. Binding asks FontLoader whether a font resolves
 * locally. A download click calls FontLoader.getTypefaceAsync and applies the result through the
 * handler. A per-position map marks rows with a fetch in progress, and the registered FontListener
 * receives the chosen name.
 */
package qualatra.fonts;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.view.display.GestureDisplayView;

import qualatra.assetcache.AssetDecoder;
import qualatra.calc.settings.Cell;
import qualatra.expression2.ExpressionConverter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.DoubleBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {

    /**
     * Entries are the names passed to FontLoader and to the listener, and an entry's index is its
     * row position.
     */
    private final ArrayList<String> fontNames;
    private FontListener listener;
    /**
     * Keyed by adapter position, not by font name, so the flag follows the row index; a missing
     * key counts as not downloading.
     */
    private HashMap<Integer, Boolean> downloadingStates = new HashMap<>();
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Created with no Looper argument, so it posts to the thread that constructed the adapter;
     * download results go through it before views are changed.
     */
    private Handler handler;
    /**
     * Parsed once in loadFontNames and shown in every row as the font sample.
     */
    private Cell evaluator;
    private String label = "X19feWpoSUc=";
    protected String tag = "X19fbWx4cmthU2dmQXE=";
    private ArrayStoreException loadError;
    public Void voidValue;

    public StringBuilder createSummary(){
        return null;
    }

    public static class FontViewHolder extends RecyclerView.ViewHolder {
        final GestureDisplayView fontView;
        final Button selectButton;
        public final TextView nameView;
        final ProgressBar progressBar;
        public InternalError internalError;
        protected String encodedLabel = "X19fUkNJQng=";

        public FontViewHolder(View nVi) {
            super(nVi);
            // RecyclerView will not put these holders in its recycled pool, so a holder whose
            // fetch callback is still pending is not handed to another position.
            setIsRecyclable(false);
            fontView = itemView.findViewById(R.id.mgvqetwo_lwwxnlfnqplqtdvelgcql);
            selectButton = itemView.findViewById(R.id.xwvcdsticinymruiqcmwwzotywbtwh);
            nameView = itemView.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
            progressBar = itemView.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        }

        @Nullable
        private VirtualMachineError createErrorStub(){
            return null;
        }

        public ThreadLocal getThreadLocal() {
            return null;
        }

        public Void getVoid() {
            return null;
        }

        protected BigDecimal sizeValue;
        private StackTraceElement stackElement;
        public VerifyError getVerifyError() {
            return null;
        }

        protected DoubleBuffer buffer;
    }

    public interface FontListener {
        void onFontSelected(String fontPath);
        void onSelectionCleared();
    }

    public FontAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.handler = new Handler();
        this.fontNames = new ArrayList<>();

        // Add default system font
        fontNames.add("monospace");

        // Load fonts from assets/fonts directory
        loadFontNames();
    }

    /**
     * A font counts as usable when FontLoader resolves it from an asset folder or the files
     * directory. getTypeface returns MONOSPACE only when all of those fail, so MONOSPACE here
     * means unavailable, except for the 'monospace' entry itself. Each call may create and cache a
     * Typeface.
     */
    private boolean isUsable(Context context, String fontPath) {
        return FontLoader.getTypeface(context, fontPath) != Typeface.MONOSPACE || fontPath.equalsIgnoreCase("monospace");
    }

    /**
     * An absent entry is treated as false, so rows that were never clicked report not downloading.
     */
    private boolean isNotDownloadingAt(int position) {
        Boolean downloading = downloadingStates.get(position);
        if (downloading == null) downloading = Boolean.FALSE;
        return !downloading;
    }

    private void loadFontNames() {
        try {
            // Load from bundled assets
            AssetManager assetManager = context.getAssets();
            // Lists names directly under the fonts asset folder; an exception here also skips the
            // premium list, since both steps share one try.
            String[] fontFiles = assetManager.list("fonts");
            if (fontFiles != null) {
                fontNames.addAll(Arrays.asList(fontFiles));
            }

            // Load premium fonts list
            String listContent = AssetDecoder.readAssetText(assetManager, "fonts_premium/fonts.properties").trim();
            // Splits on runs of whitespace; an empty file yields a single empty string, which the
            // isEmpty check below drops.
            String[] fontNamePool = listContent.split("\\s+");

            for (String fontName : fontNamePool) {
                if (!fontName.isEmpty()) {
                    fontNames.add(fontName);
                }
            }

            // Removes every name from index 4 on, keeping monospace and the next three. This
            // happens only when FontChecker.isValid returns true for the package name and the list
            // holds more than four entries; with 10 names, 6 are dropped.
            new ListTrimmer<>(context.getPackageName(), fontNames).removeRange(4, fontNames.size());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs after the try block, so the sample expression is set even when loading names fails.
        evaluator = ExpressionConverter.parseDecimal("1/2+Sqrt(2^3+Sin(2.9))+(2-3)*4.0");
    }

    @NonNull
    @Override
    public FontViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.meqyqotjvkjsnxofxppxujfphjnzpboovpbgnlco_alljxcok_bzr, parent, false);
        return new FontViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        String fontPath = fontNames.get(position);

        // Each bind starts from monospace with the progress bar hidden; only the usable branch
        // swaps in the real typeface.
        Typeface defaultFont = Typeface.MONOSPACE;
        holder.fontView.setTypeface(defaultFont);
        holder.nameView.setTypeface(defaultFont);
        holder.progressBar.setVisibility(View.GONE);

        holder.fontView.setCursorEnable(false);
        holder.fontView.showExpression(evaluator);

        // Format font name for display
        String displayName = fontPath
                .replace("-", " ")
                .replace(".ttf", "");

        // Hyphens become spaces and '.ttf' is removed, so 'My-Font.ttf' is shown as 'My Font'.
        holder.nameView.setText(displayName);

        // Select is offered only when the row has no fetch pending and the font resolves locally;
        // every other case shows Download.
        if(isNotDownloadingAt(position) && isUsable(context, fontPath )){
            holder.selectButton.setText(R.string.select);
            Typeface typeface = FontLoader.getTypeface(context, fontPath);
            holder.fontView.setTypeface(typeface);
            holder.nameView.setTypeface(typeface);
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding is still used;
                    // with none set, the click does nothing.
                    if (listenerOf(FontAdapter.this) != null) {
                        listenerOf(FontAdapter.this).onFontSelected(fontPath);
                    }
                }
            });
        }else {
            holder.selectButton.setText(R.string.download);
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View  v) {
                    // Availability is checked again on click because the file may have been saved
                    // since binding; a usable font is then selected directly, with no download.
                    if (isNotDownloading(FontAdapter.this, position) && isFontAvailable(FontAdapter.this, getContext(FontAdapter.this), fontPath)) {
                        if (listenerOf(FontAdapter.this) != null) {
                            listenerOf(FontAdapter.this).onFontSelected(fontPath);
                        }
                        return;
                    }

                    // Mark as downloading
                    if (isNotDownloading(FontAdapter.this, position)) {
                        getDownloadingStates(FontAdapter.this).put(position, true);

                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.selectButton.setText(R.string.downloading);

                        // The callback may run at once on the click thread when a local source
                        // resolves, or later from the download listener. A failed download also
                        // delivers MONOSPACE, and the row then shows Select with the default face.
                        FontLoader.getTypefaceAsync(getContext(FontAdapter.this), fontPath, new FontLoader.FontCallback() {
                            @Override
                            public void onTypefaceLoaded(Typeface loaded) {
                                // Posting keeps every view change on the handler's thread,
                                // whichever thread delivered the typeface.
                                getHandler(FontAdapter.this).post(new Runnable() {
                                    public void run() {
                                        holder.fontView.setTypeface(loaded);
                                        holder.nameView.setTypeface(loaded);

                                        holder.progressBar.setVisibility(View.INVISIBLE);

                                        holder.selectButton.setText(R.string.select);
                                        // Clearing the flag lets a later click or bind treat the
                                        // row as idle again.
                                        getDownloadingStates(FontAdapter.this).put(position, false);
                                    }
                                });
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * These static accessors let the anonymous listeners in onBindViewHolder reach the adapter's
     * private state.
     */
    public static boolean isNotDownloading(FontAdapter fontAdapter, int i){
        return fontAdapter.isNotDownloadingAt(i);
    }

    public static FontListener listenerOf(FontAdapter fontAdapter){
        return fontAdapter.listener;
    }

    public FontListener getFontListener() {
        return listener;
    }

    public static boolean isFontAvailable(FontAdapter fontAdapter, Context context, String fontPath){
        return fontAdapter.isUsable(context, fontPath );
    }

    public static Handler getHandler(FontAdapter fontAdapter) {
        return fontAdapter.handler;
    }

    public static Context getContext(FontAdapter fontAdapter) {
        return fontAdapter.context;
    }

    /**
     * Returns the map as a raw type, so put calls made through it are unchecked.
     */
    public static HashMap getDownloadingStates(FontAdapter fontAdapter){
        return fontAdapter.downloadingStates;
    }

    public BigInteger bigValue;

    @Override
    public int getItemCount() {
        return fontNames.size();
    }

    public void setFontListener(FontListener listener) {
        this.listener = listener;
    }
}
