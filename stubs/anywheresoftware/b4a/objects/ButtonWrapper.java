// Runtime replacement (stand-in for the B4A runtime's ButtonWrapper): a button over android.widget.Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends ViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		setObject(new Button(ba.context));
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
}
