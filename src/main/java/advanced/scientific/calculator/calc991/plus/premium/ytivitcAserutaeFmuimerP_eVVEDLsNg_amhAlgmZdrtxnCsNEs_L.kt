/*
 * Activity that lists premium features and offers an upgrade. onCreate picks a layout by package,
 * builds the feature rows by driving a FeatureAdapter by hand into a plain layout, and ties the
 * price text of two upgrade buttons to premiumProductDetails through PriceTextUpdater. A
 * remote-config value can show a discount badge, and the scroll listener shows the second button
 * only while the first is off screen. A completed purchase via onConnectionChanged, or a
 * successful restore after a permission grant, sets RESULT_PREMIUM_ACTIVATED and fades the buttons
 * out.
 */
package advanced.scientific.calculator.calc991.plus.premium

import advanced.scientific.calculator.calc991.plus.R
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import qualatra.attrs.HostActivity
import qualatra.billing.LicenseManager
import qualatra.config.AppConfig
import qualatra.features.Calc84Features
import qualatra.features.ExtraFeatures
import qualatra.features.ProFeatures
import qualatra.launcher.PackageChecker
import qualatra.assets.AssetPath
import qualatra.navigation.LaunchGuard
import qualatra.config.Keys
import qualatra.product.ProductInfo
import qualatra.ui.FeatureAdapter
import qualatra.util2.Logger
import qualatra.util2.UiHelper

/**
 * Screen that lists the premium features and lets the user upgrade to premium
 * or restore an earlier purchase.
 */
class ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L : HostActivity(), FeatureAdapter.ClickListener {

