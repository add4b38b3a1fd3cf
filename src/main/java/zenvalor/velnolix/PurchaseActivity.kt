/*
 * Shows a list of purchasable packs plus a rewarded-ad option. onCreate shows a loading view and
 * observes the pack list from BillingService. Each list goes to showProductPacks, which asks
 * billingManager for product details and then builds one clickable row per pack; clicking a row
 * launches a purchase. setupRewardAds separately observes a single reward pack and enables a
 * pulsing button once an ad is shown. A granted reward goes through purchaseProduct to a
 * confirmation dialog. Every error LiveData is routed to showError.
 */
package zenvalor.velnolix

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.android.billingclient.api.ProductDetails
import app.velnolix.VelnoLixConfig
import androidx.appcompat.app.AlertDialog
import qualatra.billing3.BillingService
import qualatra.callback.RewardCallbackImpl
import advanced.scientific.calculator.calc991.plus.R
import qualatra.popup.AutoClosableDialogHandler
import qualatra.Pj.PurchaseItem
import qualatra.util2.UiHelper
import com.android.billingclient.api.Purchase
import java.util.function.Consumer

class PurchaseActivity: VelnoLixConfig() {
    private var loadingView: View? = null

    /**
     * A null error is ignored, so a LiveData that emits null shows no dialog; otherwise the
     * exception message is shown in a simple dialog.
     */
    private fun showError(e: Exception?) {
        if (e == null) return
        UiHelper.showSimpleDialog(this, getString(R.string.error), e.message)
    }

