/*
 * Lets the user take a photo or pick one from the device, sends it to a crop screen, and passes
 * the crop or history result back to the caller. A camera photo goes through saveCapturedImage,
 * which writes a file, then onImageSaved and startImageCrop. A picked photo goes straight to
 * startImageCrop. Any result carrying CROP_IMAGE_ACTIVITY_RESULT_CODE is forwarded with setResult,
 * and this screen then finishes. refreshScannerState sets the scriptor's CaptureState from the
 * network, the scan quota and the camera, and the tap handlers read that state to decide what to
 * do.
 */
package zenvalor.velnolix

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File

import zenvalor.auth.VocalizerExporterReinforcerShortcutBitmapActivity
import zenvalor.velnolix.history.RedactorSharpenActivity
import zenvalor.view.StatekeeperScriptor

import quaritia.account.UserSession
import quaritia.dialog.AlertDialogBuilder
import quaritia.navigation.IntentConfigurator
import quaritia.quota.ScanQuotaManager
import quaritia.res.DrawableIds
import quaritia.res.LayoutIds
import quaritia.res.StringIds
import quaritia.res.ViewIds
import quaritia.scans.ScanQuota
import quaritia.Sa.g
import quaritia.util.DialogUtils
import quaritia.util.Logger
import quaritia.util.NetworkUtils
import quaritia.util.SafeRunner
import quaritia.k1.m
import quaritia.k1.n

/**
 * The scriptor view calls back into onCaptureTapped, onOptionTapped and onFlashTapped once
 * setupViews makes this activity its delegate.
 */
class WeighterImageActivity : BaseActivity(), StatekeeperScriptor.CaptureListener {

    /**
     * Stays null until setupCameraView assigns it, and permissionLauncher dereferences it with !!.
     * setupViews must therefore run before any permission request is made.
     */
    private var cameraView: CameraView? = null
    private var scriptorView: StatekeeperScriptor? = null
    /**
     * Starts as null. The flash lambda in setupViews skips null, and setupViews then stores g.OFF,
     * so g.OFF is the first flash setting applied.
     */
    private val flashMode: m<g> = m(null)
    /**
     * When true, setupViews shows the permission-denied layout and disables the scriptor. When
     * false, it hides the layout and enables the scriptor.
     */
    private val showPermissionRationale: m<Boolean> = m(false)

    /**
     * On a grant, the rationale is hidden and the camera is opened, but only if it is not already
     * open. On a denial, the rationale layout is shown instead.
     */
    private val permissionLauncher = registerForActivityResult(quaritia.D.f()) { isGranted ->
        if (isGranted) {
            showPermissionRationale.n(false)
            if (!cameraView!!.isOpened) {
                cameraView!!.open()
            }
        } else {
            showPermissionRationale.n(true)
        }
    }

