/*
 * Keeps the app's shared global state and the helper routines its screens call. The global state
 * covers device class, the selected language, mute and vibrate flags, ad-consent strings, sound
 * ids, and one shared SQLite handle. _process_globals gives every global its starting value, and
 * it has to run before any helper that reads _runtimepermissions, _sql or _sounds. The database
 * helpers read through _sql, so it must already be open on the app database. They pick
 * language-specific rows through _getcntlanguaje, which turns _elengua into a language code. The
 * rest are string and number conversions with BASIC-style semantics, plus the record types that
 * the list builders fill.
 */
package misano.learn.shapeslite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.LayoutValues;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import java.util.Arrays;

public class modutil {
    /**
     * Only private instance of the module; its instance fields are never set by the code here.
     */
    private static modutil mostCurrent = new modutil();
    public static RuntimePermissions _runtimepermissions = null;
    public static boolean _blnwonsticker = false;
    public static boolean _blnmutemusic = false;
    public static boolean _blnmutesounds = false;
    public static boolean _blnvibrate = false;
    public static String _devicetype = "";
    /**
     * Set to true by _checkdevicetype for every tablet result, and never set back to false there;
     * only _process_globals resets it.
     */
    public static boolean _blnsizetextbig = false;
    public static boolean _blncookiechoices = false;
    public static boolean _blnconsentform = false;
    /**
     * _process_globals leaves this empty and sets the other three consent values to "yes", "no"
     * and "market".
     */
    public static String _adsuserconsent = "";
    public static String _adsnpauserconsent = "";
    public static String _adsnouserconsent = "";
    public static String _adsmarketuserconsent = "";
    /**
     * Current language, compared against the four codes below (German 0, English 1, Spanish 2,
     * French 3); _process_globals starts it at 1, which is English.
     */
    public static int _elengua = 0;
    public static int _eldeutsch = 0;
    public static int _elangl = 0;
    public static int _elespa = 0;
    public static int _elfrances = 0;
    /**
     * These two-letter codes are the values matched against the Languaje column in the Strings and
     * Poligons tables.
     */
    public static String _cnt_de = "";
    public static String _cnt_esp = "";
    public static String _cnt_en = "";
    public static String _cnt_fr = "";
    /**
     * Every id and play handle below starts at 0 in _process_globals.
     */
    public static SoundPoolWrapper _sounds = null;
    public static int _musiquetaid = 0;
    public static int _playmusiqueta = 0;
    public static int _musicid = 0;
    public static int _playmusicid = 0;
    public static int _playokid = 0;
    public static int _playcrashid = 0;
    public static int _playpuzid = 0;
    public static int _playefectid = 0;
    public static int _playwaterid = 0;
    public static int _playplingid = 0;
    public static int _playblablabla = 0;
    public static int _playtick = 0;
    public static int _playmagicalid = 0;
    public static int _playmuelleid = 0;
    public static int _playjumpid = 0;
    public static int _crashid = 0;
    public static int _okid = 0;
    public static int _puzid = 0;
    public static int _efectid = 0;
    public static int _waterid = 0;
    public static int _plingid = 0;
    public static int _blablablaid = 0;
    public static int _tickid = 0;
    public static int _magicalid = 0;
    public static int _muelleid = 0;
    public static int _jumpid = 0;
    public static int _playyesid = 0;
    public static int _playsuperid = 0;
    public static int _playohyeahid = 0;
    public static int _playnoid = 0;
    public static int _playoppsid = 0;
    public static int _playohid = 0;
    public static int _playsooooh = 0;
    public static int _playsodacsa = 0;
    public static int _playsotada = 0;
    public static int _playsopop = 0;
    public static int _playsoovni = 0;
    public static int _playsoaplause = 0;
    public static int _yesid = 0;
    public static int _superid = 0;
    public static int _ohyeahid = 0;
    public static int _noid = 0;
    public static int _oppsid = 0;
    public static int _ohid = 0;
    public static int _sooooh = 0;
    public static int _sodacsa = 0;
    public static int _sotada = 0;
    public static int _sopop = 0;
    public static int _soovni = 0;
    public static int _soaplause = 0;
    public static boolean _blnhomeclick = false;
    /**
     * Shared by every query helper here; _process_globals only constructs it, so it must be opened
     * on a database before any of them run.
     */
    public static SQL _sql = null;
    /**
     * _process_globals sets the name to boriolshapes.db and leaves the directory empty.
     */
    public static String _dbfilename = "";
    public static String _dbfiledir = "";
    public static Map _audiomap = null;
    public static int _playsoid = 0;
    /**
     * Starts as a zero-length array; _setaudiomapsize replaces it with a sized one.
     */
    public static int[] _soid = null;
    public static boolean _blnactcolors = false;
    public static boolean _blnactshapes = false;
    public Common __c = null;
    public main _main = null;
    public todo _todo = null;
    public stickers _stickers = null;
    public aprender _aprender = null;
    public aprenderformas _aprenderformas = null;
    public starter _starter = null;
    public slidingpanels _slidingpanels = null;
    public slidingpanelsupdown _slidingpanelsupdown = null;
    public statemanager _statemanager = null;
    public dbutils _dbutils = null;

