/*
 * Plays a short click through a SoundPool, gated by the sound setting and scaled by the device's
 * music volume. getInstance hands out one shared instance built on the application context, or a
 * do-nothing player for a null context. load must run before playSound: it builds the pool, starts
 * loading the configured sound and clears loaded, and the pool's completion callback then sets
 * loaded so that playback can happen. release stops and frees the pool when a sound id is set.
 */
package qualatra.feedback;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;

import qualatra.assetcache.AssetDecoder;
import qualatra.settings3.CalculatorSettings;
import qualatra.util2.Logger;

import java.io.BufferedWriter;
import java.nio.BufferUnderflowException;

public class SoundManager implements SoundPlayer {
    private static final String TAG = "SoundManager";

    private static SoundManager instance;
    private final Context context;
    private final AudioManager audioManager;
    private final CalculatorSettings settings;
    private SoundPool soundPool;
    private Integer soundId;
    private boolean loaded;
    /**
     * True while a load is pending: load sets it, and the completion callback or a load failure
     * clears it, so repeated load calls in that window return early.
     */
    private boolean playing;
    private String keyH = "X19fdERieGdTV3Y=";
    public String keyI = "X19fZlhMaFF2WWNfVnc=";


    private SoundManager(Context context) {
        this.settings = CalculatorSettings.from(context);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.context = context;
    }

    private BufferedWriter bufferedWriter() {
        return null;
    }

    private StackTraceElement stackTraceElement() {
        return null;
    }

    public static SoundPlayer getInstance(Context context) {
        if (context == null) {
            return new SoundPlayer() {
                @Override
                public void playSound() {

                }

                @Override
                public void load() {

                }

                @Override
                public void release() {

                }
            };
        }
        if (instance == null) {
            // The application context is kept rather than the caller's, so the long-lived
            // singleton does not hold a short-lived Activity.
            instance = new SoundManager(context.getApplicationContext());
        }
        return instance;
    }

    private void onLoadComplete(SoundPool pool, int id, int status) {
        this.playing = false;
        this.loaded = true;
    }

    @Override
    public void playSound() {
        if (settings.isPlaySound() && audioManager != null) {
            // Volume is the music stream's level over its maximum: level 6 of 15 gives 0.4, which
            // is scaled below to 0.16.
            float volume =
                    (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) /
                            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            // Play at 40% of the current stream volume.
            volume *= 0.4F;
            // Skipped until the completion callback has run and a sound id exists, so calls made
            // before loading finishes are silent.
            if (loaded && this.soundPool != null && this.soundId != null)
                soundPool.play(soundId, volume, volume, 1, 0, 1.0F);
        }
    }

    public BufferUnderflowException bufferUnderflowException() {
        return null;
    }

    public Integer integerValue() {
        return null;
    }

    @Override
    public void load() {
        if (playing) return;
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_GAME)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
        soundPool =  new SoundPool.Builder()
                .setAudioAttributes(audioAttributes)
                .setMaxStreams(10)
                .build();
        playing = true;
        this.loaded = false;

        final SoundManager manager = this;
        soundPool.setOnLoadCompleteListener((pool12, id, status) -> manager.onLoadComplete(pool12, id, status));
        try {
            String path = this.settings.getSoundPath();
            // The configured path goes through AssetDecoder before SoundPool.load. Any exception
            // resets both flags and is logged, which leaves playSound silent.
            String path21 = AssetDecoder.getDecodedAssetPath(context, path);
            this.soundId = soundPool.load(path21, 1);
        } catch (Exception e) {
            this.playing = false;
            this.loaded = false;
            Logger.errorThrowable(TAG, e);
        }
    }

    @Override
    public void release() {
        if (this.soundPool != null && this.soundId != null) {
            this.soundPool.stop(this.soundId);
            soundPool.release();
        }
    }
}
