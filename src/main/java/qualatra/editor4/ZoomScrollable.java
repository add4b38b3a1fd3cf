/*
 * Package-private contract for turning gestures and zoom on or off and attaching a
 * ScrollController; DisplayView extends it and redeclares all three methods.
 */
package qualatra.editor4;

import qualatra.display3.ScrollController;

interface ZoomScrollable
{
    void setEnableGestureDetector(boolean enable);

    void setScrollView(ScrollController scrollView);

    void setZoomEnable(boolean enable);
}
