/*
 * Supplies a table of gradient presets and two helpers for drawing them with Android's
 * GradientDrawable. Each row from presets() starts with an angle in degrees, followed by two or
 * three ARGB colors. orientationFor turns that angle into a drawable orientation. isDark takes a
 * set of colors and tells whether their average weighted brightness is at or below a fixed cutoff.
 * Neither helper keeps state, so they can be called in any order.
 */
package qualatra.formulas;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.nio.FloatBuffer;

public class GradientPresets {
	public ClassFormatError formatError;
	public FloatBuffer vertexBuffer;

	/**
	 * Maps an angle in degrees to one of GradientDrawable's orientations by exact match only, with
	 * no rounding to the nearest direction. 225 and -225 both give TR_BL, and -60 and -20 both
	 * give BR_TL. Any value without a case, such as the 120, 60 and 15 used in the preset table,
	 * falls to the default LEFT_RIGHT, which is the same result as 0 and 90. For example, 135
	 * gives TL_BR while 130 gives LEFT_RIGHT.
	 */
	public static GradientDrawable.Orientation orientationFor(int angle) {
		switch (angle) {
		case 45:
			return GradientDrawable.Orientation.BL_TR;
		case 90:
			return GradientDrawable.Orientation.LEFT_RIGHT;
		case 135:
			return GradientDrawable.Orientation.TL_BR;
		case 180:
			return GradientDrawable.Orientation.TOP_BOTTOM;
		case 225:
		case -225:
			return GradientDrawable.Orientation.TR_BL;
		case -60:
		case -20:
			return GradientDrawable.Orientation.BR_TL;
		case 0:
		default:
			return GradientDrawable.Orientation.LEFT_RIGHT;
		}
	}

	/**
	 * Averages a brightness score over all colors and returns true when the average is 170 or
	 * lower on the 0 to 255 channel scale; alpha is ignored. Example: { 0xFF434343, 0xFF000000 }
	 * scores 67 and 0, which average to 33.5, so the result is true. An empty array makes the
	 * division 0 / 0, which gives NaN, and NaN <= 170 is false, so empty input counts as not dark.
	 * A null array throws NullPointerException in the loop.
	 */
	public static boolean isDark(int[] colors) {
		float avg = 0;
		for (int color : colors) {
			int red = Color.red(color);
			int blue = Color.blue(color);
			int green = Color.green(color);
			// Weights the channels 2:3:1 for red, green and blue, so green counts most. The int
			// sum is divided by 6f, so the score keeps its fraction. For 0xFFFF9A9E: red 255,
			// green 154 and blue 158 give (510 + 462 + 158) / 6 = 188.33.
			avg += (red + red + blue + green + green + green) / 6f;
		}
		avg /= colors.length;
		// A score of exactly 170 counts as dark because the test is <= rather than <.
		return avg <= 170;
	}

