/*
 * Sends one Bitmap to the backend's image parser on an AsyncTask and reports to an optional
 * listener: onStart2 before the work, then onSuccess with the wrapped result or onError with the
 * captured exception. The background step stores the bitmap and any error in fields so the
 * UI-thread callback can pass them on.
 */
package qualatra.billing3;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import qualatra.assets.AssetPath;
import qualatra.util2.Logger;

import java.io.ByteArrayOutputStream;

public class ImageUploadTask extends AsyncTask<Bitmap, Void, PurchaseInfo> {
    public static final AssetPath logTag = new AssetPath(new byte[0]);
    public Bitmap bitmap;
    public Exception error;
    public ImageUploadListener listener;
    public String name = "";
    public BillingBackend service;
    public String suffix = "";
    public String prefix = "";

    public interface ImageUploadListener {
        void onError(Bitmap bitmap, Exception exc);

        void onStart2();

        void onSuccess(Bitmap bitmap, PurchaseInfo purchaseInfo);
    }

    public ImageUploadTask(ImageUploadListener imageUploadListener) {
        this.listener = imageUploadListener;
        // The backend is fixed at construction to the shared BillingService instance.
        this.service = BillingService.getInstance();
    }

    @Override // android.os.AsyncTask
    public PurchaseInfo doInBackground(Bitmap... bitmaps) {
        try {
            // Only the first bitmap passed to execute is used; an empty argument array throws here
            // and is reported like any other failure.
            Bitmap bitmap = bitmaps[0];
            this.bitmap = bitmap;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 100 has no effect.
            this.bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            return new PurchaseInfoWrapper(this.service.parseImageResult(byteArrayOutputStream.toByteArray()));
        } catch (Exception e) {
            Logger.errorThrowableLazy(logTag, e);
            this.error = e;
            return null;
        }
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(PurchaseInfo purchaseInfo) {
        super.onPostExecute(purchaseInfo);
        // A null result means doInBackground failed, since a successful parse always returns a new
        // wrapper; error then holds the cause.
        if (purchaseInfo == null) {
            ImageUploadListener imageUploadListener = this.listener;
            if (imageUploadListener == null) {
                return;
            }
            imageUploadListener.onError(this.bitmap, this.error);
            return;
        }
        ImageUploadListener successListener = this.listener;
        if (successListener == null) {
            return;
        }
        successListener.onSuccess(this.bitmap, purchaseInfo);
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        super.onPreExecute();
        ImageUploadListener imageUploadListener = this.listener;
        if (imageUploadListener == null) {
            return;
        }
        imageUploadListener.onStart2();
    }
}
