/*
 * Runs a practice round as an Android activity. The lifecycle code builds processBA once per
 * process, waits for the first layout, then raises globals, activity_create and activity_resume on
 * the module code below. The round walks _lstshapes, showing for each shape a draw screen, where
 * the child joins numbered dots in order, then a select-3 screen, and ends with one colour-touch
 * screen. _nextscreen picks the next screen from _ishape, _istep and _blncolordone, each screen
 * loads a layout into new view wrappers, and touches and option clicks move the state on until the
 * last screen awards a sticker and opens the album.
 */
package misano.learn.shapeslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class todo extends Activity implements B4AActivity{
	/**
	 * The instance whose events are handled; set in onCreate and onResume and cleared in onPause,
	 * so module code reaching it during a pause finds null.
	 */
	public static todo mostCurrent;
	static boolean afterFirstLayout;
	/**
	 * Passed to activity_create as its first-time flag; it is true only for the first create of
	 * the process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate: no title bar and the full-screen window flag.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak, so a paused instance kept here can still be collected.
     */
    public static WeakReference<Activity> previousOne;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first, so WaitForLayout and the module code act on this instance.
        mostCurrent = this;
        // processBA is created once per process. A later create finishes the instance kept in
        // previousOne, if it is a different one that is still alive.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "misano.learn.shapeslite", "misano.learn.shapeslite.todo");
            processBA.loadHtSubs(getClass());
            // The display density is given to BALayout once per process.
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (todo).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Cleared so no earlier instance's BA is used until afterFirstLayout builds the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset so that WaitForLayout runs afterFirstLayout once for this create.
		afterFirstLayout = false;
        // Any poller reads the static mostCurrent, so one left over from an earlier create works
        // on the newest instance.
        WaitForLayout wl = new WaitForLayout();
        // The first layout poll is scheduled here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width. It then pins the layout params to
	 * the measured size, so the percentage-based sizes in activity_create use the real screen
	 * size.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            // Polling stops while no instance is current.
            if (mostCurrent == null)
                return;

			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so a second queued poller returns at once instead of creating
			// twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A create that was replaced before its layout was measured does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.learn.shapeslite", "misano.learn.shapeslite.todo");
        // The activity BA is shared weakly, so processBA does not keep the activity alive.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.learn.shapeslite.todo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialised before this activity's globals, and both before
        // activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (todo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may leave this instance no longer current, and then no resume is raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (todo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called by reflection on API 11+ so menu items added during activity_create are
				// shown.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * Items added by activity code are turned into real menu entries in onCreateOptionsMenu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled by reflection only when
            // activity_actionbarhomeclick exists; onOptionsItemSelected raises it for
            // android.R.id.home.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook returning true takes over menu creation completely.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // SHOW_AS_ACTION_IF_ROOM puts the item in the action bar when it fits,
                    // otherwise in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The handler called is the lowercased event name plus "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home item is handled here; items from addMenuItem raise their events from their own
    // click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored and true is returned, so the menu is always shown.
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
       // Raised only when the handler exists, with the new focus state.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the event sender.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Unlike the code modules, this activity gives its Class object.
     */
    public static Class<?> getObject() {
		return todo.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Whether the handler exists is looked up on the first key press and cached for this
        // instance.
        if (onKeySubExist == null) 
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later, BACK is consumed at once and handed to activity_keypress in a
            // later message. If that returns false, HandleKeyDelayed finishes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) { 
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // For other keys, or before API 18, the handler runs at once and its result
                // decides whether the default handling runs.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null or true result consumes the key. False on BACK finishes the activity; false
			// on any other key lets the default handling run.
			if (res == null || res == true) {
				return true;
			}
			else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
    private Boolean onKeySubExist = null;
    /**
     * Caches whether activity_keyup exists, looked up on the first key release of this instance.
     */
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // Null or true consumes the key release; false leaves it to the default handling.
            if (res == null || res == true)
                return true;
            
        }
        return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Stored so getIntent returns the latest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout has run raises no events.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before activity_pause is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (todo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // previousOne is kept only when the system pauses the activity, so the next onCreate can
        // finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared even when it refers to another instance.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set again because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Runs after onResume returns. It does nothing if another instance has become current, and it
     * holds the activity only weakly.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			todo mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (todo) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// processBA gets the full result first; the hook gets only the request and result codes,
		// not the data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises globals, which runs _globals below and resets views and round state before
     * activity_create.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		// permissions and grantResults are paired by index, and the Boolean is true only for
		// PERMISSION_GRANTED.
		for (int i = 0;i < permissions.length;i++) {
			// One event is raised for each permission.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}
    /**
     * Called from afterFirstLayout; the main class is found at run time from the package name.
     */
    public static void initializeProcessGlobals() {
        try {
            // Any failure to reach main.initializeProcessGlobals is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * One Random for the process, shared by the shuffles and picks of every screen; _process_globals
 * creates it.
 */
public static java.util.Random _rnd = null;
/**
 * View wrappers bound by name when a layout loads; _newviews replaces them with empty ones before
 * every load, so a view missing from the current layout stays uninitialized.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltarea = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcentral = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlbackground = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldrawing = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlads = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcolor1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpotdarrere = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlpotdavant = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlaux = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloption1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloption2 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloption3 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloption4 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloption5 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloption6 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloption7 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloption8 = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnloption9 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvwoption1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvwoption2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgvwoption3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption3 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption4 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption5 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption6 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption7 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption8 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption9 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption10 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbloption11 = null;
/**
 * _imgbanner and _adview1 are filled only by _showbanner.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgbanner = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
/**
 * The round: every shape of _lstshapes (a draw screen, then a select-3 screen), then one
 * colour-touch screen. _screen is "draw", "select" or "color".
 */
public anywheresoftware.b4a.objects.collections.List _lstshapes = null;
/**
 * _ishape indexes _lstshapes; _istep is 1 after the draw screen of that shape and 0 after its
 * select screen.
 */
public int _ishape = 0;
public int _istep = 0;
/**
 * True once the colour screen has been shown, so it is shown at most once a round.
 */
public boolean _blncolordone = false;
public String _screen = "";
/** Draw: number of dots, the order of the next one to touch, and the drawing canvas. */
public int _ndots = 0;
public int _inext = 0;
public android.graphics.Canvas _cvsdrawing = null;
/** Select 3: the option (1 to 3) that has the object of the shape. */
public int _iright = 0;
/** Colour touch: which options are of the colour, how many, and how many are in the pot. */
public boolean[] _colok = null;
public int _ncolok = 0;
public int _ipot = 0;
public misano.learn.shapeslite.main _main = null;
public misano.learn.shapeslite.modutil _modutil = null;
public misano.learn.shapeslite.stickers _stickers = null;
public misano.learn.shapeslite.aprender _aprender = null;
public misano.learn.shapeslite.aprenderformas _aprenderformas = null;
public misano.learn.shapeslite.starter _starter = null;
public misano.learn.shapeslite.slidingpanels _slidingpanels = null;
public misano.learn.shapeslite.slidingpanelsupdown _slidingpanelsupdown = null;
public misano.learn.shapeslite.statemanager _statemanager = null;
public misano.learn.shapeslite.dbutils _dbutils = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
// main's _tescena is disabled before the round starts.
mostCurrent._main._tescena.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The background is loaded sampled to 100% by 100% of the screen in pixels.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fons_sup_lluna.png",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA))).getObject()));
// _fillshapes with an empty argument supplies the list of shapes for this round.
mostCurrent._lstshapes = mostCurrent._modutil._fillshapes(mostCurrent.activityBA,"");
// The first call shows the draw screen of shape 0, or the colour screen, or ends at once, as
// _nextscreen decides.
_nextscreen();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("713041921","Activity_Create "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
try {
// BACK closes the practice and goes back to main's menu.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
// True tells the lifecycle code the key was handled, so HandleKeyDelayed does not finish the
// activity a second time; other keys return false and keep their default handling.
_result = anywheresoftware.b4a.keywords.Common.True;
mostCurrent._activity.Finish();
 break;
}
;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("713107466","Activity_KeyPress "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return _result;
}
/**
 * Shows the next screen of the round, or ends it: a sticker is won and the album opens.
 */
public static String  _nextscreen() throws Exception{
// Shapes come first, only when _blnactshapes is on; each shape takes two calls, draw then select,
// so 3 shapes make 6 calls before the colour screen.
if (mostCurrent._modutil._blnactshapes && mostCurrent._ishape<mostCurrent._lstshapes.getSize()) { 
if (mostCurrent._istep==0) { 
mostCurrent._istep = (int) (1);
_showdraw();
 }else {
mostCurrent._istep = (int) (0);
_showselect();
// _ishape moves on after its select screen, so the next call starts the following shape.
mostCurrent._ishape = (int) (mostCurrent._ishape+1);
 };
 }else if(mostCurrent._modutil._blnactcolors && mostCurrent._blncolordone==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._blncolordone = anywheresoftware.b4a.keywords.Common.True;
_showcolor();
 }else {
// Clearing _screen makes touches and clicks on the old views do nothing.
mostCurrent._screen = "";
mostCurrent._modutil._blnwonsticker = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(stickers.getObject()));
mostCurrent._activity.Finish();
 };
return "";
}
/**
 * Removes the previous screen, loads the layout and shows the banner in pnlAds in the lite
 * build. The view wrappers are new before each load, so those of the layout are the initialized
 * ones.
 */
public static String  _loadscreen(String _layout,String _screen) throws Exception{
// Removing all views first keeps a single screen in the activity.
mostCurrent._activity.RemoveAllViews();
_newviews();
mostCurrent._activity.LoadLayout(_layout,mostCurrent.activityBA);
mostCurrent._screen = _screen;
// A layout without pnlAds leaves it uninitialized, so no banner is handled.
if (mostCurrent._pnlads.IsInitialized()) { 
if (mostCurrent._main._etipo==mostCurrent._main._elite) { 
_showbanner();
 }else {
mostCurrent._pnlads.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
public static String  _showbanner() throws Exception{
int _width = 0;
try {
// The local banner image, with the AdView on top of it at the same size.
_width = (int) (Math.min(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),mostCurrent._pnlads.getWidth()));
// The local image is added first and the ad view after it at the same place, so the ad view draws
// on top.
mostCurrent._imgbanner.Initialize(mostCurrent.activityBA,"");
mostCurrent._pnlads.AddView((android.view.View)(mostCurrent._imgbanner.getObject()),(int) ((mostCurrent._pnlads.getWidth()-_width)/2.0),(int) (0),_width,mostCurrent._pnlads.getHeight());
mostCurrent._imgbanner.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"banner50x320.png").getObject()));
mostCurrent._adview1.Initialize2(mostCurrent.activityBA,"Ad","YOUR_BANNER_AD_UNIT_ID",anywheresoftware.b4a.admobwrapper.AdViewWrapper.SIZE_BANNER);
mostCurrent._pnlads.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) ((mostCurrent._pnlads.getWidth()-_width)/2.0),(int) (0),_width,mostCurrent._pnlads.getHeight());
mostCurrent._adview1.LoadAd();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("713238537","Ads "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _showdraw() throws Exception{
misano.learn.shapeslite.modutil._itemintrus _shape = null;
String _name = "";
anywheresoftware.b4a.objects.LabelWrapper[] _dots = null;
misano.learn.shapeslite.modutil._tagdot _tag = null;
android.graphics.Bitmap _bmp = null;
int _i = 0;
// Read with _ishape, which _nextscreen advances only after the select screen.
_shape = (misano.learn.shapeslite.modutil._itemintrus)(mostCurrent._lstshapes.Get(mostCurrent._ishape));
// "triangle.png" gives actDrawTriangle, or actDrawTriangleFree in the lite build.
_name = _shape.Name.substring((int) (0),_shape.Name.indexOf("."));
_loadscreen("actDraw"+_name.substring((int) (0),(int) (1)).toUpperCase()+_name.substring((int) (1))+((mostCurrent._main._etipo==mostCurrent._main._elite) ? "Free" : ""),"draw");
mostCurrent._lbltarea.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Draw","Draw the")+" "+mostCurrent._modutil._getnameshape(mostCurrent.activityBA,_shape.Name)));
mostCurrent._imgcentral.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_shape.Name).getObject()));
// The dots show their order; the last one lies on the first and shows 1 too.
_dots = _dotlabels();
mostCurrent._ndots = (int) (0);
// The dot count is the number of leading labels the layout initialized: lblOption1 to lblOption6
// give 6, and the first uninitialized label ends the count.
for (_i = (int) (0) ; _i < _dots.length && _dots[_i].IsInitialized(); _i++) {
mostCurrent._ndots = (int) (_i+1);
 }
for (_i = (int) (0) ; _i < mostCurrent._ndots; _i++) {
// Each tag holds its dot's order, 1 to _ndots, which the touch code compares with _inext.
_tag = new misano.learn.shapeslite.modutil._tagdot();
_tag.Initialize();
_tag.iValor = (int) (_i+1);
_dots[_i].setTag((Object)(_tag));
_dots[_i].setText(BA.ObjectToCharSequence((_i==mostCurrent._ndots-1) ? "1" : BA.NumberToString(_i+1)));
 }
// The path starts at dot 1.
mostCurrent._inext = (int) (1);
// Lines are drawn on a bitmap that is pnlDrawing's background.
_bmp = android.graphics.Bitmap.createBitmap(Math.max(1,mostCurrent._pnldrawing.getWidth()),Math.max(1,mostCurrent._pnldrawing.getHeight()),android.graphics.Bitmap.Config.ARGB_8888);
mostCurrent._cvsdrawing = new android.graphics.Canvas(_bmp);
mostCurrent._pnldrawing.SetBackgroundImageNew(_bmp);
return "";
}
public static anywheresoftware.b4a.objects.LabelWrapper[]  _dotlabels() throws Exception{
// The eleven labels are the dots on the draw screen and the pot places on the colour screen; array
// index i is dot i+1.
return new anywheresoftware.b4a.objects.LabelWrapper[] {mostCurrent._lbloption1,mostCurrent._lbloption2,mostCurrent._lbloption3,mostCurrent._lbloption4,mostCurrent._lbloption5,mostCurrent._lbloption6,mostCurrent._lbloption7,mostCurrent._lbloption8,mostCurrent._lbloption9,mostCurrent._lbloption10,mostCurrent._lbloption11};
}
public static anywheresoftware.b4a.objects.PanelWrapper[]  _optionpanels() throws Exception{
// Index i is option i+1, matching the 1-based n of _option.
return new anywheresoftware.b4a.objects.PanelWrapper[] {mostCurrent._pnloption1,mostCurrent._pnloption2,mostCurrent._pnloption3,mostCurrent._pnloption4,mostCurrent._pnloption5,mostCurrent._pnloption6,mostCurrent._pnloption7,mostCurrent._pnloption8,mostCurrent._pnloption9};
}
/**
 * A touch on the next dot (down, or moving onto it) joins it to the previous one. A press on
 * another dot, not the last joined one, is an error.
 */
public static String  _pnldrawing_touch(int _action,float _x,float _y) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _dots = null;
misano.learn.shapeslite.modutil._tagdot _tag = null;
boolean _blnhit = false;
boolean _blnpinchado = false;
int _i = 0;
try {
// Only draw-screen touches count, and lifting the finger is ignored, so only down and move reach
// the hit test.
if ((mostCurrent._screen).equals("draw") == false || _action==mostCurrent._activity.ACTION_UP) { 
return "";
 };
_dots = _dotlabels();
for (_i = (int) (0) ; _i < mostCurrent._ndots; _i++) {
// Touch x and y are in pnlDrawing's coordinates, so each dot's box is shifted by the panel's left
// and top.
if (_x>=_dots[_i].getLeft()-mostCurrent._pnldrawing.getLeft() && _x<_dots[_i].getLeft()-mostCurrent._pnldrawing.getLeft()+_dots[_i].getWidth() && _y>=_dots[_i].getTop()-mostCurrent._pnldrawing.getTop() && _y<_dots[_i].getTop()-mostCurrent._pnldrawing.getTop()+_dots[_i].getHeight()) { 
_tag = (misano.learn.shapeslite.modutil._tagdot)(_dots[_i].getTag());
// The next dot joins even on a move, so sliding a finger over the dots in order draws the shape.
if (_tag.iValor==mostCurrent._inext) { 
_joindot(_i);
return "";
 };
_blnhit = anywheresoftware.b4a.keywords.Common.True;
// _blnpinchado marks the last joined dot, which can still be under the finger, so touching it
// again is not an error.
_blnpinchado = _blnpinchado || _tag.blnPinchado;
 };
 }
// An error needs a down action on a dot that is neither next nor last joined, so moving over wrong
// dots plays no sound.
if (_blnhit && _blnpinchado==anywheresoftware.b4a.keywords.Common.False && _action==mostCurrent._activity.ACTION_DOWN) { 
_wrong();
 };
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("713369621","pnlDrawing_Touch "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _joindot(int _i) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper[] _dots = null;
misano.learn.shapeslite.modutil._tagdot _tag = null;
misano.learn.shapeslite.modutil._tagdot _prev = null;
android.graphics.Paint _paint = null;
_dots = _dotlabels();
_tag = (misano.learn.shapeslite.modutil._tagdot)(_dots[_i].getTag());
_tag.blnUtilizado = anywheresoftware.b4a.keywords.Common.True;
_tag.blnPinchado = anywheresoftware.b4a.keywords.Common.True;
_dots[_i].setColor((int) (0xff43a047));
// Dot 0 only starts the path; every later dot gets a line from the label before it, which is the
// previous dot since dots join in order.
if (_i>0) { 
_prev = (misano.learn.shapeslite.modutil._tagdot)(_dots[_i-1].getTag());
// The previous dot stops being the last joined one, so touching it now counts as an error.
_prev.blnPinchado = anywheresoftware.b4a.keywords.Common.False;
_paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
_paint.setColor((int) (0xffffeb3b));
_paint.setStrokeWidth((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_paint.setStrokeCap(android.graphics.Paint.Cap.ROUND);
// Lines run between label centres in the canvas' coordinates: a 40 px label at left 100 in a panel
// at left 20 has its centre x at 100+20-20 = 100.
mostCurrent._cvsdrawing.drawLine((float) (_dots[_i-1].getLeft()+_dots[_i-1].getWidth()/2.0-mostCurrent._pnldrawing.getLeft()),(float) (_dots[_i-1].getTop()+_dots[_i-1].getHeight()/2.0-mostCurrent._pnldrawing.getTop()),(float) (_dots[_i].getLeft()+_dots[_i].getWidth()/2.0-mostCurrent._pnldrawing.getLeft()),(float) (_dots[_i].getTop()+_dots[_i].getHeight()/2.0-mostCurrent._pnldrawing.getTop()),_paint);
// Invalidate redraws the panel so the bitmap shows the new line.
mostCurrent._pnldrawing.Invalidate();
 };
mostCurrent._inext = (int) (mostCurrent._inext+1);
// The closing dot completes the shape.
if (mostCurrent._inext>mostCurrent._ndots) { 
_play(mostCurrent._modutil._superid);
_nextscreen();
 };
return "";
}
/**
 * Three objects in a random order: one of the shape (from its pairs) and one each of two other
 * shapes.
 */
public static String  _showselect() throws Exception{
misano.learn.shapeslite.modutil._itemintrus _shape = null;
java.util.ArrayList<Integer> _others = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _imgs = null;
int _i = 0;
int _k = 0;
_shape = (misano.learn.shapeslite.modutil._itemintrus)(mostCurrent._lstshapes.Get(mostCurrent._ishape));
_loadscreen("actSelect3","select");
mostCurrent._lbltarea.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"Find","Find the")+" "+mostCurrent._modutil._getnameshape(mostCurrent.activityBA,_shape.Name)));
// Every other shape index is a candidate wrong answer, and after the shuffle the first two are
// used.
_others = new java.util.ArrayList<Integer>();
for (_i = (int) (0) ; _i < mostCurrent._lstshapes.getSize(); _i++) {
if (_i!=mostCurrent._ishape) { 
_others.add(_i);
 };
 }
java.util.Collections.shuffle(_others,_rnd);
// _iright is 1, 2 or 3, since nextInt(3) gives 0 to 2.
mostCurrent._iright = (int) (_rnd.nextInt(3)+1);
_imgs = new anywheresoftware.b4a.objects.ImageViewWrapper[] {mostCurrent._imgvwoption1,mostCurrent._imgvwoption2,mostCurrent._imgvwoption3};
_k = (int) (0);
for (_i = (int) (1) ; _i <= 3; _i++) {
if (_i==mostCurrent._iright) { 
_imgs[_i-1].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_randompicture(_shape)).getObject()));
 }else {
// _k walks the shuffled others, so the two wrong pictures come from two different shapes.
_imgs[_i-1].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_randompicture((misano.learn.shapeslite.modutil._itemintrus)(mostCurrent._lstshapes.Get(_others.get(_k))))).getObject()));
_k = (int) (_k+1);
 };
 }
