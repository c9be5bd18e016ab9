/*
 * Sets the bounds of the triangle screen's views, looked up by name, as fractions of the screen
 * width and height: a centred label, a square workspace 65% of the height below it, two
 * full-screen panels and four option markers on the workspace. Each option is placed from the
 * workspace's finished bounds and option 1's size, so those must be set first.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawtriangle {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		    int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		views.get("lbltarea").vw.setTop((int)(0.02*height));
		views.get("lbltarea").vw.setHeight((int)(0.15*height));
		views.get("lbltarea").vw.setLeft((int)Math.max(0.1*width, 50));
		// A width of the screen width minus twice the left, which is at least 50 pixels, keeps the
		// label centred.
		views.get("lbltarea").vw.setWidth((int)(1.0*width - (views.get("lbltarea").vw.getLeft()) * 2));
		//WORKSPACE
		views.get("imgcentral").vw.setTop((int)(views.get("lbltarea").vw.getTop() + views.get("lbltarea").vw.getHeight() + 0.05*height));
		// The workspace height is fixed at 65%, so the label, the gaps and the workspace together
		// reach 87% of the screen height. When 65% of the height exceeds the width, the square is
		// wider than the screen and its left is negative.
		views.get("imgcentral").vw.setHeight((int)(0.65*height));
		views.get("imgcentral").vw.setWidth(views.get("imgcentral").vw.getHeight());
		views.get("imgcentral").vw.setLeft((int)(0.5*width - views.get("imgcentral").vw.getWidth()/2));
		//DRAWING PANEL
		views.get("pnldrawing").vw.setTop(0);
		views.get("pnldrawing").vw.setHeight((int)(1.0*height));
		views.get("pnldrawing").vw.setWidth((int)(1.0*width));
		views.get("pnldrawing").vw.setLeft((int)(0.5*width - views.get("pnldrawing").vw.getWidth()/2));
		//TRAJECTORY VIEWER PANEL
		views.get("pnlbackground").vw.setTop(0);
		views.get("pnlbackground").vw.setHeight((int)(1.0*height));
		views.get("pnlbackground").vw.setWidth((int)(1.0*width));
		views.get("pnlbackground").vw.setLeft((int)(0.5*width - views.get("pnlbackground").vw.getWidth()/2));
		
		//OPTIONS
		views.get("lbloption1").vw.setHeight((int)(0.1*height));//head
		views.get("lbloption1").vw.setWidth(views.get("lbloption1").vw.getHeight());
		// Option 1 is centred horizontally on the workspace, one twentieth of its height below the
		// top edge.
		views.get("lbloption1").vw.setTop((int)(views.get("imgcentral").vw.getTop() + views.get("imgcentral").vw.getHeight()/20.0 - views.get("lbloption1").vw.getHeight()/2.0));
		views.get("lbloption1").vw.setLeft(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth()/2 - views.get("lbloption1").vw.getWidth()/2);
		views.get("lbloption2").vw.setHeight(views.get("lbloption1").vw.getHeight());
		views.get("lbloption2").vw.setWidth(views.get("lbloption1").vw.getWidth());
		// Option 2 is centred on the workspace's right edge, one twentieth of its height up from
		// the bottom. Option 3 copies that top and centres on the left edge. At 800 by 480 the
		// workspace has top 105, side 312 and left 244, and the option side is 48, giving top 377
		// and lefts 532 and 220.
		views.get("lbloption2").vw.setTop((int)(views.get("imgcentral").vw.getTop() + views.get("imgcentral").vw.getHeight() - views.get("imgcentral").vw.getHeight()/20.0 - views.get("lbloption1").vw.getHeight()/2.0));
		views.get("lbloption2").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth() - views.get("lbloption1").vw.getWidth()/2.0));
		views.get("lbloption3").vw.setHeight(views.get("lbloption1").vw.getHeight());
		views.get("lbloption3").vw.setWidth(views.get("lbloption1").vw.getWidth());
		views.get("lbloption3").vw.setTop(views.get("lbloption2").vw.getTop());
		views.get("lbloption3").vw.setLeft((int)(views.get("imgcentral").vw.getLeft()  - views.get("lbloption1").vw.getWidth()/2.0));
		views.get("lbloption4").vw.setHeight(views.get("lbloption1").vw.getHeight());
		views.get("lbloption4").vw.setWidth(views.get("lbloption1").vw.getHeight());
		views.get("lbloption4").vw.setTop(views.get("lbloption1").vw.getTop());
		// Option 4 takes option 1's size and centre, so the two end up with the same bounds.
		views.get("lbloption4").vw.setLeft(views.get("lbloption1").vw.getLeft() + views.get("lbloption1").vw.getWidth()/2 - views.get("lbloption4").vw.getWidth()/2);
	}
}
