// Runtime replacement (stand-in for the B4A runtime's LayoutValues): the display's size in pixels and its scale.
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

public class LayoutValues {
	public int Width, Height;
	/** The display density (1 = 160 dpi). */
	public float Scale;

	public LayoutValues() {
	}

	/** The diagonal in inches. */
	public double getApproximateScreenSize() {
		return Math.sqrt((double) Width * Width + (double) Height * Height) / (DisplayMetrics.DENSITY_DEFAULT * Scale);
	}
}
