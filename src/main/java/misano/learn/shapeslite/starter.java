/*
 * Holds no process state: _process_globals resets nothing, and getObject always throws instead of
 * giving an instance.
 */
package misano.learn.shapeslite;

public class starter {
    private static starter mostCurrent = new starter();

    public static Object getObject() {
        // A code module has no instance, so asking for one always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    public static String _process_globals() throws Exception{
        return "";
    }
}
