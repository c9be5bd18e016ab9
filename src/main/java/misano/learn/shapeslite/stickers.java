/*
 * Runs a full-screen Android screen where the user picks stickers from three vertically sliding
 * panels of five images each and places them on the screen as clsfloatingwindow objects whose
 * positions are stored in settings. onCreate installs an empty layout, WaitForLayout polls until
 * it has a size, and afterFirstLayout then builds the activity context and raises "globals",
 * "activity_create" and "activity_resume" in that order. The static mostCurrent points at the live
 * instance; every underscore handler is static and reaches its views through it, so those handlers
 * only work while an instance is current. _activity_create calls _initcontrols then _loadstickers,
 * and _fin calls _savestickers before finishing, using the "NumStickers" and "Stickers_<i>"
 * settings.
 */
package misano.learn.shapeslite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class stickers extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static handlers and posted
	 * runnables compare against it to drop work meant for an instance that is no longer in front.
	 */
	public static stickers mostCurrent;
	/**
	 * Static so the WaitForLayout runnable can see it; reset to false in each onCreate so the next
	 * poll runs afterFirstLayout once for the new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first afterFirstLayout of the process completes, and passed as the
	 * first-time flag of "activity_create".
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so a later onCreate can
     * finish it instead of keeping two copies alive.
     */
    public static WeakReference<Activity> previousOne;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // processBA is static, so it is null only for the first creation in this process; later
        // creations reuse it and instead finish any older instance still held in previousOne.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "misano.learn.shapeslite", "misano.learn.shapeslite.stickers");
            processBA.loadHtSubs(getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this check keeps a recreated instance from finishing itself when the weak
			// reference still points at it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (stickers).");
				p.finish();
			}
		}
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which is why title and
		// fullscreen settings come before the layout is installed below.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Cleared here and set again in afterFirstLayout, so nothing reads the activity context of
        // a destroyed instance while the new one waits for its layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted from here only when startFromActivity returns true.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has a non-zero width, then pins the layout params to the
	 * measured width and height so later percentage-based sizes stay fixed, and hands control to
	 * afterFirstLayout exactly once per creation.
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
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for layout; only the
        // current one builds its context.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.learn.shapeslite", "misano.learn.shapeslite.stickers");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // Reset before any view wrapper is created for this instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.learn.shapeslite.stickers", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are set up by reflection into the main class before this activity's own
        // globals, so "activity_create" sees both.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (stickers) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent can be changed by onPause while the create handler runs, so it is checked
		// again before raising "activity_resume".
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (stickers) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection on Honeycomb or later so the options menu is rebuilt with any items
        // added during create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
	}
	/**
	 * menuItems is created lazily; items are kept in insertion order and shown in that order by
	 * onCreateOptionsMenu.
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
            // The home button is enabled only when a handler for "activity_actionbarhomeclick"
            // exists; reflection failures are caught here so the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
		}
        // A hook that returns true takes over the menu entirely and the items below are not added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// With no items false is returned, which tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each item raises "<eventname>_click" in lower case, so "Save" becomes "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home item is handled here; every other item goes to the framework, since
    // custom items use their own click listeners.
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
       // Raised only when a handler exists, to avoid dispatching an event nobody handles.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returned as the class reference for the floating windows created in _loadstickers and
     * _pnlstick_click.
     */
    public static Class<?> getObject() {
		return stickers.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
        // A hook returning true consumes the key before any handler is consulted.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
        // Checked once per instance and cached in onKeySubExist; a handler added later would not
        // be noticed.
        if (onKeySubExist == null) 
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // The back key on Jelly Bean MR2 or later is posted to run after this call returns and
            // is reported as handled at once; other keys are handled directly and fall through to
            // the framework when the handler does not consume them.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) { 
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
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
		/**
		 * A null or true result consumes the key; a false result for back finishes the activity
		 * here, and any other key with false returns false so the caller falls through to the
		 * framework.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
    /**
     * Null means "not yet checked"; set on the first key event from subExists.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        // Same rule as key down: a null or true result consumes the key, false passes it to the
        // framework.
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
		// Stored so later calls to getIntent see the newest intent rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null until afterFirstLayout has run, so a pause during the layout wait
        // raises no pause event.
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (stickers) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // The "activity_pause" event receives isFinishing as the user-closed flag, which
        // _activity_pause uses to decide whether to remember the panel.
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Posting the resume message lets onResume return before "activity_resume" is raised.
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly; run does nothing unless that same instance is still mostCurrent,
     * both before unpausing and again before raising the event.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			stickers mc = mostCurrent;
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (stickers) Resume **");
		    if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results go to processBA first; the hook only sees the request and result codes, not the
		// data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
	@Override
	public void onRequestPermissionsResult(int requestCode,
		String permissions[], int[] grantResults) {
		for (int i = 0;i < permissions.length;i++) {
			// One event is raised for each permission.
			Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
			processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
		}
		
	}
    public static void initializeProcessGlobals() {
        try {
            // Looks up the main class of the package by name; any failure, such as a missing class
            // or method, is rethrown as an unchecked exception and aborts creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Static fields keep their value across instances of this activity in the same process.
 */
public static anywheresoftware.b4a.objects.Timer _tmranimation = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlleft = null;
public flm.b4a.accelerview.ImageUtils _iu = null;
public anywheresoftware.b4a.objects.collections.List _lststickers = null;
/**
 * Static so the panel reached before a pause survives the activity being recreated; read back in
 * _initslidingpanels.
 */
public static int _currentpanelbeforepaused = 0;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgup = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgdown = null;
public misano.learn.shapeslite.slidingpanelsupdown._slidingdata _sd = null;
public anywheresoftware.b4a.objects.PanelWrapper _indicator = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _activebitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _inactivebitmap = null;
/**
 * Touch tracking shared by all pnlContainer panels: start point of the gesture, last rounded y and
 * the time of the last handled move.
 */
public static float _startx = 0f;
public static float _starty = 0f;
public static float _lasty = 0f;
public static long _lastmove = 0L;
public misano.learn.shapeslite.main _main = null;
public misano.learn.shapeslite.todo _todo = null;
public misano.learn.shapeslite.modutil _modutil = null;
public misano.learn.shapeslite.aprender _aprender = null;
public misano.learn.shapeslite.aprenderformas _aprenderformas = null;
public misano.learn.shapeslite.starter _starter = null;
public misano.learn.shapeslite.slidingpanels _slidingpanels = null;
public misano.learn.shapeslite.slidingpanelsupdown _slidingpanelsupdown = null;
public misano.learn.shapeslite.statemanager _statemanager = null;
public misano.learn.shapeslite.dbutils _dbutils = null;
/**
 * Errors in setup are caught, stored with setLastException and logged with the message, so
 * creation continues with whatever was built; _initcontrols must run first because _loadstickers
 * places stickers over the controls it adds.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
mostCurrent._main._tescena.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The background is loaded scaled to 100% of the screen width and height, so it fills the whole
// activity.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fons_sup_lluna.png",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA))).getObject()));
_initcontrols();
_loadstickers();
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("79961482",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
try {
// Only the back key is matched: it returns true and calls _fin; any other key leaves the result
// false.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
_result = anywheresoftware.b4a.keywords.Common.True;
_fin();
 break;
}
;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("710158087","Activity_KeyPress "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return _result;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// When the user closes the screen the saved panel is reset to 0; otherwise the current panel index
// is kept for the next creation.
if (_userclosed==anywheresoftware.b4a.keywords.Common.False) { 
_currentpanelbeforepaused = mostCurrent._sd.currentPanel;
 }else {
_currentpanelbeforepaused = (int) (0);
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * After a slide ends, the arrows are enabled by position: with rotate set both stay enabled;
 * otherwise up is disabled on the last panel and down on the first, so with three panels and
 * currentPanel 2 only down stays enabled.
 */
public static String  _animation1_animationend() throws Exception{
mostCurrent._slidingpanelsupdown._animationend(mostCurrent.activityBA,mostCurrent._sd);
if (mostCurrent._sd.rotate==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._imgup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgdown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 }else {
if (mostCurrent._sd.currentPanel==mostCurrent._sd.Panels.length-1) { 
mostCurrent._imgup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imgup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._sd.currentPanel==0) { 
mostCurrent._imgdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imgdown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 };
mostCurrent._slidingpanelsupdown._setpageindicator(mostCurrent.activityBA,mostCurrent._indicator,mostCurrent._sd.currentPanel,mostCurrent._activebitmap,mostCurrent._inactivebitmap);
return "";
}
public static String  _btnclose_click() throws Exception{
_fin();
return "";
}
/**
 * targetPanel is set before delegating, then both arrows are enabled and shown or disabled and
 * hidden from currentPanel as it stands after the call; a panel index of 0 hides the down arrow.
 */
public static String  _changepanel(int _panel) throws Exception{
mostCurrent._sd.targetPanel = _panel;
mostCurrent._slidingpanelsupdown._changepanel(mostCurrent.activityBA,mostCurrent._sd);
if (mostCurrent._sd.currentPanel==mostCurrent._sd.Panels.length-1) { 
mostCurrent._imgup.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgup.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imgup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgup.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
if (mostCurrent._sd.currentPanel==0) { 
mostCurrent._imgdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._imgdown.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgdown.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * _savestickers catches its own errors, so Finish is still reached when saving fails.
 */
public static String  _fin() throws Exception{
try {
_savestickers();
mostCurrent._activity.Finish();
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
anywheresoftware.b4a.keywords.Common.LogImpl("710551302","Fin "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Runs once per activity instance through the "globals" event, giving each instance new wrappers
 * and clearing touch state.
 */
public static String  _globals() throws Exception{
mostCurrent._pnlleft = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._iu = new flm.b4a.accelerview.ImageUtils();
mostCurrent._lststickers = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._imgup = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgdown = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._sd = new misano.learn.shapeslite.slidingpanelsupdown._slidingdata();
mostCurrent._indicator = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._activebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
mostCurrent._inactivebitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_startx = 0f;
_starty = 0f;
_lasty = 0f;
_lastmove = 0L;
return "";
}
/**
 * Moves by the panel_down value, then plays the effect sound unless sounds are muted.
 */
public static String  _imgdown_click() throws Exception{
try {
_changepanel(mostCurrent._slidingpanelsupdown._panel_down);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._modutil._blnmutesounds)) { 
mostCurrent._modutil._playefectid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._efectid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("710944525","imgRight_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Same as the down arrow but with panel_up.
 */
public static String  _imgup_click() throws Exception{
try {
_changepanel(mostCurrent._slidingpanelsupdown._panel_up);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._modutil._blnmutesounds)) { 
mostCurrent._modutil._playefectid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._efectid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("710878988","imgUp_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _initcontrols() throws Exception{
double _size = 0;
anywheresoftware.b4a.objects.ButtonWrapper _btnclose = null;
float _h = 0f;
float _d = 0f;
int _numstickers = 0;
try {
// The close button is 65 dip on tablets and 45 dip otherwise.
if (mostCurrent._modutil._istablet(mostCurrent.activityBA)) { 
_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (65));
 }else {
_size = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (45));
 };
_btnclose = new anywheresoftware.b4a.objects.ButtonWrapper();
_btnclose.Initialize(mostCurrent.activityBA,"btnClose");
_btnclose.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boto_creu.png",(int) (_size),(int) (_size)).getObject()));
// Placed in the top-right corner with a 5 dip margin: at density 1, a width of 800 and a size of
// 45 give left 750 and top 5.
mostCurrent._activity.AddView((android.view.View)(_btnclose.getObject()),(int) (mostCurrent._activity.getWidth()-_size-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (_size),(int) (_size));
mostCurrent._lststickers.Initialize();
// The panels and arrows are built only when the flag is set, and the flag is cleared at once so a
// later creation does not show them again; without it only a toast is shown.
if (mostCurrent._modutil._blnwonsticker) { 
mostCurrent._modutil._blnwonsticker = anywheresoftware.b4a.keywords.Common.False;
// _h is 17% of the width, the same column width as the panels, and _d is 13% of the height; each
// arrow is a _d square centred in that column, so with 800x480 px _h is 136, _d is 62.4 and the
// left edge is 36.
_h = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA);
_d = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (13),mostCurrent.activityBA);
mostCurrent._imgdown.Initialize(mostCurrent.activityBA,"imgDown");
mostCurrent._imgdown.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imgdown.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fletxabaix.png",(int) (_d),(int) (_d)).getObject()));
// The down arrow sits 1% of the height above the bottom edge, at 480 - 4.8 - 62.4 = 412.8 for a
// 480 px screen.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgdown.getObject()),(int) ((_h-_d)/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA)-_d),(int) (_d),(int) (_d));
mostCurrent._imgup.Initialize(mostCurrent.activityBA,"imgUp");
mostCurrent._imgup.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imgup.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fletxadalt.png",(int) (_d),(int) (_d)).getObject()));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgup.getObject()),(int) ((_h-_d)/(double)2),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (1),mostCurrent.activityBA),(int) (_d),(int) (_d));
// Must follow the arrow setup because _initslidingpanels reads the tops and height of both arrows
// to size the panels.
_initslidingpanels();
mostCurrent._sd.targetPanel = (int) (-1);
_changepanel((int) (0));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._modutil._blnmutesounds)) { 
mostCurrent._modutil._playsoaplause = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._soaplause,(float) (0.4),(float) (0.4),(int) (1),(int) (1),(float) (1));
mostCurrent._modutil._playsotada = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._sotada,(float) (0.4),(float) (0.4),(int) (0),(int) (1),(float) (1));
// The "WonSticker" value from audiomap indexes _soid to choose which sound to play; DoEvents runs
// first, before that sound starts.
_numstickers = (int) (BA.ObjectToNumber(mostCurrent._modutil._audiomap.Get((Object)("WonSticker"))));
anywheresoftware.b4a.keywords.Common.DoEvents();
mostCurrent._modutil._playsoid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._soid[_numstickers],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"PlayToWin","Play to win stickers")),anywheresoftware.b4a.keywords.Common.True);
 };
 } 
       catch (Exception e76) {
			processBA.setLastException(e76);
anywheresoftware.b4a.keywords.Common.LogImpl("710223660",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Builds three container panels holding the 15 sticker images, five per panel, and hands them to
 * _slidingpanelsupdown; the arrows must already be placed because their positions set the panel
 * area.
 */
public static String  _initslidingpanels() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper[] _p = null;
int _z = 0;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _gradientcolors = null;
float _panelwidth = 0f;
anywheresoftware.b4a.objects.collections.List _l = null;
float _panelheight = 0f;
float _sticksize = 0f;
float _left = 0f;
float _top = 0f;
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlstick = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
float _t = 0f;
int _i = 0;
try {
anywheresoftware.b4a.keywords.Common.LogImpl("710616835","InitSlidingPanels",0);
// remove the panels and indicator of a previous initialization
if (mostCurrent._sd.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step9 = -1;
final int limit9 = (int) (0);
// Walks from the last panel to index 0 so every old panel is detached before new ones are added.
for (_z = (int) (mostCurrent._sd.Panels.length-1) ; (step9 > 0 && _z <= limit9) || (step9 < 0 && _z >= limit9); _z = ((int)(0 + _z + step9)) ) {
mostCurrent._sd.Panels[_z].RemoveView();
 }
};
if (mostCurrent._indicator.IsInitialized()) { 
mostCurrent._indicator.RemoveView();
 };
 };
// Starting state is the first panel: up enabled and shown, down hidden and disabled.
mostCurrent._imgup.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgup.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._imgdown.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._imgdown.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gradientcolors = new int[2];
// Both gradient stops are the same white with alpha 100, so the drawable is a flat translucent
// fill with corners of radius 20.
_gradientcolors[(int) (0)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255));
_gradientcolors[(int) (1)] = anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255));
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_gradientcolors);
_gd.setCornerRadius((float) (20));
_panelwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (17),mostCurrent.activityBA);
_l = new anywheresoftware.b4a.objects.collections.List();
_l.Initialize();
// Exactly 15 names, matching 3 panels of 5; tag index _i*5+_z runs from 0 to 14, for example panel
// 2 slot 4 gives 14, the last name.
_l.AddAll(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"marciano_blanc.png","marciano_blau.png","marciano_groc.png","marciano_negre.png","marciano_roig.png","marciano_rosa.png","marciano_taronja.png","marciano_verd.png","nau_redona_grisa.png","nau_llarga1.png","marcianet.png","marcianeta.png","nau_groga_2.png","nau_taronja_2.png","prota11.png"}));
_panelheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (80),mostCurrent.activityBA);
// Sticker size is the smaller of one fifth of the panel height minus 33 dip and the panel width
// minus 6 dip; at density 1 with 1000x600 px the height is 480, giving min(89.4, 164) = 89.4 and a
// left offset of (170 - 89.4) / 2 = 40.3.
_sticksize = (float) (anywheresoftware.b4a.keywords.Common.Min((_panelheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (33)))/(double)5,_panelwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (6))));
_left = (float)((_panelwidth-_sticksize)/(double)2);
// Stickers start just below the up arrow, and the background panel stretches down to the top of
// the down arrow.
_top = (float) (mostCurrent._imgup.getTop()+mostCurrent._imgup.getHeight());
_p = new anywheresoftware.b4a.objects.PanelWrapper[(int) (3)];
{
int d0 = _p.length;
for (int i0 = 0;i0 < d0;i0++) {
_p[i0] = new anywheresoftware.b4a.objects.PanelWrapper();
}
}
{
final int step84 = 1;
final int limit84 = (int) (_p.length-1);
for (_i = (int) (0) ; (step84 > 0 && _i <= limit84) || (step84 < 0 && _i >= limit84); _i = ((int)(0 + _i + step84)) ) {
_p[_i].Initialize(mostCurrent.activityBA,"pnlContainer");
// Each container is added one screen height down, below the visible area, full height and one
// column wide.
mostCurrent._activity.AddView((android.view.View)(_p[_i].getObject()),(int) (0),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)),(int) (_panelwidth),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.Initialize(mostCurrent.activityBA,"");
_pnl.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_p[_i].AddView((android.view.View)(_pnl.getObject()),(int) (0),(int) (_top),(int) (_panelwidth),(int) (mostCurrent._imgdown.getTop()-_top));
// five stickers per panel
{
final int step98 = 1;
final int limit98 = (int) (4);
for (_z = (int) (0) ; (step98 > 0 && _z <= limit98) || (step98 < 0 && _z >= limit98); _z = ((int)(0 + _z + step98)) ) {
_pnlstick = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlstick.Initialize(mostCurrent.activityBA,"pnlStick");
// The asset file name is stored as the tag so _pnlstick_click can load the same image full size.
_pnlstick.setTag(_l.Get((int) (_i*5+_z)));
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.setObject((android.graphics.Bitmap)(mostCurrent._iu.LoadScaledBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_l.Get((int) (_i*5+_z))),(int) (_sticksize),(int) (_sticksize),anywheresoftware.b4a.keywords.Common.True)));
_pnlstick.SetBackgroundImageNew((android.graphics.Bitmap)(_b.getObject()));
// Stickers are stacked with no gap, 3 dip below _top; slot 2 at size 89.4 sits at 2*89.4 + 3 +
// _top.
_t = (float) (_z*_sticksize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3))+_top);
_p[_i].AddView((android.view.View)(_pnlstick.getObject()),(int) (_left),(int) (_t),(int) (_sticksize),(int) (_sticksize));
 }
};
// Sent to the back so the close button and arrows added earlier stay on top.
_p[_i].SendToBack();
 }
};
mostCurrent._sd.Initialize();
mostCurrent._slidingpanelsupdown._initialize(mostCurrent.activityBA,mostCurrent._sd,_p,anywheresoftware.b4a.keywords.Common.False,(int) (150));
// Set after _initialize, so the stored value is the saved panel minus one; a saved 0 gives -1.
mostCurrent._sd.currentPanel = (int) (_currentpanelbeforepaused-1);
 } 
       catch (Exception e106) {
			processBA.setLastException(e106);
anywheresoftware.b4a.keywords.Common.LogImpl("710616913","InitSlidingPanels "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _loadstickers() throws Exception{
int _numstickers = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
float _left = 0f;
float _top = 0f;
String _s = "";
int _i = 0;
String _o = "";
int _a = 0;
int _d = 0;
clsfloatingwindow _s2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _c = null;
try {
// The count is parsed as a double and truncated, with 0 when the setting is absent.
_numstickers = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"NumStickers",BA.NumberToString(0))));
// Above 30 no sticker is loaded: the count is reset to 1 and saved, and only a toast is shown.
if (_numstickers>30) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence(mostCurrent._modutil._getstring(mostCurrent.activityBA,"PlayToWin","Play to win stickers")),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"NumStickers",BA.NumberToString(1));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else {
{
final int step9 = 1;
final int limit9 = (int) (_numstickers-1);
for (_i = (int) (0) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
// each entry is stored as "left|top&image"
_s = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"Stickers_"+BA.NumberToString(_i),"");
// For "120|340&prota11.png" _a is 3 and _d is 7, giving left "120", top "340" and image
// "prota11.png"; an entry without both separators makes substring throw, and the catch below logs
// it and stops loading the rest.
_a = _s.indexOf("|");
_d = _s.indexOf("&");
_left = (float)(Double.parseDouble(_s.substring((int) (0),_a)));
anywheresoftware.b4a.keywords.Common.LogImpl("710289172",_s.substring((int) (_a+1),_d),0);
_top = (float)(Double.parseDouble(_s.substring((int) (_a+1),_d)));
_o = _s.substring((int) (_d+1));
_s2 = new clsfloatingwindow();
// Each restored sticker is a square of 20% of the screen height placed at the stored left and top
// on the activity's own view.
_s2._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) mostCurrent._activity.getObject()),(int) (_left),(int) (_top),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),getObject());
_s2._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
_s2._dockingareacolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_s2._setborder((int) (0),(int) (0));
_s2._stillvisible = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA);
_s2._touchslop = (int) (0);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_o);
// The image name becomes the tag so _savestickers can write it back.
_s2._settag((Object)(_o));
_c = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_c.Initialize((android.graphics.Bitmap)(_b.getObject()));
_s2._setbackground((android.graphics.drawable.Drawable)(_c.getObject()));
// Added to _lststickers, the list _savestickers writes out, so restored stickers are kept on the
// next save.
mostCurrent._lststickers.Add((Object)(_s2));
 }
};
 };
 } 
       catch (Exception e73) {
			processBA.setLastException(e73);
anywheresoftware.b4a.keywords.Common.LogImpl("710289193",anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _pnlcontainer_touch(int _action,float _x,float _y) throws Exception{
// Move events within 20 ms of the last handled one, or less than 1 dip from the last y, return
// before the action switch and change nothing.
if (_action==mostCurrent._activity.ACTION_MOVE) { 
// skip move events that come too fast or move too little, to make dragging smoother
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastmove<20 || anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.Round(_y)-_lasty)<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))) { 
return "";
 };
 };
