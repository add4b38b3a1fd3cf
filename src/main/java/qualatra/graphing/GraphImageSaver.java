package qualatra.graphing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import qualatra.bitmap.BitmapSaver;
import qualatra.util2.FileShareHelper;

import java.io.File;

/**
 * Exports a graph view as an image: draws it into a bitmap, writes graph3d.png to the cache and
 * shares the file.
 */
public final class GraphImageSaver {
    private GraphImageSaver() {
    }

    public static boolean save(View view, Activity activity) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File out = new File(activity.getCacheDir(), "graph3d.png");
        boolean saved = BitmapSaver.save(out, bitmap);
        bitmap.recycle();
        if (saved) {
            FileShareHelper.share(activity, out);
        }
        return saved;
    }
}
