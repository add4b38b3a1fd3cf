package qualatra.graph;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.premium.PremiumPrompt;
import qualatra.graph4.CartesianFunction;
import qualatra.graph4.GraphElement;
import qualatra.plot2.PlotPoint;

import com.soltavik.calc.calces.graph.GraphWorkspaceActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.BufferedWriter;
import java.io.File;
import java.io.StringReader;
import java.nio.Buffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the graph elements of one document file in a list and saves them back when the fragment
 * pauses. The file name comes from the arguments under DOCUMENT_FILE_KEY.
 */
public class GraphWorkspaceFragment extends Fragment {
    //argument key for the document file name
    public static final String DOCUMENT_FILE_KEY = "casio.graph.v2.GraphActivity.KEY_DOCUMENT_FILE";
    /**
     * A document with exactly this name, or named Regression.xml in any case, gets the message
     * that changes will be lost. Any other document has that message hidden.
     */
    public static final String DEFAULT_FILE_NAME = "Calc84.xml";

    private static final String TAG = "GraphWorkspaceFragment";
    private NegativeArraySizeException sizeError;
    private ClassLoader cl;
    private Buffer val;
    protected String encodedKey = "X19fU3NraUtza1hiWUVS";
    protected StringReader stringReader;

    private qualatra.session.GraphSession settings;
    private RecyclerView recyclerView;
    private qualatra.ui.holders.ItemAdapter adapter;

    public GraphWorkspaceFragment() {

    }

    /**
     * Use this rather than the bare constructor. Without the argument, loadDocument returns early
     * and no adapter is set, so saving and the add button do nothing.
     */
    public static GraphWorkspaceFragment newInstance(String documentName) {
        Bundle args = new Bundle();
        args.putString(DOCUMENT_FILE_KEY, documentName);
        GraphWorkspaceFragment fragment = new GraphWorkspaceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Returns false only while the trial is active, which lets the caller go on. Otherwise it
     * shows the premium dialog when an activity is attached and returns true either way, so the
     * caller stops even if no dialog appeared. The cast fails if the host is not a
     * GraphWorkspaceActivity.
     */
    private boolean ensurePermissionAndShow() {
        if (qualatra.trial.TrialChecker.isTrialActive(getContext())) return false;
        GraphWorkspaceActivity activity = (GraphWorkspaceActivity) getActivity();
        if (activity != null) {
            new PremiumPrompt(activity).showPremiumDialog();
        }
        return true;
    }

    private String getAppPackageName() {
        return getContext().getPackageName();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.rscwlsxnfcmyf_smtmsmdpidjzeyhudnwbxoepbukzktdojimbyve, container, false);
    }

    /**
     * Runs on every pause, so leaving the screen writes the current list to the document file.
     */
    @Override
    public void onPause() {
        //save document
        saveDocument();
        super.onPause();
    }

    //On View created
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();

        //setup recyclerView
        recyclerView = view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

        //open the calculator settings
        settings = new qualatra.settings3.CalculatorSettings(context);

        // This button only opens the type menu. The check on how many elements exist is made in
        // showAddMenu.
        view.findViewById(R.id.wjqbenmwo_chpuzvhiupkfhwsrolyd)
                .setOnClickListener(this::onAddButtonClicked);

