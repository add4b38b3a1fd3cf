/*
 * Shows a menu popup built from an inflated layout, sized from the content's natural measured size
 * plus a fixed margin, that can be dismissed by tapping outside it. The constructor calls
 * inflateContent, which inflates the layout with no parent and then runs bindTextItems and
 * bindImageItems to attach a click listener to each entry found by id. Each listener forwards to a
 * small handler that logs an event or delegates to MenuActionHandler, FeedbackHelper, ShareHelper
 * or BrowserLauncher, passing the host from the superclass. Entries whose id is missing from the
 * layout are skipped. A license check sets one entry's visibility, and a theme flag picks one
 * icon.
 */
package qualatra.popup2;

import advanced.scientific.calculator.calc991.plus.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import qualatra.util2.ThemeUtils;
import qualatra.popup.AutoClosePopupWindow;
import qualatra.ui2.FeedbackHelper;
import qualatra.util2.UiHelper;
import qualatra.util2.ShareHelper;
import qualatra.billing.LicenseManager;
import qualatra.navigation.MenuActionHandler;
import qualatra.browser.BrowserLauncher;
import qualatra.settings3.CalculatorSettings;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Anchored menu that surfaces appearance, feedback, upgrade, and settings actions.
 */
public class MainMenuPopup extends AutoClosePopupWindow {
    public String encodedTag = "X19fWGtVWFN5X0o=";

    /**
     * Prepares the popup with pre-measured dimensions and wired menu items.
     *
     * @param activity anchor activity providing views and dependencies
     */
    public MainMenuPopup(final AppCompatActivity activity) {
        super(activity);

        // Making the popup focusable and outside-touchable lets it take focus, so back or a tap
        // outside the content can close it.
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);

        // Content is inflated and fully bound before it is measured, so the visibility set in
        // bindTextItems is already in place when the size is taken.
        final View contentView = this.inflateContent(activity);
        // Get dimensions
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Laying the detached view out at its measured size gives it valid bounds before the popup
        // is shown, so the measured width and height read below are usable.
        contentView.layout(0,0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        // The same margin is added to both dimensions. For example, if dpToPx returns 40 and the
        // content measures 300 by 500, the popup becomes 340 by 540.
        final int contentMargin = UiHelper.dpToPx(activity, 20f);
        this.setWidth(contentView.getMeasuredWidth() + contentMargin);
        this.setHeight(contentView.getMeasuredHeight() + contentMargin);
        this.setContentView(contentView);
    }

    public final void onOpenSettings(View view) {
        // The icon wired in bindImageItems lands here. It hands both the clicked view and the host
        // to MenuActionHandler.toggleSound.
        MenuActionHandler.toggleSound(view, getHost());
    }

    public final void onOpenAbout(View view) {
        FeedbackHelper.sendFeedback(getHost());
    }

    public final void onShareApp(View view) {
        // An empty-bundle "click_share" event is logged before the share call, which receives this
        // app's package name literal.
        FirebaseAnalytics.getInstance(getHost()).logEvent("click_share", new Bundle());
        ShareHelper.shareApp(getHost(), "advanced.scientific.calculator.calc991.plus");
    }

    public final void onRateApp(View view) {
        FirebaseAnalytics.getInstance(getHost()).logEvent("click_rate", new Bundle());
        // Logs "click_rate" and then opens the store page for the same package literal used for
        // sharing.
        BrowserLauncher.openStorePage(getHost(), "advanced.scientific.calculator.calc991.plus");
    }

    public final void onOpenHistory(final View view) {
        // This handler and every handler below it are wired in bindTextItems. Each one ignores its
        // view argument and passes only the host to a single MenuActionHandler call.
        MenuActionHandler.openSupportPage(getHost());
    }

    public final void onOpenHelp(final View view) {
        MenuActionHandler.openHistory(getHost());
    }

    public final void onOpenTheme(View view) {
        MenuActionHandler.openChemistryEquations(getHost());
    }

    public final void onOpenUnits(View view) {
        MenuActionHandler.openAtomicChemistry(getHost());
    }

    public final void onToggleVibration(final View view) {
        MenuActionHandler.openDefaultGraph(getHost(), true);
    }

    public final void onOpenFormats(final View view) {
        MenuActionHandler.openProgramming(getHost());
    }

    public final void onToggleSound(final View view) {
        MenuActionHandler.openMath(getHost(), true);
    }

    public final void onOpenLicense(View view) {
        MenuActionHandler.openSettings(getHost());
    }

    public final void onOpenPrivacy(View view) {
        MenuActionHandler.openUnitConverter(getHost());
    }

    public final void onOpenAdvanced(View view) {
        MenuActionHandler.openThemeChooser(getHost());
    }

    public final void onOpenReset(View view) {
        MenuActionHandler.openFontChooser(getHost());
    }

    public final void onToggleAds(View view) {
        MenuActionHandler.openUpgrade(getHost());
    }

