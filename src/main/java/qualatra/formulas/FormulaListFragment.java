/*
 * Shows one formula category as a vertical list. newInstance packs the category and language into
 * the fragment's arguments. onCreateView inflates the layout, and onViewCreated gives the
 * RecyclerView a linear layout manager, reads the arguments back and calls populateList.
 * populateList builds a FormulaListAdapter with the repository from ImageLoader, with favorites
 * when the host is a ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH, and with the host as
 * item-checked listener when it implements that interface.
 */
package qualatra.formulas;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.formulas.ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.placeholder.constants.ConstantStrings;
import qualatra.formula2.FormulaFavorites;
import qualatra.formula2.ImageLoader;
import qualatra.repository.FormulaRepository;
import qualatra.model4.Category;
import qualatra.adapter2.FormulaListAdapter;

import java.io.InputStreamReader;

/**
 * A fragment representing a list of Items.
 */
public class FormulaListFragment extends Fragment {

    public InputStreamReader readerStream;

    public Error errorValue;

    private void populateList(Category category, String isoLang, RecyclerView recyclerView) {
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, so the list is left without an adapter.
        if (activity == null) return;
        // Favorites exist only when the host is ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH; otherwise the adapter receives
        // null.
        FormulaFavorites ff = activity instanceof ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH ? ((ytivitcAsalumroF_cLDt_hNDXggamANKjiGHEVDnxusvBH) activity).favorites : null;
        FormulaRepository fr = ImageLoader.defaultSource();
        FormulaListAdapter adapter = new FormulaListAdapter(activity, category, isoLang, ff, fr);
        // Hosts that do not implement the interface get no checked callbacks, because no listener
        // is set.
        if (activity instanceof FormulaListAdapter.OnItemCheckedListener) {
            adapter.setListener((FormulaListAdapter.OnItemCheckedListener) activity);
        }
        // RecyclerView accepts this change only before the adapter has observers, so it must come
        // before setAdapter.
        adapter.setHasStableIds(false);
        recyclerView.setAdapter(adapter);
    }

    public static FormulaListFragment newInstance(Category data, String isoLang) {
        final Bundle args = new Bundle();
        // The key "data" must match the literal read in onViewCreated.
        args.putSerializable("data", data);
        args.putSerializable(ConstantStrings.isoLanguageKey, isoLang);
        final FormulaListFragment fragment = new FormulaListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.hmuglzilmnlvlg_yzfnuqzs_uwxkodrjkwtdjuzaiyl_pnaadlaal, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        if (getArguments() != null && getContext() != null) {
            Category data = (Category) getArguments().getSerializable("data");
            // Reads the literal key "isoLanguage" and falls back to "en" when it is absent.
            String isoLang = getArguments().getString("isoLanguage", "en");
            // A missing category leaves the list empty, with no adapter.
            if (data != null) {
                populateList(data, isoLang, recyclerView);
            }
        }
    }
}