    override fun getScreenName(): String {
        return "premium_features"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBackground()

        // The layout is set only when LaunchGuard accepts the launch intent, and graphing packages
        // get their own layout.
        if (LaunchGuard.checkStartedNormally(intent, packageManager)) {
            setContentView(if (PackageChecker.isGraphingPackage(this)) R.layout.skjgzelggdbipgyvqkfhgayuisgtjkgowdryswr_nbougrdkxiugx else R.layout.yafskotcgzvdscbeggxdzjddpqqymqwswukcklcjvlidirgllxhyj)
        }

        setupToolbar()
        setTitle(R.string.title_premium_features)

        populateFeatureViews()

        val primaryButton = findViewById<TextView>(R.id.eoxdmihadyhwfvin_yxulytajjream)
        val secondaryButton = findViewById<TextView>(R.id.mzcxazzldkeuivsxhrroxocqcz_odm)

        // The secondary button starts hidden; onFeatureScrolled decides when it appears.
        secondaryButton?.setVisibility(View.GONE)

        // Each change of the product details rewrites the price on both buttons, so they track the
        // latest price.
        premiumProductDetails.observe(this, PriceTextUpdater(primaryButton, this, secondaryButton))
        primaryButton?.setOnClickListener(this::onPrimaryClick)
        secondaryButton?.setOnClickListener(this::onSecondaryClick)

        val remoteConfig = AppConfig.getInstance()
        // A null or empty value leaves the badge hidden; a value such as "30" is shown as "30%".
        // Failures while finding or updating the badge views are logged, not thrown.
        val montrialOfferText = remoteConfig.readString(Keys.DISCOUNT_PERCENT.get())
        if (!montrialOfferText.isNullOrEmpty()) {
            try {
                findViewById<View>(R.id.hyvpvizkfs_vlniwonxppimqzdvyez).setVisibility(View.VISIBLE)
                val montrialOfferPercentTextView =
                    findViewById<TextView>(R.id.sqzzevfnztrqeydetusgqoakcmrdtr)
                montrialOfferPercentTextView.setText(montrialOfferText + "%")
            } catch (e: Exception) {
                Logger.errorThrowableLazy(TAG, e)
            }
        }
        findViewById<View>(R.id.jwnpfgsgxaj_uxptodjclwvovdjwrc)?.setVisibility(View.GONE)
        findViewById<View>(R.id.sfn_qwwlsnotwoygvnxgzqgdnusumh)?.setVisibility(View.GONE)

        val scrollView = findViewById<ScrollView>(R.id.aqqtaodahbaaipagdxfyngmhzltrcu)
        scrollView?.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            onFeatureScrolled(
                secondaryButton,
                scrollView,
                primaryButton,
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
    }

    // Shows the secondary upgrade button only while the primary one is scrolled out of view.
    private fun onFeatureScrolled(
        secondaryButton: TextView?,
        scrollView: ScrollView,
        primaryButton: TextView,
        v: View?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // Licensed users never see the secondary button, whatever the scroll position.
        if (LicenseManager.isLicensed(this)) {
            secondaryButton?.setVisibility(View.GONE)
            return
        }

        val scrollBounds = Rect()
        scrollView.getHitRect(scrollBounds)

        // getLocalVisibleRect overwrites scrollBounds and returns true if any part of the primary
        // button is visible. Only when none of it shows does the secondary button fade in.
        if (primaryButton.getLocalVisibleRect(scrollBounds)) {
            secondaryButton?.setVisibility(View.GONE)
        } else {
            UiHelper.fadeIn(secondaryButton)
        }
    }

    private fun populateFeatureViews() {
        // If the container is missing, no rows are built.
        val featureViewsGroup: ViewGroup = findViewById<LinearLayout>(R.id.fzlofkqjebrhpbxtsxpnqisllgtfnh) ?: return

        val adapter = FeatureAdapter(this, getPremiumFeatures())
        val count = adapter.getItemCount()
        // The adapter runs without a RecyclerView: each row is created, added to the container,
        // then bound. The listener is set before each bind, so row clicks reach this activity.
        for (position in 0 until count) {
            val viewHolder = adapter.onCreateViewHolder(
                featureViewsGroup,
                adapter.getItemViewType(position)
            )
            featureViewsGroup.addView(viewHolder.itemView)
            adapter.setListener(this)
            adapter.onBindViewHolder(viewHolder, position)
        }
    }

    fun getPremiumFeatures(): ArrayList<FeatureAdapter.Item> {
        val features: ArrayList<FeatureAdapter.Item>
        // The checks run in order: calc991 or free packages get ExtraFeatures, graphing packages
        // get Calc84Features, and any other package falls back to ProFeatures.
        if (PackageChecker.isCalc991Package(this) || PackageChecker.isFreePackage(this)) {
            features = ExtraFeatures.buildList(this)
        } else if (PackageChecker.isGraphingPackage(this)) {
            features = Calc84Features.buildList(this)
        } else {
            features = ProFeatures.buildList(this)
        }
        return features
    }


    override fun onIntentSelected(intent: Intent?) {
        try {
            // The boolean extra "device_name" is set to true before launch. A missing target
            // activity is logged instead of crashing.
            intent!!.putExtra("device_name", true)
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.errorThrowableLazy(TAG, e)
        }
    }

    override fun onConnectionChanged(purchased: Boolean) {
        super.onConnectionChanged(purchased)
        if (purchased) {
            // The caller gets result code 31201 to learn that premium is now active.
            setResult(RESULT_PREMIUM_ACTIVATED)
            UiHelper.fadeOut(findViewById<View>(R.id.eoxdmihadyhwfvin_yxulytajjream))
            UiHelper.fadeOut(findViewById<View>(R.id.mzcxazzldkeuivsxhrroxocqcz_odm))
            UiHelper.showToast(this, getString(R.string.thanks_for_purchasing), Toast.LENGTH_SHORT)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The restore result is shown only when the first permission was granted. A denied or
        // empty result, such as a cancelled request, shows nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showRestoreResult()
        }
    }

    fun onPrimaryClick(v: View) {
        purchasePremium()
    }

    fun onSecondaryClick(v: View) {
        purchasePremium()
    }

    private fun showRestoreResult() {
        if (LicenseManager.isLicensed(this)) {
            setResult(RESULT_PREMIUM_ACTIVATED)
            // Only the primary button is faded here, unlike onConnectionChanged, which fades both.
            UiHelper.fadeOut(findViewById<View>(R.id.eoxdmihadyhwfvin_yxulytajjream))
            UiHelper.showToast(this, getString(R.string.message_restore_success), Toast.LENGTH_SHORT)
        } else {
            UiHelper.showToast(this, getString(R.string.message_restore_failed), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Observer that writes the upgrade label and price into both buttons, for example the
     * upgrade_2 text followed by a space and "$4.99".
     */
    internal class PriceTextUpdater(
        private val priceView: TextView?,
        private val activity: Context,
        private val upgradeView: TextView?
    ) :
        Observer<ProductInfo?> {
        fun updatePriceText(productDetails: ProductInfo?) {
            // Null details leave the current text unchanged. If the price is missing, the label
            // ends in a bare space.
            if (productDetails != null) {
                val price = productDetails.getDetails()?.getPrice() ?: ""
                priceView!!.setText(activity.getString(R.string.upgrade_2) + " " + price)
                upgradeView?.setText(activity.getString(R.string.upgrade_2) + " " + price)
            }
        }

        override fun onChanged(value: ProductInfo?) {
            updatePriceText(value)
        }
    }

    companion object {
        /**
         * Result code passed to setResult when premium becomes active, after either a purchase or
         * a restore.
         */
        private const val RESULT_PREMIUM_ACTIVATED = 31201
        private val TAG: AssetPath = AssetPath.of("ytivitcAserutaeFmuimerP_eVVEDLsNg_amhAlgmZdrtxnCsNEs_L")
    }
}
