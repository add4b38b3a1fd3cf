/*
 * Starts an AudioFocusRequest.Builder from just a focus gain value.
 */
package qualatra.audio;

import android.media.AudioFocusRequest;

public final class AudioFocusFactory {
    public static AudioFocusRequest.Builder createBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }
}
