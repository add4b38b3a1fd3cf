/*
 * Runs a camera capture screen whose pictures are cropped and then handed back to the caller. The
 * camera opens only once camera permission is granted. A shot taken with the camera is saved to a
 * temp file, while an image picked from the gallery is used as it is; either image goes to the
 * crop screen. A crop or history result with code 84254 is passed to the caller and the screen
 * closes. The capture control's state depends on three things: network status, the remaining scan
 * quota in the billing profile LiveData, and whether the camera is taking a picture. Flash and
 * permission state live in LiveData fields, and observers push them to the views.
 */
package app.velnolix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.controls.Flash;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.PickVisualMedia;
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Unit;
import com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import qualatra.billing3.AuthManager;
import qualatra.billing3.BillingService;
import qualatra.Pj.ItemQuantity;
import androidx.lifecycle.MutableLiveData;
import qualatra.intents.IntentHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.resources.Drawables;
import qualatra.resources.Ids;
import qualatra.resources.Layouts;
import qualatra.resources.Strings;
import qualatra.util2.Logger;
import qualatra.util2.NetworkUtils;
import qualatra.util2.SafeRunner;
import qualatra.util2.UiHelper;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.theartofdev.edmodo.cropper.CropImage;

import java.io.File;

import zenvalor.auth.AssignmentWidthEngineerActivity;
import zenvalor.auth.VocalizerExporterReinforcerShortcutBitmapActivity;
import zenvalor.velnolix.history.ScanHistoryActivity;
import zenvalor.view.StatekeeperScriptor;

