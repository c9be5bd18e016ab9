/*
 * Lays out a drawing screen: lbltarea at the top, a square imgcentral centred below it, two panels
 * covering the whole screen, and five equal square labels centred on points of imgcentral's
 * outline. Values are read back from views set earlier, so statement order matters and each read
 * sees a truncated int.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawdiamond {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) {
 
		LayoutBuilder.setScaleRate(0.3);
// With width 800 and height 480: top 9, height 72, left max(80,50)=80, width 640, giving equal
// side margins.
views.get("lbltarea").vw.setTop((int) (0.02*height));
views.get("lbltarea").vw.setHeight((int) (0.15*height));
views.get("lbltarea").vw.setLeft((int) (Math.max(0.1*width,50)));
views.get("lbltarea").vw.setWidth((int) (1*width-2*views.get("lbltarea").vw.getLeft()));
// imgcentral starts 5% of height below lbltarea and is a square of 65% of height centred across
// the screen: top 105, side 312, left 400-156=244.
views.get("imgcentral").vw.setTop((int) (views.get("lbltarea").vw.getTop()+views.get("lbltarea").vw.getHeight()+0.05*height));
views.get("imgcentral").vw.setHeight((int) (0.65*height));
views.get("imgcentral").vw.setWidth((int) (views.get("imgcentral").vw.getHeight()));
views.get("imgcentral").vw.setLeft((int) (0.5*width-views.get("imgcentral").vw.getWidth()/2));
views.get("pnlbackground").vw.setTop((int) (0));
views.get("pnlbackground").vw.setHeight((int) (1*height));
views.get("pnlbackground").vw.setWidth((int) (1*width));
// Centring a full-width panel this way always yields left 0.
views.get("pnlbackground").vw.setLeft((int) (0.5*width-views.get("pnlbackground").vw.getWidth()/2));
views.get("pnldrawing").vw.setTop((int) (0));
views.get("pnldrawing").vw.setHeight((int) (1*height));
views.get("pnldrawing").vw.setWidth((int) (1*width));
views.get("pnldrawing").vw.setLeft((int) (0.5*width-views.get("pnldrawing").vw.getWidth()/2));
// Labels are squares of 10% of height (48), each centred on a point of imgcentral. lbloption1 sits
// on the top-edge midpoint at top 81, left 376. lbloption2 sits at mid-height and four fifths
// across: top 237, left 244+312-62.4-24→469. lbloption3 is on the bottom-edge midpoint at top 393,
// and lbloption4 is at one fifth across, left 282.
views.get("lbloption1").vw.setHeight((int) (0.1*height));
views.get("lbloption1").vw.setWidth((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption1").vw.setTop((int) (views.get("imgcentral").vw.getTop()-views.get("lbloption1").vw.getHeight()/2.0));
views.get("lbloption1").vw.setLeft((int) (views.get("imgcentral").vw.getLeft()+views.get("imgcentral").vw.getWidth()/2-views.get("lbloption1").vw.getWidth()/2));
views.get("lbloption2").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption2").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
views.get("lbloption2").vw.setTop((int) (views.get("imgcentral").vw.getTop()+views.get("imgcentral").vw.getHeight()/2-views.get("lbloption2").vw.getHeight()/2));
views.get("lbloption2").vw.setLeft((int) (views.get("imgcentral").vw.getLeft()+views.get("imgcentral").vw.getWidth()-views.get("imgcentral").vw.getWidth()/5.0-views.get("lbloption1").vw.getWidth()/2.0));
views.get("lbloption3").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption3").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
views.get("lbloption3").vw.setTop((int) (views.get("imgcentral").vw.getTop()+views.get("imgcentral").vw.getHeight()-views.get("lbloption1").vw.getHeight()/2.0));
views.get("lbloption3").vw.setLeft((int) (views.get("lbloption1").vw.getLeft()));
views.get("lbloption4").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption4").vw.setWidth((int) (views.get("lbloption1").vw.getWidth()));
views.get("lbloption4").vw.setTop((int) (views.get("lbloption2").vw.getTop()));
views.get("lbloption4").vw.setLeft((int) (views.get("imgcentral").vw.getLeft()+views.get("imgcentral").vw.getWidth()/5.0-views.get("lbloption1").vw.getWidth()/2.0));
views.get("lbloption5").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
// The centring arithmetic makes lbloption5 end with exactly lbloption1's bounds.
views.get("lbloption5").vw.setWidth((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption5").vw.setTop((int) (views.get("lbloption1").vw.getTop()));
views.get("lbloption5").vw.setLeft((int) (views.get("lbloption1").vw.getLeft()+views.get("lbloption1").vw.getWidth()/2-views.get("lbloption5").vw.getWidth()/2));
 
	 
	}
}
