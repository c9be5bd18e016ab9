/*
 * Lays out the free variant of the star-drawing screen by writing bounds onto views looked up by
 * name in the supplied map. An ads strip is reserved along the bottom first, and the central
 * image's size is then capped so that it fits between the task label and that strip. Option labels
 * are placed at fixed fractions of the image, as on the star screen but with a smaller side. Each
 * statement reads bounds that earlier ones wrote, so the order cannot change.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawstarfree {
	
	
	/**
	 * Each named key must be present in views, or the .vw access after get throws
	 * NullPointerException.
	 */
	public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
	LayoutBuilder.setScaleRate(0.3);
	
	// Allocating space for the ads panel at the bottom
	String adsheight="60";
	// The strip is 60 high, or 92 when LayoutBuilder.getScreenSize() is above 6. The value is kept
	// as a string and parsed with Double.parseDouble wherever it is used.
	if (anywheresoftware.b4a.keywords.LayoutBuilder.getScreenSize()>6){
		adsheight="92";
	}
	// The strip is anchored to the bottom edge, so its top is the screen height minus the strip
	// height, for example 900 - 60 = 840.
	views.get("pnlads").vw.setTop((int)(1*height-Double.parseDouble(adsheight)));
	views.get("pnlads").vw.setLeft(0);
	views.get("pnlads").vw.setHeight((int)(Double.parseDouble(adsheight)));
	views.get("pnlads").vw.setWidth((int)(1*width));

	// Identify spaces for the different components of screen 
	views.get("lbltarea").vw.setTop((int)(0.02*height));
	views.get("lbltarea").vw.setHeight((int)(0.12*height));
	views.get("lbltarea").vw.setLeft((int)Math.max(0.1*width,50));
	views.get("lbltarea").vw.setWidth((int)(1*width-2*views.get("lbltarea").vw.getLeft()));
	
	// Locate the central image between the task label and the ads panel
	views.get("imgcentral").vw.setTop((int)(views.get("lbltarea").vw.getHeight()+views.get("lbltarea").vw.getTop()+0.05*height));
	// The side is the smaller of 65% of the height and the space between the label's bottom and
	// the ads strip's top, minus 10% of the height. Since the image starts 5% below the label, the
	// cap leaves a 5% gap above the ads. Example at 1600 by 900: 840 - 126 - 90 = 624, so 585
	// wins. At 1000 by 500: 440 - 70 - 50 = 320 beats 325, so the image runs from 95 to 415, which
	// is 25 above the ads.
	views.get("imgcentral").vw.setHeight((int)(Math.min(0.65*height,views.get("pnlads").vw.getTop()-(views.get("lbltarea").vw.getHeight()+views.get("lbltarea").vw.getTop())-0.1*height)));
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
	views.get("lbloption1").vw.setHeight((int)((0.08*height)));
	views.get("lbloption1").vw.setWidth((views.get("lbloption1").vw.getHeight()));
	// Example at 1600 by 900: image top 171, side 585 and left 508, with label side 72, give
	// option 1 a top of 371 and a left of 472, which centres it on the image's left edge.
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
	views.get("lbloption6").vw.setTop((int)(views.get("imgcentral").vw.getTop() + 2.0*views.get("imgcentral").vw.getHeight()/3.0-views.get("lbloption1").vw.getHeight()/2.0-0.03*height));
	views.get("lbloption6").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + 3.0*views.get("imgcentral").vw.getWidth()/4.0-views.get("lbloption1").vw.getWidth()/2.0-0.03*height));
	
	// Both sides of option 7 come from option 1's height, so it stays square.
	views.get("lbloption7").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption7").vw.setWidth((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption7").vw.setTop((int)(views.get("imgcentral").vw.getHeight() + views.get("imgcentral").vw.getTop()- views.get("imgcentral").vw.getHeight()*5.0/100.0- views.get("lbloption1").vw.getHeight()/2.0));
	views.get("lbloption7").vw.setLeft((int)(views.get("imgcentral").vw.getLeft() + 3.0*views.get("imgcentral").vw.getWidth()/4.0-views.get("lbloption1").vw.getWidth()/2.0+0.03*height));
	
	views.get("lbloption8").vw.setHeight((views.get("lbloption1").vw.getHeight()));
	views.get("lbloption8").vw.setWidth((views.get("lbloption1").vw.getWidth()));
	// The vertical offset uses the image width, which equals its height here because the image is
	// square.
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
	// Option 11 receives option 1's bounds exactly.
	views.get("lbloption11").vw.setLeft(views.get("lbloption1").vw.getLeft());
	
	}
}
