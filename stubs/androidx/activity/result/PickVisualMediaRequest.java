// Stand-in for AndroidX Activity's androidx.activity.result.PickVisualMediaRequest (activity 1.6+): the build links
// activity 1.2.4, the newest whose dependencies link with aapt v1 against API 29, which lacks the photo picker.
package androidx.activity.result;

import androidx.activity.result.contract.PickVisualMedia;

public final class PickVisualMediaRequest {
    private final PickVisualMedia.VisualMediaType mediaType;

    PickVisualMediaRequest(PickVisualMedia.VisualMediaType mediaType) {
        this.mediaType = mediaType;
    }

    public PickVisualMedia.VisualMediaType getMediaType() {
        return mediaType;
    }

    public static final class Builder {
        private PickVisualMedia.VisualMediaType mediaType = PickVisualMedia.ImageAndVideo.INSTANCE;

        public Builder setMediaType(PickVisualMedia.VisualMediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public PickVisualMediaRequest build() {
            return new PickVisualMediaRequest(mediaType);
        }
    }
}
