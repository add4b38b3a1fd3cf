package qualatra.drawer;

import advanced.scientific.calculator.calc991.plus.R;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A drawer toggle (hamburger) button that matches its color to the action bar title color.
 * It checks the theme text style attribute actionBarTextStyle first. If it can't find it, it
 * falls back to the titleTextColor theme attribute. Usage is a direct replacement for a regular
 * ActionBarDrawerToggle.
 */
public class ThemedDrawerToggle extends ActionBarDrawerToggle {
	public String encodedValue = "X19fVktyd21XVGo=";

	/**
	 * Construct the toggle for the Activity. Use it the same way as an ActionBarDrawerToggle
	 * @param activity the activity that holds the drawer
	 * @param drawer the drawer layout that will serve as the drawer
	 * @param toolBar the toolbar that will hold the hamburger button
	 * @param openDrawerContentDescRes string resource describing the open drawer action
	 * @param closeDrawerContentDescRes string resource describing the close drawer action
	 */
	public ThemedDrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolBar,
							  int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		// The base toggle is built first, since Java requires super() before any other statement
		// and setTitleColor below acts on the object it sets up.
		super(activity, drawer, toolBar, openDrawerContentDescRes, closeDrawerContentDescRes);

		// If there is a particular color theme style for the action bar title, use that color in the hamburger button
		TypedValue typedValue = new TypedValue();
		Resources.Theme theme = activity.getTheme();
		// Passing true follows attribute references, so resourceId names the style itself, whose
		// textColor is then read.
		if (theme.resolveAttribute(R.attr.actionBarTextStyle, typedValue, true)) {
			TypedArray typedArray = theme.obtainStyledAttributes(typedValue.resourceId, new int [] { android.R.attr.textColor });
			// Only the default-state color is taken, so pressed or disabled variants of the style
			// are ignored.
			ColorStateList color = typedArray.getColorStateList(0);
			// A style with no textColor gives null, and the toggle then keeps its default color.
			if(color != null)
				setTitleColor(color.getDefaultColor());
		}
		// Failing that, look for a generic titleTextColor
		else if(theme.resolveAttribute(android.R.attr.titleTextColor, typedValue, true)) {
			// Reached only when actionBarTextStyle is absent; if neither attribute resolves, the
			// color is left unchanged.
			TypedArray typedArray = theme.obtainStyledAttributes(typedValue.resourceId, new int [] { android.R.attr.titleTextColor });
			ColorStateList color = typedArray.getColorStateList(0);
			if(color != null)
				setTitleColor(color.getDefaultColor());
		}
	}

	/**
	 * Set the color of the hamburger button for the drawer
	 * @param color the color value to use
	 */
	public void setTitleColor(int color) {
		getDrawerArrowDrawable().setColor(color);
	}
}
