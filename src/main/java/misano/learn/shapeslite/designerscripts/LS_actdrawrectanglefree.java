/*
 * Lays out one screen with an ad panel fixed to the bottom edge, a title label, a square image,
 * two full-area panels and five equal labels on the image's left and right edges. The ad panel is
 * placed first, because the image height is capped by the space left above it. Every key used must
 * be present in the map, otherwise the lookup result is null and the next call throws. Later lines
 * read back earlier sizes, so the order of steps matters.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawrectanglefree{
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
//ad panel height depends on the screen size
String _h = "";
// The ad panel is 92 high when the reported screen size exceeds 6, and 60 otherwise. The value is
// kept as a string and parsed each time it is used.
if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6) { 
_h = "92";}
else {
_h = "60";};
// The ad panel sits flush with the bottom edge. For a 500×500 area with the 92 panel, its top is
// 408.
views.get("pnlads").vw.setTop((int) ((1*height)-Double.parseDouble(_h)));
views.get("pnlads").vw.setLeft((int) (0));
views.get("pnlads").vw.setHeight((int) (Double.parseDouble(_h)));
views.get("pnlads").vw.setWidth((int) (1*width));
views.get("lbltarea").vw.setTop((int) (0.02*height));
views.get("lbltarea").vw.setHeight((int) (0.12*height));
// For a width of 500 the floor wins: max(50,50)=50, so the label width is 500−100=400.
views.get("lbltarea").vw.setLeft((int) (Math.max(0.1*width,50)));
views.get("lbltarea").vw.setWidth((int) (1*width-2*views.get("lbltarea").vw.getLeft()));
views.get("imgcentral").vw.setTop((int) (views.get("lbltarea").vw.getTop()+views.get("lbltarea").vw.getHeight()+0.05*height));
// The cap leaves a 5% gap above and a 5% gap below the image, between the label's bottom edge and
// the ad panel. For 500×500: the label bottom is 10+60=70, and the height is min(325,
// 408−70−50)=288. The image then spans 95 to 383, which leaves 25 above the ad panel.
views.get("imgcentral").vw.setHeight((int) (Math.min(0.65*height,views.get("pnlads").vw.getTop()-(views.get("lbltarea").vw.getHeight()+views.get("lbltarea").vw.getTop())-0.1*height)));
views.get("imgcentral").vw.setWidth(views.get("imgcentral").vw.getHeight());
// The width copies the height, so it must be set after it. The left value is 250−144=106.
views.get("imgcentral").vw.setLeft((int) (0.5*width-views.get("imgcentral").vw.getWidth()/2));
views.get("pnldrawing").vw.setTop((int) (0*scale));
views.get("pnldrawing").vw.setHeight((int) (1*height));
views.get("pnldrawing").vw.setWidth((int) (1*width));
// The two panels cover the whole area, ad panel included; the left value truncates to 0.
views.get("pnldrawing").vw.setLeft((int) (0.5*width-views.get("pnldrawing").vw.getWidth()/2));
views.get("pnlbackground").vw.setTop((int) (0*scale));
views.get("pnlbackground").vw.setHeight((int) (1*height));
views.get("pnlbackground").vw.setWidth((int) (1*width));
views.get("pnlbackground").vw.setLeft((int) (0.5*width-views.get("pnlbackground").vw.getWidth()/2));
//option labels are centred on the left and right edges of the central image
views.get("lbloption1").vw.setHeight((int) (0.1*height));
views.get("lbloption1").vw.setWidth(views.get("lbloption1").vw.getHeight());
// Labels 1 and 2 are centred one fifth down the image: (int)(95+57.6−25)=127. Labels 3 and 4 are
// centred one fifth up from the image bottom.
views.get("lbloption1").vw.setTop((int) (views.get("imgcentral").vw.getTop()+views.get("imgcentral").vw.getHeight()/5.0-views.get("lbloption1").vw.getHeight()/2.0));
// The left pair is centred on the image's left edge: 106−25=81. The right pair is centred on its
// right edge.
views.get("lbloption1").vw.setLeft((int) (views.get("imgcentral").vw.getLeft()-views.get("lbloption1").vw.getWidth()/2.0));
views.get("lbloption2").vw.setHeight(views.get("lbloption1").vw.getHeight());
views.get("lbloption2").vw.setWidth(views.get("lbloption1").vw.getWidth());
views.get("lbloption2").vw.setTop(views.get("lbloption1").vw.getTop());
views.get("lbloption2").vw.setLeft((int) (views.get("imgcentral").vw.getLeft()+views.get("imgcentral").vw.getWidth()-views.get("lbloption1").vw.getWidth()/2.0));
views.get("lbloption3").vw.setHeight(views.get("lbloption1").vw.getHeight());
views.get("lbloption3").vw.setWidth(views.get("lbloption1").vw.getWidth());
views.get("lbloption3").vw.setTop((int) (views.get("imgcentral").vw.getTop()+views.get("imgcentral").vw.getHeight()-views.get("imgcentral").vw.getHeight()/5.0-views.get("lbloption1").vw.getHeight()/2.0));
views.get("lbloption3").vw.setLeft(views.get("lbloption2").vw.getLeft());
views.get("lbloption4").vw.setHeight(views.get("lbloption1").vw.getHeight());
views.get("lbloption4").vw.setWidth(views.get("lbloption1").vw.getWidth());
views.get("lbloption4").vw.setTop(views.get("lbloption3").vw.getTop());
views.get("lbloption4").vw.setLeft(views.get("lbloption1").vw.getLeft());
views.get("lbloption5").vw.setHeight(views.get("lbloption1").vw.getHeight());
views.get("lbloption5").vw.setWidth(views.get("lbloption1").vw.getHeight());
views.get("lbloption5").vw.setTop(views.get("lbloption1").vw.getTop());
// The width matches lbloption1, so lbloption5 lands exactly on lbloption1's box.
views.get("lbloption5").vw.setLeft((int) (views.get("lbloption1").vw.getLeft()+views.get("lbloption1").vw.getWidth()/2-views.get("lbloption5").vw.getWidth()/2));
}
}
