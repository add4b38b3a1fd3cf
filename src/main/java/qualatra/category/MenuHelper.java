/*
 * Keeps a reference to one Menu and adjusts its items. It swaps the favorite item's title between
 * the add and remove labels, and shows or hides two items depending on whether the FragmentLoader
 * is in flag mode. Call setMenu before the instance methods, because each of them does nothing
 * while the menu is null. The static tint helpers work on whatever menu is passed in and never
 * touch the stored one.
 */
package qualatra.category;

import advanced.scientific.calculator.calc991.plus.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.MenuItem;

import qualatra.graphics.DrawableTint;
import qualatra.util2.UiHelper;

public class MenuHelper {
    protected String encodedText = "X19fTW9JbUw=";
    public String publicEncodedText = "X19fZ3VlZU9YSEJt";
    private String privateEncodedText = "X19feF9UR1hLRV9n";
    private Menu menu;
    private NoClassDefFoundError lastClassError;
    public NoSuchFieldException lastFieldError;
    public StringBuffer scratchBuffer;

    private Short createNothing() {
        return null;
    }

    private void hideItem(MenuItem menuItem) {
        if (menuItem != null) {
            menuItem.setVisible(false);
        }
    }

    private void showItem(MenuItem menuItem) {
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    /**
     * Reads the theme's primary text color and tints every icon with its default color. A null
     * menu or an unresolved theme attribute leaves the icons untouched.
     */
    public static void tintMenuIcons(Context context, Menu menu) {
        if (menu == null) {
            return;
        }
        ColorStateList theme = UiHelper.getThemeColorStateList(context, android.R.attr.textColorPrimary);
        if (theme == null) {
            return;
        }
        applyIconTint(menu, theme.getDefaultColor());
    }

    /**
     * Both branches look up the same item and differ only in the title resource: true gives the
     * remove-favorite label and false gives the add label.
     */
    public void setFavoriteMenuTitle(boolean isFavorite) {
        if (menu == null) {
            return;
        }

        if (isFavorite) {
            MenuItem menuFavorite = menu.findItem(R.id.tvklpyzsdbvggvtwbqmzrlsyaicijh);
            if (menuFavorite != null) {
                menuFavorite.setTitle(R.string.action_remove_favorites);
            }

        } else {
            MenuItem menuFavorite = menu.findItem(R.id.tvklpyzsdbvggvtwbqmzrlsyaicijh);
            if (menuFavorite != null) {
                menuFavorite.setTitle(R.string.action_add_favorites);
            }
        }
    }

    /**
     * The loader must be non-null once a menu is set, because its flag mode is read without a null
     * check.
     */
    public void updateMenuVisibility(FragmentLoader loader) {
        if (menu == null) {
            return;
        }
        if (loader.isFlagMode()) {
            showItem(menu.findItem(R.id.np_uyxlauxoqygmohcsibqtwcaks_b));
            showItem(menu.findItem(R.id.uasvlefbgos_iyibibvddutlcbnqor));
        } else {
            hideItem(menu.findItem(R.id.np_uyxlauxoqygmohcsibqtwcaks_b));
            hideItem(menu.findItem(R.id.uasvlefbgos_iyibibvddutlcbnqor));
        }
    }

    /**
     * Only items that have an icon are tinted. The loop covers the top-level items of this menu
     * and does not enter submenus.
     */
    public static void applyIconTint(Menu menu, int color) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem menuItem = menu.getItem(i);
            Drawable drawable = menuItem.getIcon();
            if (drawable != null) {
                DrawableTint.setTint(drawable, color);
            }
        }
    }
}
