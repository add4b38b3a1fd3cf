/*
 * Shows a premium-features screen with a layout and feature list chosen by app flavor, and
 * inflates every feature row straight into a LinearLayout through a PremiumFeatureAdapter. Two
 * upgrade labels both call startPurchase and take their text from the price callback. Purchase
 * arrives through onPurchaseStateChanged and restore through showRestoreResult; on success both
 * set result 31201 and hide the main upgrade label. A scroll listener shows the second label only
 * while the main one is scrolled off screen and the user is unlicensed. addFeatureRows and every
 * findViewById call in onCreate run after setContentView, since they look up views in that layout.
 */
package advanced.scientific.calculator.calc991.plus.purchase

import advanced.scientific.calculator.calc991.plus.R
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import quaritia.base.BaseBillingActivity
import quaritia.features.AlternativePremiumFeatures
import quaritia.features.DefaultPremiumFeatures
import quaritia.features.Ti3xPremiumFeatures
import quaritia.flavor.FlavorHelper
import quaritia.launch.LaunchGuard
import qualatra.billing.LicenseManager
import quaritia.logging.LogTag
import quaritia.premium.PremiumFeature
import quaritia.premium.PremiumFeatureActionListener
import quaritia.premium.PremiumFeatureAdapter
import quaritia.remoteconfig.RemoteConfigProvider
import quaritia.settings.ConfigKeys
import quaritia.util.DebugLog
import quaritia.util.ViewUtils

/**
 * Registers itself with the adapter as the action listener inside addFeatureRows.
 */
class FluctuatorSplinterUriActivity : BaseBillingActivity(), PremiumFeatureActionListener {

    companion object {
        @JvmField
        val TAG: LogTag = LogTag.valueOf("PremiumFeaturesActivity")
    }



    override fun getScreenName(): String {
        return "premium_features"
    }

    /**
     * Ti3x and Ti3x Pro share one feature set and are tested first, so they win over the
     * alternative flavor; any other flavor falls back to the default list.
     */
    fun buildFeatureList(): ArrayList<PremiumFeature>{
        return if (FlavorHelper.isTi3xFlavor(this) || FlavorHelper.isTi3xProFlavor(this)){
            Ti3xPremiumFeatures.buildTi3xPremiumFeatures(this)
        }else if (FlavorHelper.isAlternativeFlavor(this)){
            AlternativePremiumFeatures.buildPremiumFeatures(this)
        }else{
            DefaultPremiumFeatures.buildPremiumFeatures(this)
        }
    }


    /**
     * Returns without adding anything when the container is absent. Each position gets its own
     * view holder, created with that position's view type and added to the layout before binding.
     * Rows are never recycled, so the number of rows added equals adapter.itemCount.
     */
    private fun addFeatureRows() {
        val linearLayout = findViewById<LinearLayout>(R.id.spinner_service_adjuster_stacker) ?: return

        val adapter = PremiumFeatureAdapter(this, buildFeatureList())

        // Create and bind every row directly into the layout
        val itemCount = adapter.itemCount
        for (position in 0 until itemCount) {
            val viewType = adapter.getItemViewType(position)
            val viewHolder = adapter.onCreateViewHolder(linearLayout, viewType)
            linearLayout.addView(viewHolder.itemView)
            adapter.setActionListener(this)
            adapter.onBindViewHolder(viewHolder, position)
        }
    }

