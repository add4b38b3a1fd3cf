// Stand-in for CameraView (com.otaliastudios.cameraview.FileCallback).
package com.otaliastudios.cameraview;

import java.io.File;

public interface FileCallback {
    void onFileReady(File file);
}