    /**
     * Always throws, because this module has no instance to hand out.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }
 

    /**
     * Sorts the device into a class by display scale, then by pixel size, and writes the result to
     * _devicetype; the return value is always empty. For example, scale 1.0 at 1280x800 gives
     * Tablet 10, and scale 1.0 at 480x800 gives Tablet 7 because the height is not under 550. A
     * scale other than 2, 1.5, 1 or 0.75 matches no case and leaves _devicetype unchanged.
     */
    public static String _checkdevicetype(final BA ba) throws Exception{
        LayoutValues _lv = new LayoutValues();
        _lv = Common.GetDeviceLayoutValues(ba);
        //Definir device type
        switch (BA.switchObjectToInt(_lv.Scale, 2.0F, 1.5F, 1.0F, 0.75F)) {
            case 0:
            {
                _devicetype = "Smartphone 5";
                break;
            }
            case 1:
            {
                // At scale 1.5, either side above 1100 pixels counts as a tablet.
                if (_lv.Width>1100 || _lv.Height>1100) {
                    //Tablet 7
                    _devicetype = "Tablet 7";
                    _blnsizetextbig = true;
                } else {
                    _devicetype = "Smartphone 3.5";
                }
                break;
            }
            case 2:
            {
                if (_lv.Width>1100 || _lv.Height>1100) {
                    //Tablet 10
                    _devicetype = "Tablet 10";
                    _blnsizetextbig = true;
                } else {
                    // Only when both sides are under 550 pixels is the device a small phone;
                    // anything between that and 1100 is taken as a 7-inch tablet.
                    if (_lv.Width<550 && _lv.Height<550) {
                        _devicetype = "Smartphone 3.5";
                    } else {
                        _devicetype = "Tablet 7";
                        _blnsizetextbig = true;
                    }
                }
                break;
            }
            case 3:
            {
                _devicetype = "Smartphone 3";
                break;
            }
        }
        Common.LogImpl("79306140", "DeviceType " + _devicetype, 0);
        return "";
    }
    /**
     * Floors instead of rounding or truncating toward zero, so 2.9 gives 2 and -2.5 gives -3;
     * values beyond the int range saturate under Java's double-to-int cast.
     */
    public static int _cint(final BA ba,Object _o) throws Exception{
        int _valor = 0;
        _valor = (int)(Common.Floor((double) (BA.ObjectToNumber(_o))));
        return _valor;
    }
    /**
     * Same flooring as _cint but to long, so -0.1 gives -1.
     */
    public static long _clng(final BA ba,Object _o) throws Exception{
        long _valor = 0;
        _valor = (long)(Common.Floor((double) (BA.ObjectToNumber(_o))));
        return _valor;
    }
    /**
     * Picks external storage when it is writable, else internal storage, and copies the asset
     * there only when no file of that name exists yet. An older copy already on the device is
     * therefore kept, not replaced. Returns the folder so the caller can open the database from
     * it.
     */
    public static String _copydbfromassets(final BA ba,String _filename) throws Exception{
        String _folder = "";
        if (Common.File.getExternalWritable()) {
            // Depends on _runtimepermissions having been created by _process_globals.
            _folder = _runtimepermissions.GetSafeDirDefaultExternal("");
        } else {
            _folder = Common.File.getDirInternal();
        }
        //Copiar la base de datos solo si no existe
        if (Common.File.Exists(_folder,_filename) == false) {
            Common.File.Copy(Common.File.getDirAssets(),_filename,_folder,_filename);
        }
        return _folder;
    }
    /**
     * Concatenating with "" makes the result a String whatever ObjectToString returns.
     */
    public static String _cstr(final BA ba,Object _o) throws Exception{
        String _valor = "";
        _valor = "" + BA.ObjectToString(_o);
        return _valor;
    }
    /**
     * With _tipo 1, builds one _itemintrus per distinct color, named by color and sorted by its
     * localized text, each holding the color's file pairs. Any other _tipo gives a flat list of
     * _itemcolor rows from EmparejaCol2. On any error the failure is logged and the list is
     * returned holding whatever was added before it.
     */
    public static List _fillcolordibus(final BA ba,int _tipo) throws Exception{
        List _list1 = null;
        SQL.CursorWrapper _lscursor = null;
        SQL.CursorWrapper _lscursor1 = null;
        try {
            _list1 = new List();
            _list1.Initialize();
            if (_tipo==1) {
                //Capturar registros de la base de datos
                _lscursor = new SQL.CursorWrapper();
                // The language code is placed into the SQL text, so only rows for the current
                // _elengua's language are joined in; with no matching language the result is
                // empty.
                _lscursor.setObject(_sql.ExecQuery("Select distinct(EmparejaCol1.color), strings.resource from EmparejaCol1 inner join strings where EmparejaCol1.color=strings.name and strings.languaje='" + _getcntlanguaje(ba) + "' order by strings.resource Asc"));
                for (int _i = 0; _i<=_lscursor.getRowCount()-1; _i++) {
                    _lscursor.setPosition(_i);
                    //Add el registro
                    _itemintrus _item1 = new _itemintrus();
                    _item1.Initialize();
                    _item1.Name = _lscursor.GetString2(0);
                    _lscursor1 = new SQL.CursorWrapper();
                    // One extra query runs per color, and it collects every FileName1/FileName2
                    // pair stored for that color.
                    _lscursor1.setObject(_sql.ExecQuery("Select FileName1,FileName2 from EmparejaCol1 where Color='" + _item1.Name + "'"));
                    _item1.Elements.Initialize();
                    for (int _j = 0; _j<=_lscursor1.getRowCount()-1; _j++) {
                        _lscursor1.setPosition(_j);
                        //Add el par
                        _itempar _par = new _itempar();
                        _par.Initialize();
                        _par.Par1 = _lscursor1.GetString2(0);
                        _par.Par2 = _lscursor1.GetString2(1);
                        _item1.Elements.Add((Object)(_par));
                    }
                    // Each inner cursor is closed inside the loop, so only one is open at a time.
                    _lscursor1.Close();
                    //Add elemento a la lista
                    _list1.Add((Object)(_item1));
                }
                _lscursor.Close();
            } else {
                //Capturar registros de la base de datos
                _lscursor = new SQL.CursorWrapper();
                // Column order matters: Color goes to ImgText and FileRslt to ImgRslt in the loop
                // below.
                _lscursor.setObject(_sql.ExecQuery("Select FileName1,FileName2,FileRslt, Color,FileColor from EmparejaCol2"));
                for (int _i = 0; _i<=_lscursor.getRowCount()-1; _i++) {
                    _lscursor.setPosition(_i);
                    //Add el registro
                    _itemcolor _pars1 = new _itemcolor();
                    _pars1.Initialize();
                    _pars1.Par1 = _lscursor.GetString2(0);
                    _pars1.Par2 = _lscursor.GetString2(1);
                    _pars1.ImgRslt = _lscursor.GetString2(2);
                    _pars1.ImgText = _lscursor.GetString2(3);
                    _pars1.FileColor = _lscursor.GetString2(4);
                    //Add elemento a la lista
                    _list1.Add((Object)(_pars1));
                }
                _lscursor.Close();
            }
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("79633851", "FillColorDibus " + Common.LastException(ba).getMessage(), 0);
        }
        return _list1;
    }
    /**
     * An empty _filename lists every distinct shape, each with its pairs. A non-empty one lists
     * only the shape with that FileName1, with its pairs. A null name throws inside the try, so
     * the error is logged and an empty list is returned.
     */
    public static List _fillshapes(final BA ba,String _filename) throws Exception{
        List _list1 = null;
        SQL.CursorWrapper _lscursor = null;
        SQL.CursorWrapper _lscursor1 = null;
        try {
            _list1 = new List();
            _list1.Initialize();
            String _query = "";
            String[] _args = null;
            // A name such as "square.png" takes the parameterized branch and yields at most one
            // _itemintrus; an empty name lists all shapes sorted by FileName1.
            if (_filename.length()>0) {
                _query = "Select distinct(FileName1) from EmparejaFig where FileName1=?";
                _args = new String[]{_filename};
            } else {
                _query = "select distinct(FileName1) from EmparejaFig order by FileName1";
                _args = new String[0];
            }
            //Capturar registros de la base de datos
            _lscursor = new SQL.CursorWrapper();
            // An empty argument array is passed for the unfiltered query, which has no
            // placeholders.
            _lscursor.setObject(_sql.ExecQuery2(_query, _args));
            for (int _i = 0; _i<=_lscursor.getRowCount()-1; _i++) {
                _lscursor.setPosition(_i);
                //Add el registro
                _itemintrus _item1 = new _itemintrus();
                _item1.Initialize();
                _item1.Name = _lscursor.GetString2(0);
                _lscursor1 = new SQL.CursorWrapper();
                _lscursor1.setObject(_sql.ExecQuery("Select FileName1,FileName2 from EmparejaFig where FileName1='" + _item1.Name + "'"));
                _item1.Elements.Initialize();
                for (int _j = 0; _j<=_lscursor1.getRowCount()-1; _j++) {
                    _lscursor1.setPosition(_j);
                    //Add el par
                    _itempar _par = new _itempar();
                    _par.Initialize();
                    _par.Par1 = _lscursor1.GetString2(0);
                    _par.Par2 = _lscursor1.GetString2(1);
                    _item1.Elements.Add((Object)(_par));
                }
                _lscursor1.Close();
                //Add elemento a la lista
                _list1.Add((Object)(_item1));
            }
            _lscursor.Close();
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("79699369", "FillShapes " + Common.LastException(ba).getMessage(), 0);
        }
        return _list1;
    }
    /**
     * Maps _elengua to its language code by position in the argument list: 1 gives EN, 2 gives ES,
     * 3 gives FR and 0 gives DE. For example, _elengua 3 matches the third argument (_elfrances),
     * which is case 2, giving FR. Any other value matches nothing and returns an empty string.
     */
    public static String _getcntlanguaje(final BA ba) throws Exception{
        String _sidioma = "";
        switch (BA.switchObjectToInt(_elengua,_elangl,_elespa,_elfrances,_eldeutsch)) {
            case 0: {_sidioma = _cnt_en; break; }
            case 1: {_sidioma = _cnt_esp; break; }
            case 2: {_sidioma = _cnt_fr; break; }
            case 3: {_sidioma = _cnt_de; break; }
        }
        
        return _sidioma;
    }
    /**
     * Reads the single version value as text, parses it as a double and truncates it, so "2.0"
     * gives 2. A missing table or empty result throws, is logged, and gives 0.
     */
    public static int _getdbversion(final BA ba,SQL _db) throws Exception{
        int _x = 0;
        try {
            //Capturar versión de la base de datos
            _x = (int)(Double.parseDouble(_db.ExecQuerySingleResult("SELECT version FROM DBVersion")));
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("79437189", Common.LastException(ba).getMessage(), 0);
            _x = 0;
        }
        return _x;
    }
    /**
     * Returns the localized shape name for a file, or an empty string when there is no row, the
     * value is empty, or the query fails.
     */
    public static String _getnameshape(final BA ba,String _filename) throws Exception{
        String _nom = "";
        String _query = "";
        try {
            _nom = "";
            _query = "Select CompleteWord from Poligons where Languaje =? and FileName=?";
            _nom = _sql.ExecQuerySingleResult2(_query, new String[]{_getcntlanguaje(ba), _filename});
            if (_nom==null || _nom.length()==0) {
                _nom = "";
            }
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("79764875", "GetNameShape " + _query + " vFileName=" + _filename + " Error: " + Common.LastException(ba).getMessage(), 0);
        }
        return _nom;
    }
    /**
     * Looks up a localized resource by name. It falls back to _vdefault when no row exists (a null
     * result) or the query fails, so callers always get a usable string.
     */
    public static String _getstring(final BA ba,String _vcomplete,String _vdefault) throws Exception{
        String _cadena = "";
        String _query = "";
        try {
            _query = "Select Resource from Strings where Languaje =? and Name=?";
            _cadena = _sql.ExecQuerySingleResult2(_query, new String[]{_getcntlanguaje(ba), _vcomplete});
            if (_cadena!=null) {
                _vdefault = _cadena;
            }
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
			Common.LogImpl("79502731", "GetString " + _query + " vDefault=" + _vdefault + " Error: " + Common.LastException(ba).getMessage(), 0);
        }
        return _vdefault;
    }
    /**
     * Returns the zero-based position of _busqueda at or after _indice, or -1 when absent,
     * following String.indexOf.
     */
    public static int _instr(final BA ba,String _texto,String _busqueda,int _indice) throws Exception{
        int _x = 0;
        _x = _texto.indexOf(_busqueda,_indice);
        return _x;
    }
    /**
     * True only for one uppercase letter of the current alphabet. The pipes around the value stop
     * partial matches: "B" becomes "|B|" and is found, "AB" or "b" is not, and in Spanish "LL" and
     * "Ñ" also count. Errors are swallowed without logging and give false.
     */
    public static boolean _islletra(final BA ba,Object _r) throws Exception{
        boolean _blnencontrado = false;
        String _todo = "";
        try {
            //Capturar si la letra es del abecedario
            if (_elengua==_elespa) 
                _todo = "|A|B|C|D|E|F|G|H|I|J|K|L|LL|M|N|\u00d1|O|P|Q|R|S|T|U|V|W|X|Y|Z|";
            else
                _todo = "|A|B|C|D|E|F|G|H|I|J|K|L|M|N|O|P|Q|R|S|T|U|V|W|X|Y|Z|";
            // An empty value becomes "||", which never occurs in either list, so it gives false.
            if (_instr(ba,_todo,"|" + BA.ObjectToString(_r) + "|",0)>-1) {
                _blnencontrado = true;
            }
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
        }
        return _blnencontrado;
    }
    /**
     * The product is discarded; only whether ObjectToNumber throws on the value decides the
     * result.
     */
    public static boolean _isnumeric(final BA ba,Object _par) throws Exception{
        boolean _blnverif = false;
        double _res = 0;
        double _prueba = 0;
        _prueba = 1.235687;
        try {
            _res = _prueba * BA.ObjectToNumber(_par);
            _blnverif = true;
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            _blnverif = false;
        }
        return _blnverif;
    }
    /**
     * Computes the device class on first use, then tests for the six-character prefix "Tablet". If
     * the scale matched no case, _devicetype stays empty, so each later call checks again and
     * returns false.
     */
    public static boolean _istablet(final BA ba) throws Exception{
        boolean _x = false;
        try {
            _x = false;
            if (_devicetype.length()==0)
                _checkdevicetype(ba);
            //Es un móvil o un Tablet
            if ((_left(ba,_devicetype,(long) (6))).equals("Tablet")) {
                _x = true;
            }
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("79240589", Common.LastException(ba).getMessage(), 0);
        }
        return _x;
    }
    /**
     * Clamps an oversized length to the string length, so _left("Tablet 7", 6) gives "Tablet" and
     * _left("ab", 6) gives "ab". A negative length still throws from substring.
     */
    public static String _left(final BA ba,String _parbuscar,long _lenleft) throws Exception{
        String _result = "";
        if (_lenleft>_parbuscar.length())
            _lenleft = _parbuscar.length();
        _result = _parbuscar.substring((int) (0),(int) (_lenleft));
        return _result;
    }
    public static long _len(final BA ba,String _valor) throws Exception{
        long _x = 0;
        _x = _valor.length();
        return _x;
    }
    /**
     * Uses a one-based start like BASIC Mid, without clamping. For example, _mid("Smartphone", 6,
     * 5) takes substring(5, 10), which is "phone"; a range past the end throws.
     */
    public static String _mid(final BA ba,String _texto,int _nprimero,int _ncaracteres) throws Exception{
        String _str = "";
        _str = _texto.substring((int) (_nprimero-1),(int) (_nprimero+_ncaracteres-1));
        return _str;
    }
    /**
     * Resets every global to its starting value; where a field is assigned twice, the second value
     * wins. It creates the SQL object and sound pool but opens no database and loads no sounds.
     */
    public static String _process_globals() throws Exception{ 
        _runtimepermissions = new RuntimePermissions();
        _blnwonsticker = false;
        _blnmutemusic = false;
        _blnmutesounds = false;
        _blnvibrate = true;
        _devicetype = "";
        _blnsizetextbig = false;
        _blncookiechoices = false;
        _blnconsentform = false;
        _adsuserconsent = "";
        _adsnpauserconsent = "";
        _adsnpauserconsent = "yes";
        _adsnouserconsent = "";
        _adsnouserconsent = "no";
        _adsmarketuserconsent = "";
        _adsmarketuserconsent = "market";
        _elengua = 0;
        // The value 1 equals _elangl below, so the app starts in English.
        _elengua = (int) (1);
        _eldeutsch = (int) (0);
        _elangl = (int) (1);
        _elespa = (int) (2);
        _elfrances = (int) (3);
        _cnt_de = "";
        _cnt_de = "DE";
        _cnt_esp = "ES";
        _cnt_en = "EN";
        _cnt_fr = "FR";
        _sounds = new SoundPoolWrapper();
        _musiquetaid = 0;
        _playmusiqueta = 0;
        _musicid = 0;
        _playmusicid = 0;
        _playokid = 0;
        _playcrashid = 0;
        _playpuzid = 0;
        _playefectid = 0;
        _playwaterid = 0;
        _playplingid = 0;
        _playblablabla = 0;
        _playtick = 0;
        _playmagicalid = 0;
        _playmuelleid = 0;
        _playjumpid = 0;
        _crashid = 0;
        _okid = 0;
        _puzid = 0;
        _efectid = 0;
        _waterid = 0;
        _plingid = 0;
        _blablablaid = 0;
        _tickid = 0;
        _magicalid = 0;
        _muelleid = 0;
        _jumpid = 0;
        _playyesid = 0;
        _playsuperid = 0;
        _playohyeahid = 0;
        _playnoid = 0;
        _playoppsid = 0;
        _playohid = 0;
        _playsooooh = 0;
        _playsodacsa = 0;
        _playsotada = 0;
        _playsopop = 0;
        _playsoovni = 0;
        _playsoaplause = 0;
        _yesid = 0;
        _superid = 0;
        _ohyeahid = 0;
        _noid = 0;
        _oppsid = 0;
        _ohid = 0;
        _sooooh = 0;
        _sodacsa = 0;
        _sotada = 0;
        _sopop = 0;
        _soovni = 0;
        _soaplause = 0;
        _blnhomeclick = false;
        _sql = new SQL();
        _dbfilename = "";
        _dbfilename = "boriolshapes.db";
        _dbfiledir = "";
        _audiomap = new Map();
        _playsoid = 0;
        // Stays zero-length until _setaudiomapsize is called, so indexing it before then throws.
        _soid = new int[(int) (0)];
        _blnactcolors = false;
        _blnactcolors = true;
        _blnactshapes = false;
        _blnactshapes = true;
        return "";
    }
    /**
     * Takes the last _nvalor characters, clamped to the whole string. For example, _right("Tablet
     * 10", 2) computes 9 - 2 = 7 and returns substring(7), which is "10"; a negative count makes
     * the start past the end and throws.
     */
    public static String _right(final BA ba,String _valor,long _nvalor) throws Exception{
        String _str = "";
        long _longitud = 0;
        if (_nvalor>_valor.length())
            _nvalor = _valor.length();
        _longitud = _valor.length() - _nvalor;
        _str = _valor.substring((int) (_longitud));
        return _str;
    }
    /**
     * Finds the two animation ids by name in the app's generated R$anim class, then calls
     * overridePendingTransition on the current activity with them. An unknown animation name
     * throws here and is not caught, so the error reaches the caller.
     */
    public static String _setanimation(final BA ba,String _anim_enter,String _anim_exit) throws Exception{
        Reflection _ref = null;
        String _resname = "";
        int _identer = 0;
        int _idexit = 0;
        _ref = new Reflection();
        //Buscar los identificadores de las animaciones en R.anim del paquete
        _resname = BA.ObjectToString(_ref.GetStaticField("anywheresoftware.b4a.BA","packageName"));
        _identer = (int)(BA.ObjectToNumber(_ref.GetStaticField(_resname + ".R$anim",_anim_enter)));
        _idexit = (int)(BA.ObjectToNumber(_ref.GetStaticField(_resname + ".R$anim",_anim_exit)));
        _ref.Target = _ref.GetActivity(ba.processBA == null ? ba : ba.processBA);
        _ref.RunMethod4("overridePendingTransition",new Object[]{(Object)(_identer),(Object)(_idexit)},new String[]{"java.lang.int","java.lang.int"});
        return "";
    }
    /**
     * Replaces _soid with a new zero-filled array of length _n, so any ids stored earlier are
     * lost. A negative _n throws, is logged, and leaves the old array in place.
     */
    public static String _setaudiomapsize(final BA ba,int _n) throws Exception{
        try {
            _soid = new int[(int) (_n)];
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("78323076",Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    /**
     * Sets size _f, then shrinks it by 1 until the measured multiline height fits the label's
     * height or _f reaches _minsize. For example, starting at 20 with minimum 12 allows at most 8
     * steps and stops at 12 even if the text still overflows. The label must already have its
     * final height for the measure to mean anything.
     */
    public static String _setlabeltextsize(final BA ba,LabelWrapper _p,String _str,float _f,float _minsize) throws Exception{
        StringUtils _su = null;
        int _heightres = 0;
        try {
            _su = new StringUtils();
            _p.setTextSize(_f);
            //Reducir el tamaño del texto hasta que quepa en la altura de la etiqueta
            _heightres = (int)(_su.MeasureMultilineTextHeight((android.widget.TextView)(_p.getObject()),BA.ObjectToCharSequence(_str)));
            while (_heightres>_p.getHeight() && _f>_minsize) {
                _f = (float) (_f-1);
                _p.setTextSize(_f);
                _heightres = (int)(_su.MeasureMultilineTextHeight((android.widget.TextView)(_p.getObject()),BA.ObjectToCharSequence(_str)));
            }
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("79568270","SetLabelTextSize " + Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    /**
     * The delimiter is a regular expression, so characters such as "." or "|" need escaping to
     * split on them literally.
     */
    public static String[] _split(final BA ba,String _myvalor,String _delimitador) throws Exception{
        return Common.Regex.Split(_delimitador,_myvalor);
    }
    /**
     * Every record type below follows the same pattern: Initialize sets IsInitialized and each
     * field's default, and toString prints the fields through BA.TypeToString.
     */
    public static class _tagdot {
    public boolean IsInitialized;
    public int iValor;
    public boolean blnPinchado;
    public boolean blnUtilizado;
        public void Initialize() {
            IsInitialized = true;
            iValor = 0;
            blnPinchado = false;
            blnUtilizado = false;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public static class _tynave {
    public boolean IsInitialized;
    public ConcreteViewWrapper pnlNave;
    public String strTag;
    public boolean blnIsMoving;
    public boolean blnIsOk;
    public boolean blnClicked;
        public void Initialize() {
            IsInitialized = true;
            pnlNave = new ConcreteViewWrapper();
            strTag = "";
            blnIsMoving = false;
            blnIsOk = false;
            blnClicked = false;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public static class _typuzze {
    public boolean IsInitialized;
    public String Name;
    public String FileName;
    public String Trans;
    public List Elements;
    public int NumImgs;
    public int NCol;
    public int NRow;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            FileName = "";
            Trans = "";
            Elements = new List();
            NumImgs = 0;
            NCol = 0;
            NRow = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public static class _tagdrag {
    public boolean IsInitialized;
    public float fValor;
    public boolean blnDentro;
    public float fLeftOrig;
    public float fTopOrig;
    public String FileRslt;
    public String sAudio;
        public void Initialize() {
            IsInitialized = true;
            fValor = 0f;
            blnDentro = false;
            fLeftOrig = 0f;
            fTopOrig = 0f;
            FileRslt = "";
            sAudio = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Initialize leaves Elements as a zero-length array, so filling it changes nothing; callers must
 * assign a sized array.
 */
public static class _item {
    public boolean IsInitialized;
    public String Name;
    public String[] Elements;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Elements = new String[0];
            Arrays.fill(Elements, "");
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public static class _tyview {
    public boolean IsInitialized;
    public int Left;
    public int Top;
    public int Width;
    public int Height;
        public void Initialize() {
            IsInitialized = true;
            Left = 0;
            Top = 0;
            Width = 0;
            Height = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public static class _itemword {
    public boolean IsInitialized;
    public String Word;
    public String FileName;
    public String Tag;
    public String sComplete;
        public void Initialize() {
            IsInitialized = true;
            Word = "";
            FileName = "";
            Tag = "";
            sComplete = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * _fillcolordibus fills one of these per EmparejaCol2 row, with FileRslt in ImgRslt and Color in
 * ImgText.
 */
public static class _itemcolor {
    public boolean IsInitialized;
    public String FileColor;
    public String Par1;
    public String Par2;
    public String ImgText;
    public String ImgRslt;
        public void Initialize() {
            IsInitialized = true;
            FileColor = "";
            Par1 = "";
            Par2 = "";
            ImgText = "";
            ImgRslt = "";
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Both list builders set only Par1 and Par2, leaving the other fields at their Initialize
 * defaults.
 */
public static class _itempar {
    public boolean IsInitialized;
    public String Par1;
    public String Par2;
    public String ImgText;
    public String ImgBack;
    public int MultiOpcion;
    public List Elements;
        public void Initialize() {
            IsInitialized = true;
            Par1 = "";
            Par2 = "";
            ImgText = "";
            ImgBack = "";
            MultiOpcion = 0;
            Elements = new List();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
/**
 * Initialize only creates the Elements wrapper without initializing it, so _fillcolordibus and
 * _fillshapes call Elements.Initialize before adding pairs.
 */
public static class _itemintrus {
    public boolean IsInitialized;
    public String Name;
    public List Elements;
        public void Initialize() {
            IsInitialized = true;
            Name = "";
            Elements = new List();
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
public static class _tyconfig {
    public boolean IsInitialized;
    public String BackGr;
    public String Punt;
    public String PuntVerd;
    public String PuntRoig;
    public String PanelBack;
    public int NumAction;
    public String ActionBack;
    public String Home;
    public int NumImgPh;
        public void Initialize() {
            IsInitialized = true;
            BackGr = "";
            Punt = "";
            PuntVerd = "";
            PuntRoig = "";
            PanelBack = "";
            NumAction = 0;
            ActionBack = "";
            Home = "";
            NumImgPh = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
}
