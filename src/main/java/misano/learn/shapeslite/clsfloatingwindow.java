/*
 * A panel that a finger drags over a parent panel. _initialize must run first: it resets every
 * field through _class_globals, adds the window to the parent at the given rectangle and attaches
 * a touch listener. The listener passes the action and the raw screen coordinates to
 * _pnlwindow_touch. There, a down records the start point, a move past _touchslop starts the drag,
 * and each later move places the window through _moveto, which clamps it against the parent. The
 * background setters keep _background, _borderwidth and _bordercolor, and rebuild the drawable
 * through _applybackground each time either changes.
 */
package misano.learn.shapeslite;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;

/**
 * A panel on a parent panel that a finger drags. At least _stillvisible pixels of it stay inside
 * the parent.
 */
public class clsfloatingwindow {
    public BA ba;
    public Common __c = null;
    public PanelWrapper _parent = null;
    public PanelWrapper _pnlwindow = null;
    public Object _module = null;
    public Object _tag = null;
    public int _dockingareacolor = 0;
    /**
     * The minimum number of pixels of the window that must stay inside the parent. At 0, the
     * window can be moved until it only touches the parent's edge.
     */
    public int _stillvisible = 0;
    /**
     * The distance a finger must move before dragging starts. At 0, any move starts a drag.
     */
    public int _touchslop = 0;
    public boolean _titlebarenabled = false;
    public Drawable _background = null;
    public int _borderwidth = 0;
    public int _bordercolor = 0;
    /**
     * The finger position at ACTION_DOWN, in screen coordinates.
     */
    public float _downx = 0f;
    public float _downy = 0f;
    /**
     * The window's position at ACTION_DOWN. Moves are applied relative to it.
     */
    public int _startleft = 0;
    public int _starttop = 0;
    /**
     * True from the first move past the slop until the finger lifts or the gesture is cancelled.
     */
    public boolean _dragging = false;

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this);
        }
    }
    public String _class_globals() throws Exception{
        _parent = new PanelWrapper();
        _pnlwindow = new PanelWrapper();
        _module = null;
        _tag = null;
        _dockingareacolor = 0;
        _stillvisible = 0;
        _touchslop = 0;
        _titlebarenabled = false;
        _background = null;
        _borderwidth = 0;
        _bordercolor = 0;
        _downx = 0f;
        _downy = 0f;
        _startleft = 0;
        _starttop = 0;
        _dragging = false;
        return "";
    }
    /**
     * Shows the background with the border (if its width is above 0) drawn over it.
     */
    public String _applybackground() throws Exception{
        Drawable _d = null;
        android.graphics.drawable.GradientDrawable _border = null;
        _d = _background;
        if (_borderwidth>0) {
            // A transparent fill with a stroke, so only the border is drawn.
            _border = new android.graphics.drawable.GradientDrawable();
            _border.setColor(Common.Colors.Transparent);
            _border.setStroke(_borderwidth,_bordercolor);
            if (_d==null) {
                _d = _border;
            } else {
                // Drawn in layer order, so the border lies over the background.
                _d = new LayerDrawable(new Drawable[]{_d,_border});
            }
        }
        // With no background and a border width of 0 this is null, which removes any background.
        _pnlwindow.setBackground(_d);
        return "";
    }
    /**
     * Only a window without title bar is shown: the flag is kept.
     */
    public String _enabletitlebar(boolean _enabled) throws Exception{
        _titlebarenabled = _enabled;
        return "";
    }
    public int _getleft() throws Exception{
        return _pnlwindow.getLeft();
    }
    public Object _gettag() throws Exception{
        return _tag;
    }
    public int _gettop() throws Exception{
        return _pnlwindow.getTop();
    }
    public String _initialize(BA _ba,PanelWrapper _parentpanel,int _left,int _top,int _width,int _height,Object _callbackmodule) throws Exception{
        innerInitialize(_ba);
        _class_globals();
        try {
            _parent = _parentpanel;
            _module = _callbackmodule;
            _pnlwindow.Initialize(ba,"");
            // The window is added as a child of the parent at the requested rectangle.
            _parent.AddView((View)(_pnlwindow.getObject()),_left,_top,_width,_height);
            // The touch is read here rather than through a touch event: the event's x and y are
            // relative to the window, which moves with the finger, so the screen coordinates are
            // used instead.
            _pnlwindow.getObject().setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent e) {
                    try {
                        // ACTION_MASK removes the pointer index bits, so the switch sees plain
                        // DOWN, MOVE, UP and CANCEL actions.
                        return _pnlwindow_touch(e.getAction() & MotionEvent.ACTION_MASK,e.getRawX(),e.getRawY());
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                }
            });
        } catch (Exception e) {
			ba.setLastException(e);
            Common.LogImpl("711730945","FloatingWindow Initialize " + Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    /**
     * Moves the window to (_left, _top), kept so that at least _stillvisible pixels of it stay
     * inside the parent.
     */
    public String _moveto(int _left,int _top) throws Exception{
        int _w = 0;
        int _h = 0;
        _w = _pnlwindow.getWidth();
        _h = _pnlwindow.getHeight();
        // With a parent width of 500, a window width of 200 and _stillvisible of 40, left is kept
        // between -160 and 460. A request of 480 becomes 460, which leaves 40 pixels inside.
        _left = (int) (Common.Max(_stillvisible-_w,Common.Min(_parent.getWidth()-_stillvisible,_left)));
        // The same clamp vertically, using the window's height and the parent's height.
        _top = (int) (Common.Max(_stillvisible-_h,Common.Min(_parent.getHeight()-_stillvisible,_top)));
        _pnlwindow.setLeft(_left);
        _pnlwindow.setTop(_top);
        return "";
    }
    /**
     * _x and _y are screen coordinates. The window follows the finger once it has moved
     * _touchslop pixels from where it went down.
     */
    public boolean _pnlwindow_touch(int _action,float _x,float _y) throws Exception{
        float _dx = 0f;
        float _dy = 0f;
        try {
            switch (_action) {
                case MotionEvent.ACTION_DOWN:
                {
                    _downx = _x;
                    _downy = _y;
                    // The window position is taken at down, so each move is measured against a
                    // fixed start and no error builds up.
                    _startleft = _pnlwindow.getLeft();
                    _starttop = _pnlwindow.getTop();
                    _dragging = false;
                    break;
                }
                case MotionEvent.ACTION_MOVE:
                {
                    _dx = _x-_downx;
                    _dy = _y-_downy;
                    // Once dragging has started it is not checked again during the gesture, so the
                    // finger can then move back inside the slop and the window still follows.
                    if (!_dragging && (Common.Abs(_dx)>=_touchslop || Common.Abs(_dy)>=_touchslop)) {
                        _dragging = true;
                    }
                    if (_dragging) {
                        // The float offsets are truncated to whole pixels before clamping.
                        _moveto((int) (_startleft+_dx),(int) (_starttop+_dy));
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                {
                    _dragging = false;
                    break;
                }
            }
        } catch (Exception e) {
			ba.setLastException(e);
            Common.LogImpl("711796481","pnlWindow_Touch " + Common.LastException(ba).getMessage(),0);
        }
        // Always returns true, even after an error, so the window takes the whole gesture and the
        // parent gets none of it.
        return true;
    }
    public String _setbackground(Drawable _drawable) throws Exception{
        _background = _drawable;
        // The drawable is rebuilt right away, so a border that is already set stays on top of the
        // new background.
        _applybackground();
        return "";
    }
    public String _setborder(int _width,int _color) throws Exception{
        _borderwidth = _width;
        _bordercolor = _color;
        // A width of 0 drops the border and leaves only the background.
        _applybackground();
        return "";
    }
    public String _settag(Object _o) throws Exception{
        _tag = _o;
        return "";
    }
}
