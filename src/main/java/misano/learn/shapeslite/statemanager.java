/*
 * Keeps string settings in a Properties object shared by the whole process and stores them as a
 * UTF-8 file in the internal folder. Every get and set first calls _loadsettings, which reads the
 * file only while _settings is null, so the first access of a process loads it and later ones use
 * memory. Changes stay in memory until _savesettings rewrites the whole file from _settings.
 * _process_globals nulls _settings, forcing a fresh read.
 */
package misano.learn.shapeslite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Properties;

public class statemanager {
    private static statemanager mostCurrent = new statemanager();
    /**
     * The settings of this process, all values as strings. It is null until the first use after
     * _process_globals, which then reads it from the settings file.
     */
    public static Properties _settings = null;
    /**
     * Name relative to the internal folder, used by both load and save.
     */
    public static String _settingsfilename = "state.txt";
    public Common __c = null;

    public static Object getObject() {
        // A code module has no instance, so asking for one always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * A key that was never set gives "".
     */
    public static String _getsetting(final BA ba,String _key) throws Exception{
        return _getsetting2(ba,_key,"");
    }
    public static String _getsetting2(final BA ba,String _key,String _defaultvalue) throws Exception{
        String _value = null;
        _loadsettings(ba);
        _value = _settings.getProperty(_key);
        // Properties gives null only for a key that is missing, so a stored empty value is
        // returned as it is, not replaced by the default.
        if (_value==null) {
            return _defaultvalue;
        }
        return _value;
    }
    /**
     * Reads the settings file of the internal folder once per process. A missing or unreadable
     * file leaves the settings empty.
     */
    public static String _loadsettings(final BA ba) throws Exception{
        Reader _reader = null;
        if (_settings!=null) {
            return "";
        }
        // Set before reading, so a failed read still leaves a non-null map, possibly partly
        // filled, and no second read is tried in this process.
        _settings = new Properties();
        try {
            if (Common.File.Exists(Common.File.getDirInternal(),_settingsfilename)) {
                _reader = new InputStreamReader(new FileInputStream(new java.io.File(Common.File.getDirInternal(),_settingsfilename)),"UTF-8");
                _settings.load(_reader);
                _reader.close();
            }
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("711206679","LoadSettings " + Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    public static String _process_globals() throws Exception{
        // A new process reads the settings file again on first use.
        _settings = null;
        _settingsfilename = "state.txt";
        return "";
    }
    /**
     * Writes every setting to the settings file of the internal folder.
     */
    public static String _savesettings(final BA ba) throws Exception{
        Writer _writer = null;
        try {
            // Loading first keeps saved keys that this process never touched, since the whole file
            // is rewritten.
            _loadsettings(ba);
            _writer = new OutputStreamWriter(new FileOutputStream(new java.io.File(Common.File.getDirInternal(),_settingsfilename)),"UTF-8");
            // With a null comment, store writes only its own timestamp line before the entries.
            _settings.store(_writer,null);
            _writer.close();
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("711272205","SaveSettings " + Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    public static String _setsetting(final BA ba,String _key,String _value) throws Exception{
        _loadsettings(ba);
        // Only memory changes; _savesettings must run for the value to outlast the process.
        _settings.setProperty(_key,_value);
        return "";
    }
}
