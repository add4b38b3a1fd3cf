// Stand-in for CameraView (com.otaliastudios.cameraview.PictureResult): a captured picture as its encoded bytes.
package com.otaliastudios.cameraview;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PictureResult {
    private final byte[] data;

    PictureResult(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    /** Writes the picture off the main thread; the callback gets the file, or null when writing failed. */
    public void toFile(File file, FileCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File written = file;
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                written = null;
            }
            File result = written;
            main.post(() -> callback.onFileReady(result));
        }, "PictureResult.toFile").start();
    }
}
