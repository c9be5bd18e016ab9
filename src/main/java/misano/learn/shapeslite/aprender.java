package misano.learn.shapeslite;

import android.app.Activity;

/**
 * Only main.isAnyActivityVisible refers to this activity and nothing starts it, so it keeps no
 * activity boilerplate and has no manifest entry.
 */
public class aprender extends Activity {
    public static aprender mostCurrent;

    public static String _process_globals() throws Exception{
        return "";
    }
}
