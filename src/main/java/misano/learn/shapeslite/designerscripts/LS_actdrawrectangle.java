/*
 * Lays out one screen from the available width and height: a title label across the top, a square
 * image centred below it, two panels covering the whole area, and five equal square labels placed
 * on the image's left and right edges. Each view is looked up by key, so every key used here must
 * be in the map, or the first missing one throws a NullPointerException. The steps must run in
 * this order, because later positions read back sizes already set, and every setter truncates to
 * an int.
 */
package misano.learn.shapeslite.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_actdrawrectangle{
public static void LS_general (LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale){
// Sets the LayoutBuilder scale rate before any view is placed, so it is in force for the whole
// layout.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
views.get("lbltarea").vw.setTop((int) (0.02*height));
views.get("lbltarea").vw.setHeight((int) (0.15*height));
// The 50 floor keeps a margin on narrow widths. For an 800×1000 area the label gets top 20, height
// 150 and left max(80,50)=80.
views.get("lbltarea").vw.setLeft((int) (Math.max(0.1*width,50)));
// Reads back the left value just set, so this line must follow it. The label is centred with width
// 800−2·80=640.
views.get("lbltarea").vw.setWidth((int) (1*width-2*views.get("lbltarea").vw.getLeft()));
// The image starts 5% of the height below the label: 20+150+50=220.
views.get("imgcentral").vw.setTop((int) (views.get("lbltarea").vw.getTop()+views.get("lbltarea").vw.getHeight()+0.05*height));
views.get("imgcentral").vw.setHeight((int) (0.65*height));
// Copying the height makes the image square, so the width must be set after the height. The image
// is 650×650 with left 400−325=75.
views.get("imgcentral").vw.setWidth(views.get("imgcentral").vw.getHeight());
views.get("imgcentral").vw.setLeft((int) (0.5*width-views.get("imgcentral").vw.getWidth()/2));
// The left value works out to 0, because 0.5·width minus the truncated width/2 is 0 or 0.5 and the
// cast drops it, so both panels cover the full area.
views.get("pnldrawing").vw.setTop((int) (0*scale));
views.get("pnldrawing").vw.setHeight((int) (1*height));
views.get("pnldrawing").vw.setWidth((int) (1*width));
views.get("pnldrawing").vw.setLeft((int) (0.5*width-views.get("pnldrawing").vw.getWidth()/2));
views.get("pnlbackground").vw.setTop((int) (0*scale));
views.get("pnlbackground").vw.setHeight((int) (1*height));
views.get("pnlbackground").vw.setWidth((int) (1*width));
views.get("pnlbackground").vw.setLeft((int) (0.5*width-views.get("pnlbackground").vw.getWidth()/2));
//option labels are centred on the left and right edges of the central image
views.get("lbloption1").vw.setHeight((int) (0.1*height));
views.get("lbloption1").vw.setWidth(views.get("lbloption1").vw.getHeight());
// Label 1 is centred one fifth of the way down the image: 220+130−50=300. Labels 3 and 4 sit one
// fifth up from the image bottom: 220+650−130−50=690.
views.get("lbloption1").vw.setTop((int) (views.get("imgcentral").vw.getTop()+views.get("imgcentral").vw.getHeight()/5.0-views.get("lbloption1").vw.getHeight()/2.0));
views.get("lbloption1").vw.setLeft((int) (views.get("imgcentral").vw.getLeft()-views.get("lbloption1").vw.getWidth()/2.0));
views.get("lbloption2").vw.setHeight(views.get("lbloption1").vw.getHeight());
views.get("lbloption2").vw.setWidth(views.get("lbloption1").vw.getWidth());
views.get("lbloption2").vw.setTop(views.get("lbloption1").vw.getTop());
// The right pair is centred on the image's right edge: 75+650−50=675. The left pair is centred on
// its left edge: 75−50=25.
views.get("lbloption2").vw.setLeft((int) (views.get("imgcentral").vw.getLeft()+views.get("imgcentral").vw.getWidth()-views.get("lbloption1").vw.getWidth()/2.0));
views.get("lbloption3").vw.setHeight(views.get("lbloption1").vw.getHeight());
views.get("lbloption3").vw.setWidth(views.get("lbloption1").vw.getWidth());
views.get("lbloption3").vw.setTop((int) (views.get("imgcentral").vw.getTop()+views.get("imgcentral").vw.getHeight()-views.get("imgcentral").vw.getHeight()/5.0-views.get("lbloption1").vw.getHeight()/2.0));
views.get("lbloption3").vw.setLeft(views.get("lbloption2").vw.getLeft());
views.get("lbloption4").vw.setHeight(views.get("lbloption1").vw.getHeight());
views.get("lbloption4").vw.setWidth(views.get("lbloption1").vw.getWidth());
views.get("lbloption4").vw.setTop(views.get("lbloption3").vw.getTop());
views.get("lbloption4").vw.setLeft(views.get("lbloption1").vw.getLeft());
views.get("lbloption5").vw.setHeight(views.get("lbloption1").vw.getHeight());
views.get("lbloption5").vw.setWidth(views.get("lbloption1").vw.getHeight());
views.get("lbloption5").vw.setTop(views.get("lbloption1").vw.getTop());
// This width equals lbloption1's width and height, so the two halves cancel and lbloption5
// occupies the same box as lbloption1.
views.get("lbloption5").vw.setLeft((int) (views.get("lbloption1").vw.getLeft()+views.get("lbloption1").vw.getWidth()/2-views.get("lbloption5").vw.getWidth()/2));
}
}
