/*
 * Lays out the three-choice screen's views, looked up by name, from the screen width and height: a
 * banner at the bottom, a centred label, three square option panels in a row below it, and an
 * image for each panel offset by a margin. Shared sizes are computed once and held as strings,
 * then parsed back where they are applied.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actselect3 {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,
		    int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		String PUB_SIZE = "";
		String size1 = "";
		String top = "";
		String margin = "";
		// The banner height is 100 on screens whose reported size is above 6.0, and 65 otherwise.
		if (LayoutBuilder.getScreenSize() > 6.0)
			PUB_SIZE = "100";
		else
			PUB_SIZE = "65";
		//BANNER
		views.get("pnlads").vw.setTop((int)(1.0*height - Double.parseDouble(PUB_SIZE)));//bottom:0 
		views.get("pnlads").vw.setLeft(0);//left:0 
		views.get("pnlads").vw.setHeight((int)Double.parseDouble(PUB_SIZE));
		views.get("pnlads").vw.setWidth((int)(1.0*width));//width:100%X 
		//VIEW
		views.get("lbltarea").vw.setTop((int)(0.02*height));
		views.get("lbltarea").vw.setHeight((int)(0.15*height));
		views.get("lbltarea").vw.setLeft((int)Math.max(0.1*width, 50));
		views.get("lbltarea").vw.setWidth((int)(1.0*width - (views.get("lbltarea").vw.getLeft()) * 2));
		
		// The panel side is 32% of the height, and the row starts 10% of the height below the
		// label. At 800 by 480 that gives a side of 153 and a top of 129, with lefts 124, 324 and
		// 524.
		size1 = BA.NumberToString(0.32*height);
		top = BA.NumberToString(views.get("lbltarea").vw.getTop() + views.get("lbltarea").vw.getHeight() + 0.1*height);
		//VIEW
		views.get("pnloption1").vw.setTop((int)Double.parseDouble(top));
		views.get("pnloption1").vw.setWidth((int)Double.parseDouble(size1));
		views.get("pnloption1").vw.setHeight(views.get("pnloption1").vw.getWidth());
		views.get("pnloption1").vw.setLeft((int)(0.25*width - views.get("pnloption1").vw.getWidth()/2));
		
		views.get("pnloption2").vw.setTop((int)Double.parseDouble(top));
		views.get("pnloption2").vw.setWidth((int)Double.parseDouble(size1));
		views.get("pnloption2").vw.setHeight(views.get("pnloption2").vw.getWidth());
		views.get("pnloption2").vw.setLeft((int)(0.5*width - views.get("pnloption2").vw.getWidth()/2));
		
		views.get("pnloption3").vw.setTop((int)Double.parseDouble(top));
		views.get("pnloption3").vw.setWidth((int)Double.parseDouble(size1));
		views.get("pnloption3").vw.setHeight(views.get("pnloption3").vw.getWidth());
		views.get("pnloption3").vw.setLeft((int)(0.75*width - views.get("pnloption3").vw.getWidth()/2));
		// inner margin of the option images, larger on big screens
		if (LayoutBuilder.getScreenSize() > 6.0)
			margin = BA.NumberToString(0.05*height);
		else
			margin = BA.NumberToString(0.03*height);
		// Each image is offset by the margin and has a side of the panel height minus twice the
		// margin. At 480 high on a smaller screen the margin is 14.4, giving an offset of 14 and a
		// side of int(153 − 28.8) = 124.
		views.get("imgvwoption1").vw.setLeft((int)Double.parseDouble(margin));
		views.get("imgvwoption1").vw.setTop((int)Double.parseDouble(margin));
		views.get("imgvwoption1").vw.setWidth((int)(views.get("pnloption1").vw.getHeight() - Double.parseDouble(margin)*2));
		views.get("imgvwoption1").vw.setHeight(views.get("imgvwoption1").vw.getWidth());
		
		// Images 2 and 3 copy image 1's offsets and side, so image 1 must be set first.
		views.get("imgvwoption2").vw.setLeft(views.get("imgvwoption1").vw.getLeft());
		views.get("imgvwoption2").vw.setTop(views.get("imgvwoption1").vw.getTop());
		views.get("imgvwoption2").vw.setWidth(views.get("imgvwoption1").vw.getHeight());
		views.get("imgvwoption2").vw.setHeight(views.get("imgvwoption2").vw.getWidth());
		
		views.get("imgvwoption3").vw.setLeft(views.get("imgvwoption1").vw.getLeft());
		views.get("imgvwoption3").vw.setTop(views.get("imgvwoption1").vw.getTop());
		views.get("imgvwoption3").vw.setWidth(views.get("imgvwoption1").vw.getHeight());
		views.get("imgvwoption3").vw.setHeight(views.get("imgvwoption3").vw.getWidth());
	}
}
