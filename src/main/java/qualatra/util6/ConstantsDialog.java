/*
 * Shows a bottom sheet that lists constants read from a JSON asset and hands the constant the user
 * picks to a ResultHandler. newInstance puts an optional asset path in the arguments and sets the
 * listener as a field. onViewCreated calls loadConstants, which fills the shared constants list,
 * and then gives that same list to a ConstantAdapter. Picking a constant forwards the result and
 * dismisses the sheet, while the close button only dismisses it.
 */
package qualatra.util6;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.constants.ConstantDefinition;
import qualatra.constants.ConstantParser;
import qualatra.json.JsonObject;
import qualatra.assetcache.AssetDecoder;
import qualatra.calc4.CalcCommand.ResultHandler;
import qualatra.dialog.BottomSheetBase;
import qualatra.result3.ExpressionResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the list of constants.
 */
public class ConstantsDialog extends BottomSheetBase {
    /**
     * Filled by loadConstants and passed directly to the adapter, so the adapter shows whatever
     * this list holds; cleared at the start of each load.
     */
    public final List<ConstantDefinition> constants = new ArrayList<>();


    /**
     * May stay null, in which case picking a constant only dismisses the sheet.
     */
    public ResultHandler listener;

    public String encodedTag = "X19fbndZU21KaQ==";

    public String encodedLabel = "X19fdW5ya1dIT3ZvYnlsVkg=";

    private void onCloseClicked(final View view) {
        dismiss();
    }

    /**
     * The path goes into the arguments only when it is non-null; without the key, loadConstants
     * uses the default asset.
     */
    public static ConstantsDialog newInstance(final ResultHandler listener, final String dataPath) {
        final ConstantsDialog dialog = new ConstantsDialog();
        final Bundle arguments = new Bundle();
        if (dataPath != null) {
            arguments.putString("EXTRA_DATA_PATH", dataPath);
       }

        dialog.setListener(listener);
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.iud_ojtsiikkodhbuqznfvtenrxihobsnbxyrgfypypnoycmsphtp;
    }

    /**
     * Clearing first means that a skipped or failed load leaves the list empty rather than stale.
     * With no context the method returns with the list empty. A null or empty path falls back to
     * scientific_constants.json. Any read or parse exception is printed and swallowed, and because
     * addAll runs last, the list then stays empty.
     */
    public final void loadConstants() {
        constants.clear();
        final Context context = getContext();
        if (context == null) return;

        try {
            final String name = getArguments() != null &&
                    getArguments().containsKey("EXTRA_DATA_PATH") ?
                    getArguments().getString("EXTRA_DATA_PATH") :
                    null;
            final String assetName = name != null && !name.isEmpty() ?
                    name :
                    "scientific_constants.json";

            final AssetManager manager = context.getAssets();
            final String text = AssetDecoder.readAssetText(manager, assetName);
            final JsonObject obj = new JsonObject(text);

            final List<ConstantDefinition> loaded = ConstantParser.parse(obj);
            constants.addAll(loaded);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(ResultHandler listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();

        final Dialog dialog = getDialog();
        // Makes the window fill the screen in both directions; this is skipped when there is no
        // dialog or window.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            );
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getDialog() != null) {
            getDialog().setTitle(R.string.constants);
        }

        // Must run before the adapter below is built, because the adapter is handed this list.
        loadConstants();

        final RecyclerView recyclerView = view.findViewById(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Forwards the pick before dismissing; errors from the adapter are ignored.
        recyclerView.setAdapter(new ConstantAdapter(constants, new ResultHandler() {
            @Override
            public void onSuccess(final ExpressionResult result) {
                // Forward the selected constant to the listener.
                if (listener != null) {
                    listener.onSuccess(result);
                }

                dismiss();
            }

            @Override
            public void onError(Exception error) {}
        }));

        view.findViewById(R.id._kzg_dpivbbrswqtjphmdozaaunsgd).setOnClickListener(
                btnView -> onCloseClicked(btnView)
        );
    }
}