return "";
}
public static String  _randompicture(misano.learn.shapeslite.modutil._itemintrus _item) throws Exception{
// Takes a random pair of the item's Elements and returns its Par2 as the asset name; empty
// Elements make nextInt throw.
return ((misano.learn.shapeslite.modutil._itempar)(_item.Elements.Get(_rnd.nextInt(_item.Elements.getSize())))).Par2;
}
/**
 * Objects of one colour and of others on pnlOption1 to 9 (unused ones hidden); those of the
 * colour go into the pot.
 */
public static String  _showcolor() throws Exception{
anywheresoftware.b4a.objects.collections.List _colors = null;
misano.learn.shapeslite.modutil._itemintrus _color = null;
misano.learn.shapeslite.modutil._itemintrus _other = null;
java.util.ArrayList<String> _right = null;
java.util.ArrayList<String> _wrong = null;
java.util.ArrayList<String> _pics = null;
anywheresoftware.b4a.objects.PanelWrapper[] _pnls = null;
int _ci = 0;
int _i = 0;
int _j = 0;
_loadscreen("actColTouchFree","color");
// _fillcolordibus with 1 gives the colours; one of them, picked at random, is the target.
_colors = mostCurrent._modutil._fillcolordibus(mostCurrent.activityBA,(int) (1));
_ci = (int) (_rnd.nextInt(_colors.getSize()));
_color = (misano.learn.shapeslite.modutil._itemintrus)(_colors.Get(_ci));
mostCurrent._imgvwoption1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),((misano.learn.shapeslite.modutil._itempar)(_color.Elements.Get((int) (0)))).Par1).getObject()));
// The colour name is looked up as a string key, with itself as the fallback text.
mostCurrent._lbltarea.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"TouchColor","Touch everything that is")+" "+mostCurrent._modutil._getstring(mostCurrent.activityBA,_color.Name,_color.Name)));
_right = new java.util.ArrayList<String>();
_wrong = new java.util.ArrayList<String>();
// Every Par2 of the chosen colour is a right picture; the pictures of all other colours are wrong
// ones.
for (_i = (int) (0) ; _i < _colors.getSize(); _i++) {
_other = (misano.learn.shapeslite.modutil._itemintrus)(_colors.Get(_i));
for (_j = (int) (0) ; _j < _other.Elements.getSize(); _j++) {
((_i==_ci) ? _right : _wrong).add(((misano.learn.shapeslite.modutil._itempar)(_other.Elements.Get(_j))).Par2);
 }
 }
