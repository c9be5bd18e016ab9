/*
 * Runs the app's start screen as an Android activity. The lifecycle callbacks in the upper half
 * hand events such as activity_create, activity_resume, activity_keypress, button clicks and timer
 * ticks to a process-wide processBA, and the static underscore methods below handle them. A
 * creation polls until the layout has a size, runs _process_globals once per process and _globals
 * on every creation, then calls _activity_create. That method shows a loading label, sets up the
 * database, reads settings through _setparams and builds the menu, play buttons and animations
 * through _initcontrols. Static mostCurrent is null while no instance is in front, and most
 * handlers read it. Consent and ad state live in static flags (_blncontinue, _blnshowinterst) that
 * _activity_resume checks before it resumes ads.
 */
package misano.learn.shapeslite;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.admobwrapper.ConsentManager;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.BitmapDrawable;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.quickaction.ActionItem;
import de.amberhome.quickaction.ICSMenu;

import flm.b4a.accelerview.ImageUtils;
import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

public class main extends Activity implements B4AActivity{
	/**
	 * The instance in front: set in onCreate and onResume, cleared in onPause. Posted runnables
	 * compare against it so they skip instances that have since been replaced.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width. Each onCreate resets it to false so the
	 * new instance waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has run, so that event's argument tells the handler
	 * whether this is the first creation in the process.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so the _process_globals of all listed modules run once per
     * process, even when the activity is created again.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Static, so it is built only by the first onCreate in the process, with the application
	 * context, and survives later activity instances; per-instance work uses activityBA.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * includeTitle and fullScreen are compile-time constants, so onCreate always requests a window
     * with no title bar and sets the fullscreen flag.
     */
    public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing; the next onCreate finishes it
     * so two copies of this screen do not stay alive.
     */
    public static WeakReference<Activity> previousOne;
    public static final boolean fullScreen = true;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
		// Only the first creation in the process builds processBA, loads its handler table and
		// records the display density; later creations reuse it and instead close a stale previous
		// instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "misano.learn.shapeslite", "misano.learn.shapeslite.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
               BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout or a ResumeMessage clears the flag.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature has to run before setContentView; Android throws if content was already
		// added.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        
        // Drops the link to the previous activity-level object; afterFirstLayout stores the new
        // one once the layout exists.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so WaitForLayout does not return early because an earlier instance already
		// finished its layout.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; the same runnable is
        // handed to the helper as well.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Runs on the UI handler and posts itself again every 5 ms until the BALayout has a measured
	 * width. It then pins the layout params to the measured width and height so later
	 * percentage-based sizes use fixed pixels, and continues with afterFirstLayout. It stops
	 * silently if a run already finished or no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level object tied to the measured layout, runs the global initializers
	 * and raises activity_create, then activity_resume. The second mostCurrent check covers a
	 * create handler during which this instance stopped being current; resume is then not raised
	 * here. On Honeycomb and later the options menu is invalidated through reflection so that
	 * items added during create are shown.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.learn.shapeslite", "misano.learn.shapeslite.main");
        
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.learn.shapeslite.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before activity_create runs, because _activity_create reads
        // _elite and _egoogle from _process_globals. _globals then creates the per-activity
        // wrappers that the create handler fills.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collected items become real menu entries only in onCreateOptionsMenu; this is why
	 * afterFirstLayout invalidates the menu after create.
	 */
	@Override
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the home button by reflection only when an activity_actionbarhomeclick handler
	 * exists. A hook that returns true takes over the menu. With no collected items it returns
	 * false and no menu is shown. Otherwise each item becomes a MenuItem, shown in the action bar
	 * when room allows if addToBar is set.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased to match handler names, which appear in lower case
			// everywhere else in this class, such as activity_create.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
            
		}
        
		return true;
	}   
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button raises activity_actionbarhomeclick and is consumed; other items go to the
        // platform.
        if (item.getItemId() == android.R.id.home) {
        	processBA.raiseEvent(null, "activity_actionbarhomeclick");
        	return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // The hook's result is ignored and true is always returned, so the menu is always
        // displayed.
        processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
        return true;
        
    }
    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The handler lookup runs on every focus change, unlike the cached key-handler lookups
       // below.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Stores the lower-cased event name. A click raises eventName plus "_click" with the item
	 * title as the first argument, and always reports the click as consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
     public static Class<?> getObject() {
		return main.class;
	}
     /**
      * Cached results of subExists: null means not checked yet. The first key event fills each
      * one, so later presses skip the lookup.
      */
     private Boolean onKeySubExist = null;
     private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * runDirectly treats a null or true result from activity_keypress as consumed. A false result
	 * for Back finishes the activity; for any other key it returns false so onKeyDown falls
	 * through to super. Example: _activity_keypress returns false after the user confirms exit, so
	 * finish() is called here.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
				return true;
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Same pattern as onKeyDown for activity_keyup, without the deferred Back path: a null or
		// true result consumes the key.
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    /**
     * Returns early if the first layout never completed (_activity still null) or another instance
     * is current. Otherwise it dismisses message boxes, raises activity_pause with isFinishing as
     * the user-closed flag, marks the process paused and clears mostCurrent. An instance that
     * pauses without finishing is kept in previousOne so a later onCreate can finish it.
     */
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance no longer needs finishing by the next onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //null until the first layout has completed
        	// Before the first layout, afterFirstLayout raises activity_resume itself, so posting
        	// here as well would raise it twice. Posting also defers the event until onResume has
        	// returned.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak reference to the instance that posted it. run does nothing unless that same
     * instance is still current, for example when it paused again before the message ran.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		@Override
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    if (mostCurrent != null)
		    	processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		// The hook receives only the request and result codes, not the returned intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals with no arguments; _globals creates new wrappers for every per-activity field
     * and resets counters and flags.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // One activity_permissionresult event is raised per permission, in order.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // A granted result maps to true and any other value to false. Example: permissions A
            // and B with results granted and denied raise (A, true) and then (B, false).
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
            
        }
        
    }
public Common __c = null;
/**
 * Steps the character animation. _initmenu sets it to 200 ms; it is switched on and off by the
 * tick handlers, the config panel handlers and the play handlers.
 */
public static Timer _tanim = null;
/**
 * Pause between runs of the character animation. _initmenu sets it to 3000 ms; _tanim_tick enables
 * it at the end of a run and _tbeginanim_tick turns it off and restarts _tanim.
 */
public static Timer _tbeginanim = null;
public static TypefaceWrapper _myfont = null;
/**
 * One-shot 100 ms delay between a play tap and the start of the chosen activity; _tescena_tick
 * disables it on its first tick.
 */
public static Timer _tescena = null;
public static String _defaultlanguaje = "";
/**
 * _epro and _elite are the two values _etipo can take, 0 and 1 from _process_globals. _etipo equal
 * to _elite enables ads, the consent checks and the GDPR button.
 */
public static int _epro = 0;
public static int _elite = 0;
public static int _etipo = 0;
/**
 * _egoogle and _eamazon are the two values for _emarket, 0 and 1. _emarket picks the store link in
 * _btnapps_click and drops the rate item in _initmenuac.
 */
public static int _egoogle = 0;
public static int _eamazon = 0;
public static int _emarket = 0;
/**
 * Tag of the tapped play button, "0" or "1"; _tescena_tick reads it to choose the activity.
 */
public static String _strkey = "";
/**
 * Counts play taps that flagged an interstitial. Only a tap that finds it at 0 sets
 * _blnshowinterst, and _globals resets it on each creation.
 */
public static int _iinterst = 0;
public static boolean _blnshowinterst = false;
public static String _strlinkcookies = "";
/**
 * False while the GDPR panel or the cookie message waits for an answer. Play, menu and most of
 * _activity_resume do nothing until it is true again.
 */
public static boolean _blncontinue = false;
/**
 * The only setting type _setvaluetosetting acts on; _globals sets it to 1.
 */
public static int _etysetlanguaje = 0;
/**
 * Version of the database bundled in assets. _globals sets it to 4, and _activity_create compares
 * it with the stored file's version.
 */
public static int _versiondb = 0;
public static int _nposlang = 0;
/**
 * True once _initsoundslan has loaded the clips for the current language. It is cleared when the
 * language changes so that _setvaluetosetting reloads them.
 */
public static boolean _blnsoundsloaded = false;
public static boolean _mblnfirstplay = false;
public static boolean _mblnplaytodo = false;
public RuntimePermissions _runtimepermissions = null;
public ICSMenu _ac = null;
public PanelWrapper _btnshowmenu = null;
public ImageViewWrapper _imgbanner = null;
public AdViewWrapper _adview1 = null;
public PanelWrapper _pnlad = null;
public PanelWrapper _pnlaux = null;
public AdViewWrapper.InterstitialAdWrapper _mwadinterstitial = null;
public ConsentManager _consent = null;
public PanelWrapper _pnlgdpr = null;
public ImageViewWrapper _imgtit = null;
public LabelWrapper _lblbtnmarket = null;
public LabelWrapper _lblbtnno = null;
public LabelWrapper _lblbtnyes = null;
public LabelWrapper _lblstep = null;
public LabelWrapper _lbltit = null;
public LabelWrapper _lblgdpr1 = null;
public LabelWrapper _lblgdpr2 = null;
public LabelWrapper _lblgdpr3 = null;
public LabelWrapper _lblgdpr4 = null;
public ButtonWrapper _btngdpr = null;
public List _lengualist = null;
public PanelWrapper _pnlconfig = null;
public ImageViewWrapper _imglanguage = null;
public PanelWrapper _pnlpersonaje = null;
/**
 * Frame names, lazily loaded bitmaps and the current frame index for the character animation that
 * _tanim_tick steps through.
 */
public _tyactividad _mtyactpersonaje = null;
public PanelWrapper _pnlnau = null;
public PanelWrapper _pnllanguage = null;
public ScrollViewWrapper _svlanguage = null;
public clschecklist _lstviewlanguage = null;
public AnimationWrapper _aninau = null;
public AnimationPlusWrapper _animplus1 = null;
public AnimationPlusWrapper _animplus2 = null;
/**
 * Arrow panels beside the two play buttons, moved by _animplus1 and _animplus2.
 */
public PanelWrapper _pnlfletxa1 = null;
public PanelWrapper _pnlfletxa2 = null;
public LabelWrapper _lblmenu1 = null;
public LabelWrapper _lblmenu2 = null;
public todo _todo = null;
public modutil _modutil = null;
public stickers _stickers = null;
public aprender _aprender = null;
public aprenderformas _aprenderformas = null;
public starter _starter = null;
public slidingpanels _slidingpanels = null;
public slidingpanelsupdown _slidingpanelsupdown = null;
public statemanager _statemanager = null;
public dbutils _dbutils = null;

/**
 * True when any of the five listed activities has a non-null mostCurrent, meaning at least one of
 * them has been created or resumed and has not paused since.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (todo.mostCurrent != null);
vis = vis | (stickers.mostCurrent != null);
vis = vis | (aprender.mostCurrent != null);
vis = vis | (aprenderformas.mostCurrent != null);
return vis;}
/**
 * Maps the tag of the chosen quick-action item to its handler; a tag matching none of the four
 * does nothing. Exceptions are recorded and logged instead of thrown, as in most handlers below.
 */
