// Runtime replacement (stand-in for the QuickAction library's ICSMenu): its items shown in an
// android.widget.PopupMenu; a tap raises <eventname>_click(actionId, 0).
package de.amberhome.quickaction;

import android.os.Build;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class ICSMenu {
	private BA ba;
	private String eventName;
	private final ArrayList<ActionItem> items = new ArrayList<ActionItem>();

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		items.clear();
	}

	public void AddActionItem(ActionItem item) {
		items.add(item);
	}

	/** The item with that action id, or null. */
	public ActionItem GetActionItem(int actionId) {
		for (ActionItem it : items)
			if (it.getActionId() == actionId)
				return it;
		return null;
	}

	/** Shows the items (title and icon) in a popup anchored to the view. */
	public void Show(View anchor) {
		PopupMenu pm = new PopupMenu(anchor.getContext(), anchor);
		for (ActionItem it : items) {
			MenuItem mi = pm.getMenu().add(Menu.NONE, it.getActionId(), Menu.NONE, it.getTitle());
			if (it.getIcon() != null)
				mi.setIcon(it.getIcon());
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
			pm.setForceShowIcon(true);
		pm.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
			public boolean onMenuItemClick(MenuItem item) {
				ba.raiseEvent(ICSMenu.this, eventName + "_click", item.getItemId(), 0);
				return true;
			}
		});
		pm.show();
	}
}
