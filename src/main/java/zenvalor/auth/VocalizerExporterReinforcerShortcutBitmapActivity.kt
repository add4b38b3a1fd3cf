/*
 * Account screen that shows the signed-in user's email and a count observed from the billing
 * profile, and offers sign-out and a guarded account deletion. Sign-out passes one confirm dialog
 * and then clears the AuthManager session and the FirebaseAuth session. Deletion opens a custom
 * dialog whose button unlocks only when all four checkboxes are ticked, then asks for a second
 * confirmation. After that, startDeletion shows progress and hands deleteAccount to
 * BillingService.runAsync, and deleteAccount closes the dialog and the screen on the UI thread.
 */
package zenvalor.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FirebaseAuth
import app.velnolix.VelnoLixConfig
import qualatra.popup.AutoClosableDialogHandler
import qualatra.util2.BitmapHelper
import advanced.scientific.calculator.calc991.plus.R
import qualatra.billing3.AuthManager
import qualatra.billing3.BillingService

/**
 * Account management screen.
 * Shows the signed-in user and a counter, and offers sign-out and account deletion.
 */
class VocalizerExporterReinforcerShortcutBitmapActivity : VelnoLixConfig() {

    override fun getScreenName() = "account_info"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account_backup)
        setupInsets()
        setupToolbar()
        enableBackNavigation()
        setTitle("")

        val tvEmail = findViewById<TextView>(R.id.tvUserEmail)
        val user = AuthManager.getInstance().getAuthUser()
        // With no signed-in user the safe call yields null, and the TextView then shows empty
        // text.
        tvEmail.text = user?.email

        // Show the observed count, or nothing when it is unknown
        val tvAchievements: TextView = findViewById(R.id.tvAchievements)
        // The observer is bound to this activity's lifecycle, so updates stop once it is
        // destroyed.
        BillingService.getInstance().profile.data.observe(this) { result ->
            tvAchievements.text = result?.quantity?.toString()
        }

        // Tapping the count opens the purchase screen.
        tvAchievements.setOnClickListener { showPurchaseScreen() }
        findViewById<View>(R.id.btnSignOut).setOnClickListener { confirmSignOut() }
        findViewById<View>(R.id.btnDeleteAccount).setOnClickListener { showDeleteDialog() }
    }

    fun confirmSignOut() {
        BitmapHelper.showConfirmDialog(this, getString(R.string.confirm_sign_out), null, { signOutAndFinish() }, null)
    }

    private fun signOutAndFinish() {
        // Both the AuthManager session and the Firebase session are cleared before the screen
        // closes.
        AuthManager.getInstance().logout()
        FirebaseAuth.getInstance().signOut()
        finish()
    }

    fun showDeleteDialog() {
        // Inflate custom dialog layout
        val builder = AlertDialog.Builder(this)
        val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_confirmation, null, false)
        builder.setView(dialogView)

        // All four ids must be checked before deletion can go ahead.
        val checkBoxes = listOf(
            R.id.cbUnderstandPermanent,
            R.id.cbLoseAllData,
            R.id.cbTeamNotified,
            R.id.cbCantUndo
        )
        val btnConfirm = dialogView.findViewById<View>(R.id.btnDeleteAccount)

        // Listen for checkbox changes to enable/disable Delete button
        for (cbId in checkBoxes) {
            val cb = dialogView.findViewById<CheckBox>(cbId)
            cb.setOnCheckedChangeListener { _, _ ->
                val allChecked = checkBoxes.all { dialogView.findViewById<CheckBox>(it).isChecked }
                btnConfirm.isEnabled = allChecked
            }
        }
        // The button stays disabled until a checkbox change runs the check above.
        btnConfirm.isEnabled = false

        // Progress bar (hidden initially)
        val pbLoading = dialogView.findViewById<ProgressBar>(R.id.pbLoading)
        pbLoading.visibility = View.GONE

        // The result is nullable, so every later dismiss uses a safe call and does nothing when no
        // dialog came back.
        val dialog = AutoClosableDialogHandler(this).showDialogIfResumed(builder)

        // Wire Cancel button
        dialogView.findViewById<View>(R.id.btnCancel).setOnClickListener { dialog?.dismiss() }

        // Wire Dismiss button
        dialogView.findViewById<View>(R.id.btnDismiss).setOnClickListener { dialog?.dismiss() }

        // Wire Delete Account button
        btnConfirm.setOnClickListener {
            // The deletion is started only when the user accepts this second confirmation.
            BitmapHelper.showConfirmDialog(this, getString(R.string.delete_reauth_title), null, {
                startDeletion(btnConfirm, pbLoading, dialog)
            }, null)
        }
    }

    private fun startDeletion(btnConfirm: View, pbLoading: ProgressBar, dialog: AlertDialog?) {
        // The confirm button is hidden so it cannot be tapped again while the work runs.
        btnConfirm.visibility = View.GONE
        pbLoading.visibility = View.VISIBLE

        // The first callback does the work off the UI thread. The second one restores the button
        // and hides the progress bar, and it posts to the UI thread because view changes must
        // happen there.
        BillingService.getInstance().runAsync(
            { deleteAccount(dialog) },
            { _ ->
                runOnUiThread {
                    btnConfirm.visibility = View.VISIBLE
                    pbLoading.visibility = View.GONE
                }
            }
        )
    }

    private fun deleteAccount(dialog: AlertDialog?) {
        AuthManager.getInstance().logout()
        FirebaseAuth.getInstance().signOut()
        // Dismissing and finishing touch views, so they are posted to the UI thread after the
        // sign-outs.
        runOnUiThread {
            dialog?.dismiss()
            finish()
        }
    }
}
