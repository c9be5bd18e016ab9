// Runtime replacement (stand-in for the B4A runtime's LabelWrapper): a label over a TextView.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LabelWrapper extends TextViewWrapper<TextView> {
	public void Initialize(BA ba, String eventName) {
		setObject(new TextView(ba.context));
		innerInitialize(ba, eventName, true);
	}
}