    /**
     * Only the code 84254 is forwarded to the caller. Any other code, such as a cancelled crop,
     * keeps this screen open so the user can try again.
     */
    private val cropLauncher: androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
        if(result != null) {
            val data = result.data
            val resultCode = result.resultCode
            if (resultCode == CROP_IMAGE_ACTIVITY_RESULT_CODE) {
                setResult(resultCode, data)
                finish()
            }

        }
    }

    /**
     * A null uri means the picker was closed without a choice. That case is only logged and
     * nothing else changes.
     */
    private val photoPickerLauncher = registerForActivityResult(quaritia.D.d()) { uri ->
        if (uri != null) {
            Logger.info("PhotoPicker", "Selected URI: $uri")
            startImageCrop(uri)
        } else {
            Logger.info("PhotoPicker", "No media selected")
        }
    }

    /**
     * If the user is still not signed in when the account screen returns, this screen reports
     * RESULT_CANCELED and closes. A signed-in return keeps it open.
     */
    private val scanLauncher : androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()){result ->
        if(result != null && !UserSession.getInstance().isSignedIn()) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    private val connectivityReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * The history screen's result is handled by the same rule as cropLauncher: only code 84254 is
     * forwarded, and this screen then finishes.
     */
    private val sharpenLauncher : androidx.activity.result.ActivityResultLauncher<Intent> = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()){result ->
        if(result != null && result.resultCode == CROP_IMAGE_ACTIVITY_RESULT_CODE) {
            setResult(result.resultCode, result.data)
            finish()
        }
    }



    /**
     * The layout must be set before setupToolbar and setupViews look up views. setupViews must run
     * before checkCameraPermission so that cameraView exists when the permission result arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        onBeforeCreate()
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.activity_image_capture)
        setupToolbar(ViewIds.toolbar)
        setupContent()
        setupViews()
        checkCameraPermission()
        initExtras()

    }

    private fun initExtras() {
        // Nothing to do
    }

    /**
     * Re-checking the permission here means a permission granted from the app settings page takes
     * effect as soon as the user comes back.
     */
    override fun onResume() {
        super.onResume()
        ScanQuotaManager.getInstance().refresh()
        checkCameraPermission()
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered here and removed in onStop, so it is registered only between
        // onStart and onStop.
        registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

    }

    override fun onStop() {
        SafeRunner.run { unregisterReceiver(connectivityReceiver) }

        super.onStop()
    }

    /**
     * There are three outcomes. If CAMERA is already granted, the rationale is hidden and the
     * camera opens. If the quaritia.i0.b.j check returns true, the rationale is shown without
     * asking. Otherwise, the permission is handed to permissionLauncher.
     */
    private fun checkCameraPermission() {
        if (quaritia.k0.a_2.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            showPermissionRationale.n(false)
            openCamera()
        } else {
            if (quaritia.i0.b.j(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                showPermissionRationale.n(true)
            } else {
                permissionLauncher.a(Manifest.permission.CAMERA)
            }
        }
    }

    private fun setupViews() {
        setupCameraView()

        scriptorView = findViewById(ViewIds.capture_scriptor)
        // Setting this activity as the delegate routes the scriptor's taps to the override methods
        // below.
        scriptorView?.setDelegate(this)

        findViewById<View>(ViewIds.btn_account).setOnClickListener {
            onScanClick()
        }

        findViewById<View>(ViewIds.btn_close).setOnClickListener {
            onCloseClick()
        }

        findViewById<View>(ViewIds.btn_history).setOnClickListener {
            // History is started through sharpenLauncher so that its crop result can be forwarded
            // to the caller.
            sharpenLauncher.a(IntentConfigurator.config(Intent(this, RedactorSharpenActivity::class.java)))

        }

        findViewById<View>(ViewIds.btn_help).setOnClickListener {
            onHelpClick()
        }

        findViewById<TextView>(ViewIds.txt_scan_quota).let { textView ->
            ScanQuotaManager.getInstance().repository.quota.h(
                this, n<ScanQuota> {
                   // Shows "..." while the quota is still null. Each quota update also calls
                   // refreshScannerState, so the capture state follows the quota.
                   textView.text = if (it != null) it.quantity.toString() else "..."
                    refreshScannerState()
                }
            )

            textView.setOnClickListener{
                onStatusTextClick()
            }
        }

        // Applies the flash setting to the camera and swaps the icon: g.OFF shows ic_flash_off,
        // and any other value shows ic_flash_on.
        flashMode.h(this, n<g> {
            it ?: return@n
            cameraView?.setFlash(it)
            scriptorView?.setFlashIcon(
                if (it == g.OFF) DrawableIds.ic_flash_off else DrawableIds.ic_flash_on
            )
        })
        flashMode.n(g.OFF)



        showPermissionRationale.h(this, n<Boolean> { input ->
            if (input) {
                findViewById<View>(ViewIds.layout_permission_denied).visibility = View.VISIBLE
                findViewById<View>(ViewIds.btn_open_settings).setOnClickListener {
                    // Opens this app's system details page, identified by a package: URI built
                    // from packageName, where the user can grant CAMERA by hand.
                    val i = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri: Uri = Uri.fromParts("package", packageName, null)
                    i.data = uri
                    startActivity(i)
                }
            } else {
                findViewById<View>(ViewIds.layout_permission_denied).visibility = View.GONE
            }
            scriptorView?.isEnabled = !input
        })
        // Computes the first capture state only after all listeners and views are in place.
        refreshScannerState()
    }

    private fun onStatusTextClick() {
        openScanPurchase()
    }

    private fun onCloseClick() {
        closeScreen()

    }

    private fun onScanClick() {
       // The result comes back to scanLauncher, which closes this screen if the user is still not
       // signed in.
       scanLauncher.a(IntentConfigurator.config(Intent(this, VocalizerExporterReinforcerShortcutBitmapActivity::class.java)))
    }

    private fun onHelpClick() {
        showHelpDialog()
    }

   private fun showHelpDialog() {
       val v = layoutInflater.inflate(LayoutIds.dialog_capture_help, null)
       v.findViewById<TextView>(ViewIds.txt_help_message)?.apply { setText(StringIds.msg_capture_help) }
       val builder = AlertDialog.Builder(this).u(v)
       val alert = AlertDialogBuilder(this).show(builder)
       // The dismiss button closes the dialog that AlertDialogBuilder.show returned for this
       // inflated view.
       v.findViewById<View>(ViewIds.btn_dismiss)?.setOnClickListener{ dismissDialog(alert, it)}
    }

    private fun dismissDialog(alert: AlertDialog?, it: View) {
        alert?.dismiss()
    }

    private fun setupCameraView() {
        cameraView = findViewById(ViewIds.camera_view)
        // Ties the camera to this activity's lifecycle. The listener's i callback refreshes the
        // state and saves each PictureResult it receives.
        cameraView?.setLifecycleOwner(this)
        cameraView?.addCameraListener(object : com.otaliastudios.cameraview.CameraListener() {
            override fun i(result: PictureResult) {
                refreshScannerState()
                saveCapturedImage(result)
            }
    })
        cameraView?.setAutoFocusMarker(com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker())
    }

    private fun startImageCrop(uri : Uri) {
        val intent = CropImage.activity(uri).getIntent(this, app.velnolix.VelnoLixCropActivity::class.java)
        cropLauncher.launch(intent!!)
       // Resets the scriptor to READY_FOR_CAPTURE right after the crop screen is started, so the
       // screen is ready to capture again when the user returns.
       scriptorView?.state = StatekeeperScriptor.CaptureState.READY_FOR_CAPTURE
    }

    private fun saveCapturedImage(picture : PictureResult) {
        // Uses one fixed path, so each capture overwrites images/temp.png under filesDir. mkdirs
        // creates the images folder the first time.
        val file = File(filesDir, "images/temp.png")
        file.parentFile?.mkdirs()

        // The callback passed to picture.b hands its File on to onImageSaved, which starts the
        // crop.
        picture.b( file) {onImageSaved(it)}
    }

    private fun onImageSaved(file : File?) {
         val uri = Uri.fromFile(file)

        startImageCrop(uri)
    }


    override fun getScreenName(): String {
        return "math_camera_capture"
    }

    override fun onCaptureTapped(view: StatekeeperScriptor) {
        // Checks run in order: network, then quota (which opens the purchase screen), then the
        // state must be READY_FOR_CAPTURE. For example, a tap during CAPTURING_IMAGE is ignored.
        if(view.state == StatekeeperScriptor.CaptureState.NETWORK_NOT_AVAILABLE) {
            showNetworkError()
            return
        }
        if(isScanQuotaExhausted()) {
            openScanPurchase()
            return
        }

        // click on capture
        if(view.state != StatekeeperScriptor.CaptureState.READY_FOR_CAPTURE ) return
        cameraView?.let {
            if (it.isOpened) {
                if (!it.isTakingPicture) {
                    try {
                        // A failure in takePicture is logged and shown as an alert, and the screen
                        // stays usable.
                        it.takePicture()
                    } catch (e: Exception) {
                        Logger.error("OcrMathCaptureActivity", e)
                        DialogUtils.showAlert(
                            this,
                            getString(StringIds.title_error),
                            getString(StringIds.msg_capture_failed)
                        )
                    }

                }
            } else {
                DialogUtils.showAlert(
                    this,
                    getString(StringIds.title_error),
                    getString(StringIds.msg_camera_not_opened)
                )
            }
        }
    }

    override fun onOptionTapped(view: StatekeeperScriptor) {
        // Uses the same network and quota checks as onCaptureTapped but has no READY_FOR_CAPTURE
        // check, so the picker can open in any other state.
        if(view.state == StatekeeperScriptor.CaptureState.NETWORK_NOT_AVAILABLE) {
            showNetworkError()
            return
        }
        if(isScanQuotaExhausted()) {
            openScanPurchase()
            return
        }

        photoPickerLauncher.a(
            quaritia.C.f.a_2()
            .b(quaritia.D.d.c.a)
            .a())

    }

    private fun showNetworkError() {
        DialogUtils.showAlert(
            this,
            getString(StringIds.title_error),
            getString(StringIds.msg_no_network)
        )
    }

    private fun openCamera() {
            cameraView?.open()
    }

    override fun onFlashTapped(view: StatekeeperScriptor) {
            //flash
        flashMode.n(if (flashMode.f() == g.OFF) g.TORCH else g.OFF)
    }

    private fun isScanQuotaExhausted() : Boolean {
        // An unknown (null) quota counts as not exhausted. A quantity of 3 gives false, while 0 or
        // a negative number gives true.
        return ScanQuotaManager.getInstance().repository.quota.f()?.quantity?.let {
            it.toInt() <= 0}  == true
    }

    private fun refreshScannerState() {
        // Returns early until setupViews has assigned the scriptor. After that, the order sets
        // priority: with no network and zero quota, the state is NETWORK_NOT_AVAILABLE, not
        // SCAN_USED_UP.
        if(scriptorView == null) return
        if(!NetworkUtils.isNetworkAvailable(this)) {
            scriptorView?.state = StatekeeperScriptor.CaptureState.NETWORK_NOT_AVAILABLE
            return
        }

        if(isScanQuotaExhausted()) {
            scriptorView?.state = StatekeeperScriptor.CaptureState.SCAN_USED_UP
        } else if(cameraView?.isTakingPicture == true) {
            scriptorView?.state = StatekeeperScriptor.CaptureState.CAPTURING_IMAGE
        } else {
            scriptorView?.state = StatekeeperScriptor.CaptureState.READY_FOR_CAPTURE
        }
    }

    companion object {
        // result code of the crop and history screens that is handed back to the caller
        private const val CROP_IMAGE_ACTIVITY_RESULT_CODE = 84254
    }
}