    /**
     * Each call registers a new pair of lifecycle-bound observers on a fresh fetch for the given
     * productId. A non-null result shows a confirmation that quotes the pack quantity, and a
     * non-null error goes to showError.
     */
    private fun purchaseProduct(productPack: PurchaseItem, productId: String?) {
        val fetchRewardAds = BillingService.getInstance().fetchRewardAds(productId)
        fetchRewardAds.data.observe(this) {
            if (it != null) {
                val builder = AlertDialog.Builder(this)
                builder.setMessage(getString(R.string.reward_received, productPack.quantity?.toString()))
                    .setPositiveButton(android.R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                // The dialog is passed to showDialogIfResumed rather than shown directly.
                AutoClosableDialogHandler(this).showDialogIfResumed(builder)
            }
        }
        fetchRewardAds.error.observe(this) {
            it?.let { showError(it) }
        }
    }

    private fun showProductPacks(productPacks: List<PurchaseItem>) {
        onProductPacksChanged(productPacks)
        val renderProductPacks = findViewById<LinearLayout>(R.id.product_packs)
        // The details callback is wrapped in runOnUiThread before it touches any views.
        billingManager.fetchProductDetails(productPacks.map { it.id }) { productInfos: List<ProductDetails>? ->
            runOnUiThread {
                // If the details list is null or empty, nothing is rendered and the loading view
                // stays visible.
                if (!isFinishing && productInfos != null && !productInfos.isEmpty()) {
                    loadingView?.visibility = View.GONE
                    // Clearing first means a later pack emission replaces the rows instead of
                    // appending duplicates.
                    renderProductPacks.removeAllViews()
                    productPacks.forEach { productPack ->
                        val productView = LayoutInflater.from(this).inflate(R.layout.item_product_pack, renderProductPacks, false)
                        renderProductPacks.addView(productView)
                        productView.setOnClickListener {
                            // The purchase is launched with the pack id, and its status is handed
                            // to onBillingStatus.
                            billingManager.launchPurchase(productPack.id) {
                                onBillingStatus(it)
                            }
                        }
                        val name = productView.findViewById<TextView>(R.id.pack_quantity)
                        val price = productView.findViewById<TextView>(R.id.pack_price)
                        name.text = productPack.quantity.toString()
                        // The price starts hidden and stays hidden when no product detail has a
                        // productId equal to this pack's id.
                        price.visibility = View.GONE
                        // Show the price only once the matching product details are known.
                        productInfos
                            .stream()
                            .filter { productInfo: ProductDetails -> productInfo.productId == productPack.id }
                            .findFirst()
                            .ifPresent(Consumer { productInfo: ProductDetails ->
                                price.text = productInfo.oneTimePurchaseOfferDetails?.formattedPrice
                                price.visibility = View.VISIBLE
                            })
                    }
                }
            }
        }
    }

    override fun getScreenName(): String {
        return "math_ocr_purchasing"
    }

    private fun setupRewardAds() {
        val reward_layout = findViewById<View>(R.id.reward_layout)
        val reward_count = findViewById<TextView>(R.id.reward_count)
        val watch_reward_ads = findViewById<View>(R.id.btn_watch_reward_ads)
        // The button stays hidden until the reward pack data arrives.
        watch_reward_ads.visibility = View.GONE
        val purchase = BillingService.getInstance().purchase
        purchase.error.observe(this) { error ->
            error?.let { showError(it) }
        }
        purchase.data.observe(this) { productPackModel ->
            if (!isFinishing && productPackModel != null) {
                watch_reward_ads.visibility = View.VISIBLE
                reward_layout.isEnabled = true
                reward_count.text = productPackModel.quantity?.toString()

                // A new flag is created for each reward-pack emission, and its initial false value
                // disables the button. onShown sets it to true and a granted reward sets it back
                // to false.
                val advertisementOnBackground = androidx.lifecycle.MutableLiveData<Boolean>(false)
                advertisementOnBackground.observe(this) {
                    watch_reward_ads.isEnabled = it
                    // Pulse the button a few times once a rewarded ad is ready.
                    if (it == true) {
                        // The button scales from 1.0 to 1.2 in 500 ms after a 1000 ms delay. With
                        // repeatCount 3 and REVERSE it makes four passes (up, down, up, down),
                        // which end back at 1.0 after about 3000 ms in total.
                        val scaleAnimator = ValueAnimator.ofFloat(1f, 1.2f).apply {
                            duration = 500
                            startDelay = 1000
                            addUpdateListener {
                                watch_reward_ads.scaleX = animatedValue as Float
                                watch_reward_ads.scaleY = animatedValue as Float
                            }
                            repeatCount = 3
                            repeatMode = ValueAnimator.REVERSE
                        }
                        scaleAnimator.start()
                    }
                }

                // Registers a callback whose onShown sets the flag true, which enables and pulses
                // the button.
                getRewardManager().onAdFailed(this, object : RewardCallbackImpl() {
                    override fun onShown() {
                        advertisementOnBackground.setValue(true)
                    }
                })

                watch_reward_ads?.setOnClickListener {
                    getRewardManager().onAdLoaded2(object : RewardCallbackImpl() {
                        override fun onFailed() {
                            // On failure the same onShown callback is registered again, so the
                            // button can be enabled again later.
                            getRewardManager().onAdFailed(this@PurchaseActivity, object : RewardCallbackImpl() {
                                override fun onShown() {
                                    advertisementOnBackground.setValue(true)
                                }
                            })
                        }

                        override fun onRewardGranted(string: String?) {
                            // The granted string is used as the productId for the reward fetch.
                            // The flag is then reset, disabling the button until the next onShown.
                            purchaseProduct(productPackModel, string)
                            advertisementOnBackground.setValue(false)
                        }
                    }, this@PurchaseActivity)
                }
            }
        }
    }

    /**
     * Runs with every pack list before details are fetched. Its body is empty and it is not open,
     * so it has no effect.
     */
    fun onProductPacksChanged(productPacks: List<PurchaseItem>) {

    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_purchase)
        setupToolbar()
        title = getString(R.string.purchase_title)
        enableBackNavigation()

        loadingView = findViewById(R.id.loading_view)
        // The loading view stays visible until product details render at least one time.
        loadingView?.visibility = View.VISIBLE
        val purchases1 = BillingService.getInstance().getPurchases()
        purchases1.error.observe(this) { exception -> showError(exception) }
        purchases1.data.observe(this) { productPacks ->
            if (productPacks != null) {
                showProductPacks(productPacks)
            }
        }
        // Reward-ad setup does not wait for the pack list.
        setupRewardAds()
    }
    /**
     * The base handling runs first. The thanks dialog then appears on the UI thread only when the
     * activity is not finishing and canShowThanks allows it.
     */
    override fun onPurchaseUpdated(purchase: Purchase) {
        super.onPurchaseUpdated(purchase)
        runOnUiThread {
            if (!isFinishing && canShowThanks()) {
                UiHelper.showSimpleDialog(this, getString(R.string.purchase_thanks_title), getString(R.string.purchase_thanks_message))
            }
        }
    }

    companion object
}
