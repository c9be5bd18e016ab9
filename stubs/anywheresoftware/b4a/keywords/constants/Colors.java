// Runtime replacement (stand-in for the B4A runtime's Colors constants).
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Color;

public class Colors {
	public static final int Black = 0xFF000000, White = 0xFFFFFFFF, Transparent = 0, Red = 0xFFFF0000,
			Green = 0xFF00FF00, Blue = 0xFF0000FF, Yellow = 0xFFFFFF00, Gray = 0xFF888888;

	public Colors() {
	}

	public static int ARGB(int alpha, int r, int g, int b) {
		return Color.argb(alpha, r, g, b);
	}
}
