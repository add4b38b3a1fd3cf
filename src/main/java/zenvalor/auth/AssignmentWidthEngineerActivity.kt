/*
 * Runs a Google sign-in screen that turns a Google ID token into a Firebase session, and then into
 * a backend user, while a preview video loops behind it. A tap on the sign-in button starts
 * showSignInDialog, whose credential passes through handleCredential, signInWithCredential and
 * exchangeToken before finishWithSuccess returns RESULT_OK. Every step shares the loadingState
 * LiveData. Setting it true disables the button, shows the progress bar and stops the preview from
 * starting or looping, and the error and success paths set it back to false. The preview is played
 * from a cached file or downloaded from a remote config URL.
 */
package zenvalor.auth

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.VideoView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import java.io.File
import java.net.URL
import kotlinx.coroutines.launch
import app.velnolix.VelnoLixConfig
import androidx.annotation.Keep
import qualatra.errors.ApiException
import com.google.firebase.auth.GoogleAuthProvider
import qualatra.browser.BrowserLauncher
import qualatra.billing3.AuthManager
import qualatra.billing3.BillingService
import qualatra.reporting.ErrorReporter
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import quaritia.download.FileDownloader
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import qualatra.config.AppConfig
import quaritia.resources.LayoutIds
import quaritia.resources.StringIds
import quaritia.resources.ViewIds
import qualatra.util2.Logger
import qualatra.util2.ThreadUtils
import qualatra.util2.UiHelper

class AssignmentWidthEngineerActivity : VelnoLixConfig() {
    var videoView: VideoView? = null
    var progressBar: ProgressBar? = null
    /**
     * Starts as false, so the non-null assertions on its value in the video listeners hold before
     * any sign-in attempt.
     */
    val loadingState = MutableLiveData<Boolean>(false)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val contentId = LayoutIds.velnoLixLogin
        setContentView(contentId)
        setupToolbar()
        setupInsets()
        enableBackNavigation()
        setTitle(getString(StringIds.loginTitle))
        progressBar = findViewById(ViewIds.progressBar)
        val signInButton = findViewById<View>(ViewIds.signInButton)
        signInButton.setOnClickListener { showSignInDialog() }
        // The observer is bound to the activity lifecycle, so button and progress updates only
        // reach the views while the activity is at least started.
        val isLoadingObserver = Observer<Boolean> { isLoading ->
            signInButton.isEnabled = !isLoading
            progressBar?.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        loadingState.observe(this, isLoadingObserver)
        findViewById<TextView>(ViewIds.videoLink)?.setOnClickListener { openVideo() }
        findViewById<TextView>(ViewIds.tutorialLink)?.setOnClickListener { openTutorial() }

        videoView = findViewById(ViewIds.previewVideo)
        // Kept invisible until playPreview has a file to show.
        videoView?.visibility = View.INVISIBLE
        loadPreviewVideo()
    }

    override fun onStop() {
        super.onStop()
        videoView?.stopPlayback()
        // Once the reference is cleared, any later listener or posted callback that reaches
        // videoView through ?. does nothing.
        videoView = null
    }

    fun loadPreviewVideo() {
        // Play the cached preview if present, otherwise download it from the remote config URL
        val toDisplay = File(filesDir, "videos/math_ocr_preview.mp4")
        // A zero-length file counts as missing, so an empty leftover leads to a new download.
        if (toDisplay.exists() && toDisplay.length() > 0) {
            playPreview(toDisplay)
            return
        }
        val remoteVideo = AppConfig.getInstance().readString("velnolix_preview_video")
        if (remoteVideo != null && remoteVideo.length > 0) {
            // The network read and file write run off the main thread, and only the playback call
            // is sent back to the UI thread.
            ThreadUtils.executeInBackground {
                try {
                    FileDownloader.download(URL(remoteVideo), toDisplay)
                    // Skips playback if the user left the screen while the download was running.
                    if (!isFinishing) {
                        runOnUiThread { playPreview(toDisplay) }
                    }
                } catch (ex: Exception) {
                    Logger.errorThrowable("AssignmentWidthEngineerActivity", ex)
                    // Deletes the possibly partial file so the cache check above does not pick it
                    // up on a later visit.
                    ThreadUtils.postToMainThread { toDisplay.delete() }
                }
            }
        }
    }

    @Keep
    fun playPreview(toDisplay: File) {
        // Returns if the file was removed between the download and this call.
        if (!toDisplay.exists()) return
        ThreadUtils.postToMainThread {
            val uri = Uri.fromFile(toDisplay)
            videoView?.visibility = View.VISIBLE
            videoView?.setVideoURI(uri)
            videoView?.setOnPreparedListener {
                // If sign-in started while the video was preparing, playback does not begin.
                if (!loadingState.value!!) {
                    videoView?.start()
                }
            }
            // Restarting on completion makes the preview loop, but only while the screen is open
            // and no sign-in is in progress.
            videoView?.setOnCompletionListener {
                if (!isFinishing && !loadingState.value!!) {
                    ThreadUtils.postToMainThread { videoView?.start() }
                }
            }
        }
    }

    fun openVideo() {
        ThreadUtils.postToMainThread {
            val uri = Uri.parse(videoUrl)
            BrowserLauncher.openUrl(this, uri.toString())
        }
    }

    fun openTutorial() {
        ThreadUtils.postToMainThread {
            val uri = Uri.parse(tutorialUrl)
            BrowserLauncher.openUrl(this, uri.toString())
        }
    }

