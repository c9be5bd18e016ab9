// Stand-in for the ad service's banner and interstitial: no ad ever arrives.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
	public static Object SIZE_BANNER = new int[] { 320, 50 };
	public static Object SIZE_IAB_BANNER = new int[] { 468, 60 };
	public static Object SIZE_IAB_LEADERBOARD = new int[] { 728, 90 };

	/** An empty transparent view in place of the banner. */
	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		// adUnitId and adSize go unused and no ad view is made, unlike the library's wrapper,
		// which builds the banner from them.
		View v = new View(ba.context);
		v.setBackgroundColor(Color.TRANSPARENT);
		setObject(v);
		innerInitialize(ba, eventName, true);
	}

	/** No ad arrives: posts <eventname>_FailedToReceiveAd("No fill"). */
	public void LoadAd() {
		ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "No fill");
	}

	/**
	 * Does nothing here; the library's wrapper pauses the ad view.
	 */
	public void Pause() {
	}

	public void Resume() {
	}

	/** Stand-in interstitial: never ready. */
	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		/** No ad arrives: posts <eventname>_AdFailedToLoad("No fill"). */
		public void LoadAd() {
			ba.raiseEventFromUI(this, eventName + "_adfailedtoload", "No fill");
		}

		public boolean getReady() {
			return false;
		}

		public void Show() {
		}
	}
}
