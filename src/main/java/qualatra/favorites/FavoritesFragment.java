/*
 * Fragment that shows the saved conversions and lets the user clear them or pick one.
 * onViewCreated creates a FavoritesStore, hands the store's list to a FavoritesAdapter and wires
 * the clear button. The store must exist before setupRecycler, updateEmptyState and the clear path
 * read it. Clearing asks for confirmation in a dialog, and the list is written back in onStop.
 * Picking a row returns its three codes in a result Intent and finishes the hosting activity.
 */
package qualatra.favorites;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.popup.AutoClosableDialogHandler;

import java.nio.Buffer;
import java.util.ArrayList;

/**
 * A fragment that shows the list of favorite conversions.
 */
public class FavoritesFragment extends Fragment implements FavoriteSelectionListener {
    private String encodedTagF = "X19fUmZvcVBYdU5zTUh3bG8=";
    private View rootView;
    public String encodedTagG = "X19fUF9WcWp1UWc=";
    public SecurityException unusedSecurityError;
    private FavoritesStore store;
    protected String encodedTagH = "X19faW1ueXZfeHJX";
    private FavoritesAdapter adapter;
    private StackTraceElement unusedStackElement;

    private void showClearConfirmDialog() {
        final FragmentActivity activity = getActivity();
        // getActivity returns null when the fragment is not attached. Returning early keeps the
        // dialog builder from getting a null context.
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.favorites_confirm_clear_message).setTitle(R.string.favorites_confirm_clear_title);
        builder.setNegativeButton(R.string.favorites_confirm_clear_cancel, (dialog, which) -> onCancelClicked(dialog, which));
        builder.setPositiveButton(R.string.favorites_confirm_clear_ok, (dialog, which) -> clearFavorites(dialog, which));
        // The dialog is shown through AutoClosableDialogHandler, not by calling show on the
        // builder.
        AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(activity);
        dialogHandler.showDialogIfResumed(builder);
    }

    private static void onCancelClicked(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Empties the store's list in place. The adapter holds that same list, so notifyDataSetChanged
     * is enough to refresh the rows. Nothing is saved here; the empty list is written in onStop
     * through persistFavorites.
     */
    private void clearFavorites(DialogInterface dialog, int which) {
        store.getFavorites().clear();
        adapter.notifyDataSetChanged();
        updateEmptyState();
    }

    public Buffer probeBuffer() { return null; }

    private void onClearClicked(View view) {
        clearIfNotEmpty();
    }

    public ArrayIndexOutOfBoundsException probeArrayIndexError() { return null; }

    private void setupRecycler(RecyclerView recycler) {
        // The adapter receives the store's own list, so row removals and clears act on the same
        // data that onStop persists.
        final ArrayList<FavoriteEntry> favorites = store.getFavorites();
        adapter = new FavoritesAdapter(getActivity(), favorites);
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recycler.setLayoutManager(lm);
        recycler.setAdapter(adapter);
        recycler.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        adapter.setSelectionListener(this);
    }

    /**
     * Shows the clear button when there are favorites and the empty view otherwise.
     */
    private void updateEmptyState() {
        // With no favorites, the clear button becomes INVISIBLE, keeping its space, and the empty
        // view is shown. Otherwise the button is shown and the empty view is set to GONE, taking
        // no space.
        if (store.getFavorites().size() == 0) {
            rootView.findViewById(R.id.zfikirfmx_rjdrdbvqitcljyqwcamp).setVisibility(View.INVISIBLE);
            rootView.findViewById(R.id.erwlxldeyyabotr_ynmoxocfvkbbmh).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.zfikirfmx_rjdrdbvqitcljyqwcamp).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.erwlxldeyyabotr_ynmoxocfvkbbmh).setVisibility(View.GONE);
        }
    }

    public StringIndexOutOfBoundsException probeStringIndexError() { return null; }

    public Comparable probeComparable() { return null; }

    /**
     * Skips the dialog when there is nothing to clear.
     */
    public void clearIfNotEmpty() {
        if (!store.getFavorites().isEmpty()) {
            showClearConfirmDialog();
        }
    }

    @Override
    public void onFavoriteSelected(FavoriteEntry entry) {
        String category = entry.getCategoryCode();
        String source = entry.getSourceCode();
        String target = entry.getTargetCode();
        // The receiving side must read these exact extra keys, including the different-style key
        // used for the target code.
        Activity activity = getActivity();

        if (activity != null) {
            Intent result = new Intent();
            result.putExtra("selectedCategoryCode", category);
            result.putExtra("selectedSourceUnitCode", source);
            result.putExtra("EXTRA_TARGET_UNIT_CODE", target);
            activity.setResult(Activity.RESULT_OK, result);
            // finish ends the host activity, so RESULT_OK and the Intent go back to whoever
            // started it for a result.
            activity.finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.hlpksyuv_vecbqvvkrqmiwbakpnylxhedwngfcmkcyxvvgercxnkm, container, false);

        return rootView;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Saves the current list each time the fragment stops, including removals made in rows and
        // clears done through the dialog.
        store.persistFavorites();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh store is loaded from preferences on every view creation.
        store = FavoritesStore.create(getContext());
        final RecyclerView favoritesRecycler = (RecyclerView) view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        setupRecycler(favoritesRecycler);
        view.findViewById(R.id.zfikirfmx_rjdrdbvqitcljyqwcamp).setOnClickListener(v -> onClearClicked(v));
        updateEmptyState();
    }
}