    fun showSignInDialog() {
        try {
            // Set before the request is built so the observer disables the button at once, which
            // blocks a second concurrent request.
            loadingState.value = true
            videoView?.pause()
            // Lists every Google account on the device, not only accounts used before, and always
            // shows the chooser instead of picking one automatically.
            val googleIdOption = GetGoogleIdOption.Builder().setFilterByAuthorizedAccounts(false).setServerClientId(GoogleSignInActivity.clientId).setAutoSelectEnabled(false).build()
            val googleRequest = GetCredentialRequest.Builder().addCredentialOption(googleIdOption).build()
            val manager = CredentialManager.create(this)
            // The suspend call runs in the activity's lifecycle scope, so it is cancelled if the
            // activity is destroyed. Any failure, including the user dismissing the chooser, goes
            // to showError.
            lifecycleScope.launch {
                try {
                    val response = manager.getCredential(this@AssignmentWidthEngineerActivity, googleRequest)
                    handleCredential(response)
                } catch (ex: Exception) {
                    showError(ex)
                }
            }
        } catch (ex: Exception) {
            Logger.errorThrowable("AssignmentWidthEngineerActivity", ex)
            ErrorReporter.report(ex)
            loadingState.value = false
            showError(ex)
        }
    }

    fun showError(ex: Exception?) {
        if (ex == null || isFinishing) return
        loadingState.value = false
        runOnUiThread {
            val title = getString(StringIds.errorTitle)
            var message = ex.message
            if (message == null) {
                message = "Unknown"
            }
            UiHelper.showSimpleDialog(this, title, message)
        }
    }

    fun handleCredential(result: GetCredentialResponse) {
        val credential = result.credential
        if (credential !is CustomCredential) {
            Logger.info("AssignmentWidthEngineerActivity", "Unexpected type of credential")
            return
        }
        val credential1 = credential as CustomCredential
        // Only Google ID token credentials are accepted, and any other custom credential type is
        // logged and ignored.
        if (credential1.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            Logger.info("AssignmentWidthEngineerActivity", "Unexpected type of credential")
            return
        }
        try {
            // createFrom parses the credential's data bundle and throws if the bundle is
            // malformed, and that exception is shown through showError.
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential1.data)
            signInWithCredential(googleIdTokenCredential)
        } catch (ex: Exception) {
            showError(ex)
        }
    }

    fun signInWithCredential(googleIdTokenCredential: GoogleIdTokenCredential) {
        // Only the ID token is passed, and the access token argument is null.
        val firebaseCredential = GoogleAuthProvider.getCredential(googleIdTokenCredential.idToken, null)
        val firebaseAuth = FirebaseAuth.getInstance()
        try {
            // Passing the activity scopes the listener to it, so the listener is removed when the
            // activity stops.
            firebaseAuth.signInWithCredential(firebaseCredential).addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val user = firebaseAuth.currentUser
                    exchangeToken(user)
                } else {
                    loadingState.postValue(false)
                    showError(task.exception)
                }
            }
        } catch (ex: Exception) {
            showError(ex)
            ErrorReporter.report(ex)
        }
    }

    fun exchangeToken(firebaseUser: FirebaseUser?) {
        if (firebaseUser == null) return
        // Passing true forces Firebase to refresh the token instead of returning a cached one, so
        // the backend always gets a newly issued token.
        val getTokenResult = firebaseUser.getIdToken(true)
        getTokenResult.addOnSuccessListener { result ->
            val token = result.token
            // loginWithFirebase blocks, so it runs on the billing executor, and each result goes
            // back to the UI thread through runOnUiThread.
            BillingService.executor.submit {
                try {
                    val user = BillingService.getInstance().loginWithFirebase(token)
                    // The backend user is stored before finish runs, so anything that reads
                    // AuthManager after RESULT_OK sees the signed-in user.
                    AuthManager.getInstance().setAuthUser(user)
                    runOnUiThread { finishWithSuccess() }
                } catch (ex: Exception) {
                    Logger.errorThrowable("AssignmentWidthEngineerActivity", ex)
                    runOnUiThread { showSignInError(ex) }
                }
            }
        }.addOnFailureListener { ex -> showError(ex) }
    }

    fun showSignInError(ex: Exception) {
        // Loading is cleared before the finishing check, so the state is reset even when no dialog
        // is shown.
        loadingState.postValue(false)
        if (isFinishing) return
        // An ApiException supplies a message meant for display, and other exceptions fall back to
        // their raw message.
        val message = if (ex is ApiException) {
            ex.displayMessage
        } else {
            ex.message
        }
        UiHelper.showSimpleDialog(this, getString(StringIds.errorTitle), message)
    }

    fun finishWithSuccess() {
        loadingState.value = false
        // Only this path sets RESULT_OK and finishes. The error handlers in this class show a
        // dialog and leave the screen open.
        setResult(RESULT_OK)
        finish()
    }

    override fun getScreenName(): String {
        return "math_ocr_login"
    }

    /**
     * The values are shared across all instances. openVideo and openTutorial read videoUrl and
     * tutorialUrl only when a link is tapped, so any assignment made before the tap is used.
     */
    companion object {
        @JvmStatic
        var videoUrl: String = ""

        @JvmStatic
        var tutorialUrl: String = ""

        @JvmStatic
        var clientId: String = ""
    }

}
