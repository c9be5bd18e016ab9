// Runtime replacement (stand-in for the B4A runtime): the base of the view wrappers. A view's
// place and size are kept in its layout params, so they read back at once after being set.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
	public static int lastId;
	protected BA ba;
	protected String eventName;

	/**
	 * Hooks the view's events to the module of ba: a tap raises eventName_Click and a touch
	 * eventName_Touch(action, x, y), each only where the module has that sub.
	 */
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		final T v = getObject();
		if (this.eventName.length() == 0)
			return;
		// Only the Click and Touch subs are hooked here, so an eventName_LongClick sub is never
		// raised, unlike the B4A runtime, which also wires LongClick.
		if (ba.subExists(this.eventName + "_click")) {
			v.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					ba.raiseEvent(view, ViewWrapper.this.eventName + "_click");
				}
			});
		}
		if (ba.subExists(this.eventName + "_touch")) {
			v.setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View view, MotionEvent e) {
					Object r = ba.raiseEvent(view, ViewWrapper.this.eventName + "_touch", e.getAction() & MotionEvent.ACTION_MASK, e.getX(), e.getY());
					return !(r instanceof Boolean) || (Boolean) r;
				}
			});
		}
	}

	private ViewGroup.LayoutParams lp() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp == null) {
			lp = new BALayout.LayoutParams(0, 0, 0, 0);
			getObject().setLayoutParams(lp);
		}
		return lp;
	}

	private void relayout() {
		getObject().requestLayout();
	}

	public int getLeft() {
		ViewGroup.LayoutParams lp = lp();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).left : getObject().getLeft();
	}

	public void setLeft(int left) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).left = left;
		relayout();
	}

	public int getTop() {
		ViewGroup.LayoutParams lp = lp();
		return lp instanceof BALayout.LayoutParams ? ((BALayout.LayoutParams) lp).top : getObject().getTop();
	}

	public void setTop(int top) {
		ViewGroup.LayoutParams lp = lp();
		if (lp instanceof BALayout.LayoutParams)
			((BALayout.LayoutParams) lp).top = top;
		relayout();
	}

	public int getWidth() {
		int w = lp().width;
		return w >= 0 ? w : getObject().getWidth();
	}

	public void setWidth(int width) {
		lp().width = width;
		relayout();
	}

	public int getHeight() {
		int h = lp().height;
		return h >= 0 ? h : getObject().getHeight();
	}

	public void setHeight(int height) {
		lp().height = height;
		relayout();
	}

	public void setVisible(boolean visible) {
		getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
	}

	public boolean getEnabled() {
		return getObject().isEnabled();
	}

	public void setEnabled(boolean enabled) {
		getObject().setEnabled(enabled);
	}

	public Object getTag() {
		return getObject().getTag();
	}

	public void setTag(Object tag) {
		getObject().setTag(tag);
	}

	public void setColor(int color) {
		getObject().setBackground(new ColorDrawable(color));
	}

	public void setBackground(Drawable drawable) {
		getObject().setBackground(drawable);
	}

	public void SetBackgroundImageNew(Bitmap bitmap) {
		getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
	}

	public void RemoveView() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent != null)
			parent.removeView(getObject());
	}

	public void BringToFront() {
		getObject().bringToFront();
	}

	public void SendToBack() {
		ViewGroup parent = (ViewGroup) getObject().getParent();
		if (parent != null) {
			parent.removeView(getObject());
			parent.addView(getObject(), 0);
		}
	}

	public void Invalidate() {
		getObject().invalidate();
	}
}
