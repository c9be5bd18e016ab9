// Runtime replacement (stand-in for the QuickAction library's ActionItem): one entry of an ICSMenu.
package de.amberhome.quickaction;

import android.graphics.drawable.Drawable;

/**
 * Holds an action id, title and icon from Initialize, plus a tag.
 */
public class ActionItem {
	private int actionId;
	private String title;
	private Drawable icon;
	private Object tag;
	private boolean selected;

	public void Initialize(int actionId, String title, Drawable icon) {
		this.actionId = actionId;
		this.title = title;
		this.icon = icon;
	}

	public int getActionId() {
		return actionId;
	}

	public String getTitle() {
		return title;
	}

	public Drawable getIcon() {
		return icon;
	}

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
