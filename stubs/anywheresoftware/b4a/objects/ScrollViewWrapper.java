// Runtime replacement (stand-in for the B4A runtime's ScrollViewWrapper): a vertical ScrollView
// holding one inner panel (a BALayout) of a given height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
	/** The inner panel: its height is the one in its layout params (the scrollable height). */
	static class InnerPanel extends BALayout {
		InnerPanel(Context context) {
			super(context);
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			ViewGroup.LayoutParams lp = getLayoutParams();
			if (lp != null && lp.height >= 0)
				heightMeasureSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void Initialize(BA ba, int innerHeight) {
		ScrollView sv = new ScrollView(ba.context);
		sv.addView(new InnerPanel(ba.context), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, innerHeight));
		setObject(sv);
		innerInitialize(ba, "", true);
	}

	/** The inner panel. */
	public PanelWrapper getPanel() {
		PanelWrapper p = new PanelWrapper();
		p.setObject((ViewGroup) getObject().getChildAt(0));
		return p;
	}

	public void setScrollPosition(int y) {
		getObject().scrollTo(0, y);
	}
}