        //load data document
        loadDocument();
    }

    private void onAddButtonClicked(View view) {
        showAddMenu();
    }

    /**
     * Returns early when there is no context, list view, arguments or file name. In that case the
     * adapter stays null.
     */
    private void loadDocument() {
        Context context = getContext();
        if (context == null) return;
        if (recyclerView == null) return;
        if (getArguments() == null) return;

        String argument = getArguments().getString(DOCUMENT_FILE_KEY);
        if (argument == null) return;

        File file = qualatra.graph3.GraphFiles.resolveGraphFile(context, argument);
        qualatra.graphio.DocumentReader reader = new qualatra.graphio.DocumentReader();

        List<GraphElement> items = new ArrayList<>();
        // A missing file gives an empty list. On a read error no adapter is set, so the file is
        // not written on pause.
        if (file.exists()) try {
            reader.read(items, file);
        } catch (Exception e) {
            e.printStackTrace();
            this.adapter = null;
            return;
        }
        String packageName = getAppPackageName();
        // When verifyChecksum returns true for the package name, every element after the first is
        // removed in place. The adapter and the next save then see at most one element.
        ListTrimmer<GraphElement> holder = new ListTrimmer<>(packageName, items);
        items = holder.trimToFirst();
        qualatra.ui.holders.ItemAdapter adapter = new qualatra.ui.holders.ItemAdapter(items);
        this.adapter = adapter;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }

        // requireView does not throw here, because loadDocument is only called from onViewCreated.
        TextView modificationLost = requireView().findViewById(R.id.x_zgjngvq_jmzwpdfzmrnhhwt__din);
        if (modificationLost != null) {
            boolean isTemporaryFile = argument.equals(DEFAULT_FILE_NAME) || argument.equalsIgnoreCase("Regression.xml");
            if (isTemporaryFile) {
                modificationLost.setText(R.string.message_modification_lost);
            } else {
                modificationLost.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the items of the adapter attached to the list view. Does nothing until loadDocument
     * has set an adapter. Write errors are only printed.
     */
    private void saveDocument() {
        if (adapter == null) return;

        Context context = getContext();
        if (context == null) return;
        if (this.getArguments() == null) return;
        if (recyclerView == null) return;
        String argument = this.getArguments().getString(DOCUMENT_FILE_KEY);
        File file = qualatra.graph3.GraphFiles.resolveGraphFile(context, argument);

        //save the adapter's items to the file
        qualatra.graphio.GraphWriter writer = new qualatra.graphio.GraphWriter();
        qualatra.ui.holders.ItemAdapter adapter = (qualatra.ui.holders.ItemAdapter) recyclerView.getAdapter();
        List<GraphElement> items = adapter.getItems();
        try {
            writer.write(items, file);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onDialogCancel(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    private void showAddMenu() {
        if (adapter == null) return;
        // With two or more elements, adding needs an active trial. Otherwise the premium dialog is
        // shown and no menu opens.
        if (adapter.getItems().size() >= 2) {
            if (ensurePermissionAndShow()) return;
        }
        //create dialog to choose the type of the new element
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // The order of these labels must match the case numbers in onAddTypeSelected. Passing -1
        // means no entry starts checked.
        builder.setSingleChoiceItems(new String[]{
                "Cartesian f(x)",
                "Polar r(t)",
                "Parametric x(t);y(t)",
                "Implicit f(x,y)",
                "Point (x;y)",
        }, -1, this::onAddTypeSelected);
        builder.setNegativeButton(R.string.cancel, GraphWorkspaceFragment::onDialogCancel);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            new qualatra.popup.AutoClosableDialogHandler(activity).showDialogIfResumed(builder);
        }
    }

    /**
     * position is the index into the label array in showAddMenu; any other value adds nothing. The
     * dialog closes first, even when there is no adapter.
     */
    private void onAddTypeSelected(DialogInterface dialog, int position) {
        GraphElement function;
        dialog.cancel();
        if (adapter == null) return;
        switch (position) {
            case 0:
                FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_CartesianFunction", new Bundle());
                // The colour is picked from the palette with the current elements passed in,
                // before the new element is added.
                function = new CartesianFunction(qualatra.color.ColorUtils.nextColor(settings.getDocumentState(), adapter.getItems()));
                adapter.addItem(function);
                break;

            case 1:
                FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_PolarFunction", new Bundle());
                function = new qualatra.graph4.PolarPlot(qualatra.color.ColorUtils.nextColor(settings.getDocumentState(), adapter.getItems()));
                adapter.addItem(function);
                break;

            case 2:
                FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ParametricFunction", new Bundle());
                function = new qualatra.graph4.ParametricSeries(qualatra.color.ColorUtils.nextColor(settings.getDocumentState(), adapter.getItems()));
                adapter.addItem(function);
                break;

            case 3:
                FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_ImplicitFunction", new Bundle());
                function = new qualatra.graph4.ImplicitPlot(qualatra.color.ColorUtils.nextColor(settings.getDocumentState(), adapter.getItems()));
                adapter.addItem(function);
                break;


            case 4:
                FirebaseAnalytics.getInstance(getContext()).logEvent("graph_add_new_GraphPoint", new Bundle());
                function = new PlotPoint(qualatra.color.ColorUtils.nextColor(settings.getDocumentState(), adapter.getItems()));
                adapter.addItem(function);
                break;
        }
    }

    public BufferedWriter getWriter() {
        return null;
    }

    public ClassLoader getLoader() {
        return null;
    }

    public Throwable getLoadError() {
        return null;
    }

    public Throwable getErrorCause() {
        return null;
    }

}
