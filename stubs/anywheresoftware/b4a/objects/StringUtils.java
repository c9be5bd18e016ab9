// Runtime replacement (stand-in for the B4A runtime's StringUtils): text measuring.
package anywheresoftware.b4a.objects;

import android.text.StaticLayout;
import android.view.ViewGroup;
import android.widget.TextView;

public class StringUtils {
	/** The height of the text laid out in the label's width (less its paddings), with its paint. */
	public int MeasureMultilineTextHeight(TextView label, CharSequence text) {
		ViewGroup.LayoutParams lp = label.getLayoutParams();
		int width = lp != null && lp.width > 0 ? lp.width : label.getWidth();
		width = Math.max(0, width - label.getPaddingLeft() - label.getPaddingRight());
		StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), label.getPaint(), width)
				.setLineSpacing(0, 1).setIncludePad(true).build();
		return layout.getHeight();
	}
}