    public final View inflateContent(AppCompatActivity activity) {
        final LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated with no parent because a popup has none at this point, so the
        // root's own layout attributes are not applied; the lint suppression covers this.
        @SuppressLint("InflateParams") final View contentView = inflater.inflate(R.layout.m_ichqambwhcxndekrumyyssilmoihvaazfhkjookrweiqxpzuq_x, null);
        this.bindTextItems(contentView);
        this.bindImageItems(contentView);
        return contentView;
    }

    /**
     * Wires the icon row and the about, share and rate entries.
     */
    public final void bindImageItems(View contentView) {
        CalculatorSettings settings = CalculatorSettings.from(getHost());

        ImageView soundOnOff = contentView.findViewById(R.id.pxirmmi_ouuwvcwekiqv_sgajdlxnw);
        if (null != soundOnOff) {
            soundOnOff.setOnClickListener(view -> onOpenSettings(view));
            // The inherited activity is checked with ThemeUtils.isThemeFlagSet. The first drawable
            // is used when the flag is unset and the second when it is set.
            soundOnOff.setImageResource(!ThemeUtils.isThemeFlagSet(activity) ? R.drawable.kl_jwjpfosqawpdisrun_zlcbraok_ublqabochjc_wcdtcprlwcn : R.drawable.olwakcuicwfdrbczyhzjtvbrvgkeag_rlyady_hxnjoqktxbksdel);
            soundOnOff.postInvalidate();
        }

        View about = contentView.findViewById(R.id.dgjvzveyz_fyoecenavyhzkryveeia);
        if(null != about) {
            about.setOnClickListener(view -> onOpenAbout(view));
        }

        View share = contentView.findViewById(R.id.mwfliricednfbkex_pvbhrzvednbtq);
        if(null != share) {
            share.setOnClickListener(view -> onShareApp(view));
        }

        View rate = contentView.findViewById(R.id.jniktirheex_eupvxwcde_dsznqaar);
        if(null != rate) {
            rate.setOnClickListener(view -> onRateApp(view));
        }
    }

    /**
     * Configures the text-based menu entries.
     */
    public final void bindTextItems(View contentView) {
        // Every lookup in this method is null-checked, so a layout that lacks an entry simply gets
        // no listener for it.
        View history = contentView.findViewById(R.id.ldeluxmjgjhxuico_fdghmhudzxpqr);
        if(null != history) {
            history.setOnClickListener(view -> onOpenHistory(view));
        }

        View help = contentView.findViewById(R.id.rnejtgkizkdeuatosjibtomterklep);
        if(null != help) {
            help.setOnClickListener(view -> onOpenHelp(view));
        }

        View vibration = contentView.findViewById(R.id.ipfhgnfx__qzbimrrhlrmovtfqltax);
        if(null != vibration) {
            vibration.setOnClickListener(view -> onToggleVibration(view));
        }


        View formats = contentView.findViewById(R.id.rea_vvvff_tngkksthnayrgofpmltx);
        if(null != formats) {
            formats.setOnClickListener(view -> onOpenFormats(view));
        }

        View soundOnOff = contentView.findViewById(R.id.yhjoqgcggmudhkmhafwfpsvwdlilxo);
        if(null != soundOnOff) {
            soundOnOff.setOnClickListener(view -> onToggleSound(view));
        }

        View license = contentView.findViewById(R.id.gmozlefmitgxjiphg_nhnoiuxcvhtw);
        if(null != license) {
            license.setOnClickListener(view -> onOpenLicense(view));
        }

        View privacyPolicy = contentView.findViewById(R.id.tdoruqzrxjjtkniyhpirjlqkaedmvb);
        if(null != privacyPolicy) {
            privacyPolicy.setOnClickListener(view -> onOpenPrivacy(view));
        }

        View settings = contentView.findViewById(R.id.ccatjdj_nqystaycqznqhaamieyskj);
        if(null != settings) {
            settings.setOnClickListener(view -> onOpenAdvanced(view));
        }

        View reset = contentView.findViewById(R.id.komwo_ltyhctrrbydaklvreu_ea_ko);
        if(null != reset) {
            reset.setOnClickListener(view -> onOpenReset(view));
        }

        View removeAds = contentView.findViewById(R.id.svvotvnhacwrcfrypem_mopfzkkmpa);
        if(null != removeAds) {
            // INVISIBLE, rather than GONE, keeps the entry's space. The popup size measured in the
            // constructor is therefore the same whether or not LicenseManager reports a license,
            // and the hidden entry still carries its listener.
            removeAds.setVisibility(LicenseManager.isLicensed(getHost()) ? View.INVISIBLE : View.VISIBLE);
            removeAds.setOnClickListener(view -> onToggleAds(view));
        }

        View theme = contentView.findViewById(R.id.ik_ydcovkfbedlgxol_mfthqzlqhpj);
        if(null != theme) {
            theme.setOnClickListener(view -> onOpenTheme(view));
        }

        View units = contentView.findViewById(R.id.vbxjropx_szhapxvodqirsqzqhgutt);
        if(null != units) {
            units.setOnClickListener(view -> onOpenUnits(view));
        }
    }
}
