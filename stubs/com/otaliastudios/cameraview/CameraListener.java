// Stand-in for CameraView (com.otaliastudios.cameraview.CameraListener): camera events, all no-ops by default.
package com.otaliastudios.cameraview;

public abstract class CameraListener {
    public void onCameraOpened() {
    }

    public void onCameraClosed() {
    }

    public void onPictureTaken(PictureResult result) {
    }
}
