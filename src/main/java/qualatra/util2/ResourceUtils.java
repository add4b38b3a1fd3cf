/*
 * Static helpers for reading attributes from a TypedArray while inflating XML. The WithFallback
 * methods read a primary index and fall back to a secondary one. The IfPresent methods first check
 * the parser for the attribute in the android namespace. When it is absent they return the
 * default, or null, without reading the TypedArray. The class cannot be instantiated.
 */
package qualatra.util2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public class ResourceUtils {

    /**
     * Returns attrId itself, not the resolved resource, when the theme maps it to a non-zero
     * resource id. Otherwise it returns fallbackAttrId without checking it against the theme.
     */
    public static int resolveAttributeId(Context context, int attrId, int fallbackAttrId) {
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(attrId, typedValue, true);
        if (typedValue.resourceId != 0) {
            return attrId;
        }
        return fallbackAttrId;
    }

    /**
     * The inner lookup becomes the outer default, so index1 wins whenever it is set. For example,
     * with index1 unset, index2 true and defValue false, the result is true.
     */
    public static boolean getBooleanWithFallback(TypedArray a, int index1, int index2, boolean defValue) {
        return a.getBoolean(index1, a.getBoolean(index2, defValue));
    }

    /**
     * Reads index2 only when index1 yields no drawable.
     */
    public static Drawable getDrawableWithFallback(TypedArray a, int index1, int index2) {
        Drawable drawable = a.getDrawable(index1);
        if (drawable == null) {
            drawable = a.getDrawable(index2);
        }
        return drawable;
    }

    public static int getIntWithFallback(TypedArray a, int index1, int index2, int defValue) {
        return a.getInt(index1, a.getInt(index2, defValue));
    }

    /**
     * The parser must be positioned on the element the TypedArray was obtained for, because
     * hasAttribute reads attributes from the parser's current tag.
     */
    public static boolean getBooleanIfPresent(TypedArray a, XmlPullParser parser, String attrName, int index, boolean defValue) {
        if (!hasAttribute(parser, attrName)) {
            return defValue;
        }
        return a.getBoolean(index, defValue);
    }

    public static int getColorIfPresent(TypedArray a, XmlPullParser parser, String attrName, int index, int defValue) {
        if (!hasAttribute(parser, attrName)) {
            return defValue;
        }
        return a.getColor(index, defValue);
    }

    /**
     * Treats the raw data of value as an ARGB color and wraps it in a list that has that one color
     * for every state.
     */
    private static ColorStateList toColorStateList(TypedValue value) {
        return ColorStateList.valueOf(value.data);
    }

    public static float getFloatIfPresent(TypedArray a, XmlPullParser parser, String attrName, int index, float defValue) {
        if (!hasAttribute(parser, attrName)) {
            return defValue;
        }
        return a.getFloat(index, defValue);
    }

    public static int getIntIfPresent(TypedArray a, XmlPullParser parser, String attrName, int index, int defValue) {
        if (!hasAttribute(parser, attrName)) {
            return defValue;
        }
        return a.getInt(index, defValue);
    }

    public static int getResourceIdIfPresent(TypedArray a, XmlPullParser parser, String attrName, int index, int defValue) {
        if (!hasAttribute(parser, attrName)) {
            return defValue;
        }
        return a.getResourceId(index, defValue);
    }

    public static String getStringIfPresent(TypedArray a, XmlPullParser parser, String attrName, int index) {
        if (!hasAttribute(parser, attrName)) {
            return null;
        }
        return a.getString(index);
    }

    /**
     * Same nested-default order as getBooleanWithFallback: index1 wins, then index2, then
     * defValue.
     */
    public static int getResourceIdWithFallback(TypedArray typedArray, int index1, int index2, int defValue) {
        return typedArray.getResourceId(index1,
                typedArray.getResourceId(index2, defValue));
    }

    /**
     * Reads index2 only when index1 yields null.
     */
    public static String getStringWithFallback(TypedArray typedArray, int index1, int index2) {
        String value = typedArray.getString(index1);
        if (value == null) {
            value = typedArray.getString(index2);
        }
        return value;
    }

    public static CharSequence getTextWithFallback(TypedArray typedArray, int index1, int index2) {
        CharSequence value = typedArray.getText(index1);
        if (value == null) {
            value = typedArray.getText(index2);
        }
        return value;
    }

    public static CharSequence[] getTextArrayWithFallback(TypedArray typedArray, int index1, int index2) {
        CharSequence[] value = typedArray.getTextArray(index1);
        if (value == null) {
            value = typedArray.getTextArray(index2);
        }
        return value;
    }

    /**
     * Checks only the android: namespace, so an attribute with the same name under another prefix,
     * or with no namespace, counts as absent.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attr) {
        return parser.getAttributeValue(androidNamespace, attr) != null;
    }

    /**
     * With a theme, values are resolved as styled attributes with no default style, since both
     * style arguments are 0. Without a theme only the raw resources are used. The caller must
     * recycle the returned array.
     */
    public static TypedArray obtainAttributes(
            Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        if (theme == null) {
            return res.obtainAttributes(set, attrs);
        } else {
            return theme.obtainStyledAttributes(set, attrs, 0, 0);
        }
    }

    /**
     * Returns the unconverted TypedValue at index, or null when the XML does not set the
     * attribute.
     */
    public static TypedValue peekValueIfPresent(TypedArray a, XmlPullParser parser, String attrName, int index) {
        if (!hasAttribute(parser, attrName)) {
            return null;
        }
        return a.peekValue(index);
    }

    private static final String androidNamespace =
            "http://schemas.android.com/apk/res/android";

    private ResourceUtils() {
    }
}
