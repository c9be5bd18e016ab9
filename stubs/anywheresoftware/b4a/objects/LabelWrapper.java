// Runtime replacement (stand-in for the B4A runtime's LabelWrapper): a label over a TextView.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends ViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		innerInitialize(ba, eventName, true);
	}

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