switch (BA.switchObjectToInt(_action,mostCurrent._activity.ACTION_DOWN,mostCurrent._activity.ACTION_UP,mostCurrent._activity.ACTION_MOVE)) {
// Down records the gesture start and the rounded y used by later moves.
case 0:
_startx = _x;
_lasty = anywheresoftware.b4a.keywords.Common.Round(_y);
_starty = _y;
 break;
case 1:
// A drag longer than 20% of the height first calls _changepanel on the current panel, before the
// checks below pick the final panel.
if (anywheresoftware.b4a.keywords.Common.Abs(_y-_starty)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)) { 
_changepanel(mostCurrent._sd.currentPanel);
 };
// Goes down when the panel has moved more than 30% of the height down or the last step was over 20
// px upward, but only while the down arrow is enabled; up is the mirror case with the up arrow;
// otherwise the panel snaps back to the current one.
if ((mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getTop()+anywheresoftware.b4a.keywords.Common.Round(_y)-_starty>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA) || _lasty-anywheresoftware.b4a.keywords.Common.Round(_y)>20) && mostCurrent._imgdown.getEnabled()) { 
_changepanel(mostCurrent._slidingpanelsupdown._panel_down);
 }else if ((_starty-(mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getTop()+anywheresoftware.b4a.keywords.Common.Round(_y))>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (30),mostCurrent.activityBA) || anywheresoftware.b4a.keywords.Common.Round(_y)-_lasty>20) && mostCurrent._imgup.getEnabled()) { 
_changepanel(mostCurrent._slidingpanelsupdown._panel_up);
 }else {
_changepanel(mostCurrent._sd.currentPanel);
 };
 break;
