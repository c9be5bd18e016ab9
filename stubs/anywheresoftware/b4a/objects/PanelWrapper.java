// Runtime replacement (stand-in for the B4A runtime's PanelWrapper): a panel over a ViewGroup
// (a BALayout when created here).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
	public void Initialize(BA ba, String eventName) {
		setObject(new BALayout(ba.context));
		innerInitialize(ba, eventName, true);
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public ConcreteViewWrapper GetView(int index) {
		ConcreteViewWrapper w = new ConcreteViewWrapper();
		w.setObject(getObject().getChildAt(index));
		return w;
	}

	/** Loads res/layout/<name lower-case>.xml into this panel (see LayoutBuilder.loadLayout). */
	public void LoadLayout(String layoutName, BA ba) {
		LayoutBuilder.loadLayout(layoutName, ba, getObject());
	}
}
