package qualatra.paint;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.core.math.MathUtils;

public class CompatPaint extends Paint {
    public CompatPaint() {
    }

    public CompatPaint(int i) {
        super(i);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setAlpha(int i) {
        // Below API 30, alpha is written into the color's top byte, keeping RGB: 0xFF336699 with
        // 128 gives 0x80336699.
        if (Build.VERSION.SDK_INT < 30) {
            int color = getColor();
            setColor((color & 16777215) | (MathUtils.clamp(i, 0, 255) << 24));
            return;
        }
        // Both paths clamp to 0..255, so 300 becomes 255.
        super.setAlpha(MathUtils.clamp(i, 0, 255));
    }

    /**
     * Ignores the argument; the paint's text locales stay unchanged.
     */
    @Override
    public void setTextLocales(LocaleList localeList) {
    }
}
