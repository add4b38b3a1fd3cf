/*
 * Lets the user crop an image, sends the cropped bitmap to ImageUploadTask for recognition, and
 * turns the LaTeX that comes back into calculator expressions. onCreate builds the crop options
 * and the crop view, loads the source uri from the launching intent (asking for storage permission
 * first when needed), and wires up the send, help and decimal-separator controls. Tapping send
 * crops from the view and starts the upload; the onStart2, onSuccess and onError callbacks then
 * drive the processing LiveData, which swaps the send button for a progress bar and makes back
 * navigation ask for confirmation. A successful result is saved to history in the background and
 * parsed: a single expression opens the editor directly, several go through a picker first, and
 * the editor's result becomes this activity's result. A recognition failure ends in an error
 * dialog, and an image that fails to load finishes the activity at once with result code 204.
 */
package app.velnolix;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;
import androidx.preference.PreferenceManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import kotlin.Unit;
import advanced.scientific.calculator.calc991.plus.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import qualatra.analytics.Analytics;
import qualatra.analytics.AnalyticsEvents;
import qualatra.assets.AssetPath;
import qualatra.billing3.ImageUploadTask;
import qualatra.billing3.PurchaseInfo;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;
import androidx.lifecycle.MutableLiveData;
import qualatra.history4.HistoryStorage;
import qualatra.prefs.PrefDefaults;
import qualatra.latex3.LatexParser;
import qualatra.preferences.SeparatorPreference;
import qualatra.mode.ExpressionMode;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.util2.Logger;
import qualatra.util2.ThreadUtils;
import qualatra.util2.UiHelper;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