public static String  _ac_click(int _actionid,int _flags) throws Exception{
try {
switch (BA.switchObjectToInt(mostCurrent._ac.GetActionItem(_actionid).getTag(),"config","moreapps","rateme","buy")) {
case 0: {
_btnshowconfig_click();
 break; }
case 1: {
_btnapps_click();
 break; }
case 2: {
_btnrate_click();
 break; }
case 3: {
_btnbuy_click();
 break; }
default: {
 break; }
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71310739","AC_Click "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Picks an ad size and a matching fallback image from the approximate screen size in inches: below
 * 6 a 320x50 banner, above 9 a 728x90 leaderboard, otherwise (6 to 9 inclusive) 468x60. The dip
 * sizes are converted to pixels.
 */
public static String  _activar_publicidad() throws Exception{
int _width = 0;
int _height = 0;
String _mifilebanner = "";
Object _adsize = null;
try {
if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6.0) { 
_adsize = AdViewWrapper.SIZE_BANNER;
_width = Common.DipToCurrent(320);
_height = Common.DipToCurrent(50);
_mifilebanner = "banner50x320.png";
 }else if (Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()>9.0) { 
_adsize = AdViewWrapper.SIZE_IAB_LEADERBOARD;
_width = Common.DipToCurrent(728);
_height = Common.DipToCurrent(90);
_mifilebanner = "banner90x728.png";
 }else {
_adsize = AdViewWrapper.SIZE_IAB_BANNER;
_width = Common.DipToCurrent(468);
_height = Common.DipToCurrent(60);
_mifilebanner = "banner60x468.png";
 }
mostCurrent._pnlad.Initialize(mostCurrent.activityBA,"");
// Centers the ad panel at the top. On a 1080-pixel-wide screen at density 3, the 320-dip banner is
// 960 px wide and its left edge lands at (1080-960)/2 = 60.
mostCurrent._activity.AddView(mostCurrent._pnlad.getObject(),(int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-_width)/2.0),0,_width,_height);
// The fallback image sits under the ad view in the same panel; _ad_receivead hides it and
// _ad_failedtoreceivead shows it again.
mostCurrent._imgbanner.Initialize(mostCurrent.activityBA,"imgBanner");
mostCurrent._pnlad.AddView(mostCurrent._imgbanner.getObject(),0,0,_width,_height);
mostCurrent._imgbanner.setBitmap(Common.LoadBitmap(File.getDirAssets(),_mifilebanner).getObject());
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID",_adsize);
mostCurrent._pnlad.AddView(mostCurrent._adview1.getObject(),0,0,_width,_height);
mostCurrent._adview1.LoadAd();
// The interstitial is only loaded here; _activity_resume shows it when _blnshowinterst is set and
// the ad reports ready.
mostCurrent._mwadinterstitial.Initialize(mostCurrent.activityBA,"mwadi","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._mwadinterstitial.LoadAd();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7393254","Ads "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Runs on every creation. It shows a loading label and a moving ship, places the database on the
 * first creation in the process, then reads settings and builds the controls before hiding the
 * label. An exception skips the remaining steps, logs the message and leaves the label visible.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
LabelWrapper _lblespera = null;
String _fitxer = "";
int _dbver = 0;
// _etipo overrides the pro default from _process_globals. Every creation of this activity runs as
// the lite build with the Google store links.
_etipo = _elite;
_emarket = _egoogle;
_mblnfirstplay = true;
Common.LogImpl("7131078",_getdefaultlanguage(),0);
// Clears any interstitial request left from before.
_blnshowinterst = false;
mostCurrent._activity.SetBackgroundImageNew(Common.LoadBitmap(File.getDirAssets(),"fons_sup_lluna.png").getObject());
try {
_lblespera = new LabelWrapper();
_lblespera.Initialize(mostCurrent.activityBA,"");
_lblespera.setText(BA.ObjectToCharSequence("Loading"));
_lblespera.setTextColor(Colors.White);
_lblespera.setTextSize(25.0F);
_lblespera.setGravity(Gravity.CENTER_HORIZONTAL);
mostCurrent._activity.AddView(_lblespera.getObject(),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(80.0F,mostCurrent.activityBA),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.DipToCurrent(40));
// DoEvents lets the label draw before the slower work below; the text then changes to show
// progress.
Common.DoEvents();
_lblespera.setText(BA.ObjectToCharSequence("Loading..."));
mostCurrent._pnlnau.Initialize(mostCurrent.activityBA,"pnlNau");
mostCurrent._pnlnau.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"nau_rosa_2.png",Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA)).getObject());
mostCurrent._activity.AddView(mostCurrent._pnlnau.getObject(),Common.PerXToCurrent(75.0F,mostCurrent.activityBA),Common.PerYToCurrent(30.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA));
// While loading, the ship slides left by 60% of the screen width and back, endlessly; on a
// 1080-pixel-wide screen that is -648 px. _initmenu later replaces this with a smaller sway.
mostCurrent._aninau.InitializeTranslate(mostCurrent.activityBA,"AniNau",-Common.PerXToCurrent(60.0F,mostCurrent.activityBA),0.0F,0.0F,0.0F);
mostCurrent._aninau.setDuration(2000L);
mostCurrent._aninau.setRepeatMode(Animation.REVERSE);
mostCurrent._aninau.setRepeatCount(Animation.INFINITE);
mostCurrent._aninau.Start(mostCurrent._pnlnau.getObject());
modutil._checkdevicetype(mostCurrent.activityBA);
// With _etipo set to _elite just above, this branch sets up the ads.
if (_etipo==_elite) { 
_activar_publicidad();
 }
// List positions are compared with modutil._elengua as language numbers, so this order has to
// match those constants.
mostCurrent._lengualist.Initialize();
mostCurrent._lengualist.AddAll(Common.ArrayToList(new String[]{"Deutsch","English","Espa\u00f1ol","Fran\u00e7ais"}));
// Database placement runs only on the first creation in the process; later creations keep using
// the modutil._sql opened then.
if (_firsttime) { 
// The database goes in the external app directory when external storage is writable, otherwise in
// internal storage.
if (File.getExternalWritable()) { 
_fitxer = mostCurrent._runtimepermissions.GetSafeDirDefaultExternal("");
 }else {
_fitxer = File.getDirInternal();
 }
modutil._dbfiledir = _fitxer;
if (File.Exists(_fitxer,modutil._dbfilename)) { 
modutil._sql.Initialize(modutil._dbfiledir,modutil._dbfilename,true);
// Example: the stored file reports version 3. Since _versiondb is 4, the connection is closed, the
// file deleted and a fresh copy taken from assets.
_dbver = modutil._getdbversion(mostCurrent.activityBA,modutil._sql);
Common.LogImpl("7131126","DBVersion "+BA.NumberToString(_dbver),0);
// a newer bundled database replaces the stored copy
if (_versiondb>_dbver) { 
Common.LogImpl("7131128","VersionDB> dbVer delete",0);
modutil._sql.Close();
File.Delete(_fitxer,modutil._dbfilename);
modutil._dbfiledir = modutil._copydbfromassets(mostCurrent.activityBA,modutil._dbfilename);
modutil._sql.Initialize(modutil._dbfiledir,modutil._dbfilename,true);
 }
 }else {
// With no stored file, the copy comes from assets; _copydbfromassets returns the directory it
// used, which becomes modutil._dbfiledir.
modutil._dbfiledir = modutil._copydbfromassets(mostCurrent.activityBA,modutil._dbfilename);
modutil._sql.Initialize(modutil._dbfiledir,modutil._dbfilename,true);
 }
 }
Common.DoEvents();
// Settings are read before _initcontrols, because sound loading and menu texts there depend on the
// language and mute flags.
_setparams();
_initcontrols();
_lblespera.setVisible(false);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7131155",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * For Back, asks with a modal box whose buttons are Yes, an empty neutral button and No. Yes
 * releases the sounds, finishes and returns false. The neutral or negative result returns true, so
 * the key is consumed and the screen stays. Other keys and exceptions return false, which lets
 * onKeyDown pass non-Back keys to the platform.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
short _answer = 0;
try {
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
_answer = (short)(Common.Msgbox2(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"ExitGame","\u00bfDesea salir del juego?")),BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"Confirmation","C o n f i r m a c i \u00f3 n")),modutil._getstring(mostCurrent.activityBA,"Yes","S\u00ed"),"",modutil._getstring(mostCurrent.activityBA,"No","No"),(Bitmap)(Common.Null),mostCurrent.activityBA));
// The dialog result is narrowed to short and matched against the three DialogInterface button
// constants.
switch (BA.switchObjectToInt(_answer,(short) DialogInterface.BUTTON_POSITIVE,(short) DialogInterface.BUTTON_NEUTRAL,(short) DialogInterface.BUTTON_NEGATIVE)) {
case 0: {
modutil._sounds.Release();
mostCurrent._activity.Finish();
return false; }
case 1:
case 2: {
return true; }
default: {
 break; }
}
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
if (Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
Common.LogImpl("7327709",Common.LastException(mostCurrent.activityBA).getMessage(),0);}
 }
return false;
}
/**
 * Saves settings and pauses the banner if it was created; runs on every activity_pause.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
try {
statemanager._savesettings(mostCurrent.activityBA);
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.Pause();}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7262150",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Does nothing while _blncontinue is false. In the ads build it first checks consent. An unknown
 * or empty state with an EEA or unknown location opens the GDPR panel, unless that form was
 * answered before. Any other state shows the cookie message until cookie choices are recorded.
 * Both paths return early, and the code that handles the answer calls this method again.
 */
