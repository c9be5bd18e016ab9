/*
 * Lays out a trapezoid-drawing screen by writing bounds onto views taken by name from the supplied
 * map. A task label and a square central image are placed as on the star screen, and the
 * background panel copies the drawing panel's bounds. Five option labels are then centred on
 * points fixed relative to the image.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawtrapezoid {
	
	
	public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
	
	// Identify spaces for the different components of screen 
	views.get("lbltarea").vw.setTop((int)(0.02*height));
	views.get("lbltarea").vw.setHeight((int)((0.15*height)));
	views.get("lbltarea").vw.setLeft((int)Math.max(0.1*width,50));
	views.get("lbltarea").vw.setWidth((int)(1*width-2*views.get("lbltarea").vw.getLeft()));
	
	// Locate the central image below the task label
	views.get("imgcentral").vw.setTop((int)(views.get("lbltarea").vw.getHeight()+views.get("lbltarea").vw.getTop()+0.05*height));
	views.get("imgcentral").vw.setHeight((int)((0.65*height)));
	views.get("imgcentral").vw.setWidth((views.get("imgcentral").vw.getHeight()));
	views.get("imgcentral").vw.setLeft((int)(0.5*width-views.get("imgcentral").vw.getWidth()/2));
	
	// Drawing panel covers the whole screen; background panel matches it
	views.get("pnldrawing").vw.setTop(0);
	views.get("pnldrawing").vw.setHeight((int)(1*height));
	views.get("pnldrawing").vw.setWidth((int)(1*width));
	views.get("pnldrawing").vw.setLeft((int)(0.5*width-views.get("pnldrawing").vw.getWidth()/2));
	
	// The background reads the drawing panel's bounds, so the drawing panel must be laid out
	// first. Because the widths match, the centring on the following lines gives back the drawing
	// panel's left.
	views.get("pnlbackground").vw.setTop(views.get("pnldrawing").vw.getTop());
	views.get("pnlbackground").vw.setHeight(views.get("pnldrawing").vw.getHeight());
	views.get("pnlbackground").vw.setWidth(views.get("pnldrawing").vw.getWidth());
	views.get("pnlbackground").vw.setLeft((int)(views.get("pnldrawing").vw.getLeft()+views.get("pnldrawing").vw.getWidth()/2- views.get("pnlbackground").vw.getWidth()/2));

	// Positioning option labels relative to the central image
	views.get("lbloption1").vw.setHeight((int)((0.1*height)));
	views.get("lbloption1").vw.setWidth((views.get("lbloption1").vw.getHeight()));
	// Options 1 and 2 centre on the points a quarter of the way down the image and a quarter in
	// from each side. Example at 1600 by 900: image top 198, side 585 and left 508, with label
	// side 90, give option 1 top 299 and left 609, and option 2 left 901.
	views.get("lbloption1").vw.setTop((int)(views.get("imgcentral").vw.getTop() + views.get("imgcentral").vw.getHeight()/4.0-views.get("lbloption1").vw.getHeight()/2.0));
	views.get("lbloption1").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth()/4.0-views.get("lbloption1").vw.getWidth()/2.0));
	views.get("lbloption2").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption2").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption2").vw.setTop((views.get("lbloption1").vw.getTop()));
	views.get("lbloption2").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth() - views.get("imgcentral").vw.getWidth()/4.0-views.get("lbloption1").vw.getWidth()/2.0));
	views.get("lbloption3").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption3").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption3").vw.setTop((int)(views.get("imgcentral").vw.getHeight() + views.get("imgcentral").vw.getTop()- views.get("imgcentral").vw.getHeight()/4.0- views.get("lbloption1").vw.getHeight()/2.0));
	// Options 3 and 4 centre on the image's right and left edges, three quarters of the way down.
	views.get("lbloption3").vw.setLeft((int)(views.get("imgcentral").vw.getWidth() + views.get("imgcentral").vw.getLeft()- views.get("lbloption1").vw.getWidth()/2.0));
	views.get("lbloption4").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption4").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption4").vw.setTop((views.get("lbloption3").vw.getTop()));
	views.get("lbloption4").vw.setLeft((int)(views.get("imgcentral").vw.getLeft()- views.get("lbloption1").vw.getWidth()/2.0));
	views.get("lbloption5").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption5").vw.setWidth((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption5").vw.setTop((views.get("lbloption1").vw.getTop()));
	// Option 5 has option 1's size and top, and its left comes from centring on option 1's centre,
	// so it gets option 1's bounds exactly. The width it reads was set two lines earlier.
	views.get("lbloption5").vw.setLeft((int)(views.get("lbloption1").vw.getLeft() + views.get("lbloption1").vw.getWidth()/2 - views.get("lbloption5").vw.getWidth()/2));
	}
}
