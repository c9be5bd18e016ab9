/*
 * Stacks the learn screen's views, looked up by name, down the screen as fractions of its height:
 * a label, a large centred square image and a row of three smaller squares. The small squares are
 * centred at a quarter, a half and three quarters of the width, and each block is separated by a
 * 2% gap.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actlearn {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		    int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		
		views.get("lbltarea").vw.setTop((int)(height*0.02));
		views.get("lbltarea").vw.setHeight((int)(0.17*height));
		views.get("lbltarea").vw.setWidth((int)(0.8*width));
		// The label's left is 7% of the width and its width is 80%, so it is not centred: its
		// right margin is 13%.
		views.get("lbltarea").vw.setLeft((int)(0.07*width));
		
		views.get("imgcentral").vw.setTop((int)(views.get("lbltarea").vw.getTop() + views.get("lbltarea").vw.getHeight() + height*0.02));
		views.get("imgcentral").vw.setHeight((int)(0.4*height));
		views.get("imgcentral").vw.setWidth(views.get("imgcentral").vw.getHeight());
		views.get("imgcentral").vw.setLeft((int)(0.5*width - views.get("imgcentral").vw.getWidth()/2));
		
		views.get("imgmini1").vw.setTop((int)(views.get("imgcentral").vw.getTop() + views.get("imgcentral").vw.getHeight() + height*0.02));
		views.get("imgmini1").vw.setHeight((int)(0.25*height));
		views.get("imgmini1").vw.setWidth(views.get("imgmini1").vw.getHeight());
		views.get("imgmini1").vw.setLeft((int)(0.25*width - views.get("imgmini1").vw.getWidth()/2));
	
		// Images 2 and 3 copy image 1's top and size, so image 1 must be set first. At 800 by 480
		// the row sits at top 300 with a side of 120 and lefts 140, 340 and 540.
		views.get("imgmini2").vw.setTop(views.get("imgmini1").vw.getTop());
		views.get("imgmini2").vw.setHeight(views.get("imgmini1").vw.getHeight());
		views.get("imgmini2").vw.setWidth(views.get("imgmini1").vw.getWidth());
		views.get("imgmini2").vw.setLeft((int)(0.5*width - views.get("imgmini2").vw.getWidth()/2));
	
		views.get("imgmini3").vw.setTop(views.get("imgmini1").vw.getTop());
		views.get("imgmini3").vw.setHeight(views.get("imgmini1").vw.getHeight());
		views.get("imgmini3").vw.setWidth(views.get("imgmini1").vw.getWidth());
		views.get("imgmini3").vw.setLeft((int)(0.75*width - views.get("imgmini3").vw.getWidth()/2));
	}
}