java.util.Collections.shuffle(_wrong,_rnd);
// At most 9 right pictures, then wrong ones fill up to 9: with 4 right and 20 wrong there are 4+5
// = 9 options and _ncolok is 4.
_pics = new java.util.ArrayList<String>(_right.subList(0,Math.min(9,_right.size())));
mostCurrent._ncolok = (int) (_pics.size());
_pics.addAll(_wrong.subList(0,Math.min(9-_pics.size(),_wrong.size())));
java.util.Collections.shuffle(_pics,_rnd);
_pnls = _optionpanels();
mostCurrent._colok = new boolean[9];
mostCurrent._ipot = (int) (0);
for (_i = (int) (0) ; _i < 9; _i++) {
if (_i<_pics.size()) { 
// Right or wrong is decided by file name, looked up in the right list.
mostCurrent._colok[_i] = _right.contains(_pics.get(_i));
_pnls[_i].setTag((Object)(_pics.get(_i)));
_pnls[_i].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pics.get(_i)).getObject()));
 }else {
// With fewer than 9 pictures the remaining panels are hidden.
_pnls[_i].setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 }
return "";
}
/**
 * A tap on option _n: on select 3 the right one moves on; on colour touch one of the colour goes
 * into the next free place of the pot.
 */
public static String  _option(int _n) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.LabelWrapper _place = null;
try {
if ((mostCurrent._screen).equals("select")) { 
// A wrong option plays the no sound and leaves the screen as it is.
if (_n==mostCurrent._iright) { 
_play(mostCurrent._modutil._yesid);
_nextscreen();
 }else {
_play(mostCurrent._modutil._noid);
 };
 }else if((mostCurrent._screen).equals("color")) { 
// A wrong option, or a right one already put in the pot and reset below, plays the no sound.
if (mostCurrent._colok[_n-1]==anywheresoftware.b4a.keywords.Common.False) { 
_play(mostCurrent._modutil._noid);
return "";
 };
mostCurrent._colok[_n-1] = anywheresoftware.b4a.keywords.Common.False;
_pnl = _optionpanels()[_n-1];
// _ipot picks the next pot place among the eleven labels; with at most 9 right options it stays
// below 9.
_place = _dotlabels()[mostCurrent._ipot];
_place.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_pnl.getTag())).getObject()));
_place.setVisible(anywheresoftware.b4a.keywords.Common.True);
_pnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ipot = (int) (mostCurrent._ipot+1);
// The round moves on once the pot holds every right option that was shown.
if (mostCurrent._ipot>=mostCurrent._ncolok) { 
_play(mostCurrent._modutil._superid);
_nextscreen();
 }else {
_play(mostCurrent._modutil._yesid);
 };
 };
 } 
       catch (Exception e30) {
			processBA.setLastException(e30);
anywheresoftware.b4a.keywords.Common.LogImpl("713697310","Option "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Each option panel's click passes its 1-based number.
 */
public static String  _pnloption1_click() throws Exception{
return _option((int) (1));
}
public static String  _pnloption2_click() throws Exception{
return _option((int) (2));
}
public static String  _pnloption3_click() throws Exception{
return _option((int) (3));
}
public static String  _pnloption4_click() throws Exception{
return _option((int) (4));
}
public static String  _pnloption5_click() throws Exception{
return _option((int) (5));
}
public static String  _pnloption6_click() throws Exception{
return _option((int) (6));
}
public static String  _pnloption7_click() throws Exception{
return _option((int) (7));
}
public static String  _pnloption8_click() throws Exception{
return _option((int) (8));
}
public static String  _pnloption9_click() throws Exception{
return _option((int) (9));
}
public static String  _play(int _id) throws Exception{
// Sounds are played only while _blnmutesounds is off.
if (mostCurrent._modutil._blnmutesounds==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._modutil._sounds.Play(_id,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
return "";
}
public static String  _wrong() throws Exception{
_play(mostCurrent._modutil._noid);
if (mostCurrent._modutil._blnvibrate) { 
((android.os.Vibrator) mostCurrent.getSystemService(android.content.Context.VIBRATOR_SERVICE)).vibrate(100L);
 };
return "";
}
/**
 * Views and round state are recreated for every activity instance.
 */
public static String  _globals() throws Exception{
_newviews();
// The list starts empty; activity_create fills it.
mostCurrent._lstshapes = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._ishape = (int) (0);
mostCurrent._istep = (int) (0);
mostCurrent._blncolordone = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._screen = "";
mostCurrent._ndots = (int) (0);
mostCurrent._inext = (int) (0);
mostCurrent._iright = (int) (0);
// Sized for the nine option panels.
mostCurrent._colok = new boolean[9];
mostCurrent._ncolok = (int) (0);
mostCurrent._ipot = (int) (0);
return "";
}
public static String  _newviews() throws Exception{
mostCurrent._lbltarea = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgcentral = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._pnlbackground = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnldrawing = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlads = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlcolor1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpotdarrere = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlpotdavant = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlaux = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloption1 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloption2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloption3 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloption4 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloption5 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloption6 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloption7 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloption8 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnloption9 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._imgvwoption1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvwoption2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgvwoption3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbloption1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption3 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption4 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption5 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption6 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption7 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption8 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption9 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption10 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lbloption11 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgbanner = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
return "";
}
/**
 * Runs once per process, not on each activity creation.
 */
public static String  _process_globals() throws Exception{
// One Random per process, so shuffles and picks of later activity instances share it.
_rnd = new java.util.Random();
return "";
}
}