case 2:
// Time is recorded before the y check, so every move that passes the filter resets the 20 ms
// window.
_lastmove = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (_lasty!=anywheresoftware.b4a.keywords.Common.Round(_y)) { 
_lasty = anywheresoftware.b4a.keywords.Common.Round(_y);
// The current panel is shifted by the rounded distance from the start y, and its neighbours are
// kept one screen height above and below it.
mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].setTop((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getTop()+anywheresoftware.b4a.keywords.Common.Round(_y)-anywheresoftware.b4a.keywords.Common.Round(_starty)));
if (mostCurrent._sd.rotate==anywheresoftware.b4a.keywords.Common.True) { 
// With rotate set the neighbours wrap: for three panels and currentPanel 0 the one above is (0 + 3
// - 1) % 3 = 2 and the one below is 1.
mostCurrent._sd.Panels[(mostCurrent._sd.currentPanel+mostCurrent._sd.Panels.length-1)%mostCurrent._sd.Panels.length].setTop((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._sd.Panels[(mostCurrent._sd.currentPanel+1)%mostCurrent._sd.Panels.length].setTop((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
 }else {
// Without rotate only the neighbours that exist are moved, so the first panel has none above and
// the last none below.
if (mostCurrent._sd.currentPanel>0) { 
mostCurrent._sd.Panels[mostCurrent._sd.currentPanel-1].setTop((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getTop()-anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
 };
if (mostCurrent._sd.currentPanel<mostCurrent._sd.Panels.length-1) { 
mostCurrent._sd.Panels[mostCurrent._sd.currentPanel+1].setTop((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getTop()+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)));
 };
 };
 };
 break;
}
;
return "";
}
/**
 * The clicked panel comes from Sender and its tag is the asset file name; a new floating sticker
 * 20% of the height square is placed at 40% of the width and height with that image and added to
 * _lststickers.
 */
public static String  _pnlstick_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pnl = null;
clsfloatingwindow _s2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _c = null;
int _z = 0;
try {
_pnl = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl.setObject((ViewGroup)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_s2 = new clsfloatingwindow();
_s2._initialize(mostCurrent.activityBA,(anywheresoftware.b4a.objects.PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(),(ViewGroup) mostCurrent._activity.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (40),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA),getObject());
_s2._enabletitlebar(anywheresoftware.b4a.keywords.Common.False);
_s2._dockingareacolor = anywheresoftware.b4a.keywords.Common.Colors.Transparent;
_s2._setborder((int) (0),(int) (0));
_s2._stillvisible = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA);
_s2._touchslop = (int) (0);
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),BA.ObjectToString(_pnl.getTag()));
_s2._settag(_pnl.getTag());
_c = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_c.Initialize((android.graphics.Bitmap)(_b.getObject()));
_s2._setbackground((android.graphics.drawable.Drawable)(_c.getObject()));
mostCurrent._lststickers.Add((Object)(_s2));
// After one pick the panels, indicator and both arrows are removed, so the picker closes.
if (mostCurrent._sd.IsInitialized==anywheresoftware.b4a.keywords.Common.True) { 
{
final int step14 = -1;
final int limit14 = (int) (0);
for (_z = (int) (mostCurrent._sd.Panels.length-1) ; (step14 > 0 && _z <= limit14) || (step14 < 0 && _z >= limit14); _z = ((int)(0 + _z + step14)) ) {
mostCurrent._sd.Panels[_z].RemoveView();
 }
};
if (mostCurrent._indicator.IsInitialized()) { 
mostCurrent._indicator.RemoveView();
 };
 };
mostCurrent._imgdown.RemoveView();
mostCurrent._imgup.RemoveView();
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
anywheresoftware.b4a.keywords.Common.LogImpl("710354724","pnlStick_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Creates the timer and resets the saved panel; these are static and not tied to an instance.
 */
public static String  _process_globals() throws Exception{
_tmranimation = new anywheresoftware.b4a.objects.Timer();
_currentpanelbeforepaused = 0;
return "";
}
public static String  _savestickers() throws Exception{
clsfloatingwindow _s = null;
String _stmp = "";
int _i = 0;
try {
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._lststickers.getSize()-1);
// Entry i is written as left, "|", top, "&", tag, the format _loadstickers parses; with an empty
// list the loop does not run and only the count of 0 is written.
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_s = (clsfloatingwindow) (mostCurrent._lststickers.Get(_i));
_stmp = BA.NumberToString(_s._getleft())+"|"+BA.NumberToString(_s._gettop())+"&"+BA.ObjectToString(_s._gettag());
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"Stickers_"+BA.NumberToString(_i),_stmp);
 }
};
// The count is written after the entries, and the loader reads only that many, so higher-numbered
// keys from earlier saves are not read back.
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"NumStickers",BA.NumberToString(mostCurrent._lststickers.getSize()));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 } 
       catch (Exception e12) {
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("710420237","SaveStickers "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
}
