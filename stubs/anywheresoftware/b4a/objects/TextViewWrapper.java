// Runtime replacement (stand-in for the B4A runtime's TextViewWrapper): the text members shared by
// labels and buttons.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> {
	public void setText(CharSequence text) {
		getObject().setText(text);
	}

	public String getText() {
		return getObject().getText().toString();
	}

	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	/** Size in sp (scaled pixels), as TextView.setTextSize(float). */
	public void setTextSize(float size) {
		getObject().setTextSize(size);
	}

	public void setGravity(int gravity) {
		getObject().setGravity(gravity);
	}

	public void setTypeface(Typeface typeface) {
		getObject().setTypeface(typeface);
	}
}