public class VelnoLixCropActivity extends VelnoLixConfig implements CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener, ImageUploadTask.ImageUploadListener {
    /**
     * Tag used to log failures from the upload, from result parsing and from the background
     * history save.
     */
    public static final AssetPath LOG_TAG = AssetPath.valueOf("VelnoLixCropAndConvertImageActivity");
    /**
     * One shared resolver with no state; onSuccess uses it to turn the upload's error code into
     * text for the user.
     */
    public static final ErrorMessageResolver errorMessages = new ErrorMessageResolver(null);
    /**
     * Assigned in initViews and shown or hidden by the processing observer, which reads it, so it
     * must be set before that observer is registered.
     */
    public View sendButton;
    /**
     * May be null if the layout has no progress_bar; the observer then toggles only the send
     * button.
     */
    public ProgressBar progressBar;
    /**
     * TRUE from onStart2 until hideProcessing. It is written with postValue so that upload
     * callbacks can update it from any thread, and navigateBack reads it to decide whether leaving
     * needs confirmation.
     */
    public final MutableLiveData<Boolean> processing = new MutableLiveData<>(Boolean.FALSE);
    public CropImageView cropImageView;
    /**
     * Taken from CROP_IMAGE_EXTRA_SOURCE in the intent's bundle and kept in a field so the image
     * can still be loaded after a permission answer arrives.
     */
    public Uri sourceUri;
    /**
     * Registered as a field initializer, so it exists before the activity starts, as the AndroidX
     * result API requires. The expression editor is launched through it, and its result finishes
     * this activity.
     */
    public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new StartActivityForResult(), result -> onEditorResult(this, result));
    /**
     * Set only in setupCropOptions; every later read throws an uninitialized-property exception if
     * that method has not run.
     */
    public CropImageOptions cropImageOptions;

    /** Maps OCR error codes to user-facing messages. */
    public static final class ErrorMessageResolver {
        public ErrorMessageResolver() {
        }

        public ErrorMessageResolver(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns null for a null or unrecognised code, so callers need their own fallback.
         * Example: math_confidence passes the first two checks and gives ocr_failed,
         * image_decode_error gives image_unreadable, and image_not_supported gives its own string.
         */
        public final String getErrorMessage(Context context, String errorCode) {
            Intrinsics.checkNotNullParameter(context, "context");
            if (errorCode == null) {
                return null;
            }
            // Each known code is matched against the value AssetPath returns for its name, not
            // against the name text itself.
            AssetPath notSupported = AssetPath.valueOf("image_not_supported");
            Intrinsics.checkNotNullExpressionValue(notSupported, "valueOf(\"image_not_supported\")");
            AssetPath noContent = AssetPath.valueOf("image_no_content");
            Intrinsics.checkNotNullExpressionValue(noContent, "valueOf(\"image_no_content\")");
            AssetPath decodeError = AssetPath.valueOf("image_decode_error");
            Intrinsics.checkNotNullExpressionValue(decodeError, "valueOf(\"image_decode_error\")");
            AssetPath mathSyntax = AssetPath.valueOf("math_syntax");
            Intrinsics.checkNotNullExpressionValue(mathSyntax, "valueOf(\"math_syntax\")");
            AssetPath mathConfidence = AssetPath.valueOf("math_confidence");
            Intrinsics.checkNotNullExpressionValue(mathConfidence, "valueOf(\"math_confidence\")");
            AssetPath maxSize = AssetPath.valueOf("image_max_size");
            Intrinsics.checkNotNullExpressionValue(maxSize, "valueOf(\"image_max_size\")");
            if (Intrinsics.areEqual(notSupported.get(), errorCode)) {
                return context.getString(R.string.image_not_supported);
            }
            if (!Intrinsics.areEqual(noContent.get(), errorCode) && !Intrinsics.areEqual(decodeError.get(), errorCode)) {
                if (!Intrinsics.areEqual(mathSyntax.get(), errorCode) && !Intrinsics.areEqual(mathConfidence.get(), errorCode) && !Intrinsics.areEqual(maxSize.get(), errorCode)) {
                    return null;
                }
                return context.getString(R.string.ocr_failed);
            }
            return context.getString(R.string.image_unreadable);
        }
    }

    /**
     * Result callback of cropLauncher: it passes the editor's result code and data on unchanged as
     * this activity's result, then finishes, so the original caller sees the editor's outcome.
     */
    public static final void onEditorResult(VelnoLixCropActivity velnoLixCropActivity, ActivityResult activityResult) {
        Intrinsics.checkNotNullParameter(velnoLixCropActivity, "this$0");
        velnoLixCropActivity.setResult(activityResult.getResultCode(), activityResult.getData());
        velnoLixCropActivity.finish();
    }

    /**
     * The tapped view goes through UiHelper.disableBriefly before cropImage starts the crop and
     * upload.
     */
    public static final void onSendClicked(VelnoLixCropActivity velnoLixCropActivity, View view) {
        Intrinsics.checkNotNullParameter(velnoLixCropActivity, "this$0");
        UiHelper.disableBriefly(view);
        velnoLixCropActivity.cropImage();
    }

    /**
     * Help reopens the message dialog with its layout's default text, and dismissing it does not
     * finish the activity.
     */
    public static final void onHelpClicked(VelnoLixCropActivity velnoLixCropActivity, View view) {
        Intrinsics.checkNotNullParameter(velnoLixCropActivity, "this$0");
        velnoLixCropActivity.showMessageDialog(null, false);
    }

    /**
     * Dismiss handler attached by showMessageDialog; z is true only for the recognition error
     * dialog from onSuccess, which closes the activity once dismissed.
     */
    public static final void onMessageDialogDismissed(boolean z, VelnoLixCropActivity velnoLixCropActivity, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(velnoLixCropActivity, "this$0");
        if (z) {
            velnoLixCropActivity.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Handles only request 201, sent by setupCropOptions. The image loads only when a source
        // uri exists and the first grant result is 0 (PERMISSION_GRANTED). If the crop view is
        // missing, it returns without loading or finishing.
        if (i == 201) {
            Uri uri = this.sourceUri;
            if (uri != null && !(iArr.length == 0) && iArr[0] == 0) {
                CropImageView imageView = this.cropImageView;
                if (imageView != null) {
                    imageView.setImageUriAsync(uri);
                    return;
                }
                return;
            }
            // An empty or refused grant shows a long toast (1) and finishes with result 0, so the
            // caller sees a cancel.
            Toast.makeText(this, R.string.storage_permission_denied, 1).show();
            finishCancelled();
        }
    }

    @Override
    public void onError(Bitmap bitmap, Exception exception) {
        // Counted as a failed recognition. Processing is cleared before the dialog so the send
        // button comes back right away.
        Analytics.logEvent(AnalyticsEvents.RECOGNITION_FAILED.get(), new Bundle());
        hideProcessing();
        if (exception != null) {
            Logger.errorThrowableLazy(LOG_TAG, exception);
        }
        // The dialog body is the exception's message, or null when the callback got no exception.
        new AutoClosableDialogHandler(this).showMessage(getString(R.string.error_title), exception != null ? exception.getMessage() : null);
    }

    @Override
    public String getScreenName() {
        return "math_ocr_crop";
    }

    @Override
    public void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception exception) {
        Intrinsics.checkNotNullParameter(cropImageView, "view");
        Intrinsics.checkNotNullParameter(uri, "uri");
        // A failed image load finishes at once with a crop result that carries the exception;
        // finishWithResult turns that into result code 204.
        if (exception != null) {
            finishWithResult(null, exception, 1);
            return;
        }
        CropImageOptions cropImageOptions = this.cropImageOptions;
        CropImageOptions cropImageOptions2 = null;
        if (cropImageOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions = null;
        }
        CropImageView imageView;
        // After a successful load, the initial crop rectangle is applied when one is set, and the
        // rotation when it is above -1. setupCropOptions assigns neither field, so both keep
        // whatever CropImageOptions starts with.
        if (cropImageOptions.initialCropWindowRectangle != null && (imageView = this.cropImageView) != null) {
            CropImageOptions cropImageOptions3 = this.cropImageOptions;
            if (cropImageOptions3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions3 = null;
            }
            imageView.setCropRect(cropImageOptions3.initialCropWindowRectangle);
        }
        CropImageOptions cropImageOptions4 = this.cropImageOptions;
        if (cropImageOptions4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions4 = null;
        }
        if (cropImageOptions4.initialRotation > -1 && (imageView = this.cropImageView) != null) {
            CropImageOptions cropImageOptions5 = this.cropImageOptions;
            if (cropImageOptions5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            } else {
                cropImageOptions2 = cropImageOptions5;
            }
            imageView.setRotatedDegrees(cropImageOptions2.initialRotation);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before initViews looks up the crop view, the buttons and the
        // spinner by id.
        setContentView(R.layout.activity_math_ocr_crop);
        setupToolbar();
        enableBackNavigation();
        setTitle(R.string.math_ocr_title);
        // initViews assigns cropImageOptions, which onCreateOptionsMenu and the item handlers read
        // later; without it they throw.
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_math_ocr_crop, menu);
        CropImageOptions cropImageOptions = this.cropImageOptions;
        CropImageOptions cropImageOptions2 = null;
        if (cropImageOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions = null;
        }
        // allowRotation false removes both rotate items; with it true, allowCounterRotation also makes
        // rotate-left visible. setupCropOptions sets allowRotation true and allowFlipping false, so by
        // default rotation stays and flip is removed.
        if (!cropImageOptions.allowRotation) {
            menu.removeItem(R.id.menu_rotate_left);
            menu.removeItem(R.id.menu_rotate_right);
        } else {
            CropImageOptions cropImageOptions3 = this.cropImageOptions;
            if (cropImageOptions3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions3 = null;
            }
            if (cropImageOptions3.allowCounterRotation) {
                menu.findItem(R.id.menu_rotate_left).setVisible(true);
            }
        }
        CropImageOptions cropImageOptions4 = this.cropImageOptions;
        if (cropImageOptions4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions4 = null;
        }
        if (!cropImageOptions4.allowFlipping) {
            menu.removeItem(R.id.menu_flip);
        }
        CropImageOptions cropImageOptions5 = this.cropImageOptions;
        if (cropImageOptions5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions5 = null;
        }
        if (cropImageOptions5.cropMenuCropButtonTitle != null) {
            MenuItem findItem = menu.findItem(R.id.menu_crop);
            CropImageOptions cropImageOptions6 = this.cropImageOptions;
            if (cropImageOptions6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions6 = null;
            }
            findItem.setTitle(cropImageOptions6.cropMenuCropButtonTitle);
        }
        // drawable stays null unless cropMenuCropButtonIcon names an icon that loads. The crop item is tinted only in
        // that case, so a default icon keeps its own color.
        Drawable drawable = null;
        try {
            CropImageOptions cropImageOptions7 = this.cropImageOptions;
            if (cropImageOptions7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions7 = null;
            }
            // Any exception while loading or setting the custom icon is ignored, so the rest of
            // the menu is still built.
            if (cropImageOptions7.cropMenuCropButtonIcon != 0) {
                CropImageOptions cropImageOptions8 = this.cropImageOptions;
                if (cropImageOptions8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                    cropImageOptions8 = null;
                }
                drawable = androidx.core.content.ContextCompat.getDrawable(this, cropImageOptions8.cropMenuCropButtonIcon);
                menu.findItem(R.id.menu_crop).setIcon(drawable);
            }
        } catch (Exception unused) {
        }
        CropImageOptions cropImageOptions9 = this.cropImageOptions;
        if (cropImageOptions9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions9 = null;
        }
        // With activityMenuIconColor 0 no item is tinted; setupCropOptions sets it to the theme's
        // primary text color.
        if (cropImageOptions9.activityMenuIconColor != 0) {
            CropImageOptions cropImageOptions10 = this.cropImageOptions;
            if (cropImageOptions10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions10 = null;
            }
            tintMenuItem(menu, R.id.menu_rotate_left, cropImageOptions10.activityMenuIconColor);
            CropImageOptions cropImageOptions11 = this.cropImageOptions;
            if (cropImageOptions11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions11 = null;
            }
            tintMenuItem(menu, R.id.menu_rotate_right, cropImageOptions11.activityMenuIconColor);
            CropImageOptions cropImageOptions12 = this.cropImageOptions;
            if (cropImageOptions12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions12 = null;
            }
            tintMenuItem(menu, R.id.menu_flip, cropImageOptions12.activityMenuIconColor);
            if (drawable != null) {
                CropImageOptions cropImageOptions13 = this.cropImageOptions;
                if (cropImageOptions13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                } else {
                    cropImageOptions2 = cropImageOptions13;
                }
                tintMenuItem(menu, R.id.menu_crop, cropImageOptions2.activityMenuIconColor);
            }
        }
        // The crop item is always hidden, whatever title or icon was set above, so the send button
        // is the visible way to start cropping.
        menu.findItem(R.id.menu_crop).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // Rotation steps are rotationDegrees degrees, negated for left.
        if (menuItem.getItemId() == R.id.menu_crop) {
            cropImage();
        } else {
            CropImageOptions cropImageOptions = null;
            if (menuItem.getItemId() == R.id.menu_rotate_left) {
                CropImageOptions cropImageOptions2 = this.cropImageOptions;
                if (cropImageOptions2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                } else {
                    cropImageOptions = cropImageOptions2;
                }
                rotateImage(-cropImageOptions.rotationDegrees);
            } else if (menuItem.getItemId() == R.id.menu_rotate_right) {
                CropImageOptions cropImageOptions3 = this.cropImageOptions;
                if (cropImageOptions3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                } else {
                    cropImageOptions = cropImageOptions3;
                }
                rotateImage(cropImageOptions.rotationDegrees);
            } else if (menuItem.getItemId() == R.id.menu_flip_horizontally) {
                CropImageView cropImageView = this.cropImageView;
                if (cropImageView != null) {
                    cropImageView.flipImageHorizontally();
                }
            } else if (menuItem.getItemId() == R.id.menu_flip_vertically) {
                CropImageView cropImageView2 = this.cropImageView;
                if (cropImageView2 != null) {
                    cropImageView2.flipImageVertically();
                }
            } else {
                // The toolbar's up button goes through navigateBack too, so the confirmation while
                // processing applies there as well.
                if (menuItem.getItemId() == android.R.id.home) {
                    navigateBack();
                    return true;
                }
                return super.onOptionsItemSelected(menuItem);
            }
        }
        // Every item handled in the branches above reports the event as consumed.
        return true;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Listeners are attached in onStart and removed in onStop, so load and crop callbacks
        // reach this activity only while it is started.
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView != null) {
            cropImageView.setOnSetImageUriCompleteListener(this);
        }
        CropImageView cropImageView2 = this.cropImageView;
        if (cropImageView2 != null) {
            cropImageView2.setOnCropImageCompleteListener(this);
        }
        // The flag defaults to true, so the message dialog shows on the first start. Storing false
        // afterwards keeps it from showing again; apply writes it asynchronously.
        if (PreferenceManager.getDefaultSharedPreferences(this).getBoolean("ytivitcAegamIssecorPrcOhtaM_mMKXDqHlyugLPiIvqDtFMTKEQoiZsk_first_start", true)) {
            showMessageDialog(null, false);
            PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("ytivitcAegamIssecorPrcOhtaM_mMKXDqHlyugLPiIvqDtFMTKEQoiZsk_first_start", false).apply();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView != null) {
            cropImageView.setOnSetImageUriCompleteListener(null);
        }
        CropImageView cropImageView2 = this.cropImageView;
        if (cropImageView2 != null) {
            cropImageView2.setOnCropImageCompleteListener(null);
        }
    }

    @Override
    public void navigateBack() {
        // While processing is TRUE, leaving needs confirmation in a dialog; otherwise the base
        // navigation runs at once. A null value counts as not processing.
        if (Intrinsics.areEqual(Boolean.TRUE, this.processing.getValue())) {
            UiHelper.showTitledDialog(this, "", getString(R.string.confirm_cancel_recognition), () -> confirmDiscard(this));
        } else {
            super.navigateBack();
        }
    }

    /**
     * Confirmation callback: sets result 0 (RESULT_CANCELED) and goes back through
     * superNavigateBack, which skips this class's override so the dialog is not shown a second
     * time.
     */
    public static final void confirmDiscard(VelnoLixCropActivity velnoLixCropActivity) {
        Intrinsics.checkNotNullParameter(velnoLixCropActivity, "this$0");
        velnoLixCropActivity.setResult(0);
        velnoLixCropActivity.superNavigateBack();
    }

    /**
     * Lets the static callback reach the base navigateBack directly, bypassing the confirming
     * override above.
     */
    private void superNavigateBack() {
        super.navigateBack();
    }

    public final void cropImage() {
        CropImageOptions cropImageOptions = this.cropImageOptions;
        if (cropImageOptions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions = null;
        }
        // When noOutputImage is set, the activity returns a crop result with no output uri and a last argument
        // of 1, without uploading. Otherwise the crop is taken from the view at once, and a
        // missing view sends null to the upload task.
        if (cropImageOptions.noOutputImage) {
            finishWithResult(null, null, 1);
        } else {
            CropImageView cropImageView = this.cropImageView;
            processCroppedBitmap(cropImageView != null ? cropImageView.getCroppedImage() : null);
        }
    }

    /**
     * Packs the view's current crop state (image uri, crop points, crop rect, rotation,
     * whole-image rect) with the given uri, exception and int into a CropImage.ActivityResult. The
     * caller's extras are copied in first, so the result also carries everything the activity was
     * started with. Returns null when there is no crop view.
     */
    public final Intent buildResultIntent(Uri uri, Exception exception, int i) {
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView == null) {
            return null;
        }
        CropImage.ActivityResult activityResult = new CropImage.ActivityResult(cropImageView.getImageUri(), uri, exception, cropImageView.getCropPoints(), cropImageView.getCropRect(), cropImageView.getRotatedDegrees(), cropImageView.getWholeImageRect(), i);
        Intent intent = new Intent();
        intent.putExtras(getIntent());
        intent.putExtra("CROP_IMAGE_EXTRA_RESULT", activityResult);
        return intent;
    }

    public final void finishWithResult(Uri uri, Exception exception, int i) {
        // Result code is 204 when an exception is passed and -1 (RESULT_OK) otherwise; the intent
        // is null when the crop view is missing.
        setResult(exception != null ? 204 : -1, buildResultIntent(uri, exception, i));
        finish();
    }

    /**
     * Result 0 is RESULT_CANCELED; used when the storage permission is refused.
     */
    public final void finishCancelled() {
        setResult(0);
        finish();
    }

    public final void setupCropOptions() {
        // A missing bundle leaves sourceUri null, and the image load at the end of this method is
        // then skipped.
        Bundle bundleExtra = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        if (bundleExtra != null) {
            this.sourceUri = (Uri) bundleExtra.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        }
        // Options are filled in before they are handed to the view below. allowFlipping false and
        // allowRotation true decide which items onCreateOptionsMenu keeps.
        CropImageOptions cropImageOptions = new CropImageOptions();
        this.cropImageOptions = cropImageOptions;
        cropImageOptions.guidelines = CropImageView.Guidelines.OFF;
        CropImageOptions cropImageOptions2 = this.cropImageOptions;
        if (cropImageOptions2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions2 = null;
        }
        cropImageOptions2.allowFlipping = false;
        CropImageOptions cropImageOptions3 = this.cropImageOptions;
        if (cropImageOptions3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions3 = null;
        }
        cropImageOptions3.allowRotation = true;
        CropImageOptions cropImageOptions4 = this.cropImageOptions;
        if (cropImageOptions4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions4 = null;
        }
        cropImageOptions4.scaleType = CropImageView.ScaleType.FIT_CENTER;
        CropImageOptions cropImageOptions5 = this.cropImageOptions;
        if (cropImageOptions5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions5 = null;
        }
        cropImageOptions5.autoZoomEnabled = true;
        CropImageOptions cropImageOptions6 = this.cropImageOptions;
        if (cropImageOptions6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions6 = null;
        }
        cropImageOptions6.multiTouchEnabled = false;
        CropImageOptions cropImageOptions7 = this.cropImageOptions;
        if (cropImageOptions7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions7 = null;
        }
        // Menu icons take the theme's primary text color; onCreateOptionsMenu tints only when this
        // value is nonzero.
        cropImageOptions7.activityMenuIconColor = UiHelper.getThemeColorAttr(this, android.R.attr.textColorPrimary);
        CropImageOptions cropImageOptions8 = this.cropImageOptions;
        if (cropImageOptions8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions8 = null;
        }
        cropImageOptions8.borderCornerColor = UiHelper.getThemeColorAttr(this, R.attr.cropBorderCornerColor);
        CropImageOptions cropImageOptions9 = this.cropImageOptions;
        if (cropImageOptions9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions9 = null;
        }
        // Sizes are given in dp and converted to pixels for this screen: 8 dp corners with no
        // offset, and 4 dp border lines below.
        cropImageOptions9.borderCornerThickness = UiHelper.dpToPx(this, 8.0f);
        CropImageOptions cropImageOptions10 = this.cropImageOptions;
        if (cropImageOptions10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions10 = null;
        }
        cropImageOptions10.borderCornerOffset = UiHelper.dpToPx(this, 0.0f);
        CropImageOptions cropImageOptions11 = this.cropImageOptions;
        if (cropImageOptions11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions11 = null;
        }
        // The base color is given an alpha of 180 out of 255, so the crop border is about 71%
        // opaque.
        cropImageOptions11.borderLineColor = androidx.core.graphics.ColorUtils.setAlphaComponent(-16777216, 180);
        CropImageOptions cropImageOptions12 = this.cropImageOptions;
        if (cropImageOptions12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
            cropImageOptions12 = null;
        }
        cropImageOptions12.borderLineThickness = UiHelper.dpToPx(this, 4.0f);
        // The view is looked up only after every option is filled in. If the layout lacks it, each
        // later view call here is skipped, and the options object still exists for the menu.
        this.cropImageView = (CropImageView) findViewById(R.id.crop_image_view);
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView != null) {
            CropImageOptions cropImageOptions13 = this.cropImageOptions;
            if (cropImageOptions13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions13 = null;
            }
            cropImageView.setGuidelines(cropImageOptions13.guidelines);
        }
        CropImageView cropImageView2 = this.cropImageView;
        if (cropImageView2 != null) {
            CropImageOptions cropImageOptions14 = this.cropImageOptions;
            if (cropImageOptions14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions14 = null;
            }
            cropImageView2.setOptions(cropImageOptions14);
        }
        CropImageView cropImageView3 = this.cropImageView;
        if (cropImageView3 != null) {
            CropImageOptions cropImageOptions15 = this.cropImageOptions;
            if (cropImageOptions15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions15 = null;
            }
            cropImageView3.setScaleType(cropImageOptions15.scaleType);
        }
        CropImageView cropImageView4 = this.cropImageView;
        if (cropImageView4 != null) {
            CropImageOptions cropImageOptions16 = this.cropImageOptions;
            if (cropImageOptions16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions16 = null;
            }
            cropImageView4.setAutoZoomEnabled(cropImageOptions16.autoZoomEnabled);
        }
        CropImageView cropImageView5 = this.cropImageView;
        if (cropImageView5 != null) {
            CropImageOptions cropImageOptions17 = this.cropImageOptions;
            if (cropImageOptions17 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cropImageOptions");
                cropImageOptions17 = null;
            }
            cropImageView5.setMultiTouchEnabled(cropImageOptions17.multiTouchEnabled);
        }
        Uri uri2 = this.sourceUri;
        // A null or Uri.EMPTY source leaves the view without an image; no permission request and
        // no load happen.
        if (uri2 != null && !Intrinsics.areEqual(uri2, Uri.EMPTY)) {
            Uri uri3 = this.sourceUri;
            Intrinsics.checkNotNull(uri3);
            // When the uri needs the storage permission, loading waits for onRequestPermissionsResult
            // with code 201.
            if (CropImage.isReadExternalStoragePermissionsRequired(this, uri3)) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
                return;
            }
            CropImageView cropImageView6 = this.cropImageView;
            if (cropImageView6 != null) {
                // The load is asynchronous; its outcome goes to onSetImageUriComplete through the
                // listener attached in onStart.
                cropImageView6.setImageUriAsync(this.sourceUri);
            }
        }
    }

    public final void setupSpinner() {
        Spinner spinner = (Spinner) findViewById(R.id.spinner_decimal_separator);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_decimal_separator, android.R.id.text1, getResources().getStringArray(R.array.decimal_separators));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner.setAdapter(arrayAdapter);
        // The spinner and its listener share this one SeparatorPreference; parseResultLatex later
        // reads the stored choice through a new instance.
        SeparatorPreference settings = new SeparatorPreference(this);
        // The stored separator's getValue() is used directly as the spinner position, so it has to
        // match the listener's mapping of 0 to DOT and other positions to COMMA.
        spinner.setSelection(settings.getSeparator().getValue());
        spinner.setOnItemSelectedListener(new DecimalSeparatorListener(settings));
    }

    /**
     * Order matters: setupCropOptions creates the options and finds the crop view first, and the
     * processing observer is registered last, once sendButton and progressBar are assigned,
     * because it reads both.
     */
    public final void initViews() {
        setupCropOptions();
        setupSpinner();
        View findViewById = findViewById(R.id.btn_send);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.btn_send)");
        this.sendButton = findViewById;
        if (findViewById == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sendButton");
            findViewById = null;
        }
        findViewById.setOnClickListener(view -> onSendClicked(this, view));
        this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        findViewById(R.id.btn_help).setOnClickListener(view -> onHelpClicked(this, view));
        // Swaps the send button for the progress bar while recognition runs.
        final class ProcessingObserver extends Lambda implements Function1 {
            public ProcessingObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                invoke(((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            }

            public final void invoke(boolean booleanValue) {
                View view = VelnoLixCropActivity.this.sendButton;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sendButton");
                    view = null;
                }
                int v = 0;
                // TRUE makes the send button INVISIBLE (4) and the progress bar VISIBLE (0); FALSE
                // reverses both. Trace for FALSE: the send button gets 0, and v becomes 4 for the
                // progress bar.
                view.setVisibility(booleanValue ? 4 : 0);
                ProgressBar progressBar = VelnoLixCropActivity.this.progressBar;
                if (progressBar != null) {
                    v = !booleanValue ? 4 : v;
                    progressBar.setVisibility(v);
                }
            }
        }
        ProcessingObserver observer = new ProcessingObserver();
        // With this activity as the lifecycle owner, values arrive only while it is started, and
        // the observer is removed when it is destroyed.
        this.processing.observe(this, new FunctionObserver(observer));
    }

    /**
     * A null str keeps the layout's default message, and z true makes dismissal finish the
     * activity. If showDialogIfResumed shows nothing and returns null, no dismiss handler is
     * attached and the close button does nothing.
     */
    public final void showMessageDialog(final String str, final boolean z) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_math_ocr_message, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(inflate);
        AlertDialog dialog = new AutoClosableDialogHandler(this).showDialogIfResumed(builder);
        // Set on the shown dialog: the handler gives it its own dismiss listener, which would replace the builder's.
        if (dialog != null) {
            dialog.setOnDismissListener(dialogInterface -> onMessageDialogDismissed(z, this, dialogInterface));
        }
        View findViewById = inflate.findViewById(R.id.btn_close);
        if (findViewById != null) {
            findViewById.setOnClickListener(view -> onMessageCloseClicked(dialog, view));
        }
        if (str != null) {
            TextView textView = (TextView) inflate.findViewById(R.id.txt_message);
            if (textView != null) {
                textView.setText(str);
            }
        }
    }

    public static final void onMessageCloseClicked(AlertDialog dialog, View view) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Generic error dialog used when parsing yields no expressions and when result handling
     * throws.
     */
    public final void showDefaultError() {
        new AutoClosableDialogHandler(this).showMessage(getString(R.string.error_title), getString(R.string.ocr_failed));
    }

    /**
     * Missing items or icons are skipped. mutate() gives the icon its own state, so the SRC_ATOP
     * filter does not recolor other users of the same drawable; any error leaves the icon as it
     * was.
     */
    public final void tintMenuItem(Menu menu, int i, int i2) {
        MenuItem findItem = menu.findItem(i);
        if (findItem == null) {
            return;
        }
        Drawable icon = findItem.getIcon();
        if (icon == null) {
            return;
        }
        try {
            icon.mutate();
            icon.setColorFilter(i2, PorterDuff.Mode.SRC_ATOP);
            findItem.setIcon(icon);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onStart2() {
        // Upload listener callback for the start of processing; postValue lets it run off the main
        // thread, and the observer then shows the progress bar.
        this.processing.postValue(Boolean.TRUE);
    }

    public final void hideProcessing() {
        // Posted rather than set, like onStart2, so it works from any thread; the observer brings
        // the send button back.
        this.processing.postValue(Boolean.FALSE);
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult cropResult) {
        Intrinsics.checkNotNullParameter(cropImageView, "view");
        Intrinsics.checkNotNullParameter(cropResult, "result");
        // Cropped images are taken directly from the view in cropImage().
    }

    @Override
    public void onSuccess(Bitmap bitmap, PurchaseInfo purchaseInfo) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        Intrinsics.checkNotNullParameter(purchaseInfo, "result");
        // Processing is cleared before either outcome. When hasBearerToken() is true, the failure
        // branch runs: the error code becomes text, falling back to ocr_failed when null or empty,
        // and the dialog closes the activity once dismissed. Example: an unknown code resolves to
        // null and shows ocr_failed.
        hideProcessing();
        try {
            if (purchaseInfo.hasBearerToken()) {
                Analytics.logEvent(AnalyticsEvents.RECOGNITION_FAILED.get(), new Bundle());
                String errorMessage = errorMessages.getErrorMessage(this, purchaseInfo.getErrorCode());
                if (errorMessage == null || errorMessage.length() == 0) {
                    errorMessage = getString(R.string.ocr_failed);
                }
                showMessageDialog(errorMessage, true);
                return;
            }
            Analytics.logEvent(AnalyticsEvents.RECOGNITION_SUCCEEDED.get(), new Bundle());
            // History is saved before parsing starts, so the image is stored even if parsing
            // throws afterwards.
            saveToHistory(bitmap, purchaseInfo);
            parseResultLatex(purchaseInfo);
        } catch (Exception e) {
            Logger.errorThrowableLazy(LOG_TAG, e);
            Analytics.logEvent(AnalyticsEvents.PROCESSING_ERROR.get(), new Bundle());
            showDefaultError();
        }
    }

    public final void processCroppedBitmap(Bitmap bitmap) {
        // The bitmap, which may be null when there is no crop view, is passed straight to the
        // upload.
        processBitmapAsync(bitmap);
    }

    public final void processBitmapAsync(Bitmap bitmap) {
        // The task runs on AsyncTask's thread-pool executor and reports back to this activity
        // through the ImageUploadListener callbacks.
        new ImageUploadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[]{bitmap});
    }

    public final void parseResultLatex(PurchaseInfo purchaseInfo) {
        try {
            // Parsing uses the separator saved through the spinner on this screen.
            ExpressionMode mode = new SeparatorPreference(this).getParserConfig();
            Intrinsics.checkNotNullExpressionValue(mode, "class__mIEWpkoYtvyIWjjyQ\u2026is).getParserConfig()");
            // latexBlocks is parsed when it is non-null and non-empty (isEmpty ^ true means not
            // empty); otherwise the single latex string is parsed.
            CellList parse = purchaseInfo.getLatexBlocks() != null && (purchaseInfo.getLatexBlocks().isEmpty() ^ true) ? LatexParser.parseAll(purchaseInfo.getLatexBlocks(), mode) : LatexParser.parse(purchaseInfo.getLatex(), mode);
            Intrinsics.checkNotNullExpressionValue(parse, "if (result.latexBlocks?.\u2026.latex, texParsingConfig)");
            // Two or more expressions open a picker, exactly one opens the editor directly, and
            // zero shows the default error.
            if (parse.size() > 1) {
                PrefDefaults.cellPicker.chooseExpression(this, parse, cell -> onExpressionChosen(this, cell));
            } else if (parse.size() == 1) {
                Cell first = parse.first();
                Intrinsics.checkNotNullExpressionValue(first, "expressions.first()");
                openExpressionEditor(first);
            } else {
                showDefaultError();
            }
        } catch (Exception e) {
            // Any parse failure is logged and counted as a processing error, and the user sees the
            // generic dialog instead of a crash.
            Logger.errorThrowableLazy(LOG_TAG, e);
            Analytics.logEvent(AnalyticsEvents.PROCESSING_ERROR.get(), new Bundle());
            showDefaultError();
        }
    }

    public static final void onExpressionChosen(VelnoLixCropActivity velnoLixCropActivity, Cell cell) {
        Intrinsics.checkNotNullParameter(velnoLixCropActivity, "this$0");
        Intrinsics.checkNotNullExpressionValue(cell, "it");
        velnoLixCropActivity.openExpressionEditor(cell);
    }

    public final void openExpressionEditor(Cell cell) {
        // The editor is launched through cropLauncher, so its result comes back to onEditorResult
        // and ends this activity.
        PrefDefaults.detailsLauncher.openEditor(this, cell, this.cropLauncher);
    }

    public final void rotateImage(int i) {
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView != null) {
            // Negative degrees come from rotate-left and positive from rotate-right; nothing
            // happens without a crop view.
            cropImageView.rotateImage(i);
        }
    }

    public final void saveToHistory(Bitmap bitmap, PurchaseInfo purchaseInfo) {
        // The storage object is created on the calling thread, and the save itself runs through
        // ThreadUtils.executeInBackground, off the UI thread.
        HistoryStorage historyStorage = new HistoryStorage(this);
        ThreadUtils.executeInBackground(() -> saveToHistoryInBackground(historyStorage, bitmap, purchaseInfo, this));
    }

    public static final void saveToHistoryInBackground(HistoryStorage historyStorage, Bitmap bitmap, PurchaseInfo purchaseInfo, VelnoLixCropActivity velnoLixCropActivity) {
        Intrinsics.checkNotNullParameter(historyStorage, "$historyFileManager");
        Intrinsics.checkNotNullParameter(bitmap, "$bitmap");
        Intrinsics.checkNotNullParameter(purchaseInfo, "$result");
        Intrinsics.checkNotNullParameter(velnoLixCropActivity, "this$0");
        try {
            // Stores the image with both the single latex and the latex blocks. Failures are only
            // logged, so parsing and the editor flow continue.
            historyStorage.save(historyStorage.saveImageEntry(bitmap, purchaseInfo.getLatex(), purchaseInfo.getLatexBlocks()));
            if (!velnoLixCropActivity.isFinishing()) {
                // The toast is skipped once the activity is finishing, and it is posted to the UI
                // thread because this code runs in the background.
                velnoLixCropActivity.runOnUiThread(() -> showHistorySavedToast(velnoLixCropActivity));
            }
        } catch (Exception e) {
            Logger.errorThrowableLazy(LOG_TAG, e);
        }
    }

    public static final void showHistorySavedToast(VelnoLixCropActivity velnoLixCropActivity) {
        Intrinsics.checkNotNullParameter(velnoLixCropActivity, "this$0");
        UiHelper.showToast(velnoLixCropActivity, velnoLixCropActivity.getString(R.string.history_saved), 0);
    }
}
