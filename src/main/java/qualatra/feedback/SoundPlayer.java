package qualatra.feedback;

public interface SoundPlayer {
    /**
     * Plays a short sound effect.
     */
    void playSound();

    /**
     * In SoundManager, playSound stays silent until the load has completed.
     */
    void load();

    /**
     * In SoundManager, this frees the pool only after a sound has been loaded.
     */
    void release();
}
