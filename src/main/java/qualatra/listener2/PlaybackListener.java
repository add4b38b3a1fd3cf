/*
 * Callback contract for playback: setters for flags such as autoplay, looping, reversing, masking
 * and caching, plus notifications for completion, text messages and frame statistics with achieved
 * and target rates.
 */
package qualatra.listener2;

public interface PlaybackListener {

    void setAutoPlay(boolean autoStart);

    void setLoop(boolean loop);

    void setMasked(boolean masked);

    void setClipToBounds(boolean clipToBounds);

    void setCacheEnabled(boolean cacheEnabled);

    void onComplete();

    void setReversed(boolean reversed);

    void setOutlined(boolean outlined);

    void clearOutput();

    void setHardwareAccelerated(boolean hardwareAccelerated);

    void setDebug(boolean showDebugText);

    void onMessage(String message);

    void onFrameInfo(String ufrName, String achieved, double fps, final int targetFps, final int rendered);

}
