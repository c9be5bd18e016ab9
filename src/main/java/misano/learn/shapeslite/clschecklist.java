/*
 * Builds a vertical list inside a ScrollView by stacking caller-made panels one below the other.
 * _initialize must run first: it creates ba, resets every field through _class_globals and stores
 * the ScrollView, the callback module and the divider height. _addcustomitem then places each row
 * at _nexttop. _resizepanel makes the inner panel tall enough for scrolling, and a tap on a row
 * calls the module's click sub.
 */
package misano.learn.shapeslite;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;

/**
 * A list of custom rows in a ScrollView. Each row panel is the next child of the ScrollView's
 * inner panel, so row i is getPanel().GetView(i); the rows are dividerHeight apart and the inner
 * panel's colour (_dividercolor) shows between them.
 */
public class clschecklist {
    public BA ba;
    public Common __c = null;
    public Object _module = null;
    public ScrollViewWrapper _sv = null;
    public String _checkedevent = "";
    public String _clickevent = "";
    public String _longclickevent = "";
    /**
     * The gap in pixels left between two rows.
     */
    public int _dividerheight = 0;
    public int _checkedcolor = 0;
    public int _dividercolor = 0;
    public int _extensioncolor = 0;
    /**
     * The number of rows added. It decides whether a divider gap comes before the next row.
     */
    public int _numitems = 0;
    /**
     * The top of the next row, which is also the height the inner panel needs.
     */
    public int _nexttop = 0;

    /**
     * ba is built once. Later calls keep the existing one.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this);
        }
    }
    public String _class_globals() throws Exception{
        _module = null;
        _sv = new ScrollViewWrapper();
        _checkedevent = "";
        _clickevent = "";
        _longclickevent = "";
        _dividerheight = 0;
        _checkedcolor = 0;
        _dividercolor = 0;
        _extensioncolor = 0;
        _numitems = 0;
        _nexttop = 0;
        return "";
    }
    /**
     * Adds the panel as the next row, at the list's width and the given height. A tap on it calls
     * the module's click sub with (row panel, row index).
     */
    public String _addcustomitem(Object _id,PanelWrapper _panel,int _height) throws Exception{
        final View _row;
        try {
            if (_numitems>0) {
                // The gap goes only between rows. With a divider of 2 and rows of 50: row 0 is at
                // 0, row 1 at 52, and _nexttop ends at 102.
                _nexttop = _nexttop+_dividerheight;
            }
            // Set on every add. The gaps show this colour.
            _sv.getPanel().setColor(_dividercolor);
            _row = _panel.getObject();
            // The caller's id is kept as the view tag.
            _row.setTag(_id);
            // The width is read when the row is added, so rows do not follow later changes to the
            // ScrollView's width.
            _sv.getPanel().AddView(_row,0,_nexttop,_getwidth(),_height);
            _nexttop = _nexttop+_height;
            _numitems = _numitems+1;
            // onClick cannot throw checked exceptions, so any failure in _row_click is rethrown
            // unchecked.
            _row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        _row_click(v);
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                }
            });
        } catch (Exception e) {
			// A failure after AddView leaves the row placed but _nexttop and _numitems possibly
			// not yet updated.
			ba.setLastException(e);
            Common.LogImpl("711599873","AddCustomItem " + Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    /**
     * The ScrollView's width (its layout width).
     */
    public int _getwidth() throws Exception{
        return _sv.getWidth();
    }
    public String _initialize(BA _ba,Object _callbackmodule,ScrollViewWrapper _scrollview,String _checkedeventname,String _clickeventname,String _longclickeventname,int _dividerheightpx) throws Exception{
        innerInitialize(_ba);
        _class_globals();
        _module = _callbackmodule;
        _sv = _scrollview;
        _checkedevent = _checkedeventname;
        _clickevent = _clickeventname;
        _longclickevent = _longclickeventname;
        _dividerheight = _dividerheightpx;
        return "";
    }
    /**
     * Scrolls the list so that row _position is at the top (as far as the list can scroll).
     */
    public String _jumptoposition(int _position) throws Exception{
        try {
            // A position outside the rows throws, and the error is caught and logged.
            _sv.setScrollPosition(_sv.getPanel().GetView(_position).getTop());
        } catch (Exception e) {
			ba.setLastException(e);
            Common.LogImpl("711665409","JumpToPosition " + Common.LastException(ba).getMessage(),0);
        }
        return "";
    }
    public int _numberofitems() throws Exception{
        return _numitems;
    }
    /**
     * Sets the inner panel's height to fit the rows.
     */
    public String _resizepanel() throws Exception{
        // Must be called after the rows are added, otherwise the inner panel keeps its old height
        // and cannot scroll to the new rows.
        _sv.getPanel().setHeight(_nexttop);
        return "";
    }
    /**
     * A tap on a row: its index is its place among the inner panel's children.
     */
    public String _row_click(View _v) throws Exception{
        PanelWrapper _p = null;
        int _index = 0;
        // An empty click name means taps are ignored.
        if (_clickevent.length()==0) {
            return "";
        }
        _p = new PanelWrapper();
        _p.setObject((ViewGroup) _v);
        // Only rows are added to the inner panel, so the child index is the order in which the row
        // was added.
        _index = _sv.getPanel().getObject().indexOfChild(_v);
        // Calls the module's sub named _clickevent with the row panel and its index.
        Common.CallSubNew3(ba,_module,_clickevent,(Object)(_p),(Object)(_index));
        return "";
    }
}
