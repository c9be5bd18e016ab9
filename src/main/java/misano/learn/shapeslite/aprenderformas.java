/*
 * A full-screen activity that steps through a list of shapes, showing each one's picture, its
 * name, up to three related pictures and a spoken name. The Android lifecycle callbacks forward to
 * processBA, which raises named events and hooks; the static underscore subs further down hold the
 * screen's own behaviour. In onCreate the activity polls until the first layout is done.
 * afterFirstLayout then builds activityBA and _activity and runs, in this order, process globals,
 * activity globals, activity_create and activity_resume. mostCurrent, processBA, _ishape and the
 * afterFirstLayout flag are static and shared across instances, so delayed runnables check
 * mostCurrent before doing anything.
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

public class aprenderformas extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause. The static subs reach views and
	 * activityBA through it, so they need a current instance.
	 */
	public static aprenderformas mostCurrent;
	/**
	 * Static, so every instance shares it. onCreate resets it to false, and WaitForLayout sets it
	 * to true once, which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * activity_create as _firsttime and also gates the SHELL event.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * One BA for the whole process, built by the first onCreate and kept for every later instance.
	 */
	public static BA processBA;
    /**
     * Built per instance in afterFirstLayout. It stays null until then, which is how onResume
     * tells that creation is still waiting for the layout.
     */
    BA activityBA;
    /**
     * Null until afterFirstLayout, so onPause uses it to skip pauses that happen before creation
     * finished.
     */
    ActivityWrapper _activity;
    /**
     * Created on the first addMenuItem and read only when the options menu is built.
     */
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate. These must take effect before setContentView.
	 */
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Held weakly so a paused instance can still be garbage collected. onPause sets it only when
     * the system pauses the activity, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set first, so the layout poll and afterFirstLayout recognise this instance as the
        // current one.
        mostCurrent = this;
        // processBA is created once per process. A later create finishes the instance kept in
        // previousOne, if it is a different one that is still alive.
        if (processBA == null) {
		    // Built on the application context, so it does not tie the process BA to this
		    // particular activity.
		    processBA = new BA(this.getApplicationContext(), null, null, "misano.learn.shapeslite", "misano.learn.shapeslite.aprenderformas");
            // Registers the subs of this class so that events raised by name can find them.
            processBA.loadHtSubs(getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            // Stored once per process, together with processBA.
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (aprenderformas).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        // Each lifecycle callback runs the hook of the same name on processBA.
        processBA.runHook("oncreate", this, null);
		// requestFeature must run before setContentView, or Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	// Hides the status bar. Like the title request, this is done before the content view
        	// is set.
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Cleared so no earlier instance's BA is used until afterFirstLayout builds the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		// All views are placed in this BALayout. Its measured size is what WaitForLayout waits
		// for.
		setContentView(layout);
		// Reset for this instance, so a pending poll handles this instance's first layout instead
		// of returning early.
		afterFirstLayout = false;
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
			// Returns once the first layout has been handled, so a repeated post does nothing.
			if (afterFirstLayout)
				return;
            // Nothing is current, for example after a pause, so the polling stops.
            if (mostCurrent == null)
                return;

			// A width of 0 means the layout has not been measured yet. The poll is posted again 5
			// ms later.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call, so any other run that is still queued returns at once.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A poll that outlives its instance does nothing for it.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "misano.learn.shapeslite", "misano.learn.shapeslite.aprenderformas");
        // Only a weak reference is stored, so the process BA does not keep this activity's BA
        // alive after the activity is gone.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // The view id counter starts again at 0 for the views this instance's layouts create.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        // Clears any message-box dismissal left over from an earlier instance.
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode, SHELL is raised on the first creation only, then CREATE is raised with
        // the BA objects, and _activity is set up again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "misano.learn.shapeslite.aprenderformas", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals are initialised before this activity's globals, and both before
        // activity_create.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (aprenderformas) Create, isFirst = " + isFirst + " **");
        // isFirst is passed as _firsttime. It is cleared right afterwards, so only the first
        // creation in the process sees true.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may leave this instance no longer current, and then no resume is raised.
		if (this != mostCurrent)
			return;
        // The activity counts as running only once activity_create has returned.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (aprenderformas) Resume **");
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
	 * Items keep the order they were added in. Items added during activity_create appear because
	 * the menu is invalidated afterwards on API 11 and later.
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
            // The home button is enabled only if the module handles activity_actionbarhomeclick.
            // It is reached by reflection, and a failure is only printed.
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
			// Each item is added in list order, with only a title. No item id is given.
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // On API 11 and later, items marked addToBar are shown in the action bar when
                    // there is room.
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
        
		// Returning true shows the menu that was built.
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The action bar home button arrives here with android.R.id.home and is turned into
    // activity_actionbarhomeclick.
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
    // The hook's result is ignored. The method always returns true, so the menu is always shown.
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
       // Raised only when the module has activity_windowfocuschanged, so the lookup decides
       // whether the event is raised at all.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item's title is passed as the event sender. Returning true marks the click as
			// handled, so no further click handling runs.
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class itself, not an instance.
     */
    public static Class<?> getObject() {
		return aprenderformas.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
        // A hook returning true consumes the key before activity_keypress is looked at.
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
                // kc is set before the post, because run reads it later on the handler thread.
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Keys other than BACK are handled right away, and the result of activity_keypress
                // decides whether the default handling still runs.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
	}
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			// The key has already been consumed, so the result is ignored here.
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// For this activity, _activity_keypress returns true only for BACK, after _fin has
			// already finished the activity. So BACK never reaches the finish() below, and every
			// other key returns false and goes on to the default handling.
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
    /**
     * null means the lookup has not happened yet. After the first key event it caches whether the
     * sub exists, for this instance only.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            // The same rule as for key presses, except that a false result never finishes the
            // activity.
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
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
        BA.LogInfo("** Activity (aprenderformas) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        // From here until the next resume, the activity counts as paused.
        processBA.setActivityPaused(true);
        // previousOne is kept only when the system pauses the activity, so the next onCreate can
        // finish it.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // The onpause hook runs last, after mostCurrent has already been cleared.
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared on any destroy, so the next onCreate has nothing left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set again here, because onPause cleared it.
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posted rather than raised directly, so activity_resume runs after onResume returns.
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
			aprenderformas mc = mostCurrent;
			// A resume for an instance that is no longer current, or that has been collected, is
			// dropped.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (aprenderformas) Resume **");
		    if (mc != mostCurrent)
                return;
		    // Raised with this instance's _activity as the sender.
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// processBA handles the result itself. The hook gets only the request code and the result
		// code, not the intent.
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
            // Any failure to reach main.initializeProcessGlobals is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _btnback = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgnext = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgprevious = null;
/**
 * Shows the current shape's name, as set by _showshape.
 */
public anywheresoftware.b4a.objects.LabelWrapper _lbltarea = null;
/**
 * Shows the picture of the current shape.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgcentral = null;
/**
 * The three thumbnails _showshape fills from the first three pairs of the current shape.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmini1 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmini2 = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmini3 = null;
/**
 * The shapes from modutil._fillshapes, each a modutil._itemintrus (Name = the shape picture,
 * Elements = its _itempar pairs, Par2 = an object picture).
 */
public anywheresoftware.b4a.objects.collections.List _lstshapes = null;
/**
 * Index in _lstshapes of the shape on screen.
 */
public static int _ishape = 0;
public misano.learn.shapeslite.main _main = null;
public misano.learn.shapeslite.todo _todo = null;
public misano.learn.shapeslite.modutil _modutil = null;
public misano.learn.shapeslite.stickers _stickers = null;
public misano.learn.shapeslite.aprender _aprender = null;
public misano.learn.shapeslite.starter _starter = null;
public misano.learn.shapeslite.slidingpanels _slidingpanels = null;
public misano.learn.shapeslite.slidingpanelsupdown _slidingpanelsupdown = null;
public misano.learn.shapeslite.statemanager _statemanager = null;
public misano.learn.shapeslite.dbutils _dbutils = null;
public static String  _activity_create(boolean _firsttime) throws Exception{
try {
// main's TEscena timer started this activity.
mostCurrent._main._tescena.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The background is the asset sampled at 100% of the activity's width and height, that is, the
// full screen size measured after layout.
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fons_sup_lluna.png",(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent(100,mostCurrent.activityBA)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent(100,mostCurrent.activityBA))).getObject()));
// Both layouts are loaded into the activity, aprenBase first. The views used below must come from
// them.
mostCurrent._activity.LoadLayout("aprenBase",mostCurrent.activityBA);
mostCurrent._activity.LoadLayout("actLearn",mostCurrent.activityBA);
// Each bitmap is sampled to its view's size, so this must run after LoadLayout has sized the
// views.
mostCurrent._btnback.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"boto_creu.png",mostCurrent._btnback.getWidth(),mostCurrent._btnback.getHeight()).getObject()));
mostCurrent._imgnext.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fletxa.png",mostCurrent._imgnext.getWidth(),mostCurrent._imgnext.getHeight()).getObject()));
mostCurrent._imgprevious.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"fletxa_left.png",mostCurrent._imgprevious.getWidth(),mostCurrent._imgprevious.getHeight()).getObject()));
// Replaces the empty list that _globals created.
mostCurrent._lstshapes = mostCurrent._modutil._fillshapes(mostCurrent.activityBA,"");
// Every new instance starts at the first shape.
_ishape = (int) (0);
_showshape();
 } 
       catch (Exception e12) {
			// Any failure is stored and logged, and the sub still returns "", so creation does not
			// stop the activity.
			processBA.setLastException(e12);
anywheresoftware.b4a.keywords.Common.LogImpl("712058636","Activity_Create "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
boolean _result = false;
_result = anywheresoftware.b4a.keywords.Common.False;
try {
// BACK is consumed here (true) and closes the screen. Any other key returns false and falls
// through to the default handling.
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
_result = anywheresoftware.b4a.keywords.Common.True;
// The activity is finished here, so HandleKeyDelayed sees true and does not finish it a second
// time.
_fin();
 break;
}
;
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("712124169","Activity_KeyPress "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return _result;
}
public static String  _btnback_click() throws Exception{
// Takes the same path as the BACK key.
_fin();
return "";
}
public static String  _fin() throws Exception{
try {
// Back to main, whose menu is still there under this activity.
mostCurrent._activity.Finish();
 } 
       catch (Exception e4) {
			processBA.setLastException(e4);
anywheresoftware.b4a.keywords.Common.LogImpl("712255236","Fin "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Views are recreated for every activity instance; LoadLayout binds them.
 */
public static String  _globals() throws Exception{
mostCurrent._btnback = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgnext = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgprevious = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbltarea = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgcentral = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmini1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmini2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._imgmini3 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lstshapes = new anywheresoftware.b4a.objects.collections.List();
// _ishape is static, so this also resets the index seen by any older instance.
_ishape = 0;
return "";
}
public static String  _imgnext_click() throws Exception{
try {
// After the last shape comes the first again.
_ishape = (int) ((_ishape+1)%mostCurrent._lstshapes.getSize());
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._modutil._blnmutesounds)) { 
// Plays _efectid at full volume on both sides, priority 1, no loop and normal rate. The returned
// play id is kept in _playefectid.
mostCurrent._modutil._playefectid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._efectid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_showshape();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("712320777","imgNext_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
public static String  _imgprevious_click() throws Exception{
try {
// Before the first shape comes the last one.
_ishape = (int) ((_ishape+mostCurrent._lstshapes.getSize()-1)%mostCurrent._lstshapes.getSize());
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._modutil._blnmutesounds)) { 
mostCurrent._modutil._playefectid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._efectid,(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
_showshape();
 } 
       catch (Exception e9) {
			processBA.setLastException(e9);
anywheresoftware.b4a.keywords.Common.LogImpl("712386313","imgPrevious_Click "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
/**
 * Runs once per process, not on each activity creation.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Shows shape _ishape: its picture, its name in the current language, the pictures of its first
 * three pairs (a thumbnail stays empty when there are fewer), and plays its spoken name unless
 * sounds are muted.
 */
public static String  _showshape() throws Exception{
misano.learn.shapeslite.modutil._itemintrus _item = null;
misano.learn.shapeslite.modutil._itempar _par = null;
anywheresoftware.b4a.objects.ImageViewWrapper[] _minis = null;
Object _slot = null;
int _i = 0;
try {
// The index must be in range. An out-of-range Get throws, and the error is caught and logged
// below.
_item = (misano.learn.shapeslite.modutil._itemintrus)(mostCurrent._lstshapes.Get(_ishape));
// The shape's Name is used as an asset file name, sampled to the size of the central image.
mostCurrent._imgcentral.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_item.Name,mostCurrent._imgcentral.getWidth(),mostCurrent._imgcentral.getHeight()).getObject()));
// The label text comes from _getnameshape, given the same Name.
mostCurrent._lbltarea.setText(BA.ObjectToCharSequence(mostCurrent._modutil._getnameshape(mostCurrent.activityBA,_item.Name)));
// Put in an array so the loop index selects the thumbnail that matches pair _i.
_minis = new anywheresoftware.b4a.objects.ImageViewWrapper[]{mostCurrent._imgmini1,mostCurrent._imgmini2,mostCurrent._imgmini3};
{
final int step10 = 1;
final int limit10 = (int) (2);
// Runs for _i = 0, 1 and 2. For a shape with two pairs, mini1 and mini2 get pictures and mini3 is
// cleared.
for (_i = (int) (0) ; (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10)) ) {
if (_i<_item.Elements.getSize()) { 
_par = (misano.learn.shapeslite.modutil._itempar)(_item.Elements.Get(_i));
_minis[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_par.Par2,_minis[_i].getWidth(),_minis[_i].getHeight()).getObject()));
 }else {
// Clearing the image keeps a thumbnail from the previous shape from staying on screen.
_minis[_i].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null));
 };
 }
};
// The spoken name's slot in _soid is the one main gave the picture name in _audiomap.
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._modutil._blnmutesounds)) { 
_slot = mostCurrent._modutil._audiomap.Get((Object)(_item.Name));
// The slot from _audiomap indexes _soid. The returned play id is kept in _playsoid.
mostCurrent._modutil._playsoid = mostCurrent._modutil._sounds.Play(mostCurrent._modutil._soid[(int) (BA.ObjectToNumber(_slot))],(float) (1),(float) (1),(int) (1),(int) (0),(float) (1));
 };
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
anywheresoftware.b4a.keywords.Common.LogImpl("712451867","ShowShape "+anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA).getMessage(),0);
 };
return "";
}
}
