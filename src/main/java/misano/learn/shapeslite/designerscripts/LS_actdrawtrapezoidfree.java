/*
 * Sets the bounds of the free trapezoid screen's views, looked up by name, from the screen width
 * and height: a bottom banner, a centred label, a square workspace kept clear of the banner, two
 * full-screen panels and five option markers placed on the workspace. Later steps read back the
 * bounds of views set earlier, so the blocks must run in this order.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawtrapezoidfree {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		    int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		String PUB_SIZE = "";
		// The banner height is 92 on screens whose reported size is above 6.0, and 60 otherwise.
		if (LayoutBuilder.getScreenSize() > 6.0)
			PUB_SIZE = "92";
		else
			PUB_SIZE = "60";
		//BANNER
		views.get("pnlads").vw.setTop((int)(1.0*height - Double.parseDouble(PUB_SIZE)));//bottom:0 
		views.get("pnlads").vw.setLeft(0);//left:0 
		views.get("pnlads").vw.setHeight((int)Double.parseDouble(PUB_SIZE));
		views.get("pnlads").vw.setWidth((int)(1.0*width));//width:100%X 
		
		views.get("lbltarea").vw.setTop((int)(0.02*height));
		views.get("lbltarea").vw.setHeight((int)(0.12*height));
		// The label stays at least 50 pixels from each side, and a width of the screen width minus
		// twice its left keeps it centred.
		views.get("lbltarea").vw.setLeft((int)Math.max(0.1*width, 50));
		views.get("lbltarea").vw.setWidth((int)(1.0*width - (views.get("lbltarea").vw.getLeft()) * 2));
		//WORKSPACE
		views.get("imgcentral").vw.setTop((int)(views.get("lbltarea").vw.getTop() + views.get("lbltarea").vw.getHeight() + 0.05*height));
		// The workspace takes the smaller of 65% of the height and the room between the label and
		// the banner less 10%, which leaves about 5% free above the banner. At 800 by 480 the
		// banner top is 420 and the label bottom is 66, so min(312, 306) gives 306, with top 90
		// and left 247.
		views.get("imgcentral").vw.setHeight((int)Math.min(0.65*height, views.get("pnlads").vw.getTop() - (views.get("lbltarea").vw.getTop() + views.get("lbltarea").vw.getHeight()) - 0.1*height));
		views.get("imgcentral").vw.setWidth(views.get("imgcentral").vw.getHeight());
		views.get("imgcentral").vw.setLeft((int)(0.5*width - views.get("imgcentral").vw.getWidth()/2));
		//DRAWING PANEL
		views.get("pnldrawing").vw.setTop(0);
		views.get("pnldrawing").vw.setHeight((int)(1.0*height));
		views.get("pnldrawing").vw.setWidth((int)(1.0*width));
		views.get("pnldrawing").vw.setLeft((int)(0.5*width - views.get("pnldrawing").vw.getWidth()/2));
		//TRAJECTORY VIEWER PANEL
		views.get("pnlbackground").vw.setTop(views.get("pnldrawing").vw.getTop());
		// This panel copies the drawing panel's bounds, so it must come after that block.
		views.get("pnlbackground").vw.setHeight(views.get("pnldrawing").vw.getHeight());
		views.get("pnlbackground").vw.setWidth(views.get("pnldrawing").vw.getWidth());
		views.get("pnlbackground").vw.setLeft(views.get("pnldrawing").vw.getLeft() + views.get("pnldrawing").vw.getWidth()/2 - views.get("pnlbackground").vw.getWidth()/2);
		
		//OPTIONS
		views.get("lbloption1").vw.setHeight((int)(0.08*height));
		views.get("lbloption1").vw.setWidth(views.get("lbloption1").vw.getHeight());
		// Options 1 and 2 are centred a quarter in from the workspace's top corners. In the
		// example, with a side of 38, both have top 147, and their lefts are 304 and 457.
		views.get("lbloption1").vw.setTop((int)(views.get("imgcentral").vw.getTop() + views.get("imgcentral").vw.getHeight()/4.0 - views.get("lbloption1").vw.getHeight()/2.0));
		views.get("lbloption1").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth()/4.0 - views.get("lbloption1").vw.getWidth()/2.0));
		views.get("lbloption2").vw.setHeight(views.get("lbloption1").vw.getHeight());
		views.get("lbloption2").vw.setWidth(views.get("lbloption1").vw.getWidth());
		views.get("lbloption2").vw.setTop(views.get("lbloption1").vw.getTop());
		views.get("lbloption2").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth() - views.get("imgcentral").vw.getWidth()/4.0 - views.get("lbloption1").vw.getWidth()/2.0));
		views.get("lbloption3").vw.setHeight(views.get("lbloption1").vw.getHeight());
		views.get("lbloption3").vw.setWidth(views.get("lbloption1").vw.getWidth());
		// Options 3 and 4 are centred on the workspace's right and left edges, three quarters of
		// the way down. In the example they have top 300 and lefts 534 and 228.
		views.get("lbloption3").vw.setTop((int)(views.get("imgcentral").vw.getTop() + views.get("imgcentral").vw.getHeight() - views.get("imgcentral").vw.getHeight()/4.0 - views.get("lbloption1").vw.getHeight()/2.0));
		views.get("lbloption3").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth() - views.get("lbloption1").vw.getWidth()/2.0));
		views.get("lbloption4").vw.setHeight(views.get("lbloption1").vw.getHeight());
		views.get("lbloption4").vw.setWidth(views.get("lbloption1").vw.getWidth());
		views.get("lbloption4").vw.setTop(views.get("lbloption3").vw.getTop());
		views.get("lbloption4").vw.setLeft((int)(views.get("imgcentral").vw.getLeft()  - views.get("lbloption1").vw.getWidth()/2.0));
		views.get("lbloption5").vw.setHeight(views.get("lbloption1").vw.getHeight());
		views.get("lbloption5").vw.setWidth(views.get("lbloption1").vw.getHeight());
		views.get("lbloption5").vw.setTop(views.get("lbloption1").vw.getTop());
		// Option 5 takes option 1's size and centre, so the two end up with the same bounds.
		views.get("lbloption5").vw.setLeft(views.get("lbloption1").vw.getLeft() + views.get("lbloption1").vw.getWidth()/2 - views.get("lbloption5").vw.getWidth()/2);
		
		
	}
}
