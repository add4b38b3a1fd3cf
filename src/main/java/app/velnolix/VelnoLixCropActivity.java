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

import qualatra.F.ActivityResultLauncher;
import qualatra.G.StartActivityForResult;
import qualatra.Ii.Unit;
import qualatra.R;
import qualatra.Ui.Function1;
import qualatra.Vi.DefaultConstructorMarker;
import qualatra.Vi.Intrinsics;
import qualatra.Vi.Lambda;
import qualatra.analytics.Analytics;
import qualatra.analytics.AnalyticsEvents;
import qualatra.assets.AssetPath;
import qualatra.billing3.ImageUploadTask;
import qualatra.billing3.PurchaseInfo;
import qualatra.calc.settings.Cell;
import qualatra.calc.settings.CellList;
import qualatra.f1.MutableLiveData;
import qualatra.history4.HistoryStorage;
import qualatra.input.PrefDefaults;
import qualatra.latex3.LatexParser;
import qualatra.ocr.OcrSettings;
import qualatra.parsing.ExpressionMode;
import qualatra.popup.AutoClosableDialogHandler;
import qualatra.util2.Logger;
import qualatra.util2.ThreadUtils;
import qualatra.util2.UiHelper;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageOptions;
import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * Crops a picked image, uploads it for math recognition, parses the returned LaTeX into
 * expressions and opens the editor. The editor's result then becomes this activity's result.
 */
public class VelnoLixCropActivity extends VelnoLixConfig implements CropImageView.e, CropImageView.i, ImageUploadTask.ImageUploadListener {
    public static final AssetPath LOG_TAG = AssetPath.valueOf("VelnoLixCropAndConvertImageActivity");
    /**
     * Holds no state and is shared by all instances; the constructor argument is ignored.
     */
    public static final ErrorMessageResolver errorMessages = new ErrorMessageResolver(null);
    public View sendButton;
    public ProgressBar progressBar;
    /**
     * Set true by the upload task's start callback and false again on success or error. It drives
     * the send button, the progress bar and the back confirmation.
     */
    public final MutableLiveData<Boolean> processing = new MutableLiveData<>(Boolean.FALSE);
    public CropImageView cropImageView;
    public Uri sourceUri;
    /**
     * Registered at construction, because androidx requires launchers to be registered before the
     * activity is started. Whatever the editor returns is forwarded unchanged.
     */
    public final ActivityResultLauncher<Intent> cropLauncher = registerForActivityResult(new StartActivityForResult(), result -> onEditorResult(this, result));
    public CropImageOptions cropImageOptions;

    /** Maps OCR error codes to user-facing messages. */
    public static final class ErrorMessageResolver {
        public ErrorMessageResolver() {
        }

        public ErrorMessageResolver(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns null for a null code and for any code not listed, so callers must supply their
         * own fallback text. Six codes fold into three messages: not supported; unreadable (no
         * content or decode error); failed (syntax, confidence or size).
         */
        public final String getErrorMessage(Context context, String errorCode) {
            Intrinsics.e(context, "context");
            if (errorCode == null) {
                return null;
            }
            AssetPath notSupported = AssetPath.valueOf("image_not_supported");
            Intrinsics.d(notSupported, "valueOf(\"image_not_supported\")");
            AssetPath noContent = AssetPath.valueOf("image_no_content");
            Intrinsics.d(noContent, "valueOf(\"image_no_content\")");
            AssetPath decodeError = AssetPath.valueOf("image_decode_error");
            Intrinsics.d(decodeError, "valueOf(\"image_decode_error\")");
            AssetPath mathSyntax = AssetPath.valueOf("math_syntax");
            Intrinsics.d(mathSyntax, "valueOf(\"math_syntax\")");
            AssetPath mathConfidence = AssetPath.valueOf("math_confidence");
            Intrinsics.d(mathConfidence, "valueOf(\"math_confidence\")");
            AssetPath maxSize = AssetPath.valueOf("image_max_size");
            Intrinsics.d(maxSize, "valueOf(\"image_max_size\")");
            if (Intrinsics.a(notSupported.get(), errorCode)) {
                return context.getString(R.string.image_not_supported);
            }
            if (!Intrinsics.a(noContent.get(), errorCode) && !Intrinsics.a(decodeError.get(), errorCode)) {
                if (!Intrinsics.a(mathSyntax.get(), errorCode) && !Intrinsics.a(mathConfidence.get(), errorCode) && !Intrinsics.a(maxSize.get(), errorCode)) {
                    return null;
                }
                return context.getString(R.string.ocr_failed);
            }
            return context.getString(R.string.image_unreadable);
        }
    }