    /**
     * Only a true value sets result 31201 and hides both upgrade labels; false only reaches the
     * superclass.
     */
    override fun onPurchaseStateChanged(purchased: Boolean) {
        super.onPurchaseStateChanged(purchased)
        if (purchased) {
            setResult(31201)
            ViewUtils.hide(findViewById(R.id.record_partitioner_tuner_mime_profiler))
            ViewUtils.hide(findViewById(R.id.effect_visualizer_match_terminal))
            ViewUtils.showToast(this, getString(R.string.thanks_for_purchasing), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Reads the license from LicenseManager at call time; success hides only the main label,
     * failure just shows a toast.
     */
    fun showRestoreResult() {
        if (LicenseManager.isLicensed(this)) {
            setResult(31201)
            ViewUtils.hide(findViewById(R.id.record_partitioner_tuner_mime_profiler))
            ViewUtils.showToast(this, getString(R.string.message_restore_success), Toast.LENGTH_SHORT)
        } else {
            ViewUtils.showToast(this, getString(R.string.message_restore_failed), Toast.LENGTH_SHORT)
        }
    }

    /**
     * Adds a boolean extra named device_name before launching; a missing target activity is logged
     * and otherwise ignored.
     */
    override fun openIntent(action: Intent) {
        try {
            action.putExtra("device_name", true)
            startActivity(action)
        } catch (e: ActivityNotFoundException) {
            DebugLog.logError(TAG, e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so the window is created with it.
        applyThemeBeforeCreate()
        super.onCreate(savedInstanceState)
        initAfterCreate()
        // Both flavor branches use the same toolbar id, so only the layout differs.
        if (LaunchGuard.isIntentValid(intent, packageManager)) {
            if (FlavorHelper.isAlternativeFlavor(this)) {
                setContentView(R.layout.spawner_signer_feedback_flavor_sticker_field_stacker_map)
                setupToolbar(R.id.comment_table_archive_skimmer_rewriter, true)
            } else {
                setContentView(R.layout.consumer_statistic_account_pipeline_booker_structurer)
                setupToolbar(R.id.comment_table_archive_skimmer_rewriter, true)
            }
        }

        afterContentViewSet()
        setTitle(R.string.title_premium_features)

        addFeatureRows()

        val upgradeNow = findViewById<TextView>(R.id.record_partitioner_tuner_mime_profiler)
        val secondLabel = findViewById<TextView>(R.id.effect_visualizer_match_terminal)
        // The second label starts hidden; the scroll listener below decides when it appears.
        secondLabel?.visibility = View.GONE

        // Get purchase info and update button text
        productInfoData.h(this) { purchaseInfo ->
            purchaseInfo?.let {
                val descriptionDetails = it.priceInfo
                val price = descriptionDetails?.formattedPrice ?: ""
                
                upgradeNow.text = "${getString(R.string.upgrade_2)} $price"
                secondLabel?.text = "${getString(R.string.upgrade_2)} $price"
            }
        }

        upgradeNow?.setOnClickListener { startPurchase() }
        secondLabel?.setOnClickListener { startPurchase() }

        // Show the percentage from remote config, if any
        val remoteConfig = RemoteConfigProvider.getRemoteConfig()
        val textPercent = remoteConfig.getString(ConfigKeys.PREMIUM_PERCENT.get())
        // Only a non-empty value shows the badge, and its text is the value plus a percent sign,
        // so 30 shows as 30%. A failed lookup or cast is logged instead of crashing.
        if (!textPercent.isNullOrEmpty()) {
            try {
                findViewById<View>(R.id.provider_decompressor_navigator).visibility = View.VISIBLE
                (findViewById<View>(R.id.preloader_invoker_matcher_engine) as TextView).text = "$textPercent%"
            } catch (e: Exception) {
                DebugLog.logError(TAG, e)
            }
        }

        findViewById<View>(R.id.agent_baseband_definer_manipulator)?.visibility = View.GONE

        val scrollView = findViewById<ScrollView>(R.id.player_passer_license_transport)
        // A licensed user never sees the second label. Otherwise getLocalVisibleRect reports
        // whether any part of the main label is on screen: if it is, the second label is hidden,
        // and if not, it is shown, so at most one call-to-action is visible.
        scrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
            if (LicenseManager.isLicensed(this)) {
                secondLabel?.visibility = View.GONE
                return@setOnScrollChangeListener
            }
            val scrollBounds = Rect()
            scrollView.getHitRect(scrollBounds)
            if (upgradeNow.getLocalVisibleRect(scrollBounds)) {
                secondLabel?.visibility = View.GONE
            } else {
                ViewUtils.show(secondLabel)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a first grant result of 0, PackageManager.PERMISSION_GRANTED, reruns the restore
        // check; an empty array skips it.
        if (grantResults.size != 0 && grantResults[0] == 0) {
            showRestoreResult()
        }
    }
}
