/*
 * Slides a stack of full-height panels vertically, one screen at a time. _initialize stores the
 * panels and options in a _slidingdata. _changepanel resolves the target, sets every panel's final
 * top at once and plays a TranslateAnimation from the old top. _animationend snaps every panel to
 * the place _restingtop gives for the current panel, and _changepanel shares _restingtop with it.
 * The only module state is _pendingend, the delayed Runnable that raises Animation1_AnimationEnd.
 * _setpageindicator is separate and only swaps the backgrounds of an indicator's children.
 */
package misano.learn.shapeslite;

import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class slidingpanelsupdown {
    private static slidingpanelsupdown mostCurrent = new slidingpanelsupdown();
    /**
     * Target values meaning the next panel (up) and the previous one (down). They are negative, so
     * they can never be a panel index.
     */
    public static int _panel_up = -2;
    public static int _panel_down = -3;
    /**
     * The pending raise of the animation end. A new change replaces it, so each run of changes
     * raises the event once.
     */
    private static Runnable _pendingend = null;
    public Common __c = null;

    public static Object getObject() {
        // A code module has no instance, so asking for one always throws.
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Leaves the current panel at top 0 and the others one screen height above (those before it)
     * or below (those after it). With rotate, the panel before the current one (wrapping) is above
     * and all others are below.
     */
    public static String _animationend(final BA ba,_slidingdata _sd) throws Exception{
        int _h = 0;
        try {
            // _h is 100% of the activity height in pixels, so a panel out of view sits exactly one
            // screen away.
            _h = Common.PerYToCurrent((float) (100),ba);
            for (int _i = 0; _i<=_sd.Panels.length-1; _i++) {
                // clearAnimation drops any slide still running, so the view draws at its new top
                // with no leftover offset.
                _sd.Panels[_i].getObject().clearAnimation();
                _sd.Panels[_i].setTop(_restingtop(_sd,_i,_h));
            }
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("711403265","AnimationEnd " + Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    /**
     * Resolves sd.targetPanel (_panel_up = current+1, _panel_down = current-1, wrapping when rotate,
     * else clamped to the first and last panel), makes it the current panel at once and slides the
     * old panel out and the new one in over sd.duration ms. The tops are set to their final values
     * at once; the drawing slides from the old places. Animation1_AnimationEnd is raised on the
     * calling module after the duration.
     */
    public static String _changepanel(final BA ba,_slidingdata _sd) throws Exception{
        int _n = 0;
        int _old = 0;
        int _target = 0;
        int _h = 0;
        boolean _frombelow = false;
        int _finaltop = 0;
        int _starttop = 0;
        TranslateAnimation _anim = null;
        try {
            _n = _sd.Panels.length;
            _old = _sd.currentPanel;
            _target = _sd.targetPanel;
            // _frombelow true means the new panel comes up from below, so the old one leaves
            // upward to -h.
            if (_target==_panel_up) {
                _target = _old+1;
                _frombelow = true;
            } else if (_target==_panel_down) {
                _target = _old-1;
                _frombelow = false;
            } else {
                // A direct index comes from below when it is higher than the current one; with
                // rotate this is decided before wrapping, so asking for index 0 from panel 3
                // counts as coming from above.
                _frombelow = _target>_old;
            }
            if (_sd.rotate) {
                // The double modulo keeps negatives in range: with n=4, current 0 and _panel_down,
                // -1 becomes ((-1%4)+4)%4 = 3. With no panels the modulo throws and the catch only
                // logs it.
                _target = ((_target % _n)+_n) % _n;
            } else {
                // Without rotate the target sticks at the ends: with n=4 and current 3, _panel_up
                // gives 4, clamped to 3, so no panel moves, though the end event is still posted.
                _target = (int) (Common.Max(0,Common.Min(_n-1,_target)));
            }
            // Set before the loop because _restingtop reads currentPanel to place the other
            // panels.
            _sd.currentPanel = _target;
            _h = Common.PerYToCurrent((float) (100),ba);
            for (int _i = 0; _i<=_n-1; _i++) {
                if (_i==_target) {
                    _finaltop = 0;
                } else if (_i==_old) {
                    // the old panel leaves on the side opposite to the one the new panel comes from
                    _finaltop = _frombelow ? -_h : _h;
                } else {
                    // Panels other than the old and the new one go straight to their resting place
                    // for the new current panel.
                    _finaltop = _restingtop(_sd,_i,_h);
                }
                _starttop = _sd.Panels[_i].getTop();
                _sd.Panels[_i].setTop(_finaltop);
                // With a duration of 0 or less, or an unchanged top, no animation starts and the
                // panel just jumps.
                if (_starttop!=_finaltop && _sd.duration>0) {
                    // fromYDelta is the old top minus the new top, so the view first draws where
                    // it was and slides to its new top: from 0 to -h the delta is h.
                    _anim = new TranslateAnimation(0,0,_starttop-_finaltop,0);
                    _anim.setDuration(_sd.duration);
                    _sd.Panels[_i].getObject().startAnimation(_anim);
                }
            }
            // Only a Runnable still waiting in BA.handler's queue is removed; one that has run
            // already set _pendingend to null.
            if (_pendingend!=null) {
                BA.handler.removeCallbacks(_pendingend);
            }
            _pendingend = new Runnable() {
                public void run() {
                    // Cleared first, so a change made later finds nothing left to cancel.
                    _pendingend = null;
                    ba.raiseEvent(null,"Animation1_AnimationEnd");
                }
            };
            // Math.max turns a negative duration into no delay.
            BA.handler.postDelayed(_pendingend,Math.max(0,_sd.duration));
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("711468801","ChangePanel " + Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    /**
     * Keeps the panels, which the caller has already placed one screen height down. No panel is
     * current until the first change.
     */
    public static String _initialize(final BA ba,_slidingdata _sd,PanelWrapper[] _panels,boolean _rotate,int _duration) throws Exception{
        _sd.Panels = _panels;
        _sd.rotate = _rotate;
        _sd.duration = _duration;
        // -1 is no panel index, so a first _changepanel with _panel_up lands on 0 (-1+1), and
        // without rotate _panel_down's -2 is clamped to 0 too.
        _sd.currentPanel = (int) (-1);
        return "";
    }
    public static String _process_globals() throws Exception{
        // Restores the default values for a new process.
        _panel_up = (int) (-2);
        _panel_down = (int) (-3);
        _pendingend = null;
        return "";
    }
    /**
     * The top panel _i has when panel sd.currentPanel is shown.
     */
    private static int _restingtop(_slidingdata _sd,int _i,int _h) throws Exception{
        int _n = _sd.Panels.length;
        int _cur = _sd.currentPanel;
        if (_i==_cur) {
            return 0;
        }
        if (_sd.rotate) {
            // With rotate only the panel just before current, wrapping, sits above: with n=3 and
            // current 0, (0+3-1)%3 = 2 is at -h and panel 1 at h.
            return _i==(_cur+_n-1) % _n ? -_h : _h;
        }
        // Without rotate, lower indexes wait above and higher ones below.
        return _i<_cur ? -_h : _h;
    }
    /**
     * Shows the active bitmap on the indicator's child view of the current page and the inactive
     * one on the others. An indicator that was never initialized is left alone.
     */
    public static String _setpageindicator(final BA ba,PanelWrapper _indicator,int _current,CanvasWrapper.BitmapWrapper _activebitmap,CanvasWrapper.BitmapWrapper _inactivebitmap) throws Exception{
        ViewGroup _vg = null;
        CanvasWrapper.BitmapWrapper _b = null;
        try {
            if (_indicator==null || !_indicator.IsInitialized()) {
                return "";
            }
            _vg = _indicator.getObject();
            // Child i stands for page i; an index outside the children, such as -1, makes every
            // child inactive.
            for (int _i = 0; _i<=_vg.getChildCount()-1; _i++) {
                _b = _i==_current ? _activebitmap : _inactivebitmap;
                // A missing or uninitialized bitmap leaves that child's background as it is.
                if (_b!=null && _b.IsInitialized()) {
                    _vg.getChildAt(_i).setBackground(new BitmapDrawable(_vg.getResources(),_b.getObject()));
                }
            }
        } catch (Exception e) {
			(ba.processBA == null ? ba : ba.processBA).setLastException(e);
            Common.LogImpl("711534337","SetPageIndicator " + Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    /**
     * State of one set of sliding panels. Initialize gives an empty panel array and current 0, and
     * _initialize then replaces the panels and sets current to -1.
     */
    public static class _slidingdata {
    public boolean IsInitialized;
    public PanelWrapper[] Panels;
    public int currentPanel;
    /**
     * Read by _changepanel: a panel index, _panel_up or _panel_down.
     */
    public int targetPanel;
    public boolean rotate;
    public int duration;
        public void Initialize() {
            IsInitialized = true;
            Panels = new PanelWrapper[0];
            currentPanel = 0;
            targetPanel = 0;
            rotate = false;
            duration = 0;
        }
        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }}
}
