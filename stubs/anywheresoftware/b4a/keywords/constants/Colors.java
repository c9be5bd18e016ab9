// Runtime replacement (stand-in for the B4A runtime's Colors constants).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0;

	public Colors() {
	}

	public static int ARGB(int alpha, int r, int g, int b) {
		return Color.argb(alpha, r, g, b);
	}
}
