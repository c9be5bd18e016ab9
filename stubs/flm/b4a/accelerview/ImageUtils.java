// Runtime replacement (stand-in for the ImageUtils library): loads a bitmap scaled to fit a size.
package flm.b4a.accelerview;

import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ImageUtils {
	public ImageUtils() {
	}

	/** The image of dir/fileName scaled to fit in width x height, keeping its aspect ratio. */
	public static Bitmap LoadScaledBitmap(String dir, String fileName, int width, int height, boolean filter) {
		CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
		b.InitializeSample(dir, fileName, width, height);
		Bitmap src = b.getObject();
		float scale = Math.min((float) width / src.getWidth(), (float) height / src.getHeight());
		int w = Math.max(1, Math.round(src.getWidth() * scale)), h = Math.max(1, Math.round(src.getHeight() * scale));
		if (w == src.getWidth() && h == src.getHeight())
			return src;
		return Bitmap.createScaledBitmap(src, w, h, filter);
	}
}