    /**
     * Passes the editor's result code and data straight through, then closes the crop screen.
     */
    public static final void onEditorResult(VelnoLixCropActivity velnoLixCropActivity, ActivityResult activityResult) {
        Intrinsics.e(velnoLixCropActivity, "this$0");
        velnoLixCropActivity.setResult(activityResult.getResultCode(), activityResult.getData());
        velnoLixCropActivity.finish();
    }

    public static final void onSendClicked(VelnoLixCropActivity velnoLixCropActivity, View view) {
        Intrinsics.e(velnoLixCropActivity, "this$0");
        UiHelper.disableBriefly(view);
        velnoLixCropActivity.cropImage();
    }

    public static final void onHelpClicked(VelnoLixCropActivity velnoLixCropActivity, View view) {
        Intrinsics.e(velnoLixCropActivity, "this$0");
        velnoLixCropActivity.showMessageDialog(null, false);
    }

    /**
     * z is true only for the error dialog shown after a failed recognition, so dismissing that
     * dialog leaves the screen. The help dialog passes false.
     */
    public static final void onMessageDialogDismissed(boolean z, VelnoLixCropActivity velnoLixCropActivity, DialogInterface dialogInterface) {
        Intrinsics.e(velnoLixCropActivity, "this$0");
        if (z) {
            velnoLixCropActivity.finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.e(strArr, "permissions");
        Intrinsics.e(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // 201 matches the request made in setupCropOptions. Only the first grant result is checked
        // because a single permission is requested; 0 is PERMISSION_GRANTED.
        if (i == 201) {
            Uri uri = this.sourceUri;
            if (uri != null && !(iArr.length == 0) && iArr[0] == 0) {
                CropImageView imageView = this.cropImageView;
                // If the view is missing, the screen stays open with no image and no cancel
                // result.
                if (imageView != null) {
                    imageView.setImageUriAsync(uri);
                    return;
                }
                return;
            }
            // A denial, an empty result array or a missing source uri all end with a cancelled
            // result.
            Toast.makeText(this, R.string.storage_permission_denied, 1).show();
            finishCancelled();
        }
    }

    @Override
    public void onError(Bitmap bitmap, Exception exception) {
        // Called by ImageUploadTask on failure. The exception message may be null, and the dialog
        // is then given a null message.
        Analytics.logEvent(AnalyticsEvents.RECOGNITION_FAILED.get(), new Bundle());
        hideProcessing();
        if (exception != null) {
            Logger.errorThrowableLazy(LOG_TAG, exception);
        }
        new AutoClosableDialogHandler(this).showMessage(getString(R.string.error_title), exception != null ? exception.getMessage() : null);
    }

    @Override
    public String getScreenName() {
        return "math_ocr_crop";
    }

    @Override
    public void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception exception) {
        Intrinsics.e(cropImageView, "view");
        Intrinsics.e(uri, "uri");
        if (exception != null) {
            finishWithResult(null, exception, 1);
            return;
        }
        CropImageOptions cropImageOptions = this.cropImageOptions;
        CropImageOptions cropImageOptions2 = null;
        if (cropImageOptions == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions = null;
        }
        CropImageView imageView;
        if (cropImageOptions.M != null && (imageView = this.cropImageView) != null) {
            CropImageOptions cropImageOptions3 = this.cropImageOptions;
            if (cropImageOptions3 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions3 = null;
            }
            imageView.setCropRect(cropImageOptions3.M);
        }
        CropImageOptions cropImageOptions4 = this.cropImageOptions;
        if (cropImageOptions4 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions4 = null;
        }
        if (cropImageOptions4.N > -1 && (imageView = this.cropImageView) != null) {
            CropImageOptions cropImageOptions5 = this.cropImageOptions;
            if (cropImageOptions5 == null) {
                Intrinsics.t("cropImageOptions");
            } else {
                cropImageOptions2 = cropImageOptions5;
            }
            imageView.setRotatedDegrees(cropImageOptions2.N);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_math_ocr_crop);
        setupToolbar();
        setupActionBar();
        setTitle(R.string.math_ocr_title);
        // initViews must run here, so that cropImageOptions exists before onCreateOptionsMenu
        // reads it.
        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.e(menu, "menu");
        getMenuInflater().inflate(R.menu.menu_math_ocr_crop, menu);
        CropImageOptions cropImageOptions = this.cropImageOptions;
        CropImageOptions cropImageOptions2 = null;
        if (cropImageOptions == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions = null;
        }
        // O false removes both rotate items; with O true, Q also makes rotate-left visible.
        // setupCropOptions sets O true and P false, so by default rotation stays and flip is
        // removed.
        if (!cropImageOptions.O) {
            menu.removeItem(R.id.menu_rotate_left);
            menu.removeItem(R.id.menu_rotate_right);
        } else {
            CropImageOptions cropImageOptions3 = this.cropImageOptions;
            if (cropImageOptions3 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions3 = null;
            }
            if (cropImageOptions3.Q) {
                menu.findItem(R.id.menu_rotate_left).setVisible(true);
            }
        }
        CropImageOptions cropImageOptions4 = this.cropImageOptions;
        if (cropImageOptions4 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions4 = null;
        }
        if (!cropImageOptions4.P) {
            menu.removeItem(R.id.menu_flip);
        }
        CropImageOptions cropImageOptions5 = this.cropImageOptions;
        if (cropImageOptions5 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions5 = null;
        }
        if (cropImageOptions5.U != null) {
            MenuItem findItem = menu.findItem(R.id.menu_crop);
            CropImageOptions cropImageOptions6 = this.cropImageOptions;
            if (cropImageOptions6 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions6 = null;
            }
            findItem.setTitle(cropImageOptions6.U);
        }
        // drawable stays null unless V names an icon that loads. The crop item is tinted only in
        // that case, so a default icon keeps its own color.
        Drawable drawable = null;
        // A failed icon lookup is ignored so the menu still inflates.
        try {
            CropImageOptions cropImageOptions7 = this.cropImageOptions;
            if (cropImageOptions7 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions7 = null;
            }
            if (cropImageOptions7.V != 0) {
                CropImageOptions cropImageOptions8 = this.cropImageOptions;
                if (cropImageOptions8 == null) {
                    Intrinsics.t("cropImageOptions");
                    cropImageOptions8 = null;
                }
                drawable = qualatra.n0.a_2.getDrawable(this, cropImageOptions8.V);
                menu.findItem(R.id.menu_crop).setIcon(drawable);
            }
        } catch (Exception unused) {
        }
        CropImageOptions cropImageOptions9 = this.cropImageOptions;
        if (cropImageOptions9 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions9 = null;
        }
        // With E at 0 no item is tinted; setupCropOptions sets E to the theme's primary text
        // color.
        if (cropImageOptions9.E != 0) {
            CropImageOptions cropImageOptions10 = this.cropImageOptions;
            if (cropImageOptions10 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions10 = null;
            }
            tintMenuItem(menu, R.id.menu_rotate_left, cropImageOptions10.E);
            CropImageOptions cropImageOptions11 = this.cropImageOptions;
            if (cropImageOptions11 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions11 = null;
            }
            tintMenuItem(menu, R.id.menu_rotate_right, cropImageOptions11.E);
            CropImageOptions cropImageOptions12 = this.cropImageOptions;
            if (cropImageOptions12 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions12 = null;
            }
            tintMenuItem(menu, R.id.menu_flip, cropImageOptions12.E);
            if (drawable != null) {
                CropImageOptions cropImageOptions13 = this.cropImageOptions;
                if (cropImageOptions13 == null) {
                    Intrinsics.t("cropImageOptions");
                } else {
                    cropImageOptions2 = cropImageOptions13;
                }
                tintMenuItem(menu, R.id.menu_crop, cropImageOptions2.E);
            }
        }
        // The crop item is always hidden; cropping starts from the send button instead.
        menu.findItem(R.id.menu_crop).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.e(menuItem, "item");
        // Rotation steps are R degrees, negated for left.
        if (menuItem.getItemId() == R.id.menu_crop) {
            cropImage();
        } else {
            CropImageOptions cropImageOptions = null;
            if (menuItem.getItemId() == R.id.menu_rotate_left) {
                CropImageOptions cropImageOptions2 = this.cropImageOptions;
                if (cropImageOptions2 == null) {
                    Intrinsics.t("cropImageOptions");
                } else {
                    cropImageOptions = cropImageOptions2;
                }
                rotateImage(-cropImageOptions.R);
            } else if (menuItem.getItemId() == R.id.menu_rotate_right) {
                CropImageOptions cropImageOptions3 = this.cropImageOptions;
                if (cropImageOptions3 == null) {
                    Intrinsics.t("cropImageOptions");
                } else {
                    cropImageOptions = cropImageOptions3;
                }
                rotateImage(cropImageOptions.R);
            } else if (menuItem.getItemId() == R.id.menu_flip_horizontally) {
                CropImageView cropImageView = this.cropImageView;
                if (cropImageView != null) {
                    cropImageView.f();
                }
            } else if (menuItem.getItemId() == R.id.menu_flip_vertically) {
                CropImageView cropImageView2 = this.cropImageView;
                if (cropImageView2 != null) {
                    cropImageView2.g();
                }
            } else {
                // Home goes through navigateBack, so a running recognition asks for confirmation
                // first.
                if (menuItem.getItemId() == android.R.id.home) {
                    navigateBack();
                    return true;
                }
                return super.onOptionsItemSelected(menuItem);
            }
        }
        return true;
    }

    /**
     * Listeners are attached here and removed in onStop, so the view reports only while the
     * activity is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView != null) {
            cropImageView.setOnSetImageUriCompleteListener(this);
        }
        CropImageView cropImageView2 = this.cropImageView;
        if (cropImageView2 != null) {
            cropImageView2.setOnCropImageCompleteListener(this);
        }
        // The help dialog appears on the first start only. The flag is cleared right after the
        // dialog is shown, whether or not the user reads it.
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
        // processing may hold null; comparing against TRUE treats null as not processing.
        if (Intrinsics.a(Boolean.TRUE, this.processing.f())) {
            UiHelper.showTitledDialog(this, "", getString(R.string.confirm_cancel_recognition), () -> confirmDiscard(this));
        } else {
            super.navigateBack();
        }
    }

    public static final void confirmDiscard(VelnoLixCropActivity velnoLixCropActivity) {
        Intrinsics.e(velnoLixCropActivity, "this$0");
        // 0 is RESULT_CANCELED, so the caller sees the recognition as cancelled.
        velnoLixCropActivity.setResult(0);
        // Calls the parent directly, because navigateBack here would still see processing as true
        // and prompt again.
        velnoLixCropActivity.superNavigateBack();
    }

    private void superNavigateBack() {
        super.navigateBack();
    }

    public final void cropImage() {
        CropImageOptions cropImageOptions = this.cropImageOptions;
        if (cropImageOptions == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions = null;
        }
        // When L is set, the activity returns a crop result with no output uri and a last argument
        // of 1, without uploading. Otherwise the crop is taken from the view at once, and a
        // missing view sends null to the upload task.
        if (cropImageOptions.L) {
            finishWithResult(null, null, 1);
        } else {
            CropImageView cropImageView = this.cropImageView;
            processCroppedBitmap(cropImageView != null ? cropImageView.getCroppedImage() : null);
        }
    }

    /**
     * Returns null when the view is missing, so the result then carries no data. The incoming
     * extras are copied, so the caller gets its own extras back next to the crop result under
     * CROP_IMAGE_EXTRA_RESULT.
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
        // 204 marks an error result and -1 is RESULT_OK. For example, a load failure passes its
        // exception, giving code 204 with the exception inside the result.
        setResult(exception != null ? 204 : -1, buildResultIntent(uri, exception, i));
        finish();
    }

    /**
     * 0 is RESULT_CANCELED; no data is attached.
     */
    public final void finishCancelled() {
        setResult(0);
        finish();
    }

    public final void setupCropOptions() {
        // The source uri arrives inside a bundle extra. Without that bundle sourceUri stays null
        // and no image is loaded.
        Bundle bundleExtra = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        if (bundleExtra != null) {
            this.sourceUri = (Uri) bundleExtra.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        }
        // Options are filled in before they are handed to the view below. P false and O true
        // decide which items onCreateOptionsMenu keeps.
        CropImageOptions cropImageOptions = new CropImageOptions();
        this.cropImageOptions = cropImageOptions;
        cropImageOptions.guidelines = CropImageView.Guidelines.OFF;
        CropImageOptions cropImageOptions2 = this.cropImageOptions;
        if (cropImageOptions2 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions2 = null;
        }
        cropImageOptions2.P = false;
        CropImageOptions cropImageOptions3 = this.cropImageOptions;
        if (cropImageOptions3 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions3 = null;
        }
        cropImageOptions3.O = true;
        CropImageOptions cropImageOptions4 = this.cropImageOptions;
        if (cropImageOptions4 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions4 = null;
        }
        cropImageOptions4.scaleType = CropImageView.ScaleType.FIT_CENTER;
        CropImageOptions cropImageOptions5 = this.cropImageOptions;
        if (cropImageOptions5 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions5 = null;
        }
        cropImageOptions5.autoZoomEnabled = true;
        CropImageOptions cropImageOptions6 = this.cropImageOptions;
        if (cropImageOptions6 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions6 = null;
        }
        cropImageOptions6.multiTouchEnabled = false;
        CropImageOptions cropImageOptions7 = this.cropImageOptions;
        if (cropImageOptions7 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions7 = null;
        }
        cropImageOptions7.E = UiHelper.getThemeColorAttr(this, android.R.attr.textColorPrimary);
        CropImageOptions cropImageOptions8 = this.cropImageOptions;
        if (cropImageOptions8 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions8 = null;
        }
        cropImageOptions8.t = UiHelper.getThemeColorAttr(this, R.attr.cropBorderCornerColor);
        CropImageOptions cropImageOptions9 = this.cropImageOptions;
        if (cropImageOptions9 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions9 = null;
        }
        cropImageOptions9.q = UiHelper.dpToPx(this, 8.0f);
        CropImageOptions cropImageOptions10 = this.cropImageOptions;
        if (cropImageOptions10 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions10 = null;
        }
        cropImageOptions10.r = UiHelper.dpToPx(this, 0.0f);
        CropImageOptions cropImageOptions11 = this.cropImageOptions;
        if (cropImageOptions11 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions11 = null;
        }
        cropImageOptions11.p = qualatra.q0.a_2.k(-16777216, 180);
        CropImageOptions cropImageOptions12 = this.cropImageOptions;
        if (cropImageOptions12 == null) {
            Intrinsics.t("cropImageOptions");
            cropImageOptions12 = null;
        }
        cropImageOptions12.o = UiHelper.dpToPx(this, 4.0f);
        // Every later use of the view tolerates it being absent.
        this.cropImageView = (CropImageView) findViewById(R.id.crop_image_view);
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView != null) {
            CropImageOptions cropImageOptions13 = this.cropImageOptions;
            if (cropImageOptions13 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions13 = null;
            }
            cropImageView.setGuidelines(cropImageOptions13.guidelines);
        }
        CropImageView cropImageView2 = this.cropImageView;
        if (cropImageView2 != null) {
            CropImageOptions cropImageOptions14 = this.cropImageOptions;
            if (cropImageOptions14 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions14 = null;
            }
            cropImageView2.setOptions(cropImageOptions14);
        }
        CropImageView cropImageView3 = this.cropImageView;
        if (cropImageView3 != null) {
            CropImageOptions cropImageOptions15 = this.cropImageOptions;
            if (cropImageOptions15 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions15 = null;
            }
            cropImageView3.setScaleType(cropImageOptions15.scaleType);
        }
        CropImageView cropImageView4 = this.cropImageView;
        if (cropImageView4 != null) {
            CropImageOptions cropImageOptions16 = this.cropImageOptions;
            if (cropImageOptions16 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions16 = null;
            }
            cropImageView4.setAutoZoomEnabled(cropImageOptions16.autoZoomEnabled);
        }
        CropImageView cropImageView5 = this.cropImageView;
        if (cropImageView5 != null) {
            CropImageOptions cropImageOptions17 = this.cropImageOptions;
            if (cropImageOptions17 == null) {
                Intrinsics.t("cropImageOptions");
                cropImageOptions17 = null;
            }
            cropImageView5.setMultiTouchEnabled(cropImageOptions17.multiTouchEnabled);
        }
        Uri uri2 = this.sourceUri;
        // Null and Uri.EMPTY are both treated as "no image".
        if (uri2 != null && !Intrinsics.a(uri2, Uri.EMPTY)) {
            Uri uri3 = this.sourceUri;
            Intrinsics.b(uri3);
            // When CropImage.b is true for the uri, loading waits for onRequestPermissionsResult
            // with code 201.
            if (CropImage.b(this, uri3)) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
                return;
            }
            CropImageView cropImageView6 = this.cropImageView;
            if (cropImageView6 != null) {
                cropImageView6.setImageUriAsync(this.sourceUri);
            }
        }
    }

