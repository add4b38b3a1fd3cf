package qualatra.filter;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * 对颜色变换进行滤镜控制
 *
 * PorterDuffColorFilter 色彩混合模式滤镜效果，可以通过 PorterDuff 设置色彩混合的模式
 */
public class TintColorFilter extends PorterDuffColorFilter {
    public TintColorFilter(int color) {
        //声明 SRC_ATOP 过滤器枚举常量
        super(color, PorterDuff.Mode.SRC_ATOP);
    }
}
