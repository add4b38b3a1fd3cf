/*
 * Shows the first option of a MenuItem2 in one of three panes, chosen by the option's runtime
 * type. An ExtendedResource is downloaded into the cache directory and displayed as an image with
 * Picasso. A SimpleResource is opened in a DocumentView. A TextResource is read from assets and
 * built into a view tree. bindViews must be called before showContent: until then every view field
 * is null, so each view step is skipped. contentFlipper child 1 holds the content and child 0 is
 * the state that the bound close control returns to.
 */
package qualatra.menu4;

import advanced.scientific.calculator.calc991.plus.R;
import advanced.scientific.calculator.calc991.plus.programming.document.view.DocumentView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;

import qualatra.assetcache.AssetDecoder;
import qualatra.formula2.ImageLoader;
import qualatra.v6.FunctionDocItem;
import qualatra.v6.FunctionHelpLoader;
import qualatra.loader.FileLoader;
import qualatra.util2.Logger;
import qualatra.menuitems.MenuItem2;
import qualatra.reporting.ErrorReporter;
import qualatra.resource.ExtendedResource;
import qualatra.resource.Locatable;
import qualatra.resource.SimpleResource;
import qualatra.resource.TextResource;
import qualatra.trial.TrialChecker;
import qualatra.view.XmlLayoutBuilder;

import com.google.android.gms.tasks.OnSuccessListener;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.InvalidObjectException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;

public class DocumentViewController {
    private static final String TAG = "DocumentViewController";
    private ViewFlipper contentFlipper;
    private ViewFlipper typeFlipper;
    private ContentLoadingProgressBar progressBar;
    private ImageView previewImage;
    private DocumentView documentView;
    private ScrollView scrollView;
    private FrameLayout htmlContainer;
    protected Float zoomRatio;
    private Character marker;
    private FragmentActivity fragment;
    public InvalidObjectException lastError;
    private OnSuccessListener<File> previewListener;

    public DocumentViewController(FragmentActivity parentFragment) {
        this.fragment = parentFragment;
    }

    private BufferedReader createReader() {
        return null;
    }

    /**
     * Runs when the download succeeds. An error drawable appears if Picasso cannot load the file,
     * and the progress bar shown by showContent is hidden in either case.
     */
    private void loadPreview(File file) {
        if (this.previewImage != null) {
            Picasso.get().load(file).error(R.drawable.plausirytf__lnt_ktmfnkigpamewstvkeceieudf_pn_iscnansw).into(this.previewImage);
        }
        if (this.progressBar != null) {
            this.progressBar.hide();
        }
    }

    /**
     * Clears the bitmap as well as flipping back, so the old image does not show again the next
     * time the preview pane opens.
     */
    private void resetPreview(View view) {
        if (this.contentFlipper != null) {
            this.contentFlipper.setDisplayedChild(0);
        }
        if (this.previewImage != null) {
            this.previewImage.setImageBitmap(null);
        }
        if (this.progressBar != null) {
            this.progressBar.hide();
        }
    }

