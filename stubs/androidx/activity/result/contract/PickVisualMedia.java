// Stand-in for AndroidX Activity's photo-picker contract ActivityResultContracts.PickVisualMedia (activity 1.6+), as
// a top-level class because the linked activity 1.2.4 lacks it (newer ones do not link with aapt v1 against API 29).
// Like the library on devices without the system picker, it asks for one document of the requested MIME type and
// answers its Uri, or null when nothing was picked.
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.PickVisualMediaRequest;

public class PickVisualMedia extends ActivityResultContract<PickVisualMediaRequest, Uri> {
    public interface VisualMediaType {
        String mimeType();
    }

    public static final class ImageOnly implements VisualMediaType {
        public static final ImageOnly INSTANCE = new ImageOnly();

        private ImageOnly() {
        }

        @Override
        public String mimeType() {
            return "image/*";
        }
    }

    public static final class VideoOnly implements VisualMediaType {
        public static final VideoOnly INSTANCE = new VideoOnly();

        private VideoOnly() {
        }

        @Override
        public String mimeType() {
            return "video/*";
        }
    }

    public static final class ImageAndVideo implements VisualMediaType {
        public static final ImageAndVideo INSTANCE = new ImageAndVideo();

        private ImageAndVideo() {
        }

        @Override
        public String mimeType() {
            return "*/*";
        }
    }

    @Override
    public Intent createIntent(Context context, PickVisualMediaRequest input) {
        String type = input.getMediaType().mimeType();
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType(type);
        if (input.getMediaType() instanceof ImageAndVideo) {
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
