// Runtime replacement (stand-in for the B4A runtime's CanvasWrapper): only its BitmapWrapper is used here.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
	/** A Bitmap, decoded from the assets or a folder. */
	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public void Initialize(String dir, String fileName) {
			setObject(decode(dir, fileName, null));
		}

		/** Decoded with the largest power-of-two sample size that keeps it at least width x height. */
		public void InitializeSample(String dir, String fileName, int width, int height) {
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inJustDecodeBounds = true;
			decode(dir, fileName, o);
			int sample = 1;
			if (width > 0 && height > 0) {
				while (o.outWidth / (sample * 2) >= width && o.outHeight / (sample * 2) >= height)
					sample *= 2;
			}
			o = new BitmapFactory.Options();
			o.inSampleSize = sample;
			setObject(decode(dir, fileName, o));
		}

		private static Bitmap decode(String dir, String fileName, BitmapFactory.Options o) {
			try (InputStream in = File.openInput(dir, fileName)) {
				Bitmap b = BitmapFactory.decodeStream(in, null, o);
				if (b == null && (o == null || !o.inJustDecodeBounds))
					throw new RuntimeException("Error loading bitmap: " + fileName);
				return b;
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
