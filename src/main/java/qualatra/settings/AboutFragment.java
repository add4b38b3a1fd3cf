/*
 * An about screen that inflates its own layout and shows the app icon and a version label with a
 * Premium or Free tier from LicenseManager. It hides the upgrade, credit and privacy views
 * depending on the license, installed premium packages and the consent SDK's requirement status.
 * It wires the terms and privacy links to the browser when their configured URLs are non-empty.
 * Taps on the credit view open a dialog that renders a bundled HTML asset in a WebView, and
 * fifteen taps on the version label notify the application.
 */
package qualatra.settings;

import advanced.scientific.calculator.calc991.plus.BaseCalculatorApplication;
import advanced.scientific.calculator.calc991.plus.R;

import android.app.Application;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import qualatra.analytics.Analytics;
import qualatra.config.AppConfig;
import qualatra.assetcache.AssetDecoder;
import qualatra.attrs.HostActivity;
import qualatra.billing.LicenseManager;
import qualatra.billing.LicenseManager;
import qualatra.browser.BrowserLauncher;
import qualatra.dialog.LayoutFragment;
import qualatra.launcher.PackageChecker;
import qualatra.util2.SafeRunner;
import qualatra.util2.UiHelper;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class AboutFragment extends LayoutFragment implements View.OnClickListener {


    /**
     * The Companion instance holds the factory, and newInstance delegates to it, so both ways of
     * creating the fragment give one with an empty argument bundle.
     */
    public static final Companion Companion = new Companion();

    public static final AboutFragment newInstance() {
        return Companion.create();
    }

    @Override
    public int getLayoutId() {
        // onCreateView below inflates the layout itself and does not read this value.
        return 0;
    }

    @Override
    public void onClick(View v) {
        // Only two ids respond. The upgrade view logs click_upgrade and asks the host to open the
        // upgrade flow, and the credit view logs click_credit and shows the about dialog. Any
        // other id returns with no effect.
        int id = v.getId();
        if (id != R.id.eoxdmihadyhwfvin_yxulytajjream) {
            if (id == R.id.ouwjhonuuusqdozsqpl_t_vcvwxurg) {
                Analytics.logEvent("click_credit", new Bundle());
                showAboutDialog();
                return;
            }
            return;
        }
        Analytics.logEvent("click_upgrade", new Bundle());
        // The cast is guarded, so a host activity of another type ignores the upgrade tap instead
        // of throwing ClassCastException.
        if (getActivity() instanceof HostActivity) {
            HostActivity hostActivity = (HostActivity) getActivity();
            hostActivity.openUpgrade();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.nziwtohxkttwfregkpufltt_udrjbdqhhafp_uaj_ohdonewyit_j, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Both views share this fragment as their listener, and onClick tells them apart by view
        // id.
        view.findViewById(R.id.ouwjhonuuusqdozsqpl_t_vcvwxurg).setOnClickListener(this);
        view.findViewById(R.id.eoxdmihadyhwfvin_yxulytajjream).setOnClickListener(this);
        ((ImageView) view.findViewById(R.id.rtafnaztusukyxpwuyhdmmrvxkyfdg)).setImageResource(R.mipmap.ic_launcher);
        TextView textView = (TextView) view.findViewById(R.id.dpgkxjyzczavihixmzb_awirmhycva);
        // The tier suffix needs a context for the license check; when getContext() is null, only
        // the bare version number is shown.
        textView.setText(getContext() != null
                ? "7.4.7.69 " + (LicenseManager.isLicensed(requireContext()) ? "Premium" : "Free")
                : "7.4.7.69 ");
        // A one-element array gives the lambda a mutable counter that lives as long as this view,
        // so recreating the view starts the count again at zero.
        final int[] clickCount = {0};
        textView.setOnClickListener(v -> onVersionClicked(clickCount));
        // 8 is View.GONE, so licensed users don't see this view at all.
        if (LicenseManager.isLicensed(getContext())) {
            view.findViewById(R.id.ofssyqg_eujptwmnvmgqbgpghonngi).setVisibility(8);
        }
        // When any premium package is installed, the credit view and one more view are removed;
        // each lookup is null-checked, so a view absent from the layout is skipped.
        if (PackageChecker.isAnyPremium(requireContext())) {
            View findViewById = view.findViewById(R.id.ouwjhonuuusqdozsqpl_t_vcvwxurg);
            if (findViewById != null) {
                findViewById.setVisibility(8);
            }
            View findViewById2 = view.findViewById(R.id.x_zgjngvq_jmzwpdfzmrnhhwt__din);
            if (findViewById2 != null) {
                findViewById2.setVisibility(8);
            }
        }
        setupPrivacyOptions(view);
        setupLinks(view);
    }

    // Counts taps on the version label; the fifteenth tap notifies the application.
    private void onVersionClicked(int[] clickCount) {
        // The pre-increment compares the new count, so the application is notified on exactly the
        // fifteenth tap; later taps go past 15 and never match again.
        if (++clickCount[0] == 15) {
            Application application = requireActivity().getApplication();
            if (application instanceof BaseCalculatorApplication) {
                ((BaseCalculatorApplication) application).onVersionClickedRepeatedly();
            }
        }
    }

    /**
     * Licensed users never see the privacy options button. For others it is visible only when the
     * UMP consent information reports privacy options as REQUIRED, and a tap opens the form with
     * any form error ignored.
     */
    private final void setupPrivacyOptions(View root) {
        View privacyButton = root.findViewById(R.id.ruobobawuxfggghzz__qgedxhok_bm);
        if (privacyButton == null) {
            return;
        }
        if (LicenseManager.isLicensed(root.getContext())) {
            privacyButton.setVisibility(View.GONE);
            return;
        }
        boolean needsOptions = UserMessagingPlatform.getConsentInformation(requireContext())
                .getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
        privacyButton.setVisibility(needsOptions ? View.VISIBLE : View.GONE);
        // The listener is attached even when the button is hidden, so it takes effect if the view
        // is made visible later.
        privacyButton.setOnClickListener(v ->
                UserMessagingPlatform.showPrivacyOptionsForm(requireActivity(),
                        formError -> {
                        })
        );
    }

    /**
     * Shows the consent SDK's privacy options form; errors from the form are ignored.
     */
    public static void onPrivacyOptionsClick(AboutFragment fragment, View view) {
        // The view parameter is not read; only the fragment's activity is used to host the form.
        UserMessagingPlatform.showPrivacyOptionsForm(fragment.requireActivity(), formError -> {
        });
    }

    private static void resetConsent(ConsentInformation consentInfo, View root) {
        // reset returns the consent information to its initial state; the root parameter is not
        // read.
        consentInfo.reset();
    }


    /**
     * Each link view is shown only if its configured URL is non-empty, and a tap opens that URL
     * through BrowserLauncher.
     */
    private final void setupLinks(View root) {
        TextView termsBtn = root.findViewById(R.id.l_oyubfmzefevopzxtrdtahmwnjrin);
        if (termsBtn != null) {
            termsBtn.setOnClickListener(v -> openTermsUrl());
        }
        termsBtn.setVisibility(AppConfig.TERMS_OF_USE_URL.length() > 0 ? View.VISIBLE : View.GONE);

        TextView privacyBtn = root.findViewById(R.id._ystemaugoxatiyncmlnaz_hwbnyjq);
        if (privacyBtn != null) {
            privacyBtn.setOnClickListener(v -> openPrivacyUrl());
        }
        privacyBtn.setVisibility(AppConfig.PRIVACY_POLICY_URL.length() > 0 ? View.VISIBLE : View.GONE);
    }

    private final void openTermsUrl() {
        SafeRunner.runSafely(() -> {
            Uri uri = Uri.parse(AppConfig.TERMS_OF_USE_URL);
            BrowserLauncher.openUrl(requireContext(), uri.toString());
        });
    }

    private final void openPrivacyUrl() {
        SafeRunner.runSafely(() -> {
            Uri uri = Uri.parse(AppConfig.PRIVACY_POLICY_URL);
            BrowserLauncher.openUrl(requireContext(), uri.toString());
        });
    }

    private final void showAboutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        AssetManager assets = requireActivity().getAssets();
        try {
            // about.html is read from the app's assets through AssetDecoder and shown in a WebView
            // with JavaScript enabled. Any exception while reading the asset or building the
            // dialog is printed, and no dialog appears.
            String html = AssetDecoder.readAssetText(assets, "about.html");
            WebView webView = new WebView(requireContext());
            webView.getSettings().setJavaScriptEnabled(true);
            // A null base URL and a null history URL load the string as inline content,
            // interpreted as UTF-8 HTML.
            webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            builder.setView(webView);
            UiHelper.showDialog(getActivity(), builder.create());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The arguments are set to an empty Bundle, so the fragment carries no parameters.
         */
        public final AboutFragment create() {
            Bundle bundle = new Bundle();
            AboutFragment fragment = new AboutFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }
}
