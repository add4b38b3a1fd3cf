/*
 * Runs the launch splash screen. It counts app launches, decides whether an app-open ad may be
 * shown, and then either shows that ad or moves on to the calculator screen. onStart checks
 * shouldShowAd, starts a progress countdown and asks the application component to load an ad.
 * Whichever comes first, the ad loading or the countdown ending, calls tryShowAppOpenAd, and
 * adHandled lets it run only once. Every exit goes through goToMainActivity, which navigatedAway
 * limits to one start of CalculatorActivity. The launch count and the last ad time live in one
 * private SharedPreferences file.
 */
package advanced.scientific.calculator.calc991.plus.splash

import kotlin.math.roundToInt
import advanced.scientific.calculator.calc991.plus.BaseCalculatorApplication
import advanced.scientific.calculator.calc991.plus.R
import advanced.scientific.calculator.calc991.plus.main.CalculatorActivity
import qualatra.assets.AssetPath
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import qualatra.ads.AdUnits
import qualatra.appopen.AdSettings
import qualatra.appopen.AdPolicy
import qualatra.appopen.AdPolicySource
import qualatra.util2.Logger
import qualatra.billing.InAppPurchaseActivity
import qualatra.billing.LicenseManager

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.FirebaseAnalytics

class SplashActivity : InAppPurchaseActivity() {
    /**
     * Set by goToMainActivity and cleared at each onStart; while set, both navigation and
     * tryShowAppOpenAd return at once.
     */
    private var navigatedAway = false
    /**
     * Set on the first tryShowAppOpenAd call and never cleared, so the ad-loaded callback and the
     * countdown's onFinish cannot both try to show an ad.
     */
    private var adHandled = false
    /**
     * True between onStart and onStop; an ad is only shown while this is true, otherwise the flow
     * goes straight to the calculator.
     */
    private var isResumed = false
    private var progressBar: ProgressBar? = null
    private var countdownText: TextView? = null
    /**
     * Cancelled and nulled when the ad loads, when a show is attempted, or on navigation; onStop
     * only cancels it.
     */
    private var timer: CountDownTimer? = null
    override fun getAdUnitKey(): String = "splash_screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fetch remote config
        fetchRemoteConfig()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.baqluygtgsukc_dsjtq_lknofedb_fzmwozmuwlxfpzfnqrwlxglx)
        progressBar = findViewById(R.id.ht_krdidwumviqnzxidllronrfjndg)

        // The counter grows on every onCreate, so the first run stores 1; shouldShowAd compares
        // this stored count against the policy minimum.
        setLaunchTimes(
            launchTimes
                    + 1
        )

        prepareLayout()
    }

    override fun onStart() {
        super.onStart()
        isResumed = true
        window?.statusBarColor = getThemeColor(R.attr.colorPrimary)
        window?.navigationBarColor = getThemeColor(R.attr.colorPrimary)

        // A fresh policy is built on every onStart, so its settings are read again each time the
        // screen becomes visible.
        val policy = AdPolicy(
            this,
            AdPolicySource(this)
        )

        // Cleared so that a splash restarted after onStop can still navigate.
        navigatedAway = false
        // With no ad allowed, the screen leaves at once, with no countdown and no ad load.
        if (shouldShowAd(policy).not()) {
            goToMainActivity(false)
            return
        }

        // A policy value of 0 or less falls back to 3 seconds; for example 0 gives 3 and 5 stays
        // 5.
        val countdownSeconds =
            policy.countdownSeconds()
                .takeIf { it > 0 } ?: 3
        startCountdown(countdownSeconds)

        (application as BaseCalculatorApplication).getAppComponent()?.loadAd(object :
            AppOpenAd.AppOpenAdLoadCallback() {
            // A load failure goes to the calculator straight away instead of waiting for the
            // countdown.
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                goToMainActivity(false)
            }

            // The countdown stops here so its onFinish cannot race this show attempt.
            override fun onAdLoaded(ad: AppOpenAd) {
                super.onAdLoaded(ad)
                timer?.cancel()
                timer = null
                tryShowAppOpenAd()
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Clearing this makes any later show attempt fall through to the calculator instead of
        // showing over a stopped screen.
        isResumed = false
        timer?.cancel()
    }

    private fun prepareLayout() {
    }

    private fun startCountdown(seconds: Int) {
        // For 3 seconds this gives 3000 ms, and the timer ticks every 100 ms.
        val totalMillis = (seconds * 1000).toLong()
        progressBar?.max = 100
        progressBar?.isIndeterminate = false
        progressBar?.progress = 0

        timer = object : CountDownTimer(totalMillis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Remaining time as fractional seconds; 1500 ms left gives 1.5.
                val currentSeconds =
                    millisUntilFinished / 1000.0f
                if (!isFinishing) runOnUiThread {
                    countdownText?.text = currentSeconds.toString()
                    // Elapsed share as a percent; with 3000 total and 1500 left, (1500 / 3000) ×
                    // 100 = 50.
                    progressBar?.progress =
                        ((totalMillis - millisUntilFinished).toFloat() / totalMillis * 100).roundToInt()
                }
            }

            // When the countdown ends, it logs a timeout event if no ad is available yet, then
            // tries to show anyway; with nothing to show, tryShowAppOpenAd sends the user to the
            // calculator.
            override fun onFinish() {
                if (!isFinishing) {
                    (application as? BaseCalculatorApplication)?.getAppComponent()
                        ?.let { appOpenAdManager ->
                            if (!appOpenAdManager.isAdAvailable) {
                                logFirebaseEvent("app_open_load_timeout", null)
                            }
                        }
                    tryShowAppOpenAd()
                }
            }
        }
        timer?.start()
    }

    private fun tryShowAppOpenAd() {
        if (adHandled || navigatedAway) return
        adHandled = true

        timer?.cancel()
        timer = null

        val appOpenAdManager = (application as BaseCalculatorApplication).getAppComponent()
        // Short-circuit order matters: when not resumed, showAdIfAvailable is never called. A true
        // result leaves navigation to the callbacks below, and any false path goes to the
        // calculator at once.
        if (isResumed && appOpenAdManager != null && appOpenAdManager.showAdIfAvailable(
                this, object     : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                        timer?.cancel()
                        // Only this path marks the calculator launch as coming from the app-open
                        // ad.
                        goToMainActivity(true)
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()
                        // Hides the progress bar under the ad and records the show time that
                        // shouldShowAd's interval check reads later.
                        findViewById<View?>(R.id.ht_krdidwumviqnzxidllronrfjndg)?.setVisibility(
                            View.GONE
                        )
                        saveLastAdShownTime(System.currentTimeMillis())
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        timer?.cancel()
                        // A show failure still leaves the splash, without the ad flag.
                        goToMainActivity(false)
                    }
                })
        ) {
            return
        } else {
            goToMainActivity(false)
            return
        }
    }

    private fun goToMainActivity(isFromAppOpenAd: Boolean) {
        // This guard makes repeated calls from callbacks, the timer and onStart start the
        // calculator at most once.
        if (isFinishing || navigatedAway) return
        navigatedAway = true
        timer?.cancel()
        timer = null
        val intent = Intent(this, CalculatorActivity::class.java)
        intent.putExtra("device_name", true)
        intent.putExtra(
            "from_app_open_ads",
            isFromAppOpenAd
        )
        // The no-animation flag and overridePendingTransition(0, 0), called both before and after
        // finish, suppress the enter and exit transitions.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
        overridePendingTransition(0, 0)
        finish()
        overridePendingTransition(0, 0)
    }

    // Ads need ad consent, no license, enough launches and enough time since the last app-open ad
    private fun shouldShowAd(policy: AdSettings): Boolean {
        if (canRequestAds()
                .not()
        ) {
            return false
        }
        if (LicenseManager.isLicensed(this))
            return false

        // A minimum of 0 or less falls back to 5; with that default, stored counts 1 to 4 show no
        // ad and the fifth launch may.
        val minLaunchTimes =
            policy.minLaunchTimes()
                .let {
                    if (it <= 0) 5
                    else it
                }
        if (launchTimes < minLaunchTimes) return false
        // Seconds become milliseconds to match currentTimeMillis; 0 or less falls back to
        // AdUnits.DEFAULT_TIMEOUT_SECONDS.
        val intervalSeconds =
            policy.intervalSeconds()
                .let { if (it <= 0) AdUnits.DEFAULT_TIMEOUT_SECONDS else it }
                .let { it * 1000 }
        // With no ad shown yet the stored time is 0, so the check passes; after an ad at time T
        // with a 60-second interval, ads stay blocked until T + 60000.
        if (lastTimeShowAppOpenAd
                .plus(intervalSeconds) > System.currentTimeMillis()
        ) {
            return false
        }
        return true
    }

    /**
     * Written to the same preferences file that holds the launch count.
     */
    private fun saveLastAdShownTime(time: Long) {
        val sharedPreferences =
            getSharedPreferences("ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_", MODE_PRIVATE)
        sharedPreferences
            .edit()
            .putLong(
                "ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_.lastTimeShowAppOpenAdsKey"
                , time
            )
            .apply()
    }

    /**
     * Returns 0 when nothing has been saved yet.
     */
    private val lastTimeShowAppOpenAd: Long
        get() {
            val sharedPreferences =
                getSharedPreferences("ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_", MODE_PRIVATE)
            val timeCheck =
                sharedPreferences.getLong(
                    "ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_.lastTimeShowAppOpenAdsKey"
                    , 0
                )
            return timeCheck
        }

    /**
     * Returns 0 on the first run, which is why the first onCreate stores 1.
     */
    private val launchTimes: Int
        get() {
            val sharedPreferences =
                getSharedPreferences("ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_", MODE_PRIVATE)
            return sharedPreferences
                .getInt(
                    "ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_.launchTimesKey"
                    , 0
                )
        }

    /**
     * apply updates the in-memory preferences at once and writes to disk later, so the launchTimes
     * getter sees the new value straight away.
     */
    private fun setLaunchTimes(launchTimes: Int) {
        val sharedPreferences =
            getSharedPreferences("ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_", MODE_PRIVATE)
        sharedPreferences
            .edit()
            .putInt(
                "ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_.launchTimesKey"
                , launchTimes
            )
            .apply()
    }

    /**
     * Analytics errors are logged and swallowed so the splash flow carries on.
     */
    private fun logFirebaseEvent(event: String, params: Bundle?) {
        try {
            FirebaseAnalytics.getInstance(this)
                .logEvent(event, params)
        } catch (e: Exception) {
            Logger.errorThrowableLazy(TAG, e)
        }
    }

    /**
     * Errors getting or starting the fetch are logged and swallowed, like analytics errors.
     */
    private fun fetchRemoteConfig() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener { onFetchComplete(it) }
        } catch (e: Exception) {
            Logger.errorThrowableLazy(TAG, e)
        }

    }

    /**
     * A theme attribute that points to a color resource is loaded through ContextCompat; otherwise
     * the raw resolved data is used as the color value.
     */
    private fun getThemeColor(attr: Int): Int {
        val tv = resolveThemeAttribute(attr)
        val resId = tv.resourceId
        return if (resId != 0) androidx.core.content.ContextCompat.getColor(this, resId) else tv.data
    }

    private fun resolveThemeAttribute(attr: Int): TypedValue {
        val value = TypedValue()
        val theme = theme
        // Passing true follows attribute references through to the final value.
        theme.resolveAttribute(attr, value, true)
        return value
    }

    companion object {
        private val TAG: AssetPath =
            AssetPath.valueOf("ytivitcAneercShsalpS_ksvLWSZxEDOdvwaxbGtYQvBnIcAGr_")

        /**
         * The completion handler only logs; it does not inspect the task's result.
         */
        private fun onFetchComplete(task: Task<*>) {
            Logger.infoLazy(TAG, "fetchAndActivate() called")
        }
    }
}
