// Stand-in for CameraView (com.otaliastudios.cameraview.CameraView): there is no camera here. The view opens and
// closes with its lifecycle owner but shows nothing, and a capture gives a picture only when a test has handed one
// in with setNextPicture(); otherwise takePicture() gives nothing.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.markers.AutoFocusMarker;

import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private LifecycleOwner lifecycleOwner;
    private AutoFocusMarker autoFocusMarker;
    private Flash flash = Flash.OFF;
    private boolean opened;
    private boolean takingPicture;
    private byte[] nextPicture;

    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(LifecycleOwner owner) {
            open();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            close();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            destroy();
        }
    };

    public CameraView(Context context) {
        super(context);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The camera follows the owner: opened when it resumes, closed when it pauses. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    public void addCameraListener(CameraListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeCameraListener(CameraListener listener) {
        listeners.remove(listener);
    }

    public void open() {
        if (!opened) {
            opened = true;
            main.post(() -> {
                for (CameraListener l : new ArrayList<>(listeners)) {
                    l.onCameraOpened();
                }
            });
        }
    }

    public void close() {
        if (opened) {
            opened = false;
            main.post(() -> {
                for (CameraListener l : new ArrayList<>(listeners)) {
                    l.onCameraClosed();
                }
            });
        }
    }

    public void destroy() {
        close();
        listeners.clear();
    }

    public boolean isOpened() {
        return opened;
    }

    public boolean isTakingPicture() {
        return takingPicture;
    }

    /** Delivers the picture a test handed in, if any, to every listener; with none, nothing happens. */
    public void takePicture() {
        if (!opened || takingPicture || nextPicture == null) {
            return;
        }
        byte[] data = nextPicture;
        nextPicture = null;
        takingPicture = true;
        main.post(() -> {
            takingPicture = false;
            PictureResult result = new PictureResult(data);
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onPictureTaken(result);
            }
        });
    }

    /** Stand-in only (CameraView has no such call): the encoded image the next takePicture() gives. */
    public void setNextPicture(byte[] encodedImage) {
        this.nextPicture = encodedImage;
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public Flash getFlash() {
        return flash;
    }

    public void setAutoFocusMarker(AutoFocusMarker marker) {
        this.autoFocusMarker = marker;
    }

    public AutoFocusMarker getAutoFocusMarker() {
        return autoFocusMarker;
    }
}
