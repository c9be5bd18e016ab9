// Runtime replacement (stand-in for the B4A runtime): the ViewGroup of activities and panels,
// which places each child at its own left, top, width and height in pixels.
package anywheresoftware.b4a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class BALayout extends ViewGroup {
	private static float deviceScale = 1;

	public BALayout(Context context) {
		super(context);
	}

	/** Used when a layout file names this class. */
	public BALayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static void setDeviceScale(float scale) {
		deviceScale = scale;
		anywheresoftware.b4a.keywords.Common.Density = scale;
	}

	public static float getDeviceScale() {
		return deviceScale;
	}

	/** A child's place: left and top in pixels, with the usual width and height. */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public int left, top;

		public LayoutParams(int left, int top, int width, int height) {
			super(width, height);
			this.left = left;
			this.top = top;
		}

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return new LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(0, 0, p.width, p.height);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int w = MeasureSpec.getSize(widthMeasureSpec), h = MeasureSpec.getSize(heightMeasureSpec);
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			child.measure(childSpec(lp.width, w), childSpec(lp.height, h));
		}
		setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
	}

	private static int childSpec(int size, int parentSize) {
		if (size == ViewGroup.LayoutParams.MATCH_PARENT)
			return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
		if (size == ViewGroup.LayoutParams.WRAP_CONTENT)
			return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
		return MeasureSpec.makeMeasureSpec(Math.max(0, size), MeasureSpec.EXACTLY);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			ViewGroup.LayoutParams lp = child.getLayoutParams();
			int left = 0, top = 0;
			if (lp instanceof LayoutParams) {
				left = ((LayoutParams) lp).left;
				top = ((LayoutParams) lp).top;
			}
			child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
		}
	}
}