    /**
     * A menu item with no options changes nothing, so the previous content stays on screen. Only
     * the first option is used. An option of any other type still switches contentFlipper to child
     * 1 but fills no pane.
     */
    public void showContent(MenuItem2 menuItem) {
        List<Locatable> options = menuItem.getOptions();
        if (!options.isEmpty()) {
            if (this.contentFlipper != null) {
                this.contentFlipper.setDisplayedChild(1);
            }
            Locatable resource = options.get(0);
            if (resource instanceof ExtendedResource) {
                if (this.typeFlipper != null) {
                    this.typeFlipper.setDisplayedChild(0);
                }
                if (this.progressBar != null) {
                    this.progressBar.show();
                }
                try {
                    // The listener passes through a WeakReference; the previewListener field keeps
                    // the strong reference to it.
                    this.previewListener = new OnSuccessListener<File>() {
                        @Override
                        public void onSuccess(File file) {
                            DocumentViewController.this.loadPreview(file);
                        }
                    };
                    // The download finishes asynchronously, and loadPreview is called on success.
                    // An exception thrown while starting the download is only logged.
                    new FileLoader(ImageLoader.defaultSource(), this.fragment.getCacheDir()).load(resource.getPath(), null, new WeakReference<OnSuccessListener<File>>(this.previewListener));
                } catch (Exception e) {
                    Logger.errorThrowable(TAG, e);
                }
            } else if (resource instanceof SimpleResource) {
                if (this.typeFlipper != null) {
                    this.typeFlipper.setDisplayedChild(1);
                }
                if (this.progressBar != null) {
                    this.progressBar.hide();
                }
                // The second openDocument call runs only when the first one failed and a function
                // help entry is found. Its result is not checked.
                if (this.documentView != null && !this.documentView.openDocument(resource.getPath())) {
                    // Retry only when a function help entry refers to this path.
                    Iterator<FunctionDocItem> it = FunctionHelpLoader.loadFunctionDocs(this.fragment).iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            return;
                        }
                        FunctionDocItem next = it.next();
                        // The match is a substring test, so a resource path also matches any
                        // longer asset path that contains it.
                        if (next.getAssetPath().contains(resource.getPath())) {
                            break;
                        }
                    }
                    if (this.documentView != null) {
                        this.documentView.openDocument(resource.getPath());
                    }
                }
            } else if (resource instanceof TextResource) {
                if (this.typeFlipper != null) {
                    this.typeFlipper.setDisplayedChild(2);
                }
                if (this.progressBar != null) {
                    this.progressBar.hide();
                }
                String path = resource.getPath();
                try {
                    if (this.htmlContainer != null) {
                        XmlLayoutBuilder xmlLayoutBuilder = new XmlLayoutBuilder(this.fragment);
                        // Whether the built views are interactive depends on the result of the
                        // trial-expiry check.
                        xmlLayoutBuilder.setInteractive(TrialChecker.isTrialExpired(this.fragment));
                        LinearLayout layout = xmlLayoutBuilder.findView(AssetDecoder.readAssetText(this.fragment.getAssets(), path));
                        // The old views are removed only after the asset has been read and built,
                        // so a failure in either step leaves the previous content in place.
                        this.htmlContainer.removeAllViews();
                        this.htmlContainer.addView(layout);
                        if (this.scrollView != null) {
                            // A new text starts at the top instead of at the old scroll offset.
                            this.scrollView.scrollTo(0, 0);
                        }
                    }
                } catch (Exception e2) {
                    Logger.errorThrowable(TAG, e2);
                    ErrorReporter.report(e2);
                }
            }
        }
    }

    /**
     * Every lookup assumes the layout contains these ids. The close control's click handler is
     * attached directly to the lookup result, so if that id is missing the call fails with a
     * NullPointerException.
     */
    public void bindViews(View view) {
        this.contentFlipper = (ViewFlipper) view.findViewById(R.id.hkbjoofywldnonkhzfsmuceashmoli);
        this.typeFlipper = (ViewFlipper) view.findViewById(R.id.jwlceypveasnsemyyerstcqixzbaaa);
        this.progressBar = (ContentLoadingProgressBar) view.findViewById(R.id.okxgsfonubhrcusngobhplikqszfhf);
        this.previewImage = (ImageView) view.findViewById(R.id._fwzrwyryyokkjuoxvlc_ijbnlm_iy);
        this.documentView = (DocumentView) view.findViewById(R.id.gevtlczcfbvlhzkbktyhefkmtowo_s);
        this.scrollView = (ScrollView) view.findViewById(R.id.kzefodqjrupyjn_rahhlcqpbietvhs);
        this.htmlContainer = (FrameLayout) view.findViewById(R.id.pkvbmcrba_zbr_rruzvoo_pyity_ds);
        view.findViewById(R.id._kzg_dpivbbrswqtjphmdozaaunsgd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                DocumentViewController.this.resetPreview(clicked);
            }
        });
    }
}