public static String  _activity_resume() throws Exception{
try {
if (_blncontinue) { 
if (_etipo==_elite) { 
mostCurrent._consent.Initialize(processBA,"consent");
mostCurrent._consent.RequestInfoUpdate(Common.ArrayToList(new Object[]{"YOUR_PUBLISHER_ID"}));
Common.LogImpl("7196619","consent.ConsentState  "+mostCurrent._consent.getConsentState()+" consent.IsRequestLocationInEeaOrUnknown "+BA.ObjectToString(mostCurrent._consent.getIsRequestLocationInEeaOrUnknown()),0);
if ((mostCurrent._consent.getConsentState().equals(mostCurrent._consent.STATE_UNKNOWN) || mostCurrent._consent.getConsentState().equals("")) && mostCurrent._consent.getIsRequestLocationInEeaOrUnknown()) { 
Common.LogImpl("7196622","modUtil.blnConsentForm "+BA.ObjectToString(modutil._blnconsentform),0);
if (!modutil._blnconsentform) { 
_showgdpr();
return "";
 }
 }else {
if (!modutil._blncookiechoices) { 
_showmsgcookies();
return "";
 }
 }
 }
if (mostCurrent._adview1.IsInitialized()) { 
mostCurrent._adview1.Resume();}
// Runs System.gc through reflection on each resume.
new Reflection().RunStaticMethod("java.lang.System","gc",(Object[])(Common.Null),(String[])(Common.Null));
// _tanim is initialized only by _initmenu, so before that the character animation is not
// restarted.
if (_tanim.IsInitialized()) { 
_tanim.setEnabled(true);}
mostCurrent._activity.Invalidate();
if (!modutil._blnmutemusic && (_mblnfirstplay || _mblnplaytodo)) { 
_mblnplaytodo = false;
_mblnfirstplay = false;
 }
// Shows the interstitial flagged by the first play tap, once, on the next resume where it is
// ready. Example: tap play, the flag is set, the learning screen starts, the user comes back, and
// the ad shows here with the flag cleared.
if (_etipo==_elite && _blnshowinterst && mostCurrent._mwadinterstitial.getReady()) { 
mostCurrent._mwadinterstitial.Show();
_blnshowinterst = false;
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7196660",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
public static String  _ad_adscreendismissed() throws Exception{
Common.LogImpl("72752513","screen dismissed",0);
return "";
}
/**
 * With no ad received, the fallback banner image becomes visible again.
 */
public static String  _ad_failedtoreceivead(String _errorcode) throws Exception{
Common.LogImpl("72621441","failed: "+_errorcode,0);
mostCurrent._imgbanner.setVisible(true);
return "";
}
/**
 * A received ad hides the fallback image beneath it.
 */
public static String  _ad_receivead() throws Exception{
Common.LogImpl("72686977","received",0);
mostCurrent._imgbanner.setVisible(false);
return "";
}
/**
 * A translate animation does not change the view's layout position, so when hiding ends the panel
 * is moved to -width to actually sit off-screen.
 */
public static String  _ahideconfig_animationend() throws Exception{
try {
mostCurrent._pnlconfig.setLeft(-mostCurrent._pnlconfig.getWidth());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71638404","aShowConfig_AnimationEnd "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * When showing ends the panel is moved to left 0. Left equal to 0 is the "panel open" test the
 * other handlers use. In the ads build the ad panel is then brought back above it.
 */
public static String  _ashowconfig_animationend() throws Exception{
try {
mostCurrent._pnlconfig.setLeft(0);
if (_etipo==_elite) { 
mostCurrent._pnlad.BringToFront();}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71507335","aShowConfig_AnimationEnd "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Ignored while the config panel is open. Opens the publisher's store search for the Google store
 * value, otherwise a web search on the other store.
 */
public static String  _btnapps_click() throws Exception{
IntentWrapper _i = null;
String _urlmarket = "";
try {
if (mostCurrent._pnlconfig.IsInitialized()) { 
if (mostCurrent._pnlconfig.getLeft()==0) { 
return "";}
 }
_i = new IntentWrapper();
if (_emarket==_egoogle) { 
_urlmarket = "market://search?q=pub:AcmeStudio";}
else {
_urlmarket = "http://www.amazon.com/s/ref=bl_sr_mobile-apps?_encoding=UTF8&field-brandtextbin=acmestudio&node=2350149011";}
_i.Initialize("android.intent.action.VIEW",_urlmarket);
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("73145744","btnApps_Click "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Opens the paid version's store page unless _etipo is already _epro.
 */
public static String  _btnbuy_click() throws Exception{
IntentWrapper _i = null;
try {
if (_etipo!=_epro) { 
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=misano.learn.shapes");
Common.StartActivity(processBA,_i.getObject());
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("73276809",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Slides the config panel left by its own width over 500 ms; _ahideconfig_animationend then moves
 * it for real. It also re-enables _tanim, which _btnshowconfig_click disabled.
 */
public static String  _btncloseconfig_click() throws Exception{
AnimationWrapper _a = null;
try {
_a = new AnimationWrapper();
_a.InitializeTranslate(mostCurrent.activityBA,"aHideConfig",0.0F,0.0F,-mostCurrent._pnlconfig.getWidth(),0.0F);
_a.setDuration(500L);
_a.setRepeatMode(Animation.REVERSE);
_a.setRepeatCount(0);
_a.Start(mostCurrent._pnlconfig.getObject());
_tanim.setEnabled(true);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71572874","btnConfig_Click "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Shared by the sound and vibration buttons of the config panel; the sender's tag, 0 for sound and
 * 1 for vibration, picks the flag to flip. Icons are sampled at 75 dip on tablets and 60 dip on
 * phones. Each toggle swaps the icon, stores the new value under Mute or Vibrate and saves the
 * settings.
 */
public static String  _btnconfig_click() throws Exception{
double _tmmarc = 0;
ConcreteViewWrapper _b = null;
try {
if (modutil._istablet(mostCurrent.activityBA)) { 
_tmmarc = Common.DipToCurrent(75);
 }else {
_tmmarc = Common.DipToCurrent(60);
 }
_b = new ConcreteViewWrapper();
_b.setObject((View)(Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_b.getTag(),0,1)) {
case 0: {
if (modutil._blnmutesounds) { 
_b.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_veu.png",(int) (_tmmarc),(int) (_tmmarc)).getObject());
modutil._blnmutesounds = false;
 }else {
_b.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_mut.png",(int) (_tmmarc),(int) (_tmmarc)).getObject());
modutil._blnmutesounds = true;
 }
statemanager._setsetting(mostCurrent.activityBA,"Mute",BA.ObjectToString(modutil._blnmutesounds));
 break; }
case 1: {
if (modutil._blnvibrate) { 
_b.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_no_vibrar.png",(int) (_tmmarc),(int) (_tmmarc)).getObject());
modutil._blnvibrate = false;
 }else {
_b.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_vibrar.png",(int) (_tmmarc),(int) (_tmmarc)).getObject());
modutil._blnvibrate = true;
 }
statemanager._setsetting(mostCurrent.activityBA,"Vibrate",BA.ObjectToString(modutil._blnvibrate));
 break; }
default: {
 break; }
}
statemanager._savesettings(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71769505","btnConfig_Click "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Sets modutil._blnmutemusic to true if it was false, shows the music attribution as a long toast,
 * then stores and saves the flag.
 */
public static String  _btnconfigmusic_click() throws Exception{
try {
if (!modutil._blnmutemusic) { 
Common.DoEvents();
modutil._blnmutemusic = true;
 }
Common.ToastMessageShow(BA.ObjectToCharSequence("Music:\n''Ambler'' Kevin MacLeod (incompetech.com)\nLicensed under Creative Commons: By Attribution 3.0\nhttp://creativecommons.org/licenses/by/3.0/"),true);
statemanager._setsetting(mostCurrent.activityBA,"blnMuteMusic",BA.ObjectToString(modutil._blnmutemusic));
statemanager._savesettings(mostCurrent.activityBA);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71835037","btnConfigMusic_Click "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Starts a resumable sub so the handler can wait for consent_infoupdated without blocking; the
 * first resume runs until the first WaitFor or the end.
 */
public static void  _btnformconsent_click() throws Exception{
ResumableSub_btnFormConsent_Click rsub = new ResumableSub_btnFormConsent_Click(null);
rsub.resume(processBA, null);
}
/**
 * A state machine: each case sets the next state and breaks, and the loop runs until a case
 * returns. The non-personalized answer goes 0, 1, 3, waits, resumes at 21, then 4, 6 on failure,
 * and 7, which records both choices, hides the GDPR panel and re-runs _activity_resume. The No
 * answer goes 9, 10, 12, waits, resumes at 22, then 13, 15 on failure, and 16, which exits the
 * app. Any other tag goes 9, 10, 18. All paths end at 20, then -1.
 */
public static class ResumableSub_btnFormConsent_Click extends BA.ResumableSub {
public ResumableSub_btnFormConsent_Click(main parent) {
this.parent = parent;
}
main parent;
ConcreteViewWrapper _bt = null;
boolean _success = false;
IntentWrapper _navega = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
_bt = new ConcreteViewWrapper();
_bt.setObject((View)(Common.Sender(main.mostCurrent.activityBA)));
// The sender's tag holds the answer and is compared below with modutil's non-personalized and
// no-consent values.
modutil._adsuserconsent = BA.ObjectToString(_bt.getTag());
Common.LogImpl("7720899","consent.ConsentState  "+main.mostCurrent._consent.getConsentState()+" consent.IsRequestLocationInEeaOrUnknown "+BA.ObjectToString(main.mostCurrent._consent.getIsRequestLocationInEeaOrUnknown()),0);
break;

case 1:
this.state = 20;
if (modutil._adsuserconsent.equals(modutil._adsnpauserconsent)) { 
this.state = 3;
}else {
this.state = 9;
}
break;

case 3:
this.state = 4;
main.mostCurrent._consent.setConsentState(main.mostCurrent._consent.STATE_NON_PERSONALIZED);
main.mostCurrent._consent.RequestInfoUpdate(Common.ArrayToList(new Object[]{"YOUR_PUBLISHER_ID"}));
// WaitFor registers this sub for consent_infoupdated. Returning here suspends it, and resume is
// later called with the event's arguments in result.
Common.WaitFor("consent_infoupdated", main.processBA, this, null);
this.state = 21;
return;
case 21:
this.state = 4;
// result[0] is the success flag that consent_infoupdated carries.
_success = (Boolean) result[0];
break;

case 4:
this.state = 7;
if (!_success) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
Common.LogImpl("7720906","Error getting consent state: "+Common.SmartStringFormatter("",Common.LastException(main.mostCurrent.activityBA).getObject()),0);
break;

case 7:
this.state = 20;
// _blncontinue must be true before _activity_resume runs, or that call would return at once;
// blnConsentForm true keeps the GDPR panel from opening again.
main._blncontinue = true;
statemanager._setsetting(main.mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(true));
statemanager._setsetting(main.mostCurrent.activityBA,"blnConsentForm",BA.ObjectToString(true));
statemanager._savesettings(main.mostCurrent.activityBA);
modutil._blncookiechoices = true;
modutil._blnconsentform = true;
Common.LogImpl("7720915","modUtil.blnConsentForm "+BA.ObjectToString(modutil._blnconsentform),0);
main.mostCurrent._pnlgdpr.setVisible(false);
main._activity_resume();
break;

case 9:
this.state = 10;
// Any answer other than non-personalized first records that cookie choices were not accepted.
statemanager._setsetting(main.mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(false));
modutil._blncookiechoices = false;
break;

case 10:
this.state = 19;
if (modutil._adsuserconsent.equals(modutil._adsnouserconsent)) { 
this.state = 12;
}else {
this.state = 18;
}
break;

case 12:
this.state = 13;
// For No, the form flag and the consent state are both reset, so the next start opens the GDPR
// panel again.
modutil._blnconsentform = false;
statemanager._setsetting(main.mostCurrent.activityBA,"blnConsentForm",BA.ObjectToString(false));
main.mostCurrent._consent.setConsentState(main.mostCurrent._consent.STATE_UNKNOWN);
main.mostCurrent._consent.RequestInfoUpdate(Common.ArrayToList(new Object[]{"YOUR_PUBLISHER_ID"}));
Common.WaitFor("consent_infoupdated", main.processBA, this, null);
this.state = 22;
return;
case 22:
this.state = 13;
_success = (Boolean) result[0];
break;

case 13:
this.state = 16;
if (!_success) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
Common.LogImpl("7720928","Error getting consent state: "+Common.SmartStringFormatter("",Common.LastException(main.mostCurrent.activityBA).getObject()),0);
break;

case 16:
this.state = 19;
Common.LogImpl("7720930","consent.ConsentState "+main.mostCurrent._consent.getConsentState(),0);
statemanager._savesettings(main.mostCurrent.activityBA);
// Settings are saved just before, so the reset choices survive the exit.
Common.ExitApplication();
break;

case 18:
this.state = 19;
// any other answer opens the paid version in the store
_navega = new IntentWrapper();
_navega.Initialize("android.intent.action.VIEW","market://details?id=misano.learn.shapes");
Common.StartActivity(main.processBA,_navega.getObject());
break;

case 19:
this.state = 20;
break;

case 20:
this.state = -1;
Common.LogImpl("7720940","consent.ConsentState "+main.mostCurrent._consent.getConsentState(),0);
break;

default:
break;
}
}
}
}
/**
 * Empty handler; the waiting resumable sub reads the event's success flag from result[0].
 */
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
/**
 * The GDPR button in the config panel reopens the consent panel.
 */
public static String  _btngdpr_click() throws Exception{
_showgdpr();
return "";
}
/**
 * Both play panels, tagged "0" and "1", use this handler. It is ignored while _blncontinue is
 * false or the config panel is open. It hides panels, plays the pop sound unless muted, stops the
 * character animation, stores the tag and starts _tescena, which starts the chosen activity 100 ms
 * later.
 */
public static String  _btnplay_click() throws Exception{
ConcreteViewWrapper _b = null;
try {
if (_blncontinue) { 
if (mostCurrent._pnlconfig.IsInitialized()) { 
if (mostCurrent._pnlconfig.getLeft()==0) { 
return "";}
 }
_hidepanels();
Common.DoEvents();
if (!modutil._blnmutesounds) { 
modutil._playsopop = modutil._sounds.Play(modutil._sopop,1.0F,1.0F,1,0,1.0F);}
_tanim.setEnabled(false);
_b = new ConcreteViewWrapper();
_b.setObject((View)(Common.Sender(mostCurrent.activityBA)));
_strkey = BA.ObjectToString(_b.getTag());
_tescena.Initialize(processBA,"TEscena",100L);
_tescena.setEnabled(true);
// Only the first tap after a creation flags an interstitial: _iinterst goes from 0 to 1, and later
// taps find 1 and skip this.
if (_iinterst==0) { 
_blnshowinterst = true;
_iinterst = _iinterst+1;
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("72359325",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Opens the lite store page by default and the paid one when _etipo is not _elite.
 */
public static String  _btnrate_click() throws Exception{
IntentWrapper _i = null;
String _urlrate = "";
try {
_i = new IntentWrapper();
_urlrate = "market://details?id=misano.learn.shapeslite";
if (_etipo!=_elite) { 
_urlrate = "market://details?id=misano.learn.shapes";}
_i.Initialize("android.intent.action.VIEW",_urlrate);
Common.StartActivity(processBA,_i.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("73211276",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Creates the config panel on first use and returns if it is already open (left 0). The panel
 * moves right by its width over 500 ms, and _ashowconfig_animationend then sets left to 0. Both
 * animation timers stop while the panel is open.
 */
public static String  _btnshowconfig_click() throws Exception{
AnimationWrapper _a = null;
try {
if (!mostCurrent._pnlconfig.IsInitialized()) { 
_initconfigpanel();}
if (mostCurrent._pnlconfig.getLeft()==0) { 
return "";}
_a = new AnimationWrapper();
_a.InitializeTranslate(mostCurrent.activityBA,"aShowConfig",0.0F,0.0F,mostCurrent._pnlconfig.getWidth(),0.0F);
_a.setDuration(500L);
_a.setRepeatMode(Animation.RESTART);
_a.setRepeatCount(0);
_a.Start(mostCurrent._pnlconfig.getObject());
_tanim.setEnabled(false);
_tbeginanim.setEnabled(false);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71441807","btnConfig_Click "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Ignored while _blncontinue is false or the config panel is open. In the ads build the quick menu
 * is anchored to _pnlaux, the strip as tall as the ad panel; otherwise it is anchored to the menu
 * button.
 */
public static String  _btnshowmenu_click() throws Exception{
try {
if (_blncontinue) { 
if (mostCurrent._pnlconfig.IsInitialized()) { 
if (mostCurrent._pnlconfig.getLeft()==0) { 
return "";}
 }
if (_etipo==_elite) { 
mostCurrent._ac.Show(mostCurrent._pnlaux.getObject());
 }else {
mostCurrent._ac.Show(mostCurrent._btnshowmenu.getObject());
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71376270",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Builds one list row: a panel with a centered black label as wide as the list and _h pixels high,
 * with text size 20 on tablets and 15 otherwise. On an exception it returns null.
 */
public static PanelWrapper  _createlanguageitem(int _h,String _text) throws Exception{
PanelWrapper _pp = null;
LabelWrapper _lbl = null;
try {
_pp = new PanelWrapper();
_lbl = new LabelWrapper();
_pp.Initialize(mostCurrent.activityBA,"");
_lbl.Initialize(mostCurrent.activityBA,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(Colors.Black);
_lbl.setGravity(Gravity.CENTER);
_pp.AddView(_lbl.getObject(),0,0,mostCurrent._lstviewlanguage._getwidth(),_h);
if (modutil._istablet(mostCurrent.activityBA)) { 
_lbl.setTextSize(20.0F);}
else {
_lbl.setTextSize(15.0F);}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("723789585","CreateLanguageItem "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
_pp = null;
 }
return _pp;
}
/**
 * Counts, for the current language, the rows in Strings and in Poligons whose audiofile is not the
 * text "null", and returns the sum. Example: 30 and 12 rows give 42. If the first query fails, the
 * method returns 0; if only the second fails, it returns the first count.
 */
public static int  _getaudiomapsize() throws Exception{
int _size = 0;
try {
// The single result is parsed as a double and truncated to int.
_size = _size+(int) Double.parseDouble(modutil._sql.ExecQuerySingleResult("Select count(*) from Strings where audiofile<>\"null\" and Languaje='"+modutil._getcntlanguaje(mostCurrent.activityBA)+"'"));
_size = (int) Double.parseDouble(modutil._sql.ExecQuerySingleResult("Select count(*) from Poligons where audiofile<>\"null\" and Languaje='"+modutil._getcntlanguaje(mostCurrent.activityBA)+"'"))+_size;
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7917513","GetAudioMapSize "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return _size;
}
/**
 * Reads the default locale's language code, such as "en", through reflection. The same call runs
 * twice: once to store it in _defaultlanguaje and once for the return value.
 */
public static String  _getdefaultlanguage() throws Exception{
Reflection _r = null;
_r = new Reflection();
_r.Target = _r.RunStaticMethod("java.util.Locale","getDefault",(Object[])(Common.Null),(String[])(Common.Null));
_defaultlanguaje = BA.ObjectToString(_r.RunMethod("getLanguage"));
return BA.ObjectToString(_r.RunMethod("getLanguage"));
}
/**
 * Runs on every creation through initializeGlobals, before activity_create. It gives each
 * per-activity field a new, uninitialized wrapper, so views built by an earlier instance are not
 * reused. It also resets _iinterst to 0 and _blncontinue to true and sets _versiondb to 4.
 */
public static String  _globals() throws Exception{
mostCurrent._runtimepermissions = new RuntimePermissions();
mostCurrent._ac = new ICSMenu();
mostCurrent._btnshowmenu = new PanelWrapper();
_strkey = "";
mostCurrent._imgbanner = new ImageViewWrapper();
mostCurrent._adview1 = new AdViewWrapper();
mostCurrent._pnlad = new PanelWrapper();
mostCurrent._pnlaux = new PanelWrapper();
mostCurrent._mwadinterstitial = new AdViewWrapper.InterstitialAdWrapper();
_iinterst = 0;
_blnshowinterst = false;
_strlinkcookies = "";
_blncontinue = true;
mostCurrent._consent = new ConsentManager();
mostCurrent._pnlgdpr = new PanelWrapper();
mostCurrent._imgtit = new ImageViewWrapper();
mostCurrent._lblbtnmarket = new LabelWrapper();
mostCurrent._lblbtnno = new LabelWrapper();
mostCurrent._lblbtnyes = new LabelWrapper();
mostCurrent._lblstep = new LabelWrapper();
mostCurrent._lbltit = new LabelWrapper();
mostCurrent._lblgdpr1 = new LabelWrapper();
mostCurrent._lblgdpr2 = new LabelWrapper();
mostCurrent._lblgdpr3 = new LabelWrapper();
mostCurrent._lblgdpr4 = new LabelWrapper();
mostCurrent._btngdpr = new ButtonWrapper();
_etysetlanguaje = 1;
mostCurrent._lengualist = new List();
_versiondb = 4;
mostCurrent._pnlconfig = new PanelWrapper();
mostCurrent._imglanguage = new ImageViewWrapper();
mostCurrent._pnlpersonaje = new PanelWrapper();
mostCurrent._mtyactpersonaje = new _tyactividad();
mostCurrent._pnlnau = new PanelWrapper();
mostCurrent._pnllanguage = new PanelWrapper();
mostCurrent._svlanguage = new ScrollViewWrapper();
mostCurrent._lstviewlanguage = new clschecklist();
_nposlang = 0;
_blnsoundsloaded = false;
mostCurrent._aninau = new AnimationWrapper();
mostCurrent._animplus1 = new AnimationPlusWrapper();
mostCurrent._animplus2 = new AnimationPlusWrapper();
mostCurrent._pnlfletxa1 = new PanelWrapper();
mostCurrent._pnlfletxa2 = new PanelWrapper();
_mblnfirstplay = false;
_mblnplaytodo = false;
mostCurrent._lblmenu1 = new LabelWrapper();
mostCurrent._lblmenu2 = new LabelWrapper();
return "";
}
/**
 * Moves the config panel off-screen at once, without animation, when it exists.
 */
public static String  _hidepanels() throws Exception{
try {
if (mostCurrent._pnlconfig.IsInitialized()) { 
mostCurrent._pnlconfig.setLeft(-mostCurrent._pnlconfig.getWidth());}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("72293767","HidePanels "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Same scheduling as _btnplay_click, without the consent and config-panel checks and without the
 * pop sound.
 */
public static String  _imgactivitat_click() throws Exception{
ConcreteViewWrapper _b = null;
try {
_tanim.setEnabled(false);
_b = new ConcreteViewWrapper();
_b.setObject((View)(Common.Sender(mostCurrent.activityBA)));
_strkey = BA.ObjectToString(_b.getTag());
_tescena.Initialize(processBA,"TEscena",100L);
_tescena.setEnabled(true);
Common.DoEvents();
if (_iinterst==0) { 
_blnshowinterst = true;
_iinterst = _iinterst+1;
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7983055",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * When _etipo is not _epro, opens the Spanish web page if modutil._elengua equals _elespa,
 * otherwise the English one.
 */
public static String  _imgbanner_click() throws Exception{
IntentWrapper _i = null;
try {
if (_etipo!=_epro) { 
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW",modutil._elengua==modutil._elespa ? "http://www.acmestudio.example/index.html" : "http://www.acmestudio.example/index_en.html");
Common.StartActivity(processBA,_i.getObject());
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("727852813",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Builds the language panel on first use, moves it to left 0 without animation and scrolls the
 * list to the current language.
 */
public static String  _imglanguage_click() throws Exception{
try {
if (!mostCurrent._pnllanguage.IsInitialized()) { 
_initpnllanguage();}
mostCurrent._pnllanguage.setLeft(0);
mostCurrent._lstviewlanguage._jumptoposition(modutil._elengua);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71900553","imgLanguage_Click "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Works only once the clips are loaded. It opens a modal list with the current language
 * preselected and stores the picked index in the image's tag. A different pick flags the clips for
 * reload before _setvaluetosetting applies it.
 */
public static String  _imglanguageori_click() throws Exception{
int _old = 0;
int _resultado = 0;
try {
if (_blnsoundsloaded) { 
_old = modutil._elengua;
_resultado = Common.InputList(mostCurrent._lengualist,BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"Select","Selecciona")),modutil._elengua,mostCurrent.activityBA);
// BUTTON_NEUTRAL: the list was cancelled.
if (_resultado!=DialogInterface.BUTTON_NEUTRAL) { 
mostCurrent._imglanguage.setTag(_resultado);
if (_old!=_resultado) { 
_blnsoundsloaded = false;}
_setvaluetosetting(_etysetlanguaje,BA.ObjectToString(mostCurrent._imglanguage.getTag()));
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("723592976","imgLanguage_Click "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Builds the config panel off-screen: 20% of the screen wide, full height. The icon size is 90 dip
 * on "Tablet 10", 75 dip on other tablets and 60 dip on phones. The sound, vibration and language
 * icons are centered at 15%, 35% and 55% of the height, x = (panelWidth - size)/2. Example: a
 * 1920-pixel-wide screen gives a 384 px panel; 60 dip at density 3 is 180 px, so x = 102.
 */
public static String  _initconfigpanel() throws Exception{
double _tmmarc = 0;
CanvasWrapper.BitmapWrapper _bitmap = null;
ButtonWrapper _b = null;
ButtonWrapper _bvibrate = null;
ButtonWrapper _btnconfigaux = null;
double _gdprsize = 0;
try {
if (modutil._istablet(mostCurrent.activityBA)) { 
if (modutil._devicetype.equals("Tablet 10")) { 
_tmmarc = Common.DipToCurrent(90);
 }else {
_tmmarc = Common.DipToCurrent(75);
 }
 }else {
_tmmarc = Common.DipToCurrent(60);
 }
mostCurrent._pnlconfig.Initialize(mostCurrent.activityBA,"");
// Placed at -width so it starts hidden; the show and hide animations move it by exactly its width.
mostCurrent._activity.AddView(mostCurrent._pnlconfig.getObject(),-Common.PerXToCurrent(20.0F,mostCurrent.activityBA),0,Common.PerXToCurrent(20.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
_bitmap = new CanvasWrapper.BitmapWrapper();
_bitmap.Initialize(File.getDirAssets(),"rect_groc.png");
mostCurrent._pnlconfig.SetBackgroundImageNew(_bitmap.getObject());
_b = new ButtonWrapper();
_bvibrate = new ButtonWrapper();
_b.Initialize(mostCurrent.activityBA,"btnConfig");
// Tags 0 and 1 tell _btnconfig_click which flag the button controls.
_b.setTag(0);
if (modutil._blnmutesounds) { 
_b.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_mut.png",(int) (_tmmarc),(int) (_tmmarc)).getObject());
 }else {
_b.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_veu.png",(int) (_tmmarc),(int) (_tmmarc)).getObject());
 }
mostCurrent._pnlconfig.AddView(_b.getObject(),(int) ((mostCurrent._pnlconfig.getWidth()-_tmmarc)/2.0),Common.PerYToCurrent(15.0F,mostCurrent.activityBA),(int) (_tmmarc),(int) (_tmmarc));
_bvibrate.Initialize(mostCurrent.activityBA,"btnConfig");
_bvibrate.setTag(1);
if (modutil._blnvibrate) { 
_bvibrate.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_vibrar.png",(int) (_tmmarc),(int) (_tmmarc)).getObject());
 }else {
_bvibrate.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_no_vibrar.png",(int) (_tmmarc),(int) (_tmmarc)).getObject());
 }
mostCurrent._pnlconfig.AddView(_bvibrate.getObject(),(int) ((mostCurrent._pnlconfig.getWidth()-_tmmarc)/2.0),Common.PerYToCurrent(35.0F,mostCurrent.activityBA),(int) (_tmmarc),(int) (_tmmarc));
_btnconfigaux = new ButtonWrapper();
_btnconfigaux.Initialize(mostCurrent.activityBA,"btnCloseConfig");
_btnconfigaux.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_creu.png",(int) (_tmmarc/2.0),(int) (_tmmarc/2.0)).getObject());
mostCurrent._pnlconfig.AddView(_btnconfigaux.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),(int) (_tmmarc/2.0),(int) (_tmmarc/2.0));
mostCurrent._imglanguage.Initialize(mostCurrent.activityBA,"imgLanguage");
mostCurrent._imglanguage.setGravity(Common.Gravity.FILL);
mostCurrent._pnlconfig.AddView(mostCurrent._imglanguage.getObject(),(int) ((mostCurrent._pnlconfig.getWidth()-_tmmarc)/2.0),Common.PerYToCurrent(55.0F,mostCurrent.activityBA),(int) (_tmmarc),(int) (_tmmarc));
// The GDPR button exists only in the ads build with an EEA or unknown location, and is created
// once. It is twice as wide as the language icon, centered, and sits 3% of the height below it;
// its text is refreshed on every call.
if (_etipo==_elite && mostCurrent._consent.getIsRequestLocationInEeaOrUnknown()) { 
if (!mostCurrent._btngdpr.IsInitialized()) { 
mostCurrent._btngdpr.Initialize(mostCurrent.activityBA,"btnGDPR");
_gdprsize = mostCurrent._imglanguage.getWidth();
mostCurrent._btngdpr.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"boto_roig_menu.png",(int) (_gdprsize),(int) (_gdprsize)).getObject());
mostCurrent._pnlconfig.AddView(mostCurrent._btngdpr.getObject(),(int) ((mostCurrent._pnlconfig.getWidth()-2.0*_gdprsize)/2.0),mostCurrent._imglanguage.getTop()+mostCurrent._imglanguage.getHeight()+Common.PerYToCurrent(3.0F,mostCurrent.activityBA),(int) (2.0*_gdprsize),(int) (_gdprsize));
mostCurrent._btngdpr.setTextColor(Colors.White);
if (modutil._istablet(mostCurrent.activityBA)) { 
mostCurrent._btngdpr.setTextSize(20.0F);}
else {
mostCurrent._btngdpr.setTextSize(15.0F);}
 }
mostCurrent._btngdpr.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR","GDPR")));
 }
// The language is resolved and applied last, after the language image exists, because
// _setvaluetosetting samples the flag bitmap at that view's width and height.
_setlanguage();
_setvaluetosetting(_etysetlanguaje,BA.NumberToString(modutil._elengua));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71704004","InitConfigPanel "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Loads the font and the sounds; loading sounds queries the database, so _setparams must have run.
 * It places the menu button 5 dip from the top-left corner, 95 dip square on tablets and 45 on
 * phones, then builds the quick menu and the main menu.
 */
public static String  _initcontrols() throws Exception{
double _tmpx = 0;
CanvasWrapper.BitmapWrapper _bitmap = null;
try {
_myfont.setObject(TypefaceWrapper.LoadFromAssets("PatrickHand.ttf"));
_initsounds();
if (modutil._istablet(mostCurrent.activityBA)) { 
_tmpx = Common.DipToCurrent(95);
 }else {
_tmpx = Common.DipToCurrent(45);
 }
_bitmap = new CanvasWrapper.BitmapWrapper();
_bitmap.Initialize(File.getDirAssets(),"boto_menu.png");
mostCurrent._btnshowmenu.Initialize(mostCurrent.activityBA,"btnShowMenu");
mostCurrent._btnshowmenu.SetBackgroundImageNew(_bitmap.getObject());
mostCurrent._activity.AddView(mostCurrent._btnshowmenu.getObject(),Common.DipToCurrent(5),Common.DipToCurrent(5),(int) (_tmpx),(int) (_tmpx));
if (_etipo==_elite) { 
mostCurrent._pnlaux.Initialize(mostCurrent.activityBA,"");
// In the ads build _pnlaux is a 2-dip strip at the button's position, as tall as the ad panel. The
// ad panel's left edge becomes max((W - adWidth)/2, 20% of W). Example: W = 1920 and a 1404 px ad
// give max(258, 384) = 384.
mostCurrent._activity.AddView(mostCurrent._pnlaux.getObject(),mostCurrent._btnshowmenu.getLeft(),mostCurrent._btnshowmenu.getTop(),Common.DipToCurrent(2),mostCurrent._pnlad.getHeight());
mostCurrent._pnlad.setLeft((int) (Common.Max((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-mostCurrent._pnlad.getWidth())/2.0,Common.PerXToCurrent(20.0F,mostCurrent.activityBA))));
 }
_initmenuac();
_initmenu();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71114163","InitControls "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Builds the character panel and its frame data, both animation timers, the two play panels with
 * scarf bands and labels, the animated arrows and the ship's final sway.
 */
public static String  _initmenu() throws Exception{
float _pp = 0;
float _pa = 0;
PanelWrapper _b = null;
PanelWrapper _bp = null;
PanelWrapper _pp1 = null;
PanelWrapper _pp2 = null;
try {
mostCurrent._pnlpersonaje.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(mostCurrent._pnlpersonaje.getObject(),Common.PerXToCurrent(32.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA),Common.PerYToCurrent(65.0F,mostCurrent.activityBA),Common.PerYToCurrent(65.0F,mostCurrent.activityBA));
mostCurrent._mtyactpersonaje.Initialize();
mostCurrent._mtyactpersonaje.iA = 0;
// The nine names run 0,1,2,3,4,3,2,1,0, so one pass plays the pose forward and then back.
mostCurrent._mtyactpersonaje.arrStr = new String[]{"marciana.png","marciana1.png","marciana2.png","marciana3.png","marciana4.png","marciana3.png","marciana2.png","marciana1.png","marciana.png"};
mostCurrent._mtyactpersonaje.pnlImg = mostCurrent._pnlpersonaje;
// Nine empty bitmap wrappers, one per name; _tanim_tick loads each on first use.
mostCurrent._mtyactpersonaje.arrBmp = new CanvasWrapper.BitmapWrapper[]{(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null))),(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(Common.Null)))};
// The timers are only set up here; _activity_resume and _tbeginanim_tick enable them.
_tanim.Initialize(processBA,"TAnim",200L);
_tbeginanim.Initialize(processBA,"TBeginAnim",3000L);
_b = new PanelWrapper();
_bp = new PanelWrapper();
_pp = Common.PerYToCurrent(45.0F,mostCurrent.activityBA);
_b.Initialize(mostCurrent.activityBA,"btnPlay");
// Tag "0" sends _tescena_tick to aprenderformas.
_b.setTag("0");
_b.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"marcianeta.png",(int) (_pp),(int) (_pp)).getObject());
// Left button: size pp = 45% of the height, x = (W - 20 dip - 2*pp)/2, top at the character
// panel's vertical middle. With W 1920, H 1080 and density 3: pp = 486 and x = (1920 - 60 - 972)/2
// = 444.
mostCurrent._activity.AddView(_b.getObject(),(int) ((Common.PerXToCurrent(100.0F,mostCurrent.activityBA)-Common.DipToCurrent(20)-2.0F*_pp)/2.0),(int) (mostCurrent._pnlpersonaje.getTop()+mostCurrent._pnlpersonaje.getHeight()/2.0),(int) (_pp),(int) (_pp));
_pp1 = new PanelWrapper();
_pp2 = new PanelWrapper();
_pp1.Initialize(mostCurrent.activityBA,"");
// The scarf band is inset 1.5% of the width on each side and is 13% of the height tall, its top
// 14.5% of the height above the button's bottom.
mostCurrent._activity.AddView(_pp1.getObject(),_b.getLeft()+Common.PerXToCurrent(1.5F,mostCurrent.activityBA),_b.getTop()+_b.getHeight()-Common.PerYToCurrent(14.5F,mostCurrent.activityBA),_b.getWidth()-Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(13.0F,mostCurrent.activityBA));
_pp1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"bufanda_xica.png",_pp1.getWidth(),_pp1.getHeight()).getObject());
mostCurrent._lblmenu1.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmenu1.setTypeface(_myfont.getObject());
mostCurrent._lblmenu1.setTextColor(Colors.White);
mostCurrent._lblmenu1.setGravity(Gravity.CENTER);
mostCurrent._activity.AddView(mostCurrent._lblmenu1.getObject(),_pp1.getLeft()+Common.PerXToCurrent(4.0F,mostCurrent.activityBA),_pp1.getTop()+Common.PerYToCurrent(4.0F,mostCurrent.activityBA),_pp1.getWidth()-Common.PerXToCurrent(8.0F,mostCurrent.activityBA),_pp1.getHeight()-Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
mostCurrent._pnlfletxa1.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlfletxa1.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"fletxa.png",Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA)).getObject());
// The left arrow sits 18% of the height left of the button, 17% of the height square.
mostCurrent._activity.AddView(mostCurrent._pnlfletxa1.getObject(),_b.getLeft()-Common.PerYToCurrent(18.0F,mostCurrent.activityBA),(int) (_b.getTop()+_b.getHeight()/2.0),Common.PerYToCurrent(17.0F,mostCurrent.activityBA),Common.PerYToCurrent(17.0F,mostCurrent.activityBA));
mostCurrent._animplus1.InitializeTranslate(mostCurrent.activityBA,"Animplus",-Common.PerXToCurrent(3.0F,mostCurrent.activityBA),0.0F,Common.PerXToCurrent(3.0F,mostCurrent.activityBA),0.0F);
mostCurrent._animplus1.setDuration(1000L);
mostCurrent._animplus1.SetInterpolator(7);
// Any earlier arrow animation is stopped before starting, so repeated runs do not stack.
if (mostCurrent._animplus1.IsInitialized()) { 
AnimationPlusWrapper.Stop(mostCurrent._pnlfletxa1.getObject());
mostCurrent._activity.Invalidate();
mostCurrent._animplus1.Start(mostCurrent._pnlfletxa1.getObject());
 }
_pa = Common.PerYToCurrent(50.0F,mostCurrent.activityBA);
_bp.Initialize(mostCurrent.activityBA,"btnPlay");
_bp.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"marcianet.png",(int) (_pa),(int) (_pa)).getObject());
_bp.setTag("1");
// Right button: x = 50% of W + 10 dip, 50% of H square; with the numbers above, x = 960 + 30 = 990
// and the size is 540.
mostCurrent._activity.AddView(_bp.getObject(),Common.PerXToCurrent(50.0F,mostCurrent.activityBA)+Common.DipToCurrent(10),(int) (mostCurrent._pnlpersonaje.getTop()+mostCurrent._pnlpersonaje.getHeight()/2.0),(int) (_pa),(int) (_pa));
_pp2.Initialize(mostCurrent.activityBA,"");
mostCurrent._activity.AddView(_pp2.getObject(),_bp.getLeft()+Common.PerXToCurrent(1.5F,mostCurrent.activityBA),_bp.getTop()+_bp.getHeight()-Common.PerYToCurrent(14.5F,mostCurrent.activityBA),_bp.getWidth()-Common.PerXToCurrent(3.0F,mostCurrent.activityBA),Common.PerYToCurrent(13.0F,mostCurrent.activityBA));
_pp2.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"bufanda_xic.png",_pp2.getWidth(),_pp2.getHeight()).getObject());
mostCurrent._lblmenu2.Initialize(mostCurrent.activityBA,"");
mostCurrent._lblmenu2.setTypeface(_myfont.getObject());
mostCurrent._lblmenu2.setTextColor(Colors.White);
mostCurrent._lblmenu2.setGravity(Gravity.CENTER);
mostCurrent._activity.AddView(mostCurrent._lblmenu2.getObject(),_pp2.getLeft()+Common.PerXToCurrent(4.0F,mostCurrent.activityBA),_pp2.getTop()+Common.PerYToCurrent(4.0F,mostCurrent.activityBA),_pp2.getWidth()-Common.PerXToCurrent(8.0F,mostCurrent.activityBA),_pp2.getHeight()-Common.PerYToCurrent(6.0F,mostCurrent.activityBA));
// _literales runs once both labels exist, because it sets their text and size.
_literales();
mostCurrent._pnlfletxa2.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlfletxa2.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"fletxa_left.png",Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA)).getObject());
mostCurrent._activity.AddView(mostCurrent._pnlfletxa2.getObject(),_bp.getLeft()+_bp.getWidth()+Common.PerXToCurrent(1.0F,mostCurrent.activityBA),(int) (_bp.getTop()+_bp.getHeight()/2.0),Common.PerYToCurrent(17.0F,mostCurrent.activityBA),Common.PerYToCurrent(17.0F,mostCurrent.activityBA));
mostCurrent._animplus2.InitializeTranslate(mostCurrent.activityBA,"Animplus",Common.PerXToCurrent(3.0F,mostCurrent.activityBA),0.0F,-Common.PerXToCurrent(3.0F,mostCurrent.activityBA),0.0F);
mostCurrent._animplus2.setDuration(1000L);
mostCurrent._animplus2.SetInterpolator(7);
if (mostCurrent._animplus2.IsInitialized()) { 
AnimationPlusWrapper.Stop(mostCurrent._pnlfletxa2.getObject());
mostCurrent._activity.Invalidate();
mostCurrent._animplus2.Start(mostCurrent._pnlfletxa2.getObject());
 }
// Replaces the loading slide with a ±10 dip sway.
mostCurrent._aninau.InitializeTranslate(mostCurrent.activityBA,"AniNau",-Common.DipToCurrent(10),0.0F,Common.DipToCurrent(10),0.0F);
mostCurrent._aninau.setDuration(2000L);
// REVERSE makes the sway run back and forth instead of jumping back.
mostCurrent._aninau.setRepeatMode(Animation.REVERSE);
mostCurrent._aninau.setRepeatCount(Animation.INFINITE);
mostCurrent._aninau.Start(mostCurrent._pnlnau.getObject());
mostCurrent._pnlnau.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"nau_rosa.png",Common.PerYToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(25.0F,mostCurrent.activityBA)).getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71179729","InitMenu "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Builds a new ICSMenu on each call, so a later call from _literales shows the new language. It
 * adds Settings (tag config), Rate (rateme) and More (moreapps), using the loop index as item id.
 * Icons are scaled to 60 dip on tablets and 45 on phones.
 */
public static String  _initmenuac() throws Exception{
ActionItem _item = null;
BitmapDrawable _d = null;
String _img = "";
String _txt = "";
String _tag = "";
CanvasWrapper.BitmapWrapper _bmp = null;
double _sizeitem = 0;
try {
mostCurrent._ac = new ICSMenu();
if (modutil._istablet(mostCurrent.activityBA)) { 
_sizeitem = Common.DipToCurrent(60);
 }else {
_sizeitem = Common.DipToCurrent(45);
 }
mostCurrent._ac.Initialize(processBA,"AC");
for (int _i = 1; _i <= 3; _i++) {
_item = new ActionItem();
_d = new BitmapDrawable();
switch (_i) {
case 1: {
_txt = modutil._getstring(mostCurrent.activityBA,"Settings","Settings");
_img = "boto_conf.png";
_tag = "config";
 break; }
case 2: {
_txt = modutil._getstring(mostCurrent.activityBA,"Rate","Rate me");
_img = "rate.png";
_tag = "rateme";
 break; }
case 3: {
_txt = modutil._getstring(mostCurrent.activityBA,"More","More");
_img = "boto_apps.png";
_tag = "moreapps";
 break; }
default: {
_img = "";
_txt = "";
_tag = "";
 break; }
}
_bmp = new CanvasWrapper.BitmapWrapper();
_bmp.setObject(ImageUtils.LoadScaledBitmap(File.getDirAssets(),_img,(int) (_sizeitem),(int) (_sizeitem),true));
_d.Initialize(_bmp.getObject());
_item.Initialize(_i,_txt,_d.getObject());
_item.setTag(_tag);
_item.setSelected(true);
// the rate entry is left out on the Amazon store
if (_i!=2 || _emarket!=_eamazon) { 
mostCurrent._ac.AddActionItem(_item);
 }
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71245233","InitControls "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Builds a full-screen language panel at -100% of the width, so it starts hidden; in the ads build
 * its top is the ad panel's height. Inside is a white rounded card at 25% of the width, 50% wide
 * and 60% high. In the ads build the card's top is max(15% of H, adHeight + 5 dip): with H 1080
 * and a 180 px ad, max(162, 195) = 195.
 */
public static String  _initpnllanguage() throws Exception{
PanelWrapper _pp = null;
ColorDrawable _cd = null;
try {
mostCurrent._pnllanguage.Initialize(mostCurrent.activityBA,"Language");
if (_etipo==_elite) { 
mostCurrent._activity.AddView(mostCurrent._pnllanguage.getObject(),-Common.PerXToCurrent(100.0F,mostCurrent.activityBA),mostCurrent._pnlad.getHeight(),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
 }else {
mostCurrent._activity.AddView(mostCurrent._pnllanguage.getObject(),-Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(0.0F,mostCurrent.activityBA),Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
 }
_pp = new PanelWrapper();
_pp.Initialize(mostCurrent.activityBA,"");
_cd = new ColorDrawable();
_cd.Initialize(Colors.ARGB(255,255,255,255),Common.DipToCurrent(10));
_pp.setBackground(_cd.getObject());
if (_etipo==_elite) { 
mostCurrent._pnllanguage.AddView(_pp.getObject(),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),(int) (Common.Max(Common.PerYToCurrent(15.0F,mostCurrent.activityBA),mostCurrent._pnlad.getHeight()+Common.DipToCurrent(5))),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerYToCurrent(60.0F,mostCurrent.activityBA));
 }else {
mostCurrent._pnllanguage.AddView(_pp.getObject(),Common.PerXToCurrent(25.0F,mostCurrent.activityBA),Common.PerYToCurrent(15.0F,mostCurrent.activityBA),Common.PerXToCurrent(50.0F,mostCurrent.activityBA),Common.PerYToCurrent(60.0F,mostCurrent.activityBA));
 }
// The scroll view starts with an inner height of 40% of the screen height; _rellenalanguage
// resizes it after adding rows.
mostCurrent._svlanguage.Initialize(mostCurrent.activityBA,Common.PerYToCurrent(40.0F,mostCurrent.activityBA));
_pp.AddView(mostCurrent._svlanguage.getObject(),Common.PerXToCurrent(5.0F,mostCurrent.activityBA),Common.PerYToCurrent(4.0F,mostCurrent.activityBA),Common.PerXToCurrent(40.0F,mostCurrent.activityBA),_pp.getHeight()-Common.PerYToCurrent(8.0F,mostCurrent.activityBA));
_rellenalanguage();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("723658529","InitPnlLanguage "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Sets up modutil._sounds with Initialize(3), loads the fixed effect clips from assets into
 * modutil's id fields, then loads the language-specific clips.
 */
public static String  _initsounds() throws Exception{
try {
modutil._sounds.Initialize(3);
modutil._musiquetaid = modutil._sounds.Load(File.getDirAssets(),"Musiqueta.mp3");
modutil._musicid = modutil._sounds.Load(File.getDirAssets(),"Music.mp3");
modutil._magicalid = modutil._sounds.Load(File.getDirAssets(),"Magical.mp3");
modutil._crashid = modutil._sounds.Load(File.getDirAssets(),"mirror.mp3");
modutil._efectid = modutil._sounds.Load(File.getDirAssets(),"whip.mp3");
modutil._puzid = modutil._sounds.Load(File.getDirAssets(),"bite.mp3");
modutil._muelleid = modutil._sounds.Load(File.getDirAssets(),"conejo.mp3");
modutil._jumpid = modutil._sounds.Load(File.getDirAssets(),"jump.mp3");
modutil._plingid = modutil._sounds.Load(File.getDirAssets(),"pling.mp3");
modutil._sodacsa = modutil._sounds.Load(File.getDirAssets(),"dacsa.mp3");
modutil._sotada = modutil._sounds.Load(File.getDirAssets(),"tada.mp3");
modutil._sopop = modutil._sounds.Load(File.getDirAssets(),"Pop.mp3");
modutil._tickid = modutil._sounds.Load(File.getDirAssets(),"Tick.mp3");
modutil._soovni = modutil._sounds.Load(File.getDirAssets(),"ufo.mp3");
modutil._yesid = modutil._sounds.Load(File.getDirAssets(),"yes.mp3");
modutil._superid = modutil._sounds.Load(File.getDirAssets(),"super.mp3");
modutil._okid = modutil._sounds.Load(File.getDirAssets(),"ok.mp3");
modutil._ohyeahid = modutil._sounds.Load(File.getDirAssets(),"ohyeah.mp3");
modutil._sooooh = modutil._sounds.Load(File.getDirAssets(),"oooh.mp3");
modutil._noid = modutil._sounds.Load(File.getDirAssets(),"no.mp3");
modutil._oppsid = modutil._sounds.Load(File.getDirAssets(),"opps.mp3");
modutil._ohid = modutil._sounds.Load(File.getDirAssets(),"oh.mp3");
modutil._soaplause = modutil._sounds.Load(File.getDirAssets(),"youwin.mp3");
_initsoundslan();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7786465","InitSounds "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Loads the current language's clips from two tables. Each name maps to an index in
 * modutil._audiomap, and that index is also the clip's slot in modutil._soid. Strings rows take
 * indexes 0 to k-1, and each Poligons row takes _n+1: with 5 Strings rows (0-4), the polygons
 * start at 5. _blnsoundsloaded becomes true only if both loops finish without an exception.
 */
public static String  _initsoundslan() throws Exception{
SQL.CursorWrapper _cur = null;
SQL.CursorWrapper _curpoligons = null;
int _sizeaudiomap = 0;
int _n = 0;
try {
Common.LogImpl("7851970","***InitSoundsLan***",0);
Common.DoEvents();
_sizeaudiomap = _getaudiomapsize();
modutil._audiomap.Initialize();
// The map size is set from _getaudiomapsize before the map is filled.
modutil._setaudiomapsize(mostCurrent.activityBA,_sizeaudiomap);
_cur = new SQL.CursorWrapper();
_cur.setObject(modutil._sql.ExecQuery("select Name,AudioFile from Strings where audiofile<>\"null\" and Languaje='"+modutil._getcntlanguaje(mostCurrent.activityBA)+"'"));
for (int _i = 0; _i <= _cur.getRowCount()-1; _i++) {
// DoEvents on each row lets pending UI messages run during a long load.
Common.DoEvents();
_cur.setPosition(_i);
modutil._audiomap.Put(_cur.GetString2(0),_i);
modutil._soid[_i] = modutil._sounds.Load(File.getDirAssets(),_cur.GetString2(1));
_n = _i;
 }
_cur.Close();
Common.DoEvents();
_curpoligons = new SQL.CursorWrapper();
_curpoligons.setObject(modutil._sql.ExecQuery("select FileName,AudioFile from Poligons where audiofile<>\"null\" and Languaje='"+modutil._getcntlanguaje(mostCurrent.activityBA)+"'"));
for (int _i = 0; _i <= _curpoligons.getRowCount()-1; _i++) {
Common.DoEvents();
_curpoligons.setPosition(_i);
_n = _n+1;
modutil._audiomap.Put(_curpoligons.GetString2(0),_n);
modutil._soid[_n] = modutil._sounds.Load(File.getDirAssets(),_curpoligons.GetString2(1));
 }
_curpoligons.Close();
_blnsoundsloaded = true;
Common.LogImpl("7852013","**blnSoundsLoaded**",0);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7852015",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Opens the privacy policy page in a browser.
 */
public static String  _lblprivacy_click() throws Exception{
IntentWrapper _navega = null;
try {
_navega = new IntentWrapper();
_navega.Initialize("android.intent.action.VIEW","http://acmestudio.example/privacy/privacy.html");
Common.StartActivity(processBA,_navega.getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7655366",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
/**
 * Refreshes every language-dependent text. It rebuilds the quick menu and sets the Learn and
 * Practice labels, passing 35 and 25 on tablets or 25 and 15 on phones to _setlabeltextsize. The
 * GDPR button text is set only if the button exists.
 */
public static String  _literales() throws Exception{
try {
_initmenuac();
mostCurrent._lblmenu1.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"Learn","Learn")));
mostCurrent._lblmenu2.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"Practice","Practice")));
if (modutil._istablet(mostCurrent.activityBA)) { 
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu1,mostCurrent._lblmenu1.getText(),35.0F,25.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu2,mostCurrent._lblmenu2.getText(),35.0F,25.0F);
 }else {
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu1,mostCurrent._lblmenu1.getText(),25.0F,15.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblmenu2,mostCurrent._lblmenu2.getText(),25.0F,15.0F);
 }
if (mostCurrent._btngdpr.IsInitialized()) { 
mostCurrent._btngdpr.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR","GDPR")));
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("72031633","Literales "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Sets every row to black text on white, then highlights the tapped row _p with white text on a
 * translucent gray rounded background. It stores the position, flags the clips for reload on a
 * change, moves the panel off-screen and applies the language. _rellenalanguage also calls it to
 * mark the current language.
 */
public static String  _lstlanguage_click(PanelWrapper _p,int _pos) throws Exception{
LabelWrapper _lbl = null;
PanelWrapper _pp = null;
int _old = 0;
ColorDrawable _cd = null;
try {
_old = modutil._elengua;
for (int _i = 0; _i <= mostCurrent._lstviewlanguage._numberofitems()-1; _i++) {
_lbl = new LabelWrapper();
_pp = new PanelWrapper();
// Rows are read back by index from the scroll view's inner panel; each row's first child is the
// label built by _createlanguageitem.
_pp.setObject((ViewGroup) mostCurrent._svlanguage.getPanel().GetView(_i).getObject());
_lbl.setObject((TextView)(_pp.GetView(0).getObject()));
_lbl.setTextColor(Colors.Black);
_pp.setColor(Colors.White);
 }
_lbl = new LabelWrapper();
_lbl.setObject((TextView)(_p.GetView(0).getObject()));
_lbl.setTextColor(Colors.White);
_cd = new ColorDrawable();
_cd.Initialize(Colors.ARGB(150,169,169,169),Common.DipToCurrent(10));
_p.setBackground(_cd.getObject());
_nposlang = _pos;
if (_old!=_pos) { 
_blnsoundsloaded = false;}
mostCurrent._pnllanguage.setLeft(-mostCurrent._pnllanguage.getWidth());
_setvaluetosetting(_etysetlanguaje,BA.NumberToString(_pos));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("723855133",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
public static String  _mwadi_adclosed() throws Exception{
// Clearing the flag keeps a closed interstitial from showing again on the next resume.
_blnshowinterst = false;
Common.LogImpl("72818051","screen Closed",0);
return "";
}
public static String  _mwadi_adfailedtoload(String _errorcode) throws Exception{
Common.LogImpl("73014657","failed to load ad: "+_errorcode,0);
return "";
}
public static String  _mwadi_adloaded() throws Exception{
Common.LogImpl("72949121","ad intersticial loaded",0);
return "";
}
public static String  _mwadi_adopened() throws Exception{
Common.LogImpl("72883585","ad opened",0);
return "";
}
public static String  _pnlnau_click() throws Exception{
return "";
}
/**
 * Runs every module's _process_globals once per process, in a fixed order. The flag is set first,
 * so a failure is not retried, and any exception is rethrown unchecked.
 */
public static void initializeProcessGlobals() {
    if (!processGlobalsRun) {
        processGlobalsRun = true;
        try {
            _process_globals();
            todo._process_globals();
            modutil._process_globals();
            stickers._process_globals();
            aprender._process_globals();
            aprenderformas._process_globals();
            starter._process_globals();
            slidingpanels._process_globals();
            slidingpanelsupdown._process_globals();
            statemanager._process_globals();
            dbutils._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
/**
 * Defines the type and store constants and defaults _etipo to _epro and _emarket to _egoogle;
 * _activity_create then replaces _etipo and _emarket on each creation.
 */
public static String  _process_globals() throws Exception{
_tanim = new Timer();
_tbeginanim = new Timer();
_myfont = new TypefaceWrapper();
_tescena = new Timer();
_defaultlanguaje = "";
_epro = 0;
_elite = 1;
_etipo = _epro;
_egoogle = 0;
_eamazon = 1;
_emarket = _egoogle;
return "";
}
/**
 * Sets up the checklist with lstLanguage_Click as its click callback and adds one row per language
 * name, each 10% of the screen height. The row whose index equals modutil._elengua is highlighted
 * by calling _lstlanguage_click, which also moves the panel off-screen and applies the language
 * again. The list is then resized to its rows.
 */
public static String  _rellenalanguage() throws Exception{
PanelWrapper _p = null;
try {
mostCurrent._lstviewlanguage._initialize(mostCurrent.activityBA,getObject(),mostCurrent._svlanguage,"","lstLanguage_Click","",Common.DipToCurrent(1));
mostCurrent._lstviewlanguage._checkedcolor = Color.DKGRAY;
mostCurrent._lstviewlanguage._extensioncolor = Colors.ARGB(128,255,255,255);
mostCurrent._lstviewlanguage._dividercolor = Color.DKGRAY;
for (int _i = 0; _i <= mostCurrent._lengualist.getSize()-1; _i++) {
mostCurrent._lstviewlanguage._addcustomitem(_i,_createlanguageitem(Common.PerYToCurrent(10.0F,mostCurrent.activityBA),BA.ObjectToString(mostCurrent._lengualist.Get(_i))),Common.PerYToCurrent(10.0F,mostCurrent.activityBA));
if (_i==modutil._elengua) { 
_p = new PanelWrapper();
_p.setObject((ViewGroup) mostCurrent._svlanguage.getPanel().GetView(_i).getObject());
_lstlanguage_click(_p,_i);
 }
 }
mostCurrent._lstviewlanguage._resizepanel();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("723724050","RellenaLanguage "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Reads the Lengua setting. When it is empty, the device locale code in upper case is compared
 * with modutil's language codes; a match sets and stores the language, and no match leaves
 * _elengua unchanged. A numeric value is used as the index, so "2" gives 2. Any other value is
 * matched against the same codes.
 */
public static String  _setlanguage() throws Exception{
String _sleng = "";
try {
_sleng = statemanager._getsetting(mostCurrent.activityBA,"Lengua");
if (_sleng.trim().equals("")) { 
_defaultlanguaje = _getdefaultlanguage();
if ((_defaultlanguaje.toUpperCase()).compareTo(modutil._cnt_en)==0) { 
modutil._elengua = modutil._elangl;
statemanager._setsetting(mostCurrent.activityBA,"Lengua",modutil._cnt_en);
 }
if ((_defaultlanguaje.toUpperCase()).compareTo(modutil._cnt_esp)==0) { 
modutil._elengua = modutil._elespa;
statemanager._setsetting(mostCurrent.activityBA,"Lengua",modutil._cnt_esp);
 }
if ((_defaultlanguaje.toUpperCase()).compareTo(modutil._cnt_fr)==0) { 
modutil._elengua = modutil._elfrances;
statemanager._setsetting(mostCurrent.activityBA,"Lengua",modutil._cnt_fr);
 }
if ((_defaultlanguaje.toUpperCase()).compareTo(modutil._cnt_de)==0) { 
modutil._elengua = modutil._eldeutsch;
statemanager._setsetting(mostCurrent.activityBA,"Lengua",modutil._cnt_de);
 }
 }else if(Common.IsNumber(_sleng)) { 
modutil._elengua = (int)(Double.parseDouble(_sleng));
 }else {
switch (BA.switchObjectToInt(_sleng,modutil._cnt_en,modutil._cnt_esp,modutil._cnt_fr,modutil._cnt_de)) {
case 0: {
modutil._elengua = modutil._elangl;
 break; }
case 1: {
modutil._elengua = modutil._elespa;
 break; }
case 2: {
modutil._elengua = modutil._elfrances;
 break; }
case 3: {
modutil._elengua = modutil._eldeutsch;
 break; }
default: {
 break; }
}
 }
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("72097199","SetLanguage "+Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Reads the consent flags, the language, music, sound and vibration; each defaults to false except
 * vibration, which defaults to true.
 */
public static String  _setparams() throws Exception{
try {
modutil._blncookiechoices = BA.ObjectToBoolean(statemanager._getsetting2(mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(false)));
modutil._blnconsentform = BA.ObjectToBoolean(statemanager._getsetting2(mostCurrent.activityBA,"blnConsentForm",BA.ObjectToString(false)));
_setlanguage();
modutil._blnmutemusic = BA.ObjectToBoolean(statemanager._getsetting2(mostCurrent.activityBA,"blnMuteMusic",BA.ObjectToString(false)));
modutil._blnmutesounds = BA.ObjectToBoolean(statemanager._getsetting2(mostCurrent.activityBA,"Mute",BA.ObjectToString(false)));
modutil._blnvibrate = BA.ObjectToBoolean(statemanager._getsetting2(mostCurrent.activityBA,"Vibrate",BA.ObjectToString(true)));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("72162699",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Acts only for _etysetlanguaje. _value is a language index as text, such as "1". It is parsed
 * into modutil._elengua and then matched against each constant's text to pick the flag image, the
 * tag and the code stored under Lengua. Texts are then refreshed, and the clips reload if they
 * were flagged.
 */
public static String  _setvaluetosetting(int _typesetting,String _value) throws Exception{
String _leng = "";
try {
switch (BA.switchObjectToInt(_typesetting,_etysetlanguaje)) {
case 0: {
modutil._elengua = (int)(Double.parseDouble(_value));
switch (BA.switchObjectToInt(_value,BA.NumberToString(modutil._elangl),BA.NumberToString(modutil._elespa),BA.NumberToString(modutil._elfrances),BA.NumberToString(modutil._eldeutsch))) {
case 0: {
mostCurrent._imglanguage.setTag(modutil._elangl);
// The bitmap is sampled at the language image's current size, so the view must already be laid
// out.
mostCurrent._imglanguage.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"angles.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject());
_leng = modutil._cnt_en;
 break; }
case 1: {
mostCurrent._imglanguage.setTag(modutil._elespa);
mostCurrent._imglanguage.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"castella.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject());
_leng = modutil._cnt_esp;
 break; }
case 2: {
mostCurrent._imglanguage.setTag(modutil._elfrances);
mostCurrent._imglanguage.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"frances.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject());
_leng = modutil._cnt_fr;
 break; }
case 3: {
mostCurrent._imglanguage.setTag(modutil._eldeutsch);
mostCurrent._imglanguage.SetBackgroundImageNew(Common.LoadBitmapSample(File.getDirAssets(),"alema.png",mostCurrent._imglanguage.getWidth(),mostCurrent._imglanguage.getHeight()).getObject());
_leng = modutil._cnt_de;
 break; }
default: {
 break; }
}
statemanager._setsetting(mostCurrent.activityBA,"Lengua",_leng);
_literales();
Common.DoEvents();
if (!_blnsoundsloaded) { 
_initsoundslan();}
 break; }
default: {
 break; }
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71966113",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Sets _blncontinue to false so play, menu and resume work stop until an answer. The first call
 * adds a full-screen panel and loads the dgGDPR layout into it; later calls show the panel again
 * and bring it to front. Texts come from modutil._getstring with English fallbacks and are sized
 * for tablet or phone. The ad panel is kept above the consent panel.
 */
public static String  _showgdpr() throws Exception{
try {
_blncontinue = false;
if (!mostCurrent._pnlgdpr.IsInitialized()) { 
mostCurrent._pnlgdpr.Initialize(mostCurrent.activityBA,"pnlGDPR");
mostCurrent._activity.AddView(mostCurrent._pnlgdpr.getObject(),0,0,Common.PerXToCurrent(100.0F,mostCurrent.activityBA),Common.PerYToCurrent(100.0F,mostCurrent.activityBA));
mostCurrent._pnlgdpr.LoadLayout("dgGDPR",mostCurrent.activityBA);
 }else {
mostCurrent._pnlgdpr.setVisible(true);
mostCurrent._pnlgdpr.BringToFront();
 }
mostCurrent._imgtit.setBitmap(Common.LoadBitmap(File.getDirAssets(),"marciana.png").getObject());
mostCurrent._lbltit.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR_Tit","GDPR Compliance")));
mostCurrent._lblbtnyes.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR_Yes","Yes, the ads shown are not intrusive.")));
mostCurrent._lblbtnno.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR_No","No, exit the application.")));
mostCurrent._lblbtnmarket.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR_Market","Pay for the ad-free version")));
mostCurrent._lblstep.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR_Step","You can change your choice anytime in the app settings.")));
mostCurrent._lblgdpr1.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR_p1","We care about your privacy and data security. We keep this app free by showing ads.")));
mostCurrent._lblgdpr2.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR_p2","In Acme Studio we do not collect personal information, but we need the advertising cookies used to obtain a general location, along with the unique identifier in your device to limit the frequency in which the ads are displayed.")));
mostCurrent._lblgdpr3.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR_p3","Learn how Acme Studio and our partners collect and use data.")));
mostCurrent._lblgdpr4.setText(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"GDPR_p4","Do you want to continue using our app accepting our conditions?")));
if (modutil._istablet(mostCurrent.activityBA)) { 
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lbltit,mostCurrent._lbltit.getText(),40.0F,20.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnyes,mostCurrent._lblbtnyes.getText(),35.0F,20.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnno,mostCurrent._lblbtnno.getText(),35.0F,20.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnmarket,mostCurrent._lblbtnmarket.getText(),35.0F,20.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblstep,mostCurrent._lblstep.getText(),27.0F,16.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr1,mostCurrent._lblgdpr1.getText(),18.0F,12.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr2,mostCurrent._lblgdpr2.getText(),20.0F,12.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr3,mostCurrent._lblgdpr3.getText(),18.0F,12.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr4,mostCurrent._lblgdpr4.getText(),30.0F,17.0F);
 }else {
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lbltit,mostCurrent._lbltit.getText(),20.0F,15.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnyes,mostCurrent._lblbtnyes.getText(),25.0F,15.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnno,mostCurrent._lblbtnno.getText(),25.0F,15.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblbtnmarket,mostCurrent._lblbtnmarket.getText(),25.0F,15.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblstep,mostCurrent._lblstep.getText(),18.0F,12.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr1,mostCurrent._lblgdpr1.getText(),14.0F,8.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr2,mostCurrent._lblgdpr2.getText(),16.0F,9.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr3,mostCurrent._lblgdpr3.getText(),13.0F,7.0F);
modutil._setlabeltextsize(mostCurrent.activityBA,mostCurrent._lblgdpr4,mostCurrent._lblgdpr4.getText(),23.0F,12.0F);
 }
if (mostCurrent._pnlad.IsInitialized()) { 
mostCurrent._pnlad.BringToFront();}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7589872",BA.ObjectToString(Common.LastException(mostCurrent.activityBA)),0);
 }
return "";
}
/**
 * Sets _blncontinue to false and shows a modal box with "Got it", "Find out more" and an empty
 * negative button. "Got it" records the choice and runs _activity_resume again. The neutral or
 * negative result records the choice and opens the policy page with the current language as its hl
 * parameter. Any other result leaves _blncontinue false.
 */
public static String  _showmsgcookies() throws Exception{
short _answer = 0;
IntentWrapper _i = null;
try {
_blncontinue = false;
_strlinkcookies = "https://policies.google.com/privacy?hl="+modutil._getcntlanguaje(mostCurrent.activityBA);
_answer = (short)(Common.Msgbox2(BA.ObjectToCharSequence(modutil._getstring(mostCurrent.activityBA,"MsgCookies","We share device identifiers with our advertising partners to allow for frequency capping, aggregated ad reporting, and to combat fraud and abuse.")),BA.ObjectToCharSequence("Cookies"),modutil._getstring(mostCurrent.activityBA,"OkCookies","Got it"),modutil._getstring(mostCurrent.activityBA,"LinkCookies","Find out more"),"",(Bitmap)(Common.Null),mostCurrent.activityBA));
switch (BA.switchObjectToInt(_answer,(short) DialogInterface.BUTTON_POSITIVE,(short) DialogInterface.BUTTON_NEUTRAL,(short) DialogInterface.BUTTON_NEGATIVE)) {
case 0: {
_blncontinue = true;
statemanager._setsetting(mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(true));
modutil._blncookiechoices = true;
_activity_resume();
 break; }
case 1:
case 2: {
_blncontinue = true;
statemanager._setsetting(mostCurrent.activityBA,"blnCookieChoices",BA.ObjectToString(true));
modutil._blncookiechoices = true;
_i = new IntentWrapper();
_i.Initialize("android.intent.action.VIEW",_strlinkcookies);
Common.StartActivity(processBA,_i.getObject());
 break; }
default: {
 break; }
}
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("7458783",Common.LastException(mostCurrent.activityBA).getMessage(),0);
 }
return "";
}
/**
 * Runs every 200 ms. It advances iA up to the last index, 8, and plays the spring sound at frame 2
 * unless muted. The tick after 8 sets iA back to 0, stops this timer and starts _tbeginanim for
 * the 3-second pause. One run shows frames 1 to 8, then 0.
 */
public static String  _tanim_tick() throws Exception{
ConcreteViewWrapper _pnl = null;
try {
_pnl = new ConcreteViewWrapper();
_pnl.setObject(mostCurrent._mtyactpersonaje.pnlImg.getObject());
if (mostCurrent._mtyactpersonaje.iA<(mostCurrent._mtyactpersonaje.arrStr.length-1)) { 
mostCurrent._mtyactpersonaje.iA = mostCurrent._mtyactpersonaje.iA+1;
if (mostCurrent._mtyactpersonaje.iA==2) { 
if (!modutil._blnmutesounds) { 
modutil._playmuelleid = modutil._sounds.Play(modutil._muelleid,0.3F,0.3F,1,0,1.0F);}
 }
 }else {
mostCurrent._mtyactpersonaje.iA = 0;
_tanim.setEnabled(false);
_tbeginanim.setEnabled(true);
 }
// frames are loaded lazily on first use
if (!mostCurrent._mtyactpersonaje.arrBmp[mostCurrent._mtyactpersonaje.iA].IsInitialized()) { 
mostCurrent._mtyactpersonaje.arrBmp[mostCurrent._mtyactpersonaje.iA].Initialize(File.getDirAssets(),mostCurrent._mtyactpersonaje.arrStr[mostCurrent._mtyactpersonaje.iA]);
 }
_pnl.SetBackgroundImageNew(mostCurrent._mtyactpersonaje.arrBmp[mostCurrent._mtyactpersonaje.iA].getObject());
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("72424855","TAnim_Tick",0);
 }
return "";
}
public static String  _tanimplus_tick() throws Exception{
return "";
}
/**
 * Fires once per pause: restarts the frame timer, stops itself and restarts both arrow animations.
 */
public static String  _tbeginanim_tick() throws Exception{
try {
_tanim.setEnabled(true);
_tbeginanim.setEnabled(false);
if (mostCurrent._animplus1.IsInitialized()) { 
AnimationPlusWrapper.Stop(mostCurrent._pnlfletxa1.getObject());
mostCurrent._animplus1.Start(mostCurrent._pnlfletxa1.getObject());
 }
if (mostCurrent._animplus2.IsInitialized()) { 
AnimationPlusWrapper.Stop(mostCurrent._pnlfletxa2.getObject());
mostCurrent._animplus2.Start(mostCurrent._pnlfletxa2.getObject());
 }
mostCurrent._activity.Invalidate();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("72490382","TBeginAnim_Tick",0);
 }
return "";
}
public static String  _tescena_tick() throws Exception{
try {
_tescena.setEnabled(false);
modutil._blnactshapes = true;
modutil._blnactcolors = false;
switch (BA.switchObjectToInt(_strkey,"0","1")) {
case 0: {
Common.StartActivity(processBA,aprenderformas.getObject());
 break; }
case 1: {
Common.StartActivity(processBA,todo.getObject());
 break; }
default: {
 break; }
}
modutil._setanimation(mostCurrent.activityBA,"zoom_enter","zoom_exit");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("71048589","TEscena_Tick",0);
if (Common.LastException(mostCurrent.activityBA).IsInitialized()) { 
Common.LogImpl("71048591",Common.LastException(mostCurrent.activityBA).getMessage(),0);}
 }
return "";
}
/**
 * Record of one animated item. Initialize leaves the name and bitmap arrays empty, and _initmenu
 * replaces them with the nine-frame arrays before _tanim_tick reads them.
 */
public static class _tyactividad {
public boolean IsInitialized;
public CanvasWrapper.BitmapWrapper[] arrBmp;
public String[] arrStr;
public boolean blnActiva;
public boolean blnOnlyOneImg;
public int iA;
public ImageViewWrapper imgCheck;
public LabelWrapper lblLabel;
public PanelWrapper pnlImg;
public String sFileUnchecked;
public void Initialize() {
IsInitialized = true;
pnlImg = new PanelWrapper();
iA = 0;
arrStr = new String[0];
Arrays.fill(arrStr, "");
arrBmp = new CanvasWrapper.BitmapWrapper[0];
for (int i = 0; i < arrBmp.length; i++) {
arrBmp[i] = new CanvasWrapper.BitmapWrapper();
}
blnActiva = false;
lblLabel = new LabelWrapper();
blnOnlyOneImg = false;
sFileUnchecked = "";
imgCheck = new ImageViewWrapper();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}
}
}
