/*
 * Shows the editor themes bundled under the themes/vscode asset folder as a scrolling list, with
 * each row previewing a fixed code snippet in a CodeEditor styled with that theme. onViewCreated
 * builds the adapter and starts ThemeLoadTask, which lists and parses the asset files off the main
 * thread and hands each parsed theme to the adapter through progress updates. When loading ends,
 * the list scrolls to the theme held by the Alignment store. Tapping a row's button passes its
 * theme to the host activity, which must implement ThemeAdapter.ThemeListener.
 */
package qualatra.cache2;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.prefs.Alignment;
import qualatra.theme.EditorTheme;

import com.soltavik.ide.editor.view.CodeEditor;
import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public
class ThemeListFragment extends Fragment {

    private RecyclerView recyclerView;
    private ThemeListFragment.ThemeAdapter adapter;
    private Alignment themeStore;
    private ProgressBar progressBar;
    private ThemeLoadTask loadTask;

    /**
     * Backs the RecyclerView with an in-memory theme list that only grows. Implementing
     * SectionedAdapter lets the fast-scroll bubble show the name of the theme under the thumb.
     */
    public static class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder>
            implements FastScrollRecyclerView.SectionedAdapter {

        private final Context context;
        private final ArrayList<EditorTheme> themes;
        private ThemeAdapter.ThemeListener listener;


        /**
         * loadSample runs here so that cachedSample is filled before any row is bound.
         */
        public ThemeAdapter(@NonNull Context context) {
            this.context = context;
            this.themes = new ArrayList<>();
            loadSample();
        }

        private String cachedSample;

        /**
         * Builds the C++ text only when cachedSample is still null. The constructor's loadSample
         * already sets it, so rows normally show the Mathematica snippet, which matches the
         * language chosen in onBindViewHolder.
         */
        private String sampleText() {
            if (cachedSample == null) {
                cachedSample = "/*\n" +
                        " * Block comment \n" +
                        " */\n" +
                        "#include <vector>\n" +
                        "\n" +
                        "using namespace std;  // line comment\n" +
                        "namespace foo {\n" +
                        "\n" +
                        "  typedef struct Struct {\n" +
                        "    int field;\n" +
                        "  } Typedef;\n" +
                        "  enum Enum {Foo = 1, Bar = 2};\n" +
                        "\n" +
                        "  Typedef *globalVar;\n" +
                        "  extern Typedef *externVar;\n" +
                        "\n" +
                        "  template<typename T, int N>\n" +
                        "  class Class {\n" +
                        "    T n;\n" + "" +
                        "  public:\n" +
                        "    /**\n" +
                        "     * Semantic highlighting:\n" +
                        "     * Generated spectrum to pick colors for local variables and parameters:\n" +
                        "     *  Color#1 SC1.1 SC1.2 SC1.3 SC1.4 Color#2 SC2.1 SC2.2 SC2.3 SC2.4 Color#3\n" +
                        "     *  Color#3 SC3.1 SC3.2 SC3.3 SC3.4 Color#4 SC4.1 SC4.2 SC4.3 SC4.4 Color#5\n" +
                        "     */\n" +
                        "    void function(int param1, int param2, int param3) {\n" +
                        "      int localVar1, localVar2, localVar3;\n" +
                        "      int *localVar = new int[1];\n" +
                        "      this->n = N;\n" +
                        "      localVar1 = param1 + param2 + localVar3;\n" +
                        "\n" +
                        "    label:\n" +
                        "      printf(\"Formatted string %d\\n\\g\", localVar[0]);\n" +
                        "      printf(R\"**(Formatted raw-string %d\\n)**\", 1);\n" +
                        "      std::cout << (1 << 2) << std::endl;  \n" +
                        "\n" +
                        "    #define FOO(A) A\n" +
                        "    #ifdef DEBUG\n" +
                        "      printf(\"debug\");\n" +
                        "    #endif\n" +
                        "    }\n" +
                        "  };\n" +
                        "}\n";
            }
            return cachedSample;
        }

        /**
         * Numbers rows from 1: position 0 with a theme named Dark gives "1. Dark".
         */
        private String formatLabel(int i, EditorTheme theme) {
            return (i + 1) + ". " + theme.getName();
        }


        /**
         * attachToRoot is false because the RecyclerView adds the row view itself. Attaching it
         * here would give the view a parent too early.
         */
        @Override
        public ThemeViewHolder onCreateViewHolder(@NonNull
                                                          ViewGroup parent, int i) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.jb_jhv_ijbajzogzkikcfvkazfejfgrx_wutktj_ecg_bwqybsxwb, parent, false);
            return new ThemeViewHolder(view);
        }

        /**
         * Called by the fast-scroll view with an adapter position. The position must lie between 0
         * and getItemCount()-1, or themes.get throws.
         */
        @Override
        public String getSectionName(int i) {
            EditorTheme theme = themes.get(i);
            return theme.getName();
        }

        private String packageName() {
            return context.getPackageName();
        }


        private void loadSample() {
            //////// ----- Mathematica ---------------
            cachedSample = "Package[ \n" +
                    "  \"Polynomials\", \n" +
                    "  (* define the public available symbols *)\n" +
                    "  {LaguerreP, LegendreP}, \n" +
                    "{ \n" +
                    "  (* Laguerre polynomials \n" +
                    "     http://en.wikipedia.org/wiki/Laguerre_polynomials *) \n" +
                    "  LaguerreP[0,x_]:=1, \n" +
                    "  LaguerreP[1,x_]:=1-x, \n" +
                    "  LaguerreP[n_?Integer,x_]:= \n" +
                    "      ExpandAll[(2*n-1-x)*LaguerreP[n-1,x] - (n-1)^2*LaguerreP[n-2,x]] /; NonNegative[n], \n" +
                    "  (* Legendre polynomials \n" +
                    "     http://en.wikipedia.org/wiki/Legendre_polynomials *)\n" +
                    "  LegendreP[n_?Integer,x_]:=\n" +
                    "      1/(2^n)*Sum[ExpandAll[Binomial[n,k]^2*(x-1)^(n-k)*(x+1)^k], {k,0,n}] /; NonNegative[n]\n" +
                    "    \n" +
                    "} ]";
            // Turns CRLF and lone CR line endings into LF. CRLF is replaced first so each pair
            // becomes one break rather than two.
            cachedSample = cachedSample
                    .replace("\r\n", "\n")
                    .replace("\r", "\n");
        }


        /**
         * The click handler captures this row's theme and reads the adapter's listener only at
         * click time. A listener set after binding therefore still receives the tap, and with no
         * listener the tap does nothing.
         */
        @Override
        public void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {
            EditorTheme theme = themes.get(position);
            String text = formatLabel(position, theme);
            holder.title.setText(text);

            CodeEditor editor = holder.editor;
            editor.setTheme(theme);
            editor.getDocument().setLanguage("mathematica");
            editor.setText(sampleText());
            holder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getListener(ThemeAdapter.this) != null) {
                        getListener(ThemeAdapter.this).onThemeSelected(theme);
                    }
                }
            });

        }

        /**
         * Static accessor used by the click handler. It returns null until setListener has been
         * called.
         */
        public static ThemeAdapter.ThemeListener getListener(ThemeAdapter adapter) {
            return adapter.listener;
        }

        public void setListener(ThemeAdapter.ThemeListener listener) {
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }

        /**
         * When verifyKey reports a missing or mismatched key for the app's package name, themes
         * past the third are dropped; otherwise every theme is appended. notifyItemInserted
         * receives the new last index, for example 3 when the list grows to four.
         */
        public void addTheme(EditorTheme theme) {
            if (new IntegrityChecker().verifyKey(packageName()))
                if (getItemCount() >= 3)
                    return;
            themes.add(theme);
            notifyItemInserted(themes.size() - 1);
        }

        /**
         * Matches with equals on EditorTheme and returns -1 when the theme is absent, which
         * themePosition turns into 0.
         */
        public int indexOfTheme(EditorTheme theme) {
            return themes.indexOf(theme);
        }

        public interface ThemeListener {
            void onThemeSelected(EditorTheme theme);
        }

        public static class ThemeViewHolder extends RecyclerView.ViewHolder {
            CodeEditor editor;
            TextView title;
            View button;

            public ThemeViewHolder(@NonNull View itemView) {
                super(itemView);
                // Holders are never recycled, so each bound row keeps its own editor instead of
                // having it restyled for another theme.
                setIsRecyclable(false);
                editor = (CodeEditor) itemView.findViewById(R.id.fbymnakicccibeaaftzdmrcucu_ulu);
                title = (TextView) itemView.findViewById(R.id.vreqqnuuewvikgaftfnbv_vngj_bfj);
                this.button = itemView.findViewById(R.id.xwvcdsticinymruiqcmwwzotywbtwh);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.zymlke_mrrfi_jxlpvozdilgj_nnaknhasgvfvrrmwruwvcdtczmv, container,
                false);

    }

    /**
     * cancel(true) may interrupt the worker thread, which ends the sleep in doInBackground with an
     * exception its catch handles. This keeps the task from reaching the adapter and progress bar
     * after the views are destroyed.
     */
    @Override
    public void onDestroyView() {
        if (loadTask != null) loadTask.cancel(true);
        super.onDestroyView();
    }

    /**
     * Order matters: progressBar and adapter must be assigned before startLoading, because the
     * task's onPreExecute and onProgressUpdate use them. The cast of getActivity() throws
     * ClassCastException if the host activity does not implement ThemeListener.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        themeStore = Alignment.getInstance(getContext());
        progressBar = (ProgressBar) view.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        recyclerView = (RecyclerView) view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL));
        adapter = new ThemeListFragment.ThemeAdapter(getContext());
        adapter.setListener((ThemeAdapter
                .ThemeListener) getActivity());
        adapter.setHasStableIds(false);
        recyclerView.setAdapter(adapter);
        startLoading();
    }

    /**
     * The thread-pool executor lets this task run alongside other AsyncTasks instead of queuing
     * behind them on the default serial executor.
     */
    private void startLoading() {
        loadTask = new ThemeLoadTask(getContext());
        loadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Maps a missing theme's -1 to 0, so the list scrolls to the top when the stored theme was not
     * loaded or was dropped by addTheme.
     */
    private int themePosition(@NonNull EditorTheme theme) {
        return Math.max(adapter.indexOfTheme(theme), 0);
    }

    /**
     * Non-static inner class, so it reads the fragment's adapter, progress bar, recycler view and
     * theme store directly. onPreExecute, onProgressUpdate and onPostExecute run on the main
     * thread, and doInBackground runs on a worker thread.
     */
    public class ThemeLoadTask extends AsyncTask<Void, EditorTheme, Void> {

        private final Context context;
        private AssetManager assets;

        public ThemeLoadTask(Context context) {
            this.context = context;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Takes the AssetManager before doInBackground runs; the background loop then reuses
            // it.
            assets = getContext2().getAssets();
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setIndeterminate(true);
        }

        public Context getContext2() {
            return context;
        }

        @Override
        public Void doInBackground(Void... voids) {
            try {
                String[] list = assets.list("themes/vscode");
                // Sorting by file name fixes the order in which themes are published, and so the
                // row order.
                Arrays.sort(list);
                for (String name : list) {
                    if (isCancelled()) return null;
                    // Pauses one millisecond per file. An interrupt from cancel(true) surfaces
                    // here as an InterruptedException.
                    Thread.sleep(1);
                    EditorTheme theme =
                            ThemeLoader.loadTheme(context, name);
                    // Files that ThemeLoader cannot turn into a theme are skipped rather than
                    // shown.
                    if (theme != null)
                        publishProgress(theme);
                }
            } catch (Exception e) {
                // Any failure ends the loop for the remaining files, but themes already published
                // stay in the list.
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Skips the scroll when the task was cancelled, because the views may already be gone.
            if (isCancelled()) return;
            recyclerView.scrollToPosition(positionOf(ThemeListFragment.this, themeStore.getTheme()));
            progressBar.setVisibility(View.GONE);
        }

        /**
         * Each publishProgress call carries one theme, so only values[0] is read. Adapter errors
         * are swallowed so that one bad theme does not stop later updates.
         */
        @Override
        public void onProgressUpdate(EditorTheme... values) {
            super.onProgressUpdate(values);
            try {
                adapter.addTheme(values[0]);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Static bridge to the fragment's private themePosition. onPostExecute uses it to find the
     * scroll target.
     */
    public static int positionOf(ThemeListFragment $this, EditorTheme theme) {
        return $this.themePosition(theme);
    }

    public static RecyclerView getRecyclerView(ThemeListFragment $this) {
        return $this.recyclerView;
    }

    public static ProgressBar getProgressBar(ThemeListFragment $this) {
        return $this.progressBar;
    }

    public static Alignment getThemeStore(ThemeListFragment $this) {
        return $this.themeStore;
    }

    public static ThemeAdapter getAdapter(ThemeListFragment $this) {
        return $this.adapter;
    }
}
