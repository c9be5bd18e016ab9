// Runtime replacement (stand-in for the B4A runtime's ActivityWrapper): the activity's BALayout.
package anywheresoftware.b4a.objects;

import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper extends ViewWrapper<BALayout> {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	/** Wraps the activity's layout (ba.vg) and hooks its events to eventName. */
	public ActivityWrapper(BA ba, String eventName) {
		setObject(ba.vg);
		innerInitialize(ba, eventName, true);
	}

	/** No shell mode here: nothing to do. */
	public void reinitializeForShell(BA ba, String eventName) {
	}

	public void AddView(View view, int left, int top, int width, int height) {
		getObject().addView(view, new BALayout.LayoutParams(left, top, width, height));
	}

	public void Finish() {
		ba.activity.finish();
	}

	/** The layout's real width in pixels. */
	@Override
	public int getWidth() {
		int w = getObject().getWidth();
		return w > 0 ? w : super.getWidth();
	}

	public void RemoveAllViews() {
		getObject().removeAllViews();
	}

	/** Loads res/layout/<name lower-case>.xml into the activity (see LayoutBuilder.loadLayout). */
	public void LoadLayout(String layoutName, BA ba) {
		LayoutBuilder.loadLayout(layoutName, ba, getObject());
	}
}
