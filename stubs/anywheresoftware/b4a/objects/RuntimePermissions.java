// Runtime replacement (stand-in for the B4A runtime's RuntimePermissions): the app's own external folder.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

import java.io.File;

public class RuntimePermissions {
	/** The app's external files folder (+ subFolder), created if missing; the internal folder when there is none. */
	public String GetSafeDirDefaultExternal(String subFolder) {
		File dir = BA.applicationContext.getExternalFilesDir(null);
		if (dir == null)
			dir = BA.applicationContext.getFilesDir();
		if (subFolder != null && subFolder.length() > 0)
			dir = new File(dir, subFolder);
		dir.mkdirs();
		return dir.toString();
	}
}
