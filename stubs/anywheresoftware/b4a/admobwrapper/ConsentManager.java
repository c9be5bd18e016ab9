// Stand-in for the ad consent service: keeps the state it is given and answers each
// RequestInfoUpdate with <eventname>_infoupdated(True) on the next looper turn.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class ConsentManager {
	public final String STATE_UNKNOWN = "UNKNOWN";
	public final String STATE_NON_PERSONALIZED = "NON_PERSONALIZED";

	private static boolean locationInEeaOrUnknown = true;
	private BA ba;
	private String eventName;
	private String state = STATE_UNKNOWN;

	/** Lets a test place the device outside the EEA (false), so that main shows its cookie notice. */
	public static void setLocationInEeaOrUnknownForTest(boolean value) {
		locationInEeaOrUnknown = value;
	}

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase(BA.cul);
	}

	public String getConsentState() {
		return state;
	}

	public void setConsentState(String value) {
		state = value;
	}

	public boolean getIsRequestLocationInEeaOrUnknown() {
		return locationInEeaOrUnknown;
	}

	/** Raises <eventname>_infoupdated(True), posted, so a sub that then waits for it (Wait For) gets it. */
	public void RequestInfoUpdate(List publisherIds) {
		// publisherIds is ignored and no request is sent, unlike the library, which passes the ids
		// to the consent service.
		ba.raiseEventFromDifferentThread(this, null, 0, eventName + "_infoupdated", false, new Object[] {true});
	}
}