public final class OcrMathCaptureActivity extends VelnoLixConfig implements StatekeeperScriptor.CaptureListener {
    public static final Companion COMPANION = new Companion(null);
    public CameraView cameraView;
    public StatekeeperScriptor captureView;
    /**
     * Starts as null, which the observer ignores; initViews then sets it to OFF, and that sync
     * puts the camera and the flash icon in step.
     */
    public final MutableLiveData<Flash> flashMode = new MutableLiveData<>(null);
    /**
     * Drives the permission panel's visibility and whether the capture control is enabled, through
     * the observer set in initViews.
     */
    public final MutableLiveData<Boolean> permissionDenied = new MutableLiveData<>(false);
    // Registered while the activity is started; takes no action on its own
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    };
    /**
     * Result of the system permission request. A grant clears the denied flag and opens the camera
     * unless it is already open; a refusal shows the permission panel.
     */
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new RequestPermission(), granted -> {
        if (granted) {
            permissionDenied.setValue(false);
            if (!cameraView.isOpened()) {
                cameraView.open();
            }
        } else {
            permissionDenied.setValue(true);
        }
    });
    /**
     * Any other result code leaves this screen open; startCrop has already put the control back to
     * READY_FOR_CAPTURE.
     */
    public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
        if (result != null) {
            Intent data = result.getData();
            int code = result.getResultCode();
            // Pass a finished result on to the caller
            if (code == 84254) {
                setResult(code, data);
                finish();
            }
        }
    });
    /**
     * The picker yields null when the user backs out, so nothing happens beyond the log line.
     */
    public final ActivityResultLauncher<PickVisualMediaRequest> photoPickerLauncher = registerForActivityResult(new PickVisualMedia(), uri -> {
        if (uri != null) {
            Logger.info("PhotoPicker", "Selected URI: " + uri);
            startCrop(uri);
        } else {
            Logger.info("PhotoPicker", "No media selected");
        }
    });
    /**
     * After any account screen returns, a user who is still signed out closes this screen with
     * result 0 (RESULT_CANCELED).
     */
    public final ActivityResultLauncher<Intent> loginLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
        if (result != null) {
            if (!AuthManager.getInstance().isLoggedIn()) {
                setResult(0);
                finish();
            }
        }
    });
    /**
     * Same forwarding rule as cropLauncher: only code 84254 and its data reach the caller.
     */
    public final ActivityResultLauncher<Intent> historyLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
        if (result != null) {
            if (result.getResultCode() == 84254) {
                setResult(result.getResultCode(), result.getData());
                finish();
            }
        }
    });

    @Override
    public void onCreate(Bundle bundle) {
        // The layout must be set before initViews looks up views. The permission check comes after
        // initViews so that cameraView and the permissionDenied observer already exist.
        super.onCreate(bundle);
        setContentView(Layouts.activity_capture);
        setupToolbar();
        setupInsets();
        initViews();
        requestCameraPermission();
        prepareCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the profile; its LiveData observer then updates the quota text and the capture
        // state.
        BillingService.getInstance().getProfile();
        // Checks again on each resume, so a permission granted in system settings through the
        // panel button opens the camera on return.
        requestCameraPermission();
    }

    @Override
    public void onStart() {
        super.onStart();
        registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onStop() {
        // Calling unregisterReceiver on a receiver that is not registered throws
        // IllegalArgumentException, so the call is guarded.
        SafeRunner.runSafely(() -> unregisterReceiver(connectivityReceiver));
        super.onStop();
    }

    /**
     * Permission already granted opens the camera. If the system says a rationale should be shown,
     * the permission panel is shown instead of asking again. Otherwise the system dialog is
     * launched, and its answer arrives in permissionLauncher.
     */
    public final void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            permissionDenied.setValue(false);
            openCamera();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
            permissionDenied.setValue(true);
        } else {
            permissionLauncher.launch(android.Manifest.permission.CAMERA);
        }
    }

    public final void openCamera() {
        if (cameraView != null) {
            cameraView.open();
        }
    }

    public final void prepareCamera() {
    }

    /**
     * Builds the crop intent for VelnoLixCropActivity; its result comes back through cropLauncher.
     * The control is reset to READY_FOR_CAPTURE so it does not stay in the capturing state after
     * the shot.
     */
    public final void startCrop(Uri uri) {
        Intent intent = CropImage.activity(uri).getIntent(this, VelnoLixCropActivity.class);
        cropLauncher.launch(intent);
        StatekeeperScriptor view = captureView;
        if (view != null) {
            view.setState(StatekeeperScriptor.CaptureState.READY_FOR_CAPTURE);
        }
    }

    public final void savePicture(PictureResult result) {
        // A fixed path under the internal files directory, so each capture overwrites the previous
        // one. mkdirs creates the images folder on first use.
        File file = new File(getFilesDir(), "images/temp.png");
        File parentFile = file.getParentFile();
        if (parentFile != null) {
            parentFile.mkdirs();
        }
        // The file is written off the call, and the callback then hands the saved file to
        // startCrop.
        result.toFile(file, savedFile -> startCrop(Uri.fromFile(savedFile)));
    }

    public final void setupCameraView() {
        cameraView = findViewById(Ids.camera_view);
        if (cameraView != null) {
            // Ties opening and closing the camera to this activity's lifecycle.
            cameraView.setLifecycleOwner(this);
        }
        if (cameraView != null) {
            cameraView.addCameraListener(new CameraListener() {
                @Override
                public void onPictureTaken(PictureResult result) {
                    // Runs after the shot is done, so the state drops out of CAPTURING_IMAGE
                    // before saving starts.
                    updateCaptureState();
                    savePicture(result);
                }
            });
        }
        if (cameraView != null) {
            cameraView.setAutoFocusMarker(new DefaultAutoFocusMarker());
        }
    }

    private void initViews() {
        setupCameraView();
        captureView = findViewById(Ids.capture_control);
        if (captureView != null) {
            captureView.setDelegate(this);
        }
        // The account screen result is checked by loginLauncher, which may close this screen. A
        // signed-out user gets the sign-in screen, a signed-in one the account screen.
        findViewById(Ids.btn_account).setOnClickListener(view -> loginLauncher.launch(IntentHelper.prepare(new Intent(OcrMathCaptureActivity.this,
                AuthManager.getInstance().isLoggedIn() ? VocalizerExporterReinforcerShortcutBitmapActivity.class : AssignmentWidthEngineerActivity.class))));
        findViewById(Ids.btn_close).setOnClickListener(view -> onCloseClicked());
        findViewById(Ids.btn_history).setOnClickListener(view -> historyLauncher.launch(IntentHelper.prepare(new Intent(OcrMathCaptureActivity.this, ScanHistoryActivity.class))));
        findViewById(Ids.btn_info).setOnClickListener(view -> showInfoDialog());
        TextView quotaView = findViewById(Ids.text_remaining_scans);
        // Each profile change updates the quota label and recomputes the capture state through
        // QuotaTextUpdater.
        BillingService.getInstance().profile.data.observe(this, new FunctionObserver(new QuotaTextUpdater(quotaView, this)));
        // Tapping the quota count opens the purchase screen.
        quotaView.setOnClickListener(view -> showPurchaseScreen());
        flashMode.observe(this, new FunctionObserver(new Function1() {
            public final void onFlashModeChanged(Flash mode) {
                if (mode == null) {
                    return;
                }
                if (cameraView != null) {
                    cameraView.setFlash(mode);
                }
                if (captureView != null) {
                    captureView.setFlashIcon(mode == Flash.OFF ? Drawables.ic_flash_off : Drawables.ic_flash_on);
                }
            }

            @Override
            public Object invoke(Object obj) {
                onFlashModeChanged((Flash) obj);
                return Unit.INSTANCE;
            }
        }));
        // Triggers the observer at once, so the camera is set to no flash and the icon shows
        // ic_flash_off.
        flashMode.setValue(Flash.OFF);
        permissionDenied.observe(this, new FunctionObserver(new Function1() {
            @Override
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean denied) {
                if (denied) {
                    findViewById(Ids.permission_panel).setVisibility(View.VISIBLE);
                    // Opens the system app-details page for this package, where the user can grant
                    // the camera permission that was refused.
                    findViewById(Ids.btn_open_settings).setOnClickListener(view -> {
                        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                    });
                } else {
                    findViewById(Ids.permission_panel).setVisibility(View.GONE);
                }
                if (captureView != null) {
                    captureView.setEnabled(!denied);
                }
            }
        }));
        // Sets the starting state before any profile or permission update arrives.
        updateCaptureState();
    }

    /**
     * Checks run in priority order: no network, then quota used up, then a picture in progress,
     * else ready. For example, with the network down and 0 scans left, the state is
     * NETWORK_NOT_AVAILABLE.
     */
    public final void updateCaptureState() {
        if (captureView == null) {
            return;
        }
        if (!NetworkUtils.isNetworkConnected(this)) {
            StatekeeperScriptor view = captureView;
            if (view != null) {
                view.setState(StatekeeperScriptor.CaptureState.NETWORK_NOT_AVAILABLE);
            }
        } else if (isScanQuotaExhausted()) {
            StatekeeperScriptor view = captureView;
            if (view != null) {
                view.setState(StatekeeperScriptor.CaptureState.SCAN_USED_UP);
            }
        } else {
            if (cameraView != null && cameraView.isTakingPicture()) {
                StatekeeperScriptor view = captureView;
                if (view != null) {
                    view.setState(StatekeeperScriptor.CaptureState.CAPTURING_IMAGE);
                }
            } else {
                StatekeeperScriptor view = captureView;
                if (view != null) {
                    view.setState(StatekeeperScriptor.CaptureState.READY_FOR_CAPTURE);
                }
            }
        }
    }

    /**
     * True only when the profile is loaded, has a quantity, and its int value is at most 0. A
     * profile or quantity not yet loaded counts as not exhausted. For example, quantity 0 gives
     * true, 2 gives false, and null gives false.
     */
    public final boolean isScanQuotaExhausted() {
        ItemQuantity remainingScanModel = BillingService.getInstance().profile.data.getValue();
        if (remainingScanModel != null) {
            if (remainingScanModel.getQuantity() != null) {
                Number quantity = remainingScanModel.getQuantity();
                if (quantity.intValue() <= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void showInfoDialog() {
        View view = getLayoutInflater().inflate(Layouts.dialog_info, null);
        TextView infoTextView = view.findViewById(Ids.text_message);
        if (infoTextView != null) {
            infoTextView.setText(Strings.capture_info);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        // The handler may return null, which is why the dismiss listener checks the dialog before
        // calling it.
        AlertDialog dialog = new AutoClosableDialogHandler(this).showDialogIfResumed(builder);
        View view2 = view.findViewById(Ids.btn_dismiss);
        if (view2 != null) {
            view2.setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onOptionTapped(StatekeeperScriptor view) {
        // Relies on the control's stored state, not a fresh network check, so the state must be
        // kept current by updateCaptureState.
        if (view.getState() == StatekeeperScriptor.CaptureState.NETWORK_NOT_AVAILABLE) {
            showNetworkError();
        } else if (isScanQuotaExhausted()) {
            showPurchaseScreen();
        } else {
            // Limits the picker to images; the chosen URI goes to photoPickerLauncher.
            photoPickerLauncher.launch(new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build());
        }
    }

    @Override
    public void onCaptureTapped(StatekeeperScriptor view) {
        if (view.getState() == StatekeeperScriptor.CaptureState.NETWORK_NOT_AVAILABLE) {
            showNetworkError();
        } else if (isScanQuotaExhausted()) {
            showPurchaseScreen();
        } else if (view.getState() == StatekeeperScriptor.CaptureState.READY_FOR_CAPTURE) {
            if (cameraView == null) {
                return;
            }
            if (cameraView.isOpened()) {
                // Skipping while a picture is in progress stops a double tap from starting a
                // second capture. The result arrives through the onPictureTaken listener.
                if (!cameraView.isTakingPicture()) {
                    try {
                        cameraView.takePicture();
                    } catch (Exception e) {
                        Logger.errorThrowable("OcrMathCaptureActivity", e);
                        UiHelper.showSimpleDialog(
                                this,
                                getString(Strings.error_title),
                                getString(Strings.capture_failed)
                        );
                    }
                }
            } else {
                UiHelper.showSimpleDialog(
                        this,
                        getString(Strings.error_title),
                        getString(Strings.camera_not_opened)
                );
            }
        }
    }

    public final void showNetworkError() {
        UiHelper.showSimpleDialog(this, getString(Strings.error_title), getString(Strings.network_not_available));
    }

    @Override
    public void onFlashTapped(StatekeeperScriptor view) {
        // Toggles between OFF and TORCH. Any value other than OFF, null included, maps to OFF.
        flashMode.setValue(flashMode.getValue() == Flash.OFF ? Flash.TORCH : Flash.OFF);
    }

    @Override
    public String getScreenName() {
        return "math_camera_capture";
    }

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
