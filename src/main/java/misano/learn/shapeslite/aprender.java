/*
 * Declares an activity with no behaviour of its own: a static mostCurrent slot, and a
 * _process_globals that only returns an empty string.
 */
package misano.learn.shapeslite;

import android.app.Activity;

/**
 * Nothing starts this activity and the manifest does not list it; main reads its mostCurrent in
 * isAnyActivityVisible and runs its _process_globals.
 */
public class aprender extends Activity {
    public static aprender mostCurrent;

    public static String _process_globals() throws Exception{
        return "";
    }
}
