/*
 * Lays out a star-drawing screen by writing bounds onto views looked up by name in the supplied
 * map, using only the screen width and height. A task label fills a band at the top, and a square
 * central image is centred below it. Two panels cover the whole screen, and eleven square option
 * labels are placed at fixed fractions on and around the image. Later statements read bounds that
 * earlier ones wrote, so their order matters.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawstar {
	
	
	/**
	 * Every key looked up must exist in views, because LinkedHashMap.get returns null for a
	 * missing key and the .vw access would then throw NullPointerException. Each double result is
	 * truncated toward zero by its int cast.
	 */
	public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
	
	// Identify spaces for the different components of screen 
	views.get("lbltarea").vw.setTop((int)(0.02*height));
	views.get("lbltarea").vw.setHeight((int)((0.15*height)));
	// The left inset is 10% of the width but never under 50, and the width then fills the space
	// between two equal insets. Example: width 1600 gives left 160 and width 1280; width 400 gives
	// left 50 and width 300.
	views.get("lbltarea").vw.setLeft((int)Math.max(0.1*width,50));
	views.get("lbltarea").vw.setWidth((int)(1*width-2*views.get("lbltarea").vw.getLeft()));
	
	// Locate the central image below the task label
	views.get("imgcentral").vw.setTop((int)(views.get("lbltarea").vw.getHeight()+views.get("lbltarea").vw.getTop()+0.05*height));
	views.get("imgcentral").vw.setHeight((int)((0.65*height)));
	views.get("imgcentral").vw.setWidth((views.get("imgcentral").vw.getHeight()));
	views.get("imgcentral").vw.setLeft((int)(0.5*width-views.get("imgcentral").vw.getWidth()/2));
	
	// Drawing and background panels cover the whole screen
	views.get("pnldrawing").vw.setTop(0);
	views.get("pnldrawing").vw.setHeight((int)(1*height));
	views.get("pnldrawing").vw.setWidth((int)(1*width));
	views.get("pnldrawing").vw.setLeft((int)(0.5*width-views.get("pnldrawing").vw.getWidth()/2));
	
	views.get("pnlbackground").vw.setTop(0);
	views.get("pnlbackground").vw.setHeight((int)(1*height));
	views.get("pnlbackground").vw.setWidth((int)(1*width));
	views.get("pnlbackground").vw.setLeft((int)(0.5*width-views.get("pnlbackground").vw.getWidth()/2));

	// Positioning option labels relative to the central image
	views.get("lbloption1").vw.setHeight((int)((0.1*height)));
	views.get("lbloption1").vw.setWidth((views.get("lbloption1").vw.getHeight()));
	// Option 1's top is one third of the way down the image, and its centre lies on the image's
	// left edge. Example: image top 198, side 585 and label side 90 give top 393 and left 463.
	views.get("lbloption1").vw.setTop((int)(views.get("imgcentral").vw.getTop() + views.get("imgcentral").vw.getHeight()/3.0));
	views.get("lbloption1").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() - views.get("lbloption1").vw.getWidth()/2.0));

	views.get("lbloption2").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption2").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption2").vw.setTop((int)(views.get("lbloption1").vw.getTop()-0.03*height));
	views.get("lbloption2").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth()/3.0 -views.get("lbloption1").vw.getWidth()/2.0));

	views.get("lbloption3").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption3").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption3").vw.setTop((int)(views.get("imgcentral").vw.getTop() - views.get("lbloption1").vw.getHeight()/2.0));
	views.get("lbloption3").vw.setLeft((views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth()/2 - views.get("lbloption3").vw.getWidth()/2));
	
	views.get("lbloption4").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption4").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption4").vw.setTop((views.get("lbloption2").vw.getTop()));
	views.get("lbloption4").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + 2.0*views.get("imgcentral").vw.getWidth()/3.0 -views.get("lbloption1").vw.getWidth()/2.0));
	
	views.get("lbloption5").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption5").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption5").vw.setTop((views.get("lbloption1").vw.getTop()));
	views.get("lbloption5").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth() - views.get("lbloption1").vw.getWidth()/2.0));
	
	views.get("lbloption6").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption6").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	// Option 6 is centred at two thirds down and three quarters across the image, then moved up
	// and left by 3% of the screen height. Option 7 below moves right by the same amount.
	views.get("lbloption6").vw.setTop((int)(views.get("imgcentral").vw.getTop() + 2.0*views.get("imgcentral").vw.getHeight()/3.0-views.get("lbloption1").vw.getHeight()/2.0-0.03*height));
	views.get("lbloption6").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + 3.0*views.get("imgcentral").vw.getWidth()/4.0-views.get("lbloption1").vw.getWidth()/2.0-0.03*height));
	
	views.get("lbloption7").vw.setHeight((int)((0.1*height)));
	views.get("lbloption7").vw.setWidth((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption7").vw.setTop((int)(views.get("imgcentral").vw.getHeight() + views.get("imgcentral").vw.getTop()- views.get("imgcentral").vw.getHeight()*5.0/100.0- views.get("lbloption1").vw.getHeight()/2.0));
	views.get("lbloption7").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + 3.0*views.get("imgcentral").vw.getWidth()/4.0-views.get("lbloption1").vw.getWidth()/2.0+0.03*height));
	
	views.get("lbloption8").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption8").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	// This uses the image width in place of its height, which works because the image is square,
	// and puts the centre three quarters down. Option 8 takes option 3's left, so it sits directly
	// below it.
	views.get("lbloption8").vw.setTop((int)(views.get("imgcentral").vw.getTop()+ 3.0*views.get("imgcentral").vw.getWidth()/4.0-views.get("lbloption1").vw.getWidth()/2.0));
	views.get("lbloption8").vw.setLeft((views.get("lbloption3").vw.getLeft()));
	
	views.get("lbloption9").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption9").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption9").vw.setTop((views.get("lbloption7").vw.getTop()));
	views.get("lbloption9").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth()/4.0-views.get("lbloption1").vw.getWidth()/2.0));
	
	views.get("lbloption10").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption10").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption10").vw.setTop((views.get("lbloption6").vw.getTop()));
	views.get("lbloption10").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + views.get("imgcentral").vw.getWidth()/4.0-views.get("lbloption1").vw.getWidth()/2.0));
	
	views.get("lbloption11").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption11").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	views.get("lbloption11").vw.setTop((views.get("lbloption1").vw.getTop()));
	// Option 11 gets exactly option 1's bounds, so the two overlap.
	views.get("lbloption11").vw.setLeft(views.get("lbloption1").vw.getLeft());
	
	}
}
