// Stand-in for CameraView (com.otaliastudios.cameraview.markers.AutoFocusMarker): what shows a focus point; with no
// camera nothing is ever focused here.
package com.otaliastudios.cameraview.markers;

public interface AutoFocusMarker {
}
