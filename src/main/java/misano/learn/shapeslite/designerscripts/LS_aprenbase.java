package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_aprenbase {
	/**
	 * Places the back button at the top right, next at the bottom right and previous at the bottom
	 * left, each inset by scale*5 from the screen's sides and bottom.
	 */
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		    int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		//VIEW
		views.get("btnback").vw.setHeight((int)(0.17*height));
		views.get("btnback").vw.setWidth(views.get("btnback").vw.getHeight());
		views.get("btnback").vw.setTop((int)(0.02*height));
		views.get("btnback").vw.setLeft((int)(width*1.0 - views.get("btnback").vw.getWidth() - scale * 5.0));
		
		views.get("imgnext").vw.setHeight((int)(0.2*height));
		views.get("imgnext").vw.setWidth(views.get("imgnext").vw.getHeight());
		views.get("imgnext").vw.setLeft((int)(width*1.0 - views.get("imgnext").vw.getWidth() - scale * 5.0));
		views.get("imgnext").vw.setTop((int)(height*1.0 - views.get("imgnext").vw.getHeight() - scale * 5.0));
		
		views.get("imgprevious").vw.setLeft((int)(scale * 5.0));
		// Previous mirrors next's size and row, so next must be laid out first.
		views.get("imgprevious").vw.setWidth(views.get("imgnext").vw.getWidth());
		views.get("imgprevious").vw.setHeight(views.get("imgnext").vw.getHeight());
		views.get("imgprevious").vw.setTop(views.get("imgnext").vw.getTop());
	}
}
