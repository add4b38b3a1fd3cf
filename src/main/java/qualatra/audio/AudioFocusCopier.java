/*
 * Starts a new AudioFocusRequest.Builder preset from the settings of an existing request.
 */
package qualatra.audio;

import android.media.AudioFocusRequest;

public final class AudioFocusCopier {
    public static AudioFocusRequest.Builder createBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }
}
