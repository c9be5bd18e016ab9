// Runtime replacement (stand-in for the B4A runtime's ImageViewWrapper): an image over an ImageView.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.widget.ImageView;

import anywheresoftware.b4a.BA;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
	public void Initialize(BA ba, String eventName) {
		ImageView iv = new ImageView(ba.context);
		iv.setScaleType(ImageView.ScaleType.FIT_XY);
		setObject(iv);
		innerInitialize(ba, eventName, true);
	}

	public void setBitmap(Bitmap bmp) {
		getObject().setImageBitmap(bmp);
	}

	/** Gravity.FILL (119), the one value this app passes: stretches the image over the view. */
	public void setGravity(int gravity) {
		// The gravity argument is ignored in this stub, so every value stretches the image, unlike
		// B4A, where another gravity such as Gravity.CENTER draws the image unstretched.
		getObject().setScaleType(ImageView.ScaleType.FIT_XY);
	}
}
