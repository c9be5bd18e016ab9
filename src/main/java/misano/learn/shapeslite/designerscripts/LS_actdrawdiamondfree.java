/*
 * Lays out the same drawing screen with a pnlads strip along the bottom, whose height depends on
 * the screen size. imgcentral is shrunk when needed to keep clear of pnlads. Statement order
 * matters because later sizes are read back from views set earlier.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawdiamondfree {

	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height,float scale) {
 
		LayoutBuilder.setScaleRate(0.3);
// ad banner height: larger on big screens
final String sadheight;
if (LayoutBuilder.getScreenSize()>6) 
{sadheight="92";}
else {sadheight="60";}
// pnlads spans the full width with its bottom on the screen bottom: for height 480 and screen size
// 6 or less its top is 420.
views.get("pnlads").vw.setTop((int) (1*height-Double.parseDouble(sadheight)));
views.get("pnlads").vw.setLeft((int) (0));
views.get("pnlads").vw.setHeight((int) (Double.parseDouble(sadheight)));
views.get("pnlads").vw.setWidth((int) (1*width));
views.get("lbltarea").vw.setTop((int) (0.02*height));
views.get("lbltarea").vw.setHeight((int) (0.12*height));
views.get("lbltarea").vw.setLeft((int) (Math.max(0.1*width,50)));
views.get("lbltarea").vw.setWidth((int) (1*width-2*views.get("lbltarea").vw.getLeft()));
views.get("imgcentral").vw.setTop((int) (views.get("lbltarea").vw.getTop()+views.get("lbltarea").vw.getHeight()+0.05*height));
// The side is the smaller of 65% of height and the gap from lbltarea's bottom to pnlads's top less
// 10% of height. With the 5% already above the image, that leaves 5% below it. Example: min(312,
// 420-66-48=306) gives 306, spanning 90 to 396. pnlads must be placed first because its top is
// read here.
views.get("imgcentral").vw.setHeight((int) (Math.min(0.65*height,views.get("pnlads").vw.getTop()-(views.get("lbltarea").vw.getHeight()+views.get("lbltarea").vw.getTop())-0.1*height)));
views.get("imgcentral").vw.setWidth((int) (views.get("imgcentral").vw.getHeight()));
views.get("imgcentral").vw.setLeft((int) (0.5*width-views.get("imgcentral").vw.getWidth()/2));
views.get("pnlbackground").vw.setTop((int) (0));
views.get("pnlbackground").vw.setHeight((int) (1*height));
views.get("pnlbackground").vw.setWidth((int) (1*width));
views.get("pnlbackground").vw.setLeft((int) (0.5*width-views.get("pnlbackground").vw.getWidth()/2));
views.get("pnldrawing").vw.setTop((int) (0));
views.get("pnldrawing").vw.setHeight((int) (1*height));
views.get("pnldrawing").vw.setWidth((int) (1*width));
views.get("pnldrawing").vw.setLeft((int) (0.5*width-views.get("pnldrawing").vw.getWidth()/2));
// Labels here are 8% of height (38) and are centred on the same outline points as on the diamond
// screen. lbloption3 ends at 377+38=415, above pnlads.
views.get("lbloption1").vw.setHeight((int) (0.08*height));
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
// lbloption5 ends with exactly lbloption1's bounds.
views.get("lbloption5").vw.setHeight((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption5").vw.setWidth((int) (views.get("lbloption1").vw.getHeight()));
views.get("lbloption5").vw.setTop((int) (views.get("lbloption1").vw.getTop()));
views.get("lbloption5").vw.setLeft((int) (views.get("lbloption1").vw.getLeft()+views.get("lbloption1").vw.getWidth()/2-views.get("lbloption5").vw.getWidth()/2));
 
	 
	}
}
