// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper.CropImageOptions): the crop screen's settings,
// with the library's defaults. Only the fields the app reads or sets.
package com.theartofdev.edmodo.cropper;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;

/**
 * Not Parcelable, unlike the library's class, so it cannot travel in an intent bundle as the
 * library's options do.
 */
public class CropImageOptions {
    public CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    public CropImageView.ScaleType scaleType = CropImageView.ScaleType.FIT_CENTER;
    public boolean autoZoomEnabled = true;
    public boolean multiTouchEnabled = false;
    public float borderLineThickness;
    public int borderLineColor = Color.argb(170, 255, 255, 255);
    public float borderCornerThickness;
    public float borderCornerOffset;
    public int borderCornerColor = Color.WHITE;
    public int activityMenuIconColor = 0;
    public boolean noOutputImage = false;
    public Rect initialCropWindowRectangle = null;
    public int initialRotation = -1;
    public boolean allowRotation = true;
    public boolean allowFlipping = true;
    public boolean allowCounterRotation = false;
    public int rotationDegrees = 90;
    public CharSequence cropMenuCropButtonTitle = null;
    public int cropMenuCropButtonIcon = 0;

    public CropImageOptions() {
        float density = Resources.getSystem().getDisplayMetrics().density;
        borderLineThickness = 3 * density;
        borderCornerThickness = 2 * density;
        borderCornerOffset = 5 * density;
    }
}
