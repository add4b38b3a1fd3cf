// Stand-in for CameraView (com.otaliastudios.cameraview.markers.DefaultAutoFocusMarker).
package com.otaliastudios.cameraview.markers;

public class DefaultAutoFocusMarker implements AutoFocusMarker {
}
