// Runtime replacement (stand-in for the B4A runtime's Timer): raises <eventname>_tick every
// interval while enabled, on the main looper.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;
	private boolean enabled;

	private final Runnable tick = new Runnable() {
		public void run() {
			if (!enabled)
				return;
			BA.handler.postDelayed(this, interval);
			ba.raiseEvent(Timer.this, eventName + "_tick");
		}
	};

	/** A new timer is disabled. */
	public void Initialize(BA ba, String eventName, long interval) {
		setEnabled(false);
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
		this.interval = interval;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	/** Enabling starts a new interval; disabling drops the pending tick. Setting the same value does nothing. */
	public void setEnabled(boolean value) {
		if (value == enabled)
			return;
		enabled = value;
		BA.handler.removeCallbacks(tick);
		if (value)
			BA.handler.postDelayed(tick, interval);
	}
}
