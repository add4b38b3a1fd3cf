/*
 * Loads Typefaces from the app's fonts asset folder and caches them at two levels: by family name,
 * and by family-and-style pair with bold and italic applied. getTypeface checks the styled cache
 * first. On a miss it loads the plain face through loadFromAsset and derives the style with
 * applyStyle. The AssetManager comes from the context of the callback's View at construction.
 */
package qualatra.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.utils.Logger;
import qualatra.filter.ModelBase;
import qualatra.text2.MutablePair;

import java.util.HashMap;
import java.util.Map;

public class FontLoader {

    public String fileExtension = ".ttf";
    public final MutablePair<String> keyHolder = new MutablePair<>();
    public final Map<MutablePair<String>, Typeface> styledFaces = new HashMap<>();
    public final Map<String, Typeface> fontCache = new HashMap<>();

    public final AssetManager assets;

    public FontLoader(Drawable.Callback callback, ModelBase assetsFileName) {
        // Without a View there is no context to read assets from, so assets stays null for the
        // loader's whole lifetime.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = null;
            return;
        }
        assets = ((View) callback).getContext().getAssets();
    }

    public final Typeface loadFromAsset(String assetName) {
        Typeface cached = fontCache.get(assetName);
        if (cached != null) {
            return cached;
        }
        // For example, the name Roboto with the default extension gives fonts/Roboto.ttf.
        String path = "fonts" + '/' + assetName + this.fileExtension;
        Typeface tf = Typeface.createFromAsset(assets, path);
        fontCache.put(assetName, tf);
        return tf;
    }

    public void setComposition(ModelBase composition) {

    }

    public Typeface getTypeface(String fontFamily, String style) {
        // The lookup key is the single shared keyHolder, filled with both family and style.
        keyHolder.setBoth(fontFamily, style);
        Typeface typeface = styledFaces.get(keyHolder);

        if (typeface != null) {
            return typeface;
        }

        typeface = loadFromAsset(fontFamily);
        typeface = applyStyle(typeface, style);

        styledFaces.put(keyHolder, typeface);

        return typeface;
    }

    public final Typeface applyStyle(Typeface tf, String style) {
        // Both checks are case-sensitive substring matches, so BoldItalic sets both flags and
        // yields NORMAL|ITALIC|BOLD.
        boolean italic = style.contains("Italic");
        boolean bold = style.contains("Bold");

        int styleId = Typeface.NORMAL;
        if (italic) {
            styleId |= Typeface.ITALIC;
        }

        if (bold) {
            styleId |= Typeface.BOLD;
        }
        // The loaded face is returned unchanged when it already has the wanted style bits.
        if (tf.getStyle() == styleId) {
            return tf;
        }

        return Typeface.create(tf, styleId);
    }

}
