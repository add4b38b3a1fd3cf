/*
 * Package-private contract supplying the display flag, typeface, operator symbols and a settable
 * display font size.
 */
package qualatra.settings3;

import android.graphics.Typeface;

import qualatra.builder.DisplayFlag;

interface TypefaceProvider {

    DisplayFlag getDisplayFlag();

    Typeface getTypeface();

    String getDivisionSign();


    String getMultiplicationSymbol();

    int getDisplayFontSize();


    void setDisplayFontSize(int ico);

}
