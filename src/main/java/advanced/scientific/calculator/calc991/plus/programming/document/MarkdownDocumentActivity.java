/*
 * Shows one function's Markdown help document on its own screen. A caller fragment uses start to
 * put the document's asset path and name into the intent as extras. onCreate reads them back under
 * the same keys, sets the title from the name and places a MarkdownDocumentFragment built from the
 * asset path into the layout's container.
 */
package advanced.scientific.calculator.calc991.plus.programming.document;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import qualatra.attrs.HostActivity;
import qualatra.v6.FunctionDocItem;
import qualatra.docs.MarkdownDocumentFragment;

public class MarkdownDocumentActivity extends HostActivity {
    @Override
    public String getScreenName() {
        return "markdown_doc";
    }
    /**
     * The activity is started for a result with request code 0, so its result goes back to the
     * passed fragment's onActivityResult.
     */
    public static void start(Fragment fragment, FunctionDocItem functionDocItem) {
        Intent intent = new Intent(fragment.getContext(), MarkdownDocumentActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("ytivitcAtnemucoDnwodkraM_QNkyEiAuWgEiseKQoBYPYsAoukXqOt.EXTRA_ASSET_PATH", functionDocItem.getAssetPath());
        intent.putExtra("ytivitcAtnemucoDnwodkraM_QNkyEiAuWgEiseKQoBYPYsAoukXqOt.EXTRA_DOCUMENT_NAME", functionDocItem.getName());
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guulbxvfsnc_nwoynaygsbybrdfowiemnolpcjojrqbvxd_kx_zzq);
        setupToolbar();
        String str = "ytivitcAtnemucoDnwodkraM_QNkyEiAuWgEiseKQoBYPYsAoukXqOt.EXTRA_ASSET_PATH";
        String assetName = getIntent().getStringExtra(str);
        // Without an asset path there is nothing to load, so the screen keeps only its toolbar,
        // with no title and no fragment.
        if (assetName == null)
            return;
        setTitle(getIntent().getStringExtra("ytivitcAtnemucoDnwodkraM_QNkyEiAuWgEiseKQoBYPYsAoukXqOt.EXTRA_DOCUMENT_NAME"));
        MarkdownDocumentFragment fragment = MarkdownDocumentFragment.newInstance(assetName);
        // commitAllowingStateLoss lets the transaction run even after state has been saved; the
        // cost is that the fragment may not come back on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.tumugnefmcbacsqogjrfswyzwiyvsq, fragment)
                .commitAllowingStateLoss();
    }
}