	// Each entry: angle first, then the gradient's ARGB colors.
	public int[][] presets() {
		// Builds a fresh array on every call, so a caller may change the result without affecting
		// later calls. Rows hold three or four ints, so the color count is the row length minus
		// one. Element 0 is the angle for orientationFor and has to be dropped before the colors
		// go to isDark, or it would be read as a color. For example, the row { 45, 0xFFFF9A9E,
		// 0xFFFAD0C4, 0xFFFAD0C4 } gives orientation BL_TR and three colors.
		return new int[][] {
				new int[] { 45, 0xFFFF9A9E, 0xFFFAD0C4, 0xFFFAD0C4 },
				new int[] { 0, 0xFFA18CD1, 0xFFFBC2EB },
				new int[] { 0, 0xFFFAD0C4, 0xFFFFD1FF },
				new int[] { 90, 0xFFFFECD2, 0xFFFCB69F },
				new int[] { 0, 0xFFFF9A9E, 0xFFFECFEF, 0xFFFECFEF },
				new int[] { 120, 0xFFF6D365, 0xFFFDA085 },
				new int[] { 0, 0xFFFBC2EB, 0xFFA6C1EE },
				new int[] { 0, 0xFFFDCBF1, 0xFFFDCBF1, 0xFFE6DEE9 },
				new int[] { 120, 0xFFA1C4FD, 0xFFC2E9FB },
				new int[] { 120, 0xFFD4FC79, 0xFF96E6A1 },
				new int[] { 120, 0xFF84FAB0, 0xFF8FD3F4 },
				new int[] { 0, 0xFFCFD9DF, 0xFFE2EBF0 },
				new int[] { 120, 0xFFA6C0FE, 0xFFF68084 },
				new int[] { 120, 0xFFFCCB90, 0xFFD57EEB },
				new int[] { 120, 0xFFE0C3FC, 0xFF8EC5FC },
				new int[] { 120, 0xFFF093FB, 0xFFF5576C },
				new int[] { 120, 0xFFFDFBFB, 0xFFEBEDEE },
				new int[] { 90, 0xFF4FACFE, 0xFF00F2FE },
				new int[] { 90, 0xFF43E97B, 0xFF38F9D7 },
				new int[] { 90, 0xFFFA709A, 0xFFFEE140 },
				new int[] { 0, 0xFF30CFD0, 0xFF330867 },
				new int[] { 0, 0xFFA8EDEA, 0xFFFED6E3 },
				new int[] { 0, 0xFF5EE7DF, 0xFFB490CA },
				new int[] { 0, 0xFFD299C2, 0xFFFEF9D7 },
				new int[] { 135, 0xFFF5F7FA, 0xFFC3CFE2 },
				new int[] { 135, 0xFF667EEA, 0xFF764BA2 },
				new int[] { 135, 0xFFFDFCFB, 0xFFE2D1C3 },
				new int[] { 120, 0xFF89F7FE, 0xFF66A6FF },
				new int[] { 0, 0xFFFDDB92, 0xFFD1FDFF },
				new int[] { 0, 0xFF9890E3, 0xFFB1F4CF },
				new int[] { 0, 0xFFEBC0FD, 0xFFD9DED8 },
				new int[] { 0, 0xFF96FBC4, 0xFFF9F586 },
				new int[] { 180, 0xFF2AF598, 0xFF009EFD },
				new int[] { 0, 0xFFCD9CF2, 0xFFF6F3FF },
				new int[] { 0, 0xFF37ECBA, 0xFF72AFD3 },
				new int[] { 0, 0xFFEBBBA7, 0xFFCFC7F8 },
				new int[] { 0, 0xFFFFF1EB, 0xFFACE0F9 },
				new int[] { 0, 0xFFC471F5, 0xFFFA71CD },
				new int[] { 0, 0xFF48C6EF, 0xFF6F86D6 },
				new int[] { 0, 0xFFFEADA6, 0xFFF5EFEF },
				new int[] { 0, 0xFFE6E9F0, 0xFFEEF1F5 },
				new int[] { 0, 0xFFACCBEE, 0xFFE7F0FD },
				new int[] { -20, 0xFFE9DEFA, 0xFFFBFCDB },
				new int[] { 0, 0xFFC1DFC4, 0xFFDEECDD },
				new int[] { 0, 0xFF0BA360, 0xFF3CBA92 },
				new int[] { 0, 0xFF00C6FB, 0xFF005BEA },
				new int[] { 90, 0xFF74EBD5, 0xFF9FACE6 },
				new int[] { 0, 0xFF6A85B6, 0xFFBAC8E0 },
				new int[] { 0, 0xFFA3BDED, 0xFF6991C7 },
				new int[] { 0, 0xFF9795F0, 0xFFFBC8D4 },
				new int[] { 0, 0xFFA7A6CB, 0xFF8989BA, 0xFF8989BA },
				new int[] { 0, 0xFFF43B47, 0xFF453A94 },
				new int[] { 0, 0xFF0250C5, 0xFFD43F8D },
				new int[] { 0, 0xFF88D3CE, 0xFF6E45E2 },
				new int[] { 0, 0xFFD9AFD9, 0xFF97D9E1 },
				new int[] { 0, 0xFF7028E4, 0xFFE5B2CA },
				new int[] { 15, 0xFF13547A, 0xFF80D0C7 },
				new int[] { 0, 0xFFFF0844, 0xFFFFB199 },
				new int[] { 45, 0xFF93A5CF, 0xFFE4EFE9 },
				new int[] { 90, 0xFF434343, 0xFF000000 },
				new int[] { 45, 0xFF93A5CF, 0xFFE4EFE9 },
				new int[] { 90, 0xFF92FE9D, 0xFF00C9FF },
				new int[] { 90, 0xFFFF758C, 0xFFFF7EB3 },
				new int[] { 90, 0xFF868F96, 0xFF596164 },
				new int[] { 0, 0xFFC79081, 0xFFDFA579 },
				new int[] { 45, 0xFF8BAAAA, 0xFFAE8B9C },
				new int[] { 90, 0xFFF83600, 0xFFF9D423 },
				new int[] { -20, 0xFFB721FF, 0xFF21D4FD },
				new int[] { -20, 0xFF6E45E2, 0xFF88D3CE },
				new int[] { -20, 0xFFD558C8, 0xFF24D292 },
				new int[] { 60, 0xFFABECD6, 0xFFFBED96 },
				new int[] { 0, 0xFF5F72BD, 0xFF9B23EA },
				new int[] { 0, 0xFF09203F, 0xFF537895 },
				new int[] { -20, 0xFFDDD6F3, 0xFFFAACA8, 0xFFFAACA8 },
				new int[] { -20, 0xFFDCB0ED, 0xFF99C99C },
				new int[] { 0, 0xFFF3E7E9, 0xFFE3EEFF, 0xFFE3EEFF },
				new int[] { 0, 0xFFC71D6F, 0xFFD09693 },
				new int[] { 60, 0xFF96DEDA, 0xFF50C9C3 },
				new int[] { 0, 0xFFF77062, 0xFFFE5196 },
				new int[] { 0, 0xFFC4C5C7, 0xFFDCDDDF, 0xFFEBEBEB },
				new int[] { 90, 0xFFA8CABA, 0xFF5D4157 },
				new int[] { 60, 0xFF29323C, 0xFF485563 },
				new int[] { -60, 0xFF16A085, 0xFFF4D03F },
				new int[] { -60, 0xFFFF5858, 0xFFF09819 },
				new int[] { -20, 0xFF2B5876, 0xFF4E4376 },
				new int[] { -20, 0xFF00CDAC, 0xFF8DDAD5 },
				new int[] { 0, 0xFF4481EB, 0xFF04BEFE },
				new int[] { 0, 0xFFDAD4EC, 0xFFDAD4EC, 0xFFF3E7E9 },
				new int[] { 45, 0xFF874DA2, 0xFFC43A30 },
				new int[] { 0, 0xFF4481EB, 0xFF04BEFE },
				new int[] { 0, 0xFFE8198B, 0xFFC7EAFD },
				new int[] { -20, 0xFFF794A4, 0xFFFDD6BD },
				new int[] { 60, 0xFF64B3F4, 0xFFC2E59C },
				new int[] { 0, 0xFF0FD850, 0xFFF9F047 },
				new int[] { 90, 0xFF3AB5B0, 0xFF3D99BE, 0xFF56317A },
				new int[] { 0, 0xFF209CFF, 0xFF68E0CF },
				new int[] { 0, 0xFFBDC2E8, 0xFFBDC2E8, 0xFFE6DEE9 },
				new int[] { 0, 0xFFE6B980, 0xFFEACDA3 },
				new int[] { 0, 0xFF1E3C72, 0xFF1E3C72, 0xFF2A5298 },
				new int[] { 0, 0xFFD5DEE7, 0xFFFFAFBD, 0xFFC9FFBF },
				new int[] { 0, 0xFF9BE15D, 0xFF00E3AE },
				new int[] { 90, 0xFFED6EA0, 0xFFEC8C69 },
				new int[] { 90, 0xFFFFC3A0, 0xFFFFAFBD },
				new int[] { 0, 0xFFCC208E, 0xFF6713D2 },
				new int[] { 0, 0xFFB3FFAB, 0xFF12FFF7 },
				new int[] { 90, 0xFF243949, 0xFF517FA4 },
				new int[] { -20, 0xFFFC6076, 0xFFFF9A44 },
				new int[] { 0, 0xFFDFE9F3, 0xFFFFFFFF },
				new int[] { 90, 0xFF00DBDE, 0xFFFC00FF },
				new int[] { 90, 0xFFF9D423, 0xFFFF4E50 },
				new int[] { 0, 0xFF50CC7F, 0xFFF5D100 },
				new int[] { 90, 0xFF0ACFFE, 0xFF495AFF },
				new int[] { -20, 0xFF616161, 0xFF9BC5C3 },
				new int[] { 0, 0xFFDF89B5, 0xFFBFD9FE },
				new int[] { 90, 0xFFED6EA0, 0xFFEC8C69 },
				new int[] { 90, 0xFFD7D2CC, 0xFF304352 },
				new int[] { 0, 0xFFE14FAD, 0xFFF9D423 },
				new int[] { 0, 0xFFB224EF, 0xFF7579FF },
				new int[] { 90, 0xFFC1C161, 0xFFC1C161, 0xFFD4D4B1 },
				new int[] { 90, 0xFFEC77AB, 0xFF7873F5 },
				new int[] { 0, 0xFF007ADF, 0xFF00ECBC },
				new int[] { -225, 0xFF20E2D7, 0xFFF9FEA5 },
				new int[] { -225, 0xFF2CD8D5, 0xFFC5C1FF, 0xFFFFBAC3 },
				new int[] { -225, 0xFF2CD8D5, 0xFF6B8DD6, 0xFF8E37D7 },
				new int[] { -225, 0xFFDFFFCD, 0xFF90F9C4, 0xFF39F3BB },
				new int[] { -225, 0xFF5D9FFF, 0xFFB8DCFF, 0xFF6BBBFF },
				new int[] { -225, 0xFFA8BFFF, 0xFF884D80 },
				new int[] { -225, 0xFF5271C4, 0xFFB19FFF, 0xFFECA1FE },
				new int[] { -225, 0xFFFFE29F, 0xFFFFA99F, 0xFFFF719A },
				new int[] { -225, 0xFF22E1FF, 0xFF1D8FE1, 0xFF625EB1 },
				new int[] { -225, 0xFFB6CEE8, 0xFFF578DC },
				new int[] { -225, 0xFFFFFEFF, 0xFFD7FFFE },
				new int[] { -225, 0xFFE3FDF5, 0xFFFFE6FA },
				new int[] { -225, 0xFF7DE2FC, 0xFFB9B6E5 },
				new int[] { -225, 0xFFCBBACC, 0xFF2580B3 },
				new int[] { -225, 0xFFB7F8DB, 0xFF50A7C2 },
				new int[] { -225, 0xFF7085B6, 0xFF87A7D9, 0xFFDEF3F8 },
				new int[] { -225, 0xFF77FFD2, 0xFF6297DB, 0xFF1EECFF },
				new int[] { -225, 0xFFAC32E4, 0xFF7918F2, 0xFF4801FF },
				new int[] { -225, 0xFFD4FFEC, 0xFF57F2CC, 0xFF4596FB },
				new int[] { -225, 0xFF9EFBD3, 0xFF57E9F2, 0xFF45D4FB },
				new int[] { -225, 0xFF473B7B, 0xFF3584A7, 0xFF30D2BE },
				new int[] { -225, 0xFF65379B, 0xFF886AEA, 0xFF6457C6 },
				new int[] { -225, 0xFFA445B2, 0xFFD41872, 0xFFFF0066 },
				new int[] { -225, 0xFF7742B2, 0xFFF180FF, 0xFFFD8BD9 },
				new int[] { -225, 0xFFFF3CAC, 0xFF562B7C, 0xFF2B86C5 },
				new int[] { -225, 0xFFFF057C, 0xFF8D0B93, 0xFF321575 },
				new int[] { -225, 0xFFFF057C, 0xFF7C64D5, 0xFF4CC3FF },
				new int[] { -225, 0xFF69EACB, 0xFFEACCF8, 0xFF6654F1 },
				new int[] { -225, 0xFF3D4E81, 0xFF5753C9, 0xFF6E7FF3 },
		};
	}
}
