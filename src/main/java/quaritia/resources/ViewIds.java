package quaritia.resources;

import advanced.scientific.calculator.calc991.plus.R;

/**
 * Stands in for a hidden resource holder the first commit lacks: each field points at the app
 * resource named after the field (nothing is decoded).
 */
public final class ViewIds {
    public static final int captureButton = R.id.capture_button;
    public static final int flashButton = R.id.flash_button;
    public static final int optionButton = R.id.option_button;
    public static final int previewVideo = R.id.preview_video;
    public static final int progressBar = R.id.progress_bar;
    public static final int signInButton = R.id.sign_in_button;
    public static final int tutorialLink = R.id.tutorial_link;
    public static final int videoLink = R.id.video_link;

    private ViewIds() {
    }
}
