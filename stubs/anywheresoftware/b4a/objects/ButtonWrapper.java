// Runtime replacement (stand-in for the B4A runtime's ButtonWrapper): a button over android.widget.Button.
package anywheresoftware.b4a.objects;

import android.widget.Button;

import anywheresoftware.b4a.BA;

public class ButtonWrapper extends TextViewWrapper<Button> {
	public void Initialize(BA ba, String eventName) {
		setObject(new Button(ba.context));
		innerInitialize(ba, eventName, true);
	}
}
