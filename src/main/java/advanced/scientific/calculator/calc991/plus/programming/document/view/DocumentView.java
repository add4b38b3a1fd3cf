package advanced.scientific.calculator.calc991.plus.programming.document.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import qualatra.assetcache.AssetDecoder;
import qualatra.docs.MarkdownDocumentFragment;

/**
 * Shows a Markdown help page from the assets (the menu's help preview).
 */
public class DocumentView extends AppCompatTextView {

    public DocumentView(Context context) {
        super(context);
    }

    public DocumentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the page at assetPath; false when it cannot be read.
     */
    public boolean openDocument(String assetPath) {
        try {
            setText(MarkdownDocumentFragment.render(AssetDecoder.readAssetText(getContext().getAssets(), assetPath)));
            scrollTo(0, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