    public final void setupSpinner() {
        Spinner spinner = (Spinner) findViewById(R.id.spinner_decimal_separator);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_decimal_separator, android.R.id.text1, getResources().getStringArray(R.array.decimal_separators));
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
        spinner.setAdapter(arrayAdapter);
        OcrSettings settings = new OcrSettings(this);
        // The stored value is used directly as the spinner position. The listener maps position 0
        // to DOT and every other position to COMMA, so the value and the array order must agree.
        spinner.setSelection(settings.getDecimalSeparator().getValue());
        spinner.setOnItemSelectedListener(new DecimalSeparatorListener(settings));
    }

    public final void initViews() {
        // Runs first because it creates cropImageOptions and the view reference that the menu and
        // the callbacks rely on.
        setupCropOptions();
        setupSpinner();
        View findViewById = findViewById(R.id.btn_send);
        Intrinsics.d(findViewById, "findViewById(R.id.btn_send)");
        this.sendButton = findViewById;
        if (findViewById == null) {
            Intrinsics.t("sendButton");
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
                    Intrinsics.t("sendButton");
                    view = null;
                }
                int v = 0;
                // 4 is INVISIBLE, so the button keeps its layout space. The progress bar shows
                // only while processing, and if it is missing only the button is toggled.
                view.setVisibility(booleanValue ? 4 : 0);
                ProgressBar progressBar = VelnoLixCropActivity.this.progressBar;
                if (progressBar != null) {
                    v = !booleanValue ? 4 : v;
                    progressBar.setVisibility(v);
                }
            }
        }
        ProcessingObserver observer = new ProcessingObserver();
        // Observed with this activity as lifecycle owner, so updates stop once it is destroyed.
        this.processing.observe(this, new FunctionObserver(observer));
    }

    /**
     * A null str keeps the layout's own text, which is how the help dialog is shown. z decides
     * whether dismissing closes the activity.
     */
    public final void showMessageDialog(final String str, final boolean z) {
        View inflate = getLayoutInflater().inflate(R.layout.dialog_math_ocr_message, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.v(inflate);
        builder.m(dialogInterface -> onMessageDialogDismissed(z, this, dialogInterface));
        AlertDialog dialog = new AutoClosableDialogHandler(this).showDialog(builder);
        View findViewById = inflate.findViewById(R.id.btn_close);
        if (findViewById != null) {
            // The close button dismisses the dialog, which also fires the dismiss listener set
            // above.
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

    public final void showDefaultError() {
        new AutoClosableDialogHandler(this).showMessage(getString(R.string.error_title), getString(R.string.ocr_failed));
    }

    /**
     * A missing item or icon is skipped. mutate keeps the tint from reaching other users of the
     * same drawable, and failures are ignored so a tint never breaks menu creation.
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
        // Called by the upload task when it begins; onSuccess and onError reset the flag.
        this.processing.l(Boolean.TRUE);
    }

    public final void hideProcessing() {
        this.processing.l(Boolean.FALSE);
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult cropResult) {
        Intrinsics.e(cropImageView, "view");
        Intrinsics.e(cropResult, "result");
        // Cropped images are taken directly from the view in cropImage().
    }

    @Override
    public void onSuccess(Bitmap bitmap, PurchaseInfo purchaseInfo) {
        Intrinsics.e(bitmap, "bitmap");
        Intrinsics.e(purchaseInfo, "result");
        hideProcessing();
        try {
            // A result with hasBearerToken() true is handled as a recognition failure. Its error
            // code is mapped, falling back to ocr_failed when the resolver returns null or empty,
            // and the dialog closes the activity on dismiss.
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
            // History is written in the background while parsing goes on, so saving does not hold
            // up the editor.
            saveToHistory(bitmap, purchaseInfo);
            parseResultLatex(purchaseInfo);
        } catch (Exception e) {
            Logger.errorThrowableLazy(LOG_TAG, e);
            Analytics.logEvent(AnalyticsEvents.PROCESSING_ERROR.get(), new Bundle());
            showDefaultError();
        }
    }

    public final void processCroppedBitmap(Bitmap bitmap) {
        processBitmapAsync(bitmap);
    }

    public final void processBitmapAsync(Bitmap bitmap) {
        new ImageUploadTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Bitmap[]{bitmap});
    }

    public final void parseResultLatex(PurchaseInfo purchaseInfo) {
        try {
            ExpressionMode mode = new OcrSettings(this).getTexParsingConfig();
            Intrinsics.d(mode, "class__mIEWpkoYtvyIWjjyQ\u2026is).getTexParsingConfig()");
            // Non-empty latex blocks take priority over the single latex string. For example, a
            // null or empty block list falls back to getLatex().
            CellList parse = purchaseInfo.getLatexBlocks() != null && (purchaseInfo.getLatexBlocks().isEmpty() ^ true) ? LatexParser.parseAll(purchaseInfo.getLatexBlocks(), mode) : LatexParser.parse(purchaseInfo.getLatex(), mode);
            Intrinsics.d(parse, "if (result.latexBlocks?.\u2026.latex, texParsingConfig)");
            // Several expressions go to a chooser, one opens directly, and none shows the generic
            // error.
            if (parse.size() > 1) {
                PrefDefaults.reserveInput.chooseExpression(this, parse, cell -> onExpressionChosen(this, cell));
            } else if (parse.size() == 1) {
                Cell first = parse.first();
                Intrinsics.d(first, "expressions.first()");
                openExpressionEditor(first);
            } else {
                showDefaultError();
            }
        } catch (Exception e) {
            Logger.errorThrowableLazy(LOG_TAG, e);
            Analytics.logEvent(AnalyticsEvents.PROCESSING_ERROR.get(), new Bundle());
            showDefaultError();
        }
    }

    public static final void onExpressionChosen(VelnoLixCropActivity velnoLixCropActivity, Cell cell) {
        Intrinsics.e(velnoLixCropActivity, "this$0");
        Intrinsics.d(cell, "it");
        velnoLixCropActivity.openExpressionEditor(cell);
    }

    public final void openExpressionEditor(Cell cell) {
        // Launching through cropLauncher brings the editor's result back to onEditorResult, which
        // finishes this activity.
        PrefDefaults.input.openEditor(this, cell, this.cropLauncher);
    }

    /**
     * The menu passes R for right and -R for left.
     */
    public final void rotateImage(int i) {
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView != null) {
            cropImageView.o(i);
        }
    }

    public final void saveToHistory(Bitmap bitmap, PurchaseInfo purchaseInfo) {
        // The storage object is built on the calling thread; only the save runs in the background.
        HistoryStorage historyStorage = new HistoryStorage(this);
        ThreadUtils.runInBackground(() -> saveToHistoryInBackground(historyStorage, bitmap, purchaseInfo, this));
    }

    public static final void saveToHistoryInBackground(HistoryStorage historyStorage, Bitmap bitmap, PurchaseInfo purchaseInfo, VelnoLixCropActivity velnoLixCropActivity) {
        Intrinsics.e(historyStorage, "$historyFileManager");
        Intrinsics.e(bitmap, "$bitmap");
        Intrinsics.e(purchaseInfo, "$result");
        Intrinsics.e(velnoLixCropActivity, "this$0");
        try {
            historyStorage.save(historyStorage.saveImageEntry(bitmap, purchaseInfo.getLatex(), purchaseInfo.getLatexBlocks()));
            // The toast is skipped when the activity is already finishing. Save failures are only
            // logged.
            if (!velnoLixCropActivity.isFinishing()) {
                velnoLixCropActivity.runOnUiThread(() -> showHistorySavedToast(velnoLixCropActivity));
            }
        } catch (Exception e) {
            Logger.errorThrowableLazy(LOG_TAG, e);
        }
    }

    public static final void showHistorySavedToast(VelnoLixCropActivity velnoLixCropActivity) {
        Intrinsics.e(velnoLixCropActivity, "this$0");
        UiHelper.showToast(velnoLixCropActivity, velnoLixCropActivity.getString(R.string.history_saved), 0);
    }
}
